/*
 * Plays one video from the videoUrl extra in a Jzvd player, with its own full-screen toggle and
 * resume after pause. initView reads the URL, and initVideo sets up the player and starts it at
 * once. onPause records the position and whether the video was playing, then releases all players.
 * onResume uses those saved values to seek back and, if the video had been playing, to restart it.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.jzvd.Jzvd;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.databinding.ActivityVideoBinding;
import com.calnolin.app.util.NoFastClickListener;

/*
 * 视频播放页
 * */
public class VideoActivity extends BaseActivity {


    private ActivityVideoBinding binding;
    private String getVideoUrl;

    // 全屏切换相关变量
    private long savedPosition = 0; //全屏切换期间保留视频进度
    private boolean wasPlaying = false; //记录切换前的播放状态

    private void initVideo() {
        // Hides the player's bottom controls and its thin progress bar.
        binding.jzVideo.bottomProgressBar.setVisibility(View.GONE);
        binding.jzVideo.bottomContainer.setVisibility(View.GONE);
        Jzvd.setVideoImageDisplayType(Jzvd.SCREEN_NORMAL);// 自适应
        binding.jzVideo.setUp(getVideoUrl, "");
        binding.jzVideo.startVideo();
        // 添加全屏按钮点击监听器
        binding.jzVideo.fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 执行全屏切换
                switchFullscreen();
            }
        });


    }

    private void initView() {
        getVideoUrl = getIntent().getStringExtra("videoUrl");
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
    }

    public static void start(Context context, String videoUrl) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        context.startActivity(intent);
    }

    /**
     * 全屏切换方法，保留视频进度和播放状态
     */
    private void switchFullscreen() {
        // 保存当前视频进度和播放状态
        savedPosition = binding.jzVideo.getCurrentPositionWhenPlaying();
        // Captured before switching, so the state reflects the player as it was before the screen
        // mode changed.
        wasPlaying = binding.jzVideo.state == Jzvd.STATE_PLAYING;

        // 执行全屏切换
        if (binding.jzVideo.screen == Jzvd.SCREEN_NORMAL) {
            binding.jzVideo.gotoFullscreen();
        } else {
            Jzvd.backPress();
        }
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, such as by leaving full screen, the
        // activity stays open; otherwise the normal back handling runs.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video);
        super.onCreate(savedInstanceState);
        initView();
        initVideo();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos(); // 确保销毁时释放视频资源
    }

    @Override
    public void onPause() { // 保存进度和播放状态
        super.onPause();
        // 保存当前视频进度和播放状态
        savedPosition = binding.jzVideo.getCurrentPositionWhenPlaying();
        wasPlaying = binding.jzVideo.state == Jzvd.STATE_PLAYING;
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onResume() { // 恢复
        super.onResume();
        // 恢复视频进度和播放状态
        if (savedPosition > 0) {
            // seekToInAdvance is applied when playback starts, so it takes effect on the
            // startVideo below or on a later start. A saved position of 0 skips this block, so a
            // video paused at its very start is not restored.
            binding.jzVideo.seekToInAdvance = savedPosition; // 开始播放时跳到保存的进度
            if (wasPlaying) {
                binding.jzVideo.startVideo();
            }
        }
    }
}
