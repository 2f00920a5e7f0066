/*
 * Shows and edits the user's name, ID card number and phone number. onCreate binds the layout,
 * wires the row click handlers in initView, builds the two dialogs in dialogInit, then calls
 * postUserInfo to fill the rows from the server. One edit-text dialog serves both the name row and
 * the ID card row, and each row re-points its confirm button when tapped. The phone dialog takes a
 * number and an SMS code, and a successful code request starts a countdown that locks the send
 * button. Successful saves write into the application-wide user info, and the ID card and phone
 * saves also reload everything through postUserInfo.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.internal.mlkit_vision_common.AppHelpers;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityIdentityVerificationBinding;
import com.calnolin.app.databinding.DialogEditTextBinding;
import com.calnolin.app.databinding.DialogSetTeleBinding;
import com.calnolin.app.dialog.DialogEditText;
import com.calnolin.app.dialog.DialogSetTele;
import com.calnolin.app.entity.BaseEntity;
import com.calnolin.app.entity.LoginRegEntity;
import com.calnolin.app.entity.UserinfoEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.PUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

/**
 * 个人信息修改
 */

public class IdentityVerificationActivity extends BaseActivity {
    /**
     * Set in onCreate before super.onCreate; every click handler and network callback here writes
     * to the screen through it.
     */
    private ActivityIdentityVerificationBinding binding;
    /**
     * Created once in dialogInit and reused by both the name flow and the ID card flow, which
     * reset its text and confirm action on each opening.
     */
    DialogEditText dialogEditText;
    DialogEditTextBinding dialogEditTextBinding;
    /**
     * Phone dialog; its binding holds the send button that the countdown relabels, recolors and
     * locks.
     */
    DialogSetTele dialogSetTele;
    DialogSetTeleBinding dialogSetTeleBinding;

    /**
     * Seconds left on the SMS countdown. Its value when startCountDown runs sets the timer's
     * length, so it is reset to 60 when the phone dialog opens and when the timer finishes.
     */
    private int mCount = 60;
    //计时器
    private CountDownTimer mTimer;

    /**
     * Called in onCreate after initView; that order works because the row handlers read the dialog
     * fields only when clicked, not when registered.
     */
    private void dialogInit() {
        DialogEditText.Builder builder = new DialogEditText.Builder(this);
        dialogEditText = builder.create();
        // getWindow() can be null, in which case the width and height are left as the dialog set
        // them. Otherwise the width is the screen width minus the dp_30 dimension.
        if (dialogEditText.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialogEditText.getWindow().getAttributes();
            layoutParams.width = (int) (PUtil.getScreenW(this) - getResources().getDimension(R.dimen.dp_30));
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogEditText.getWindow().setAttributes(layoutParams);
        }

        dialogEditTextBinding = builder.getDialogEditTextBinding();
        DialogSetTele.Builder builderTele = new DialogSetTele.Builder(this);
        dialogSetTele = builderTele.create();
        // A tap outside does not close the phone dialog, so the typed number and code stay in
        // place until it is dismissed explicitly.
        dialogSetTele.setCanceledOnTouchOutside(false);
        if (dialogSetTele.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialogSetTele.getWindow().getAttributes();
            layoutParams.width = (int) (PUtil.getScreenW(this) - getResources().getDimension(R.dimen.dp_30));
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogSetTele.getWindow().setAttributes(layoutParams);
        }
        dialogSetTeleBinding = builderTele.getDialogSetTeleBinding();
        //获取验证码
        dialogSetTeleBinding.tvSendCode.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // A code is requested only when the field passes the AppHelpers.isEmpty check and holds exactly
                // 11 characters. Any other input is ignored with no toast.
                if (!AppHelpers.isEmpty(dialogSetTeleBinding.etTele)
                        && dialogSetTeleBinding.etTele.getText().toString().length() == 11) {
                    postSendCode();
                }
            }
        });
        //确定
        dialogSetTeleBinding.tvSet.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Saving needs the same 11-character phone number plus a code field that passes
                // AppHelpers.isEmpty. The code's length is not checked here.
                if (!AppHelpers.isEmpty(dialogSetTeleBinding.etTele)
                        && dialogSetTeleBinding.etTele.getText().toString().length() == 11
                        && !AppHelpers.isEmpty(dialogSetTeleBinding.etCode)) {
                    postTeleNumber();
                }
            }
        });
    }

    private void initView() {
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        //设置姓名
        binding.llName.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // The shared dialog is reset for the name: the title and hint are set, earlier
                // input is cleared and the extra hint line is hidden.
                dialogEditTextBinding.tvTitle.setText("请输入您的姓名");
                dialogEditTextBinding.etContent.setHint("请输入您的姓名");
                dialogEditTextBinding.etContent.getText().clear();
                dialogEditTextBinding.tvHint.setVisibility(View.GONE);

                // The confirm listener is replaced on every opening because the ID card row reuses
                // the same button, so the row tapped last decides which save runs.
                dialogEditTextBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
                    @Override
                    public void onSingleClick() {
                        if (!AppHelpers.isEmpty(dialogEditTextBinding.etContent)) {
                            postSetName(dialogEditTextBinding.etContent.getText().toString());
                        }
                    }
                });
                dialogEditText.show();
            }
        });
        //手机号码
        binding.llTele.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Each opening resets the countdown value and restores the send button's label and
                // background. Its enabled state is changed only by the timer.
                mCount = 60;
                dialogSetTeleBinding.tvSendCode.setText("获取验证码");
                dialogSetTeleBinding.tvSendCode.setBackgroundResource(R.drawable.bg_button_login_yes);
                dialogSetTele.show();
            }
        });
        //设置身份证号码
        binding.llShenfenId.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogEditTextBinding.tvTitle.setText("请输入您的身份证号码");
                dialogEditTextBinding.etContent.setHint("请输入您的身份证号码");
                dialogEditTextBinding.etContent.getText().clear();
                dialogEditTextBinding.tvHint.setVisibility(View.GONE);

                dialogEditTextBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
                    @Override
                    public void onSingleClick() {
                        if (!AppHelpers.isEmpty(dialogEditTextBinding.etContent)) {
                            // Only the length is checked. Any 18-character entry is sent, while 17
                            // or 19 characters show a toast and leave the dialog open.
                            if (dialogEditTextBinding.etContent.getText().toString().length() != 18){
                                MyToastUtil.showCustomToast(IdentityVerificationActivity.this,"请输入有效的身份证");
                                return;
                            }
                            postSetCardId(dialogEditTextBinding.etContent.getText().toString());
                        }
                    }
                });
                dialogEditText.show();
            }
        });

        // Each field is saved by its own request, so committing only closes the screen.
        binding.tvCommit.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
    }


    //获取验证码
    private void postSendCode() {

        // The number is sent as mobile; the send button's handler has already required exactly 11
        // characters.
        PostRequest stringPostRequest = EasyHttp.post("/UserApi/getSmsCode")
                .params("mobile", dialogSetTeleBinding.etTele.getText().toString());
        stringPostRequest.execute(new MyCallBack<BaseEntity>(this) {

            @Override
            public void onError(ApiException e) {
                // Each onError in this class runs MyCallBack's shared handling first and then
                // shows the exception message as a toast.
                super.onError(e);
                MyToastUtil.showCustomToast(IdentityVerificationActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                MyToastUtil.showCustomToast(IdentityVerificationActivity.this, "发送成功");
                // The countdown starts only after a successful response, so a failed send leaves
                // the button usable.
                startCountDown();
            }
        });
    }

    //修改身份证
    private void postSetCardId(String carid) {
        PostRequest stringPostRequest = EasyHttp.post("/UserApi/setIdCard")
                .params("idCard", carid);
        stringPostRequest.execute(new MyCallBack<UserinfoEntity>(this) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(IdentityVerificationActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(UserinfoEntity userinfoEntity) {
                // Starts a full reload as well as the local update below; the reload's callback
                // rewrites the name, phone and ID card rows with server data.
                postUserInfo();
                MyToastUtil.showCustomToast(IdentityVerificationActivity.this, "修改成功");
                // The row shows the typed value carid, but only when the response carries a
                // non-empty ID card. The dialog is dismissed in either case.
                if (!TextUtils.isEmpty(userinfoEntity.getData().getIdCard())) {
                    binding.tvShenfenId.setText(carid);
                    binding.tvShenfenId.setTextColor(getResources().getColor(R.color.color_33));
                    MyApplication.getInstance().getUserInfo().setIdCard(userinfoEntity.getData().getIdCard());
                }
                dialogEditText.dismiss();
            }
        });
    }

    //修改名字
    private void postSetName(String name) {
        PostRequest stringPostRequest = EasyHttp.post("/UserApi/setName")
                .params("name", name);
        stringPostRequest.execute(new MyCallBack<UserinfoEntity>(this) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(IdentityVerificationActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(UserinfoEntity userinfoEntity) {
                MyToastUtil.showCustomToast(IdentityVerificationActivity.this, "修改成功");
                // Unlike the ID card flow, the row shows the name the server returned rather than
                // the typed text, and no reload is made.
                binding.tvName.setText(userinfoEntity.getData().getName());
                MyApplication.getInstance().getUserInfo().setName(userinfoEntity.getData().getName());
                dialogEditText.dismiss();
            }
        });
    }


    //设置手机号码
    private void postTeleNumber() {
        // The number and the typed code are posted together as mobile and code.
        PostRequest stringPostRequest = EasyHttp.post("/UserApi/setMobile")
                .params("mobile", dialogSetTeleBinding.etTele.getText().toString())
                .params("code", dialogSetTeleBinding.etCode.getText().toString());
        stringPostRequest.execute(new MyCallBack<LoginRegEntity>(this) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(IdentityVerificationActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(LoginRegEntity loginRegEntity) {
                MyToastUtil.showCustomToast(IdentityVerificationActivity.this, "设置成功");
                dialogSetTele.dismiss();
                // The LoginRegEntity result is not read; the phone row changes only through this
                // reload.
                postUserInfo();
            }
        });
    }

    //获取个人信息
    private void postUserInfo() {
        // Takes no parameters. On success it replaces the application-wide user info with the
        // returned data and redraws all three rows.
        EasyHttp.post("/UserApi/getUserInfo").execute(new MyCallBack<UserinfoEntity>(this) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(IdentityVerificationActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(UserinfoEntity userinfoEntity) {
                binding.tvName.setText(userinfoEntity.getData().getName());
                MyApplication.getInstance().setUserInfo(userinfoEntity.getData());
                // An empty mobile shows the placeholder in the muted color and keeps the row
                // tappable. A stored mobile is shown and the row is disabled, so a number set once
                // can't be changed from this screen.
                if (TextUtils.isEmpty(userinfoEntity.getData().getMobile())) {
                    binding.tvTele.setText("点击设置");
                    binding.tvTele.setTextColor(getResources().getColor(R.color.color_a0));
                    binding.llTele.setEnabled(true);
                } else {
                    binding.tvTele.setText(userinfoEntity.getData().getMobile());
                    binding.tvTele.setTextColor(getResources().getColor(R.color.color_33));
                    binding.llTele.setEnabled(false);
                }

                // The ID card row stays enabled in both branches, so a stored number can be
                // replaced.
                if (TextUtils.isEmpty(userinfoEntity.getData().getIdCard())) {
                    binding.tvShenfenId.setText("点击设置");
                    binding.tvShenfenId.setTextColor(getResources().getColor(R.color.color_a0));
                } else {
                    binding.tvShenfenId.setText(userinfoEntity.getData().getIdCard());
                    binding.tvShenfenId.setTextColor(getResources().getColor(R.color.color_33));
                }
            }
        });
    }


    /**
     * 开启计时
     */
    private void startCountDown() {
        // Example: mCount 60 gives a 60000 ms timer with 1000 ms ticks. Each tick lowers mCount by
        // one and shows the new value, so the first label reads 59.
        mTimer = new CountDownTimer(mCount * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                mCount--;
                dialogSetTeleBinding.tvSendCode.setText(String.format("已发送(%d)", mCount));
                dialogSetTeleBinding.tvSendCode.setEnabled(false);
            }

            // Resets mCount to 60 and restores the button's label, background and enabled state,
            // so a new code can be requested.
            public void onFinish() {
                mTimer.cancel();
                mCount = 60;
                dialogSetTeleBinding.tvSendCode.setText("获取验证码");
                dialogSetTeleBinding.tvSendCode.setBackgroundResource(R.drawable.bg_button_login_yes);
                dialogSetTeleBinding.tvSendCode.setEnabled(true);
            }
        }.start();
        // Runs right after start(), so the button is greyed and disabled at once rather than on
        // the first tick.
        dialogSetTeleBinding.tvSendCode.setBackgroundResource(R.drawable.bg_button_login_no);
        dialogSetTeleBinding.tvSendCode.setEnabled(false);//为false时textView不可被点击
    }


    /**
     * Entry point for other screens; it hands this class to AppHelpers.open.
     */
    public static void start(Context context) {
        AppHelpers.open(context, IdentityVerificationActivity.class);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate, so it already exists while the base
        // class's onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_identity_verification);
        super.onCreate(savedInstanceState);
        initView();
        dialogInit();
        postUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so its callbacks no longer update the dialog after the
        // screen is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }


}
