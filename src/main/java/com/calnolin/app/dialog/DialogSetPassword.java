/*
 * Builds a dialog from the dialog_set_password layout through its nested Builder. The Builder
 * inflates the layout, binds it with data binding and wires only the close icon, which dismisses
 * the dialog. The Builder keeps the binding, so callers reach the other views through
 * getDialogSetPasswordBinding after create has run; before that, the getter returns null.
 */
package com.calnolin.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.calnolin.app.R;
import com.calnolin.app.databinding.DialogSetPasswordBinding;

/**
 * @Description: 设置密码
 */
public class DialogSetPassword extends Dialog {
    public DialogSetPassword(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;

        private DialogSetPasswordBinding dialogSetPasswordBinding;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Create the custom dialog
         */
        public DialogSetPassword create() {
            // The inflater comes from the Builder's context, which is the same context the dialog
            // is built with.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final DialogSetPassword dialog = new DialogSetPassword(context,
                    R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_set_password, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));

            dialog.setContentView(layout);
            // Binding the already inflated view ties the generated fields to these same view
            // instances. Each create call replaces the stored binding.
            dialogSetPasswordBinding= DataBindingUtil.bind(layout);
            dialogSetPasswordBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }

        public DialogSetPasswordBinding getDialogSetPasswordBinding() {
            return dialogSetPasswordBinding;
        }

        public void setDialogSetPasswordBinding(DialogSetPasswordBinding dialogSetPasswordBinding) {
            this.dialogSetPasswordBinding = dialogSetPasswordBinding;
        }
    }
}
