/*
 * Shows a centered dialog where six tag buttons append their text to a reminder field that the
 * user can also edit. The confirm button passes the field's text to the ReviewCallBack and the
 * close icon reports onClose. Neither button dismisses the dialog, so closing is left to the
 * callback. All views are looked up once in initView, after setContentView in onCreate.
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

public class DialogNoReview extends Dialog {

    private Context context;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv6;
    private ImageView ivClose;
    private TextView tvSure;
    private EditText et_reminder;
    private ReviewCallBack callBack;

    public DialogNoReview(Context context, ReviewCallBack callBack) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.callBack = callBack;
    }

    private void initView() {
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        tv5 = findViewById(R.id.tv5);
        tv6 = findViewById(R.id.tv6);
        // In the layout, the close icon has the id tv_close and the confirm button has the id
        // btn_confirm.
        ivClose = findViewById(R.id.tv_close);
        tvSure = findViewById(R.id.btn_confirm);
        et_reminder = findViewById(R.id.et_reminder);

        ivClose.setOnClickListener(this::closeClicked);
        tvSure.setOnClickListener(this::sureClicked);
        tv1.setOnClickListener(this::tag1Clicked);
        tv2.setOnClickListener(this::tag2Clicked);
        tv3.setOnClickListener(this::tag3Clicked);
        tv4.setOnClickListener(this::tag4Clicked);
        tv5.setOnClickListener(this::tag5Clicked);
        tv6.setOnClickListener(this::tag6Clicked);
    }

    /**
     * Only notifies the callback; with a null callback the tap has no effect and the dialog stays
     * open.
     */
    void closeClicked(View view) {
        if (callBack != null) {
            callBack.onClose();
        }
    }

    void sureClicked(View view) {
        if (callBack != null) {
            // Sends the field text as it stands, including any leading separator left by the tag
            // buttons, or an empty string if nothing was entered.
            callBack.onSure(et_reminder.getText().toString());
        }
    }

    /**
     * Appends the tag after a full-width comma unless the field already contains it. From an empty
     * field, tapping tag A gives "，A", then tag B gives "，A，B", and tapping A again changes
     * nothing. The check is a substring match, so a tag that already appears inside typed text is
     * not added.
     */
    void tag1Clicked(View view) {
        String tvText = tv1.getText().toString();
        String str = et_reminder.getText().toString();
        if (str.contains(tvText))
            return;
        et_reminder.setText(str + "，" + tvText);
    }

    /**
     * tag2Clicked through tag6Clicked repeat tag1Clicked's rule, each using its own TextView's
     * text.
     */
    void tag2Clicked(View view) {
        String tvText = tv2.getText().toString();
        String str = et_reminder.getText().toString();
        if (str.contains(tvText))
            return;
        et_reminder.setText(str + "，" + tvText);
    }

    void tag3Clicked(View view) {
        String tvText = tv3.getText().toString();
        String str = et_reminder.getText().toString();
        if (str.contains(tvText))
            return;
        et_reminder.setText(str + "，" + tvText);
    }

    void tag4Clicked(View view) {
        String tvText = tv4.getText().toString();
        String str = et_reminder.getText().toString();
        if (str.contains(tvText))
            return;
        et_reminder.setText(str + "，" + tvText);
    }

    void tag5Clicked(View view) {
        String tvText = tv5.getText().toString();
        String str = et_reminder.getText().toString();
        if (str.contains(tvText))
            return;
        et_reminder.setText(str + "，" + tvText);
    }

    void tag6Clicked(View view) {
        String tvText = tv6.getText().toString();
        String str = et_reminder.getText().toString();
        if (str.contains(tvText))
            return;
        et_reminder.setText(str + "，" + tvText);
    }

    private void setDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Full width, wrap-content height and center gravity place the dialog in the vertical
            // middle of the screen.
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.DialogAnimation);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_review);
        initView();
        setDialogStyle();
    }

    public interface ReviewCallBack {
        void onClose();

        void onSure(String reminder);
    }
}
