/*
 * Creates an agreement dialog through a Builder that inflates the layout, sets it as the dialog's
 * content and binds it with data binding. No listeners are wired here. Callers reach the views
 * through the binding the Builder keeps after create.
 */
package com.calnolin.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.calnolin.app.R;
import com.calnolin.app.databinding.DialogAgreementBinding;

public class DialogAgreement extends Dialog {

    public DialogAgreement(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;

        private com.calnolin.app.databinding.DialogAgreementBinding dialogAgreementBinding;

        public Builder(Context context) {
            this.context = context;
        }

        public DialogAgreement create() {

            final LayoutInflater layoutInflater = (LayoutInflater)context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Uses the R.style.Dialog theme.
            final DialogAgreement dialog = new DialogAgreement(context, R.style.Dialog);
            final View layout = layoutInflater.inflate(R.layout.dialog_agreement, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // bind attaches a binding to the layout inflated above. The getter returns null until
            // create has run, and each create replaces it with the newest dialog's binding.
            dialogAgreementBinding = DataBindingUtil.bind(layout);

            return dialog;
        }

        public com.calnolin.app.databinding.DialogAgreementBinding getDialogAgreementBinding() {
            return dialogAgreementBinding;
        }

        public void setDialogAgreementBinding(com.calnolin.app.databinding.DialogAgreementBinding dialogAgreementBinding) {
            this.dialogAgreementBinding = dialogAgreementBinding;
        }

    }


}
