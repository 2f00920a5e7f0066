/*
 * Signs the user in through WeChat authorization, or hands off to a password screen, then stores
 * the session and fetches the full profile. Tapping the WeChat button sends an authorization
 * request through the shared WeChat API object. A code arriving on the "wxcode" event-bus key is
 * exchanged for a token at the WeChat login endpoint. The token is saved to the shared HTTP params
 * and MMKV before the user-info request runs. The password route launches LoginTeleContract and
 * passes its Boolean outcome on to the caller, and both login buttons are gated by the isAgreement
 * flag that the agreement icon toggles.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.contracts.LoginTeleContract;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityLoginBinding;
import com.calnolin.app.entity.LoginRegEntity;
import com.calnolin.app.entity.UserinfoEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

//微信登录页面
public class LoginActivity extends BaseActivity {

    private  ActivityLoginBinding binding;
    /**
     * Launcher for the password-login screen; it is registered in onCreate and launched with no
     * input from the password button.
     */
    private ActivityResultLauncher mLoginTeleContract;
    /**
     * Starts false, so both login buttons show a toast and stop until the user taps the agreement
     * icon; a second tap clears it again.
     */
    private boolean isAgreement;

    //初始化
    private void init() {
        // Creates the WeChat API object and stores it on the application singleton so
        // sendLoginRequest can reach it; it is registered under the same app ID before any request
        // is sent.
        MyApplication.getInstance().setApi(WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true));
        MyApplication.getInstance().getApi().registerApp("YOUR_WECHAT_APP_ID");

        // Each String posted under "wxcode" is treated as an authorization code and exchanged for
        // a token; the observer is bound to this activity's lifecycle, so it is dropped when the
        // activity is destroyed.
        LiveEventBus.get( "wxcode", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Log.i("Dev","LiveEventBus 获取微信code: "+s);
                postWxLogin(s);
            }
        });

    }


    /**
     * 登录 - 协议
     */
    private void initContract() {
        // Registered during onCreate because activity-result launchers must be registered before
        // the activity is started; the contract's Boolean result goes to handleLoginResult.
        mLoginTeleContract = registerForActivityResult(new LoginTeleContract(), this::handleLoginResult);
    }

    //初始化界面
    private void initView() {
        //返回
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        //微信登录
        binding.wxTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isAgreement){
                    MyToastUtil.showCustomToast(LoginActivity.this,"请阅读同意《服务协议》和《隐私政策》");
                    return;
                }
                sendLoginRequest();
            }
        });
        //其它登录
        binding.tvMoreStyle.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // The password option stays hidden until this link is tapped; the link then hides
                // itself so it can only be used once.
                binding.tvMoreStyle.setVisibility(View.GONE);
                binding.pwdTxt.setVisibility(View.VISIBLE);
            }
        });
        //密码登录
        binding.pwdTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isAgreement){
                    MyToastUtil.showCustomToast(LoginActivity.this,"请阅读同意《服务协议》和《隐私政策》");
                    return;
                }
                // The contract takes no input, so null is passed.
                mLoginTeleContract.launch(null);
            }
        });
        //服务协议
        binding.tvFuwu.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                //服务协议
                WebActivity.start(LoginActivity.this,"服务协议",true);
            }
        });
        //隐私政策
        binding.tvZhengce.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                //隐私政策
                WebActivity.start(LoginActivity.this,"隐私政策",true);
            }
        });

        //同意
        binding.ivAgreement.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Flips the flag and swaps the icon to match, so the image keeps mirroring
                // isAgreement.
                isAgreement = !isAgreement;
                if(isAgreement){
                    binding.ivAgreement.setImageResource(R.mipmap.ic_agreement_yes);
                }else{
                    binding.ivAgreement.setImageResource(R.mipmap.ic_agreement_no);
                }
            }
        });
    }
    /**
     * 登录结果
     */
    void handleLoginResult(Boolean result) {
        // Only a true result reports success, passing the launching intent back; on false no
        // result is set, so the caller gets the default canceled result, and either way the screen
        // closes.
        if (result){
            setResult(RESULT_OK,getIntent());
        }
        finish();
    }

    /**
     * Builds the launch intent without starting it, for callers that launch this screen
     * themselves; start() instead launches it directly.
     */
    public static Intent newInstance(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        return intent;
    }

    /**
     * Second step after a token is stored: fetches the full profile and relies on the token
     * already being a common parameter. It replaces the provisional user info saved by postWxLogin
     * with the server's copy, then decides whether to open the profile-completion screen.
     */
    private void postUserInfo() {
        EasyHttp.post("/UserApi/getUserInfo")
                .execute(new MyCallBack<UserinfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(LoginActivity.this,e.getMessage());
                    }

                    @Override
                    public void onSuccess(UserinfoEntity userinfoEntity) {
                        MyApplication.getInstance().setUserInfo(userinfoEntity.getData());
                        //判断是否是业务员角色
                        Object role_functions_list = userinfoEntity.getData().getRoleFunctionsList();
                        if(null != role_functions_list){
                            boolean isSales = false;
                            // The role list is held as an untyped Object, so it is turned back
                            // into text and parsed as a list of maps. Example: entries with enName
                            // "Dealer" and "Member" set isSales because one matches, while a list
                            // holding only "Member" leaves it false.
                            Type listType = new TypeToken<List<Map<String, Object>>>() { }.getType();
                            List<Map<String, Object>> dataList = new Gson().fromJson(role_functions_list.toString(), listType);
                            for (Map<String, Object> map : dataList) {
                                String enName = map.get("enName").toString();
                                if(enName.equals("Salesman") || enName.equals("Dealer") || enName.equals("Clinic") || enName.equals("Worker")){
                                    isSales = true;
                                }
                            }
                            // Accounts holding none of the four roles are sent to fill in nickname
                            // and avatar; when the role list is null this check is skipped
                            // entirely.
                            if(!isSales){
                                //完善昵称头像信息
                                SettingsInformationfoActivity.start(LoginActivity.this);
                            }
                        }
                        // Success is reported and the screen closed whether or not the completion
                        // screen was opened.
                        setResult(RESULT_OK,getIntent());
                        finish();
                    }
                });
    }


    //登录
    private void postWxLogin(String code) {
        // Exchanges the WeChat code for a session. The order matters: the token goes into the
        // shared params and MMKV and is then registered as a common parameter, so the postUserInfo
        // call at the end is sent with it.
        EasyHttp.post("/UserApi/appWxLogin")
                .params("code",code)
                .execute(new MyCallBack<LoginRegEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(LoginActivity.this,e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginRegEntity loginRegEntity) {
                        MyToastUtil.showCustomToast(LoginActivity.this,"登录成功");
                        MyApplication.getInstance().setLogin(true);//设置登录成功
                        Log.e("TAG", "onSuccess: token received");
                        MyApplication.getInstance().getHttpParams().put("token", loginRegEntity.getToken());
                        //保存token
                        MyApplication.getInstance().getMmkv().putString("token", loginRegEntity.getToken());
                        EasyHttp.getInstance().addCommonParams(MyApplication.getInstance().getHttpParams());//公共参数 token
                        // Notifies observers of "loginSucceed" with an empty payload, before the
                        // profile has been fetched.
                        LiveEventBus.get( "loginSucceed").post("");
                        //直接保存用户信息
                        if(loginRegEntity.getData() != null){
                            // Builds a provisional profile from the login response so user info is
                            // available before getUserInfo returns.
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
                            // Several login fields are typed as Object, so each is copied only
                            // when it holds the expected type. The three flags fall back to 0
                            // (isVip arriving as anything but an Integer becomes 0), while age,
                            // sex, birthday and ID card are simply left unset.
                            if(loginData.getIsVip() instanceof Integer){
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
                        //获取用户信息
                        postUserInfo();
                    }
                });

    }



    /**
     * Asks the WeChat client for user-info authorization; the code for this request is expected
     * back on the "wxcode" key observed in init. It needs init to have stored the API object
     * first.
     */
    private void sendLoginRequest() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        MyApplication.getInstance().getApi().sendReq(req);
        Log.i("Dev","  api.sendReq(req);");
    }
    /**
     * Launches this screen without waiting for a result, unlike newInstance.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyApplication.getInstance().getApi();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is bound before super.onCreate, then init, initView and initContract run in
        // that order; init must come first because the WeChat button uses the API object it
        // stores.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        super.onCreate(savedInstanceState);
        init();

        initView();
        //注册协议
        initContract();

    }
}
