/*
 * Sends one local file to OSS with an asynchronous put request, building a new client on each call
 * from the endpoint, key pair and bucket name held by MyApplication. Progress, success and failure
 * are reported on SDK threads and re-posted to the main looper before they reach the
 * UploadCallback. On success the callback gets a URL for the stored object.
 */
package com.calnolin.app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.calnolin.app.MyApplication;

import java.io.File;

/**
 * Uploads one file to the app's OSS bucket (endpoint, keys and bucket from MyApplication) under
 * the key "bucket/&lt;time&gt;_&lt;file name&gt;". The callback runs on the main thread and gets the
 * object's public URL on success.
 */
public class AliyunOSSUploader {

    public interface UploadCallback {
        void onSuccess(String url);

        void onFailure(String error);

        void onProgress(int progress);
    }

    public static void uploadFile(Context context, String filePath, UploadCallback callback) {
        MyApplication app = MyApplication.getInstance();
        OSSClient oss = new OSSClient(context.getApplicationContext(), app.getEndpoint(),
                new OSSPlainTextAKSKCredentialProvider(app.getAccessKeyId(), app.getAccessKeySecret()));
        String bucket = app.getBucket_name();
        // The key is the bucket name, a slash, the current time in milliseconds, an underscore and
        // the file name, e.g. "b/<millis>_photo.jpg" for /x/photo.jpg; the time prefix keeps
        // repeated uploads of one name apart.
        String objectKey = bucket + "/" + System.currentTimeMillis() + "_" + new File(filePath).getName();
        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, filePath);
        Handler main = new Handler(Looper.getMainLooper());
        put.setProgressCallback((request, currentSize, totalSize) -> {
            // Skips reports with an unknown total size; otherwise progress is a whole percent,
            // e.g. 512 of 2048 bytes gives 25.
            if (totalSize > 0) {
                int progress = (int) (currentSize * 100 / totalSize);
                main.post(() -> callback.onProgress(progress));
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The URL is formed from the bucket and object key of this upload.
                String url = oss.presignPublicObjectURL(bucket, objectKey);
                main.post(() -> callback.onSuccess(url));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // The client exception is preferred and the service's raw message comes next; if
                // both are null, a fixed text is sent.
                String error = clientException != null ? clientException.getMessage()
                        : serviceException != null ? serviceException.getRawMessage() : "upload failed";
                main.post(() -> callback.onFailure(error));
            }
        });
    }
}
