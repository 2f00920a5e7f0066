/*
 * Doctor-side "my" page, used for settings. onCreate registers a result launcher built on
 * DoctorInfoContract. onCreateView binds the layout, wires three rows and fetches the doctor's
 * info to show the avatar and name. Two rows launch the contract with 0 or 1. The third row resets
 * the stored mode to 0 and restarts the app at StartActivity in a cleared task.
 */
package com.calnolin.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.calnolin.app.contracts.DoctorInfoContract;
import com.calnolin.app.databinding.SttingFragmentBinding;
import com.calnolin.app.entity.DoctorInfoEntityNew;
import com.calnolin.app.myinterface.MyCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

/**
 * 医生端 我的页面：设置
 */
public class DoctorSttingFragment extends Fragment {


    private SttingFragmentBinding binding;
    /**
     * Takes an Integer input chosen by the tapped row; its Boolean result goes to
     * onContractResult.
     */
    private ActivityResultLauncher<Integer> mDoctorInfoContract;
    /**
     * Null until getMyDoctorInfo succeeds with a non-null data object.
     */
    private DoctorInfoEntityNew.Data myDoctorInfo;


    /**
     * Posts with no parameters. The UI is filled only when the data is non-null and the fragment
     * still has an activity, since Glide.with needs that activity as its context.
     */
    private void getMyDoctorInfo() {
        EasyHttp.post("/UserApi/getDoctorInfo")
                .execute(new MyCallBack<DoctorInfoEntityNew>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("TAG", "onError: ===>" + e.getMessage());

                    }

                    @Override
                    public void onSuccess(DoctorInfoEntityNew doctorInfoEntity) {
                        myDoctorInfo=doctorInfoEntity.getData();
                        if (myDoctorInfo!=null && getActivity()!=null){
                            Glide.with(getActivity()).load(myDoctorInfo.getHeadIco()).into(binding.ivCover);
                            binding.tvName.setText(myDoctorInfo.getName());
                            Log.e("TAG", "onSuccess: ===>"+myDoctorInfo.getName() );
                        }
                    }
                });
    }

    private void initContract() {
        // Done in onCreate because registerForActivityResult must be called before the fragment is
        // started; a later call throws IllegalStateException.
        mDoctorInfoContract=registerForActivityResult(new DoctorInfoContract(), DoctorSttingFragment::onContractResult);
    }

    public static void onContractResult(Boolean o){
        o.booleanValue();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stting_fragment,container,false);
        binding = DataBindingUtil.bind(view);
        // Runs after binding is assigned, since initView uses binding for the click listeners and
        // the info request.
        initView(view);
        return view;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContract();
    }

    private void initView(View view) {
        binding.persionLayout.setOnClickListener(this::onPersonClick);
        binding.llAddress.setOnClickListener(this::onAddressClick);
        // The llLitMoney row is the one wired to the mode-reset handler.
        binding.llLitMoney.setOnClickListener(this::onLogoutClick);
        getMyDoctorInfo();

    }




    //个人信息
    void onPersonClick(View view) {
        // Input 0 goes to DoctorInfoContract; the address row sends 1.
        mDoctorInfoContract.launch(0);
    }

    //地址管理
    void onAddressClick(View v){
        mDoctorInfoContract.launch(1);
    }

    //切回模式 0 并重新进入启动页
    void onLogoutClick(View v){
        // The mode is written both to MMKV storage and to the application object, so the saved and
        // in-memory values are both 0 before StartActivity reads them.
        MyApplication.getInstance().getMmkv().putInt("mode", 0).apply();
        MyApplication.getInstance().setModel(0);
        Intent intent = new Intent(getActivity(), StartActivity.class);
        // CLEAR_TASK together with NEW_TASK removes the existing back stack, so StartActivity
        // becomes the task's only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();


    }
}
