/*
 * Shows and edits the signed-in user's profile. onCreate loads it with postUserInfo, and each row
 * opens a dialog built once in dialogInit whose confirm button posts one field and then updates
 * that row or reloads the profile. The avatar path runs from a permission check through the
 * gallery picker to uploadFile, and its AvatarUploadCallback calls back into postSetAvatar. WeChat
 * binding sends an auth request, takes the code from the wxcode event, and may end in merging two
 * accounts. Logout and merging clear the stored token and broadcast LoginOut before the screen
 * closes.
 */
package com.calnolin.app.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.bumptech.glide.Glide;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.custom.PasswordStrengthChecker;
import com.calnolin.app.custom.TopDialogFragment;
import com.calnolin.app.databinding.ActivityPersonInfoBinding;
import com.calnolin.app.databinding.DialogChooseAccountBinding;
import com.calnolin.app.databinding.DialogEditTextBinding;
import com.calnolin.app.databinding.DialogEnsureTextBinding;
import com.calnolin.app.databinding.DialogMyPermissionBinding;
import com.calnolin.app.databinding.DialogSetPasswordBinding;
import com.calnolin.app.databinding.DialogSetTeleBinding;
import com.calnolin.app.dialog.DialogChooseAccount;
import com.calnolin.app.dialog.DialogEditText;
import com.calnolin.app.dialog.DialogMyPermission;
import com.calnolin.app.dialog.DialogSetPassword;
import com.calnolin.app.dialog.DialogSetTele;
import com.calnolin.app.dialog.DilogEnsureText;
import com.calnolin.app.entity.BaseEntity;
import com.calnolin.app.entity.ChooseAccountEntity;
import com.calnolin.app.entity.LoginRegEntity;
import com.calnolin.app.entity.UserinfoEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.MD5;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.PUtil;
import com.calnolin.app.util.PictrueGlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Dialogs and their bindings are created once in dialogInit and reused. Some click handlers reset
 * a dialog's text and listeners before each show.
 */
public class PersonInfoActivity extends BaseActivity {

    private ActivityPersonInfoBinding binding;

    /**
     * Shared by the name and ID-card rows. Each click replaces the title, hint and confirm
     * listener, so the row opened last decides what confirm posts.
     */
    DialogEditText dialogEditText;
    DialogEditTextBinding dialogEditTextBinding;
    DilogEnsureText dialogEnsureText;
    DialogEnsureTextBinding dialogEnsureTextBinding;
    DialogSetTele dialogSetTele;
    DialogSetTeleBinding dialogSetTeleBinding;
    /**
     * A second instance of the confirm dialog, separate from dialogEnsureText. This lets its fixed
     * notice text and buttons coexist with the logout prompt.
     */
    DilogEnsureText dialogBindWX;
    DialogEnsureTextBinding dialogBindWXBinding;
    DialogChooseAccount dialogChooseAccount;
    DialogChooseAccountBinding dialogChooseAccountBinding;
    DialogSetPassword dialogSetPassword;
    DialogSetPasswordBinding dialogSetPasswordBinding;
    private CountDownTimer mTimer;
    /**
     * Seconds left before another SMS code can be requested. startCountDown sizes its timer from
     * this value and counts it down, and it is reset to 60 when the phone dialog opens or the
     * timer ends.
     */
    private int mCount = 60;
    /**
     * Holds the sex code from the latest profile or ID-card response; it is only used to pick the
     * label.
     */
    private int mGrade;
    /**
     * Index of the account card picked in the merge dialog. The value -1 means nothing is chosen
     * yet and keeps tvSet from posting.
     */
    private int chooseAccountNum=-1;
    /**
     * Latest bind response, stored by postBindWX; postSaveAccount reads the two user ids from it.
     */
    ChooseAccountEntity chooseAccountEntity;
    /**
     * Storage client created in initOss and used by uploadFile; onDestroy drops the reference.
     */
    OSSClient oss;

    private TopDialogFragment topDialogFragment;
    /**
     * Registered in initView during onCreate, because the activity result API needs registration
     * before the activity starts. The granted or denied map goes to onPermissionResult.
     */
    private ActivityResultLauncher<String[]> requestPermission;

    /**
     * Starts this screen directly. newInstance returns the same intent without starting it.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PersonInfoActivity.class));
    }

    /**
     * The call order matters. initView registers the permission launcher. dialogInit builds the
     * bindings that row listeners touch when clicked. initOss creates the client that uploadFile
     * needs. Only then is the profile requested.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(PersonInfoActivity.this, R.layout.activity_person_info);
        super.onCreate(savedInstanceState);
        initView();
        dialogInit();
        initOss();
        postUserInfo();
    }

    /**
     * Wires up the WeChat API, the listener for its auth code, the permission launcher and each
     * row's click listener. The row listeners do nothing until clicked, so the dialogs built later
     * in dialogInit are ready by then.
     */
    private void initView() {
        //注册微信登录
        MyApplication.getInstance().setApi(WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",
                true));
        MyApplication.getInstance().getApi().registerApp("YOUR_WECHAT_APP_ID");
        // The WeChat auth code does not come back to this activity directly; it arrives on the
        // wxcode event. Observing with the activity as owner ties the listener to its lifecycle,
        // and each code is passed to postBindWX.
        LiveEventBus.get("wxcode", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                postBindWX(s);
            }
        });
        requestPermission = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> onPermissionResult(result)
        );

        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        binding.ivAvatar.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                String[] permissions;
                // From Android 13 (TIRAMISU) image access needs READ_MEDIA_IMAGES instead of
                // READ_EXTERNAL_STORAGE, so the requested set depends on SDK level. The camera
                // permission is requested on both.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_IMAGES
                    };
                } else {
                    permissions = new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    };
                }
                boolean hasPermission = PermissionUtil.hasPermissions(PersonInfoActivity.this, permissions);
                Log.i("Dev", "是否拥有权限: " + hasPermission);
                // When a permission is missing, an explanation dialog comes first. Only its
                // confirm button launches the system request. The top banner shown at that point
                // stays up until onPermissionResult dismisses it.
                if (!hasPermission) {
                    DialogMyPermission.Builder builder = new DialogMyPermission.Builder(PersonInfoActivity.this);
                    DialogMyPermission dialog = builder.create();
                    if (dialog.getWindow() != null) {
                        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                        // Width is the screen width minus 40dp. For example, a 1080 px screen at
                        // 3x density gives 1080 - 120 = 960 px.
                        int margin = PUtil.dip2px(PersonInfoActivity.this, 40.0F);
                        int screenW = PUtil.getScreenW(PersonInfoActivity.this);
                        layoutParams.width = screenW - margin;
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        dialog.getWindow().setAttributes(layoutParams);
                    }
                    DialogMyPermissionBinding dialogBinding = builder.getDialogPermissionBinding();
                    dialogBinding.tvTitle.setText("相机相册权限申请权限说明");
                    dialogBinding.tvContent.setText("用于您拍摄照片，更新头像或者发送照片，允许或拒绝均不会获取任何隐私信息");
                    dialogBinding.tvEnsure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            topDialogFragment = new TopDialogFragment("相机相册权限申请权限说明", "用于您拍摄照片，更新头像或者发送照片，允许或拒绝均不会获取任何隐私信息");
                            topDialogFragment.show(getSupportFragmentManager(), "top_dialog");
                            // The outcome of the system prompt arrives in onPermissionResult,
                            // which opens the picker only if every permission was granted.
                            requestPermission.launch(permissions);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    choosePic();
                }
            }
        });
        binding.llName.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // postUserInfo makes tvLoginOut1 visible for accounts that hold one of the listed
                // roles, so those accounts cannot edit their name here.
                if (binding.tvLoginOut1.getVisibility() != View.VISIBLE) {
                    dialogEditTextBinding.tvTitle.setText("请输入您的姓名");
                    dialogEditTextBinding.etContent.setHint("请输入您的姓名");
                    dialogEditTextBinding.etContent.getText().clear();
                    dialogEditTextBinding.tvHint.setVisibility(View.GONE);
                    // The listener is replaced on every open because the ID-card row reuses this
                    // dialog. Empty input is ignored and the dialog stays open.
                    dialogEditTextBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
                        @Override
                        public void onSingleClick() {
                            if (!TextUtils.isEmpty(dialogEditTextBinding.etContent.getText().toString())) {
                                postSetName(dialogEditTextBinding.etContent.getText().toString());
                            }
                        }
                    });
                    dialogEditText.show();
                }
            }
        });
        binding.llTele.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Resets the counter and button label before showing; startCountDown sizes its
                // next timer from mCount.
                mCount = 60;
                dialogSetTeleBinding.tvSendCode.setText("获取验证码");
                dialogSetTeleBinding.tvSendCode.setBackgroundResource(R.drawable.bg_button_login_yes);
                dialogSetTele.show();
            }
        });
        binding.llWechatNum.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // This only starts WeChat authorisation. The actual binding happens in postBindWX
                // when the code arrives on the wxcode event.
                sendLoginRequest();
            }
        });
        binding.llPassword.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogSetPassword.show();
            }
        });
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
                        if (!TextUtils.isEmpty(dialogEditTextBinding.etContent.getText().toString())) {
                            // Only 18-character input is posted. Any other non-empty length shows
                            // a toast and keeps the dialog open, and the characters themselves are
                            // not checked here.
                            if (dialogEditTextBinding.etContent.getText().toString().length() != 18) {
                                MyToastUtil.showCustomToast(PersonInfoActivity.this, "请输入有效的身份证");
                            } else {
                                postSetCardId(dialogEditTextBinding.etContent.getText().toString());
                            }
                        }
                    }
                });
                dialogEditText.show();
            }
        });
        binding.llBirthday.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {

            }
        });
        binding.llAge.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {

            }
        });
        // Confirm only closes the screen, because each field was already saved by its own dialog.
        binding.tvCommit.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        binding.tvLoginOut.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogEnsureText.show();
            }
        });
        // Opens the same logout prompt as tvLoginOut; postUserInfo swaps tvLoginOut for this
        // button on accounts with the listed roles.
        binding.tvLoginOut1.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogEnsureText.show();
            }
        });
    }

    /**
     * Builds each dialog once and sizes it to the screen width minus the dp_30 dimension. For
     * example, a 1080 px screen with dp_30 at 90 px gives 990 px wide dialogs. Listeners attached
     * here stay for the life of the screen.
     */
    private void dialogInit() {
        DialogEditText.Builder builder = new DialogEditText.Builder(this);
        dialogEditText = builder.create();
        if (dialogEditText.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialogEditText.getWindow().getAttributes();
            int screenW = PUtil.getScreenW(this);
            float left = getResources().getDimension(R.dimen.dp_30);
            layoutParams.width = (int) (screenW - left);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogEditText.getWindow().setAttributes(layoutParams);
        }
        dialogEditTextBinding = builder.getDialogEditTextBinding();

        DilogEnsureText.Builder builderEnsure = new DilogEnsureText.Builder(this);
        dialogEnsureText = builderEnsure.create();
        if (dialogEnsureText.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialogEnsureText.getWindow().getAttributes();
            int screenW = PUtil.getScreenW(this);
            float left = getResources().getDimension(R.dimen.dp_30);
            layoutParams.width = (int) (screenW - left);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogEnsureText.getWindow().setAttributes(layoutParams);
        }
        dialogEnsureTextBinding = builderEnsure.getDialogEnsureTextBinding();
        dialogEnsureTextBinding.tvCancel.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogEnsureText.dismiss();
            }
        });
        dialogEnsureTextBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // The prompt is dismissed only in postLoginOut's success path, so it stays open
                // when the request fails.
                postLoginOut();
            }
        });

        DialogSetTele.Builder builderPhone = new DialogSetTele.Builder(this);
        dialogSetTele = builderPhone.create();
        // A tap outside does not close the phone dialog, so a typed number and code survive during
        // the countdown.
        dialogSetTele.setCanceledOnTouchOutside(false);
        if (dialogSetTele.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialogSetTele.getWindow().getAttributes();
            int screenW = PUtil.getScreenW(this);
            float left = getResources().getDimension(R.dimen.dp_30);
            layoutParams.width = (int) (screenW - left);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogSetTele.getWindow().setAttributes(layoutParams);
        }
        dialogSetTeleBinding = builderPhone.getDialogSetTeleBinding();
        dialogSetTeleBinding.tvSendCode.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // A code is requested only for an 11-character number; other input is ignored
                // without a message.
                if (!TextUtils.isEmpty(dialogSetTeleBinding.etTele.getText().toString())) {
                    if (dialogSetTeleBinding.etTele.getText().toString().length() == 11) {
                        postSendCode();
                    }
                }
            }
        });
        dialogSetTeleBinding.tvSet.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (!TextUtils.isEmpty(dialogSetTeleBinding.etTele.getText().toString())) {
                    if (dialogSetTeleBinding.etTele.getText().toString().length() == 11) {
                        // Submits only with an 11-character number and a non-empty code; otherwise
                        // the tap does nothing.
                        if (!TextUtils.isEmpty(dialogSetTeleBinding.etCode.getText().toString())) {
                            postTeleNumber();
                        }
                    }
                }
            }
        });

        DilogEnsureText.Builder wxBuilder = new DilogEnsureText.Builder(this);
        dialogBindWX = wxBuilder.create();
        if (dialogBindWX.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialogBindWX.getWindow().getAttributes();
            int screenW = PUtil.getScreenW(this);
            float left = getResources().getDimension(R.dimen.dp_30);
            layoutParams.width = (int) (screenW - left);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogBindWX.getWindow().setAttributes(layoutParams);
        }
        dialogBindWXBinding = wxBuilder.getDialogEnsureTextBinding();
        // The notice text is fixed once here, unlike dialogEnsureText's content, which is not set
        // in this code.
        dialogBindWXBinding.tvTitle.setText("温馨提示");
        dialogBindWXBinding.etContent.setText("您尝试绑定的微信号曾经已注册为独立账号。您可选择【当前登录账号】与【该微信号账号】其中的一个进行保留，删除未选择的账号，从而将手机号和微信账号关联到一个账号。点击确定前往选择页面。");
        dialogBindWXBinding.tvCancel.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogBindWX.dismiss();
            }
        });
        // Confirming swaps this notice for the account chooser. postBindWX filled the chooser
        // before it showed this notice.
        dialogBindWXBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogChooseAccount.show();
                dialogBindWX.dismiss();
            }
        });

        DialogChooseAccount.Builder chooseBuilder = new DialogChooseAccount.Builder(this);
        dialogChooseAccount = chooseBuilder.create();
        if (dialogChooseAccount.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialogChooseAccount.getWindow().getAttributes();
            int screenW = PUtil.getScreenW(this);
            float left = getResources().getDimension(R.dimen.dp_30);
            layoutParams.width = (int) (screenW - left);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogChooseAccount.getWindow().setAttributes(layoutParams);
        }
        dialogChooseAccountBinding = chooseBuilder.getDialogChooseAccountBinding();
        // Selecting a card highlights it, dims the other card and records index 0 or 1 for
        // postSaveAccount.
        dialogChooseAccountBinding.llAccount1.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogChooseAccountBinding.llAccount1.setBackgroundResource(R.drawable.bg_6b_str_2);
                dialogChooseAccountBinding.llAccount2.setBackgroundResource(R.drawable.bg_str_4);
                chooseAccountNum = 0;
            }
        });
        dialogChooseAccountBinding.llAccount2.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogChooseAccountBinding.llAccount1.setBackgroundResource(R.drawable.bg_str_4);
                dialogChooseAccountBinding.llAccount2.setBackgroundResource(R.drawable.bg_6b_str_2);
                chooseAccountNum = 1;
            }
        });
        dialogChooseAccountBinding.tvSet.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Nothing is sent until a card has been picked.
                if (chooseAccountNum>-1){
                    postSaveAccount();
                }
            }
        });

        DialogSetPassword.Builder createBuilder = new DialogSetPassword.Builder(this);
        dialogSetPassword = createBuilder.create();
        if (dialogSetPassword.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialogSetPassword.getWindow().getAttributes();
            int screenW = PUtil.getScreenW(this);
            float left = getResources().getDimension(R.dimen.dp_30);
            layoutParams.width = (int) (screenW - left);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogSetPassword.getWindow().setAttributes(layoutParams);
        }
        dialogSetPasswordBinding = createBuilder.getDialogSetPasswordBinding();
        // Recolours the strength bars on every edit through changeLineState.
        dialogSetPasswordBinding.etCode.addTextChangedListener(new MyPasswordWatcher());
        dialogSetPasswordBinding.tvSet.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Input passes two checks in order. Fewer than 8 characters is refused, and then a
                // strength value below 3 is refused, each with a toast. For example, strength 2 is
                // refused, while 3 or 4 is posted.
                if (dialogSetPasswordBinding.etCode.getText().toString().length()<8){
                    MyToastUtil.showCustomToast(PersonInfoActivity.this,"密码至少设置为8位");
                }else {
                    PasswordStrengthChecker.PasswordStrength result = PasswordStrengthChecker.checkStrength(dialogSetPasswordBinding.etCode.getText().toString());
                    if (result.getValue()<3){
                        MyToastUtil.showCustomToast(PersonInfoActivity.this,"密码强度不够");
                    }else {
                        postSetPassword(dialogSetPasswordBinding.etCode.getText().toString());
                    }
                }
            }
        });
    }

    /**
     * Only afterTextChanged acts. It reads the field itself rather than its argument, passes -1
     * for empty text so every bar resets, and otherwise passes the checker's strength value.
     */
    public class MyPasswordWatcher implements TextWatcher {
        private MyPasswordWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(dialogSetPasswordBinding.etCode.getText())) {
                PasswordStrengthChecker.PasswordStrength result = PasswordStrengthChecker.checkStrength(dialogSetPasswordBinding.etCode.getText().toString());
                changeLineState(result.getValue());
            } else {
                changeLineState(-1);
            }
        }
    }

    /**
     * Greys all five bars, then colours the first mIndex + 1 bars with that level's colour. For
     * example, 2 colours bars 1 to 3 with password_3 and leaves 4 and 5 grey. The value -1, or any
     * value outside 0 to 4, leaves all five grey.
     */
    private void changeLineState(final int mIndex) {
        dialogSetPasswordBinding.line1.setBackgroundResource(R.color.color_99);
        dialogSetPasswordBinding.line2.setBackgroundResource(R.color.color_99);
        dialogSetPasswordBinding.line3.setBackgroundResource(R.color.color_99);
        dialogSetPasswordBinding.line4.setBackgroundResource(R.color.color_99);
        dialogSetPasswordBinding.line5.setBackgroundResource(R.color.color_99);
        if (mIndex == 0) {
            dialogSetPasswordBinding.line1.setBackgroundResource(R.color.password_1);
        } else if (mIndex == 1) {
            dialogSetPasswordBinding.line1.setBackgroundResource(R.color.password_2);
            dialogSetPasswordBinding.line2.setBackgroundResource(R.color.password_2);
        } else if (mIndex == 2) {
            dialogSetPasswordBinding.line1.setBackgroundResource(R.color.password_3);
            dialogSetPasswordBinding.line2.setBackgroundResource(R.color.password_3);
            dialogSetPasswordBinding.line3.setBackgroundResource(R.color.password_3);
        } else if (mIndex == 3) {
            dialogSetPasswordBinding.line1.setBackgroundResource(R.color.password_4);
            dialogSetPasswordBinding.line2.setBackgroundResource(R.color.password_4);
            dialogSetPasswordBinding.line3.setBackgroundResource(R.color.password_4);
            dialogSetPasswordBinding.line4.setBackgroundResource(R.color.password_4);
        } else if (mIndex == 4) {
            dialogSetPasswordBinding.line1.setBackgroundResource(R.color.password_5);
            dialogSetPasswordBinding.line2.setBackgroundResource(R.color.password_5);
            dialogSetPasswordBinding.line3.setBackgroundResource(R.color.password_5);
            dialogSetPasswordBinding.line4.setBackgroundResource(R.color.password_5);
            dialogSetPasswordBinding.line5.setBackgroundResource(R.color.password_5);
        }
    }

    /**
     * Fetches the profile and fills every row. Each optional field shows its value in color_33, or
     * a prompt in color_a0 when it is empty. The phone and WeChat rows are also disabled once a
     * value is present. The method runs again after a phone is set or WeChat is bound, to refresh
     * the rows.
     */
    private void postUserInfo() {
        EasyHttp.post("/UserApi/getUserInfo").execute(new MyCallBack<UserinfoEntity>(this) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(PersonInfoActivity.this, e.getMessage());
                // On failure, the avatar and name fall back to the values cached in the key-value
                // store, and the other rows are left as they are.
                Glide.with(PersonInfoActivity.this).load(MyApplication.getInstance().getMmkv().getString("avatar", "")).into(binding.ivAvatar);
                binding.tvName.setText(MyApplication.getInstance().getMmkv().getString("name", ""));
            }

            @Override
            public void onSuccess(UserinfoEntity userinfoEntity) {
                // The role list arrives as an untyped object. Its string form is parsed with Gson
                // as a list of maps, and each entry's enName is read with toString, so every entry
                // must carry that key.
                Object object = userinfoEntity.getData().getRoleFunctionsList();
                if (object != null) {
                    String objectString = object.toString();
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<Map<String, Object>>>() {
                    }.getType();
                    List<Map<String, Object>> list = gson.fromJson(objectString, type);
                    boolean isOption = false;
                    // isOption is never reset inside the loop. Once one entry matches one of the
                    // four role names, that entry and every later one apply the hiding again;
                    // roles [A, Dealer, B] hide on the second and third pass.
                    for (Map<String, Object> map : list) {
                        String value = map.get("enName").toString();
                        if (value.equals("Salesman") || value.equals("Dealer") || value.equals("Clinic") || value.equals("Worker")) {
                            isOption = true;
                        }
                        if (isOption) {
                            binding.llTitle.setVisibility(View.GONE);
                            binding.llData.setVisibility(View.GONE);
                            binding.tvLoginOut.setVisibility(View.GONE);
                            binding.tvLoginOut1.setVisibility(View.VISIBLE);
                        }
                    }
                }
                Glide.with(PersonInfoActivity.this).load(userinfoEntity.getData().getHeadIco()).into(binding.ivAvatar);
                binding.tvName.setText(userinfoEntity.getData().getName());
                // A stored number disables the phone row, so the phone dialog opens only while no
                // number is set.
                if (!TextUtils.isEmpty(userinfoEntity.getData().getMobile())) {
                    binding.tvTele.setText(userinfoEntity.getData().getMobile());
                    binding.tvTele.setTextColor(getResources().getColor(R.color.color_33));
                    binding.llTele.setEnabled(false);
                } else {
                    binding.tvTele.setText("点击设置");
                    binding.tvTele.setTextColor(getResources().getColor(R.color.color_a0));
                    binding.llTele.setEnabled(true);
                }
                // A stored union id shows the WeChat row as bound and disables it, so binding is
                // offered only while none is set.
                if (!TextUtils.isEmpty(userinfoEntity.getData().getUnionId())) {
                    binding.tvWechatNum.setText("已绑定");
                    binding.tvWechatNum.setTextColor(getResources().getColor(R.color.color_33));
                    binding.llWechatNum.setEnabled(false);
                } else {
                    binding.tvWechatNum.setText("未绑定");
                    binding.tvWechatNum.setTextColor(getResources().getColor(R.color.color_a0));
                    binding.llWechatNum.setEnabled(true);
                }
                // The password value itself is never displayed; any non-empty value renders as six
                // asterisks.
                if (!TextUtils.isEmpty(userinfoEntity.getData().getPassword())) {
                    binding.tvPassword.setText("******");
                    binding.tvPassword.setTextColor(getResources().getColor(R.color.color_33));
                } else {
                    binding.tvPassword.setText("点击设置");
                    binding.tvPassword.setTextColor(getResources().getColor(R.color.color_a0));
                }
                if (!TextUtils.isEmpty(userinfoEntity.getData().getIdCard())) {
                    binding.tvShenfenId.setText(userinfoEntity.getData().getIdCard());
                    binding.tvShenfenId.setTextColor(getResources().getColor(R.color.color_33));
                } else {
                    binding.tvShenfenId.setText("点击设置");
                    binding.tvShenfenId.setTextColor(getResources().getColor(R.color.color_a0));
                }
                // An empty birthday, or an age of 0 or below, leaves that row untouched.
                if (!TextUtils.isEmpty(userinfoEntity.getData().getBirthday())) {
                    binding.tvBirthday.setText(userinfoEntity.getData().getBirthday());
                    binding.tvBirthday.setTextColor(getResources().getColor(R.color.color_33));
                }
                if (userinfoEntity.getData().getAge() > 0) {
                    binding.tvAge.setText(String.valueOf(userinfoEntity.getData().getAge()));
                    binding.tvAge.setTextColor(getResources().getColor(R.color.color_33));
                }
                // Code 1 shows the male label and 0 the female label; any other value keeps the
                // current text.
                mGrade = userinfoEntity.getData().getSex();
                if (mGrade == 1) {
                    binding.tvSex.setText("男");
                } else if (mGrade == 0) {
                    binding.tvSex.setText("女");
                }
            }
        });
    }

    /**
     * On success, login state is cleared in memory and in storage, and the token in the shared
     * HTTP params is emptied. The params are passed to EasyHttp again so later requests use the
     * blank token. Finally it broadcasts LoginOut, returns RESULT_OK and finishes. On error the
     * prompt stays open.
     */
    private void postLoginOut() {
        EasyHttp.post("/UserApi/loginOut").execute(new MyCallBack<BaseEntity>(PersonInfoActivity.this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(PersonInfoActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dialogEnsureText.dismiss();
                MyApplication.getInstance().setLogin(false);
                MyApplication.getInstance().getHttpParams().put("token", "");
                MyApplication.getInstance().getMmkv().putString("token", "").commit();
                MyApplication.getInstance().getMmkv().putInt("userId", 0).commit();
                MyApplication.getInstance().getMmkv().putInt("mode", 0).commit();
                MyApplication.getInstance().setModel(0);
                MyApplication.getInstance().clearUserInfo();
                EasyHttp.getInstance().addCommonParams(MyApplication.getInstance().getHttpParams());
                LiveEventBus.get("LoginOut").post("");
                setResult(RESULT_OK, getIntent());
                finish();
            }
        });
    }

    /**
     * On success the row shows the name returned by the server, not the typed text, and the dialog
     * closes. On error the dialog stays open for another try.
     */
    private void postSetName(final String content) {
        PostRequest postRequest = EasyHttp.post("/UserApi/setName");
        postRequest.params("name", content);
        postRequest.execute(new MyCallBack<UserinfoEntity>(PersonInfoActivity.this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(PersonInfoActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(UserinfoEntity userinfoEntity) {
                MyToastUtil.showCustomToast(PersonInfoActivity.this, "修改成功");
                binding.tvName.setText(userinfoEntity.getData().getName());
                dialogEditText.dismiss();
            }
        });
    }

    /**
     * The row shows the typed number once the response carries a non-empty ID card. Birthday, age
     * and sex are all taken from the response.
     */
    private void postSetCardId(final String cardid) {
        PostRequest postRequest = EasyHttp.post("/UserApi/setIdCard");
        postRequest.params("idCard", cardid);
        postRequest.execute(new MyCallBack<UserinfoEntity>(PersonInfoActivity.this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(PersonInfoActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(UserinfoEntity userinfoEntity) {
                MyToastUtil.showCustomToast(PersonInfoActivity.this, "修改成功");
                if (!TextUtils.isEmpty(userinfoEntity.getData().getIdCard())) {
                    binding.tvShenfenId.setText(cardid);
                    binding.tvShenfenId.setTextColor(getResources().getColor(R.color.color_33));
                }
                if (!TextUtils.isEmpty(userinfoEntity.getData().getBirthday())) {
                    binding.tvBirthday.setText(userinfoEntity.getData().getBirthday());
                    binding.tvBirthday.setTextColor(getResources().getColor(R.color.color_33));
                }
                if (userinfoEntity.getData().getAge() > 0) {
                    binding.tvAge.setText(String.valueOf(userinfoEntity.getData().getAge()));
                    binding.tvAge.setTextColor(getResources().getColor(R.color.color_33));
                }
                // Unlike postUserInfo, here every code other than 1 shows the female label.
                mGrade = userinfoEntity.getData().getSex();
                if (mGrade == 1) {
                    binding.tvSex.setText("男");
                } else  {
                    binding.tvSex.setText("女");
                }
                dialogEditText.dismiss();
            }
        });
    }

    /**
     * The server receives MD5.encode of the typed text, not the text itself. The row changes only
     * if the response carries a non-empty password.
     */
    private void postSetPassword(final String content) {
        PostRequest postRequest = EasyHttp.post("/UserApi/setPassword");
        postRequest.params("password", MD5.encode(content));
        postRequest.execute(new MyCallBack<UserinfoEntity>(PersonInfoActivity.this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(PersonInfoActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(UserinfoEntity userinfoEntity) {
                MyToastUtil.showCustomToast(PersonInfoActivity.this, "修改成功");
                if (!TextUtils.isEmpty(userinfoEntity.getData().getPassword())) {
                    binding.tvPassword.setText("******");
                    binding.tvPassword.setTextColor(getResources().getColor(R.color.color_33));
                }
                dialogSetPassword.dismiss();
            }
        });
    }

    /**
     * Cancels any running timer, then runs a new one for mCount seconds that ticks once a second.
     * Each tick decrements mCount and shows it, so starting from 60 the label reads 59 after the
     * first tick. onFinish restores 60 and re-enables the button.
     */
    private void startCountDown() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        // mCount * 1000 is evaluated once here, so the decrements in onTick do not shorten this
        // timer.
        mTimer = new CountDownTimer(mCount * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mCount--;
                dialogSetTeleBinding.tvSendCode.setText(String.format("已发送(%d)", mCount));
                dialogSetTeleBinding.tvSendCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                mTimer.cancel();
                mCount = 60;
                dialogSetTeleBinding.tvSendCode.setText("获取验证码");
                dialogSetTeleBinding.tvSendCode.setBackgroundResource(R.drawable.bg_button_login_yes);
                dialogSetTeleBinding.tvSendCode.setEnabled(true);
            }
        };
        mTimer.start();
        dialogSetTeleBinding.tvSendCode.setBackgroundResource(R.drawable.bg_button_login_no);
        dialogSetTeleBinding.tvSendCode.setEnabled(false);
    }

    /**
     * The countdown starts only after the server accepts the request, so a failed send leaves the
     * button usable.
     */
    private void postSendCode() {
        PostRequest postRequest = EasyHttp.post("/UserApi/getSmsCode");
        postRequest.params("mobile", dialogSetTeleBinding.etTele.getText().toString());
        postRequest.execute(new MyCallBack<BaseEntity>(PersonInfoActivity.this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(PersonInfoActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                MyToastUtil.showCustomToast(PersonInfoActivity.this, "发送成功");
                PersonInfoActivity.this.startCountDown();
            }
        });
    }

    /**
     * On success the profile is reloaded, which shows the number and disables the phone row.
     */
    private void postTeleNumber() {
        PostRequest postRequest = EasyHttp.post("/UserApi/setMobile");
        postRequest.params("mobile", dialogSetTeleBinding.etTele.getText().toString());
        postRequest.params("code", dialogSetTeleBinding.etCode.getText().toString());
        postRequest.execute(new MyCallBack<LoginRegEntity>(PersonInfoActivity.this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(PersonInfoActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(LoginRegEntity loginRegEntity) {
                MyToastUtil.showCustomToast(PersonInfoActivity.this, "设置成功");
                dialogSetTele.dismiss();
                postUserInfo();
            }
        });
    }

    /**
     * Asks WeChat for user-profile authorisation. The binding itself is done by the wxcode
     * observer in initView, which passes the code to postBindWX.
     */
    private void sendLoginRequest() {
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        MyApplication.getInstance().getApi().sendReq(req);
        Log.i("Dev", "  api.sendReq(req);");
    }

    /**
     * bindSuccess 1 means the account is bound, so the profile is reloaded. Any other value means
     * the WeChat account already exists on its own. The response's first two users then fill cards
     * 1 and 2 in order, which is why card indexes 0 and 1 match list positions in postSaveAccount,
     * and the notice dialog opens.
     */
    private void postBindWX(String code) {
        PostRequest postRequest = EasyHttp.post("/UserApi/appSetUnionId");
        postRequest.params("code", code);
        postRequest.execute(new MyCallBack<ChooseAccountEntity>(this) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(PersonInfoActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(ChooseAccountEntity chooseAccEntity) {
                chooseAccountEntity=chooseAccEntity;
                if (chooseAccEntity.getData().getBindSuccess() == 1) {
                    MyToastUtil.showCustomToast(PersonInfoActivity.this,"绑定成功");
                    postUserInfo();
                }else {
                    Glide.with(PersonInfoActivity.this)
                            .load(chooseAccEntity.getData().getUserList().get(0).getHeadIco())
                            .into(dialogChooseAccountBinding.ivAvatar1);
                    Glide.with(PersonInfoActivity.this)
                            .load(chooseAccEntity.getData().getUserList().get(1).getHeadIco())
                            .into(dialogChooseAccountBinding.ivAvatar2);
                    dialogChooseAccountBinding.tvName1.setText(chooseAccEntity.getData().getUserList().get(0).getName());
                    dialogChooseAccountBinding.tvName2.setText(chooseAccEntity.getData().getUserList().get(1).getName());
                    dialogChooseAccountBinding.tvInfo1.setText(String.format("报告书：%d 订单数：%d",chooseAccEntity.getData().getUserList().get(0).getRecordCount(),chooseAccEntity.getData().getUserList().get(0).getOrderCount()));
                    dialogChooseAccountBinding.tvInfo2.setText(String.format("报告书：%d 订单数：%d",chooseAccEntity.getData().getUserList().get(1).getRecordCount(),chooseAccEntity.getData().getUserList().get(1).getOrderCount()));
                    dialogBindWX.show();
                }
            }
        });
    }

    /**
     * Keeps the picked user and deletes the other one of the two. For example, chooseAccountNum 1
     * saves list[1].id and deletes list[0].id. It relies on chooseAccountEntity from the latest
     * postBindWX.
     */
    private void postSaveAccount(){
        int saveUserId=chooseAccountEntity.getData().getUserList().get(chooseAccountNum).getId();
        int deleteUserId;
        if (chooseAccountNum==0){
            deleteUserId=chooseAccountEntity.getData().getUserList().get(1).getId();
        }else{
            deleteUserId=chooseAccountEntity.getData().getUserList().get(0).getId();
        }
        PostRequest postRequest = EasyHttp.post("/UserApi/mixAccount");
        postRequest.params("saveUserId",saveUserId);
        postRequest.params("deleteUserId",deleteUserId);
        postRequest.execute(new MyCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(PersonInfoActivity.this,e.getMessage());
            }

            // On success the session token is cleared much as in postLoginOut, then the login
            // screen opens and this one finishes.
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dialogChooseAccount.dismiss();
                MyToastUtil.showCustomToast(PersonInfoActivity.this,"操作成功，请重新登录");
                MyApplication.getInstance().setLogin(false);
                MyApplication.getInstance().getHttpParams().put("token", "");
                MyApplication.getInstance().getMmkv().putString("token", "");
                MyApplication.getInstance().getMmkv().putInt("userId", 0);
                EasyHttp.getInstance().addCommonParams(MyApplication.getInstance().getHttpParams());
                LiveEventBus.get("LoginOut").post("");
                LoginActivity.start(PersonInfoActivity.this);
                finish();
            }
        });
    }

    /**
     * Opens the gallery for a single image and uploads the path of the first result. Cancelling
     * does nothing, so the avatar stays as it is.
     */
    private void choosePic() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(PictrueGlideEngine.createGlideEngine())
                .isOriginalSkipCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        Log.i("Dev", "EasyGlideEngine onResult: " + result.get(0).getRealPath());
                        uploadFile(result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Builds the storage client from the key pair and endpoint held by MyApplication. It must run
     * before uploadFile, which onCreate ensures.
     */
    private void initOss() {
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(
                MyApplication.getInstance().getAccessKeyId(),
                MyApplication.getInstance().getAccessKeySecret()
        );
        oss = new OSSClient(getApplicationContext(), MyApplication.getInstance().getEndpoint(), credentialProvider);
    }

    /**
     * Stores the file under the bucket name plus the file name; for example, bucket b and
     * /sdcard/a.jpg give key b/a.jpg. AvatarUploadCallback receives the same key, turns it into a
     * URL and passes it to postSetAvatar. Files with the same name map to the same key.
     */
    public  void uploadFile(String uploadFilePath) {
        File uploadFile = new File(uploadFilePath);
        String firstName = uploadFile.getName();
        String objectKey = MyApplication.getInstance().getBucket_name() + "/" + firstName;
        PutObjectRequest put = new PutObjectRequest(MyApplication.getInstance().getBucket_name(), objectKey, uploadFilePath);
        oss.asyncPutObject(put, new AvatarUploadCallback(this, objectKey));
    }

    /**
     * Called from AvatarUploadCallback on the UI thread. On success it loads the uploaded image
     * from its URL and dismisses dialogEditText; dismiss does nothing if the dialog is not
     * showing.
     */
    final void postSetAvatar(final String content) {
        PostRequest postRequest = EasyHttp.post("/UserApi/setHeadIco");
        postRequest.params("headIco", content);
        postRequest.execute(new MyCallBack<UserinfoEntity>(PersonInfoActivity.this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(PersonInfoActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(UserinfoEntity userinfoEntity) {
                MyToastUtil.showCustomToast(PersonInfoActivity.this, "修改成功");
                Glide.with(PersonInfoActivity.this).load(content).into(binding.ivAvatar);
                dialogEditText.dismiss();
            }
        });
    }

    /**
     * Cancelling the timer stops further ticks from writing to the phone dialog after the screen
     * is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (oss != null) {
            oss = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Opens the picker only if every value in the map is true; an empty map also counts as all
     * granted. It then dismisses topDialogFragment, which the explanation dialog's confirm button
     * showed before launching the request.
     */
    void onPermissionResult(Map<String, Boolean> map) {
        boolean isAllGranted = true;
        for (boolean isGranted : map.values()) {
            if (!isGranted) {
                isAllGranted = false;
                break;
            }
        }
        if (isAllGranted) {
            choosePic();
        } else {
            // 部分权限未授予
            Toast.makeText(this, "部分权限未授予", Toast.LENGTH_SHORT).show();
        }
        topDialogFragment.dismiss();
    }

    /**
     * Builds the same intent that start uses, but leaves launching it to the caller.
     */
    public static Intent newInstance(Context context) {
        Intent i = new Intent(context, PersonInfoActivity.class);
        return i;
    }

}
