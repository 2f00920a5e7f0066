package com.calnolin.app.activity;

/**
 * 多路复用的 Runnable，将通用目标与整数操作码配对，
 * 按 action 分发到对应的帮助方法。
 */
public final class ObjectActionRunnable implements Runnable {

    /**
     * Codes 0 to 3 are named; any other value treats the target as a VideoPreviewActivity.
     */
    private static final int ACTION_CHAT_SEND_TIMEOUT_CHECK = 0;
    private static final int ACTION_DOCTOR_UPLOAD_FAILURE = 1;
    private static final int ACTION_PERSON_UPLOAD_FAILED = 2;
    private static final int ACTION_PDF_DOWNLOAD = 3;

    public final int action;
    public final Object target;

    /**
     * The target's runtime type must match the action, because run casts it without a check.
     */
    public ObjectActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        switch (action) {
            case ACTION_CHAT_SEND_TIMEOUT_CHECK:
                ChatActivity.SendTimeoutTask.invokeRunBody((ChatActivity.SendTimeoutTask) target);
                break;
            case ACTION_DOCTOR_UPLOAD_FAILURE:
                UploadCallback.onUploadFailure((UploadCallback) target);
                break;
            case ACTION_PERSON_UPLOAD_FAILED:
                AvatarUploadCallback.showUploadFailedToast((AvatarUploadCallback) target);
                break;
            case ACTION_PDF_DOWNLOAD:
                PdfActivity.downloadPdf((PdfActivity) target);
                break;
            default:
                VideoPreviewActivity.handleFullscreenHide((VideoPreviewActivity) target);
                break;
        }
    }
}
