/*
 * Shows a member's detection reports as a paged list fetched from the server, with pull-to-refresh
 * and load-more. start passes memberId in an Intent extra, and onCreate reads it and binds the
 * adapter to the shared recordList. Each refresh or load-more gesture sets page and then calls
 * getRecordList. Its callback replaces or appends rows and switches between the list and the empty
 * view. Tapping a row opens the report in a web page if the user is logged in, and the login
 * screen otherwise.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.adapter.DetectionReportAdapter;
import com.calnolin.app.databinding.ActivityHistoryReportListBinding;
import com.calnolin.app.entity.RecordListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class HistoryReportListActivity extends BaseActivity {
    private DetectionReportAdapter reportAdapter;
    /**
     * The adapter holds this same list object, so rows are changed in place and
     * notifyDataSetChanged makes them visible.
     */
    private List<RecordListEntity.DataBean> recordList;
    private int memberId = 0;
    /**
     * One-based page number sent with each request. Load-more raises it before the request, and a
     * failed request lowers it again.
     */
    private int page = 1;
    private ActivityHistoryReportListBinding binding;
   @Override
    public void onCreate(Bundle savedInstanceState) {
       binding= DataBindingUtil.setContentView(this, R.layout.activity_history_report_list);
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        // Falls back to 0 when the activity is started without the extra.
        memberId=getIntent().getIntExtra("memberId",0);
        recordList=new ArrayList<>();
        reportAdapter= new DetectionReportAdapter(this,recordList);
        reportAdapter.setOnReportClickListener((entity)-> openReportResult(entity));
        LinearLayoutManager llm=new LinearLayoutManager(this);
        binding.rvHistoryReport.setLayoutManager(llm);
        binding.rvHistoryReport.setAdapter(reportAdapter);

       binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
               // Incremented before the call so getRecordList requests the next page.
               page++;
               getRecordList();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear the old rows before adding the fresh first
                // page.
                page=1;
                getRecordList();
            }
        });
       getRecordList();
    }


    public static void start(Context context,int memberId){
        Intent it=new Intent(context,HistoryReportListActivity.class);
        it.putExtra("memberId",memberId);
        context.startActivity(it);
    }
    //Get historical report data
    private void getRecordList() {
        EasyHttp.post("/UserApi/getRecordList")
                .params("memberId",memberId)
                .params("page",page)
                .params("pageSize",10)
                .execute(new MyCallBack<RecordListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                        // Rolls back the load-more increment so the same page is requested again
                        // next time. For example, a failed load of page 3 returns page to 2, and
                        // the next load-more asks for 3 again. Page 1 is never decremented.
                        if(page>1) page--;
                        if(recordList.isEmpty()){
                            binding.llNoData.setVisibility(View.VISIBLE);
                            binding.rvHistoryReport.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSuccess(RecordListEntity recordListEntity) {
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                        // Only the first page replaces the list; later pages append to it.
                        if(page==1) recordList.clear();
                        if(recordListEntity!=null&& recordListEntity.getData()!=null) {
                            recordList.addAll(recordListEntity.getData());
                            reportAdapter.notifyDataSetChanged();
                            // A page with fewer rows than the pageSize of 10 is treated as the
                            // last one. For example, a reply with 7 rows turns off further
                            // load-more.
                            if(recordListEntity.getData().size()<10){
                                binding.Srf.setNoMoreData(true);
                            }
                        }
                        // Runs even when the response or its data is null, so an empty first page
                        // still shows the no-data view.
                        if(recordList.isEmpty()){
                            binding.llNoData.setVisibility(View.VISIBLE);
                            binding.rvHistoryReport.setVisibility(View.GONE);
                        }else{
                            binding.rvHistoryReport.setVisibility(View.VISIBLE);
                            binding.llNoData.setVisibility(View.GONE);
                        }
                    }
        });
    }
    void openReportResult(RecordListEntity.DataBean entity){
        if(MyApplication.getInstance().isLogin()){
            // Builds the web URL from the report id and the stored token. The token defaults to an
            // empty string if it is missing.
            WebActivity.start(this,MyApplication.getInstance().getH5DomainUrl()+"/#/pages/home/aiResult?id="+entity.getId()+"&token="+MyApplication.getInstance().getMmkv().getString("token",""));
        }else{
            LoginActivity.start(this);
        }

    }
}
