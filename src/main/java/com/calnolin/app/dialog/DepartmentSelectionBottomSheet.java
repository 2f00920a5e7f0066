/*
 * Shows a department list in a bottom sheet and reports the tapped department to a listener before
 * closing. The sheet fetches nothing itself. Callers push data through setDepartmentList, which
 * copies it into the sheet's own list and switches between the list and the empty view. Until that
 * method is called, both views keep the visibility the layout gives them.
 */
package com.calnolin.app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calnolin.app.R;
import com.calnolin.app.adapter.DepartmentListAdapter;
import com.calnolin.app.entity.DepartmentEntity;

import java.util.ArrayList;
import java.util.List;

public class DepartmentSelectionBottomSheet extends BottomSheetDialog {

    private Context context;
    private RecyclerView rvDepartmentList;
    private View llEmpty;
    private DepartmentListAdapter adapter;
    /**
     * The sheet owns this copy of the caller's data; each setDepartmentList call clears and
     * refills it, and this same list object is handed to the adapter.
     */
    private List<DepartmentEntity.DataBean> departmentList;

    private OnDepartmentSelectedListener onDepartmentSelectedListener;

    public interface OnDepartmentSelectedListener {
        void onDepartmentSelected(DepartmentEntity.DataBean department);
    }

    public DepartmentSelectionBottomSheet(Context context) {
        super(context);
        this.context = context;
        // The list is created before initView, so setDepartmentList never sees it null.
        this.departmentList = new ArrayList<>();
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_department_selection, null);
        setContentView(view);

        rvDepartmentList = view.findViewById(R.id.rv_department_list);
        llEmpty = view.findViewById(R.id.ll_empty);

        setupRecyclerView();
        
        view.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);

        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            View designBottomSheet = getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (designBottomSheet != null) {
                designBottomSheet.setBackground(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvDepartmentList.setLayoutManager(linearLayoutManager);

        adapter = new DepartmentListAdapter(context);
        rvDepartmentList.setAdapter(adapter);
        // The position is dropped here; only the department reaches the outside listener.
        adapter.setOnItemClickListener((departmentItem, position) -> {
            onItemClicked(departmentItem, position);
        });
    }

    private void onItemClicked(DepartmentEntity.DataBean departmentItem, int position) {
        if (onDepartmentSelectedListener != null) {
            onDepartmentSelectedListener.onDepartmentSelected(departmentItem);
        }
        dismiss();
    }

    /**
     * Null input is treated like an empty list. For example, three items show the list with three
     * rows. A later call with null clears the copy and shows the empty view, and the adapter is
     * not called in that branch.
     */
    public void setDepartmentList(List<DepartmentEntity.DataBean> dataList) {
        // Clearing first makes each call replace the data rather than append to it.
        departmentList.clear();
        if (dataList != null) {
            departmentList.addAll(dataList);
        }
        
        if (departmentList.isEmpty()) {
            rvDepartmentList.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            rvDepartmentList.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            adapter.setDatas(departmentList);
        }
    }

    /**
     * Read at tap time in onItemClicked; if this is never set, a tap only closes the sheet.
     */
    public void setOnDepartmentSelectedListener(OnDepartmentSelectedListener listener) {
        this.onDepartmentSelectedListener = listener;
    }
}
