/*
 * Receives the result of the OSS certificate upload that DoctorInfoActivity.uploadFile starts. On
 * success it builds the image URL from a fixed base address and the object key, then switches to
 * the activity's UI thread to save that URL as certificateImg through setDoctorInfo and show a
 * toast. On failure it only logs and shows a toast on the UI thread.
 */
package com.calnolin.app.activity;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

class UploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    /**
     * Used to reach the UI thread and to save the URL through setDoctorInfo.
     */
    private final DoctorInfoActivity activity;
    private final String objectKey;

    public UploadCallback(DoctorInfoActivity activity, String objectKey) {
        this.activity = activity;
        this.objectKey = objectKey;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        Log.d("DevOSS", "Upload Success:" + result.getServerCallbackReturnBody());
        // The key already starts with the bucket name, so key "b/a.jpg" gives the base address
        // followed by "b/a.jpg".
        String url = "https://oss-bucket.example/" + objectKey;
        Log.d("DevOSS", "Upload Success:" + url);
        // The result arrives off the UI thread, so the toast and the follow-up request are posted
        // to the activity's UI thread.
        activity.runOnUiThread(() -> showUploadSuccess(url));
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // clientException is null when the failure comes from the service
        Log.e("DevOSS", "Upload Error: " + clientException);
        activity.runOnUiThread(() -> showUploadFailure());

    }

    void showUploadSuccess(String url) {
        // The third slot is certificateImg, so this sends only the image URL. setDoctorInfo's
        // success handler then refreshes the profile views.
        activity.setDoctorInfo(null, null, url, null, null, null);
        Toast.makeText(activity, "上传成功", Toast.LENGTH_SHORT).show();
    }

    void showUploadFailure() {
        Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show();
    }
}
