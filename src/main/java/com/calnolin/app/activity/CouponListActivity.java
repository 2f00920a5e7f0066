/*
 * Shows the user's own coupons. The list is fetched on every onResume, so it refreshes after the
 * user returns from the claim screen opened by the empty view. The use action on a coupon posts an
 * empty "goShop" event and closes the screen. The other row action toggles that row's show flag.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.adapter.CouponAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityCouponListBinding;
import com.calnolin.app.entity.CouponBean;
import com.calnolin.app.entity.CouponListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class CouponListActivity extends BaseActivity {
    private ActivityCouponListBinding binding;
    private CouponAdapter couponAdapter;
    /**
     * Set only by a non-empty server result; the toggle handler indexes into it by adapter
     * position.
     */
    private List<CouponBean> couponBeanList;
    private LinearLayoutManager linearLayoutManager;

    private void initView() {
        couponAdapter = new CouponAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listRv.setAdapter(couponAdapter);
        binding.listRv.setLayoutManager(linearLayoutManager);
        couponAdapter.setMyonitemclicklistener(new CouponAdapter.myOnItemClickListener() {
            @Override
            public void itemGetClickListener(CouponBean couponBean, int position) {
                // The event carries no data beyond its name, and the screen closes right after
                // posting it.
                LiveEventBus.get("goShop").post("");
                finish();
            }

            @Override
            public void itemUseClickListener(CouponBean couponBean, int position) {
                couponBeanList.get(position).setShow(!couponBeanList.get(position).isShow());
                // Flips the flag, then rebinds only this row with the "onlyUse" payload.
                couponAdapter.notifyItemChanged(position,"onlyUse");
            }
        });
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        // The empty view opens the claim screen, and onResume reloads this list when the user
        // comes back.
        binding.llNoCoupon.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                CouponGetListActivity.start(CouponListActivity.this);
            }
        });
    }

    private void postCouponList() {
        EasyHttp.post("/UserApi/getMyCouponList")
                .execute(new MyCallBack<CouponListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(CouponListActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(CouponListEntity entity) {
                        // Null or empty data shows the empty view and leaves couponBeanList
                        // unchanged.
                        if (entity.getData() != null && entity.getData().size()>0) {
                            binding.listRv.setVisibility(View.VISIBLE);
                            binding.llNoCoupon.setVisibility(View.GONE);
                            couponBeanList = entity.getData();
                            couponAdapter.setDatas(couponBeanList);
                        } else {
                            binding.listRv.setVisibility(View.GONE);
                            binding.llNoCoupon.setVisibility(View.VISIBLE);
                        }

                    }
                });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CouponListActivity.class));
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
        // Fetching here rather than in onCreate reloads the list each time the screen returns to
        // the foreground.
        postCouponList();
    }
}
