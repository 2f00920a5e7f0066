/*
 * Runs phone-number sign-up. The send-code button requests an SMS code and starts a 60-second
 * countdown on that button. The submit button checks the password and then posts the registration.
 * Text watchers on the three inputs enable submit only when all three are filled, and the password
 * watcher also paints five strength bars. On success the returned token goes into the
 * application's HTTP params and key-value store, and the user fields are copied into the app-wide
 * user record. A "registerSucceed" event is then posted and the screen closes. onDestroy cancels
 * any running countdown.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.custom.PasswordStrengthChecker;
import com.calnolin.app.databinding.ActivityRegisterBinding;
import com.calnolin.app.entity.BaseEntity;
import com.calnolin.app.entity.LoginRegEntity;
import com.calnolin.app.entity.UserinfoEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.MD5;
import com.calnolin.app.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class RegisterActivity extends BaseActivity {
    private ActivityRegisterBinding binding;

    /**
     * Kept so onFinish and onDestroy can cancel it. It stays null until a code request first
     * succeeds.
     */
    private CountDownTimer mTimer;
    /**
     * Seconds left in the countdown. onTick decrements it, onFinish resets it to 60, and
     * startCountDown reads it to set the timer length.
     */
    private int mCount = 60;

    /**
     * Starts the screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is inflated through data binding before super.onCreate runs, and initView
        // afterwards depends on binding being set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        binding.tvSendCode.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Only an account text of exactly 11 characters sends a request. For example, a
                // 10-character entry shows the phone-number prompt and nothing is posted.
                if (TextUtils.isEmpty(binding.etAccount.getText().toString())
                        || binding.etAccount.getText().toString().length() != 11) {
                    MyToastUtil.showCustomToast(RegisterActivity.this, "请输入手机号");
                } else {
                    postSendCode();
                }
            }
        });
        binding.tvLogin.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Registration needs two checks to pass in order: at least 8 characters, then a
                // PasswordStrengthChecker value of 3 or more. For example, a 10-character password
                // rated 2 is stopped with the "strength not enough" toast.
                if (binding.etPassword.getText().toString().length() < 8) {
                    MyToastUtil.showCustomToast(RegisterActivity.this, "密码至少设置为8位");
                } else {
                    if (PasswordStrengthChecker.checkStrength(binding.etPassword.getText().toString()).getValue() < 3) {
                        MyToastUtil.showCustomToast(RegisterActivity.this, "密码强度不够");
                    } else {
                        postRegister();
                    }
                }
            }
        });

        // The account and code fields share MyTeleWatcher, which only checks that all three fields
        // are non-empty. The password field uses MyPasswordWatcher, which also checks length and
        // updates the bars.
        binding.etAccount.addTextChangedListener(new MyTeleWatcher());
        binding.etPassword.addTextChangedListener(new MyPasswordWatcher());
        binding.etVerificationcode.addTextChangedListener(new MyTeleWatcher());
    }

    /**
     * Every bar is reset to grey first, then value + 1 bars get that level's colour. For example,
     * 2 colours line1 to line3 with password_3. Any value outside 0 to 4, such as the -1 used for
     * an empty field, leaves all five grey.
     */
    private void changeLineState(int value) {
        binding.line1.setBackgroundResource(R.color.color_99);
        binding.line2.setBackgroundResource(R.color.color_99);
        binding.line3.setBackgroundResource(R.color.color_99);
        binding.line4.setBackgroundResource(R.color.color_99);
        binding.line5.setBackgroundResource(R.color.color_99);
        if (value == 0) {
            binding.line1.setBackgroundResource(R.color.password_1);
        } else if (value == 1) {
            binding.line1.setBackgroundResource(R.color.password_2);
            binding.line2.setBackgroundResource(R.color.password_2);
        } else if (value == 2) {
            binding.line1.setBackgroundResource(R.color.password_3);
            binding.line2.setBackgroundResource(R.color.password_3);
            binding.line3.setBackgroundResource(R.color.password_3);
        } else if (value == 3) {
            binding.line1.setBackgroundResource(R.color.password_4);
            binding.line2.setBackgroundResource(R.color.password_4);
            binding.line3.setBackgroundResource(R.color.password_4);
            binding.line4.setBackgroundResource(R.color.password_4);
        } else if (value == 4) {
            binding.line1.setBackgroundResource(R.color.password_5);
            binding.line2.setBackgroundResource(R.color.password_5);
            binding.line3.setBackgroundResource(R.color.password_5);
            binding.line4.setBackgroundResource(R.color.password_5);
            binding.line5.setBackgroundResource(R.color.password_5);
        }
    }

    /**
     * Posts the typed account as "mobile". Success shows a toast and starts the countdown, and an
     * error shows the server's message. The send button stays clickable until a success starts the
     * countdown.
     */
    private void postSendCode() {
        EasyHttp.post("/UserApi/getSmsCode").params("mobile", binding.etAccount.getText().toString())
                .execute(new MyCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs first so MyCallBack's shared error handling happens
                        // before the toast.
                        super.onError(e);
                        MyToastUtil.showCustomToast(RegisterActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        MyToastUtil.showCustomToast(RegisterActivity.this, "发送成功");
                        startCountDown();
                    }
                });
    }

    /**
     * Enables tvLogin only when account, password and code all have text. Password length is left
     * to the 8-character check in the click handler.
     */
    public class MyTeleWatcher implements TextWatcher {
        private MyTeleWatcher() { }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            if (TextUtils.isEmpty(binding.etAccount.getText())
                    || TextUtils.isEmpty(binding.etPassword.getText())
                    || TextUtils.isEmpty(binding.etVerificationcode.getText()))
            {
                binding.tvLogin.setBackgroundResource(R.drawable.bg_button_login_no);
                binding.tvLogin.setEnabled(false);
            } else {
                binding.tvLogin.setBackgroundResource(R.drawable.bg_button_login_yes);
                binding.tvLogin.setEnabled(true);
            }
        }
    }

    /**
     * The password is sent as MD5.encode of the typed text, while mobile and code are sent as
     * typed.
     */
    private void postRegister() {
        EasyHttp.post("/UserApi/reg").params("mobile", binding.etAccount.getText().toString())
                .params("password", MD5.encode(binding.etPassword.getText().toString()))
                .params("code", binding.etVerificationcode.getText().toString())
                .execute(new MyCallBack<LoginRegEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(RegisterActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginRegEntity entity) {
                        MyToastUtil.showCustomToast(RegisterActivity.this, "注册成功");
                        // The steps run in this order: set the login flag, put the token into the
                        // in-memory params and the MMKV store, copy the user info, and register
                        // the updated params as EasyHttp common params so later requests carry the
                        // token. Only then are observers notified and the screen closed.
                        MyApplication.getInstance().setLogin(true);
                        MyApplication.getInstance().getHttpParams().put("token", entity.getToken());
                        MyApplication.getInstance().getMmkv().putString("token", entity.getToken());
                        saveUserInfo(entity);
                        EasyHttp.getInstance().addCommonParams(MyApplication.getInstance().getHttpParams());
                        // Observers subscribe by the key "registerSucceed". The payload is an
                        // empty string, so only the event itself carries meaning.
                        LiveEventBus.get("registerSucceed").post("");
                        finish();
                    }
                });
    }

    private void saveUserInfo(LoginRegEntity info) {
        // Nothing is stored when the response or its data is null, although the caller has already
        // set the login flag and token by then.
        if(info == null || info.getData() == null) return;
        LoginRegEntity.DataBean dataBean = info.getData();
        UserinfoEntity.DataBean user = new UserinfoEntity.DataBean();
        user.setId(dataBean.getId());
        user.setName(dataBean.getName());
        user.setHeadIco(dataBean.getHeadIco());
        user.setMobile(dataBean.getMobile());
        user.setGrade(dataBean.getGrade());
        user.setStatus(dataBean.getStatus());
        user.setConfigs(dataBean.getConfigs());
        user.setCreaterId(dataBean.getCreaterId());
        // Some response fields are loosely typed, so each is copied only when it holds the
        // expected type. isVip, isDoctor and isPharmacist fall back to 0, so a String isVip stores
        // 0. age, sex, birthday and idCard are simply left unset.
        if (dataBean.getIsVip() instanceof Integer) {
            user.setIsVip((Integer) dataBean.getIsVip());
        } else {
            user.setIsVip(0);
        }
        if (dataBean.getIsDoctor() instanceof Integer) {
            user.setIsDoctor((Integer) dataBean.getIsDoctor());
        } else {
            user.setIsDoctor(0);
        }
        if (dataBean.getIsPharmacist() instanceof Integer) {
            user.setIsPharmacist((Integer) dataBean.getIsPharmacist());
        } else {
            user.setIsPharmacist(0);
        }
        if (dataBean.getAge() instanceof Integer) {
            user.setAge((Integer) dataBean.getAge());
        }
        if (dataBean.getSex() instanceof Integer) {
            user.setSex((Integer) dataBean.getSex());
        }
        if (dataBean.getBirthday() instanceof String) {
            user.setBirthday((String) dataBean.getBirthday());
        }
        if (dataBean.getIdCard() instanceof String) {
            user.setIdCard((String) dataBean.getIdCard());
        }
        user.setShareId(dataBean.getShareId());
        user.setMemberList(dataBean.getMemberList());
        user.setRoleFunctionsList(dataBean.getRoleFunctionsList());
        user.setMpOpenId(dataBean.getMpOpenId());
        user.setAppOpenId(dataBean.getAppOpenId());
        user.setUnionId(dataBean.getUnionId());
        user.setAppleId(dataBean.getAppleId());
        user.setPassword(dataBean.getPassword());
        user.setSaOpenId(dataBean.getSaOpenId());
        user.setManageAreaNames(dataBean.getManageAreaNames());
        user.setPrentSalesmanName(dataBean.getPrentSalesmanName());
        // The assembled record replaces the application's current user info.
        MyApplication.getInstance().setUserInfo(user);
    }

    /**
     * Recolours the strength bars on every password edit and sets the submit button's state with
     * an extra length rule.
     */
    public class MyPasswordWatcher implements TextWatcher {
        private MyPasswordWatcher() { }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(android.text.Editable s) {
            if (!TextUtils.isEmpty(binding.etPassword.getText())) {
                // The checker's value goes straight to changeLineState. An empty field passes -1,
                // which greys out all bars.
                changeLineState(PasswordStrengthChecker.checkStrength(binding.etPassword.getText().toString()).getValue());
            } else {
                changeLineState(-1);
            }

            // Uses the same three-field check as MyTeleWatcher and also disables submit at 7
            // characters or fewer, matching the 8-character minimum the click handler enforces.
            if (TextUtils.isEmpty(binding.etAccount.getText())
                    || TextUtils.isEmpty(binding.etPassword.getText())
                    || TextUtils.isEmpty(binding.etVerificationcode.getText())
                    || binding.etPassword.getText().toString().length() <= 7
            ) {
                binding.tvLogin.setBackgroundResource(R.drawable.bg_button_login_no);
                binding.tvLogin.setEnabled(false);
            } else {
                binding.tvLogin.setBackgroundResource(R.drawable.bg_button_login_yes);
                binding.tvLogin.setEnabled(true);
            }
        }
    }

    /**
     * The duration comes from mCount, so the first run is 60 × 1000 ms with one-second ticks. Each
     * tick decrements before updating the label, so the label counts down from 59.
     */
    private void startCountDown() {
        mTimer = (new CountDownTimer(mCount * 1000, 1000L) {

            public void onTick(long millisUntilFinished) {
                mCount--;
                binding.tvSendCode.setText(String.format("已发送(%d)", mCount));
                binding.tvSendCode.setEnabled(false);
            }

            public void onFinish() {
                mTimer.cancel();
                // Resetting to 60 makes the next countdown a full minute again.
                mCount = 60;
                binding.tvSendCode.setText("发送短信");
                binding.tvSendCode.setBackgroundResource(R.drawable.bg_button_login_yes);
                binding.tvSendCode.setEnabled(true);
            }
        }).start();
        // Applied right after start() so the button is greyed and disabled at once, not only from
        // the first tick.
        binding.tvSendCode.setBackgroundResource(R.drawable.bg_button_login_no);
        binding.tvSendCode.setEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops later ticks from touching the views after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
