/*
 * Shows a list of family entries in a small top-left dialog and reports which one was tapped. On
 * create the entries are pulled from the HomeCallBack into mFamilyList, a HomeAdapter is attached
 * to the RecyclerView, and the callback's getFamily result is handed to the adapter.
 * updateMemberList reloads the entries from the callback and setSelectedMember moves the adapter's
 * selection; both rely on state built in onCreate. The callback must be non-null, because
 * getFamilyList and getFamily are called without a check.
 */
package com.calnolin.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.adapter.HomeAdapter;
import com.calnolin.app.entity.Family;
import com.calnolin.app.entity.FamilyEntity;

import java.util.ArrayList;

public class DialogHome extends Dialog {

    private Context context;
    private RecyclerView rvMemberList;
    private HomeAdapter homeAdapter;
    private HomeCallBack callBack;

    /**
     * Created in initMemberList during onCreate and then refilled in place, so it stays null until
     * the dialog is first shown.
     */
    private ArrayList<Family> mFamilyList;

    public DialogHome(Context context, HomeCallBack callBack) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.callBack = callBack;
    }

    /**
     * Replaces the contents of mFamilyList with the callback's list. The adapter is
     * refreshed only once it exists.
     */
    private void getMyFamilyList() {
        mFamilyList.clear();
        mFamilyList.addAll(callBack.getFamilyList());
        if (homeAdapter != null) {
            homeAdapter.setDatas(mFamilyList);
        }
    }

    private void initListener() {

    }

    private void initMemberList() {
        mFamilyList = new ArrayList<>();
        // On the first create homeAdapter is still null at this point, so this call only fills the
        // list; the adapter receives the list a few lines later in initView.
        getMyFamilyList();
    }

    private void initView() {
        initMemberList();

        rvMemberList = findViewById(R.id.rvHomeData);
        rvMemberList.setLayoutManager(new LinearLayoutManager(context));
        homeAdapter = new HomeAdapter(context);
        rvMemberList.setAdapter(homeAdapter);

        homeAdapter.setHomeOnItemClickListener(new HomeAdapter.HomeOnItemClickListener() {
            @Override
            public void itemClickListener(Family family, int position) {
                // Dismisses first and then reports the tap, so the callback runs while the dialog
                // is already closing.
                dismiss();
                if (null != callBack) {
                    callBack.onItem(family, position);
                }
            }
        });

        homeAdapter.setDatas(mFamilyList);
        homeAdapter.setFamily(callBack.getFamily());
    }

    private void parseMemberListResponse(FamilyEntity familyEntity) {
        try {
            if (familyEntity == null || familyEntity.getData() == null) {
                return;
            }

            mFamilyList.clear();
            mFamilyList.addAll(familyEntity.getData());

            // 为管理默认创建最后一项
            mFamilyList.add(new Family(-1, -1, "家庭管理", 3));

            if (homeAdapter != null) {
                homeAdapter.setDatas(mFamilyList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Left and top gravity with wrap-content size pins the dialog to the top-left corner
            // instead of centering it.
            params.gravity = Gravity.LEFT | Gravity.TOP;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.DialogAnimation);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home);
        initView();
        initListener();
        setDialogStyle();
    }

    public interface HomeCallBack {
        void onItem(Family family, int position);

        ArrayList<Family> getFamilyList();

        Family getFamily();
    }

    // 更新选中状态
    public void setSelectedMember(int position) {
        // Out-of-range positions are ignored: with three entries, 0 to 2 are applied while 3 or -1
        // do nothing. Calling this before onCreate fails because mFamilyList is still null.
        if (position >= 0 && position < mFamilyList.size()) {
            if (homeAdapter != null) {
                homeAdapter.setSelectedPosition(position);
            }
        }
    }

    /**
     * 更新成员列表数据
     */
    public void updateMemberList() {
        // Same precondition: the dialog must have been created. Each call reloads the callback's
        // list.
        getMyFamilyList();
    }
}
