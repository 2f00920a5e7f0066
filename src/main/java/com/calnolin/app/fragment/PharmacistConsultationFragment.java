/*
 * Shows prescriptions for review in three tabs, each with its own RecyclerView and adapter, held
 * in arrays indexed by tab position. Selecting a tab shows its list, hides the others and fetches
 * that status from the server, so data is reloaded on every switch. Tapping any row launches the
 * details contract with that prescription. A true result then makes onContractResult refetch the
 * tab on screen. currentTab is the shared state tying tab selection, the empty-tips view and the
 * reload together.
 */
package com.calnolin.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.calnolin.app.R;
import com.calnolin.app.adapter.PharmacistConsultationAdapter;
import com.calnolin.app.contracts.PrescriptionDetailsContract;
import com.calnolin.app.databinding.PharmacistConsultationFragmentBinding;
import com.calnolin.app.entity.PharmacistConsultationEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

/**
 * 药师端 处方审核：三个标签页，位置 0、1、2 依次请求状态 0 待审核、1 审核通过、2 审核不通过。
 * A row opens PrescriptionDetailsActivity; a review made there reloads the list shown.
 */
public class PharmacistConsultationFragment extends Fragment {

    private PharmacistConsultationFragmentBinding binding;
    /**
     * Index i serves the tab at position i and holds the rows of status i. The array is filled in
     * initView, so getPrescriptionList must not run before it.
     */
    private final PharmacistConsultationAdapter[] adapters = new PharmacistConsultationAdapter[3];
    private ActivityResultLauncher<PharmacistConsultationEntity.PrescriptionData> mPrescriptionDetailsContract;
    /**
     * Starts at 0 to match the list made visible in initView.
     */
    private int currentTab = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because the Activity Result API needs registration before the
        // fragment is started. The launcher therefore exists before any row can be tapped.
        mPrescriptionDetailsContract = registerForActivityResult(new PrescriptionDetailsContract(), new PharmacistResultCallback(0, this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pharmacist_consultation_fragment, container, false);
        binding = DataBindingUtil.bind(view);
        initView();
        // Loads tab 0 because it is shown first; the other tabs load when selected.
        getPrescriptionList(0);
        return view;
    }

    private void initView() {
        RecyclerView[] lists = {binding.rvData1, binding.rvData2, binding.rvData3};
        for (int i = 0; i < 3; i++) {
            adapters[i] = new PharmacistConsultationAdapter(getActivity());
            adapters[i].setFamilyOnItemClickListener(new PharmacistConsultationAdapter.FamilyOnItemClickListener() {
                @Override
                public void itemDetails(PharmacistConsultationEntity.PrescriptionData item, int checkType) {
                    mPrescriptionDetailsContract.launch(item);
                }

                @Override
                public void itemClickListener(PharmacistConsultationEntity.PrescriptionData item, int checkType) {
                    mPrescriptionDetailsContract.launch(item);
                }
            });
            lists[i].setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            lists[i].setAdapter(adapters[i]);
            lists[i].setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = tab.getPosition();
                for (int i = 0; i < 3; i++) {
                    lists[i].setVisibility(i == currentTab ? View.VISIBLE : View.GONE);
                }
                // Fetched on every selection, so each switch shows fresh rows. onTabReselected
                // does nothing, so tapping the open tab does not reload.
                getPrescriptionList(currentTab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.tv1.setOnClickListener(new ConsultationClickListener(3));
        binding.tv2.setOnClickListener(new ConsultationClickListener(4));
        binding.tv3.setOnClickListener(new ConsultationClickListener(5));
    }

    /**
     * 处方列表，status 与标签页位置相同
     */
    private void getPrescriptionList(int status) {
        EasyHttp.post("/UserApi/getPrescriptionList")
                .params("status", String.valueOf(status))
                .execute(new MyCallBack<PharmacistConsultationEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(PharmacistConsultationEntity entity) {
                        // With no binding or null data the reply is dropped, and the adapter keeps
                        // its previous rows.
                        if (binding == null || entity.getData() == null) {
                            return;
                        }
                        // status doubles as the adapter index, so a late reply still fills its own
                        // tab. For example, status 2 fills adapters[2] while tab 0 is shown.
                        adapters[status].setDatas(entity.getData());
                        // tvTips is shared, so only the tab on screen decides it.
                        if (status == currentTab) {
                            binding.tvTips.setVisibility(entity.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }

    public static void handleFirstClick(View view) {
    }

    public static void handleSecondClick(View view) {
    }

    public static void handleThirdClick(View view) {
    }

    /**
     * 处方详情返回：审核过则刷新当前列表
     */
    public static void onContractResult(PharmacistConsultationFragment fragment, Boolean result) {
        // Only a true result reloads; null or false leaves the lists as they are. It reloads
        // currentTab, the tab on screen, which need not be the tab the row came from.
        if (result != null && result && fragment.binding != null) {
            fragment.getPrescriptionList(fragment.currentTab);
        }
    }
}
