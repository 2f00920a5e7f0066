// Replacement for Kongzue DialogV3's WaitDialog, written for this project: one modal wait dialog at a time.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class WaitDialog {
    static Dialog current;

    private WaitDialog() {
    }

    /** Shows the wait dialog over the activity, closing one still shown; TipDialog.dismiss() closes it. */
    public static WaitDialog show(AppCompatActivity context, CharSequence message) {
        TipDialog.dismiss();
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        if (message != null && message.length() > 0) {
            TextView text = new TextView(context);
            text.setText(message);
            layout.addView(text);
        }
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.show();
        current = dialog;
        return new WaitDialog();
    }
}
