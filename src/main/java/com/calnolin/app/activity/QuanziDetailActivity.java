/*
 * Shows one circle post and its comments, loaded by two separate POST requests keyed by the
 * quanziId taken from the intent. The responses fill quanziInfo and commentList, and
 * updateQuanziInfo and the comment callbacks render them. LiveEventBus events "reloadQZDetail" and
 * "reloadQZComment" re-run those loads. One bottom menu serves both the post (comment null,
 * position -1) and single comments, and routes to an edit screen or to a confirm-then-delete
 * request. Writing a comment first goes through the server admin check handled by
 * CheckAdminCallback.
 */
package com.calnolin.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.adapter.QuanziCommentAdapter;
import com.calnolin.app.adapter.QuanziImageAdapter;
import com.calnolin.app.databinding.ActivityQuanziDetailBinding;
import com.calnolin.app.entity.QuanziCommentEntity;
import com.calnolin.app.entity.QuanziListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.DialogUtils;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.StringToListUtil;
import com.calnolin.app.util.TimeUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class QuanziDetailActivity extends BaseActivity {

    private ActivityQuanziDetailBinding binding;

    private QuanziCommentAdapter commentAdapter;
    private LinearLayoutManager commentLayoutManager;
    private List<QuanziCommentEntity.DataBean> commentList;

    private QuanziImageAdapter imageAdapter;
    private LinearLayoutManager imageLayoutManager;

    /**
     * Package-private because CheckAdminCallback reads it; 0 means the extra was missing.
     */
    int quanziId;

    /**
     * Stays null until getQuanziInfo gets a non-empty data list; updateQuanziInfo and editComment
     * return early while it is null.
     */
    QuanziListEntity.DataBean quanziInfo;

    /**
     * The extra key "quanziId" must match the key onCreate reads back.
     */
    public static void start(Context context,int quanziId){
        Intent intent = new Intent(context,QuanziDetailActivity.class);
        intent.putExtra("quanziId",quanziId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_quanzi_detail);

        // The default of 0 is taken as invalid, so the activity closes before any view setup or
        // request.
        quanziId = getIntent().getIntExtra("quanziId",0);
        if(quanziId==0){
            Toast.makeText(this,"参数错误",Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // initView must run first, because both load callbacks write into commentList and the
        // adapters it creates.
        initView();
        getQuanziInfo();
        getCommentList();

        // Observing with this activity as lifecycle owner ties the subscription to the screen; the
        // string payload is ignored and only triggers a reload.
        LiveEventBus.get("reloadQZDetail", String.class)
                .observe(this, this::onReloadDetail);

        LiveEventBus.get("reloadQZComment", String.class)
                .observe(this, this::onReloadComment);
    }

    // 事件处理方法
    void onReloadDetail(String value) {
        getQuanziInfo();
    }

    void onReloadComment(String value) {
        getCommentList();
    }

    private void initView(){
        // The backing list handed to the adapter; getCommentList and performDeleteComment change
        // it in place and then call setDatas again.
        commentList = new ArrayList<>();
        commentAdapter = new QuanziCommentAdapter(this);
        commentLayoutManager = new LinearLayoutManager(this);
        binding.rvComments.setAdapter(commentAdapter);
        binding.rvComments.setLayoutManager(commentLayoutManager);

        imageAdapter = new QuanziImageAdapter(this);
        imageLayoutManager = new LinearLayoutManager(this);
        binding.rvContentImages.setAdapter(imageAdapter);
        binding.rvContentImages.setLayoutManager(imageLayoutManager);

        // 设置评论更多点击事件
        commentAdapter.setOnCommentClickListener(new QuanziCommentAdapter.OnCommentClickListener() {
            @Override
            public void onMoreClick(QuanziCommentEntity.DataBean comment, int position) {
                showPostActionMenu(comment, position);
            }
        });

        // 返回按钮点击事件
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });

        binding.btnMore.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // A null comment and position -1 tell showPostActionMenu that its actions apply to
                // the post itself.
                showPostActionMenu(null,-1);
            }
        });

        // 底部输入栏点击事件
        binding.btnWriteComment.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // The reply screen opens only after the server check handled in
                // CheckAdminCallback.
                checkUserIsAdmin();
            }
        });
    }

    private void updateQuanziInfo(){
        if (quanziInfo == null) return;

        // 设置用户名
        binding.tvUserName.setText(quanziInfo.getUser().getName());

        // 设置发布时间（需要转换为字符串）
        binding.tvTime.setText(TimeUtils.formatMillisTo(quanziInfo.getTime() * 1000L, "yyyy-MM-dd HH:mm"));

        // 加载头像
        if (quanziInfo.getUser().getHeadIco() != null) {
            // Runs only for a non-null URL; the default avatar covers both loading and a failed
            // load.
            Glide.with(this)
                    .load(quanziInfo.getUser().getHeadIco())
                    .placeholder(R.mipmap.ic_default_avatar)
                    .error(R.mipmap.ic_default_avatar)
                    .into(binding.ivUserAvatar);
        }

        // 设置内容
        binding.tvContent.setText(quanziInfo.getContent());

        // 处理内容图片
        if (quanziInfo.getImgs() != null && !quanziInfo.getImgs().equals("[]")) {
            List<String> imgs = StringToListUtil.convertStringToList(quanziInfo.getImgs());
            if (!imgs.isEmpty()) {
                binding.rvContentImages.setVisibility(View.VISIBLE);
                imageAdapter.setDatas(imgs);
            } else {
                binding.rvContentImages.setVisibility(View.GONE);
            }
        } else {
            binding.rvContentImages.setVisibility(View.GONE);
        }

        // The more button opens the post edit/delete menu, so it is shown only to the post's
        // author.
        if(isCurrentUserPost()){
            binding.btnMore.setVisibility(View.VISIBLE);
        }else{
            binding.btnMore.setVisibility(View.GONE);
        }
    }

    private void getQuanziInfo(){
        PostRequest request = EasyHttp.post("/UserApi/getBbsInfo")
                .params("id",quanziId
                )
                ;
        request.execute(new MyCallBack<QuanziListEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(QuanziListEntity response) {
                // Only the first element of data is used; an empty or null result leaves the
                // previous display unchanged.
                if (response != null && response.getData() != null && !response.getData().isEmpty()) {
                    quanziInfo = response.getData().get(0);
                    updateQuanziInfo();
                }
            }
        });
    }

    private void getCommentList(){
        PostRequest request = EasyHttp.post("/UserApi/getBbsCommentList")
                .params("bbsId",quanziId
                )
                ;
        request.execute(new MyCallBack<QuanziCommentEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Toast.makeText(QuanziDetailActivity.this, "获取评论列表失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(QuanziCommentEntity response) {
                // With null data the old list and the visibility state stay as they were.
                if (response != null && response.getData() != null) {
                    // 清空现有列表
                    commentList.clear();
                    commentList.addAll(response.getData());
                    commentAdapter.setDatas(commentList);

                    // 根据是否有评论切换显示
                    if(commentList.isEmpty()){
                        binding.tvNoComment.setVisibility(View.VISIBLE);
                        binding.rvComments.setVisibility(View.GONE);
                    }else{
                        binding.rvComments.setVisibility(View.VISIBLE);
                        binding.tvNoComment.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public void checkUserIsAdmin(){
        PostRequest request = EasyHttp.post("/UserApi/checkUserIsAdmin");
        // The activity is passed twice: once as the screen the callback acts on and once as the
        // Activity that MyCallBack takes.
        request.execute(new CheckAdminCallback(this, this));
    }

    /**
     * Returns false when logged out; callers reach it only after updateQuanziInfo has checked
     * quanziInfo for null.
     */
    private boolean isCurrentUserPost() {
        if(!MyApplication.getInstance().isLogin()){
            return false;
        }
        int currentUserId = getCurrentUserId();
        return quanziInfo.getUserId() == currentUserId;
    }

    private int getCurrentUserId() {
        // 获取当前登录用户ID，失败时返回0
        try {
            // Any exception on this chain, such as a null user info, yields 0, which matches only
            // a post whose userId is 0.
            return MyApplication.getInstance().getUserInfo().getId();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 显示圈子操作菜单
     */
    private void showPostActionMenu(QuanziCommentEntity.DataBean comment,int position) {
        // A new dialog is built on each call; whether comment is null decides if the actions
        // target the post or that comment.
        Dialog dialog = new Dialog(this, R.style.BottomDialogStyle);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_member_options, null);
        dialog.setContentView(contentView);

        // 设置对话框参数
        Window window = dialog.getWindow();
        // getWindow can return null; full width plus bottom gravity makes the dialog sit as a
        // bottom sheet.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }

        // 获取对话框中的view
        TextView tvEdit = contentView.findViewById(R.id.tvEdit);
        TextView tvDelete = contentView.findViewById(R.id.tvDelete);
        TextView tvCancel = contentView.findViewById(R.id.tvCancel);

        // 设置修改按钮点击事件
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before acting keeps the sheet from staying under the next screen or
                // the confirm dialog.
                dialog.dismiss();
                if (comment != null) {
                    editComment(comment, position);
                } else {
                    editPost();
                }
            }
        });

        // 设置删除按钮点击事件
        tvDelete.setOnClickListener(v -> {
            dialog.dismiss();
            if (comment != null) {
                deleteComment(comment, position);
            } else {
                deletePost();
            }
        });

        // 设置取消按钮点击事件
        tvCancel.setOnClickListener(v -> {
            // 取消操作，关闭对话框
            dialog.dismiss();
        });

        // 显示对话框
        dialog.show();
    }

    /**
     * 修改圈子
     */
    void editPost() {
        // Hands the currently loaded post object to the edit screen.
        AddPostActivity.startForEdit(this,quanziInfo);
    }

    /**
     * 删除圈子
     */
    void deletePost() {
        // Deletion is two steps: the request is sent only from the confirm dialog's callback.
        DialogUtils.showDeleteConfirmDialog(this,() -> {
            performDeletePost();
        });
    }

    /**
     * 执行删除圈子操作
     */
    void performDeletePost() {
        PostRequest request = EasyHttp.post("/UserApi/deleteBbs")
                .params("id",quanziId)
                ;
        request.execute(new MyCallBack<Object>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Toast.makeText(QuanziDetailActivity.this, "删除失败", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(Object response) {
                // Posting "reloadQZList" before finish() lets list screens that observe it refresh
                // without the deleted post.
                LiveEventBus.get("reloadQZList").post("");
                Toast.makeText(QuanziDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                // 关闭当前页面
                finish();
            }
        });
    }

    /**
     * 修改评论
     */
    void editComment(QuanziCommentEntity.DataBean comment, int position) {
        // Does nothing until quanziInfo is loaded, because the post author's name is passed along.
        if (quanziInfo == null) return;
        // Passes the post id and the author name along with the comment being edited.
        AddPostActivity.startForEditComment(this,comment,quanziId,quanziInfo.getUser().getName());
    }

    /**
     * 删除评论
     */
    void deleteComment(QuanziCommentEntity.DataBean comment, int position) {
        // Same two-step confirm flow as deletePost, targeting one comment.
        DialogUtils.showDeleteConfirmDialog(this,() -> {
            performDeleteComment(comment);
        });
    }

    void performDeleteComment(QuanziCommentEntity.DataBean comment){
        PostRequest request = EasyHttp.post("/UserApi/deleteBbsComment")
                .params("id",comment.getId())
                ;
        request.execute(new MyCallBack<Object>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Toast.makeText(QuanziDetailActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object response) {
                // A comment deletion also signals the list screen to reload.
                LiveEventBus.get("reloadQZList").post("");
                Toast.makeText(QuanziDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                // List.remove(Object) drops the entry equal to the clicked bean instead of
                // refetching, and the empty/non-empty toggle from getCommentList is then repeated.
                commentList.remove(comment);
                commentAdapter.setDatas(commentList);
                if(commentList.isEmpty()){
                    binding.tvNoComment.setVisibility(View.VISIBLE);
                    binding.rvComments.setVisibility(View.GONE);
                }else{
                    binding.tvNoComment.setVisibility(View.GONE);
                    binding.rvComments.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
