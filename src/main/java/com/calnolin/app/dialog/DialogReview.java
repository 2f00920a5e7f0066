/*
 * Shows a centred dialog with a text field, a close control and a confirm control, and hands the
 * user's input to a ReviewCallBack. Neither click handler dismisses the dialog, so closing it is
 * left to whoever implements the callback.
 */
package com.calnolin.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnolin.app.R;

public class DialogReview extends Dialog {

    private Context context;
    private ImageView ivClose;
    private TextView tvSure;
    private EditText et_reminder;
    private ReviewCallBack callBack;

    public interface ReviewCallBack {

        /**
         * Receives the field's text as a String, which is empty if nothing was typed.
         */
        void onSure(String mRemarks);
        void onClose();

    }

    public DialogReview(Context context, ReviewCallBack callBack) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.callBack = callBack;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_review);
        initView();
        setDialogStyle();
    }

    private void initView() {
        // The view behind R.id.tv_close is held as an ImageView, so the layout must declare a
        // compatible type or the assignment fails at runtime.
        ivClose=findViewById(R.id.tv_close);
        tvSure=findViewById(R.id.btn_confirm);
        et_reminder=findViewById(R.id.et_reminder);


        ivClose.setOnClickListener(this::onCloseClick);
        tvSure.setOnClickListener(this::onSureClick);
    }

    void onCloseClick(View v){
        if(callBack!=null){
            callBack.onClose();
        }
    }
    /**
     * The field is read only at click time, so edits are picked up on each press. With no
     * callback, the click does nothing at all.
     */
    void onSureClick(View v) {
        if (callBack != null) {
            callBack.onSure(et_reminder.getText().toString());
        }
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
}
