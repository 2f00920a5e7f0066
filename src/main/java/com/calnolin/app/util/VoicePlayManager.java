/*
 * Plays voice chat messages through a single shared MediaPlayer, so only one clip plays at a time.
 * playVoiceMessage accepts only type-4 messages, takes a URL out of the content, stops whatever is
 * playing and prepares the new clip asynchronously. It reports start, completion and errors to one
 * listener. mediaPlayer, isPlaying and currentPlayingVoiceId are shared state: stopPlay resets all
 * three together, and only the prepared callback sets the last two.
 */
package com.calnolin.app.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calnolin.app.entity.ChatMessageEntity;

import java.io.IOException;

/**
 * 语音播放管理器
 */
public class VoicePlayManager {

    private static final String TAG = "VoicePlayManager";
    private static VoicePlayManager instance;
    private MediaPlayer mediaPlayer;
    /**
     * Becomes true only once preparation finishes, not when playback is requested.
     */
    private boolean isPlaying = false;
    private String currentPlayingVoiceId;
    private OnVoicePlayListener playListener;

    /**
     * 语音播放监听器
     */
    public interface OnVoicePlayListener {
        void onPlayStart(String voiceId);

        void onPlayComplete(String voiceId);

        void onPlayError(String voiceId, String errorMsg);
    }

    private VoicePlayManager() {
    }

    /**
     * Lazy singleton that is checked twice, and locks only when no instance exists yet.
     */
    public static VoicePlayManager getInstance() {
        if (instance == null) {
            synchronized (VoicePlayManager.class) {
                if (instance == null) {
                    instance = new VoicePlayManager();
                }
            }
        }
        return instance;
    }

    /**
     * 从Content中提取语音URL
     *
     * @param message 语音消息实体
     * @return 语音文件的URL地址
     */
    private String getVoiceUrlFromMessage(ChatMessageEntity message) {
        String content = message.getContent();
        Log.d(TAG, "原始content内容: " + content);

        // 如果content为空，返回null
        if (TextUtils.isEmpty(content)) {
            Log.w(TAG, "content为空");
            return null;
        }

        // 尝试解析JSON格式的content
        try {
            // 如果content包含特定JSON格式的语音信息，进行解析
            if (content.contains("{") && content.contains("\"")) {
                Log.d(TAG, "尝试解析JSON格式的content");
                JsonObject jsonObject = JsonParser.parseString(content).getAsJsonObject();
                Log.d(TAG, "JSON解析成功: " + jsonObject.toString());

                // 首先检查是否有voiceUrl字段
                if (jsonObject.has("voiceUrl")) {
                    String voiceUrl = jsonObject.get("voiceUrl").getAsString();
                    Log.d(TAG, "找到voiceUrl: " + voiceUrl);
                    return voiceUrl;
                }

                // 其次检查是否有url字段
                if (jsonObject.has("url")) {
                    String url = jsonObject.get("url").getAsString();
                    Log.d(TAG, "找到url: " + url);
                    return url;
                }

                // 接着检查是否有src字段
                if (jsonObject.has("src")) {
                    String src = jsonObject.get("src").getAsString();
                    Log.d(TAG, "找到src: " + src);
                    return src;
                }

                // 最后检查是否有path字段
                if (jsonObject.has("path")) {
                    String path = jsonObject.get("path").getAsString();
                    Log.d(TAG, "找到path: " + path);
                    return path;
                }

                // When the JSON has none of these keys, execution falls through and the whole JSON
                // text is returned as the URL.
                Log.w(TAG, "JSON中未找到语音URL字段");
            }
        } catch (Exception e) {
            // A JSON array, malformed text or a JSON null value under a matched key throws here,
            // and the raw content is then used instead.
            Log.w(TAG, "解析语音URL失败，尝试直接使用content", e);
        }

        // 如果解析失败，或者content本身就是URL，直接返回content
        Log.d(TAG, "直接使用content作为URL: " + content);
        return content;
    }

    /**
     * 播放语音消息
     *
     * @param context 上下文
     * @param message 语音消息实体
     */
    public void playVoiceMessage(Context context, ChatMessageEntity message) {
        Log.d(TAG, "开始播放语音消息，ID: " + message.getId() + ", 类型: " + message.getType());
        // Only type 4 counts as a voice message; any other type returns with no listener callback.
        if (message.getType() != 4) {
            Log.w(TAG, "无效的语音消息");
            return;
        }

        String voiceId = String.valueOf(message.getId());
        // 获取语音URL
        String voiceUrl = getVoiceUrlFromMessage(message);
        Log.d(TAG, "解析得到的语音URL: " + voiceUrl);

        if (TextUtils.isEmpty(voiceUrl)) {
            Log.w(TAG, "语音URL为空");
            if (playListener != null) {
                playListener.onPlayError(voiceId, "语音URL为空");
            }
            return;
        }

        // 如果正在播放该语音，则停止
        if (isPlaying && voiceId.equals(currentPlayingVoiceId)) {
            stopPlay();
            return;
        }

        // 停止当前播放
        stopPlay();
        try {
            // 播放新语音
            playVoice(context, voiceUrl, voiceId);
        } catch (Exception e) {
            Log.e(TAG, "播放语音失败", e);
            if (playListener != null) {
                playListener.onPlayError(voiceId, "播放失败: " + e.getMessage());
            }
        }
    }

    /**
     * 播放语音
     */
    private void playVoice(Context context, String voiceUrl, String voiceId) throws IOException {
        // 创建MediaPlayer实例
        mediaPlayer = new MediaPlayer();

        // 设置错误监听器
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "MediaPlayer错误: what=" + what + ", extra=" + extra);
            stopPlay();
            if (playListener != null) {
                playListener.onPlayError(voiceId, "播放器错误");
            }
            // Returning true marks the error as handled. MediaPlayer then does not go on to call
            // the completion listener, so the listener gets an error and never a completion for
            // the same failure.
            return true;
        });

        // 设置播放完成监听器
        mediaPlayer.setOnCompletionListener(mp -> {
            Log.d(TAG, "语音播放完成: " + voiceId);
            // The id is read before stopPlay, because stopPlay sets it to null.
            String completedVoiceId = currentPlayingVoiceId;
            stopPlay();
            if (playListener != null) {
                playListener.onPlayComplete(completedVoiceId);
            }
        });

        // 设置音频流类型
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        // 如果是网络URL，需要设置DataSource
        if (voiceUrl.startsWith("http://") || voiceUrl.startsWith("https://")) {
            mediaPlayer.setDataSource(voiceUrl);
        }
        // 如果是本地文件
        else if (voiceUrl.startsWith("file://")) {
            mediaPlayer.setDataSource(context, Uri.parse(voiceUrl));
        }
        // 如果是其他情况，直接尝试作为URI处理
        else {
            mediaPlayer.setDataSource(voiceUrl);
        }

        // 准备播放
        mediaPlayer.prepareAsync();

        // 设置准备完成监听器
        mediaPlayer.setOnPreparedListener(mp -> {
            Log.d(TAG, "开始播放语音: " + voiceId);
            currentPlayingVoiceId = voiceId;
            isPlaying = true;

            // 开始播放
            mp.start();

            if (playListener != null) {
                playListener.onPlayStart(voiceId);
            }
        });
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        // The finally block clears all three fields even if stop or release throws, so the next
        // play starts from a clean state.
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            } catch (Exception e) {
                Log.e(TAG, "停止播放出错", e);
            } finally {
                mediaPlayer = null;
                isPlaying = false;
                currentPlayingVoiceId = null;
            }
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        // This pauses the player but leaves the isPlaying flag and the current id set, so resume
        // can continue the same clip.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * 继续播放
     */
    public void resume() {
        // This calls start whenever a player exists and is not currently playing.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // The listener is cleared after stopping. stopPlay itself fires no callback, so nothing is
        // notified here.
        stopPlay();
        playListener = null;
    }

    /**
     * 设置播放监听器
     */
    public void setOnVoicePlayListener(OnVoicePlayListener listener) {
        this.playListener = listener;
    }

    /**
     * 是否正在播放
     */
    public boolean isPlaying() {
        // The flag is combined with the live player state, so this reports false while paused,
        // even though the internal flag stays true.
        return isPlaying && mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * 获取当前播放的语音ID
     */
    public String getCurrentPlayingVoiceId() {
        // The id stays set while paused and becomes null after stop, completion or error.
        return currentPlayingVoiceId;
    }
}
