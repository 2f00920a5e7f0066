/*
 * Shows the signed-in doctor's quick-reply phrases and lets them add, edit and delete entries
 * through dialogs. onCreate wires the adapter and buttons in initView, then loadQuickReplies
 * fetches the list. A successful add, update or delete calls loadQuickReplies again, so the list
 * follows the server. Tapping a row opens DialogMsg in edit mode and stores that row in mDataBean,
 * which updatePhrases reads for the id. Tapping delete stores the id in mPendingDeleteId before
 * the confirmation dialog's onSure passes it to deletePhrases.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.adapter.QuickReplyAdapter;
import com.calnolin.app.databinding.ActivityAddMsgBinding;
import com.calnolin.app.dialog.DialogMsg;
import com.calnolin.app.dialog.DialogReleaseFamilyMember;
import com.calnolin.app.entity.ReplyResponseEntity;
import com.calnolin.app.entity.UpdateResultResponse;
import com.calnolin.app.myinterface.MyCallBack;
import com.luck.picture.lib.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddMsgActivity extends BaseActivity {
    /**
     * Static holder for newInstance, so callers can build the launch Intent without an instance of
     * this screen.
     */
    public static final Companion Companion = new Companion(null);
    private static final String CONFIG = "config";
    private ActivityAddMsgBinding mBinding;
    private DialogMsg mDialogMsg;
    /**
     * Row last tapped for editing. It is set right after the edit dialog is shown, which is before
     * the user can confirm, so updatePhrases sees the tapped row.
     */
    private ReplyResponseEntity.Reply mDataBean;
    private QuickReplyAdapter quickReplyAdapter;
    private DialogReleaseFamilyMember mDialogReleaseFamilyMember;
    /**
     * Id read only inside the confirmation listener's onSure, not captured by it, so a listener
     * built for an earlier tap still acts on the latest id.
     */
    private int mPendingDeleteId;


    @Override
    public void onBackPressed() {
        // Finishes directly, so the system back key and ivBack both just close the screen.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mBinding = ActivityAddMsgBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        setContentView(mBinding.getRoot());
        initView();
        loadQuickReplies();
    }


    private void initView() {
        quickReplyAdapter = new QuickReplyAdapter(AddMsgActivity.this, true);
        quickReplyAdapter.setOnItemClickListener(new QuickReplyAdapter.OnItemClickListener() {
            @Override
            public void onDeleteClick(ReplyResponseEntity.Reply dataBean, int pos) {
                showFamilyMemberDialog(dataBean.getId());
            }

            @Override
            public void onItemClick(ReplyResponseEntity.Reply dataBean, int pos) {
                // Edit mode: isAdd is false and the row's current text prefills the dialog.
                showMsgDialog(false, dataBean.getContent());
                mDataBean = dataBean;
            }
        });
        mBinding.rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvData.setAdapter(quickReplyAdapter);
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // Add mode: content is null, so the dialog starts empty and its onSure routes the text to
        // addPhrases.
        mBinding.tvAdd.setOnClickListener(v -> showMsgDialog(true, null));
    }

    private void loadQuickReplies() {
        // 获取极速回复信息
        if (MyApplication.getInstance().getUserInfo().getIsDoctor() != 1)
            return;
        EasyHttp
                .post("/UserApi/getPhrasesList")
                .execute(new MyCallBack<ReplyResponseEntity>(this) {
                    @Override
                    public void onSuccess(ReplyResponseEntity data) {
                        // Only isSuccess == 1 touches the list; any other value leaves the
                        // previous rows and visibility as they were.
                        if (data.getIsSuccess() == 1) {
                            if (quickReplyAdapter != null) {
                                quickReplyAdapter.setDatas(data.getData());
                            }
                            // After deleting the last phrase, the reload returns a list of size 0
                            // and the RecyclerView is set to GONE; adding one later makes it
                            // VISIBLE again.
                            if (data.getData().size() < 1) {
                                mBinding.rvData.setVisibility(View.GONE);
                            } else {
                                mBinding.rvData.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showToast(AddMsgActivity.this, e.getDisplayMessage());
                    }
                });
    }


    /**
     * The dialog is built once and reused. Each call records its id, so confirming deletes the
     * reply whose delete was tapped last; onSure also clears the field.
     */
    private final void showFamilyMemberDialog(final int id) {
        mPendingDeleteId = id;
        if (mDialogReleaseFamilyMember == null) {
            Context context = this;
            String title = "确认删除";
            String message = "确定要删除这条快捷回复吗？";
            mDialogReleaseFamilyMember = new DialogReleaseFamilyMember(context, title, message, (DialogReleaseFamilyMember.DialogReleaseListener) (new DialogReleaseFamilyMember.DialogReleaseListener() {
                @Override
                public void onSure() {
                    deletePhrases(mPendingDeleteId);
                    // Dropping the reference means the next delete tap builds a new dialog and
                    // listener.
                    mDialogReleaseFamilyMember = null;
                }
            }));
        }

        if (mDialogReleaseFamilyMember != null) {
            mDialogReleaseFamilyMember.show();
        }

    }

    final void showMsgDialog(boolean isAdd, String content) {
        // A new DialogMsg is built on every call and replaces mDialogMsg. isAdd is captured by the
        // listener and decides which request receives the entered text.
        mDialogMsg = new DialogMsg(this, content, new DialogMsg.DialogMsgListener() {
            @Override
            public void onSure(String text) {
                if (isAdd) {
                    addPhrases(text);
                } else {
                    updatePhrases(text);
                }
            }
        });
        mDialogMsg.show();
    }

    //添加极速回复
    final void addPhrases(String text) {
        // The owner id comes from the cached user info; the content is the text entered in the
        // dialog.
        int userId = MyApplication.getInstance().getUserInfo().getId();
        EasyHttp.post("/UserApi/addPhrases").params("userId", userId).params("content", text).execute(new MyCallBack<UpdateResultResponse>(this) {
            @Override
            public void onSuccess(UpdateResultResponse t) {
                // The list is reloaded only on a success result; a non-success result shows no
                // message.
                if (t.isSuccess()) {
                    loadQuickReplies();
                    ToastUtils.showToast(AddMsgActivity.this, "添加成功");
                }

            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showToast(AddMsgActivity.this, e.getDisplayMessage());
            }
        });
    }

    // 修改极速回复
    final void updatePhrases(String text) {
        // The id comes from the last tapped row; if no row has been tapped, null is sent as the
        // id.
        PostRequest request = EasyHttp.post("/UserApi/updatePhrases").params("id", mDataBean != null ? mDataBean.getId() : null);
        request.params("content", text).execute(new MyCallBack<UpdateResultResponse>(this) {
            @Override
            public void onSuccess(UpdateResultResponse t) {
                if (t.isSuccess()) {
                    loadQuickReplies();
                    ToastUtils.showToast(AddMsgActivity.this, "更新成功");
                }

            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showToast(AddMsgActivity.this, e.getDisplayMessage());
            }
        });
    }

    private final void deletePhrases(int id) {
        // Receives the id that showFamilyMemberDialog stored for the tapped row, and reloads the
        // list only when the result reports success.
        EasyHttp.post("/UserApi/deletePhrases").params("id", id).execute(new MyCallBack<UpdateResultResponse>(this) {
            @Override
            public void onSuccess(UpdateResultResponse t) {
                if (t.isSuccess()) {
                    loadQuickReplies();
                    ToastUtils.showToast(AddMsgActivity.this, "删除成功");
                }

            }

            @Override
            public void onError(ApiException e) {
                ToastUtils.showToast(AddMsgActivity.this, e.getDisplayMessage());
            }
        });
    }

    public static final class Companion {
        public final Intent newInstance(Context context) {
            return new Intent(context, AddMsgActivity.class);
        }

        private Companion() {
        }

        /**
         * Ignores its marker argument and delegates to the private constructor; the static
         * Companion field is created through this constructor with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
