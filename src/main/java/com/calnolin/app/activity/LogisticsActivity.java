/*
 * Shows the courier name and tracking number for one order and lets the user copy the number.
 * start() passes the order number as the "orderNo" extra, initView reads it, and postOrderDetail
 * then uses it to fetch the order and fill both text views.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityLogisticsBinding;
import com.calnolin.app.entity.OrderDetailEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.ClipboardUtil;
import com.calnolin.app.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import androidx.databinding.DataBindingUtil;

//订单 - 物流
public class LogisticsActivity extends BaseActivity {

    private ActivityLogisticsBinding binding;
    private String getOrderNo;

    private void initView() {

        // Read here because postOrderDetail runs after initView in onCreate and needs it; it is
        // null if the extra was not supplied.
        getOrderNo = getIntent().getStringExtra("orderNo");

        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });

        //复制
        binding.tvCopy.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Copies whatever tvNum shows at tap time, which is the layout's own text until
                // the order detail arrives.
                ClipboardUtil.copyToClipboard(LogisticsActivity.this,binding.tvNum.getText().toString());
            }
        });
    }

    private void postOrderDetail() {
        EasyHttp.post("/UserApi/getOrderInfo")
                .params("orderNo",getOrderNo)
                .execute(new MyCallBack<OrderDetailEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(LogisticsActivity.this,e.getMessage());
                    }

                    @Override
                    public void onSuccess(OrderDetailEntity orderDetailEntity) {
                        binding.tvName.setText(orderDetailEntity.getData().getLogisticsName());
                        binding.tvNum.setText(orderDetailEntity.getData().getLogisticsNo());
                    }
                });
    }

    /**
     * Stores the order number under the same "orderNo" key that initView reads.
     */
    public static void start(Context context, String getOrderNo) {
        Intent intent = new Intent(context,LogisticsActivity.class);
        intent.putExtra("orderNo",getOrderNo);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_logistics);
        super.onCreate(savedInstanceState);
        initView();
        // Must follow initView so the order number is already loaded.
        postOrderDetail();
    }
}
