/*
 * Lists free coupons that the user can claim, one at a time. onCreate binds the layout, wires the
 * list and back button, builds a reusable confirmation dialog, then fetches the list once.
 * Claiming a row posts its id, and on success the dialog appears: cancel only closes the dialog,
 * while confirm closes both the dialog and this screen. The other row action flips a row's show
 * flag in couponGetBeanList and rebinds that row.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.adapter.CouponGetAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityCouponGetListBinding;
import com.calnolin.app.databinding.DialogEnsureTextBinding;
import com.calnolin.app.dialog.DilogEnsureText;
import com.calnolin.app.entity.BaseEntity;
import com.calnolin.app.entity.CouponGetListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.PUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class CouponGetListActivity extends BaseActivity {
    private ActivityCouponGetListBinding binding;
    private CouponGetAdapter couponGetAdapter;
    /**
     * Starts as an empty list and is replaced by the server's list, which may be null; the row
     * toggle indexes into it by adapter position.
     */
    private List<CouponGetListEntity.DataBean> couponGetBeanList;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Built once in dialogInit and reused for every successful claim.
     */
    DilogEnsureText dialogAdd;
    DialogEnsureTextBinding dialogAddBinding;

    /**
     * This must run before any claim succeeds, because the success handler in postAddCoupon calls
     * show on dialogAdd.
     */
    private void dialogInit() {
        DilogEnsureText.Builder builder = new DilogEnsureText.Builder(this);
        dialogAdd = builder.create();
        if (dialogAdd.getWindow() != null) {
            WindowManager.LayoutParams attributes = dialogAdd.getWindow().getAttributes();
            // Width is the screen width minus the dp_30 dimension; for example, if dp_30 resolves
            // to 90 px on a 1080 px screen, the dialog is 990 px wide.
            attributes.width = (int) (PUtil.getScreenW(this) - getResources().getDimension(R.dimen.dp_30));
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogAdd.getWindow().setAttributes(attributes);
        }
        dialogAddBinding = builder.getDialogEnsureTextBinding();
        // The message text is fixed, so the dialog only ever confirms a successful claim.
        dialogAddBinding.etContent.setText("领取成功！");

        dialogAddBinding.tvCancel.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogAdd.dismiss();
            }
        });
        dialogAddBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogAdd.dismiss();
                // Confirming returns to the previous screen; both coupon list screens reload their
                // data in onResume.
                finish();
            }
        });
    }

    private void initView() {
        couponGetBeanList = new ArrayList<>();
        couponGetAdapter = new CouponGetAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listRv.setAdapter(couponGetAdapter);
        binding.listRv.setLayoutManager(linearLayoutManager);
        couponGetAdapter.setMyonitemclicklistener(new CouponGetAdapter.myOnItemClickListener() {
            @Override
            public void itemGetClickListener(CouponGetListEntity.DataBean couponBean, int position) {
                // Only the coupon id is sent, and the list is not refetched after a claim.
                postAddCoupon(couponBean.getId());
            }
            @Override
            public void itemUseClickListener(CouponGetListEntity.DataBean couponBean, int position) {
                couponGetBeanList.get(position).setShow(!couponGetBeanList.get(position).isShow());
                // Rebinds just this row with the "onlyUse" payload.
                couponGetAdapter.notifyItemChanged(position,"onlyUse");
            }
        });
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
    }

    private void postAddCoupon(int id) {
        EasyHttp.post("/UserApi/addCouponUser")
                .params("couponId", id)
                .execute(new MyCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(CouponGetListActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        dialogAdd.show();
                    }
                });
    }


    private void postCouponGetList() {
        EasyHttp.post("/UserApi/getFreeCouponList")
                .execute(new MyCallBack<CouponGetListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(CouponGetListActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(CouponGetListEntity entity) {
                        // The field is replaced before the null check, so after an empty response
                        // it may hold null.
                        couponGetBeanList = entity.getData();
                        if (couponGetBeanList != null && couponGetBeanList.size()>0) {
                            binding.listRv.setVisibility(View.VISIBLE);
                            binding.llNoCoupon.setVisibility(View.GONE);
                            couponGetAdapter.setDatas(couponGetBeanList);
                        } else {
                            binding.listRv.setVisibility(View.GONE);
                            binding.llNoCoupon.setVisibility(View.VISIBLE);
                        }

                    }
                });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CouponGetListActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_get_list);
        super.onCreate(savedInstanceState);
        initView();
        // The dialog is built after initView and before the fetch, so it exists before any row can
        // be shown or clicked.
        dialogInit();
        postCouponGetList();
    }
}
