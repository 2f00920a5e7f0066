/*
 * Shows the user's name, age and sex and lets each be changed on the server. onCreate binds the
 * layout, then initView wires the row clicks and builds one shared text-input dialog, and
 * postUserInfo fills the rows from the server. The name and age rows reuse that dialog: each click
 * retitles it and replaces its confirm listener, so the dialog submits for whichever row opened it
 * last. The sex row opens a chooser that is built lazily. Each request shows a toast on failure,
 * and each success updates its row from the user data the server returns.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivitySettingsInformationBinding;
import com.calnolin.app.databinding.DialogEditTextBinding;
import com.calnolin.app.dialog.DialogEditText;
import com.calnolin.app.dialog.SettingSex;
import com.calnolin.app.entity.UserinfoEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.PUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class SettingsInformationfoActivity extends BaseActivity {

    private ActivitySettingsInformationBinding binding;
    /**
     * A single dialog shared by the name and age rows; it is built at the end of initView, and the
     * row listeners only touch it when clicked.
     */
    DialogEditText dialogEditText;
    DialogEditTextBinding dialogEditTextBinding;
    private SettingSex mSettingSex;
    /**
     * Last sex code received from the server: 1 is shown as 男, 0 as 女, and any other value leaves
     * the row text unchanged.
     */
    private int mGrade;

    private void initView(){
        binding.llName.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogEditTextBinding.tvTitle.setText("请输入您的姓名");
                // The currently displayed name becomes the hint and earlier input is cleared, so
                // the field starts empty each time the dialog opens.
                dialogEditTextBinding.etContent.setHint(binding.tvName.getText());
                dialogEditTextBinding.etContent.getText().clear();
                dialogEditTextBinding.tvHint.setVisibility(View.GONE);
                // Replaces any confirm listener the age row installed, so from now on the dialog
                // submits a name.
                dialogEditTextBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
                    @Override
                    public void onSingleClick() {
                        // Empty input is ignored and the dialog stays open; only non-empty text is
                        // sent.
                        if (!com.google.android.gms.internal.mlkit_vision_common.AppHelpers.isEmpty(dialogEditTextBinding.etContent)){
                            postSetName(dialogEditTextBinding.etContent.getText().toString());
                        }
                    }
                });
                dialogEditText.show();
            }
        });
        binding.llAge.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogEditTextBinding.tvTitle.setText("请输入您的年龄");
                dialogEditTextBinding.etContent.setHint(binding.tvAge.getText());
                dialogEditTextBinding.etContent.getText().clear();
                dialogEditTextBinding.tvHint.setVisibility(View.GONE);
                dialogEditTextBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
                    @Override
                    public void onSingleClick() {
                        if (!com.google.android.gms.internal.mlkit_vision_common.AppHelpers.isEmpty(dialogEditTextBinding.etContent)){
                            // The typed text is sent as is; no numeric check happens here, and the
                            // server's reply decides the value that is shown.
                            setAge(dialogEditTextBinding.etContent.getText().toString());
                        }
                    }
                });
                dialogEditText.show();
            }
        });
        binding.llSex.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                showSettingSex();
            }
        });
        binding.tvSure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        DialogEditText.Builder builder = new DialogEditText.Builder(this);
        dialogEditText = builder.create();
        Window dialogWindow = dialogEditText.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // For example, if getScreenW returns 1080 and dp_30 resolves to 90 px, the dialog is
            // 990 px wide, with its height following its content.
            int width = (int) (PUtil.getScreenW(this) -getResources().getDimension(R.dimen.dp_30));
            lp.width = width;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
        // The binding is taken from the builder after create(), and the row listeners read it only
        // on click.
        dialogEditTextBinding = builder.getDialogEditTextBinding();
    }

    public static void start(Context context) {
        // Opens through AppHelpers.open; newInstance below instead returns an Intent for the
        // caller to start.
        com.google.android.gms.internal.mlkit_vision_common.AppHelpers.open(context, SettingsInformationfoActivity.class);
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_information);
    // The layout is bound before super.onCreate, and initView runs before postUserInfo, so the
    // views are wired before any response fills them.
    super.onCreate(savedInstanceState);
    initView();
    postUserInfo();
  }

  public static Intent newInstance(Context context) {
    Intent intent =new Intent(context,SettingsInformationfoActivity.class);
    return intent;
  }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing dialogs that are still showing keeps them from outliving the activity's
        // window.
        if (dialogEditText!=null&&dialogEditText.isShowing()){
            dialogEditText.dismiss();
        }

        if (mSettingSex!=null&&mSettingSex.isShowing()){
            mSettingSex.dismiss();
        }
    }

  private void postSetName(String name){
        EasyHttp.post("/UserApi/setName")
                .params("name",name)
                .execute(new MyCallBack<UserinfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // MyCallBack's own error handling runs first; the toast then shows the
                        // exception message.
                        super.onError(e);
                        MyToastUtil.showCustomToast(SettingsInformationfoActivity.this,e.getMessage());
                    }

                    @Override
                    public void onSuccess(UserinfoEntity entity) {
                        MyToastUtil.showCustomToast(SettingsInformationfoActivity.this,"修改成功" );
                        // The row shows the name the server returns rather than the typed text,
                        // and the dialog closes only on success, so after an error the user can
                        // edit and retry.
                        binding.tvName.setText(entity.getData().getName());
                        dialogEditText.dismiss();
                    }
                });
  }

    private void setAge(String age){
        EasyHttp.post("/UserApi/setAge")
                .params("age",age)
                .execute(new MyCallBack<UserinfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(SettingsInformationfoActivity.this,e.getMessage());
                    }

                    @Override
                    public void onSuccess(UserinfoEntity entity) {
                        MyToastUtil.showCustomToast(SettingsInformationfoActivity.this,"修改成功" );
                        // Appending "" turns the numeric age into text for the row.
                        binding.tvAge.setText(entity.getData().getAge()+"");
                        dialogEditText.dismiss();
                    }
                });
    }

    private void setSex(int sex){
        EasyHttp.post("/UserApi/setSex")
                .params("sex",sex)
                .execute(new MyCallBack<UserinfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(SettingsInformationfoActivity.this,e.getMessage());
                    }

                    @Override
                    public void onSuccess(UserinfoEntity entity) {
                        MyToastUtil.showCustomToast(SettingsInformationfoActivity.this,"修改成功" );
                        // mGrade follows the server's reply rather than the value that was sent,
                        // so the row shows the sex as the server stored it.
                        mGrade = entity.getData().getSex();
                        if(mGrade==1){
                            binding.tvSex.setText("男");
                        }else if(mGrade==0){
                            binding.tvSex.setText("女");
                        }
                        dialogEditText.dismiss();
                    }
                });
    }

  private void postUserInfo(){
        EasyHttp.post("/UserApi/getUserInfo")
                .execute(new MyCallBack<UserinfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(SettingsInformationfoActivity.this,e.getMessage());
                        // On failure the name falls back to the locally stored "name" value, which
                        // is empty if none was saved; age and sex keep their layout defaults.
                        binding.tvName.setText(MyApplication.getInstance().getMmkv().getString("name",""));
                    }

                    @Override
                    public void onSuccess(UserinfoEntity entity) {
                        binding.tvName.setText(entity.getData().getName());
                        // An age of 0 or less counts as unset, so the row keeps its placeholder
                        // text and color; a positive age is shown in color_33.
                        if (entity.getData().getAge()>0){
                            binding.tvAge.setText(String.valueOf(entity.getData().getAge()));
                            binding.tvAge.setTextColor(getResources().getColor(R.color.color_33));
                        }
                        // Same mapping as in setSex: 1 shows 男, 0 shows 女, and other codes leave
                        // the row untouched.
                        mGrade = entity.getData().getSex();
                        if(mGrade==1){
                            binding.tvSex.setText("男");
                        }else if(mGrade==0){
                            binding.tvSex.setText("女");
                        }
                    }
                });
  }

  /**
   * 设置-性别
   */
  private void showSettingSex() {
    // Built once and reused on later taps; the listener reads mSettingSex only after a click, when
    // create() has already assigned it.
    if (mSettingSex == null) {
      mSettingSex = new SettingSex.Builder(this)
          .setCancelable(true)
          .setCanceledOnTouchOutside(true)
          .setListener(new SettingSex.OnActionClickListener() {

            @Override
            public void onCancel() {
              mSettingSex.dismiss();
            }

            @Override
            public void onSex(int sex) {
              // The chooser closes before the request is sent, so a failure shows only as a toast.
              mSettingSex.dismiss();
              setSex(sex);
            }
          })
          .create();
    }
    mSettingSex.show();
  }
}
