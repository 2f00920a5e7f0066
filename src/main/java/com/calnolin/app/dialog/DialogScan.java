/*
 * Shows a centred dialog from the dialog_scan layout whose two buttons both just dismiss it;
 * nothing is reported back to the caller.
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

/**
 * 添加监测
 */
public class DialogScan extends Dialog {

    private Context context;

    public DialogScan(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scan);
        // Order matters: the layout must be set before initView and initListener look up views,
        // and the window is styled last.
        initView();
        initListener();
        setDialogStyle();
    }

    private void initView() {
        initMemberList();
    }


    private void initListener() {
        findViewById(R.id.btnSure).setOnClickListener(this::onSureClick);
        findViewById(R.id.btnCancel).setOnClickListener(this::onCancelClick);
    }

    /**
     * Has the same effect as onCancelClick, since both only dismiss.
     */
    void onSureClick(View v){
        dismiss();
    }
    void onCancelClick(View v){
        dismiss();
    }

    /**
     * Uses the same sizing as the other centred dialogs here: full width, content height, centred,
     * with the shared DialogAnimation.
     */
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

    private void initMemberList() {

    }
}
