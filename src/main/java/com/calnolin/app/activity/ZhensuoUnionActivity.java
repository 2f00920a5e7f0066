/*
 * Lists clinics ten per page, filtered by a name search and an optional province/city/district
 * choice. `initView` fills `areaBeans` with three "全部" entries whose value 0 means no filter,
 * wires the search, clear, picker and load-more controls, and requests page 1. `postCityList`
 * builds `AddressUtils` from the server's city list; its callbacks write the chosen area into
 * `areaBeans` and reload from page 1. `postHospitalUnionList` reads the search text and
 * `areaBeans` at each call, and its callbacks use the shared `currentNum` to choose between append
 * and replace and to decide whether more pages remain.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.adapter.ZhensuoUnionAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityZhensuoUnionBinding;
import com.calnolin.app.entity.AreaMoreBean;
import com.calnolin.app.entity.CityListEntity;
import com.calnolin.app.entity.HospitalUnionEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.AddressUtils;
import com.calnolin.app.util.KeyBoardUtils;
import com.calnolin.app.util.NoFastClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class ZhensuoUnionActivity extends BaseActivity {
    private ActivityZhensuoUnionBinding binding;
    private ZhensuoUnionAdapter zhensuoUnionAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * One-based number of the last requested page. It is reset to 1 for every new search or
     * filter, raised on load-more, and lowered again when a load-more request fails.
     */
    int currentNum = 1;

    public static void start(Context context) {
        Intent intent = new Intent(context, ZhensuoUnionActivity.class);
        context.startActivity(intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is created before `initView`, which uses it right away.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zhensuo_union);
        super.onCreate(savedInstanceState);
        initView();
        // The city list loads after the first clinic request; until it arrives `mAddressUtils` is
        // null.
        postCityList();
    }

    private void initView() {
        // Index 0 holds the province, 1 the city and 2 the district; all three slots must exist
        // before `postHospitalUnionList` reads them.
        areaBeans = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            AreaMoreBean areaMoreBean = new AreaMoreBean("全部", 0, 0);
            areaBeans.add(areaMoreBean);
        }

        zhensuoUnionAdapter = new ZhensuoUnionAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyc.setAdapter(zhensuoUnionAdapter);
        binding.recyc.setLayoutManager(linearLayoutManager);
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the search box has text.
                if (!binding.etSearch.getText().toString().isEmpty()) {
                    binding.ivClearSearch.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClearSearch.setVisibility(View.GONE);
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the IME search or done action, or the Enter key; `event` is null for IME
                // actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // 处理搜索逻辑
                    currentNum = 1;
                    postHospitalUnionList(1);
                    KeyBoardUtils.closeKeybord(binding.etSearch, ZhensuoUnionActivity.this);
                    return true;
                }
                return false;
            }
        });
        binding.ivClearSearch.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                binding.etSearch.getText().clear();
                currentNum = 1;
                postHospitalUnionList(1);
                KeyBoardUtils.closeKeybord(binding.etSearch, ZhensuoUnionActivity.this);
            }
        });
        binding.tvArea1.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                KeyBoardUtils.closeKeybord(binding.etSearch, ZhensuoUnionActivity.this);
                // The province picker is available only after `postCityList` has succeeded.
                if (mAddressUtils == null) {
                    return;
                }
                mAddressUtils.ShowPickerViewPrivince();
            }
        });
        binding.tvArea2.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {

                KeyBoardUtils.closeKeybord(binding.etSearch, ZhensuoUnionActivity.this);
                // The city picker is given the chosen province's position; this label is shown
                // only after a province has been picked.
                mAddressUtils.ShowPickerViewCity(areaBeans.get(0).getChoosePosition());
            }
        });
        binding.tvArea3.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {

                KeyBoardUtils.closeKeybord(binding.etSearch, ZhensuoUnionActivity.this);
                // The district picker needs the positions of both the province and the city.
                mAddressUtils.ShowPickerViewArea(areaBeans.get(0).getChoosePosition(), areaBeans.get(1).getChoosePosition());
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentNum++;
                postHospitalUnionList(currentNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentNum = 1;
                postHospitalUnionList(currentNum);

            }
        });
        // Only load-more is enabled; pull-to-refresh is turned off, so `onRefresh` runs only if
        // refresh is enabled elsewhere.
        binding.Srf.setEnableLoadMore(true);
        binding.Srf.setEnableRefresh(false) ;

        currentNum = 1;
        postHospitalUnionList(currentNum);
    }

    /**
     * Current area filter, in three slots; a value of 0 in a slot sends no id for it.
     */
    List<AreaMoreBean> areaBeans;
    /**
     * Null until `postCityList` succeeds; set once from the server city list.
     */
    AddressUtils mAddressUtils;

    private void postCityList() {
        PostRequest request = EasyHttp.post("/UserApi/getCityList");
        request.execute(new MyCallBack<CityListEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(ZhensuoUnionActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(CityListEntity result) {
                mAddressUtils = new AddressUtils(ZhensuoUnionActivity.this, getResources().getColor(R.color.color_33), result.getData());
                mAddressUtils.setmOnMoreDoneClickListener(new AddressUtils.OnMoreDoneClickListener() {
                    @Override
                    public void onPrivinceClickListener(AreaMoreBean item) {
                        // A new province resets the city and district to "全部" and hides the
                        // district label until a city is chosen.
                        areaBeans.set(0, item);
                        areaBeans.set(1, new AreaMoreBean("全部", 0, 0));
                        areaBeans.set(2, new AreaMoreBean("全部", 0, 0));
                        binding.tvArea1.setText(item.getText());
                        binding.tvArea2.setVisibility(View.VISIBLE);
                        binding.tvArea2.setText("全部");
                        binding.tvArea3.setVisibility(View.GONE);
                        currentNum = 1;
                        postHospitalUnionList(currentNum);
                    }

                    @Override
                    public void onCityClickListener(AreaMoreBean item) {
                        // A new city resets the district to "全部" and shows the district label.
                        areaBeans.set(1, item);
                        areaBeans.set(2, new AreaMoreBean("全部", 0, 0));
                        binding.tvArea2.setText(item.getText());
                        binding.tvArea3.setVisibility(View.VISIBLE);
                        binding.tvArea3.setText("全部");
                        currentNum = 1;
                        postHospitalUnionList(currentNum);
                    }

                    @Override
                    public void onAreaClickListener(AreaMoreBean item) {
                        binding.tvArea3.setText(item.getText());
                        areaBeans.set(2, item);
                        currentNum = 1;
                        postHospitalUnionList(currentNum);
                    }
                });
            }
        });
    }


    private void postHospitalUnionList(int num) {
        // The search text is read at request time, so a load-more keeps whatever text is currently
        // in the box.
        String searchString = binding.etSearch.getText().toString();
        // The page size of 10 must match the `currentNum * 10` check in `onSuccess`.
        PostRequest request = EasyHttp.post("/UserApi/getClinicList").params("page", num).params("pageSize", 10);
        if (!TextUtils.isEmpty(searchString)) {
            request.params("name", searchString);
        }
        if (areaBeans != null) {
            Log.i("dev", "areaBeans[0].getValue(): " + areaBeans.get(0).getValue());
            Log.i("dev", "areaBeans[1].getValue(): " + areaBeans.get(1).getValue());
            Log.i("dev", "areaBeans[2].getValue(): " + areaBeans.get(2).getValue());
            // Only positive ids are sent; a 0 left in a slot means that level is not filtered.
            if (areaBeans.get(0).getValue() > 0) {
                request.params("provinceId", areaBeans.get(0).getValue());
            }

            if (areaBeans.get(1).getValue() > 0) {
                request.params("cityId", areaBeans.get(1).getValue());
            }

            if (areaBeans.get(2).getValue() > 0) {
                request.params("districtId", areaBeans.get(2).getValue());
            }

        }
        request.execute(new MyCallBack<HospitalUnionEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(ZhensuoUnionActivity.this, e.getMessage());
                // Rolls back a failed load-more so the next one asks for the same page again:
                // failing on page 3 sets `currentNum` to 2, and the next load-more requests 3
                // again.
                if (binding.Srf.getState().isFooter && currentNum > 1) {
                    currentNum--;
                }
                binding.Srf.finishLoadMore(false);
                binding.Srf.finishRefresh(false);
            }

            @Override
            public void onSuccess(HospitalUnionEntity hospitalUnionEntity) {

                // A request made from the load-more footer appends its rows; any other request
                // replaces the list and shows the empty image when the page is empty.
                if (binding.Srf.getState().isFooter) {
                    binding.ImgEmpty.setVisibility(View.GONE);
                    zhensuoUnionAdapter.addDatas(hospitalUnionEntity.getData());
                } else {
                    if (hospitalUnionEntity.getData().isEmpty()) {

                        binding.ImgEmpty.setVisibility(View.VISIBLE);
                    } else {

                        binding.ImgEmpty.setVisibility(View.GONE);
                    }
                    zhensuoUnionAdapter.setDatas(hospitalUnionEntity.getData());
                }
                // Stops further loading once the pages requested so far cover the total. With a
                // total of 25, page 2 gives 20 < 25 so loading stays enabled, and page 3 gives 30
                // ≥ 25 so it is marked as having no more data.
                if (currentNum * 10 >= hospitalUnionEntity.getTotal()) {
                    binding.Srf.finishLoadMoreWithNoMoreData();
                } else {
                    binding.Srf.setNoMoreData(false);
                    binding.Srf.finishLoadMore();
                }
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }
        });

    }
}
