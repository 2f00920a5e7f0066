/*
 * Shows a fixed-height dialog that lists members in a RecyclerView, lets the user pick one and
 * reports the choice through MemberSwitchCallBack. The from code picks the title and button text
 * and also the server call that fills the list: code 3 posts the family id to getFamilyMemberList,
 * and any other code posts to getMemberList. The list starts empty, and the response clears and
 * refills memberList, then pushes it into the adapter. selectedMemberIndex tracks the choice and
 * is kept in step with the adapter's selected position.
 */
package com.calnolin.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.adapter.MemberListAdapter;
import com.calnolin.app.entity.MemberBean;
import com.calnolin.app.entity.MemberListBean;
import com.calnolin.app.myinterface.MemberSwitchCallBack;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.DensityUtil;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class DialogSwitchMember extends Dialog {

    private Context context;
    /**
     * Mode code; see initView and loadMembersFromServer for how each value is used.
     */
    private int from;

    private TextView tvTitle;
    private RecyclerView rvMemberList;
    private Button btnConfirm;

    private MemberSwitchCallBack callBack;
    private List<MemberBean> memberList;
    private MemberListAdapter memberAdapter;
    /**
     * Starts at 0 and is passed to the adapter before any data arrives. A reload does not reset
     * it.
     */
    private int selectedMemberIndex = 0;

    public DialogSwitchMember(Context context,int from, MemberSwitchCallBack callBack) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.callBack = callBack;
        this.from=from;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_switch_member);

        initView();
        initListener();
        setDialogStyle();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tvTitle);
        btnConfirm = findViewById(R.id.btnConfirm);
        
        // 设置标题
        if (from == 2 || from == 3) {
            tvTitle.setText("切换成员");
            btnConfirm.setText("确认");
        } else if (from == 1) {
            tvTitle.setText("从成员中选择患者");
            btnConfirm.setText("使用该成员就诊");
        } else {
            tvTitle.setText("切换待检测成员");
            btnConfirm.setText("确认切换");
        }

        // Must run before the adapter is built, because it creates the list the adapter receives
        // and starts the request whose response fills it.
        initMemberList();

        rvMemberList = findViewById(R.id.rvMemberList);
        rvMemberList.setLayoutManager(new LinearLayoutManager(context));
        memberAdapter = new MemberListAdapter(context, memberList);
        rvMemberList.setAdapter(memberAdapter);

        // 点击成员时记录选择
        memberAdapter.setOnMemberClickListener(new MemberListAdapter.OnMemberClickListener() {
            @Override
            public void onMemberClick(int position, MemberBean member) {
                selectedMemberIndex = position;
                memberAdapter.setSelectedPosition(position);
            }
        });

        // 设置默认选择第一个成员
        memberAdapter.setSelectedPosition(selectedMemberIndex);
    }

    private void initListener() {
        findViewById(R.id.llAddMember).setOnClickListener(this::onAddMemberClick);
        btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void initMemberList() {
        memberList = new ArrayList<>();
        // 从服务器加载成员列表
        loadMembersFromServer();
    }

    void onAddMemberClick(View v) {
        if (callBack != null) {
            callBack.onAddMember(this);
        }
    }

    void onConfirmClick(View v) {
        if (callBack != null) {
            // The member is taken from the adapter, not from memberList. If it is null, nothing is
            // reported, but the dialog still closes.
            MemberBean selectedMember = memberAdapter.getSelectedMember();
            if (selectedMember != null) {
                callBack.onMemberSwitchSuccess(selectedMemberIndex, selectedMember);
            }
        }
        dismiss();
    }

    private void setDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height is fixed at 450 dp converted to pixels, so it does not follow the number
            // of members.
            params.height = DensityUtil.dp2px(context, 450);
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);

            window.setWindowAnimations(R.style.DialogAnimation);
        }
    }

    /**
     * Needs onCreate to have run, because memberList is created there. Positions outside the list
     * are ignored: with 3 members, 2 is accepted and 3 is dropped, and before the response arrives
     * the size is 0, so every call is dropped.
     */
    public void setSelectedMember(int position) {
        if (position >= 0 && position < memberList.size()) {
            this.selectedMemberIndex = position;
            if (memberAdapter != null) {
                memberAdapter.setSelectedPosition(position);
            }
        }
    }

    /**
     * Reads memberList by the stored index instead of asking the adapter. Returns null when the
     * index is out of range, for example before the list loads.
     */
    public MemberBean getSelectedMember() {
        if (selectedMemberIndex >= 0 && selectedMemberIndex < memberList.size()) {
            return memberList.get(selectedMemberIndex);
        }
        return null;
    }

    /**
     * 从服务器加载成员列表
     */
    private void loadMembersFromServer() {
        if (from == 3) {
            // 家庭成员模式：调用getFamilyMemberList接口
            int familyId = MyApplication.getInstance().getMyFamily().getId();
            EasyHttp.post("/UserApi/getFamilyMemberList")
                    .params("familyId", familyId)
                    .execute(new MyCallBack<MemberListBean>(getOwnerActivity()) {
                        @Override
                        public void onSuccess(MemberListBean response) {
                            parseMemberListResponse(response);
                        }
                    });
        } else {
            // 其他模式：调用getMemberList接口
            EasyHttp.post("/UserApi/getMemberList")
                    .execute(new MyCallBack<MemberListBean>(getOwnerActivity()) {
                        @Override
                        public void onSuccess(MemberListBean response) {
                            parseMemberListResponse(response);
                        }
                    });
        }
    }

    /**
     * 解析成员列表响应数据
     */
    private void parseMemberListResponse(MemberListBean response) {
        // Clears and refills the same list object the adapter was built with, then also hands it
        // to updateMemberList. A null response or null data leaves the old list as it was, and any
        // exception is printed instead of thrown.
        try {
            if (response != null && response.getData() != null) {
                // 更新实体数据
                memberList.clear();
                memberList.addAll(response.getData());
                
                // 更新Adapter
                if (memberAdapter != null) {
                    memberAdapter.updateMemberList(memberList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 刷新成员列表
     */
    public void updateMemberList() {
        loadMembersFromServer();
    }
}
