/*
 * Shows a dialog that can only be closed through its two controls, because back press and outside
 * touches are turned off. The go button reports to the optional OnRenzhengClickListener and then
 * dismisses, while the close icon only dismisses. Both use NoFastClickListener's onSingleClick.
 * The static show helper builds, wires and shows the dialog in one call.
 */
package com.calnolin.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.calnolin.app.R;
import com.calnolin.app.util.NoFastClickListener;

public class RenzhengCompleteDialog extends Dialog {
    private OnRenzhengClickListener listener;

    public interface OnRenzhengClickListener {
        
        void onGoRenzhengClick();
    }

    public RenzhengCompleteDialog(Context context) {
        super(context);
    }

    public RenzhengCompleteDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_renzheng);
        
        // 设置对话框宽度
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            // The width is 80% of the screen width in pixels, truncated to int: a 1080-pixel
            // screen gives 864. The height is left unchanged.
            layoutParams.width = (int)(metrics.widthPixels * 0.8); // 设置为屏幕宽度的80%
            window.setAttributes(layoutParams);
        }
        
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        
        initView();
    }

    private void initView() {
        Button btnGoRenzheng = findViewById(R.id.btn_go_renzheng);
        ImageView ivClose = findViewById(R.id.ivClose);
        
        btnGoRenzheng.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (listener != null) {
                    listener.onGoRenzhengClick();
                }
                dismiss();
            }
        });
        
        ivClose.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dismiss();
            }
        });
    }

    /**
     * May be called after show, because the listener is read at click time. With null, the go
     * button only dismisses.
     */
    public void setOnRenzhengClickListener(OnRenzhengClickListener listener) {
        this.listener = listener;
    }

    /**
     * 显示认证完成弹窗
     * @param context 上下文
     * @param listener 点击监听器
     */
    public static void show(Context context, OnRenzhengClickListener listener) {
        // Uses the one-argument constructor, so the default dialog theme applies.
        RenzhengCompleteDialog dialog = new RenzhengCompleteDialog(context);
        dialog.setOnRenzhengClickListener(listener);
        dialog.show();
    }
}
