/*
 * Shows a doctor's consultation orders in three tabbed lists, each with its own
 * DoctorConsultationAdapter and RecyclerView. Choosing a tab shows only its list and posts
 * getConsultationOrderListByDoctorId with status 1, 2 or 3. The call order matters: onCreateView
 * binds the layout and asks for status 1, then onViewCreated runs initView, which builds the
 * adapters and wires the listeners. Rows in the first list accept or cancel an order through
 * receiveConsultationOrder, and rows in the other two open a chat through findChat. All three
 * lists share the single tvTips view, so whichever reply lands last decides whether it shows.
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

import com.google.android.material.tabs.TabLayout;
import com.calnolin.app.R;
import com.calnolin.app.activity.ChatActivity;
import com.calnolin.app.adapter.DoctorConsultationAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ConsultationFragmentBinding;
import com.calnolin.app.entity.ChatInfoEntity;
import com.calnolin.app.entity.ConsultationEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

public class DoctorConsultationFragment extends Fragment {

    /**
     * Set in onCreateView and read by every network callback; no callback checks it for null.
     */
    private ConsultationFragmentBinding binding;
    /**
     * Each adapter is created in initView and bound to its RecyclerView: waiting goes to rvData1,
     * ongoing to rvData2 and finished to rvData3.
     */
    private DoctorConsultationAdapter mWaitingAdapter;
    private DoctorConsultationAdapter mOngoingAdapter;
    private DoctorConsultationAdapter mFinishedAdapter;

    /**
     * 获取与该用户的聊天并打开聊天页面
     */
    private void findChat(String toUserId) {
        // Posts the user id as a string parameter. Only a reply with both the entity and its data
        // present opens ChatActivity, and it passes the chat record's id, not the user id; every
        // other outcome shows the same failure toast.
        PostRequest request = EasyHttp.post("/UserApi/findChat");
        request.params("toUserId", toUserId);
        request.execute(new MyCallBack<ChatInfoEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(DoctorConsultationFragment.this.getActivity(), "创建聊天失败");
            }

            @Override
            public void onSuccess(ChatInfoEntity result) {
                if (null != result && null != result.getData()) {
                    ChatActivity.start(DoctorConsultationFragment.this.getActivity(), result.getData().getId());
                } else {
                    MyToastUtil.showCustomToast(DoctorConsultationFragment.this.getActivity(), "创建聊天失败");
                }
            }
        });
    }

    /**
     * Loads the status-1 list into mWaitingAdapter. When isSuccess is not 1 the screen is left
     * unchanged, and onError only defers to MyCallBack.
     */
    private void getWaitingOrderList(int status) {
        PostRequest postRequest = EasyHttp.post("/UserApi/getConsultationOrderListByDoctorId");
        postRequest.params("status", status);
        postRequest.execute(new MyCallBack<ConsultationEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(ConsultationEntity testEntity) {
                if (testEntity.getIsSuccess() == 1) {
                    // When isSuccess is 1 this reads getData().size() directly, so the reply is
                    // expected to carry a list even when it is empty.
                    if (testEntity.getData().size() > 0) {
                        // 设置数据
                        mWaitingAdapter.setDatas(testEntity.getData());
                        // Only tvTips changes here. If an earlier empty reply hid rvData1, it
                        // becomes visible again only when tab 0 is selected.
                        binding.tvTips.setVisibility(View.GONE);
                    } else {
                        // This is the only list loader that also hides its RecyclerView when the
                        // list is empty.
                        binding.rvData1.setVisibility(View.GONE);
                        binding.tvTips.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Same request as getWaitingOrderList, but fills mOngoingAdapter. An empty result
     * only shows tvTips and leaves rvData2 visible.
     */
    private void getOngoingOrderList(int status) {
        PostRequest postRequest = EasyHttp.post("/UserApi/getConsultationOrderListByDoctorId");
        postRequest.params("status", status);
        postRequest.execute(new MyCallBack<ConsultationEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(ConsultationEntity testEntity) {
                if (testEntity.getIsSuccess() == 1) {
                    if (testEntity.getData().size() > 0) {
                        // 设置数据
                        mOngoingAdapter.setDatas(testEntity.getData());
                        binding.tvTips.setVisibility(View.GONE);
                    } else {
                        binding.tvTips.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Same request again, filling mFinishedAdapter. An empty result keeps the old rows and only shows
     * tvTips.
     */
    private void getFinishedOrderList(int status) {
        PostRequest postRequest = EasyHttp.post("/UserApi/getConsultationOrderListByDoctorId");
        postRequest.params("status", status);
        postRequest.execute(new MyCallBack<ConsultationEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(ConsultationEntity testEntity) {
                if (testEntity.getIsSuccess() == 1) {
                    if (testEntity.getData().size() > 0) {
                        // 设置数据
                        mFinishedAdapter.setDatas(testEntity.getData());
                        binding.tvTips.setVisibility(View.GONE);
                    } else {
                        binding.tvTips.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void initView() {
        // Every selection requests its list again, while reselecting the current tab does nothing.
        // The first tab's initial load comes from onCreateView, not from this listener.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (position == 0) {
                    // Visibility is set before the request, so the chosen list appears at once
                    // with its old rows until the reply replaces them.
                    binding.rvData1.setVisibility(View.VISIBLE);
                    binding.rvData2.setVisibility(View.GONE);
                    binding.rvData3.setVisibility(View.GONE);
                    getWaitingOrderList(1);
                } else if (position == 1) {
                    binding.rvData1.setVisibility(View.GONE);
                    binding.rvData2.setVisibility(View.VISIBLE);
                    binding.rvData3.setVisibility(View.GONE);
                    getOngoingOrderList(2);
                } else if (position == 2) {
                    binding.rvData1.setVisibility(View.GONE);
                    binding.rvData2.setVisibility(View.GONE);
                    binding.rvData3.setVisibility(View.VISIBLE);
                    getFinishedOrderList(3);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.tv1.setOnClickListener(view -> {
        });
        binding.tv2.setOnClickListener(view -> {
        });
        binding.tv3.setOnClickListener(view -> {
        });
        mWaitingAdapter = new DoctorConsultationAdapter(getActivity());
        mOngoingAdapter = new DoctorConsultationAdapter(getActivity());
        mFinishedAdapter = new DoctorConsultationAdapter(getActivity());
        // In the waiting list a plain row tap does nothing; only the two action callbacks reach
        // the server, with agree set to 1 or 0.
        mWaitingAdapter.setFamilyOnItemClickListener(new DoctorConsultationAdapter.FamilyOnItemClickListener() {
            @Override
            public void itemClickListener(ConsultationEntity.Order data, int position) {

            }

            @Override
            public void itemClickListener1(ConsultationEntity.Order data, int position) {//接诊
                receiveConsultationOrder(1, data);
            }

            @Override
            public void itemClickListener2(ConsultationEntity.Order data, int position) {//取消接诊
                receiveConsultationOrder(0, data);
            }
        });
        mOngoingAdapter.setFamilyOnItemClickListener(new DoctorConsultationAdapter.FamilyOnItemClickListener() {
            @Override
            public void itemClickListener(ConsultationEntity.Order data, int position) {
                // The user id is turned into a string by concatenation. getUser() must not be
                // null, or the tap throws before any request is sent.
                findChat("" + data.getUser().getId());
            }

            @Override
            public void itemClickListener1(ConsultationEntity.Order data, int position) {

            }

            @Override
            public void itemClickListener2(ConsultationEntity.Order data, int position) {

            }
        });
        mFinishedAdapter.setFamilyOnItemClickListener(new DoctorConsultationAdapter.FamilyOnItemClickListener() {
            @Override
            public void itemClickListener(ConsultationEntity.Order data, int position) {
                // As on the second tab, findChat turns the order's user id into a chat id.
                findChat("" + data.getUser().getId());
            }

            @Override
            public void itemClickListener1(ConsultationEntity.Order data, int position) {

            }

            @Override
            public void itemClickListener2(ConsultationEntity.Order data, int position) {

            }
        });
        // Each list gets its own vertical LinearLayoutManager, because one layout manager cannot
        // be shared across RecyclerViews.
        binding.rvData1.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rvData2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rvData3.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rvData1.setAdapter(mWaitingAdapter);
        binding.rvData2.setAdapter(mOngoingAdapter);
        binding.rvData3.setAdapter(mFinishedAdapter);
    }

    /**
     * 医生接诊 1=接诊 0=取消接诊
     */
    private void receiveConsultationOrder(int type, ConsultationEntity.Order order) {
        // Sends orderId and agree=type; type also picks the toast text for both error and success.
        // Example: type 1 with isSuccess 1 opens the chat for the order's user and then reloads
        // status 1 once.
        PostRequest postRequest = EasyHttp.post("/UserApi/receiveConsultationOrder");
        postRequest.params("orderId", order.getId());
        postRequest.params("agree", type);
        postRequest.execute(new MyCallBack<ChatInfoEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (type == 1) {
                    MyToastUtil.showCustomToast(DoctorConsultationFragment.this.getActivity(), "接诊失败");
                } else {
                    MyToastUtil.showCustomToast(DoctorConsultationFragment.this.getActivity(), "取消接诊失败");
                }
            }

            @Override
            public void onSuccess(ChatInfoEntity testEntity) {
                // A null entity or an isSuccess other than 1 ends here silently, with no toast and
                // no reload.
                if (null != testEntity) {
                    if (testEntity.getIsSuccess() == 1) {
                        if (type == 1) {
                            findChat("" + order.getUser().getId());
                        } else {
                            // For type 0 the waiting list is requested here and again just below,
                            // so two status-1 requests are sent.
                            MyToastUtil.showCustomToast(DoctorConsultationFragment.this.getActivity(), "取消接诊成功");
                            getWaitingOrderList(1);
                        }
                        getWaitingOrderList(1);
                    }
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, as a Fragment's root view must be, and then
        // binds it to build binding.
        View view = inflater.inflate(R.layout.consultation_fragment, container, false);
        binding = DataBindingUtil.bind(view);
        // The status-1 list is requested before initView has created mWaitingAdapter. This relies on the
        // reply arriving after onViewCreated has run.
        getWaitingOrderList(1);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initView runs here, once the view returned by onCreateView exists; this is where the
        // three adapters come into being.
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
