/*
 * Shows a two-column staggered list of products for one type id and lets a logged-in user build a
 * cart kept as the OrderItem list on MyApplication. start() puts the title and type into the
 * intent. onCreate sets the layout, then initView reads those extras and wires the product list
 * and cart bar, initPop builds the cart popup, and postProductList loads the products. Each change
 * to the cart edits the shared list, recomputes the bar's total count and saves the list as JSON
 * in MMKV under "GoodsCarStr". Tapping the cart bar posts that list to the server and fills the
 * popup with the returned details, which the popup handlers then edit by position together with
 * the shared list.
 */
package com.calnolin.app.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.adapter.GoodscardAdapter;
import com.calnolin.app.adapter.ProductAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityProductListBinding;
import com.calnolin.app.databinding.PopGoodsCarBinding;
import com.calnolin.app.entity.GoodscarListEntity;
import com.calnolin.app.entity.OrderItem;
import com.calnolin.app.entity.ProductListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.pop.PopGoodscar;
import com.calnolin.app.util.NoFastClickListener;
import com.tencent.mmkv.MMKV;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends BaseActivity {
    /**
     * Backs the product adapter; postProductList clears and refills it on each successful load.
     */
    private List<ProductListEntity.DataBean> productList;
    private ProductAdapter productAdapter;
    private ActivityProductListBinding binding;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    
    // 弹窗相关
    PopGoodscar popGoodscar;
    PopGoodsCarBinding popGoodsCarBinding;
    GoodscardAdapter goodscardAdapter;
    LinearLayoutManager linearLayoutManagerGoodscard;
    /**
     * Holds the cart details returned by the server. The popup handlers use one position for both
     * this list and MyApplication's cart list, so they rely on the server returning one entry per
     * cart item, in the same order.
     */
    List<GoodscarListEntity.DataBean> goodsDetailInfoList;
    
    private String getTitle;
    /**
     * Sent as "typeId" to select which products load; it falls back to 0 when the intent has no
     * "type" extra.
     */
    private int getType;
    
    /**
     * The keys "title" and "type" must match the ones initView reads back.
     */
    public static void start(Context context, String title, int type) {
        Intent intent = new Intent(context, ProductListActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate, so the layout is already in place when
        // BaseActivity's onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_list);
        super.onCreate(savedInstanceState);
        // initView must run before postProductList, because the load callback writes into
        // productList and productAdapter, which initView creates.
        initView();
        initPop();
        postProductList();
    }
    
    /**
     * Builds the cart popup and its vertical list, and wires the handlers that change quantities,
     * delete rows, close the popup or go to payment.
     */
    private void initPop(){
        goodsDetailInfoList = new ArrayList<>();
        popGoodscar = new PopGoodscar(this);
        popGoodsCarBinding = popGoodscar.getPopGoodsCarBinding();
        goodscardAdapter = new GoodscardAdapter(this);
        linearLayoutManagerGoodscard = new LinearLayoutManager(this);
        linearLayoutManagerGoodscard.setOrientation(LinearLayoutManager.VERTICAL);
        
        popGoodsCarBinding.recycGoodscar
                .setAdapter(goodscardAdapter);
        popGoodsCarBinding.recycGoodscar.setLayoutManager(linearLayoutManagerGoodscard);
        goodscardAdapter.setMyonitemclicklistener(new GoodscardAdapter.myOnItemClickListener() {
            @Override
            public void itemAddClickListener(GoodscarListEntity.DataBean entity, int position) {
                // The new count is taken from the server detail and checked against that product's
                // stock. With stock 3, a count of 2 becomes 3 and is accepted; a count of 3 would
                // become 4, so a toast is shown and nothing changes.
                int number = goodsDetailInfoList.get(position).getNumber() + 1;
                if (number <= entity.getProduct().getStock()) {
                    goodsDetailInfoList.get(position).setNumber(number);
                    MyApplication.getInstance().getProductItemList().get(position).setNumber(number);
                    goodscardAdapter.notifyDataSetChanged();
                    // The badge total is the sum of every item's count. For example, items with
                    // counts 2 and 3 show 5, and the bar is hidden only when the list is empty.
                    if (MyApplication.getInstance().getProductItemList().size() > 0) {
                        binding.llGoodscar.setVisibility(View.VISIBLE);
                        int tvNumber = 0;
                        for (OrderItem dataBean : MyApplication.getInstance().getProductItemList()) {
                            tvNumber = tvNumber + dataBean.getNumber();
                        }
                        binding.tvGoodscarNum.setText(String.valueOf(tvNumber));
                    } else {
                        binding.llGoodscar.setVisibility(View.GONE);
                    }
                    MMKV defaultMMKV = MyApplication.getInstance().getMmkv();
                    // The whole cart list is saved again after each change, so the stored JSON
                    // always matches the latest in-memory list.
                    defaultMMKV.encode("GoodsCarStr", new Gson().toJson(MyApplication.getInstance().getProductItemList()));
                } else {
                    MyToastUtil.showCustomToast(ProductListActivity.this,"库存不足");
                }
            }

            @Override
            public void itemRemoveClickListener(GoodscarListEntity.DataBean entity, int position) {
                // Works like the add handler, but has no stock check. The reduced count is written
                // to both lists at the same position.
                int number = goodsDetailInfoList.get(position).getNumber() - 1;
                goodsDetailInfoList.get(position).setNumber(number);
                MyApplication.getInstance().getProductItemList().get(position).setNumber(number);
                goodscardAdapter.notifyDataSetChanged();
                if (MyApplication.getInstance().getProductItemList().size() > 0) {
                    binding.llGoodscar.setVisibility(View.VISIBLE);
                    int tvNumber = 0;
                    for (OrderItem dataBean : MyApplication.getInstance().getProductItemList()) {
                        tvNumber = tvNumber + dataBean.getNumber();
                    }
                    binding.tvGoodscarNum.setText(String.valueOf(tvNumber));
                } else {
                    binding.llGoodscar.setVisibility(View.GONE);
                }
                MMKV defaultMMKV = MyApplication.getInstance().getMmkv();
                defaultMMKV.encode("GoodsCarStr", new Gson().toJson(MyApplication.getInstance().getProductItemList()));
            }

            @Override
            public void itemDeleteClickListener(GoodscarListEntity.DataBean entity, int position) {
                // The same index is removed from both lists so they stay aligned. If that empties
                // the cart, the branch below hides the cart bar.
                goodsDetailInfoList.remove(position);
                MyApplication.getInstance().getProductItemList().remove(position);
                goodscardAdapter.notifyDataSetChanged();
                if (MyApplication.getInstance().getProductItemList().size() > 0) {
                    binding.llGoodscar.setVisibility(View.VISIBLE);
                    int tvNumber = 0;
                    for (OrderItem dataBean : MyApplication.getInstance().getProductItemList()) {
                        tvNumber = tvNumber + dataBean.getNumber();
                    }
                    binding.tvGoodscarNum.setText(String.valueOf(tvNumber));
                } else {
                    binding.llGoodscar.setVisibility(View.GONE);
                }
                MMKV defaultMMKV = MyApplication.getInstance().getMmkv();
                defaultMMKV.encode("GoodsCarStr", new Gson().toJson(MyApplication.getInstance().getProductItemList()));
            }

            @Override
            public void itemTextChangeClickListener(int number, int position) {
                // The count typed into the row is applied as given to both lists, then the total
                // and the saved copy are updated the same way as for the buttons.
                goodsDetailInfoList.get(position).setNumber(number);
                MyApplication.getInstance().getProductItemList().get(position).setNumber(number);
                goodscardAdapter.notifyDataSetChanged();
                if (MyApplication.getInstance().getProductItemList().size() > 0) {
                    binding.llGoodscar.setVisibility(View.VISIBLE);
                    int tvNumber = 0;
                    for (OrderItem dataBean : MyApplication.getInstance().getProductItemList()) {
                        tvNumber = tvNumber + dataBean.getNumber();
                    }
                    binding.tvGoodscarNum.setText(String.valueOf(tvNumber));
                } else {
                    binding.llGoodscar.setVisibility(View.GONE);
                }
                MMKV defaultMMKV = MyApplication.getInstance().getMmkv();
                defaultMMKV.encode("GoodsCarStr", new Gson().toJson(MyApplication.getInstance().getProductItemList()));
            }

            @Override
            public void itemTextClickListener(GoodscarListEntity.DataBean entity, int position) {

            }
        });
        popGoodsCarBinding.ivClose.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                popGoodscar.getPopupWindow().dismiss();
            }
        });
        popGoodsCarBinding.tvPay.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Payment opens only when the cart has items. The popup is dismissed in both
                // cases.
                if (MyApplication.getInstance().getProductItemList().size() > 0) {
                    PayOrderActivity.start(ProductListActivity.this);
                }
                popGoodscar.getPopupWindow().dismiss();
            }
        });
    }

    private void initView(){
        // These extras come from start(); the title is shown in the header as given.
        getTitle = getIntent().getStringExtra("title");
        getType = getIntent().getIntExtra("type",0);
        productList = new ArrayList<>();
        binding.tvTitle.setText(getTitle);

        productAdapter = new ProductAdapter(this);
        // Two columns, scrolling vertically; item heights may differ between columns.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.listRv.setLayoutManager(staggeredGridLayoutManager);
        binding.listRv.setAdapter(productAdapter);
        productAdapter.setMyonitemclicklistener(new ProductAdapter.myOnItemClickListener() {
            @Override
            public void itemAddClickListener(ProductListEntity.DataBean entity, int position) {
                // Adding to the cart requires a login; otherwise the login prompt dialog is shown
                // instead.
                if (MyApplication.getInstance().isLogin()) {
                    if (MyApplication.getInstance().getProductItemList().size() > 0) {
                        boolean isAdd = false;
                        int getIndex = 0;
                        // The scan does not stop at the first match, so getIndex ends at the last
                        // item whose productId equals this product's id.
                        for (int i = 0; i < MyApplication.getInstance().getProductItemList().size(); i++) {
                            if (MyApplication.getInstance().getProductItemList().get(i).getProductId() == entity.getId()) {
                                isAdd = true;
                                getIndex = i;
                            }
                        }
                        // A product already in the cart gets its count raised by one; a new
                        // product is added with a count of 1. This path does no stock check.
                        if (isAdd) {
                            MyApplication.getInstance().getProductItemList().get(getIndex)
                                    .setNumber(MyApplication.getInstance().getProductItemList().get(getIndex).getNumber() + 1);
                        } else {
                            OrderItem orderItem = new OrderItem();
                            orderItem.setProductId(entity.getId());
                            orderItem.setNumber(1);
                            MyApplication.getInstance().getProductItemList().add(orderItem);
                        }
                    } else {
                        // An empty cart takes the same path as a product that was not found: it
                        // gets a new item with a count of 1.
                        OrderItem orderItem = new OrderItem();
                        orderItem.setProductId(entity.getId());
                        orderItem.setNumber(1);
                        MyApplication.getInstance().getProductItemList().add(orderItem);
                    }
                    // The cart holds at least one item after an add, so the bar is shown without a
                    // size check.
                    binding.llGoodscar.setVisibility(View.VISIBLE);
                    int number = 0;
                    for (OrderItem dataBean : MyApplication.getInstance().getProductItemList()) {
                        number = number + dataBean.getNumber();
                    }

                    binding.tvGoodscarNum.setText(String.valueOf(number));
                    MMKV defaultMMKV = MyApplication.getInstance().getMmkv();
                    defaultMMKV.encode("GoodsCarStr", new Gson().toJson(MyApplication.getInstance().getProductItemList()));
                }else {
                    showLoginDialog();
                }
            }

            @Override
            public void itemClickListener(ProductListEntity.DataBean entity, int position) {
                ProductDetailActivity.start(ProductListActivity.this, entity.getId());
            }
        });
        
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        
        // The bar's first state reflects whatever the shared cart list already holds when this
        // screen opens, for example items added on another screen.
        if (MyApplication.getInstance().getProductItemList().size() > 0) {
            binding.llGoodscar.setVisibility(View.VISIBLE);
            int number = 0;
            for (OrderItem dataBean : MyApplication.getInstance().getProductItemList()) {
                number = number + dataBean.getNumber();
            }

            binding.tvGoodscarNum.setText(String.valueOf(number));
        } else {
            binding.llGoodscar.setVisibility(View.GONE);
        }
        binding.llGoodscar.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // The request is asynchronous. The popup is shown at once and its list is filled
                // only when the response arrives, so it may first show the previous details.
                postGoodscarInfo();
                popGoodscar.show(getWindow().getDecorView());
            }
        });
    }

    /**
     * Sends the current cart as JSON to the server and, on success, swaps in the returned details
     * as the popup adapter's data.
     */
    private void postGoodscarInfo() {
        EasyHttp.post("/UserApi/getCartList")
                .params("cart", new Gson().toJson(MyApplication.getInstance().getProductItemList()))
                .execute(new MyCallBack<GoodscarListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(ProductListActivity.this,e.getMessage());
                    }
                    
                    @Override
                    public void onSuccess(GoodscarListEntity goodscarListEntity) {
                        if (goodscarListEntity != null){
                            // An empty data list leaves both goodsDetailInfoList and the adapter
                            // unchanged, so the popup keeps its previous rows.
                            if (goodscarListEntity.getData().size() != 0) {
                                goodsDetailInfoList = goodscarListEntity.getData();
                                goodscardAdapter.setDatas(goodsDetailInfoList);
                            }
                        }
                    }
                });
    }

    private void postProductList() {
        EasyHttp.post("/UserApi/getProductList")
                .params("typeId",getType)
                .execute(new MyCallBack<ProductListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(ProductListActivity.this,e.getMessage());
                    }

                    @Override
                    public void onSuccess(ProductListEntity entity) {
                        // The list is cleared before the empty check, so a null or empty response
                        // also clears the adapter and shows the llNoCoupon placeholder in place of
                        // the list.
                        productList.clear() ;
                        if (entity == null || entity.getData().size() == 0) {
                            productAdapter.setDatas(productList);
                            binding.listRv.setVisibility(View.GONE);
                            binding.llNoCoupon.setVisibility(View.VISIBLE);
                        } else {
                            // The backing list is refilled in place, so productList stays the same
                            // list object and is passed to setDatas on every load.
                            productList.addAll(entity.getData());
                            productAdapter.setDatas(productList);
                            binding.listRv.setVisibility(View.VISIBLE);
                            binding.llNoCoupon.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 显示登录提示对话框
     */
    private void showLoginDialog() {
        // "确认" opens the login screen and "取消" only closes the dialog. Because the dialog is
        // cancelable, tapping outside it or pressing back also closes it without opening the login
        // screen.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("提示")
                .setMessage("需要登录")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LoginActivity.start(ProductListActivity.this);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(true);

        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }
}
