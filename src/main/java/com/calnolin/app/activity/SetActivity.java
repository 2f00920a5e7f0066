/*
 * Shows a settings screen whose switch chooses between a test and a production API server, and
 * only an admin may change it. onCreate asks the server whether a logged-in user is an admin, then
 * initView wires the back button and switch and dialogInit builds the confirmation dialog.
 * Confirming flips the stored and in-memory test flag, points EasyHttp at the other base URL,
 * wipes cart and session data, and restarts the app from StartActivity. Cancelling, or tapping as
 * a non-admin, resets the switch to the current isTest value.
 */
package com.calnolin.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.custom.StateChangeButton;
import com.calnolin.app.databinding.ActivitySetBinding;
import com.calnolin.app.databinding.DialogEnsureTextBinding;
import com.calnolin.app.dialog.DilogEnsureText;
import com.calnolin.app.entity.AdminEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.PUtil;
import com.zhouyou.http.EasyHttp;

public class SetActivity extends BaseActivity {

    /**
     * Snapshot of the application's test-domain flag taken in initView; the switch is reset to it
     * and the confirm handler stores its negation.
     */
    boolean isTest;
    private ActivitySetBinding binding;
    private DilogEnsureText dialogChangeDomain;
    private DialogEnsureTextBinding dialogChangeDomainBinding;
    /**
     * Stays false until the admin check succeeds and is never set for a logged-out user, so taps
     * made before the response arrives are reverted.
     */
    private boolean isAdmin = false;

    public static void start(Context context) {
        // Opens this screen by passing this class to AppHelpers.open.
        com.google.android.gms.internal.mlkit_vision_common.AppHelpers.open(context, SetActivity.class);
    }

    private void initView(){
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        isTest = MyApplication.getInstance().isTestDomain();
        binding.btState.setChecked(isTest);
        binding.btState.setmOnCheckedChangeListener(new StateChangeButton.OnCheckedChangeListener() {
            @Override
            public void OnCheckedChanged(boolean checkend) {
                if (isAdmin){
                    // dialogChangeDomain is built by dialogInit, which onCreate calls right after
                    // initView, so it exists before any tap reaches this listener.
                    dialogChangeDomain.show();
                } else {
                    // A non-admin tap puts the switch back to the server in use.
                    binding.btState.setChecked(isTest);
                }
            }
        });
    }

    private void dialogInit(){
        DilogEnsureText.Builder builder = new DilogEnsureText.Builder(this);
        dialogChangeDomain = builder.create();
        Window dialogWindow = dialogChangeDomain.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // For example, if getScreenW returns 1080 and dp_30 resolves to 90 px, the dialog is
            // 990 px wide; its height follows its content.
            int width = (int) (PUtil.getScreenW(this) -getResources().getDimension(R.dimen.dp_30));
            lp.width = width;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
        dialogChangeDomainBinding = builder.getDialogEnsureTextBinding();
        // Fixed message telling the user the switch succeeded and the app restarts automatically
        // after confirming.
        dialogChangeDomainBinding.etContent.setText("切换成功，确定之后会自动重启APP");
        dialogChangeDomainBinding.tvCancel.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Cancel puts the switch back to the server in use, undoing the tap that opened
                // the dialog.
                binding.btState.setChecked(isTest);
                dialogChangeDomain.dismiss();
            }
        });
        dialogChangeDomainBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // The negated flag is stored under "isTest" and set on the application, so this
                // run and later launches both use the other server: a false isTest selects the
                // test base URL, a true one the production URL.
                MyApplication.getInstance().getMmkv().putBoolean("isTest",!isTest);
                MyApplication.getInstance().setTestDomain(!isTest);
                EasyHttp.getInstance().setBaseUrl(!isTest ?
                        "https://testapi.app.example" : "https://api.app.example");
                dialogChangeDomain.dismiss();
                // Data tied to the old server's session is cleared: cart items and the saved cart
                // string, the login flag, the token in both the shared HTTP params and storage,
                // the user id (set to 0) and the user info.
                MyApplication.getInstance().getProductItemList().clear();
                MyApplication.getInstance().getMmkv().putString("GoodsCarStr", "");
                MyApplication.getInstance().setLogin(false);
                MyApplication.getInstance().getHttpParams().put("token","");
                MyApplication.getInstance().getMmkv().putString("token", "");
                MyApplication.getInstance().getMmkv().putInt("userId",0);
                MyApplication.getInstance().clearUserInfo();
                // Re-registers the common params so later requests carry the emptied token.
                EasyHttp.getInstance().addCommonParams(MyApplication.getInstance().getHttpParams());
                restartApp(SetActivity.this);
            }
        });
    }

    private void restartApp(Context context) {
        // 关闭除当前页外的所有活动
        for(Activity mActivity:MyApplication.getInstance().getActivityList()){
            // The current SetActivity is skipped here and finished only after StartActivity has
            // been launched.
            if (!(mActivity instanceof SetActivity)){
                mActivity.finish();
            }
        }
        // 重新打开启动页
        Intent intent = new Intent(context, StartActivity.class);
        startActivity(intent);
        // 关闭当前
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is bound before super.onCreate runs, so the binding exists by the time
        // initView uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set);
        super.onCreate(savedInstanceState);
        // The admin check runs only for a logged-in user; otherwise isAdmin stays false and the
        // switch can never open the dialog.
        if(MyApplication.getInstance().isLogin()) {
            EasyHttp.post("/UserApi/checkUserIsAdmin")
                    .execute(new MyCallBack<AdminEntity>(this) {
                        @Override
                        public void onSuccess(AdminEntity entity) {
                            // The boolean comes from entity.getData() and arrives asynchronously,
                            // after initView and dialogInit have already run.
                            isAdmin = entity.getData();
                        }
                    });
        }
        initView();
        dialogInit();
    }
}
