/*
 * Requests /UserApi/getMyLiveList once when the activity is created and shows the sessions in a
 * vertical list. The list and an empty-state text are swapped by showEmptyView and hideEmptyView.
 * Refresh and load-more are disabled, so no further loads happen while the screen stays open.
 * Tapping a non-null row opens LiveActivity with that session's id.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.adapter.AppointAdapter;
import com.calnolin.app.databinding.ActivityMyAppointListBinding;
import com.calnolin.app.entity.LiveListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class MyAppointListActivity extends BaseActivity {
    
    private ActivityMyAppointListBinding binding;
    /**
     * Starts as an empty list in initView, so isEmpty can still be checked after a failed or
     * unusable response.
     */
    private List<LiveListEntity.LiveBean> appointList;
    private AppointAdapter appointAdapter;
    private LinearLayoutManager linearLayoutManagerAppoint;
    
    public static void start(Context context) {
        Intent starter = new Intent(context, MyAppointListActivity.class);
        context.startActivity(starter);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_appoint_list);
        super.onCreate(savedInstanceState);
        initView();
        // Runs after initView, because the callback relies on appointList and appointAdapter
        // existing.
        getMyAppointList();
    }
    
    private void initView() {
        // 初始化数据
        appointList = new ArrayList<>();
        // The adapter gets no data here. It only receives rows through setDatas once a non-empty
        // response arrives.
        appointAdapter = new AppointAdapter(this);
        linearLayoutManagerAppoint = new LinearLayoutManager(this);
        linearLayoutManagerAppoint.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycAppoint.setAdapter(appointAdapter);
        binding.recycAppoint.setLayoutManager(linearLayoutManagerAppoint);
        
        appointAdapter.setMyonitemclicklistener(new AppointAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(LiveListEntity.LiveBean liveBean, int itemNum) {
                // 跳转到直播间
                if(liveBean != null){
                    LiveActivity.start(MyAppointListActivity.this, liveBean.getId());
                }
            }
        });
        
        // 返回按钮
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        
        // 设置刷新控件
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
    }
    
    private void getMyAppointList() {
        // 获取预约列表数据
        EasyHttp.post("/UserApi/getMyLiveList")
                .execute(new MyCallBack<LiveListEntity>(MyAppointListActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        // After the base callback, the list is hidden behind the empty text,
                        // whatever rows were shown before.
                        super.onError(e);
                        // 网络请求失败，显示空状态
                        showEmptyView();
                    }
                    
                    @Override
                    public void onSuccess(LiveListEntity bean) {
                        // Only a response with isSuccess 1 and non-null data replaces the list.
                        // Otherwise the previous list, initially empty, decides what is shown.
                        if (bean != null && bean.getIsSuccess() == 1 && bean.getData() != null) {
                            // 赋值数据
                            appointList = bean.getData();
                        }

                        
                        // 更新列表
                        if (appointList.isEmpty()) {
                            // Empty data, such as isSuccess 1 with zero sessions, shows the empty
                            // text and leaves the adapter's rows untouched.
                            showEmptyView();
                        } else {
                            hideEmptyView();
                            // The adapter receives the response's own list object.
                            appointAdapter.setDatas(appointList);
                        }
                    }
                });
    }
    
    /**
     * 过滤出已预约的数据
     */
    private void filterAppointData(List<LiveListEntity.LiveBean> allData) {
        appointList.clear();
        for (LiveListEntity.LiveBean live : allData) {
            // 根据isReservation字段过滤出已预约的直播
            if (live.getIsReservation()) {
                appointList.add(live);
            }
        }
        
        // 根据过滤结果显示相应界面
        if (appointList.isEmpty()) {
            showEmptyView();
        } else {
            hideEmptyView();
            appointAdapter.setDatas(appointList);
        }
    }
    
    private void showEmptyView() {
        // 显示空状态界面，隐藏预约列表
        binding.recycAppoint.setVisibility(View.GONE);
        binding.tvEmpty.setVisibility(View.VISIBLE);
    }
    
    private void hideEmptyView() {
        // 隐藏空状态界面，显示预约列表
        binding.recycAppoint.setVisibility(View.VISIBLE);
        binding.tvEmpty.setVisibility(View.GONE);
    }

}
