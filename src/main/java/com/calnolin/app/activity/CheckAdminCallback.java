/*
 * Gates replying to a circle post. When the stored user has no ID card or no mobile, and the
 * server reports the user is not an admin, a confirm dialog offers to open identity verification.
 * Otherwise the reply screen opens with the post id and the post author's name, both read from the
 * owning detail activity.
 */
package com.calnolin.app.activity;

import android.app.Activity;

import com.alibaba.sdk.android.oss.common.utils.StringUtils;
import com.calnolin.app.MyApplication;
import com.calnolin.app.entity.AdminEntity;
import com.calnolin.app.entity.UserinfoEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.DialogUtils;

// 写评论前检查：需已绑定手机号并实名认证，或为管理员
class CheckAdminCallback extends MyCallBack<AdminEntity> {
    /**
     * The detail screen that started the check; dialogs are shown on it and its quanziId and
     * quanziInfo are read from it.
     */
    final QuanziDetailActivity quanziActivity;

    public CheckAdminCallback(QuanziDetailActivity quanziDetailActivity, Activity activity) {
        super(activity);
        this.quanziActivity = quanziDetailActivity;
    }

    @Override
    public void onSuccess(AdminEntity adminEntity) {
        UserinfoEntity.DataBean userInfo = MyApplication.getInstance().getUserInfo();
        // Both fields must be non-empty, or the user must be an admin; for example, a user with a
        // mobile but no ID card gets through only when getData() is true.
        if ((StringUtils.isNullOrEmpty(userInfo.getIdCard()) || StringUtils.isNullOrEmpty(userInfo.getMobile())) && !adminEntity.getData()) {
            DialogUtils.showConfirmDialog(this.quanziActivity, "温馨提示", "使用圈子功能需要先进行绑定手机号和实名认证操作", "取消", "前往",
                    () -> goToIdentityVerification(),
                    () -> {
                    });
        } else {
            QuanziDetailActivity quanziDetailActivity = this.quanziActivity;
            AddPostActivity.startForReply(quanziDetailActivity, quanziDetailActivity.quanziId, this.quanziActivity.quanziInfo.getUser().getName());
        }
    }

    void goToIdentityVerification() {
        IdentityVerificationActivity.start(this.quanziActivity);
    }
}
