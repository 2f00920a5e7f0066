/*
 * Creates a text-editing dialog through a Builder that inflates the layout, sets it as content and
 * binds it with data binding. Only the close icon is wired here. Callers reach the text field and
 * other views through the binding the Builder keeps after create.
 */
package com.calnolin.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.calnolin.app.R;
import com.calnolin.app.databinding.DialogEditTextBinding;

//编辑文字弹窗
public class DialogEditText extends Dialog {

    public DialogEditText(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;

        private com.calnolin.app.databinding.DialogEditTextBinding dialogEditTextBinding;

        public Builder(Context context) {
            this.context = context;
        }

        public DialogEditText create() {

            final LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // R.style.Dialog 设置自定义样式
            final DialogEditText dialog = new DialogEditText(context, R.style.Dialog);
            final View layout = layoutInflater.inflate(R.layout.dialog_edit_text, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // Each create replaces this binding with the newest dialog's; before any create, the
            // getter returns null.
            dialogEditTextBinding = DataBindingUtil.bind(layout);

            // The close icon dismisses the dialog captured by this call, so each dialog closes
            // itself even if the Builder is reused.
            dialogEditTextBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            return dialog;
        }

        /**
         * Callers read the input and wire other buttons through this binding after create has run.
         */
        public com.calnolin.app.databinding.DialogEditTextBinding getDialogEditTextBinding() {
            return dialogEditTextBinding;
        }

        public void setDialogEditTextBinding(com.calnolin.app.databinding.DialogEditTextBinding dialogEditTextBinding) {
            this.dialogEditTextBinding = dialogEditTextBinding;
        }

    }

}
