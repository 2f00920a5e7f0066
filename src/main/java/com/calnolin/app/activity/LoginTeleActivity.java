/*
 * Signs the user in with mobile number and password, then saves the session and profile as the
 * WeChat path does. The two input fields share watcher logic that enables the login button only
 * when both are non-empty. On success the token is stored and a provisional profile is built from
 * the login response. The token is then added as a common request parameter and the full profile
 * is fetched; that fetch sets RESULT_OK and closes the screen.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityLoginTeleBinding;
import com.calnolin.app.entity.LoginRegEntity;
import com.calnolin.app.entity.UserinfoEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.MD5;
import com.calnolin.app.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

//账号密码登录页面
public class LoginTeleActivity extends BaseActivity {

    private ActivityLoginTeleBinding binding;
    private void initView() {
        //返回
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        //账号密码登录
        binding.tvLogin.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                postLogin();
            }
        });
        //使用下划线
        binding.tvRegister.setPaintFlags(binding.tvRegister.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
        binding.tvForget.setPaintFlags(binding.tvForget.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
        //注册
        binding.tvRegister.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                RegisterActivity.start(LoginTeleActivity.this);
            }
        });
        //忘记密码
        binding.tvForget.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                ForgetPasActivity.start(LoginTeleActivity.this);
            }
        });
        //输入监听
        binding.etAccount.addTextChangedListener(new MyTeleWatcher());
        binding.etPassword.addTextChangedListener(new MyTeleWatcher());
    }

    /**
     * Posts the account text as the mobile parameter and the password after passing it through
     * MD5.encode; the watcher's non-empty check is the only local validation.
     */
    private void postLogin() {
        EasyHttp.post("/UserApi/login")
                .params("mobile",binding.etAccount.getText().toString())
                .params("password", MD5.encode(binding.etPassword.getText().toString()))
                .execute(new MyCallBack<LoginRegEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(LoginTeleActivity.this,e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginRegEntity loginRegEntity) {
                        MyToastUtil.showCustomToast(LoginTeleActivity.this,"登录成功");
                        MyApplication.getInstance().setLogin(true);//设置登录成功
                        MyApplication.getInstance().getHttpParams().put("token", loginRegEntity.getToken());
                        //保存token
                        MyApplication.getInstance().getMmkv().putString("token", loginRegEntity.getToken());

                        //保存用户信息
                        saveUserInfo(loginRegEntity);

                        // The token becomes a common parameter before postUserInfo is called, so
                        // the profile request carries it; swapping these steps would send
                        // getUserInfo without it.
                        EasyHttp.getInstance().addCommonParams(MyApplication.getInstance().getHttpParams());//公共参数 token

                        //获取用户信息
                        postUserInfo();

                        // The loginSucceed event is posted right after the profile request is
                        // sent, not after it completes.
                        LiveEventBus.get("loginSucceed").post("");
                    }
                });
    }
    public class MyTeleWatcher implements TextWatcher {
        /**
         * Private constructor; instances are created only inside this activity.
         */
        private MyTeleWatcher() {}

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable edt) {
            // Example: account filled and password then cleared to empty gives the disabled
            // background and setEnabled(false); both non-empty restores the enabled state.
            if(!TextUtils.isEmpty(binding.etAccount.getText()) && !TextUtils.isEmpty(binding.etPassword.getText())){
                binding.tvLogin.setBackgroundResource(R.drawable.bg_button_login_yes);
                binding.tvLogin.setEnabled(true);
            }else{
                binding.tvLogin.setBackgroundResource(R.drawable.bg_button_login_no);
                binding.tvLogin.setEnabled(false);
            }

        }
    }


    /**
     * Fetches the full profile with the stored token and overwrites the provisional copy from
     * saveUserInfo. Accounts whose role list holds none of Salesman, Dealer, Clinic or Worker are
     * sent to complete nickname and avatar, and a null role list skips that check; either way it
     * reports RESULT_OK and closes.
     */
    private void postUserInfo() {
        EasyHttp.post("/UserApi/getUserInfo")
                .execute(new MyCallBack<UserinfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(LoginTeleActivity.this,e.getMessage());
                    }

                    @Override
                    public void onSuccess(UserinfoEntity userinfoEntity) {
                        MyApplication.getInstance().setUserInfo(userinfoEntity.getData());
                        //判断是否是业务员角色
                        Object role_functions_list = userinfoEntity.getData().getRoleFunctionsList();
                        if(null != role_functions_list){
                            boolean isSales = false;
                            Type listType = new TypeToken<List<Map<String, Object>>>() { }.getType();
                            // The Object-typed role list is turned back into text and parsed as a
                            // list of maps whose enName values are compared.
                            List<Map<String, Object>> dataList = new Gson().fromJson(role_functions_list.toString(), listType);
                            for (Map<String, Object> map : dataList) {
                                String enName = map.get("enName").toString();
                                if(enName.equals("Salesman") || enName.equals("Dealer") || enName.equals("Clinic") || enName.equals("Worker")){
                                    isSales = true;
                                }
                            }
                            if(!isSales){
                                //完善昵称头像信息
                                SettingsInformationfoActivity.start(LoginTeleActivity.this);
                            }
                        }
                        setResult(RESULT_OK,getIntent());
                        finish();
                    }
                });
    }

    /**
     * Copies the login response into a user-info bean and stores it on the application; does
     * nothing when the entity or its data is null.
     */
    private void saveUserInfo(LoginRegEntity loginRegEntity) {
        //直接保存用户信息
        if(loginRegEntity != null && loginRegEntity.getData() != null){
            LoginRegEntity.DataBean loginData = loginRegEntity.getData();
            UserinfoEntity.DataBean userInfo = new UserinfoEntity.DataBean();
            userInfo.setId(loginData.getId());
            userInfo.setName(loginData.getName());
            userInfo.setHeadIco(loginData.getHeadIco());
            userInfo.setMobile(loginData.getMobile());
            userInfo.setGrade(loginData.getGrade());
            userInfo.setStatus(loginData.getStatus());
            userInfo.setConfigs(loginData.getConfigs());
            userInfo.setCreaterId(loginData.getCreaterId());
            // Object-typed fields are copied only when they hold the expected type: the three
            // flags fall back to 0, while age, sex, birthday and ID card stay unset. Example:
            // isDoctor arriving as a String yields 0.
            if(loginData.getIsVip() instanceof Integer){//只有整数才行
                userInfo.setIsVip((Integer)loginData.getIsVip());
            }else{
                userInfo.setIsVip(0);
            }
            if(loginData.getIsDoctor() instanceof Integer){
                userInfo.setIsDoctor((Integer)loginData.getIsDoctor());
            }else{
                userInfo.setIsDoctor(0);
            }
            if(loginData.getIsPharmacist() instanceof Integer){
                userInfo.setIsPharmacist((Integer)loginData.getIsPharmacist());
            }else{
                userInfo.setIsPharmacist(0);
            }
            if(loginData.getAge() instanceof Integer){
                userInfo.setAge((Integer)loginData.getAge());
            }
            if(loginData.getSex() instanceof Integer){//整数
                userInfo.setSex((Integer)loginData.getSex());
            }
            if(loginData.getBirthday() instanceof String){//字符串
                userInfo.setBirthday((String)loginData.getBirthday());
            }
            if(loginData.getIdCard() instanceof String){//字符串
                userInfo.setIdCard((String)loginData.getIdCard());
            }
            userInfo.setShareId(loginData.getShareId());
            userInfo.setMemberList(loginData.getMemberList());
            userInfo.setRoleFunctionsList(loginData.getRoleFunctionsList());
            userInfo.setMpOpenId(loginData.getMpOpenId());
            userInfo.setAppOpenId(loginData.getAppOpenId());
            userInfo.setUnionId(loginData.getUnionId());
            userInfo.setAppleId(loginData.getAppleId());
            userInfo.setPassword(loginData.getPassword());
            userInfo.setSaOpenId(loginData.getSaOpenId());
            userInfo.setManageAreaNames(loginData.getManageAreaNames());
            userInfo.setPrentSalesmanName(loginData.getPrentSalesmanName());
            MyApplication.getInstance().setUserInfo(userInfo);
        }
    }

    /**
     * Returns an intent without launching it, so the caller decides how to start the screen.
     */
    public static Intent start(Context context) {
        return new Intent(context, LoginTeleActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Binding is set before super.onCreate, and initView then wires the listeners.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_tele);
        super.onCreate(savedInstanceState);
        initView();

    }


}
