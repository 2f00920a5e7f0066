/*
 * Receives the outcomes of a DialogSwitchMember: add a member, cancel, or a finished switch with
 * its member.
 */
package com.calnolin.app.myinterface;

import com.calnolin.app.dialog.DialogSwitchMember;
import com.calnolin.app.entity.MemberBean;

public interface MemberSwitchCallBack {
    void onAddMember(DialogSwitchMember dialogSwitchMember);

    void onCancel();

    void onMemberSwitchSuccess(int i, MemberBean memberBean);
}
