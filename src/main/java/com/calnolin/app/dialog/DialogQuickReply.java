/*
 * Shows a centered dialog listing saved quick replies fetched from the server, with an add entry
 * and a message shown when the list is empty. onCreate wires the views first and only then starts
 * the request, because the response handler writes into homeAdapter, rvMemberList and tvNo.
 * Tapping a reply or the add entry only reports to the QuickReplyCallBack; the dialog does not
 * dismiss itself.
 */
package com.calnolin.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.adapter.QuickReplyAdapter;
import com.calnolin.app.entity.ReplyResponseEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.luck.picture.lib.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class DialogQuickReply extends Dialog {

    private Activity context;
    private RecyclerView rvMemberList;
    private QuickReplyAdapter homeAdapter;
    private QuickReplyCallBack quickReplyCallBack;
    private TextView tvNo;

    public DialogQuickReply(Activity context, QuickReplyCallBack callBack) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.quickReplyCallBack = callBack;
    }

    /**
     * Reports the add tap only; with a null callback nothing happens.
     */
    private void addClicked(View view) {
        if (quickReplyCallBack != null) {
            quickReplyCallBack.onAdd();
        }
    }

    private void initView() {
        findViewById(R.id.llAdd).setOnClickListener(this::addClicked);
        tvNo = findViewById(R.id.tvNo);
        rvMemberList = findViewById(R.id.rvHomeData);
        rvMemberList.setLayoutManager(new LinearLayoutManager(context));
        homeAdapter = new QuickReplyAdapter(context, false);
        rvMemberList.setAdapter(homeAdapter);

        homeAdapter.setOnItemClickListener(new QuickReplyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ReplyResponseEntity.Reply reply, int position) {
                if (null != quickReplyCallBack) {
                    quickReplyCallBack.onSure(reply);
                }
            }

            @Override
            public void onDeleteClick(ReplyResponseEntity.Reply reply, int position) {
            }
        });
    }

    private void setDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.DialogAnimation);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quick_reply);
        initView();
        loadQuickReplies();
        setDialogStyle();
    }

    public interface QuickReplyCallBack {
        void onAdd();

        void onSure(ReplyResponseEntity.Reply replyEntity);
    }

    private void loadQuickReplies() {
        // Only users whose isDoctor value is 1 trigger the request; for anyone else the list stays
        // empty and neither the list nor the empty message changes visibility.
        if (MyApplication.getInstance().getUserInfo().getIsDoctor() != 1) {
            return;
        }

        // The result arrives through the callback after onCreate has returned, so the list is
        // filled later, in onSuccess.
        EasyHttp.post("/UserApi/getPhrasesList")
                .execute((new MyCallBack<ReplyResponseEntity>(context) {
                    @Override
                    public void onError(ApiException e) {
                        // An error only shows a toast with the exception's display message; the
                        // list and the visibility are left as they were.
                        ToastUtils.showToast(DialogQuickReply.this.context, e.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(ReplyResponseEntity replyResponseEntity) {
                        // A response whose isSuccess is not 1 is ignored, with no message to the
                        // user.
                        if (replyResponseEntity.getIsSuccess() == 1) {
                            homeAdapter.setDatas(replyResponseEntity.getData());

                            // An empty list hides the RecyclerView and shows tvNo, and one or more
                            // replies do the reverse, so after a successful load exactly one of
                            // the two is visible.
                            if( replyResponseEntity.getData().size() < 1){
                                rvMemberList.setVisibility(View.GONE);
                                tvNo.setVisibility(View.VISIBLE);
                            }else{
                                rvMemberList.setVisibility(View.VISIBLE);
                                tvNo.setVisibility(View.GONE);
                            }
                        }
                    }
                }));
    }
}
