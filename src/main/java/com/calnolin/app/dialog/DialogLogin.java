/*
 * Shows a centered, full-width confirmation dialog with a confirm button and a cancel button.
 * Confirm notifies the DialogLoginListener and then dismisses; cancel only dismisses, so the
 * listener hears only of confirmations.
 */
package com.calnolin.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calnolin.app.R;

public class DialogLogin extends Dialog {

    private Context context;
    private DialogLoginListener callBack;

    public DialogLogin(Context context, DialogLoginListener callBack) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.callBack = callBack;
    }

    private void initListener() {
        findViewById(R.id.btnSure).setOnClickListener(this::sureClicked);
        findViewById(R.id.btnCancel).setOnClickListener(this::cancelClicked);
    }

    private void initMemberList() {

    }

    private void initView() {
        initMemberList();
    }

    /**
     * The listener runs before dismiss, so it is called while the dialog is still showing; with a
     * null listener the dialog just closes.
     */
    void sureClicked(View view) {
        if (callBack != null) {
            callBack.onSure();
        }
        dismiss();
    }

    void cancelClicked(View view) {
        dismiss();
    }

    private void setDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.DialogAnimation);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login);
        initView();
        // Listeners are attached after setContentView because btnSure and btnCancel are looked up
        // in that layout; the window attributes are set last.
        initListener();
        setDialogStyle();
    }

    public interface DialogLoginListener {
        void onSure();
    }
}
