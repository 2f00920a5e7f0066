/*
 * Lists members fetched from /UserApi/getMemberList and routes the add, edit and delete actions
 * for them. onCreate builds the list and listeners, then loads. onResume reloads on every resume,
 * and so does a RESULT_OK return carrying data from AddMemberActivity. Tapping a row opens a
 * bottom dialog. Its edit action starts AddMemberActivity with the member as JSON, and its delete
 * action posts the member id and removes that row from the adapter once the call succeeds.
 * memberList is the instance given to the adapter's constructor, and each load refills it in
 * place.
 */
package com.calnolin.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.adapter.MemberManageAdapter;
import com.calnolin.app.databinding.ActivityMemberManagerBinding;
import com.calnolin.app.entity.MemberBean;
import com.calnolin.app.entity.MemberListBean;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class MemberManageActivity extends BaseActivity {
    private ActivityMemberManagerBinding binding;
    private MemberManageAdapter memberAdapter;
    /**
     * The same instance is passed to the adapter's constructor in initView. loadMemberList clears
     * and refills it rather than replacing it.
     */
    private List<MemberBean> memberList;
    /**
     * Adding and editing share this request code, so onActivityResult handles both returns the
     * same way.
     */
    private static final int REQUEST_EDIT_MEMBER = 1001;

    public static void start(Context context){
        Intent intent = new Intent(context, MemberManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_manager);
        super.onCreate(savedInstanceState);
        // initView must run first: it creates memberList and memberAdapter, which the
        // loadMemberList callback writes to.
        initView();
        initListener();
        loadMemberList();
    }
    private void initListener() {
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        binding.ivAddMemberImage.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                Intent intent = new Intent(MemberManageActivity.this, AddMemberActivity.class);
                // This launch uses the same request code as editing, so a RESULT_OK return with
                // data reloads the list.
                startActivityForResult(intent, REQUEST_EDIT_MEMBER);
            }
        });
    }
    private void initView() {
        memberList = new ArrayList<>();
        memberAdapter = new MemberManageAdapter(this, memberList);
        // 设置RecyclerView
        binding.rvMemberList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMemberList.setAdapter(memberAdapter);
        // The tapped position and bean go to the options dialog, and the delete action later uses
        // that position.
        memberAdapter.setOnMemberClickListener(new MemberManageAdapter.OnMemberClickListener() {
            @Override
            public void onMemberClick(int position, MemberBean memberInfo) {
                showMoreOptionsMenu(position, memberInfo);
            }
        });
        loadAddMemberImage();
    }
    private void loadAddMemberImage() {
        // 使用Glide加载图片
        Glide.with(this)
                .load("https://assets.example/uploadFile/img/addMember2.png")
                .into(binding.ivAddMemberImage);
    }
    /**
     * 加载成员列表
     */
    private void loadMemberList() {
        EasyHttp.post("/UserApi/getMemberList").execute(new MyCallBack<MemberListBean>(MemberManageActivity.this) {
            @Override
            public void onSuccess(MemberListBean bean) {
                // A null response or null data leaves the current rows as they are. An empty data
                // list clears them.
                if (bean != null && bean.getData() != null) {
                    memberList.clear();
                    memberList.addAll(bean.getData());
                    // The list passed here is the same instance given to the adapter's
                    // constructor, refilled just above.
                    memberAdapter.updateMemberList(memberList);
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // 每次重新回到这个界面时都重新加载成员列表
        loadMemberList();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT_MEMBER) {
            // A cancelled result, or one without an Intent, skips the reload here.
            if (resultCode == RESULT_OK && data != null) {
                // 刷新成员列表
                loadMemberList();
            }
        }
    }
    void showMoreOptionsMenu(int position, MemberBean memberInfo) {
        // 创建底部对话框
        Dialog dialog = new Dialog(this, R.style.BottomDialogStyle);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_member_options, null);
        dialog.setContentView(dialogView);
        
        // 设置对话框属性
        Window window = dialog.getWindow();
        if (window != null) {
            android.view.WindowManager.LayoutParams params = window.getAttributes();
            params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = android.view.Gravity.BOTTOM;
            // With BOTTOM gravity, y lifts the dialog off the bottom edge. At density 2.0, 42dp
            // gives 42 * 2 + 0.5 = 84.5, cast to 84px.
            params.y = dpToPx(42); // 底部margin 42dp
            window.setAttributes(params);
        }
        
        // 获取菜单项
        TextView tvEdit = dialogView.findViewById(R.id.tvEdit);
        TextView tvDelete = dialogView.findViewById(R.id.tvDelete);
        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        
        // 如果是默认成员，隐藏删除分割线和删除按钮
        if (memberInfo.getIsDefault() == 1) {
            // Default members (isDefault 1) get no delete option, so only edit and cancel remain.
            tvDelete.setVisibility(View.GONE);
            // 隐藏分割线
            View dividerView = dialogView.findViewById(R.id.divider);
            if (dividerView != null) {
                dividerView.setVisibility(View.GONE);
            }
        }
        
        // 设置编辑点击事件
        tvEdit.setOnClickListener(v -> {
            dialog.dismiss();
            editMember(memberInfo);
        });
        tvDelete.setOnClickListener(v -> {
            dialog.dismiss();
            // position is the row index captured when the dialog opened, not looked up again at
            // delete time.
            deleteMember(position,memberInfo);
        });
        
        // 设置取消点击事件
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        
        dialog.show();
    }
    void deleteMember(int position, MemberBean bean) {
        EasyHttp.post("/UserApi/deleteMember")
                .params("id",bean.getId())
                .execute(new MyCallBack<Object>(MemberManageActivity.this) {
                    @Override
                    public void onSuccess(Object bean) {
                        // The row is removed by the captured position only after the server call
                        // succeeds. Nothing here removes it on error.
                        memberAdapter.removeMember(position);
                    }
                });
    }
    
    /**
     * dp转px
     */
    private int dpToPx(int dp) {
        // The density comes from the system resources, not from this activity's. Adding 0.5 before
        // the int cast rounds to the nearest pixel, e.g. 42dp at density 2.75 gives 115.5 + 0.5 =
        // 116px.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
    void editMember(MemberBean bean) {
        // 跳转到编辑界面
        Intent intent = new Intent(this, AddMemberActivity.class);
        intent.putExtra("isEdit", true);
        // 将成员信息序列化为JSON字符串传递
        String memberJson = new Gson().toJson(bean);
        // The whole bean goes as a JSON string under "member", alongside "isEdit" set to true, on
        // the same request code used for adding.
        intent.putExtra("member", memberJson);
        startActivityForResult(intent, REQUEST_EDIT_MEMBER);
    }
}
