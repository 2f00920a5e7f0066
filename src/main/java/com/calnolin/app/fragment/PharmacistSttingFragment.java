/*
 * Fills the profile header with the current user's avatar and name from /UserApi/getUserInfo. The
 * fetch runs when the view is made and again whenever the personal info screen returns. A
 * successful fetch also stores the user data in MyApplication. onExitClick writes mode 0 to both
 * MMKV and MyApplication, then restarts at StartActivity in a cleared task.
 */
package com.calnolin.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.StartActivity;
import com.calnolin.app.contracts.PersonInfoContract;
import com.calnolin.app.databinding.PharmacistSttingFragmentBinding;
import com.calnolin.app.entity.UserinfoEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

/**
 * 药师端 我的页面：头像与姓名，个人信息，切回用户模式
 */
public class PharmacistSttingFragment extends Fragment {

    private PharmacistSttingFragmentBinding binding;
    private ActivityResultLauncher<Void> mPersonInfoContract;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate as the Activity Result API requires. The contract takes no input,
        // hence launch(null).
        mPersonInfoContract = registerForActivityResult(new PersonInfoContract(), new PharmacistResultCallback(1, this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pharmacist_stting_fragment, container, false);
        binding = DataBindingUtil.bind(view);
        binding.persionLayout.setOnClickListener(v -> mPersonInfoContract.launch(null));
        binding.llLitMoney.setOnClickListener(new FragmentClickListener(2, this));
        getUserInfo();
        return view;
    }

    private void getUserInfo() {
        EasyHttp.post("/UserApi/getUserInfo")
                .execute(new MyCallBack<UserinfoEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(UserinfoEntity userinfoEntity) {
                        UserinfoEntity.DataBean data = userinfoEntity.getData();
                        // No data leaves the page unchanged, and without a binding there are no
                        // views to fill.
                        if (data != null && binding != null) {
                            MyApplication.getInstance().setUserInfo(data);
                            // The Glide load is bound to this fragment's lifecycle. It is skipped
                            // when the fragment has no activity to attach to.
                            if (getActivity() != null) {
                                Glide.with(PharmacistSttingFragment.this).load(data.getHeadIco()).into(binding.ivCover);
                            }
                            binding.tvName.setText(data.getName());
                        }
                    }
                });
    }

    /**
     * 个人信息页返回：刷新头像与姓名
     */
    public static void onContractResult(PharmacistSttingFragment fragment, Boolean result) {
        // result is not checked, so any return from the info screen, a cancel included, refetches
        // the user.
        if (fragment.binding != null) {
            fragment.getUserInfo();
        }
    }

    /**
     * 切回模式 0 并重新进入启动页
     */
    public static void onExitClick(PharmacistSttingFragment fragment, View view) {
        // Saved to MMKV so the mode outlasts the process, and set on MyApplication so the running
        // app sees it at once. Both are written before StartActivity opens.
        MyApplication.getInstance().getMmkv().putInt("mode", 0).apply();
        MyApplication.getInstance().setModel(0);
        Intent intent = new Intent(fragment.getActivity(), StartActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity of the current task, so back cannot return
        // to the pharmacist screens. finish() then closes the host.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragment.startActivity(intent);
        fragment.getActivity().finish();
    }
}
