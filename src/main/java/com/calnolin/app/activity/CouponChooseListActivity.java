/*
 * Lets the user pick one coupon for an order. The launcher passes the order total and a list of
 * type ids, and initView hands both to the adapter. The coupon list is fetched on every onResume,
 * so it refreshes after the user returns from the claim screen. Picking a coupon sends it as JSON
 * on the "couponBeanStr" event channel and closes this screen. When there are no coupons, tapping
 * the empty view opens the claim screen.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.adapter.CouponChooseAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityCouponListBinding;
import com.calnolin.app.entity.CouponBean;
import com.calnolin.app.entity.CouponListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.io.Serializable;
import java.util.List;

public class CouponChooseListActivity extends BaseActivity {
    private ActivityCouponListBinding binding;
    private CouponChooseAdapter couponChooseAdapter;
    /**
     * Holds the last non-empty server list; the row toggle indexes into it by adapter position, so
     * it must be the same list that was given to the adapter.
     */
    private List<CouponBean> couponBeanList;
    private double getAllPrice;
    private List<String> getTypeIdList;
    private LinearLayoutManager linearLayoutManager;

    private void initView() {
        // Defaults to 0.0 when the extra is missing.
        getAllPrice = getIntent().getDoubleExtra("allPrice", 0.0);
        getTypeIdList = getIntent().getStringArrayListExtra("typeIdList");
        couponChooseAdapter = new CouponChooseAdapter(this);
        couponChooseAdapter.setAllPrice(getAllPrice);
        couponChooseAdapter.setTypeIdList(getTypeIdList);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listRv.setAdapter(couponChooseAdapter);
        binding.listRv.setLayoutManager(linearLayoutManager);
        couponChooseAdapter.setMyonitemclicklistener(new CouponChooseAdapter.myOnItemClickListener() {
            @Override
            public void itemGetClickListener(CouponBean couponBean, int position) {
                Gson gson = new Gson();
                // The coupon is sent as a JSON string rather than an object, so listeners on this
                // channel must parse it back into a CouponBean.
                LiveEventBus.get("couponBeanStr").post(gson.toJson(couponBean));
                finish();
            }

            @Override
            public void itemHintClickListener(CouponBean couponBean, int position) {
                // Flips the row's show flag, then rebinds only that row with the "show" payload
                // instead of the whole list.
                couponBeanList.get(position).setShow(!couponBeanList.get(position).isShow());
                couponChooseAdapter.notifyItemChanged(position,"show");
            }
        });
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        // This view is visible only when the list is empty; after the user claims a coupon,
        // onResume reloads the list.
        binding.llNoCoupon.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                CouponGetListActivity.start(CouponChooseListActivity.this);
            }
        });
    }

    private void postCouponList() {
        EasyHttp.post("/UserApi/getMyCouponList")
                .execute(new MyCallBack<CouponListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(CouponChooseListActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(CouponListEntity entity) {
                        // A null or empty result hides the list and shows the empty view, and
                        // couponBeanList keeps its previous value.
                        if (entity.getData() != null && entity.getData().size()>0) {
                            binding.listRv.setVisibility(View.VISIBLE);
                            binding.llNoCoupon.setVisibility(View.GONE);
                            couponBeanList = entity.getData();
                            couponChooseAdapter.setDatas(couponBeanList);
                        } else {
                            binding.listRv.setVisibility(View.GONE);
                            binding.llNoCoupon.setVisibility(View.VISIBLE);
                        }

                    }
                });
    }

    public static void start(Context context, double getAllPrice, List<String> getTypeIdList) {
        Intent intent = new Intent(context, CouponChooseListActivity.class);
        intent.putExtra("allPrice", getAllPrice);
        intent.putExtra("typeIdList", (Serializable) getTypeIdList);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_list);
        // binding is assigned before super.onCreate, and initView runs after it, so the views are
        // ready when listeners are attached.
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        postCouponList();
    }
}
