/*
 * Wraps one MediaRecorder at a time to capture microphone audio as AAC in an MPEG-4 container
 * under the app's external music directory, and reports start, finish, error and cancel through an
 * optional callback. startRecord builds a timestamped file path and starts the recorder.
 * stopRecord or cancelRecord then ends it: the first hands back the path and the duration in whole
 * seconds, and the second deletes the file. Both endings, and a failed start, go through
 * releaseRecorder, which clears the recorder, the flag, the path and the start time so the next
 * startRecord begins from an idle state. The isRecording flag guards each public entry point, so
 * repeated start or stop calls are only logged.
 */
package com.calnolin.app.util;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AudioRecorderManager {
    private static final String TAG = "AudioRecorderManager";
    
    /**
     * Non-null only between a startRecord attempt and the next releaseRecorder, which releases it
     * and sets it to null.
     */
    private MediaRecorder mediaRecorder;
    /**
     * Becomes true only after start() returns. startRecord, stopRecord, cancelRecord,
     * getCurrentDuration and destroy all check it first.
     */
    private boolean isRecording = false;
    /**
     * Wall-clock milliseconds taken right after start(). Both duration calculations subtract it
     * from the current time.
     */
    private long startTime;
    private String currentRecordFile;
    private Context context;
    private RecordCallback recordCallback;
    
    /**
     * Each method runs synchronously on whichever thread called start, stop or cancel, and each
     * call is skipped when no callback is set.
     */
    public interface RecordCallback {
        void onRecordStart();
        void onRecordFinish(String filePath, int duration);
        void onRecordError(String error);
        void onRecordCancel();
    }
    
    public AudioRecorderManager(Context context) {
        this.context = context;
    }
    
    public void setRecordCallback(RecordCallback callback) {
        this.recordCallback = callback;
    }
    
    /**
     * 开始录音
     */
    public void startRecord() {
        // Ignoring a second start keeps the running recorder referenced, so it can still be
        // stopped and released.
        if (isRecording) {
            Log.w(TAG, "已经在录音中");
            return;
        }
        
        try {
            // 创建录音文件
            currentRecordFile = createRecordFile();
            
            // 初始化MediaRecorder
            mediaRecorder = new MediaRecorder();
            // MediaRecorder needs these calls in this order before prepare(): source, then output
            // format, then encoder and its parameters, then output file. A different order throws
            // IllegalStateException.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // 44.1 kHz at 128,000 bits per second is about 16 KB of audio per second, so a
            // 60-second clip is roughly 960 KB.
            mediaRecorder.setAudioSamplingRate(44100);
            mediaRecorder.setAudioEncodingBitRate(128000);
            mediaRecorder.setOutputFile(currentRecordFile);
            
            // 准备并开始录音
            mediaRecorder.prepare();
            mediaRecorder.start();
            
            // The flag and the start time are set only after start() returns, so a throw above
            // leaves isRecording false.
            isRecording = true;
            startTime = System.currentTimeMillis();
            
            Log.d(TAG, "开始录音: " + currentRecordFile);
            
            if (recordCallback != null) {
                recordCallback.onRecordStart();
            }
            
        } catch (IOException e) {
            // releaseRecorder frees the half-configured recorder and clears the path, so a failed
            // attempt holds nothing.
            Log.e(TAG, "录音启动失败", e);
            releaseRecorder();
            if (recordCallback != null) {
                recordCallback.onRecordError("录音启动失败: " + e.getMessage());
            }
        } catch (Exception e) {
            Log.e(TAG, "录音出现异常", e);
            releaseRecorder();
            if (recordCallback != null) {
                recordCallback.onRecordError("录音异常: " + e.getMessage());
            }
        }
    }
    
    /**
     * 停止录音
     */
    public void stopRecord() {
        if (!isRecording) {
            Log.w(TAG, "当前没有在录音");
            return;
        }
        
        try {
            mediaRecorder.stop();
            
            // Integer division truncates: 4,999 ms gives a duration of 4 seconds, and a stop after
            // less than one second reports 0.
            int duration = (int) ((System.currentTimeMillis() - startTime) / 1000);
            Log.d(TAG, "录音结束: " + currentRecordFile + ", 时长: " + duration + "秒");
            
            // 检查文件是否有效
            File file = new File(currentRecordFile);
            // A missing or zero-length file is reported as an error rather than a finish. The
            // finally block still releases the recorder.
            if (!file.exists() || file.length() <= 0) {
                Log.e(TAG, "录音文件无效");
                if (recordCallback != null) {
                    recordCallback.onRecordError("录音文件无效");
                }
                return;
            }
            
            if (recordCallback != null) {
                recordCallback.onRecordFinish(currentRecordFile, duration);
            }
            
        } catch (Exception e) {
            Log.e(TAG, "停止录音失败", e);
            if (recordCallback != null) {
                recordCallback.onRecordError("停止录音失败: " + e.getMessage());
            }
        } finally {
            // Runs on every path past the guard, including the early return above, so the manager
            // returns to idle after each stop attempt.
            releaseRecorder();
        }
    }
    
    /**
     * 取消录音
     */
    public void cancelRecord() {
        if (!isRecording) {
            Log.w(TAG, "当前没有在录音");
            return;
        }
        
        try {
            // If stop() throws here, the error is logged, the partial file is still deleted and
            // onRecordCancel is still called.
            mediaRecorder.stop();
            
            // 删除录音文件
            if (currentRecordFile != null) {
                File file = new File(currentRecordFile);
                if (file.exists()) {
                    file.delete();
                    Log.d(TAG, "已删除录音文件: " + currentRecordFile);
                }
            }
            
            if (recordCallback != null) {
                recordCallback.onRecordCancel();
            }
            
        } catch (Exception e) {
            Log.e(TAG, "取消录音失败", e);
            if (currentRecordFile != null) {
                new File(currentRecordFile).delete();
            }
            if (recordCallback != null) {
                recordCallback.onRecordCancel();
            }
        } finally {
            releaseRecorder();
        }
    }
    
    /**
     * 创建录音文件
     */
    private String createRecordFile() {
        // 创建音频文件目录
        File audioDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "audio");
        // The return value of mkdirs is not checked here.
        if (!audioDir.exists()) {
            audioDir.mkdirs();
        }
        
        // 生成文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(new Date());
        // The name has millisecond precision, so recordings started in the same second get
        // distinct paths.
        String fileName = "record_" + timeStamp + ".mp3";
        
        File audioFile = new File(audioDir, fileName);
        // No file is created here; the recorder writes to this path once recording starts.
        return audioFile.getAbsolutePath();
    }
    
    /**
     * 释放录音资源
     */
    private void releaseRecorder() {
        // Can be called again: when the recorder is already null, only the field resets below run.
        if (mediaRecorder != null) {
            try {
                mediaRecorder.release();
            } catch (Exception ex) {
                Log.e(TAG, "释放MediaRecorder失败", ex);
            }
            mediaRecorder = null;
        }
        // These resets run even when no recorder exists, which puts the manager back in its idle
        // state.
        isRecording = false;
        currentRecordFile = null;
        startTime = 0;
    }
    
    /**
     * 是否正在录音
     */
    public boolean isRecording() {
        return isRecording;
    }
    
    /**
     * 获取当前录音时长（秒）
     */
    public int getCurrentDuration() {
        // Returns 0 when idle. While recording it returns whole elapsed seconds, so 65,400 ms
        // elapsed gives 65.
        if (!isRecording) {
            return 0;
        }
        return (int) ((System.currentTimeMillis() - startTime) / 1000);
    }
    
    /**
     * 销毁管理器
     */
    public void destroy() {
        // cancelRecord deletes the in-progress file and fires onRecordCancel before the callback
        // is dropped. The releaseRecorder call after it covers the idle case.
        if (isRecording) {
            cancelRecord();
        }
        releaseRecorder();
        // Later calls report nothing until setRecordCallback is called again.
        recordCallback = null;
    }
}
