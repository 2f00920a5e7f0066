/*
 * Builds a dialog from the dialog_ensure_text layout through its nested Builder. The Builder
 * inflates the layout, binds it with data binding and wires only the close icon, which dismisses
 * the dialog. Callers set the text and other buttons through getDialogEnsureTextBinding, which is
 * null until create has run.
 */
package com.calnolin.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.calnolin.app.R;
import com.calnolin.app.databinding.DialogEnsureTextBinding;

/**
 * @Description: 二次确认文本
 */
public class DilogEnsureText extends Dialog {
    public DilogEnsureText(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;

        private DialogEnsureTextBinding dialogEnsureTextBinding;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Create the custom dialog
         */
        public DilogEnsureText create() {
            // The inflater and the dialog share the Builder's context.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final DilogEnsureText dialog = new DilogEnsureText(context,
                    R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_ensure_text, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));

            dialog.setContentView(layout);
            // Binding the inflated view ties the generated fields to these exact view instances. A
            // second create call replaces the stored binding with the new dialog's.
            dialogEnsureTextBinding= DataBindingUtil.bind(layout);
            dialogEnsureTextBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }

        public DialogEnsureTextBinding getDialogEnsureTextBinding() {
            return dialogEnsureTextBinding;
        }

        public void setDialogEnsureTextBinding(DialogEnsureTextBinding dialogEnsureTextBinding) {
            this.dialogEnsureTextBinding = dialogEnsureTextBinding;
        }
    }
}
