package com.calnolin.app.custom;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

public class TopDialogFragment extends DialogFragment {

    private String mTitle;
    private String mContent;

    public TopDialogFragment(){
    }

    /**
     * Title and content are kept only in fields.
     */
    public TopDialogFragment(String title, String content){
        this.mTitle = title;
        this.mContent = content;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());//创建对话框
        // Back press and outside touches do not close this dialog; the fragment's own flag is what
        // DialogFragment applies to it.
        setCancelable(false);
        builder.setTitle(mTitle).setMessage(mContent).setCancelable(false).setPositiveButton(null,null);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        // Shows the dialog at the top of the screen.
        window.setGravity(Gravity.TOP);
        return dialog;
    }
}
