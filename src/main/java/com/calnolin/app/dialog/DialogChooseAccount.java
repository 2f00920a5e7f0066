/*
 * Creates an account-choice dialog through a Builder that inflates the layout, sets it as content
 * and binds it with data binding. Only the close icon is wired here. Callers reach the other views
 * through the binding the Builder keeps after create.
 */
package com.calnolin.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.calnolin.app.R;
import com.calnolin.app.databinding.DialogChooseAccountBinding;

public class DialogChooseAccount extends Dialog {

    public DialogChooseAccount(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;

        private com.calnolin.app.databinding.DialogChooseAccountBinding dialogChooseAccountBinding;

        public Builder(Context context) {
            this.context = context;
        }

        public DialogChooseAccount create() {

            final LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            //用R.style.Dialog设置自定义样式
            final DialogChooseAccount dialog = new DialogChooseAccount(context, R.style.Dialog);
            final View layout = layoutInflater.inflate(R.layout.dialog_choose_account, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // Each create replaces this binding, so the getter always refers to the newest dialog;
            // before any create it returns null.
            dialogChooseAccountBinding = DataBindingUtil.bind(layout);

            // The close icon dismisses the dialog this call created, captured as a final local,
            // even if later create calls make others.
            dialogChooseAccountBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            return dialog;
        }

        /**
         * The binding field may also be replaced by its setter, so what is returned is whatever
         * was stored last.
         */
        public com.calnolin.app.databinding.DialogChooseAccountBinding getDialogChooseAccountBinding() {
            return dialogChooseAccountBinding;
        }

        public void setDialogChooseAccountBinding(com.calnolin.app.databinding.DialogChooseAccountBinding dialogChooseAccountBinding) {
            this.dialogChooseAccountBinding = dialogChooseAccountBinding;
        }

    }

}
