/*
 * Handles the result of an avatar upload to object storage that PersonInfoActivity.uploadFile
 * starts. On success it joins a fixed base URL with the object key and passes that URL to
 * postSetAvatar. On failure it logs and shows a toast. Both paths move to the UI thread with
 * runOnUiThread, because toasts and the view updates in postSetAvatar must run there.
 */
package com.calnolin.app.activity;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;

class AvatarUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final PersonInfoActivity activity;
    /**
     * Key the file was stored under. For example, bucket b and file a.jpg give b/a.jpg, which is
     * appended to the base URL on success.
     */
    final String objectKey;
    public AvatarUploadCallback(PersonInfoActivity activity, String str) {
        this.activity = activity;
        this.objectKey = str;
    }
    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult putObjectResult) {
        Log.d("DevOSS", "Upload Success:" + putObjectResult.getServerCallbackReturnBody());
        Log.d("DevOSS", "Upload Success:" + new Gson().toJson(putObjectResult));
        String objectUrl = "https://avatar-bucket.oss.example/" + objectKey;
        Log.d("DevOSS", "Upload Success:" + objectUrl);
        activity.runOnUiThread(() -> showSuccess(objectUrl));
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        Log.e("DevOSS", "Upload Error: " + clientException);
        activity.runOnUiThread(() -> showFailure());
    }

    void showSuccess(String objectUrl) {
        activity.postSetAvatar(objectUrl);
        Toast.makeText(activity, "上传成功", Toast.LENGTH_SHORT).show();
    }

    void showFailure() {
        Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show();
    }
}
