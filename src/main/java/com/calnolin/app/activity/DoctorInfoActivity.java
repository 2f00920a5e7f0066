/*
 * Lets a doctor view and edit their profile and consultation services. onCreate picks which
 * section to show from the mode extra, wires the click handlers, loads the current record from
 * getDoctorInfo and sets up the OSS client. Each text or price edit reuses one shared input dialog
 * whose confirm button posts a single field to setDoctorInfo, and the record the server returns
 * repaints the views through updateProfileViews or updateServiceViews. The certificate image runs
 * through a permission check, the gallery picker and an OSS upload, then UploadCallback posts the
 * uploaded URL back through setDoctorInfo. initOss must run before any upload, and the edit dialog
 * closes only once the server accepts the change.
 */
package com.calnolin.app.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.bumptech.glide.Glide;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.custom.TopDialogFragment;
import com.calnolin.app.databinding.ActivityDoctorInfoBinding;
import com.calnolin.app.databinding.DialogEditTextBinding;
import com.calnolin.app.databinding.DialogMyPermissionBinding;
import com.calnolin.app.dialog.DialogEditText;
import com.calnolin.app.dialog.DialogMyPermission;
import com.calnolin.app.entity.DoctorInfoEntityNew;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.PUtil;
import com.calnolin.app.util.PictrueGlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class DoctorInfoActivity extends BaseActivity {


    /**
     * Intent extra key that onCreate reads and start writes.
     */
    public static final String MODE = "mode";
    /**
     * Mode 0 shows the profile settings section and hides the price section; any other value does
     * the reverse.
     */
    private int mMode = 0;
    private ActivityDoctorInfoBinding binding;
    /**
     * Created and shown when the permission request is launched, then dismissed in
     * handlePermissionResult, so it must exist by the time that result arrives.
     */
    private TopDialogFragment topDialogFragment;
    /**
     * One edit dialog shared by all seven field editors. Each show method rewrites its title, text
     * and confirm listener before showing it, so the editor opened most recently decides what
     * confirm sends.
     */
    DialogEditText dialogEditText;

    DialogEditTextBinding dialogEditTextBinding;
    /**
     * Built in initOss; uploadFile calls it without a null check.
     */
    OSSClient oss;
    private CountDownTimer mTimer;
    /**
     * Registered in initView during onCreate, because activity result launchers must be registered
     * before the activity is started.
     */
    private ActivityResultLauncher<String[]> requestPermission;

    private void choosePic() {
        // Opens the gallery for a single image and skips compression of originals. The first entry
        // of the result list is the only pick, and its real path goes straight to uploadFile.
        // Cancelling does nothing.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(PictrueGlideEngine.createGlideEngine())
                .isOriginalSkipCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        Log.i("Dev", "EasyGlideEngine onResult: "+result.get(0).getRealPath());
                        uploadFile(result.get(0).getRealPath());
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void initOss() {
        // The access key id, secret and endpoint all come from MyApplication; the resulting client
        // is what uploadFile posts to.
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(MyApplication.getInstance().getAccessKeyId(), MyApplication.getInstance().getAccessKeySecret());
        oss = new OSSClient(getApplicationContext(),  MyApplication.getInstance().getEndpoint(),credentialProvider);
    }

    private void initView() {

        binding.ivPrice1.setOnClickListener(this::toggleTextServiceClick);
        binding.ivPrice2.setOnClickListener(this::toggleVideoServiceClick);
        binding.llName.setOnClickListener(this::showNameDialog);
        binding.llWorkingIn.setOnClickListener(this::showWorkingInDialog);
        binding.llCertificateNo.setOnClickListener(this::showCertificateNoDialog);
        binding.llGoodAt.setOnClickListener(this::showGoodAtDialog);
        binding.llContent.setOnClickListener(this::showContentDialog);
        binding.llPrice11.setOnClickListener(this::showTextPriceDialog);
        binding.llPrice22.setOnClickListener(this::showVideoPriceDialog);

        // Every permission result, whether granted or not, is handled in handlePermissionResult.
        requestPermission  =  registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                handlePermissionResult(result);
            }
        });

        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });

        binding.llWechatNum.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Android 13 and later use the image-specific media permission instead of storage
                // read, so the set requested depends on the SDK level.
                String[] permissions;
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
                // When both permissions are already held, the picker opens directly. Otherwise an
                // explanation dialog comes first, and only its confirm button starts the system
                // request.
                boolean hasPermission = PermissionUtil.hasPermissions(DoctorInfoActivity.this, permissions);
                Log.i("Dev", "是否拥有权限: " + hasPermission);
                if (!hasPermission) {
                    DialogMyPermission.Builder dialogPermissionBuilder = new DialogMyPermission.Builder(DoctorInfoActivity.this);
                    DialogMyPermission dialogPermission = dialogPermissionBuilder.create();
                    if (dialogPermission.getWindow() != null) {
                        WindowManager.LayoutParams lp = dialogPermission.getWindow().getAttributes();
                        // The dialog is the screen width minus 40 dp wide, and its height fits its
                        // content.
                        lp.width = PUtil.getScreenW(DoctorInfoActivity.this) - PUtil.dip2px(DoctorInfoActivity.this, 40.0F);
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        dialogPermission.getWindow().setAttributes(lp);
                    }
                    DialogMyPermissionBinding dialogPermissionBinding = dialogPermissionBuilder.getDialogPermissionBinding();
                    dialogPermissionBinding.tvTitle.setText("相机相册权限申请权限说明");
                    dialogPermissionBinding.tvContent.setText("用于您拍摄照片，更新头像或者发送照片，允许或拒绝均不会获取任何隐私信息");

                    dialogPermissionBinding.tvEnsure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This banner stays up while the system permission dialog is open and
                            // is closed in handlePermissionResult; the explanation dialog is
                            // dismissed right after the launch.
                            topDialogFragment = new TopDialogFragment("相机相册权限申请权限说明", "用于您拍摄照片，更新头像或者发送照片，允许或拒绝均不会获取任何隐私信息");
                            topDialogFragment.show(getSupportFragmentManager(), "top_dialog");
                            requestPermission.launch( permissions);
                            dialogPermission.dismiss();
                        }
                    });
                    dialogPermission.show();
                } else {
                    choosePic();
                }
            }
        });

        // The shared edit dialog is built once here, with a width of the screen width minus the
        // dp_30 dimension.
        DialogEditText.Builder builder = new DialogEditText.Builder(this);
        dialogEditText = builder.create();
        if (dialogEditText.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialogEditText.getWindow().getAttributes();
            layoutParams.width = (int) (PUtil.getScreenW(DoctorInfoActivity.this) - DoctorInfoActivity.this.getResources().getDimension(R.dimen.dp_30));
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogEditText.getWindow().setAttributes(layoutParams);
        }
        // Binding for the dialog's views; every show method writes through it.
        dialogEditTextBinding = builder.getDialogEditTextBinding();
    }

    void handlePermissionResult(Map<String, Boolean> result) {
         // An empty result map leaves allGranted true and opens the picker, while a single false
         // among the values shows a toast instead.
         boolean allGranted = true;
        for (Boolean granted : result.values()) {
            if (!granted) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            choosePic();
        } else {
            // Handle permission denied
            Toast.makeText(this,"部分权限未授予",Toast.LENGTH_SHORT).show();
        }
        // Runs on both paths and closes the banner that was shown when the request was launched.
        topDialogFragment.dismiss();
    }

    /**
     * Sends only the text service flag (1 checked, 0 not), with -2 telling setServiceFlag to
     * skip the video flag. The server's reply then resets the switch through updateServiceViews.
     */
    void toggleTextServiceClick(View v) {
        setServiceFlag(binding.ivPrice1.isChecked() ? 1 : 0, -2);
    }

    /**
     * Sends only the video call flag; -2 in the first slot makes setServiceFlag choose this one.
     */
    void toggleVideoServiceClick(View v) {
        setServiceFlag(-2, binding.ivPrice2.isChecked() ? 1 : 0);
    }

    /**
     * Prefills the field with the current name, puts the caret at the end and hides the hint.
     * Confirm passes the text as the first argument, which setDoctorInfo sends as name.
     */
    void showNameDialog(View v) {
        dialogEditTextBinding.tvTitle.setText("请输入您的姓名");
        dialogEditTextBinding.etContent.setText(binding.tvName.getText());
        dialogEditTextBinding.etContent.setSelection(dialogEditTextBinding.etContent.getText().length());
        dialogEditTextBinding.tvHint.setVisibility(View.GONE);
        dialogEditTextBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // An empty field sends nothing and leaves the dialog open. The dialog is not
                // dismissed here either: setDoctorInfo closes it only after the server succeeds,
                // so after a failed request the typed text is still there to try again.
                if (!com.google.android.gms.internal.mlkit_vision_common.AppHelpers.isEmpty(dialogEditTextBinding.etContent)) {
                    setDoctorInfo(dialogEditTextBinding.etContent.getText().toString(), null, null, null, null, null);
                }
            }
        });
        dialogEditText.show();
    }

    /**
     * Follows the same flow as showNameDialog, with the text going in the workingIn slot.
     */
    void showWorkingInDialog(View v) {
        dialogEditTextBinding.tvTitle.setText("请输入您的职业点");
        dialogEditTextBinding.etContent.setText(binding.tvWorkingIn.getText());
        dialogEditTextBinding.etContent.setSelection(dialogEditTextBinding.etContent.getText().length());
        dialogEditTextBinding.tvHint.setVisibility(View.GONE);
        dialogEditTextBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (!com.google.android.gms.internal.mlkit_vision_common.AppHelpers.isEmpty(dialogEditTextBinding.etContent)) {
                    setDoctorInfo(null, dialogEditTextBinding.etContent.getText().toString(), null, null, null, null);
                }
            }
        });
        dialogEditText.show();
    }

    /**
     * Follows the same flow, but the number goes in the fourth slot, because the third slot is
     * certificateImg, which only the upload path fills.
     */
    void showCertificateNoDialog(View v) {
        dialogEditTextBinding.tvTitle.setText("请输入您的职业证书编号");
        dialogEditTextBinding.etContent.setText(binding.tvCertificateNo.getText());
        dialogEditTextBinding.etContent.setSelection(dialogEditTextBinding.etContent.getText().length());
        dialogEditTextBinding.tvHint.setVisibility(View.GONE);
        dialogEditTextBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (!com.google.android.gms.internal.mlkit_vision_common.AppHelpers.isEmpty(dialogEditTextBinding.etContent)) {
                    setDoctorInfo(null, null, null, dialogEditTextBinding.etContent.getText().toString(), null, null);
                }
            }
        });
        dialogEditText.show();
    }

    /**
     * Follows the same flow, with the text going in the goodAt slot.
     */
    void showGoodAtDialog(View v) {
        dialogEditTextBinding.tvTitle.setText("请输入您的擅长");
        dialogEditTextBinding.etContent.setText(binding.tvGoodAt.getText());
        dialogEditTextBinding.etContent.setSelection(dialogEditTextBinding.etContent.getText().length());
        dialogEditTextBinding.tvHint.setVisibility(View.GONE);
        dialogEditTextBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (!com.google.android.gms.internal.mlkit_vision_common.AppHelpers.isEmpty(dialogEditTextBinding.etContent)) {
                    setDoctorInfo(null, null, null, null, dialogEditTextBinding.etContent.getText().toString(), null);
                }
            }
        });
        dialogEditText.show();
    }

    /**
     * Follows the same flow, with the text going in the last slot, content.
     */
    void showContentDialog(View v) {
        dialogEditTextBinding.tvTitle.setText("请输入您的简介");
        dialogEditTextBinding.etContent.setText(binding.tvContent.getText());
        dialogEditTextBinding.etContent.setSelection(dialogEditTextBinding.etContent.getText().length());
        dialogEditTextBinding.tvHint.setVisibility(View.GONE);
        dialogEditTextBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (!com.google.android.gms.internal.mlkit_vision_common.AppHelpers.isEmpty(dialogEditTextBinding.etContent)) {
                    setDoctorInfo(null, null, null, null, null, dialogEditTextBinding.etContent.getText().toString());
                }
            }
        });
        dialogEditText.show();
    }

    /**
     * Non-numeric input such as "12a" throws, gets a toast and leaves the dialog open. "12.5"
     * becomes setServicePrice(12.5, -2), which sends price1 = 12.5.
     */
    void showTextPriceDialog(View v) {
        dialogEditTextBinding.tvTitle.setText("请输入您的视图文问诊服务费用");
        dialogEditTextBinding.etContent.setText(binding.tvPrice11.getText());
        dialogEditTextBinding.etContent.setSelection(dialogEditTextBinding.etContent.getText().length());
        dialogEditTextBinding.tvHint.setVisibility(View.GONE);
        dialogEditTextBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (!com.google.android.gms.internal.mlkit_vision_common.AppHelpers.isEmpty(dialogEditTextBinding.etContent)) {
                    try {
                        setServicePrice(Double.parseDouble(dialogEditTextBinding.etContent.getText().toString()), -2);
                    } catch (NumberFormatException e) {
                        MyToastUtil.showCustomToast(DoctorInfoActivity.this, "请输入正确的费用");
                    }
                }
            }
        });
        dialogEditText.show();
    }

    /**
     * Follows the same flow as showTextPriceDialog, but it is prefilled from tvPrice22 and posts
     * price2.
     */
    void showVideoPriceDialog(View v) {
        dialogEditTextBinding.tvTitle.setText("请输入您的视频问诊服务费用");
        dialogEditTextBinding.etContent.setText(binding.tvPrice22.getText());
        dialogEditTextBinding.etContent.setSelection(dialogEditTextBinding.etContent.getText().length());
        dialogEditTextBinding.tvHint.setVisibility(View.GONE);
        dialogEditTextBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (!com.google.android.gms.internal.mlkit_vision_common.AppHelpers.isEmpty(dialogEditTextBinding.etContent)) {
                    // -2 in the first slot makes setServicePrice send price2 with the parsed
                    // value.
                    try {
                        setServicePrice(-2, Double.parseDouble(dialogEditTextBinding.etContent.getText().toString()));
                    } catch (NumberFormatException e) {
                        MyToastUtil.showCustomToast(DoctorInfoActivity.this, "请输入正确的费用");
                    }
                }
            }
        });
        dialogEditText.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_info);
        super.onCreate(savedInstanceState);
        // The mode extra defaults to 0, which shows the profile section, when the caller did not
        // set it.
        mMode = getIntent().getIntExtra(MODE, 0);
        if (mMode == 0) {
            binding.llDoctorStting.setVisibility(View.VISIBLE);
            binding.llPrice.setVisibility(View.GONE);
        } else {
            binding.llDoctorStting.setVisibility(View.GONE);
            binding.llPrice.setVisibility(View.VISIBLE);
        }
        // initView registers the permission launcher, which has to happen during onCreate. initOss
        // runs last, still before any click can reach uploadFile.
        initView();
        postUserInfo();
        initOss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the OSS client reference and cancels the countdown timer if one was set.
        if (oss != null) {
            oss = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }


    public void uploadFile(String filePath) {
        // The object key is the bucket name, a slash and the file name. For example, bucket "b"
        // and path "/DCIM/a.jpg" give the key "b/a.jpg" inside bucket "b". The same key goes to
        // UploadCallback, which builds the resulting URL from it.
        String objectKey = new File(filePath).getName();
        String  objectKeyNew=MyApplication.getInstance().getBucket_name()+"/" +objectKey;
        PutObjectRequest put = new PutObjectRequest(MyApplication.getInstance().getBucket_name(), objectKeyNew, filePath);
        UploadCallback uploadCallback = new UploadCallback(this,objectKeyNew);
        // The put runs asynchronously. UploadCallback gets the result off the UI thread and
        // switches to the UI thread itself.
        oss.asyncPutObject(put,uploadCallback);
    }

    private void postUserInfo() {
        // Posts with no parameters to load the full record, and on success refreshes both view
        // groups. On error, a toast is followed by the avatar and name cached in MMKV under
        // "avatar" and "name", each defaulting to an empty string.
        EasyHttp.post( "/UserApi/getDoctorInfo")
                .execute(new MyCallBack<DoctorInfoEntityNew>(DoctorInfoActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(DoctorInfoActivity.this, e.getMessage());
                        Glide.with(DoctorInfoActivity.this)
                                .load(MyApplication.getInstance().getMmkv().getString("avatar", ""))
                                .into(binding.tvWechatNum);
                        binding.tvName.setText(MyApplication.getInstance().getMmkv().getString("name", ""));
                    }

                    @Override
                    public void onSuccess(DoctorInfoEntityNew doctorInfoEntityNew) {
                        updateProfileViews(doctorInfoEntityNew);
                        updateServiceViews(doctorInfoEntityNew);
                    }
                });
    }

    // Sends only the first non-null field
    final void setDoctorInfo(String name, String workingIn, String certificateImg, String certificateNo, String goodAt, String content) {
        // Checks the arguments in a fixed order: name, workingIn, certificateImg, certificateNo,
        // goodAt, content. If every argument is null, the request still goes out as content with a
        // null value.
        String paramName;
        String paramValue;

        if (name != null) {
            paramName = "name";
            paramValue = name;
        } else if (workingIn != null) {
            paramName = "workingIn";
            paramValue = workingIn;
        } else if (certificateImg != null) {
            paramName = "certificateImg";
            paramValue = certificateImg;
        } else if (certificateNo != null) {
            paramName = "certificateNo";
            paramValue = certificateNo;
        } else if (goodAt != null) {
            paramName = "goodAt";
            paramValue = goodAt;
        } else {
            paramName = "content";
            paramValue = content;
        }

        // On success only the profile views refresh and the shared dialog closes. The upload path
        // reaches this code too, through UploadCallback.
        EasyHttp.post("/UserApi/setDoctorInfo")
                .params(paramName, paramValue)
                .execute(new MyCallBack<DoctorInfoEntityNew>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(DoctorInfoActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(DoctorInfoEntityNew doctorInfoEntityNew) {
                        updateProfileViews(doctorInfoEntityNew);
                        dialogEditText.dismiss();

                    }
                });
    }

    // A negative first argument selects the second field
    private void setServiceFlag(int hasTextService, int hasVideoCallService) {
        String paramName;
        int paramValue;

        // The toggles send 0 or 1, with -2 in the unused slot. (1, -2) posts hasTextService=1 and
        // (-2, 0) posts hasVideoCallService=0. Any first value of 0 or more wins, and the second
        // value is then ignored.
        if (hasTextService > -1) {
            paramName = "hasTextService";
            paramValue = hasTextService;
        } else {
            paramName = "hasVideoCallService";
            paramValue = hasVideoCallService;
        }

        EasyHttp.post("/UserApi/setDoctorInfo")
                .params(paramName, paramValue)
                .execute(new MyCallBack<DoctorInfoEntityNew>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(DoctorInfoActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(DoctorInfoEntityNew doctorInfoEntityNew) {
                        // Only the service views are redrawn, which sets both switches back to the
                        // flags the server stored.
                        updateServiceViews(doctorInfoEntityNew);
                    }
                });
    }

    // A negative first argument selects the second field
    private void setServicePrice(double price1, double price2) {
        String paramName;
        double paramValue;

        // Follows the same rule as setServiceFlag, with doubles. Any price1 above -1, including 0,
        // is sent and price2 is ignored; (-2, 30.0) posts price2=30.0.
        if (price1 > -1) {
            paramName = "price1";
            paramValue = price1;
        } else {
            paramName = "price2";
            paramValue = price2;
        }

        EasyHttp.post("/UserApi/setDoctorInfo")
                .params(paramName, paramValue)
                .execute(new MyCallBack<DoctorInfoEntityNew>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(DoctorInfoActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(DoctorInfoEntityNew doctorInfoEntityNew) {
                        // The service views refresh first and then the shared dialog closes; an
                        // error keeps the dialog open.
                        updateServiceViews(doctorInfoEntityNew);
                        dialogEditText.dismiss();
                    }
                });
    }

    /**
     * Returns the Intent rather than starting it, so the caller launches it; m becomes the mode
     * extra that onCreate reads.
     */
    public static Intent start(Context context, int m) {
        Intent intent = new Intent(context, DoctorInfoActivity.class);
        intent.putExtra(MODE, m);
        return intent;
    }

    /**
     * Refreshes the profile fields only; service flags and prices are left to updateServiceViews. The
     * certificate image is loaded into tvWechatNum.
     */
    private void updateProfileViews(DoctorInfoEntityNew doctorInfoEntityNew) {
        // Every setter reads getData(), so each response passed in must carry a data object.
        Glide.with(this).load(doctorInfoEntityNew.getData().getCertificateImg()).into(binding.tvWechatNum);
        binding.tvName.setText(doctorInfoEntityNew.getData().getName());
        binding.tvWorkingIn.setText(doctorInfoEntityNew.getData().getWorkingIn());
        binding.tvCertificateNo.setText(doctorInfoEntityNew.getData().getCertificateNo());
        binding.tvGoodAt.setText(doctorInfoEntityNew.getData().getGoodAt());
        binding.tvContent.setText(doctorInfoEntityNew.getData().getContent());
    }

    private void updateServiceViews(DoctorInfoEntityNew doctorInfoEntityNew) {
        // Prices are turned into text by concatenating them with an empty string.
        binding.tvPrice11.setText(doctorInfoEntityNew.getData().getPrice1() + "");
        binding.tvPrice22.setText(doctorInfoEntityNew.getData().getPrice2() + "");
        // A switch is checked for any nonzero flag, but its price row and divider appear only when
        // the flag is exactly 1. A flag of 2 therefore checks the switch but hides the row.
        binding.ivPrice1.setChecked(doctorInfoEntityNew.getData().getHasTextService() != 0);
        binding.ivPrice2.setChecked(doctorInfoEntityNew.getData().getHasVideoCallService() != 0);
        binding.llPrice11.setVisibility(doctorInfoEntityNew.getData().getHasTextService() == 1 ? View.VISIBLE : View.GONE);
        binding.view11.setVisibility(doctorInfoEntityNew.getData().getHasTextService() == 1 ? View.VISIBLE : View.GONE);
        binding.llPrice22.setVisibility(doctorInfoEntityNew.getData().getHasVideoCallService() == 1 ? View.VISIBLE : View.GONE);
        binding.view22.setVisibility(doctorInfoEntityNew.getData().getHasVideoCallService() == 1 ? View.VISIBLE : View.GONE);
    }
}
