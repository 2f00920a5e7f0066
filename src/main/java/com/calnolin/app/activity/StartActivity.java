/*
 * Splash screen that chooses between a consent dialog and a short delayed hand-off to the next
 * screen. onCreate always builds the dialog in initDialog, then initView reads the stored isAgree
 * flag. If the flag is set, a roughly one-second CountDownTimer calls goNext; if not, the dialog
 * is shown and its accept button stores the flag and calls goNext. goNext reads the stored mode to
 * pick the next screen and then closes this one.
 */
package com.calnolin.app.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.databinding.DialogAgreementBinding;
import com.calnolin.app.dialog.DialogAgreement;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.PUtil;
import com.calnolin.app.util.StatusBarUtil;

public class StartActivity extends AppCompatActivity {
    /**
     * Seconds left on the splash delay; it sets the timer length, and onTick counts it down.
     */
    private int mCount = 1;
    private CountDownTimer mTimer;
    DialogAgreement dialogAgreement;
    DialogAgreementBinding dialogAgreementBinding;

    /**
     * Picks the next screen from the "mode" value in the app's MMKV store, which defaults to 0. A
     * stored value other than 0, 1 or 2 opens nothing and only finishes this screen.
     */
    private void goNext() {
        int mode = MyApplication.getInstance().getMmkv().getInt("mode", 0);
        if (mode == 0) {
            MainActivity.start(this);
        } else if (mode == 1) {
            DoctorActivity.Companion.start(this);
        } else if (mode == 2) {
            PharmacistActivity.Companion.start(this);
        }
        finish();
    }

    private void initDialog() {
        DialogAgreement.Builder builder = new DialogAgreement.Builder(this);
        dialogAgreement = builder.create();
        dialogAgreement.setCanceledOnTouchOutside(false);
        if (dialogAgreement.getWindow() != null) {
            Window window = dialogAgreement.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The dialog width is the screen width minus the dp_30 dimension. For example, a 1080
            // px screen with dp_30 at 90 px gives a dialog 990 px wide.
            int wide = (int) (PUtil.getScreenW(this) - getResources().getDimension(R.dimen.dp_30));
            layoutParams.width = wide;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogAgreement.getWindow().setAttributes(layoutParams);
        }
        dialogAgreementBinding = builder.getDialogAgreementBinding();
        String text = "        请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了更好的想你提供服务，我们需要手机你的设备标识、操作日志等信息用于分析、优化应用性能。\n        你可阅读《服务协议》和《隐私政策》，了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。";
        // The two spans below use fixed character offsets into this text. Any edit to the wording
        // must move those offsets, or the taps will land on the wrong words.
        SpannableString str = new SpannableString(text);
        ClickableSpan serviceClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                WebActivity.start(StartActivity.this, "服务协议", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Overrides only the color that super sets; the other link styling from
                // ClickableSpan stays.
                ds.setColor(Color.parseColor("#259AFF"));
            }
        };
        ClickableSpan privacyClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.start(StartActivity.this, "隐私政策", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#259AFF"));
            }
        };
        // Span offsets are start-inclusive and end-exclusive, so 102–108 and 109–115 each cover
        // six characters. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        str.setSpan(serviceClick, 102, 108, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(privacyClick, 109, 115, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialogAgreementBinding.etContent.setText(str);
        // Without LinkMovementMethod the ClickableSpans would still be drawn but would never
        // receive taps.
        dialogAgreementBinding.etContent.setMovementMethod(LinkMovementMethod.getInstance());//开启文字点击
        dialogAgreementBinding.etContent.setHighlightColor(Color.TRANSPARENT);//取消背景点击阴影

        // Declining closes the dialog and this activity without storing consent, so the dialog
        // appears again on the next launch.
        dialogAgreementBinding.tvCancel.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogAgreement.dismiss();
                finish();
            }
        });

        dialogAgreementBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Storing isAgree makes later launches take the timer path in initView. It also
                // lets onDestroy remove this activity from the shared activity list.
                MyApplication.getInstance().getMmkv().putBoolean("isAgree", true);
                MyApplication.getInstance().getActivityList().add(StartActivity.this);
                dialogAgreement.dismiss();
                goNext();
                finish();
            }
        });
    }

    private void initView() {
        if (MyApplication.getInstance().getMmkv().getBoolean("isAgree", false)) {
            // With mCount at 1 the timer runs 1*1000+50 = 1050 ms with a 1000 ms interval, so
            // onFinish fires about one second after start.
            mTimer = new CountDownTimer((mCount * 1000) + 50, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mCount--;
                }

                @Override
                public void onFinish() {
                    goNext();
                    mTimer.cancel();
                    finish();

                }
            }.start();
        } else {
            // dialogAgreement is non-null here because onCreate runs initDialog before initView.
            dialogAgreement.show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        initDialog();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Removal from the shared list is gated on the same flag, and this activity is added to
        // that list only in the accept handler.
        if (MyApplication.getInstance().getMmkv().getBoolean("isAgree", false)) {
            MyApplication.getInstance().getActivityList().remove(this);
        }
    }
}
