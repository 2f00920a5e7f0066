/*
 * Forwards radio group selection changes on the add-member screen, with one instance per group.
 * The kind fixes the handler: 0 is gender, 1 is sick, 2 is allergy, and any other value is genetic
 * sick. The group and the checked id are passed through unchanged.
 */
package com.calnolin.app.activity;

import android.widget.RadioGroup;

public final class AddMemberCheckedListener
        implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final AddMemberActivity activity;

    public AddMemberCheckedListener(AddMemberActivity addMemberActivity, int n) {
        this.kind = n;
        this.activity = addMemberActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        int n2 = this.kind;
        AddMemberActivity addMemberActivity = this.activity;
        switch (n2) {
            case 0: {
                addMemberActivity.onGenderChecked(radioGroup, n);
                return;
            }
            case 1: {
                addMemberActivity.onSickChecked(radioGroup, n);
                return;
            }
            case 2: {
                addMemberActivity.onAllergyChecked(radioGroup, n);
                return;
            }
        }
        addMemberActivity.onGeneticSickChecked(radioGroup, n);
    }
}
