package com.calnolin.app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calnolin.app.R;

public class SettingSex extends BottomSheetDialog {

    /**
     * Private, so instances come only from Builder.create().
     */
    private SettingSex(Context context) {
        super(context);
    }
    public static class Builder {
        private final Context mContext;
        private boolean mIsCancelable = true;
        private boolean mIsCanceledOnTouchOutside = true;
        private final View mView;
        private SettingSex dialog;
        private OnActionClickListener mListener;

        public Builder(Context context) {
            mContext = context;
            // The view is inflated once per Builder. Call create() only once, because a view can
            // have only one parent.
            mView = LayoutInflater.from(context).inflate(R.layout.bottom_setting_sex, null);

            // None of these buttons dismiss the dialog. The listener has to dismiss it.
            mView.findViewById(R.id.btn_nan).setOnClickListener(this::onMaleClick);
            mView.findViewById(R.id.btn_nv).setOnClickListener(this::onFemaleClick);
            mView.findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);
        }

        private void onMaleClick(View view) {
            if (mListener != null) {
                // Male is reported as 1 and female as 0.
                mListener.onSex(1);
            }
        }

        private void onFemaleClick(View view) {
            if (mListener != null) {
                mListener.onSex(0);
            }
        }
        private void onCancelClick(View view) {
            if (mListener != null) {
                mListener.onCancel();
            }
        }

        public SettingSex create() {
            dialog = new SettingSex(mContext);
            dialog.setContentView(mView);
            if (dialog.getWindow() != null) {
                // The window background and the bottom sheet container are both made transparent,
                // so only the layout's own background is drawn.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                View viewById = dialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (viewById != null) {
                    viewById.setBackground(new ColorDrawable(Color.TRANSPARENT));
                }
            }
            // The cancel flags are read here. Setters called after create() do not affect the
            // built dialog.
            dialog.setCanceledOnTouchOutside(mIsCanceledOnTouchOutside);
            dialog.setCancelable(mIsCancelable);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            mIsCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            mIsCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }


        /**
         * The listener is read at click time, so setting it after create() still takes effect.
         */
        public Builder setListener(OnActionClickListener listener) {
            this.mListener = listener;
            return this;
        }
    }

    public interface OnActionClickListener {
        void onSex(int sex);
        void onCancel();
    }


}
