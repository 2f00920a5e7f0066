/*
 * Implements several adapter and dialog listener interfaces in one class, so a single object built
 * with a target and a kind can be handed to whichever adapter or dialog needs it. Only onConfirm
 * reads kind. Every other callback casts the target to one fixed activity type, so an instance
 * only works for the listener whose target type it was built with. Clicks open detail or
 * verification screens, forward avatar, emoji, member and report picks, or open a red bag dialog.
 */
package com.calnolin.app.activity;

import com.calnolin.app.adapter.AvatarListAdapter;
import com.calnolin.app.adapter.DetectionReportAdapter;
import com.calnolin.app.adapter.EmojiAdapter;
import com.calnolin.app.adapter.MemberManageAdapter;
import com.calnolin.app.adapter.QuanziAdapter;
import com.calnolin.app.adapter.RedBagCountdownAdapter;
import com.calnolin.app.dialog.ConfirmDialog;
import com.calnolin.app.entity.EmojiEntity;
import com.calnolin.app.entity.LiveRedBagEntity;
import com.calnolin.app.entity.MemberBean;
import com.calnolin.app.entity.QuanziListEntity;
import com.calnolin.app.entity.RecordListEntity;

public final class AdapterCallbackDispatcher
        implements ConfirmDialog.OnConfirmListener,
        AvatarListAdapter.OnAvatarClickListener,
        EmojiAdapter.OnEmojiClickListener,
        DetectionReportAdapter.OnReportClickListener,
        RedBagCountdownAdapter.OnRedBagClickListener,
        MemberManageAdapter.OnMemberClickListener,
        QuanziAdapter.myOnItemClickListener {
    public final int kind;
    public final Object target;

    public AdapterCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void itemClickListener(QuanziListEntity.DataBean dataBean, int n) {
        // Opens the circle detail screen for the clicked entry's id; the position argument is not
        // used.
        QuanziDetailActivity.start((QuanziListActivity) this.target, dataBean.getId());
    }

    @Override
    public final void onAvatarClick(int n, String string) {
        ((AddMemberActivity) this.target).onAvatarSelected(n, string);
    }

    @Override
    public final void onConfirm() {
        int n = this.kind;
        Object object = this.target;
        // Kind picks the confirm action. 0 asks the admin check callback to go to identity
        // verification. 1 starts identity verification from the circle list. 2 opens login from
        // result query. Any other kind deletes the current post.
        switch (n) {
            case 0: {
                ((CheckAdminCallback) object).goToIdentityVerification();
                return;
            }
            case 1: {
                IdentityVerificationActivity.start((QuanziListActivity) object);
                return;
            }
            case 2: {
                LoginActivity.start((ResultQueryActivity) object);
                return;
            }
        }
        ((QuanziDetailActivity) object).performDeletePost();
    }

    @Override
    public final void onEmojiClick(EmojiEntity emojiEntity) {
        ChatActivity.insertEmoji((ChatActivity) this.target, emojiEntity);
    }

    @Override
    public final void onMemberClick(int n, MemberBean memberBean) {
        ((MemberManageActivity) this.target).showMoreOptionsMenu(n, memberBean);
    }

    @Override
    public final void onRedBagClick(LiveRedBagEntity liveRedBagEntity) {
        // Clicks on a red bag whose countdown has not ended do nothing here.
        if (liveRedBagEntity.isCountdownEnd()) ((LiveActivity) this.target).showRedBagDialog(liveRedBagEntity);
    }

    @Override
    public final void onViewReport(RecordListEntity.DataBean dataBean) {
        ((HistoryReportListActivity) this.target).openReportResult(dataBean);
    }
}
