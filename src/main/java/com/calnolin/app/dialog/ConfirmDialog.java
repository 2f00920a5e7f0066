/*
 * Shows a centered, full-width confirmation dialog with a title, a message and two buttons. Each
 * button runs its optional callback and then dismisses the dialog. Texts can come from the
 * constructors or from the chained setters. Values stored before onCreate are copied into the
 * views by initData once the layout exists, while setters called later write straight to the
 * views. Back presses and outside touches are ignored, so only the two buttons close it.
 */
package com.calnolin.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calnolin.app.R;

/**
 * 通用确认弹窗
 * 支持自定义标题、内容、取消和确认按钮文本
 */
public class ConfirmDialog extends Dialog {

    /**
     * These stay null until onCreate runs initViews, and the setters use that null to tell whether
     * the layout exists yet.
     */
    private TextView tvTitle;
    private TextView tvMessage;
    private TextView btnCancel;
    private TextView btnConfirm;

    /**
     * Pending texts; a null value leaves the text the layout itself defines on that view.
     */
    private String title;
    private String message;
    private String cancelText;
    private String confirmText;

    private OnConfirmListener onConfirmListener;
    private OnCancelListener onCancelListener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    /**
     * All four texts stay null here, so the layout's own texts show unless setters supply others.
     */
    public ConfirmDialog(Context context) {
        super(context, R.style.DialogStyle);
    }

    public ConfirmDialog(Context context, String title, String message) {
        super(context, R.style.DialogStyle);
        this.title = title;
        this.message = message;
        // Fixed default button labels; the five-argument constructor lets callers choose their
        // own.
        this.cancelText = "取消";
        this.confirmText = "确定";
    }

    public ConfirmDialog(Context context, String title, String message, 
                        String cancelText, String confirmText) {
        super(context, R.style.DialogStyle);
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, since findViewById only searches the content
        // view, and initData in turn needs those views.
        setContentView(R.layout.dialog_confirm);
        
        initViews();
        initData();
        initListeners();
        setDialogStyle();
    }

    private void initViews() {
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
        btnCancel = findViewById(R.id.btn_cancel);
        btnConfirm = findViewById(R.id.btn_confirm);
    }

    private void initData() {
        // Each null check keeps the layout's text for any value that was never supplied.
        if (title != null) {
            tvTitle.setText(title);
        }
        if (message != null) {
            tvMessage.setText(message);
        }
        if (cancelText != null) {
            btnCancel.setText(cancelText);
        }
        if (confirmText != null) {
            btnConfirm.setText(confirmText);
        }
    }

    private void initListeners() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelListener != null) {
                    onCancelListener.onCancel();
                }
                // The dialog is dismissed after the callback returns, and also when no listener is
                // set.
                dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
                dismiss();
            }
        });
    }

    private void setDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, 
                           WindowManager.LayoutParams.WRAP_CONTENT);
            // These flags are applied only when a window exists; once set, back presses and
            // outside taps do not close the dialog.
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
    }

    /**
     * 设置标题
     */
    public ConfirmDialog setTitle(String title) {
        // This String overload stores the text for initData and, once the views exist, updates the
        // view at once; returning this allows chaining.
        this.title = title;
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        return this;
    }

    /**
     * 设置内容
     */
    public ConfirmDialog setMessage(String message) {
        this.message = message;
        if (tvMessage != null) {
            tvMessage.setText(message);
        }
        return this;
    }

    /**
     * 设置取消按钮文本
     */
    public ConfirmDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        if (btnCancel != null) {
            btnCancel.setText(cancelText);
        }
        return this;
    }

    /**
     * 设置确认按钮文本
     */
    public ConfirmDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        if (btnConfirm != null) {
            btnConfirm.setText(confirmText);
        }
        return this;
    }

    /**
     * 设置确认按钮点击监听器
     */
    public ConfirmDialog setOnConfirmListener(OnConfirmListener listener) {
        // The click handler reads this field at click time, so the listener may be set before or
        // after the dialog is shown.
        this.onConfirmListener = listener;
        return this;
    }

    /**
     * 设置取消按钮点击监听器
     */
    public ConfirmDialog setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }


    /**
     * 显示弹窗
     */
    public ConfirmDialog showDialog() {
        // show triggers onCreate on first display; returning this lets creation, setup and display
        // be chained in one expression.
        show();
        return this;
    }
}
