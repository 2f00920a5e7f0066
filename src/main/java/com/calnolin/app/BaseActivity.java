package com.calnolin.app;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. Subclasses usually set their layout before calling super.onCreate;
 * this adds the loading dialog that long requests show and dismiss.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(new ProgressBar(this));
        loadingDialog.setCancelable(false);
    }
}
