/*
 * Handles the edit and delete buttons of the options dialog on the circle detail screen, for
 * either a comment or the post itself. Each click first dismisses the dialog and then calls the
 * activity. A non-null bean aims the action at that comment and its stored position, while a null
 * bean aims it at the post.
 */
package com.calnolin.app.activity;

import android.app.Dialog;
import android.view.View;

import com.calnolin.app.entity.QuanziCommentEntity;

public final class CommentClickListener
        implements View.OnClickListener {
    public final int kind;
    public final QuanziDetailActivity activity;
    public final Dialog dialog;
    public final QuanziCommentEntity.DataBean bean;
    public final int position;

    public CommentClickListener(QuanziDetailActivity quanziDetailActivity, Dialog dialog, QuanziCommentEntity.DataBean dataBean, int n, int n2) {
        this.kind = n2;
        this.activity = quanziDetailActivity;
        this.dialog = dialog;
        this.bean = dataBean;
        this.position = n;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        Dialog dialog = this.dialog;
        QuanziDetailActivity quanziDetailActivity = this.activity;
        int n2 = this.position;
        QuanziCommentEntity.DataBean dataBean = this.bean;
        // Kind 0 is edit and any other kind is delete; both branches dismiss before acting.
        switch (n) {
            case 0: {
                dialog.dismiss();
                if (dataBean != null) quanziDetailActivity.editComment(dataBean, n2); else quanziDetailActivity.editPost();
                return;
            }
        }
        dialog.dismiss();
        if (dataBean != null) quanziDetailActivity.deleteComment(dataBean, n2); else quanziDetailActivity.deletePost();
    }
}
