/*
 * Lists the quizzes from /UserApi/getRiskEstimateList in a RecyclerView, loading them when the
 * view is created. A tapped row starts StartTestActivity with the quiz's id and name. On error, a
 * toast shows the exception's message on top of MyCallBack's own handling.
 */
package com.calnolin.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calnolin.app.R;
import com.calnolin.app.activity.StartTestActivity;
import com.calnolin.app.adapter.TestAllAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.FragmentTestAllBinding;
import com.calnolin.app.entity.TestAllListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

/**
 * HealthTestActivity's first page: every self-assessment quiz; a tap starts the quiz.
 */
public class TestAllFragment extends Fragment {
    private FragmentTestAllBinding binding;
    private TestAllAdapter testAllAdapter;

    /**
     * Factory with no arguments; the fragment needs no Bundle.
     */
    public static TestAllFragment newInstance() {
        return new TestAllFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_all, container, false);
        binding = DataBindingUtil.bind(view);
        // initView must run first, because the reply handler writes into testAllAdapter, which
        // initView creates.
        initView();
        getTestList();
        return view;
    }

    private void initView() {
        testAllAdapter = new TestAllAdapter(getActivity());
        testAllAdapter.setMyonitemclicklistener((data, position) ->
                StartTestActivity.start(getActivity(), data.getId(), data.getName()));
        binding.recyc.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyc.setAdapter(testAllAdapter);
    }

    /**
     * Called only from onCreateView, so the list is fetched once per created view, not on each
     * resume.
     */
    private void getTestList() {
        EasyHttp.post("/UserApi/getRiskEstimateList")
                .execute(new MyCallBack<TestAllListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(getActivity(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(TestAllListEntity testAllListEntity) {
                        // A reply without data leaves the list as it was, which is empty on the
                        // first load.
                        if (testAllListEntity.getData() != null) {
                            testAllAdapter.setDatas(testAllListEntity.getData());
                        }
                    }
                });
    }
}
