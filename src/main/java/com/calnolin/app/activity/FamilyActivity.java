/*
 * Lists the user's families from getMyFamilyList, lets the user add one through a dialog, and
 * opens a tapped family through HomeContract. isChange records whether anything changed: it is set
 * after a successful add or when the launched contract returns true, and both cases fetch the list
 * again. On back, RESULT_OK with the original intent is returned only when isChange is set, so the
 * caller can tell whether to refresh. Companion.newInstance builds the intent that opens this
 * screen.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.adapter.FamilyAdapterNew;
import com.calnolin.app.contracts.HomeContract;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityFamilyBinding;
import com.calnolin.app.dialog.DialogAddFamily;
import com.calnolin.app.entity.Family;
import com.calnolin.app.entity.FamilyEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public final class FamilyActivity extends BaseActivity {
    private ActivityFamilyBinding mBinding;
    private ActivityResultLauncher<Family> mHomeContract;
    private final ArrayList<Family> mFamilyList = new ArrayList<>();
    private FamilyAdapterNew familyAdapter;
    private DialogAddFamily mDialogAddFamily;
    /**
     * Set by an add or a contract result and never reset, so one change anywhere makes the exit
     * report RESULT_OK.
     */
    private boolean isChange;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        public final Intent newInstance(Context context) {
            return new Intent(context, FamilyActivity.class);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and the window flags applied before super.onCreate; the content
        // view is attached after it.
        this.mBinding = ActivityFamilyBinding.inflate(getLayoutInflater());

        init();
        super.onCreate(savedInstanceState);
        setContentView(this.mBinding.getRoot());
        initView();

        getMyFamilyList();

        // Registered during onCreate, as AndroidX requires the launcher to be registered before
        // the activity is started; until this runs, item clicks are ignored by the null check on
        // the launcher.
        this.mHomeContract = registerForActivityResult(new HomeContract(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean result) {
                if (result) {
                    FamilyActivity.this.isChange = true;
                    FamilyActivity.this.getMyFamilyList();
                }
            }
        });
    }

    private final void init() {
        // Dark status bar icons are requested only on API 23 and above, where the flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    private final void initView() {
        this.familyAdapter = new FamilyAdapterNew(this);
        this.mBinding.rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.mBinding.rvData.setAdapter(this.familyAdapter);
        if (this.familyAdapter != null) {
            this.familyAdapter.setFamilyOnItemClickListener(new FamilyAdapterNew.FamilyOnItemClickListener() {
                @Override
                public void itemClickListener(Family family, int position) {
                    if (family != null) {
                        ActivityResultLauncher<Family> homeContract = FamilyActivity.this.mHomeContract;
                        if (homeContract != null) {
                            homeContract.launch(family);
                        }
                    }
                }

            });
        }
        this.mBinding.ivBack.setOnClickListener(view -> onBackPressed());
        this.mBinding.ivAdd.setOnClickListener(view -> showAddFamilyDialog());
    }

    final void showAddFamilyDialog() {
        // One dialog instance is reused while the user cancels it. After a confirm the reference
        // is dropped, so the next tap builds a new dialog.
        if (this.mDialogAddFamily == null) {
            //如果对话框为空，则创建一个新的对话框
            this.mDialogAddFamily = new DialogAddFamily(this, "添加家庭", "请输入新的家庭名称", new DialogAddFamily.DialogAddListener() {
                @Override
                public void onSure(String name) {
                    FamilyActivity.this.addFamily(name);
                    FamilyActivity.this.mDialogAddFamily = null;
                }
            });
        }
        //对话框不为空
        if (mDialogAddFamily != null) {
            //展示对话框
            mDialogAddFamily.show();
        }
    }

    private final void addFamily(String name) {
        // The entered name is sent as it is, with no trimming or empty check here.
        PostRequest postParams = EasyHttp.post("/UserApi/addFamily").params("name", name);
        postParams.execute(new MyCallBack<FamilyEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(FamilyActivity.this, "添加家庭信息失败：" + e.getMessage());
            }

            @Override
            public void onSuccess(FamilyEntity familyEntity) {
                if (familyEntity != null) {
                    // Only isSuccess == 1 marks a change and refreshes; any other value is
                    // silently ignored.
                    if (familyEntity.getIsSuccess() == 1) {
                        FamilyActivity.this.isChange = true;
                        FamilyActivity.this.getMyFamilyList();
                    }
                }
            }
        });
    }

    private final void getMyFamilyList() {
        EasyHttp.post("/UserApi/getMyFamilyList").execute(new MyCallBack<FamilyEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(FamilyActivity.this, "获取家庭信息失败：" + e.getMessage());
            }

            @Override
            public void onSuccess(FamilyEntity familyEntity) {
                 if (familyEntity != null) {
                     // The list is rebuilt from scratch each time, so families removed on the
                     // server disappear on refresh.
                     FamilyActivity.this.mFamilyList.clear();
                     List<Family> data = familyEntity.getData();
                     for (Family item : data) {
                         FamilyActivity.this.mFamilyList.add(item);
                     }
                     if (FamilyActivity.this.familyAdapter != null) {
                         FamilyActivity.this.familyAdapter.setDatas(FamilyActivity.this.mFamilyList);
                     }
                 }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (this.isChange) {
            // The same intent that opened this screen is returned as the result data.
            setResult(RESULT_OK, getIntent());
        }
        finish();
    }
}
