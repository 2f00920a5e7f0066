package com.calnolin.app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calnolin.app.R;

/**
 * Bottom-sheet dialog with an avatar, a name and two actions. The constructor is private, so
 * instances come only from Builder.create().
 */
public class DialogEnd extends BottomSheetDialog {

    private DialogEnd(Context context) {
        super(context);
    }

    public interface OnActionClickListener {
        void onService();
        void onCancel();
    }

    public static class Builder {
        private final Context mContext;
        private OnActionClickListener mListener;

        private boolean mIsCancelable = true;
        private boolean mIsCanceledOnTouchOutside = true;
        private View mView;

        private DialogEnd dialog;

        /**
         * The view is inflated and filled in once, here, so url and name are fixed for this
         * builder. create() hands this same view to the dialog.
         */
        public Builder(Context mContext, String url, String name) {
            this.mContext = mContext;
            // The view is inflated with a null parent, so the root's XML layout params are not
            // applied. create() sizes the window instead.
            mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_end, null);
            ((TextView) mView.findViewById(R.id.tvName)).setText(name);
            Glide.with(mContext).load(url).into((YLCircleImageView) mView.findViewById(R.id.ivAvatar));

            mView.findViewById(R.id.btnZixun).setOnClickListener(this::serviceClicked);
            mView.findViewById(R.id.btnCancel).setOnClickListener(this::cancelClicked);
        }

        /**
         * Forwards the click only if a listener was set. Neither button dismisses the sheet, so
         * the listener has to do that.
         */
        private void serviceClicked(View view) {
            if (mListener != null) {
                mListener.onService();
            }
        }

        private void cancelClicked(View view) {
            if (mListener != null) {
                mListener.onCancel();
            }
        }

        public DialogEnd create() {
            dialog = new DialogEnd(mContext);
            dialog.setContentView(mView);
            // The window background and the sheet container's background are both cleared, so only
            // the layout's own background shows.
            if (null != dialog.getWindow()) {
                //使背景透明
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // This is the Material bottom-sheet container id. If it is not found, the default
                // container background stays.
                View view = dialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
                if (view != null) {
                    //使背景透明
                    view.setBackground(new ColorDrawable(Color.TRANSPARENT));
                }
            }

            // The cancel flags are read at create time. Both default to true.
            dialog.setCanceledOnTouchOutside(mIsCanceledOnTouchOutside);
            dialog.setCancelable(mIsCancelable);

            return dialog;
        }

        /**
         * Must be called before create(). Later changes do not reach a dialog that already exists.
         */
        public Builder setCancelable(boolean cancelable) {
            mIsCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
            mIsCanceledOnTouchOutside = isCanceledOnTouchOutside;
            return this;
        }

        public Builder setListener(OnActionClickListener listener) {
            mListener = listener;
            return this;
        }
    }
}
