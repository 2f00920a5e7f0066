/*
 * Shows one live broadcast: it reads a live id from the launching intent, fetches the broadcast's
 * details from the server, and then fills the header, the reservation button, a two-page
 * detail/chat pager and the video player. While the broadcast is live, it also polls the server
 * for red bags every 10 seconds and adds each newly receivable bag to a horizontal list with its
 * own countdown. Once a bag's countdown ends, tapping it opens a dialog that posts the claim to
 * the server. The list, the per-id timer map and the processed-id set are shared by the polling,
 * countdown and claim paths. None of the red bag code runs until a details fetch has succeeded and
 * stored the broadcast.
 */
package com.calnolin.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.adapter.RedBagCountdownAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityLiveBinding;
import com.calnolin.app.entity.LiveListEntity;
import com.calnolin.app.entity.LiveRedBagEntity;
import com.calnolin.app.entity.LiveRedBagListEntity;
import com.calnolin.app.entity.LiveStatusEntity;
import com.calnolin.app.entity.BaseEntity;
import com.calnolin.app.fragment.LiveChatFragment;
import com.calnolin.app.fragment.LiveDetailFragment;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.ColorUtils;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.SpanBuilder;
import com.calnolin.app.util.TimeUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @Description: 直播页面
 */
public class LiveActivity extends BaseActivity {

    /**
     * Rebuilt in setupViewPager on every successful details fetch, so it always wraps the latest
     * broadcast object.
     */
    LiveViewPagerAdapter viewPagerAdapter;

    /**
     * Extra key for the int live id; a missing extra reads back as -1 and closes the screen.
     */
    public static final String EXTRA_LIVE_DATA = "live_id";
    ActivityLiveBinding binding;

    /**
     * Null until the first successful getLiveInfo; replaced by each later fetch, such as the one
     * after a reservation.
     */
    private LiveListEntity.LiveBean liveBean;
    private int liveId;

    /**
     * Copied from the broadcast in initData; the button itself is drawn from the broadcast object,
     * not from this flag.
     */
    private boolean isReserved = false;
    private boolean isLiveStarted = false;
    /**
     * Gates every red bag step: initialisation, each poll and the start of the refresh loop.
     */
    private boolean isLiving = false;

    private RedBagCountdownAdapter redBagAdapter;

    /**
     * The same list instance is given to the adapter; new bags are appended and received bags are
     * removed from it.
     */
    private List<LiveRedBagEntity> availableRedBags = new ArrayList<>();
    /**
     * One timer per bag id; starting a countdown for an id that already has one cancels the old
     * timer first.
     */
    private Map<Integer, CountDownTimer> redBagTimers = new HashMap<>();
    /**
     * Id of the bag whose dialog is open, or 0 when no dialog is open.
     */
    private int showRedBagId = 0;
    private static final long RED_BAG_REFRESH_INTERVAL = 10000; // 10秒
    private Handler redBagHandler;
    private Runnable redBagRunnable;
    /**
     * Keeps the refresh runnable from being posted twice; the runnable also stops reposting itself
     * once this flag is false.
     */
    private boolean isRedBagRefreshStarted = false;
    /**
     * Ids that were ever added to the list or received; a poll never adds them again, even if the
     * server still lists them. Cleared only in onDestroy.
     */
    private Set<Integer> processedRedBagIds = new HashSet<>();

    /**
     * The open dialog, or null after it is closed or after a successful claim.
     */
    private Dialog redBagDialog;

    /**
     * Back first restores portrait orientation; if the player was in window fullscreen,
     * backFromWindowFull leaves it and the press is consumed, otherwise the activity closes.
     */
    @Override
    public void onBackPressed() {
        // 先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Cancelled in onDestroy when not null.
     */
    private CountDownTimer countDownTimer;
    private OrientationUtils orientationUtils;


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Each configuration change is handed to the player together with the current orientation
        // helper.
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
    }

    /**
     * Launches this screen for a live id; the status button also uses it to reopen the same
     * broadcast.
     */
    public static void start(Context context, int liveId) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra(EXTRA_LIVE_DATA, liveId);
        context.startActivity(intent);
    }

    /**
     * 可执行Activity相关的一切操作
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and bound before super.onCreate, so it is already in place when
        // the base class's onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live);

        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            liveId = getIntent().getIntExtra(EXTRA_LIVE_DATA, -1);
        }

        // Without a valid id nothing can be fetched, so the screen shows a toast and closes before
        // any view setup.
        if (liveId == -1) {
            showToast("直播ID无效");
            finish();
            return;
        }

        initView();
        getLiveInfo();

        // 监听表情面板显示状态变化
        LiveEventBus.get("toggleEmojiPanel", Boolean.class).observe(this, isShow -> {
            if (isShow) {
                binding.recyclerViewRedBags.setTranslationY(-650);
            } else {
                binding.recyclerViewRedBags.setTranslationY(0);
            }
        });
    }

    /**
     * Wires only listeners that need no broadcast data; everything that depends on the fetched
     * data waits for initData.
     */
    private void initView() {
        binding.videoPlayer.getBackButton().setVisibility(View.GONE);
        binding.videoPlayer.setNeedLockFull(false);
        binding.videoPlayer.portraitScreen.setVisibility(View.VISIBLE);
        binding.videoPlayer.portraitScreenText.setVisibility(View.VISIBLE);
        // The portrait button enters window fullscreen directly, with the action bar and status
        // bar flags both true.
        binding.videoPlayer.portraitScreen.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                binding.videoPlayer.startWindowFullscreen(LiveActivity.this, true, true);
            }
        });

        // 返回按钮
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });

        //顶部预约
        binding.tvLiveStatus.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Status "NEXT" means an upcoming broadcast, so the tap reserves it; any other
                // status relaunches this screen for the same id. The button is visible only when
                // isNext holds.
                if (liveBean != null){
                    if (liveBean.getStatus().equals("NEXT")){
                        performReservation();
                    }else {
                        // 跳转进入直播间
                        start(LiveActivity.this,liveBean.getId());
                    }
                }
            }
        });

        // 直播详情和直播聊天TAB点击
        binding.tvTab1.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Page swiping is turned off in setupViewPager, so these taps are the only way to
                // change pages and must also restyle the tabs.
                binding.viewPager.setCurrentItem(0);
                updateTabSelection(0);
            }
        });
        binding.tvTab2.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                binding.viewPager.setCurrentItem(1);
                updateTabSelection(1);
            }
        });
    }

    /**
     * 获取直播详情
     */
    private void getLiveInfo() {
        // Posts the id; only a reply with isSuccess 1 and non-null data stores the broadcast and
        // runs initData. Any other reply, or an error, just shows a toast and leaves the previous
        // state as it was.
        PostRequest request = EasyHttp.post("/UserApi/getLiveInfo")
                .params("id", liveId);
        request.execute(new MyCallBack<LiveStatusEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                showToast("获取直播详情失败：" + e.getMessage());
            }

            @Override
            public void onSuccess(LiveStatusEntity result) {
                if (result != null && result.getIsSuccess() == 1 && result.getData() != null) {
                    liveBean = result.getData();
                    isLiveStarted = liveBean.isLiveing();
                    Log.d("LiveChatFragment", "isLiving: " + isLiveStarted);
                    initData();
                } else {
                    showToast("获取直播详情失败");
                }
            }
        });
    }

    /**
     * 显示toast
     */
    private void showToast(String message) {
        MyToastUtil.showCustomToast(this, message);
    }

    /**
     * Runs again after every successful fetch, so it rebuilds the pager and sets up the player
     * again each time.
     */
    private void initData() {
        if (liveBean != null) {
            isLiving = liveBean.isLiveing();
            isReserved = liveBean.isReservation();
            binding.zhiboTitle.setText(liveBean.getName());

            // The start time is in seconds; multiplying by 1000L makes the product a long in
            // milliseconds before formatting, and a value of 0 or less leaves the time label
            // unchanged.
            if (liveBean.getStartTime() > 0) {
                String currentTime = TimeUtils.formatMillisTo(liveBean.getStartTime() * 1000L, "MM-dd HH:mm");
                binding.timePersionTxt.setText("直播时间:" + currentTime);
            }

            updateLiveStatus();

            // For example, a count of 12 shows "12人已预约"; a count of 0 hides the label.
            if (liveBean.getReservationNum() > 0) {
                binding.tvReservationCount.setText(liveBean.getReservationNum() + "人已预约");
                binding.tvReservationCount.setVisibility(View.VISIBLE);
            } else {
                binding.tvReservationCount.setVisibility(View.GONE);
            }

            setupViewPager();

            binding.videoPlayer.getBackButton().setImageResource(R.mipmap.ic_back_black);
            binding.videoPlayer.setEnlargeImageRes(R.mipmap.video_quanping);
            binding.videoPlayer.loadCoverImage(liveBean.getImg(), 0);

            // A live broadcast plays a fixed stream address; any other status plays the
            // broadcast's own video address.
            if (liveBean.isLiveing()) {
                binding.videoPlayer.setUp("http://live.example/stream/live.m3u8", false, null, null, "");

            } else {
                binding.videoPlayer.setUp(liveBean.getVideoUrl(), false, null, null, "");
            }

            // Created disabled; it is enabled only in onPrepared, so the screen cannot rotate
            // before playback has started. The one of an earlier fetch lets go of its listener.
            if (orientationUtils != null) {
                orientationUtils.releaseListener();
            }
            orientationUtils = new OrientationUtils(this, binding.videoPlayer, null);
            orientationUtils.setEnable(false);
            binding.videoPlayer.setIsTouchWiget(true);
            //关闭自动旋转
            binding.videoPlayer.setRotateViewAuto(false);
            binding.videoPlayer.setLockLand(false);
            binding.videoPlayer.setShowFullAnimation(false);
            binding.videoPlayer.setReleaseWhenLossAudio(false);

            // Tapping fullscreen asks the orientation helper to rotate first, then opens window
            // fullscreen; orientationUtils was assigned just above, so it is set before any click
            // can arrive.
            binding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //直接横屏

                    orientationUtils.resolveByClick();
                    binding.videoPlayer.startWindowFullscreen(LiveActivity.this, true, true);

                }
            });
            // The portrait button only makes sense outside fullscreen, so it is hidden on entering
            // fullscreen and shown again on leaving it.
            binding.videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
                @Override
                public void onEnterFullscreen(String url, Object... objects) {
                    binding.videoPlayer.portraitScreen.setVisibility(View.GONE);
                    binding.videoPlayer.portraitScreenText.setVisibility(View.GONE);
                }

                @Override
                public void onPrepared(String url, Object... objects) {
                    //开始播放了才能旋转和全屏
                    orientationUtils.setEnable(binding.videoPlayer.isRotateWithSystem());
                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    binding.videoPlayer.portraitScreen.setVisibility(View.VISIBLE);
                    binding.videoPlayer.portraitScreenText.setVisibility(View.VISIBLE);
                    // 始终恢复为竖屏
                    if (orientationUtils != null) {
                        orientationUtils.backToProtVideo();
                    }
                }

                @Override
                public void onAutoComplete(String url, Object... objects) {

                }

                @Override
                public void onClickStartError(String url, Object... objects) {

                }
            });

            // Runs last, because it needs the stored broadcast's id and the isLiving flag set at
            // the top of this method.
            initRedBagFeature();
        }
    }

    /**
     * 设置ViewPager
     */
    private void setupViewPager() {
        // Each new adapter creates fresh fragments that receive the latest broadcast object; the
        // first tab is styled as selected.
        viewPagerAdapter = new LiveViewPagerAdapter(this, liveBean);
        binding.viewPager.setAdapter(viewPagerAdapter);
        binding.viewPager.setUserInputEnabled(false);
        updateTabSelection(0);
    }

    /**
     * Two fixed pages: position 0 is the detail fragment and any other position is the chat
     * fragment, each built with the broadcast it was given.
     */
    public static class LiveViewPagerAdapter extends FragmentStateAdapter {
        private final LiveListEntity.LiveBean liveBean;

        public LiveViewPagerAdapter(FragmentActivity fragmentActivity, LiveListEntity.LiveBean liveBean) {
            super(fragmentActivity);
            this.liveBean = liveBean;
        }

        @Override
        public Fragment createFragment(int position) {
            if (position == 0) {
                return new LiveDetailFragment(liveBean);
            } else {
                return new LiveChatFragment(liveBean);
            }
        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }

    /**
     * 更新切换菜单的选中状态
     */
    private void updateTabSelection(int position) {
        // The selected tab is 16 sp bold and the other 14 sp normal; the detail title row shows
        // only on tab 0, and the tab bar background changes to match.
        if (position == 0){
            binding.tvTab1.setTextSize(16);
            binding.tvTab1.setTypeface(null, Typeface.BOLD);
            binding.tvTab2.setTextSize(14);
            binding.tvTab2.setTypeface(null, Typeface.NORMAL);

            binding.llDetailTitle.setVisibility(View.VISIBLE);
            binding.llTab.setBackgroundColor(getResources().getColor(R.color.white));
        }else {
            binding.tvTab1.setTextSize(14);
            binding.tvTab1.setTypeface(null, Typeface.NORMAL);
            binding.tvTab2.setTextSize(16);
            binding.tvTab2.setTypeface(null, Typeface.BOLD);

            binding.llDetailTitle.setVisibility(View.GONE);
            binding.llTab.setBackgroundColor(getResources().getColor(R.color.color_f5));
        }
        // 发送事件
        LiveEventBus.get("clickLiveTab").post("");
    }

    /**
     * 更新预约状态的文本和背景
     */
    private void updateLiveStatus() {
        // The text and style follow the broadcast's reservation state, and the button is shown
        // only for an upcoming broadcast.
        if (liveBean != null){
            if (liveBean.getIsReservation()) {
                binding.tvLiveStatus.setText("已预约");
                binding.tvLiveStatus.setBackgroundResource(R.drawable.bg_white_20);
                binding.tvLiveStatus.setTextColor(getResources().getColor(R.color.back_home));
            } else {
                binding.tvLiveStatus.setText("立即预约");
                binding.tvLiveStatus.setBackgroundResource(R.drawable.bg_button_send_purple);
                binding.tvLiveStatus.setTextColor(getResources().getColor(R.color.white));
            }

            // 判断直播状态
            if (liveBean.isNext()) {
                binding.tvLiveStatus.setVisibility(View.VISIBLE);
            } else {
                binding.tvLiveStatus.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 执行预约
     */
    private void performReservation() {
        // Posts the live id; on success it refetches the details instead of editing them locally,
        // so the button and the reservation count reflect the server's state.
        PostRequest request = EasyHttp.post("/UserApi/liveReservation")
                .params("liveId", liveId);

        request.execute(new MyCallBack<LiveStatusEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                showToast("预约失败：" + e.getMessage());
            }

            @Override
            public void onSuccess(LiveStatusEntity result) {
                if (result != null && result.getIsSuccess() == 1) {
                    showToast("预约成功");
                    getLiveInfo();
                } else {
                    showToast("预约失败");
                }
            }
        });
    }

    /**
     * 取消预约
     */
    private void cancelReservation() {
        // Changes only the local flag, redraws the status and shows a toast; no request is sent.
        isReserved = false;
        updateLiveStatus();
        showToast("已取消预约");
    }

    /**
     * 分享直播
     */
    private void shareLive() {
        // Only shows a toast.
        showToast("分享功能");
    }

    /**
     * 显示更多选项
     */
    private void showMoreOptions() {
        // Only shows a toast.
        showToast("更多选项");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here stops playback whenever the activity leaves the foreground.
        binding.videoPlayer.onVideoPause();
    }

    /**
     * 清理资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // All players are released, then polling is stopped before the timers are cancelled, and
        // the open dialog is dismissed.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        stopRedBagRefresh();
        stopAllRedBagCountdowns();
        if (redBagDialog != null) {
            redBagDialog.dismiss();
        }

        // 清空已处理的红包ID集合
        if (processedRedBagIds != null) {
            processedRedBagIds.clear();
        }
    }

    /**
     * 初始化红包功能
     */
    private void initRedBagFeature() {
        // 仅在直播进行时初始化红包功能
        if (!isLiving) {
            // When the broadcast is not live, no adapter, handler or poll is created, so the red
            // bag list stays in its layout state.
            return;
        }

        initRedBagAdapter();
        // The first list fetch happens at once; the handler loop below handles the later ones
        // every 10 seconds.
        getLiveRedBagList();

        redBagHandler = new Handler(Looper.getMainLooper());
        // The runnable fetches and reposts itself only while both flags are true, so
        // stopRedBagRefresh ends the loop by clearing the flag and removing any pending post.
        redBagRunnable = new Runnable() {
            @Override
            public void run() {
                if (isLiving && isRedBagRefreshStarted) {
                    getLiveRedBagList();
                    redBagHandler.postDelayed(this, RED_BAG_REFRESH_INTERVAL);
                }
            }
        };

        if (isLiving) {
            // Also called after each successful fetch; the started flag makes every call after the
            // first do nothing.
            startRedBagRefresh();
        }
    }

    /**
     * 初始化RecyclerView和适配器
     */
    private void initRedBagAdapter() {
        redBagAdapter = new RedBagCountdownAdapter(this, availableRedBags);
        // 倒计时结束后才能打开红包
        redBagAdapter.setOnRedBagClickListener(redBag -> {
            // A tap before the countdown ends does nothing; onFinish of the bag's timer sets the
            // flag.
            if (redBag.isCountdownEnd()) {
                showRedBagDialog(redBag);
            }
        });

        // The adapter gets the list instance itself, so later changes to availableRedBags are what
        // it shows once updateData is called.
        if (this.binding != null) {
            this.binding.recyclerViewRedBags.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            this.binding.recyclerViewRedBags.setAdapter(this.redBagAdapter);
            this.redBagAdapter.setRecyclerView(this.binding.recyclerViewRedBags);
        }
    }

    /**
     * 获取直播中当前可用的红包列表
     */
    private void getLiveRedBagList() {
        // Without a stored broadcast there is no id to send, so nothing is fetched.
        if (liveBean == null) {
            return;
        }

        PostRequest request = EasyHttp.post("/UserApi/getLiveRedBagList")
                .params("liveId", liveBean.getId());

        request.execute(new MyCallBack<LiveRedBagListEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // A failure only logs; the loop keeps running because the runnable reposts itself
                // whatever the result of the request.
                Log.e("LiveChatFragment", "获取红包列表失败: " + e.getMessage());
            }

            @Override
            public void onSuccess(LiveRedBagListEntity result) {
                if (result != null && result.getIsSuccess() == 1) {
                    handleRedBagData(result);
                    // 仅在直播进行时启动红包刷新
                    if (isLiving && !isRedBagRefreshStarted) {
                        startRedBagRefresh();
                    }
                }
            }
        });
    }

    /**
     * 处理红包数据
     */
    private void handleRedBagData(LiveRedBagListEntity response) {
        // Keeps only receivable bags, then drops ids already processed or already listed. For
        // example, if the server returns ids 3, 5 and 7, 5 is not receivable and 3 was received
        // earlier, then only 7 is appended, recorded as processed and given a timer.
        if (response == null || response.getData() == null) {
            return;
        }

        // 过滤出可领取的红包
        List<LiveRedBagEntity> newRedBags = new ArrayList<>();
        for (LiveRedBagEntity redBag : response.getData()) {
            if (redBag.canReceive()) {
                newRedBags.add(redBag);
            }
        }

        // 仅添加新的红包
        List<LiveRedBagEntity> addedRedBags = new ArrayList<>();
        for (LiveRedBagEntity newRedBag : newRedBags) {
            // 检查是否已经处理过
            if (processedRedBagIds.contains(newRedBag.getId())) {
                continue;
            }

            // 检查是否已经存在
            boolean exists = false;
            for (LiveRedBagEntity existingRedBag : availableRedBags) {
                if (existingRedBag.getId() == newRedBag.getId()) {
                    exists = true;
                    break;
                }
            }

            // 仅添加新的未处理的红包
            if (!exists) {
                addedRedBags.add(newRedBag);
                // The id is recorded as soon as the bag is listed, so a bag is appended at most
                // once in this activity's life.
                processedRedBagIds.add(newRedBag.getId());
            }
        }

        // 启动新红包的倒计时
        if (!addedRedBags.isEmpty()) {
            // New bags go at the end, so the positions of bags already shown stay the same.
            availableRedBags.addAll(addedRedBags);
            for (LiveRedBagEntity redBag : addedRedBags) {
                startSingleRedBagCountdown(redBag);
            }
        }

        // 显示或隐藏红包列表
        if (!availableRedBags.isEmpty()) {
            showRedBagList();
        } else {
            hideRedBagList();
        }
    }

    /**
     * 启动单个红包的倒计时
     */
    private void startSingleRedBagCountdown(LiveRedBagEntity redBag) {
        // Cancelling an older timer for the same id keeps only one countdown per bag updating its
        // row.
        if (redBagTimers.containsKey(redBag.getId())) {
            CountDownTimer existingTimer = redBagTimers.get(redBag.getId());
            existingTimer.cancel();
        }

        // The duration is in seconds, with one tick per second. For example, 30 gives 30000 ms;
        // integer division floors, so a tick at 29600 ms shows 29.
        CountDownTimer timer = new CountDownTimer(redBag.getTimeLong() * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long secondsRemaining = millisUntilFinished / 1000;
                // The row is looked up on each tick, since receiving a bag moves the later ones up.
                updateRedBagCountdown(availableRedBags.indexOf(redBag), secondsRemaining);
            }

            @Override
            public void onFinish() {
                // Sets the flag the click listener checks before it opens the dialog. The bag is
                // still listed: it can only be received after this.
                redBag.setCountdownEnd(true);
                redBagAdapter.notifyItemChanged(availableRedBags.indexOf(redBag));
            }
        };

        redBagTimers.put(redBag.getId(), timer);
        timer.start();
    }

    /**
     * 停止所有红包倒计时
     */
    private void stopAllRedBagCountdowns() {
        // Every timer is cancelled and the map is emptied, so a later bag with the same id starts
        // a fresh timer.
        for (CountDownTimer timer : redBagTimers.values()) {
            if (timer != null) {
                timer.cancel();
            }
        }
        redBagTimers.clear();
    }

    /**
     * 启动红包定时刷新
     */
    private void startRedBagRefresh() {
        // The first post waits one full interval, because the initial fetch was already made
        // directly.
        if (isLiving && !isRedBagRefreshStarted) {
            isRedBagRefreshStarted = true;
            redBagHandler.postDelayed(redBagRunnable, RED_BAG_REFRESH_INTERVAL);
        }
    }

    /**
     * 停止红包定时刷新
     */
    private void stopRedBagRefresh() {
        // Does nothing when the loop never started; otherwise it clears the flag and removes the
        // pending run so no later poll is made.
        if (isRedBagRefreshStarted) {
            isRedBagRefreshStarted = false;
            if (redBagHandler != null && redBagRunnable != null) {
                redBagHandler.removeCallbacks(redBagRunnable);
            }
        }
    }

    /**
     * 显示红包列表
     */
    private void showRedBagList() {
        if (this.binding != null) {
            this.binding.recyclerViewRedBags.setVisibility(View.VISIBLE);
            if (this.redBagAdapter != null) {
                // The same list instance is passed back to the adapter so that it redraws from the
                // current contents.
                this.redBagAdapter.updateData(availableRedBags);
            }
        }
    }

    /**
     * 隐藏红包列表
     */
    private void hideRedBagList() {
        if (this.binding != null) {
            this.binding.recyclerViewRedBags.setVisibility(View.GONE);
        }
        // Hiding also cancels all countdowns, since no row is left to show them.
        stopAllRedBagCountdowns();
    }

    /**
     * 显示红包详情对话框
     */
    void showRedBagDialog(LiveRedBagEntity redBag) {
        // Builds a new dialog on every call; it cannot be cancelled by back or outside touch, so
        // only the close icon or a successful claim dismisses it.
        if (redBag == null) {
            return;
        }

        // 创建对话框
        redBagDialog = new Dialog(this, R.style.DialogStyle);
        redBagDialog.setContentView(R.layout.dialog_red_bag_enlarge);
        redBagDialog.setCancelable(false);

        // 获取窗口对象
        Window window = redBagDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // 获取对话框中的视图元素
        TextView tvRedBagAmount = redBagDialog.findViewById(R.id.tvRedBagAmount);
        View tvReceiveButton = redBagDialog.findViewById(R.id.tvReceiveButton);
        ImageView ivClose = redBagDialog.findViewById(R.id.ivClose);

        // 设置红包金额（大号显示）
        if (tvRedBagAmount != null) {
            // The amount is drawn with the (int) cast, so only whole units appear, followed by "元"
            // in a smaller 18 sp size.
            new SpanBuilder(this)
                    .addStyleSectionSp(String.valueOf((int) redBag.getMoney()), 48, ColorUtils.getColor(this, R.color.white))
                    .addStyleSectionSp("元", 18, ColorUtils.getColor(this, R.color.white))
                    .into(tvRedBagAmount);
        }

        // 领取按钮点击事件
        if (tvReceiveButton != null) {
            tvReceiveButton.setOnClickListener(new NoFastClickListener() {
                @Override
                public void onSingleClick() {
                    receiveRedBag(redBag);
                }
            });
        }

        // 关闭按钮点击事件
        if (ivClose != null) {
            ivClose.setOnClickListener(new NoFastClickListener() {
                @Override
                public void onSingleClick() {
                    if (redBagDialog != null) {
                        redBagDialog.dismiss();
                        redBagDialog = null;
                        showRedBagId = 0;
                    }
                }
            });
        }

        redBagDialog.show();
        // Recorded after show so that it names the dialog now on screen; closing it or a
        // successful claim resets it to 0.
        showRedBagId = redBag.getId();
    }

    /**
     * 处理红包领取
     */
    private void receiveRedBag(LiveRedBagEntity redBag) {
        // The receive button is disabled for the whole request so that repeated taps cannot send
        // duplicate claims; each failure path enables it again.
        if (redBag == null) {
            return;
        }

        // 禁用领取按钮
        if (redBagDialog != null) {
            View tvReceiveButton = redBagDialog.findViewById(R.id.tvReceiveButton);
            if (tvReceiveButton != null) {
                tvReceiveButton.setEnabled(false);
            }
        }

        PostRequest request = EasyHttp.post("/UserApi/receiveLiveRedBag")
                .params("redBagId", redBag.getId());

        request.execute(new MyCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(LiveActivity.this, "领取失败：" + e.getMessage());
                enableReceiveButton();
            }

            @Override
            public void onSuccess(BaseEntity result) {
                // On success the dialog closes, the bag leaves the list, and its id is marked
                // processed so the next poll will not add it back; an emptied list is hidden,
                // which also stops all timers.
                if (result != null && result.getIsSuccess() == 1) {
                    MyToastUtil.showCustomToast(LiveActivity.this, "领取成功");
                    if (redBagDialog != null) {
                        redBagDialog.dismiss();
                        redBagDialog = null;
                        showRedBagId = 0;
                    }

                    // 移除已领取的红包
                    availableRedBags.remove(redBag);
                    processedRedBagIds.add(redBag.getId());

                    if (redBagAdapter != null) {
                        redBagAdapter.updateData(availableRedBags);
                    }

                    if (availableRedBags.isEmpty()) {
                        hideRedBagList();
                    }
                } else {
                    // Shows the server's message when there is a reply, or a default text when the
                    // result is null.
                    String errorMsg = result != null ? result.getMsg() : "领取失败";
                    MyToastUtil.showCustomToast(LiveActivity.this, errorMsg);
                    enableReceiveButton();
                }
            }
        });
    }

    /**
     * 启用领取按钮
     */
    private void enableReceiveButton() {
        // Looks the button up in the current dialog; if the dialog has already been closed,
        // nothing happens.
        if (redBagDialog != null) {
            View tvReceiveButton = redBagDialog.findViewById(R.id.tvReceiveButton);
            if (tvReceiveButton != null) {
                tvReceiveButton.setEnabled(true);
            }
        }
    }

    /**
     * 移除过期红包
     */
    private void removeExpiredRedBag(LiveRedBagEntity redBag) {
        // Removes the bag, cancels and forgets its timer, and marks its id processed so polling
        // cannot bring it back; the view is hidden when nothing is left.
        availableRedBags.remove(redBag);

        if (redBagTimers.containsKey(redBag.getId())) {
            CountDownTimer timer = redBagTimers.get(redBag.getId());
            timer.cancel();
            redBagTimers.remove(redBag.getId());
        }

        // 标记为已处理
        processedRedBagIds.add(redBag.getId());

        if (redBagAdapter != null) {
            redBagAdapter.updateData(availableRedBags);
        }

        if (availableRedBags.isEmpty()) {
            hideRedBagList();
        }
    }

    /**
     * 更新单个红包的倒计时显示
     */
    private void updateRedBagCountdown(int index, long remainingTime) {
        // The index is -1 once the bag is no longer listed, so out-of-range updates are skipped.
        if (redBagAdapter != null && index >= 0 && index < availableRedBags.size()) {
            redBagAdapter.updateCountdown(index, remainingTime);
        }
    }

}
