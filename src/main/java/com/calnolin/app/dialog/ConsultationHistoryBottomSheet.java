/*
 * Presents the user's consultation order history as a two-column grid in a dismissible bottom
 * sheet. The constructor inflates the view, wires the grid and the close button, and then posts
 * the request, so loading starts at construction rather than at show. A successful, non-empty
 * response fills the adapter and reveals the grid. An error, a null response or an empty list
 * shows the empty view instead. Tapping an item forwards it and its position to the registered
 * listener and closes the sheet.
 */
package com.calnolin.app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calnolin.app.R;
import com.calnolin.app.adapter.ConsultationHistoryAdapter;
import com.calnolin.app.entity.ConsultationHistoryEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

public class ConsultationHistoryBottomSheet extends BottomSheetDialog {

    /**
     * Context used for inflation, for the grid layout manager and for the adapter.
     */
    private Context context;
    private RecyclerView rvConsultationHistory;
    private View llEmpty;
    private ConsultationHistoryAdapter adapter;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ConsultationHistoryEntity.DataBean historyData, int position);
    }

    public ConsultationHistoryBottomSheet(Context context) {
        super(context);
        this.context = context;
        // initView must run first, because loadData's callbacks touch the views and the adapter
        // that initView creates.
        initView();
        loadData();
    }

    private void initView() {
        // The view is inflated with a null parent; setContentView then places it inside the sheet
        // container.
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_consultation_history, null);
        setContentView(view);

        rvConsultationHistory = view.findViewById(R.id.rv_consultation_history);
        llEmpty = view.findViewById(R.id.ll_empty);

        setupRecyclerView();
        
        view.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);

        // Clearing the window and sheet container backgrounds means only the inflated layout's own
        // background is drawn.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // design_bottom_sheet is the Material container that wraps the content; its background
            // is cleared only when it is found.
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
        // Items fill left then right, so zero-based item 3 lands in the second row, second column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2); // 2列
        rvConsultationHistory.setLayoutManager(gridLayoutManager);

        adapter = new ConsultationHistoryAdapter(context);
        // Adapter clicks go through onItemClicked, so the sheet dismisses even when no outside
        // listener is set.
        adapter.setOnItemClickListener((historyData, position) -> {
            onItemClicked(historyData, position);
        });
        rvConsultationHistory.setAdapter(adapter);
    }

    private void onItemClicked(ConsultationHistoryEntity.DataBean dataBean, int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(dataBean, position);
        }
        // The sheet dismisses after the callback, whether or not a listener exists.
        dismiss();
    }

    private void loadData() {
        // The request is posted with no body parameters set here; the result arrives in the
        // callbacks below.
        EasyHttp.post("/UserApi/getConsultationOrderListByUserId")
                .execute(new MyCallBack<ConsultationHistoryEntity>(getOwnerActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        // The base callback's own error handling runs first, and then the empty
                        // view replaces the grid.
                        super.onError(e);
                        rvConsultationHistory.setVisibility(View.GONE);
                        llEmpty.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(ConsultationHistoryEntity response) {
                        // A null response, null data or an empty data list all fall to the outer
                        // else branch, which shows the empty view.
                        if (response != null && response.getData() != null && !response.getData().isEmpty()) {
                            ArrayList<ConsultationHistoryEntity.DataBean> dataList = new ArrayList<>();
                            for (ConsultationHistoryEntity.DataBean item : response.getData()) {
                                dataList.add(item);
                            }
                            
                            if (!dataList.isEmpty()) {
                                adapter.setData(dataList);
                                rvConsultationHistory.setVisibility(View.VISIBLE);
                                llEmpty.setVisibility(View.GONE);
                            } else {
                                rvConsultationHistory.setVisibility(View.GONE);
                                llEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvConsultationHistory.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * The item handler reads this field at tap time, so a listener set any time before the first
     * tap is used.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
