/*
 * Shows a centered dialog with a title and a text field for a family name. On confirm, the typed
 * text goes to a callback. The title and the field's hint come from the constructor and are
 * applied in onCreate after the layout is set. Both confirm and close dismiss the dialog.
 */
package com.calnolin.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.calnolin.app.R;
import com.luck.picture.lib.utils.ToastUtils;

public class DialogAddFamily extends Dialog {


    private DialogAddListener callBack;

    private String mTitle, mTips;

    private Context context;



    /**
     * msg becomes the input field's hint, not visible text.
     */
    public DialogAddFamily(Context context,String title,String msg, DialogAddListener callBack) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.callBack = callBack;

       this.mTips=msg;
       this.mTitle=title;

    }

    private void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText(mTitle);
        ((EditText)findViewById(R.id.editText)).setHint(mTips);

        findViewById(R.id.btnSure).setOnClickListener(this::onSureClicked);
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClicked);

    }

    /**
     * True only for a non-empty string made entirely of whitespace. Two spaces give true and "ab"
     * gives false; an empty string gives false because its length is 0.
     */
    public static boolean isAllWhitespace(String str) {
        return str != null && str.trim().isEmpty() && str.length() > 0;
    }

    void onSureClicked(View view) {
       String des=((EditText)findViewById(R.id.editText)).getText().toString();
       // With a null callback, nothing is checked or reported. In every case, including after the
       // warning toast, the dialog is dismissed.
       if(callBack!=null){
           if(!isAllWhitespace(des)){
               callBack.onSure(des);
           }else{
               ToastUtils.showToast(context,"请输入正确的家庭名称");
           }
       }
       dismiss();
    }

    void onCloseClicked(View view) {
        dismiss();
    }

    private void setDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);   
            // Applies the DialogAnimation style to the window's show and hide transitions.
            window.setWindowAnimations(R.style.DialogAnimation);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_family);
        // initView needs the content view set first, since it looks up views by id and sets their
        // text.
        initView();
        setDialogStyle();

    }

    public interface DialogAddListener {
        void onSure(String des);
    }
}
