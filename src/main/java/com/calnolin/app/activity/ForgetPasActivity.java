/*
 * Resets a forgotten password over SMS. The user enters an 11-digit phone number and requests a
 * code, which starts a 60-second cooldown on the send button, then submits a new password together
 * with that code. Two TextWatchers keep the submit button enabled only while all three fields are
 * filled, and the password watcher also paints a five-bar strength meter. Submit re-checks the
 * password (at least 8 characters and strength 3 or more) before posting its MD5 hash with the
 * phone and code. The screen closes on success. The cooldown state lives in mTimer and mCount,
 * which are shared between the timer callbacks and onDestroy.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.custom.PasswordStrengthChecker;
import com.calnolin.app.databinding.ActivityForgetPasBinding;
import com.calnolin.app.entity.BaseEntity;
import com.calnolin.app.entity.LoginRegEntity;
import com.calnolin.app.entity.UserinfoEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.MD5;
import com.calnolin.app.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class ForgetPasActivity extends BaseActivity {
    private ActivityForgetPasBinding binding;
    private CountDownTimer mTimer;
    /**
     * Seconds left in the resend cooldown. Each timer tick decrements it, and onFinish resets it
     * to 60.
     */
    private int mCount = 60;

    /**
     * Attached only to the password field. It also refreshes the strength bars on every edit.
     */
    public class MyPasswordWatcher implements TextWatcher {
        private MyPasswordWatcher() {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!TextUtils.isEmpty(binding.etPassword.getText())) {
                // Maps the checker's strength value straight onto the bar count; an empty field
                // passes -1, which leaves every bar grey.
                changeLineState(PasswordStrengthChecker.checkStrength(binding.etPassword.getText().toString()).getValue());
            } else {
                changeLineState(-1);
            }
            // The password length must exceed 7, i.e. be at least 8 characters, matching the
            // submit check. Otherwise the button is greyed and disabled.
            if (TextUtils.isEmpty(binding.etAccount.getText()) || TextUtils.isEmpty(binding.etPassword.getText()) || TextUtils.isEmpty(binding.etVerificationcode.getText()) || binding.etPassword.getText().toString().length() <= 7) {
                binding.tvLogin.setBackgroundResource(R.drawable.bg_button_login_no);
                binding.tvLogin.setEnabled(false);
            } else {
                binding.tvLogin.setBackgroundResource(R.drawable.bg_button_login_yes);
                binding.tvLogin.setEnabled(true);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }
    }

    /**
     * Shared by the account and verification-code fields. It checks only that all three fields are
     * non-empty and leaves the password length to the submit click handler.
     */
    public class MyTeleWatcher implements TextWatcher {
        private MyTeleWatcher() {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (TextUtils.isEmpty(binding.etAccount.getText()) || TextUtils.isEmpty(binding.etPassword.getText()) || TextUtils.isEmpty(binding.etVerificationcode.getText())) {
                binding.tvLogin.setBackgroundResource(R.drawable.bg_button_login_no);
                binding.tvLogin.setEnabled(false);
            } else {
                binding.tvLogin.setBackgroundResource(R.drawable.bg_button_login_yes);
                binding.tvLogin.setEnabled(true);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }
    }

    /**
     * Resets all five bars to grey, then colours level + 1 bars in that level's colour. For
     * example, level 2 lights line1 to line3 in password_3. A value of -1, or anything outside 0
     * to 4, leaves every bar grey.
     */
    private void changeLineState(int level) {
        binding.line1.setBackgroundResource(R.color.color_99);
        binding.line2.setBackgroundResource(R.color.color_99);
        binding.line3.setBackgroundResource(R.color.color_99);
        binding.line4.setBackgroundResource(R.color.color_99);
        binding.line5.setBackgroundResource(R.color.color_99);
        if (level == 0) {
            binding.line1.setBackgroundResource(R.color.password_1);
            return;
        }
        if (level == 1) {
            binding.line1.setBackgroundResource(R.color.password_2);
            binding.line2.setBackgroundResource(R.color.password_2);
            return;
        }
        if (level == 2) {
            binding.line1.setBackgroundResource(R.color.password_3);
            binding.line2.setBackgroundResource(R.color.password_3);
            binding.line3.setBackgroundResource(R.color.password_3);
            return;
        }
        if (level == 3) {
            binding.line1.setBackgroundResource(R.color.password_4);
            binding.line2.setBackgroundResource(R.color.password_4);
            binding.line3.setBackgroundResource(R.color.password_4);
            binding.line4.setBackgroundResource(R.color.password_4);
            return;
        }
        if (level != 4) {
            return;
        }
        binding.line1.setBackgroundResource(R.color.password_5);
        binding.line2.setBackgroundResource(R.color.password_5);
        binding.line3.setBackgroundResource(R.color.password_5);
        binding.line4.setBackgroundResource(R.color.password_5);
        binding.line5.setBackgroundResource(R.color.password_5);
    }

    private void initView() {
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                ForgetPasActivity.this.finish();
            }
        });
        binding.tvSendCode.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Rejects an empty field, or a number that is not exactly 11 characters long,
                // before any request is made.
                if (com.google.android.gms.internal.mlkit_vision_common.AppHelpers.isEmpty(ForgetPasActivity.this.binding.etAccount) || ForgetPasActivity.this.binding.etAccount.getText().toString().length() != 11) {
                    MyToastUtil.showCustomToast(ForgetPasActivity.this, "请输入手机号");
                } else {
                    ForgetPasActivity.this.postSendChangeCode();
                }
            }
        });
        binding.tvLogin.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Length is checked before strength, so a short password gets the more specific
                // message. Strength values below 3 are refused.
                if (ForgetPasActivity.this.binding.etPassword.getText().toString().length() < 8) {
                    MyToastUtil.showCustomToast(ForgetPasActivity.this, "密码至少设置为8位");
                } else if (PasswordStrengthChecker.checkStrength(ForgetPasActivity.this.binding.etPassword.getText().toString()).getValue() < 3) {
                    MyToastUtil.showCustomToast(ForgetPasActivity.this, "密码强度不够");
                } else {
                    ForgetPasActivity.this.postChangePassword();
                }
            }
        });
        // The same watcher class serves two fields, each with its own instance.
        binding.etAccount.addTextChangedListener(new MyTeleWatcher());
        binding.etPassword.addTextChangedListener(new MyPasswordWatcher());
        binding.etVerificationcode.addTextChangedListener(new MyTeleWatcher());
    }

    /**
     * Sends the phone, the MD5 of the new password rather than the plain text, and the SMS code.
     * On success it shows a toast and closes the screen; on error it shows the server message.
     */
    private void postChangePassword() {
        EasyHttp.post("/UserApi/setPasswordBySms").params("mobile", this.binding.etAccount.getText().toString())
                .params("password", MD5.encode(this.binding.etPassword.getText().toString()))
                .params("code", this.binding.etVerificationcode.getText().toString())
                    .execute(new MyCallBack<BaseEntity>(this) {
                        @Override
                        public void onError(ApiException apiException) {
                            super.onError(apiException);
                            MyToastUtil.showCustomToast(ForgetPasActivity.this, apiException.getMessage());
                        }

                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            MyToastUtil.showCustomToast(ForgetPasActivity.this, "重置密码成功！请使用新密码登录");
                            ForgetPasActivity.this.finish();
                        }
                    }
                );
    }

    /**
     * The cooldown starts only after the server reports success, so a failed send leaves the
     * button usable.
     */
    private void postSendChangeCode() {
        EasyHttp.post("/UserApi/getAuthSmsCode").params("mobile", this.binding.etAccount.getText().toString())
                .execute(new MyCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        MyToastUtil.showCustomToast(ForgetPasActivity.this, apiException.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        MyToastUtil.showCustomToast(ForgetPasActivity.this, "发送成功");
                        ForgetPasActivity.this.startCountDown();
                    }
                }
            );
    }

    /**
     * Copies the login response into a user-info bean and stores it on the application instance.
     * Returns without change when the response or its data is null.
     */
    private void saveUserInfo(LoginRegEntity loginRegEntity) {
        if (loginRegEntity == null || loginRegEntity.getData() == null) {
            return;
        }
        LoginRegEntity.DataBean data = loginRegEntity.getData();
        UserinfoEntity.DataBean dataBean = new UserinfoEntity.DataBean();
        dataBean.setId(data.getId());
        dataBean.setName(data.getName());
        dataBean.setHeadIco(data.getHeadIco());
        dataBean.setMobile(data.getMobile());
        dataBean.setGrade(data.getGrade());
        dataBean.setStatus(data.getStatus());
        dataBean.setConfigs(data.getConfigs());
        dataBean.setCreaterId(data.getCreaterId());
        // These flags arrive untyped. Any value that is not an Integer, including null, is stored
        // as 0.
        if (data.getIsVip() instanceof Integer) {
            dataBean.setIsVip((Integer) data.getIsVip());
        } else {
            dataBean.setIsVip(0);
        }
        if (data.getIsDoctor() instanceof Integer) {
            dataBean.setIsDoctor((Integer) data.getIsDoctor());
        } else {
            dataBean.setIsDoctor(0);
        }
        if (data.getIsPharmacist() instanceof Integer) {
            dataBean.setIsPharmacist((Integer) data.getIsPharmacist());
        } else {
            dataBean.setIsPharmacist(0);
        }
        // Age, sex, birthday and ID card are copied only when they have the expected type.
        // Otherwise the bean keeps its default value.
        if (data.getAge() instanceof Integer) {
            dataBean.setAge((Integer) data.getAge());
        }
        if (data.getSex() instanceof Integer) {
            dataBean.setSex((Integer) data.getSex());
        }
        if (data.getBirthday() instanceof String) {
            dataBean.setBirthday((String) data.getBirthday());
        }
        if (data.getIdCard() instanceof String) {
            dataBean.setIdCard((String) data.getIdCard());
        }
        dataBean.setShareId(data.getShareId());
        dataBean.setMemberList(data.getMemberList());
        dataBean.setRoleFunctionsList(data.getRoleFunctionsList());
        dataBean.setMpOpenId(data.getMpOpenId());
        dataBean.setAppOpenId(data.getAppOpenId());
        dataBean.setUnionId(data.getUnionId());
        dataBean.setAppleId(data.getAppleId());
        dataBean.setPassword(data.getPassword());
        dataBean.setSaOpenId(data.getSaOpenId());
        dataBean.setManageAreaNames(data.getManageAreaNames());
        dataBean.setPrentSalesmanName(data.getPrentSalesmanName());
        MyApplication.getInstance().setUserInfo(dataBean);
    }

    public static void start(Context context) {
        com.google.android.gms.internal.mlkit_vision_common.AppHelpers.open(context, ForgetPasActivity.class);
    }

    /**
     * Runs for mCount seconds (60000 ms on a fresh start) with one-second ticks. The button is
     * disabled at once. Each tick decrements mCount before showing it, so the label counts down
     * from 59. onFinish resets mCount so that the next send gets a full minute again.
     */
    private void startCountDown() {
        this.mTimer = new CountDownTimer(this.mCount * 1000, 1000L) {
            @Override
            public void onFinish() {
                ForgetPasActivity.this.mTimer.cancel();
                ForgetPasActivity.this.mCount = 60;
                ForgetPasActivity.this.binding.tvSendCode.setText("发送短信");
                ForgetPasActivity.this.binding.tvSendCode.setBackgroundResource(R.drawable.bg_button_login_yes);
                ForgetPasActivity.this.binding.tvSendCode.setEnabled(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                ForgetPasActivity.this.mCount--;
                ForgetPasActivity.this.binding.tvSendCode.setText(String.format("已发送(%d)", Integer.valueOf(ForgetPasActivity.this.mCount)));
                ForgetPasActivity.this.binding.tvSendCode.setEnabled(false);
            }
        }.start();
        this.binding.tvSendCode.setBackgroundResource(R.drawable.bg_button_login_no);
        this.binding.tvSendCode.setEnabled(false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The content view is set through data binding before super.onCreate, so the views exist
        // before initView attaches listeners.
        this.binding = (ActivityForgetPasBinding) DataBindingUtil.setContentView(this, R.layout.activity_forget_pas);
        super.onCreate(bundle);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops pending ticks from updating the views of a destroyed
        // activity.
        CountDownTimer countDownTimer = this.mTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.mTimer = null;
        }
    }
}
