/*
 * Shows a centred confirmation dialog with a sure button and a cancel button, whose title and tip
 * text come from the constructor. onCreate sets the layout, fills the two text views, wires the
 * buttons and then sizes the window. The sure button runs the DialogReleaseListener before
 * dismissing, while cancel only dismisses.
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
 * 解除家庭
 */
public class DialogReleaseFamilyMember extends Dialog {

    private Context context;
    private DialogReleaseListener callBack;
    private String mTitle;
    private String mTips;

    /**
     * Called once for each sure click, just before the dialog is dismissed.
     */
    public interface DialogReleaseListener {
        void onSure();
    }

    public DialogReleaseFamilyMember(Context context,String mTitle,String mTips, DialogReleaseListener callBack) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.callBack = callBack;
        this.mTips = mTips;
        this.mTitle = mTitle;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_release_family);
        initView();
        setDialogStyle();
    }

    private void initView(){
        TextView tvTitle=findViewById(R.id.tvTitle);
        TextView tvTips=findViewById(R.id.tvTips);
        tvTitle.setText(mTitle);
        tvTips.setText(mTips);

        findViewById(R.id.btnSure).setOnClickListener(this::onSureClick);
        findViewById(R.id.btnCancel).setOnClickListener(this::onCancelClick);

    }

    /**
     * A null callBack is skipped, so the dialog still closes when no listener was given.
     */
    void onSureClick(View v) {
        if (callBack != null) {
            callBack.onSure();
        }
        dismiss();
    }

    void onCancelClick(View v) {
        dismiss();
    }

    /**
     * Sets full screen width, height wrapped to the content and centred gravity, and does nothing
     * if the dialog has no window.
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



}
