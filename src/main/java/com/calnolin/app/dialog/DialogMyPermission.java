/*
 * Builds a permission dialog from a data-bound layout through the nested Builder. create inflates
 * the layout, attaches it, binds it and makes the cancel text dismiss the dialog. The binding is
 * kept in the Builder, so callers can reach the other views after create.
 */
package com.calnolin.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.calnolin.app.R;
import com.calnolin.app.databinding.DialogMyPermissionBinding;

public class DialogMyPermission extends Dialog {

    public DialogMyPermission(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        /**
         * Null until create runs, so getDialogPermissionBinding returns null if it is called
         * earlier.
         */
        private DialogMyPermissionBinding dialogPermissionBinding;

        public Builder(Context context) {
            this.context = context;
        }

        public void setDialogPermissionBinding(DialogMyPermissionBinding dialogPermissionBinding) {
            this.dialogPermissionBinding = dialogPermissionBinding;
        }

        public DialogMyPermissionBinding getDialogPermissionBinding() {
            return dialogPermissionBinding;
        }

        public DialogMyPermission create() {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final DialogMyPermission dialog = new DialogMyPermission(context, R.style.Dialog);

            View layout = inflater.inflate(R.layout.dialog_my_permission, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);

            // Binding the layout that was already inflated and set as content means the binding's
            // views are the same objects the dialog displays.
            dialogPermissionBinding = DataBindingUtil.bind(layout);

            dialogPermissionBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Each call to create builds a new dialog and replaces the stored binding with the new
            // one.
            return dialog;
        }
    }
}
