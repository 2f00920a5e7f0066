/*
 * Builds a bottom sheet offering a remove-device action and a cancel action. Its constructor is
 * private, so instances come only from the Builder. The Builder inflates one view and wires both
 * buttons when it is constructed. create then places that view in a new dialog with transparent
 * backgrounds and the chosen cancel flags. Neither button closes the sheet itself; each only calls
 * the listener.
 */
package com.calnolin.app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calnolin.app.R;

/**
 * 设备操作底部弹窗
 * 显示移出设备、取消两个操作选项
 */
public class DeviceActionBottomSheet extends BottomSheetDialog {

    /**
     * Private, so Builder.create is the only way to obtain an instance.
     */
    private DeviceActionBottomSheet(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        /**
         * One inflated view that every dialog from this Builder reuses.
         */
        private final View mView;
        
        /**
         * Holds the most recently created dialog.
         */
        private DeviceActionBottomSheet dialog;
        
        /**
         * Read at click time, so setListener works before or after create.
         */
        private OnActionClickListener mListener;
        /**
         * Both flags default to true, meaning back presses and outside taps close the sheet unless
         * changed.
         */
        private boolean mIsCancelable = true;
        private boolean mIsCanceledOnTouchOutside = true;

        public Builder(Context context) {
            mContext = context;
            mView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_device_action, null);
            
            // These method references are bound to this Builder, so clicks reach whatever listener
            // it holds at that moment.
            mView.findViewById(R.id.btn_remove).setOnClickListener(this::onRemoveClicked);
            mView.findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClicked);
        }

        /**
         * 设置操作点击监听器
         */
        public Builder setListener(OnActionClickListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * 设置是否可取消
         */
        public Builder setCancelable(boolean isCancelable) {
            mIsCancelable = isCancelable;
            return this;
        }

        /**
         * 设置点击外部是否可取消
         */
        public Builder setCanceledOnTouchOutside(boolean isCancelable) {
            mIsCanceledOnTouchOutside = isCancelable;
            return this;
        }

        /**
         * 处理移出设备点击
         */
        void onRemoveClicked(View view) {
            if (mListener != null) {
                mListener.onRemoveDevice();
            }
        }

        /**
         * 处理取消点击
         */
        void onCancelClicked(View view) {
            if (mListener != null) {
                mListener.onCancel();
            }
        }

        /**
         * 创建弹窗
         */
        public DeviceActionBottomSheet create() {
            dialog = new DeviceActionBottomSheet(mContext);
            // A second create would find the shared view still attached to the earlier dialog, and
            // adding a view that already has a parent throws; detaching it first prevents that.
            if (mView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mView.getParent()).removeView(mView);
            }
            dialog.setContentView(mView);

            // 设置背景透明
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                // 设置底部弹窗背景为透明
                View designBottomSheet = dialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (designBottomSheet != null) {
                    designBottomSheet.setBackground(new ColorDrawable(Color.TRANSPARENT));
                }
            }

            // The flags are read only here, so changing them on the Builder afterwards does not
            // affect a dialog already created.
            dialog.setCanceledOnTouchOutside(mIsCanceledOnTouchOutside);
            dialog.setCancelable(mIsCancelable);

            return dialog;
        }
    }

    /**
     * 操作点击监听器
     */
    public interface OnActionClickListener {
        /**
         * 移出设备点击
         */
        void onRemoveDevice();
        
        /**
         * 取消点击
         */
        void onCancel();
    }
}
