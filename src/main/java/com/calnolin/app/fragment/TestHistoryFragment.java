/*
 * onCreateView only builds the adapter and its two tap handlers. The data arrives in onResume,
 * which parses the MMKV JSON with Gson into a fresh list and hands it to the adapter. A group's
 * more tap flips its open flag and redraws that row. A child tap passes the group's quiz id and
 * the chosen result's total score.
 */
package com.calnolin.app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.TestResultActivity;
import com.calnolin.app.adapter.TestGroupAdapter;
import com.calnolin.app.databinding.FragmentTestHistoryBinding;
import com.calnolin.app.entity.TestHistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * HealthTestActivity's second page: the quiz results kept on the phone (MMKV "testHistory",
 * written by StartTestActivity), grouped by quiz. A result opens TestResultActivity with its score.
 */
public class TestHistoryFragment extends Fragment {
    private FragmentTestHistoryBinding binding;
    private TestGroupAdapter testGroupAdapter;
    /**
     * Replaced by a new list on each resume, not cleared, so the adapter gets a fresh object every
     * time.
     */
    private List<TestHistoryEntity> historyList = new ArrayList<>();

    public static TestHistoryFragment newInstance() {
        return new TestHistoryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_history, container, false);
        binding = DataBindingUtil.bind(view);
        testGroupAdapter = new TestGroupAdapter(getActivity());
        testGroupAdapter.setMyonitemclicklistener(new TestGroupAdapter.myOnItemClickListener() {
            @Override
            public void itemMoreClickListener(TestHistoryEntity data, int position) {
                // Toggles the flag only on the object in memory. MMKV is not written, so the next
                // onResume restores whatever the stored JSON holds.
                data.setOpen(!data.isOpen());
                // Redraws just this group so its children show or hide.
                testGroupAdapter.notifyItemChanged(position);
            }

            @Override
            public void itemClickListener(TestHistoryEntity data, int position, int childPosition) {
                // childPosition indexes the group's result list. For example, the second result of
                // quiz 4 with total 12 opens quiz 4 with score 12.
                TestResultActivity.start(getActivity(), data.getTestId(),
                        data.getTestHistoryBeanList().get(childPosition).getAllValue());
            }
        });
        binding.recyc.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyc.setAdapter(testGroupAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every return, so a quiz finished meanwhile shows up.
        historyList = new ArrayList<>();
        String testHistory = MyApplication.getInstance().getMmkv().getString("testHistory", "");
        // A missing or empty value yields an empty list without calling Gson.
        if (!TextUtils.isEmpty(testHistory)) {
            // The TypeToken keeps the element type, so Gson builds TestHistoryEntity objects
            // instead of generic maps.
            historyList.addAll(new Gson().fromJson(testHistory, new TypeToken<List<TestHistoryEntity>>() {
            }.getType()));
        }
        testGroupAdapter.setDatas(historyList);
    }
}
