/*
 * Lists live sessions from /UserApi/getLiveList, optionally filtered by search text. A top banner
 * shows the first session, and a list below holds ended sessions that have a replay. Each
 * successful response is stored in liveListEntity. updateUI then splits its data into liveList and
 * replayList, fills the banner from element 0 and gives replayList to the adapter. The banner
 * button either posts a reservation for that first session or opens LiveActivity. A successful
 * reservation flags the stored bean and redraws the banner without refetching. Each search reruns
 * the same request and rebuilds everything from the new response.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.adapter.LiveReplayAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityMyLiveListBinding;
import com.calnolin.app.entity.LiveListEntity;
import com.calnolin.app.entity.LiveReservationEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.TimeUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class MyLiveListActivity extends BaseActivity {
    private ActivityMyLiveListBinding binding;
    private LiveReplayAdapter liveReplayAdapter;
    private LinearLayoutManager linearLayoutManager;
    
    // 数据分组
    private List<LiveListEntity.LiveBean> liveList;
    /**
     * replayList stays null until the first successful response reaches
     * separateLiveAndReplayData.
     */
    private List<LiveListEntity.LiveBean> replayList;
    
    // 完整的LiveList数据
    private LiveListEntity liveListEntity;
    
    // 常量定义
    private static final int topLiveIndex = 0;

    public static void start(Context context){
        Intent starter = new Intent(context, MyLiveListActivity.class);
        context.startActivity(starter);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_live_list);
        super.onCreate(savedInstanceState);
        initView();
        // An empty "like" requests the unfiltered list on first show.
        getLiveList("");
    }

    
    private void initView() {
        // 初始化适配器
        liveReplayAdapter = new LiveReplayAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycLive.setAdapter(liveReplayAdapter);
        binding.recycLive.setLayoutManager(linearLayoutManager);
        
        // 设置直播回放列表点击事件（回放图标点击）
        liveReplayAdapter.setOnItemClickListener(new LiveReplayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LiveListEntity.LiveBean liveBean, int position) {
            }
            
            // A replay row opens LiveActivity with the session id, the same entry point the banner
            // uses for watching and replays.
            @Override
            public void onReplayClick(LiveListEntity.LiveBean liveBean, int position) {
                // 回放图标点击 -> 播放回放（传递liveId）
                LiveActivity.start(MyLiveListActivity.this, liveBean.getId());
            }
        });
        
        // 设置事件监听
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        
        // 我的预约按钮点击事件
        binding.tvMyReserve.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // 跳转到我的预约界面
                MyAppointListActivity.start(MyLiveListActivity.this);
            }
        });

        // 顶部直播按钮点击事件
        binding.tvBtn.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Does nothing until a non-empty response has been stored in liveListEntity.
                if (liveListEntity != null && liveListEntity.getData() != null && !liveListEntity.getData().isEmpty()) {
                    // Element 0 is the same bean the banner shows through topLiveIndex.
                    LiveListEntity.LiveBean topLiveData = liveListEntity.getData().get(0);
                    // Unreserved sessions that have not ended send a reservation; otherwise the
                    // live room or replay is opened.
                    if(!topLiveData.getIsReservation() && !topLiveData.isOver()) {
                        performReservation(topLiveData);
                    }else{
                        LiveActivity.start(MyLiveListActivity.this, topLiveData.getId());
                    }
                }
            }
        });
        
        // 设置搜索功能
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return onSearchEditorAction(v, actionId, event);
            }
        });
    }
    
    /**
     * 处理搜索编辑器动作事件
     * @param v 输入框视图
     * @param actionId 动作ID
     * @param event 按键事件
     * @return 是否已处理事件
     */
    boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Reads the bound search box rather than v, and trimming makes a box of spaces search as
        // "".
        String searchText = binding.etSearch.getText().toString().trim();
        // An empty box sends an empty "like", so all lives are listed again.
        getLiveList(searchText);
        // Every editor action is consumed, whatever actionId or event it carries.
        return true;
    }

    private void getLiveList(String like) {
        // Each successful response replaces the stored entity and rebuilds the banner and replay
        // list from scratch.
        EasyHttp.post("/UserApi/getLiveList")
                .params("like", like)
                .execute(new MyCallBack<LiveListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request keeps the previous entity and UI. It only adds a toast
                        // and a log entry.
                        super.onError(e);
                        MyToastUtil.showCustomToast(MyLiveListActivity.this, "获取直播列表失败：" + e.getMessage());
                        Log.e("MyLiveListActivity", "getLiveList error: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(LiveListEntity bean) {
                        // A null response, an isSuccess other than 1, or null data is rejected
                        // before any field changes, so the old banner and list stay.
                        if (bean == null || bean.getIsSuccess() != 1 || bean.getData() == null) {
                            MyToastUtil.showCustomToast(MyLiveListActivity.this, "获取直播列表失败");
                            return;
                        }

                        // 保存完整的LiveList数据
                        liveListEntity = bean;
                        // separateLiveAndReplayData replaces this with a filtered list.
                        liveList = bean.getData();

                        // 根据获取的数据更新UI
                        updateUI(bean);
                    }
                });
    }
    
    /**
     * 执行预约逻辑
     * @param bean 直播信息Bean对象
     */
    private void performReservation(LiveListEntity.LiveBean bean) {
        // 检查登录状态
        if (!MyApplication.getInstance().isLogin()) {
            // Login is checked before the bean, so a logged-out user sees the login toast even
            // when bean is null.
            MyToastUtil.showCustomToast(this, "请先登录");
            return;
        }

        if (bean == null) {
            MyToastUtil.showCustomToast(this, "直播信息获取失败");
            return;
        }

        // 获取直播ID
        int liveId = bean.getId();

        // 调用预约接口
        PostRequest postRequest = EasyHttp.post("/UserApi/liveReservation")
                .params("liveId", liveId);

        // Only the session id is sent. The banner is then updated locally from this response
        // rather than by refetching the list.
        postRequest.execute(new MyCallBack<LiveReservationEntity>(MyLiveListActivity.this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(MyLiveListActivity.this, "预约失败：" + e.getMessage());
            }

            @Override
            public void onSuccess(LiveReservationEntity response) {
                // Success needs isSuccess 1. Any other value shows the server's msg, and a null
                // response shows the generic failure text.
                if (response != null && response.getIsSuccess() == 1) {
                    MyToastUtil.showCustomToast(MyLiveListActivity.this, "预约成功");
                    
                    // 预约成功后，更新liveListEntity中对应直播的isReservation字段
                    if (liveListEntity != null && liveListEntity.getData() != null && !liveListEntity.getData().isEmpty()) {
                        // The button's click passes element 0, so flagging element 0 marks the
                        // bean that was reserved, as long as no new list has arrived meanwhile.
                        LiveListEntity.LiveBean topLiveData = liveListEntity.getData().get(0);
                        topLiveData.setIsReservation(true);
                    }
                    
                    // 更新顶部直播区域显示
                    updateTopLiveInfo();
                    
                } else {
                    String errorMsg = response != null ?
                        response.getMsg() : "预约失败";
                    MyToastUtil.showCustomToast(MyLiveListActivity.this, errorMsg);
                }
            }
        });
    }


    
    /**
     * Reads the stored liveListEntity, not a parameter, so getLiveList must store the response
     * before updateUI calls this. Example: an over session with a replay goes to replayList, while
     * an over session without one, or any session not over, goes to liveList. Both lists are new
     * objects on each call.
     */
    private void separateLiveAndReplayData() {
        liveList = new ArrayList<>();
        replayList = new ArrayList<>();
        
        for (LiveListEntity.LiveBean liveBean : liveListEntity.getData()) {
            // 未结束或回放URL为空的都放到liveList中
            if (!liveBean.isOver() || !liveBean.hasReplay()) {
                liveList.add(liveBean);
            } else {
                // 已结束且有回放URL的放到replayList中
                replayList.add(liveBean);
            }
        }
    }
    
    /**
     * 将回放列表数据绑定到RecyclerView
     */
    private void updateReplayList() {
        // 回放列表数据是之前过滤出来的所有回放项
        liveReplayAdapter.setDatas(replayList);
    }
    
    /**
     * Expects liveListEntity and its data to be non-null. updateUI and the reservation callback
     * check both before calling.
     */
    private void updateTopLiveInfo() {
        if (liveListEntity.getData().isEmpty()) {
            // Empty data hides only the banner. updateUI still resets the replay list to the new,
            // empty replayList.
            binding.llTopLive.setVisibility(View.GONE);
            return;
        }

        // topLiveIndex is 0, the same element the button click and the reservation callback use.
        LiveListEntity.LiveBean firstLive = liveListEntity.getData().get(topLiveIndex);
        binding.llTopLive.setVisibility(View.VISIBLE);
        
        // 设置直播名称
        binding.tvLiveName.setText(firstLive.getName());
        
        // 设置直播时间和预约人数，使用时间戳（秒转毫秒）
        if (firstLive.getStartTime() > 0) {
            // Start times are seconds. Multiplying by 1000L makes the product a long, so
            // 1,700,000,000 becomes 1,700,000,000,000 ms without int overflow. With a start time
            // of 0 or less, this block is skipped and tvLiveInfo keeps its earlier text.
            String formattedTime = TimeUtils.formatMillisTo(firstLive.getStartTime() * 1000L, "MM月dd日 HH:mm");
            String timeInfo = formattedTime + "  " + firstLive.getReservationNum() + "人已预约";
            binding.tvLiveInfo.setText(timeInfo);
        }

        // 设置按钮状态
        if (firstLive.isReservation()) {
            // Reserved takes priority, then next, over and live are tried in that order. When no
            // flag matches, the button keeps its earlier text and visibility.
            binding.tvBtn.setText("已预约");
            binding.tvBtn.setVisibility(View.VISIBLE);
        } else if (firstLive.isNext()) {
            binding.tvBtn.setText("预约");
            binding.tvBtn.setVisibility(View.VISIBLE);
        } else if (firstLive.isOver()) {
            binding.tvBtn.setText("回放");
            binding.tvBtn.setVisibility(View.VISIBLE);
        } else if (firstLive.isLiveing()) {
            binding.tvBtn.setText("观看");
            binding.tvBtn.setVisibility(View.VISIBLE);
        }

        if (firstLive.isReservation()){
            // Colour and background depend only on the reservation flag, so over and live sessions
            // share the style of an unreserved upcoming one.
            binding.tvBtn.setTextColor(getResources().getColor(R.color.back_home));
            binding.tvBtn.setBackgroundResource(R.drawable.bg_white_20);
        }else{
            binding.tvBtn.setTextColor(getResources().getColor(R.color.white));
            binding.tvBtn.setBackgroundResource(R.drawable.vip_btn_yuan);
        }
        
        // 设置背景图片
        if(!TextUtils.isEmpty(firstLive.getImg())){
            // An empty image URL leaves whatever banner image was loaded before.
            Glide.with(this).load(firstLive.getImg()).into(binding.ivLiveBanner);
        }
    }
    
    /**
     * 根据获取的直播数据更新UI界面
     */
    private void updateUI(LiveListEntity liveListEntity) {
        // Null data returns early. Empty data hides the top section and clears the replay list.
        if (liveListEntity.getData() == null) {
            // Checks the parameter, which getLiveList passes as the same object it has just stored
            // in liveListEntity.
            return;
        }
        
        // 1. 遍历处理LiveList中的直播数据，分为liveList和replayList
        separateLiveAndReplayData();

        // 2. 加载顶部直播
        updateTopLiveInfo();
        
        // 3. 加载回放列表
        updateReplayList();
    }

}
