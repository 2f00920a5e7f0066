/*
 * Shows a horizontal list of departments and a vertical list of the doctors in the selected
 * department, and routes the search field and shortcut buttons to other screens. On create it
 * requests the departments, selects the first one and requests its doctors; tapping another
 * department moves the highlight and requests again. currentDepartmentId ties these steps
 * together: each doctor reply is checked against it and dropped if another department is selected
 * by then. A failed request and an empty reply both hide the doctor list and show the no-data
 * view. The search field does not filter on this screen; submitting it opens the expert list with
 * the trimmed query.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.adapter.DepartmentListAdapter;
import com.calnolin.app.adapter.DoctorListAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityAskOnlineBinding;
import com.calnolin.app.entity.DepartmentEntity;
import com.calnolin.app.entity.DoctorListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**线上问诊页面
 */
public class AskOnlineActivity extends BaseActivity {
    private ActivityAskOnlineBinding binding;
    private DepartmentListAdapter departmentAdapter;
    private LinearLayoutManager departmentLayoutManager;
    /**
     * Copy of the departments held by the activity; each successful fetch clears and refills it
     * and hands it to the adapter, so index 0 here is adapter position 0.
     */
    private List<DepartmentEntity.DataBean> departmentList;

    // 医生列表相关
    private DoctorListAdapter doctorListAdapter;
    private LinearLayoutManager doctorLayoutManager;
    /**
     * Copy of the doctors held by the activity; each doctor reply clears it before refilling, so
     * it only ever holds one department's doctors.
     */
    private List<DoctorListEntity.DataBean> doctorList;
    /**
     * Starts at 0, which performSearch treats as no department chosen; it is set before each
     * doctor request, so the reply check in getDoctorList compares against the latest choice.
     */
    private int currentDepartmentId = 0; // 当前选中的科室ID

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ask_online);
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        // 初始化科室相关
        departmentList = new ArrayList<>();
        departmentAdapter = new DepartmentListAdapter(this);
        departmentLayoutManager = new LinearLayoutManager(this);
        departmentLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvDepartment.setAdapter(departmentAdapter);
        binding.rvDepartment.setLayoutManager(departmentLayoutManager);

        // 设置科室点击事件
        departmentAdapter.setOnItemClickListener(new DepartmentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DepartmentEntity.DataBean department, int position) {
                // 更新选中状态
                departmentAdapter.setSelectedPosition(position);
                // 获取该科室的医生列表
                currentDepartmentId = department.getId();
                // The id is stored before the request is sent, so a slower reply for an earlier
                // tap fails the check in onSuccess and is dropped.
                getDoctorList(currentDepartmentId);
            }
        });

        // 初始化医生列表
        doctorList = new ArrayList<>();
        doctorListAdapter = new DoctorListAdapter(this);
        doctorLayoutManager = new LinearLayoutManager(this);
        doctorLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyc.setAdapter(doctorListAdapter);
        binding.recyc.setLayoutManager(doctorLayoutManager);

        // 设置医生点击事件
        doctorListAdapter.setOnItemClickListener(new DoctorListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DoctorListEntity.DataBean doctor, int position) {
                // 跳转到医生详情页面
                DoctorDetailActivity.start(AskOnlineActivity.this, doctor.getId());
            }
        });

        // 设置返回按钮点击事件
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });

        // 设置AI问诊按钮点击事件
        binding.llAi.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                DaozhenActivity.start(AskOnlineActivity.this);
            }
        });

        // 设置专家门诊按钮点击事件
        binding.llExpert.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                ExpertListActivity.start(AskOnlineActivity.this);
            }
        });

        // 设置搜索框焦点变化监听器
        binding.etSearch.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                // The search button shows only while the field has focus. On blur the clear button
                // is hidden too, whatever the text, and on regaining focus its state is worked out
                // again from the current text.
                if (hasFocus) {
                    // 获得焦点时显示搜索按钮
                    binding.tvSearch.setVisibility(android.view.View.VISIBLE);
                    updateClearButtonVisibility();
                } else {
                    // 失去焦点时隐藏搜索按钮
                    binding.tvSearch.setVisibility(android.view.View.GONE);
                    binding.ivClearSearch.setVisibility(android.view.View.GONE);
                }
            }
        });

        // 监听文本变化
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including the setText("") in the clear handler.
                updateClearButtonVisibility();
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // 设置清除按钮点击事件
        binding.ivClearSearch.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Clearing the text fires onTextChanged, which runs updateClearButtonVisibility
                // and hides the clear button as well.
                binding.etSearch.setText("");
                binding.ivClearSearch.setVisibility(android.view.View.GONE);
                // 隐藏软键盘
                hideSoftKeyboard();
            }
        });

        // 设置搜索按钮点击事件
        binding.tvSearch.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                hideSoftKeyboard();
                // 跳转到专家门诊搜索页面
                navigateToExpertList();
            }
        });

        // 设置搜索框键盘事件
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed by returning true; any other
                // action returns false, so the system handles it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    navigateToExpertList();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 更新清除按钮的显示状态
     */
    private void updateClearButtonVisibility() {
        // The text is trimmed, so a field holding only spaces counts as empty and the clear button
        // stays hidden.
        String text = binding.etSearch.getText().toString().trim();
        if (text.isEmpty()) {
            binding.ivClearSearch.setVisibility(android.view.View.GONE);
        } else {
            binding.ivClearSearch.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // If the input service is unavailable, the keyboard is left as it is.
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
        }
    }

    /**
     * 跳转到专家门诊页面并传递搜索内容
     */
    private void navigateToExpertList() {
        // The query is trimmed first: "  heart  " opens the expert list with "heart", while an
        // empty or all-space field uses the start overload that takes no query.
        String searchQuery = binding.etSearch.getText().toString().trim();
        if (searchQuery.isEmpty()) {
            ExpertListActivity.start(this);
        } else {
            ExpertListActivity.start(this, searchQuery);
        }
    }

    /**
     * 执行搜索
     */
    private void performSearch() {
        String searchQuery = binding.etSearch.getText().toString().trim();
        // An empty field with no department chosen yet (id still 0) sends no request at all.
        if (searchQuery.isEmpty()) {
            // 如果搜索框为空，显示当前科室的医生
            if (currentDepartmentId > 0) {
                getDoctorList(currentDepartmentId);
            }
        } else {
            // 根据搜索内容仅过滤医生
            searchDoctors(searchQuery);
        }
    }

    /**
     * 根据关键字搜索医生（仅搜索医生，不搜索科室）
     */
    private void searchDoctors(String keyword) {
        // 调用医生接口并传递搜索关键字
        getDoctorList(Math.max(currentDepartmentId, 0), keyword);
    }

    private void initData() {
        // 获取科室列表
        getDepartmentList();
    }

    /**
     * 获取科室列表
     */
    private void getDepartmentList() {
        EasyHttp.post("/UserApi/getDepartmentList")
                .execute(new MyCallBack<DepartmentEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("AskOnlineActivity", "获取科室列表失败：" + e.getMessage());
                        // 错误时隐藏列表并显示无数据提示
                        binding.recyc.setVisibility(android.view.View.GONE);
                        binding.llNoData.setVisibility(android.view.View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(DepartmentEntity result) {
                        // All four checks must pass (a non-null result, isSuccess equal to 1,
                        // non-null data and at least one department); anything else goes to the
                        // empty state.
                        if (result != null && result.getIsSuccess() == 1 && result.getData() != null && result.getData().size() > 0) {
                            departmentList.clear();
                            departmentList.addAll(result.getData());
                            departmentAdapter.setDatas(departmentList);
                            // 默认选择第一个科室
                            currentDepartmentId = departmentList.get(0).getId();
                            // Highlights adapter position 0 to match the id just stored, before
                            // the first doctor request is sent.
                            departmentAdapter.setSelectedPosition(0);
                            // 获取第一个科室的医生列表
                            getDoctorList(currentDepartmentId);
                        } else {
                            // 无数据处理
                            binding.recyc.setVisibility(android.view.View.GONE);
                            // The department list keeps whatever it showed before; only the doctor
                            // list and the no-data view change.
                            binding.llNoData.setVisibility(android.view.View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 获取医生列表（不带搜索）
     */
    private void getDoctorList(int departmentId) {
        // Sends an empty keyword, so one request method serves both browsing a department and
        // keyword search.
        getDoctorList(departmentId, "");
    }

    /**
     * 获取医生列表（带搜索）
     */
    private void getDoctorList(int departmentId, String keyword) {
        EasyHttp.post("/UserApi/getDoctorInfoList")
                .params("department_id", departmentId)
                .params("like", keyword)
                .execute(new MyCallBack<DoctorListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Unlike onSuccess, this path does not compare departmentId with the
                        // current selection, so a failed request for any department switches the
                        // screen to the empty state.
                        Log.e("AskOnlineActivity", "获取医生列表失败：" + e.getMessage());
                        // 错误时隐藏列表并显示无数据提示
                        binding.recyc.setVisibility(android.view.View.GONE);
                        binding.llNoData.setVisibility(android.view.View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(DoctorListEntity result) {
                        // A reply for a department that is no longer selected is ignored.
                        if (departmentId != Math.max(currentDepartmentId, 0)) {
                            return;
                        }
                        // The same four-part test as for departments; a successful reply with an
                        // empty list goes to the else branch.
                        if (result != null && result.getIsSuccess() == 1 && result.getData() != null && !result.getData().isEmpty()) {
                            doctorList.clear();
                            doctorList.addAll(result.getData());
                            doctorListAdapter.setDatas(doctorList);
                            // 显示列表
                            binding.recyc.setVisibility(android.view.View.VISIBLE);
                            binding.llNoData.setVisibility(android.view.View.GONE);
                        } else {
                            // Clearing the list and passing it to the adapter again removes the
                            // previous department's doctors, so the hidden list holds no leftover
                            // rows.
                            doctorList.clear();
                            doctorListAdapter.setDatas(doctorList);
                            // 显示无数据提示
                            binding.recyc.setVisibility(android.view.View.GONE);
                            binding.llNoData.setVisibility(android.view.View.VISIBLE);
                        }
                    }
                });
    }

    public static void start(Context activity){
        Intent it=new Intent(activity, AskOnlineActivity.class);
        activity.startActivity(it);
    }

    /**
     * Asks the server for the chat with targetUserId and, if the reply holds a chat id, opens
     * ChatActivity with that id, the target user and the message content.
     */
    private void goChatOtherSendMessage(int targetUserId, String content) {
        // 显示加载动画
        WaitDialog.show(this, "");

        EasyHttp.post("/UserApi/findChat")
                .params("toUserId", targetUserId)
                .execute(new MyCallBack<String>(this) {
                    @Override
                    public void onError(ApiException e) {
                        TipDialog.dismiss();
                        MyToastUtil.showCustomToast(AskOnlineActivity.this, "数据解析失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess(String model) {
                        TipDialog.dismiss();
                        Log.d("findChat", "原始响应: " + model);

                        // 手动解析JSON
                        try {
                            JsonParser parser = new JsonParser();
                            // parse(...).getAsJsonObject() throws if the body is not a JSON
                            // object; the catch below turns that into the parse-failure toast.
                            JsonObject jsonObject = parser.parse(model).getAsJsonObject();

                            // The reply must carry a non-null "data" member; otherwise a failure
                            // toast is shown and nothing opens.
                            if (jsonObject == null || !jsonObject.has("data") || jsonObject.get("data").isJsonNull()) {
                                MyToastUtil.showCustomToast(AskOnlineActivity.this, "获取聊天信息失败");
                                return;
                            }

                            // getAsJsonObject throws if "data" is a primitive or an array, and
                            // that case also ends in the catch.
                            JsonObject data = jsonObject.get("data").getAsJsonObject();

                            if (data == null || !data.has("id") || data.get("id").isJsonNull()) {
                                MyToastUtil.showCustomToast(AskOnlineActivity.this, "聊天ID无效");
                                return;
                            }

                            // getAsInt throws for a non-numeric id such as "abc", which the catch
                            // handles; a numeric string such as "12" converts to 12.
                            int gid = data.get("id").getAsInt();

                            // 跳转到聊天页面
                            ChatActivity.start(AskOnlineActivity.this, gid, targetUserId, content);

                        } catch (Exception e) {
                            Log.e("findChat", "JSON解析失败: " + e.getMessage());
                            MyToastUtil.showCustomToast(AskOnlineActivity.this, "数据解析失败，请稍后重试");
                        }
                    }
                });
    }
}
