/*
 * Builds a dialog from the dialog_set_tele layout through its nested Builder. The Builder inflates
 * the layout, binds it with data binding and wires only the close icon, which dismisses the
 * dialog. Other views are reached through getDialogSetTeleBinding, which holds the binding from
 * the latest create call and is null before the first.
 */
package com.calnolin.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.calnolin.app.R;
import com.calnolin.app.databinding.DialogSetTeleBinding;

public class DialogSetTele extends Dialog {
    public DialogSetTele(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;

        private DialogSetTeleBinding dialogSetTeleBinding;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Create the custom dialog
         */
        public DialogSetTele create() {
            // The inflater comes from the Builder's context, which is also the dialog's context.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final DialogSetTele dialog = new DialogSetTele(context,
                    R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_set_tele, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));

            dialog.setContentView(layout);
            // Binding the inflated view ties the generated fields to these exact view instances.
            // Each create call overwrites the stored binding.
            dialogSetTeleBinding= DataBindingUtil.bind(layout);
            dialogSetTeleBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }

        public DialogSetTeleBinding getDialogSetTeleBinding() {
            return dialogSetTeleBinding;
        }

        public void setDialogSetTeleBinding(DialogSetTeleBinding dialogSetTeleBinding) {
            this.dialogSetTeleBinding = dialogSetTeleBinding;
        }
    }
}
