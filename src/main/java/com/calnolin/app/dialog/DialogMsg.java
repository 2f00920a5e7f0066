/*
 * Shows a centered text-entry dialog that hands non-empty input to a DialogMsgListener. When
 * initial text is given, the field is prefilled and the title switches to an edit label; otherwise
 * the layout's own title stays. Cancel and the close icon both dismiss without calling the
 * listener.
 */
package com.calnolin.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.calnolin.app.R;
import com.luck.picture.lib.utils.ToastUtils;

public class DialogMsg extends Dialog {

    private Activity context;
    private String mText;
    private DialogMsgListener dialogMsgListener;

    public DialogMsg(Activity context, String text, DialogMsgListener dialogMsgListener) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.mText = text;
        this.dialogMsgListener = dialogMsgListener;
    }

    private void initView() {
        // 设置所有点击监听器
        findViewById(R.id.tvCancel).setOnClickListener(this::cancelClicked);       // 取消
        findViewById(R.id.ivClose).setOnClickListener(this::closeClicked);         // 关闭图标
        findViewById(R.id.tvSure).setOnClickListener(this::sureClicked);           // 确定

        // A null text means a new entry; any non-null text, even an empty one, puts the dialog in
        // edit mode.
        if (mText != null) {
            EditText etContent = findViewById(R.id.etContent);
            etContent.setText(mText);
            TextView tvTitle = findViewById(R.id.tvTitle);
            tvTitle.setText("编辑");
        }
    }

    void cancelClicked(View view) {
        dismiss();
    }

    void closeClicked(View view) {
        dismiss();
    }

    void sureClicked(View view) {
        EditText etContent = findViewById(R.id.etContent);
        String content = etContent.getText().toString();
        // Empty input shows a toast and keeps the dialog open. The check does not trim, so input
        // made only of spaces is passed on.
        if (content == null || content.isEmpty()) {
            ToastUtils.showToast(context, "请输入内容");
            return;
        }
        // The listener is called before dismiss, and only after the input has passed the emptiness
        // check.
        if (dialogMsgListener != null) {
            dialogMsgListener.onSure(content);
        }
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
        setContentView(R.layout.dialog_msg);
        initView();
        setDialogStyle();
    }

    public interface DialogMsgListener {
        void onSure(String content);
    }
}
