/*
 * Plays one video, whose address comes from the "url" intent extra, in an ExoPlayer view with its
 * own play/pause button, seek bar, time labels and a fullscreen mode. onCreate must find the
 * views, then build and prepare the player, then attach the play-state listener, because each step
 * uses lateinit fields set by the step before. Player state callbacks drive the buffering spinner,
 * the seek bar range, a single auto-start and a once-per-second handler loop that copies the
 * position into the seek bar and label. Fullscreen forces landscape, hides the system bars and
 * starts a 3-second timer that hides the back row and control bar. Leaving fullscreen by the back
 * key or either button undoes this and forces portrait, and onDestroy stops the loop, clears all
 * posted handler work and releases the player.
 */
package com.calnolin.app.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.calnolin.app.BaseActivity
import com.calnolin.app.R

class VideoPreviewActivity : BaseActivity(), View.OnClickListener {

    /**
     * 播放视频的URL地址
     */
    private var VIDEO_URL = "https://cdn.example/uploadFile/video/preview.mp4";
    /**
     * Delay in milliseconds between runs of the progress loop in startProgressTracking.
     */
    private val PROGRESS_UPDATE_INTERVAL = 1000L // 1秒
    /**
     * Milliseconds to wait after entering fullscreen before hideSystemUI hides the bars a second
     * time.
     */
    private val FULLSCREEN_DELAY = 300L
    private lateinit var player: ExoPlayer
    private lateinit var playerView: StyledPlayerView
    private lateinit var ivPlayPause: ImageView
    private lateinit var ivFullscreen: ImageView
    private lateinit var ivBack: ImageView
    private lateinit var ivBacks: ImageView
    private lateinit var seekBar: SeekBar
    private lateinit var tvCurrentTime: TextView
    private lateinit var tvTotalTime: TextView
    private lateinit var controlBar: LinearLayout
    private lateinit var rootLayout: LinearLayout
    private lateinit var llBack: LinearLayout
    private lateinit var progressBar: ProgressBar
    /**
     * Set true when the countdown hides the controls and reset to false in exitFullscreen.
     */
    private var isControlsHidden = false
    private var countDownTimer: CountDownTimer? = null
    var isFullscreen = false
    /**
     * Mirrors the player's playing state through onIsPlayingChanged and is forced false when
     * playback ends.
     */
    private var isPlaying = true
    /**
     * Guards startProgressTracking so the repeated READY callbacks never start a second loop;
     * clearing it ends the running loop.
     */
    private var isTrackingProgress = false
    /**
     * Lets only the first READY call play(), so later READY states after a seek or rebuffer keep
     * the user's paused state.
     */
    private var hasStartedPlayback = false
    /**
     * Bound to the main looper, so posted runnables run on the UI thread and may change views.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var originalOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_preview)
        // 初始化视图
        initViews()
        // 初始化ExoPlayer
        setupExoPlayer()
        setupCallbacks()
    }

    /**
     * 初始化视图并设置监听器。
     */
    private fun initViews() {
        // 获取传递过来的视频地址，如果没有传递则使用默认值
        VIDEO_URL = intent.getStringExtra("url") ?: "https://cdn.example/uploadFile/video/preview.mp4"
        // 初始化视图
        ivPlayPause = findViewById(R.id.iv_play_pause)
        ivFullscreen = findViewById(R.id.iv_fullscreen)
        ivBack = findViewById(R.id.iv_back)
        ivBacks = findViewById(R.id.iv_backs)
        seekBar = findViewById(R.id.seekBar)
        tvCurrentTime = findViewById(R.id.tv_current_time)
        tvTotalTime = findViewById(R.id.tv_total_time)
        controlBar = findViewById(R.id.controlBar)
        rootLayout = findViewById(R.id.rootLayout)
        llBack = findViewById(R.id.llBack)
        progressBar = findViewById(R.id.progressBar)
        playerView = findViewById(R.id.playerView)

        // 设置点击事件
        ivPlayPause.setOnClickListener(this)
        ivFullscreen.setOnClickListener(this)
        ivBack.setOnClickListener(this)
        ivBacks.setOnClickListener(this)


        // Seek bar units are milliseconds because its max is set from the player duration, so the
        // progress value goes straight to seekTo. Only user drags seek; the loop's own updates
        // arrive with fromUser false and are ignored.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    player.seekTo(progress.toLong())
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // 屏幕方向
        originalOrientation = requestedOrientation
        // 全屏时点击播放器切换控制条的显示
        playerView.setOnClickListener {
            if (isFullscreen) {
                if (llBack.visibility == View.VISIBLE) {
                    llBack.visibility = View.GONE
                    controlBar.visibility = View.GONE
                } else {
                    llBack.visibility = View.VISIBLE
                    controlBar.visibility = View.VISIBLE
                    startHideControlsCountdown()
                }
            }
        }
    }

    /**
     * 设置播放器回调
     */
    private fun setupCallbacks() {
        // Keeps the play/pause icon in step with the player whatever starts or stops playback,
        // including the first auto-start, the end of the video and onPause.
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying1: Boolean) {
                isPlaying = isPlaying1
                ivPlayPause.setImageResource(if (isPlaying) R.mipmap.jc_pause else R.mipmap.jc_play)
            }
        })
    }

    /**
     * 初始化ExoPlayer播放器
     */
    private fun setupExoPlayer() {
        // 创建ExoPlayer
        player = ExoPlayer.Builder(this).build()
        playerView.player = player
        // 加载媒体
        val item = MediaItem.fromUri(VIDEO_URL)
        player.setMediaItem(item)
        player.prepare()
        // 添加播放监听
        player.addListener(object : Player.Listener {
            // On an error only the spinner is hidden; the controls stay as they were.
            override fun onPlayerError(error: PlaybackException) {
                progressBar.visibility = View.GONE
            }

            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_READY -> {
                        // This runs on every transition into READY, not only the first, so max
                        // and total time are applied again after each seek or rebuffer. play() is
                        // called only on the first READY.
                        val duration = player.duration.toInt()
                        seekBar.max = duration
                        tvTotalTime.text = formatTime(duration)
                        progressBar.visibility = View.GONE
                        if (!hasStartedPlayback) {
                            hasStartedPlayback = true
                            player.play()
                        }
                        // Safe to call on every READY because of the isTrackingProgress guard.
                        startProgressTracking()
                    }
                    Player.STATE_BUFFERING -> progressBar.visibility = View.VISIBLE
                    // After the end the video is paused and rewound to the start. The seek leads
                    // back to READY, where hasStartedPlayback is already true, so it waits at
                    // 00:00 until the play button is tapped.
                    Player.STATE_ENDED -> {
                        isPlaying = false
                        ivPlayPause.setImageResource(R.mipmap.jc_play)
                        player.pause()
                        player.seekTo(0)
                    }
                }
            }
        })
    }

    private fun startProgressTracking() {
        if (isTrackingProgress) return
        isTrackingProgress = true
        // The runnable posts itself again every second until isTrackingProgress is false. While
        // paused it skips the update but keeps looping, so a resume needs no restart.
        mainHandler.post(object : Runnable {
            override fun run() {
                if (!isTrackingProgress) return
                if (player.isPlaying) {
                    val position = player.currentPosition.toInt()
                    seekBar.progress = position
                    tvCurrentTime.text = formatTime(position)
                }
                mainHandler.postDelayed(this, PROGRESS_UPDATE_INTERVAL)
            }
        })
    }

    private fun stopProgressTracking() {
        isTrackingProgress = false
    }

    /**
     * Works in whole seconds with minutes not capped at 60: 125000 ms gives 125 s, so "02:05", and
     * 3725000 ms gives "62:05". Negative input gives "00:00".
     */
    private fun formatTime(ms: Int): String {
        if (ms < 0) return "00:00"
        val seconds = ms / 1000
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    private fun togglePlayback() {
        // Reads the player itself, not the isPlaying field; the icon is updated later by the
        // listener.
        if (player.isPlaying) player.pause() else player.play()
    }

    private fun toggleFullscreen() {
        if (!isFullscreen) enterFullscreen() else exitFullscreen()
    }

    /**
     * 进入全屏模式
     */
    private fun enterFullscreen() {
        // 点击全屏后创建定时器
        startHideControlsCountdown()
        // 设置全屏标志为true
        isFullscreen = true
        // 隐藏键盘
        hideKeyboard()
        // 隐藏顶部返回按钮, 显示全屏时的返回按钮
        ivBack.visibility = View.GONE
        // llBack holds the fullscreen back button iv_backs, which replaces iv_back while in
        // fullscreen.
        llBack.visibility = View.VISIBLE
        // 改变控制条的背景颜色
        controlBar.setBackgroundColor(ContextCompat.getColor(this, R.color.jc_b50))
        // 改变根布局的背景颜色
        rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
        // 设置全屏时的横屏模式
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // 设置全屏模式
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        // 隐藏系统UI
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+
            window.insetsController?.let {
                it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                SdkVersionHelper.setTransientBarsBySwipe(it)
            }
        } else {
            // Android <11
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
        // 延迟执行
        mainHandler.postDelayed({ if (isFullscreen) hideSystemUI() }, FULLSCREEN_DELAY)
        // 切换按钮图标
        ivFullscreen.setImageResource(R.mipmap.jc_exit_fullscreen)
    }

    /**
     * 退出全屏模式
     */
    private fun exitFullscreen() {
        // 设置全屏标志为false
        isFullscreen = false
        // 取消隐藏控制条的定时器
        countDownTimer?.cancel()
        // 改变控制条的背景颜色
        controlBar.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
        // 改变根布局的背景颜色
        rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // 显示顶部返回按钮, 隐藏全屏时的返回按钮
        ivBack.visibility = View.VISIBLE
        llBack.visibility = View.GONE
        controlBar.visibility = View.VISIBLE
        // Leaving fullscreen cancels the timer and shows the control bar again, so the controls
        // stay visible in portrait.
        isControlsHidden = false
        // 设置屏幕方向
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // 关闭全屏模式
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // 显示系统UI
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+
            window.insetsController?.show(
                WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
            )
        } else {
            // Android <11
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        hideKeyboard()
        ivFullscreen.setImageResource(R.mipmap.jc_fullscreen)
        // 退出全屏，焦点转移到根布局
        rootLayout.requestFocus()
    }

    // 隐藏系统UI
    fun hideSystemUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the decor view's window token, so it works whichever view holds focus.
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    /**
     * 3秒后隐藏全屏时的返回按钮和控制条
     */
    private fun startHideControlsCountdown() {
        // 开始计时
        countDownTimer?.cancel() // 取消之前的计时器
        // Runs 3000 ms in total; the 1000 ms ticks do nothing, only onFinish matters. The previous
        // timer is cancelled first, so each tap or fullscreen entry restarts the full 3 seconds.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                llBack.visibility = View.GONE // 隐藏返回按钮
                controlBar.visibility = View.GONE
                isControlsHidden = true
            }
        }
        countDownTimer?.start()

    }

    /**
     * 全屏时，按返回键退出全屏模式
     */
    override fun onBackPressed() {
        // In fullscreen, back only leaves fullscreen; a second press then closes the screen.
        if (isFullscreen) {
            exitFullscreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback whenever the screen leaves the foreground.
        player.pause() // 暂停播放
    }

    /**
     * The loop flag is cleared first, then removing all callbacks drops the pending progress
     * runnable and any delayed hideSystemUI before the player is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopProgressTracking() // 停止进度跟踪
        mainHandler.removeCallbacksAndMessages(null) // 清除Handler
        player.release() // 释放播放器资源
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_play_pause -> togglePlayback()
            R.id.iv_fullscreen -> toggleFullscreen()
            // 返回按钮
            R.id.iv_back -> finish()
            // 退出全屏
            R.id.iv_backs -> toggleFullscreen()
        }
    }

    companion object {
        /**
         * The intent carries no "url" extra, so a screen started this way plays the default
         * address set in initViews.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, VideoPreviewActivity::class.java)
        }
    }
}
