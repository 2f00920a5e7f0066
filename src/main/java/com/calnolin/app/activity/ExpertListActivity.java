/*
 * Shows a horizontal strip of departments and a vertical list of doctors, both loaded from POST
 * endpoints. On create, the department list is fetched first. Only when that succeeds does the
 * first department become selected and the doctors load, either by the keyword passed in the
 * launching intent or by that department. Tapping a department, the search button, the keyboard
 * search action and the clear button all end in the same getDoctorList(int, String) request, which
 * replaces the shared doctorList and switches between the list and the empty-state view.
 * currentDepartmentId carries the selected department between these paths, while keyword searches
 * send no department filter.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.adapter.DepartmentListAdapter;
import com.calnolin.app.adapter.DoctorListAdapter;
import com.calnolin.app.databinding.ActivityExpertListBinding;
import com.calnolin.app.entity.DepartmentEntity;
import com.calnolin.app.entity.DoctorListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class ExpertListActivity extends BaseActivity {

    private ActivityExpertListBinding binding;

    private List<DepartmentEntity.DataBean> departmentList;
    private LinearLayoutManager departmentLayoutManager;
    private DepartmentListAdapter departmentAdapter;
    /**
     * Stays 0 until the department list loads, so an empty-text search before then sends no
     * request because performSearch requires a value above 0.
     */
    private int currentDepartmentId = 0; // 当前选中的科室ID

    private List<DoctorListEntity.DataBean> doctorList;
    private LinearLayoutManager doctorLayoutManager;
    private DoctorListAdapter doctorListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(ExpertListActivity.this, R.layout.activity_expert_list);
        super.onCreate(savedInstanceState);
        // initView must run before getDepartmentList because the network callbacks write into
        // departmentList, doctorList and the adapters that initView creates.
        initView();
        getDepartmentList();
    }

    /**
     * Called only from a successful, non-empty department load, so a keyword from the intent is
     * not searched if that request fails or returns no departments; a blank or whitespace-only
     * keyword falls back to loading by department.
     */
    private void checkSearchKeyword() {
        // 检查是否有搜索关键词
        Intent intent = getIntent();
        String searchKeyword = intent.getStringExtra("search_keyword");
        if (searchKeyword != null && !searchKeyword.trim().isEmpty()) {
            // 有搜索关键词，直接进行搜索
            binding.etSearch.setText(searchKeyword);
            // Shows the search button even though the field may not have focus, so the prefilled
            // keyword can be searched again directly.
            binding.tvSearch.setVisibility(View.VISIBLE);
            searchDoctors(searchKeyword);
        } else {
            // 没有搜索关键词，加载科室下的医生
            getDoctorList(currentDepartmentId);
        }

    }
    // 获取科室列表
    private void getDepartmentList() {
        EasyHttp.post("/UserApi/getDepartmentList").execute(new MyCallBack<DepartmentEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Log.e("ExpertListActivity", "获取科室列表失败：" + e.getMessage());
                // On failure no doctor request is made, so the page stays on the empty state.
                binding.recyc.setVisibility(View.GONE);
                binding.llNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(DepartmentEntity departmentEntity) {
                // A response counts as usable only with isSuccess == 1 and at least one
                // department; anything else is treated like an error for display.
                if (departmentEntity != null && departmentEntity.getIsSuccess() == 1
                        && departmentEntity.getData() != null && departmentEntity.getData().size() > 0) {
                    // 更新科室列表
                    departmentList.clear();
                    departmentList.addAll(departmentEntity.getData());
                    departmentAdapter.setDatas(departmentList);
                    // 设置当前选中的科室
                    currentDepartmentId = departmentList.get(0).getId();
                    departmentAdapter.setSelectedPosition(0);
                    // 检查是否有搜索关键词，如果有则直接搜索，否则加载科室下的医生
                    checkSearchKeyword();
                } else {
                    // 数据为空时显示空状态
                    binding.recyc.setVisibility(View.GONE);
                    binding.llNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // 按科室获取医生列表
    private void getDoctorList(int departmentId) {
        // Department browsing always sends an empty keyword.
        getDoctorList(departmentId, "");
    }

    private void initView() {
        // 初始化科室列表
        departmentList = new ArrayList<>();
        departmentAdapter = new DepartmentListAdapter(this);
        departmentLayoutManager = new LinearLayoutManager(this);
        departmentLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvDepartment.setAdapter(departmentAdapter);
        binding.rvDepartment.setLayoutManager(departmentLayoutManager);

        // A department tap always queries by that department with an empty keyword, even if the
        // search box still holds text.
        departmentAdapter.setOnItemClickListener(new DepartmentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DepartmentEntity.DataBean data, int position) {
                // 更新选中状态
                departmentAdapter.setSelectedPosition(position);
                currentDepartmentId = data.getId();
                // 按科室搜索医生
                getDoctorList(currentDepartmentId);
            }
        });

        // 初始化医生列表
        doctorList = new ArrayList<>();
        doctorListAdapter = new DoctorListAdapter(this);
        doctorLayoutManager = new LinearLayoutManager(this);
        doctorLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyc.setAdapter(doctorListAdapter);
        binding.recyc.setLayoutManager(doctorLayoutManager);

        doctorListAdapter.setOnItemClickListener(new DoctorListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DoctorListEntity.DataBean data, int position) {
                // 跳转到医生详情页，传递doctor ID
                DoctorDetailActivity.start(ExpertListActivity.this, data.getId());
            }
        });

        // 返回按钮点击事件
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });

        // Set up search functionality
        // Handle EditText focus changes
        binding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Show search button when EditText has focus
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    // Show/hide clear button based on text content
                    updateClearButtonVisibility();
                } else {
                    // Hide search button when EditText loses focus
                    binding.tvSearch.setVisibility(View.GONE);
                    // Always hide clear button when EditText loses focus
                    binding.ivClearSearch.setVisibility(View.GONE);
                }
            }
        });

        // Add TextWatcher to monitor text changes
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Not implemented
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Update clear button visibility based on text content
                updateClearButtonVisibility();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Not implemented
            }
        });

        // Handle clear button click
        binding.ivClearSearch.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Clear the EditText
                binding.etSearch.setText("");
                // Hide the clear button
                binding.ivClearSearch.setVisibility(View.GONE);
                // Hide keyboard
                hideSoftKeyboard();
                // 清空后重新进行科室搜索
                performSearch();
            }
        });

        // Handle search button click
        binding.tvSearch.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Hide keyboard
                hideSoftKeyboard();
                performSearch();
            }
        });

        // Handle keyboard search button
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Hide keyboard
                    hideSoftKeyboard();
                    performSearch();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 执行搜索
     */
    private void performSearch() {
        // Trimmed first, so a box holding only spaces is treated as empty and reloads the
        // department instead of searching.
        String searchText = binding.etSearch.getText().toString().trim();
        if (searchText.isEmpty()) {
            // 如果搜索框为空，重新加载当前科室的医生
            if (currentDepartmentId > 0) {
                getDoctorList(currentDepartmentId);
            }
        } else {
            // 执行搜索
            searchDoctors(searchText);
        }
    }

    /**
     * 搜索医生
     * @param keyword 搜索关键词
     */
    private void searchDoctors(String keyword) {
        // Searching by keyword ignores the selected department, so results span all departments;
        // currentDepartmentId is left unchanged for the next empty search.
        getDoctorList(0, keyword); // 当like参数不为空时，department_id传0
    }

    private void updateClearButtonVisibility() {
        // Show clear button only if EditText has text content
        if (binding.etSearch.getText().toString().trim().isEmpty()) {
            binding.ivClearSearch.setVisibility(View.GONE);
        } else {
            binding.ivClearSearch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏软件盘
     */
    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The window token of the search field is used, so this works whichever view currently
            // holds focus in the window.
            imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
        }
    }

    // 获取医生列表，departmentId不大于0时department_id传空
    private void getDoctorList(int departmentId, String keyword) {
        PostRequest request = EasyHttp.post("/UserApi/getDoctorInfoList");
        // An id of 0 or less sends "" so the server applies no department filter.
        request.params("department_id", departmentId > 0 ? departmentId : "");
        // The like parameter is always sent, as "" when browsing by department.
        request.params("like", keyword);
        request.execute(new MyCallBack<DoctorListEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Log.e("ExpertListActivity", "获取医生列表失败：" + e.getMessage());

                // Only the visibility changes on error; the adapter keeps whatever doctors it last
                // held.
                binding.recyc.setVisibility(View.GONE);
                binding.llNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(DoctorListEntity doctorListEntity) {
                // 如果doctorListEntity不为空
                if (doctorListEntity != null && doctorListEntity.getIsSuccess() == 1
                        && doctorListEntity.getData() != null && !doctorListEntity.getData().isEmpty()) {
                    // 更新医生列表
                    doctorList.clear();
                    doctorList.addAll(doctorListEntity.getData());
                    doctorListAdapter.setDatas(doctorList);
                    
                    // 确保RecyclerView可见
                    binding.recyc.setVisibility(View.VISIBLE);
                    binding.llNoData.setVisibility(View.GONE);

                } else {
                    // 数据为空时显示空状态
                    doctorList.clear();
                    doctorListAdapter.setDatas(doctorList);
                    
                    // 显示空状态布局，隐藏RecyclerView
                    binding.recyc.setVisibility(View.GONE);
                    binding.llNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    
    /**
     * 启动专家列表页面（不带搜索关键词）
     * @param context 上下文
     */
    public static void start(Context context) {
        // An empty keyword adds no extra, so the page opens browsing the first department.
        start(context, "");
    }
    
    /**
     * 启动专家列表页面（带搜索关键词）
     * @param context 上下文
     * @param searchKeyword 搜索关键词
     */
    public static void start(Context context, String searchKeyword) {
        Intent intent = new Intent(context, ExpertListActivity.class);
        // The keyword is stored trimmed, and null or blank values are left out entirely:
        // start(ctx, "  ") behaves the same as start(ctx).
        if (searchKeyword != null && !searchKeyword.trim().isEmpty()) {
            intent.putExtra("search_keyword", searchKeyword.trim());
        }
        context.startActivity(intent);
    }
}
