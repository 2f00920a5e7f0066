/*
 * Shows one product fetched from the server by id: it plays the product video, renders its HTML
 * description in a WebView, and lets the user add the product to a cart kept as a list on the
 * application object. onCreate wires the views, the video player and the cart popup, then sends
 * the product request and configures the WebView. Every cart change recomputes the badge total and
 * writes the whole list as JSON to MMKV under "GoodsCarStr". The popup rows (goodsDetailInfoList)
 * come from a server request made each time the badge is tapped. Popup edits change those rows and
 * the app cart at the same index, so the two lists must stay in the same order.
 */
package com.calnolin.app.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.adapter.GoodscardAdapter;
import com.calnolin.app.custom.MyJzvdStdAllNo;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityProductDetailBinding;
import com.calnolin.app.databinding.PopGoodsCarBinding;
import com.calnolin.app.entity.GoodscarListEntity;
import com.calnolin.app.entity.OrderItem;
import com.calnolin.app.entity.ProductInfoEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.pop.PopGoodscar;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.StringToListUtil;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.tencent.mmkv.MMKV;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailActivity extends BaseActivity {

    /**
     * Set in onCreate before super.onCreate runs; every view access in this class goes through it.
     */
    private ActivityProductDetailBinding binding;
    /**
     * Read from the "productId" intent extra, with 0 when the extra is missing. It is sent with
     * the product request and passed to PayOrderActivity by the buy-now button.
     */
    private int getProductId;
    /**
     * Stays null until the product request succeeds; add-to-cart clicks do nothing while it is
     * null.
     */
    private ProductInfoEntity productInfoEntity;


    /**
     * Rows shown in the cart popup. They are replaced by each cart-list response, and their
     * positions are used directly as indexes into the app cart list.
     */
    List<GoodscarListEntity.DataBean> goodsDetailInfoList;
    PopGoodscar popGoodscar;
    PopGoodsCarBinding popGoodsCarBinding;
    GoodscardAdapter goodscardAdapter;
    LinearLayoutManager linearLayoutManagerGoodscard;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail);
        super.onCreate(savedInstanceState);
        initView();
        initVideo();
        initPop();
        postProductInfo();
        // The product request above only starts the network call, so these WebView settings are
        // applied before onSuccess loads the description HTML.
        initWebview(binding.web);

    }


    private void initPop() {
        //弹出选择购买商品的对话框
        goodsDetailInfoList = new ArrayList<>();
        popGoodscar = new PopGoodscar(this);
        popGoodsCarBinding = popGoodscar.getPopGoodsCarBinding();
        goodscardAdapter = new GoodscardAdapter(this);
        linearLayoutManagerGoodscard = new LinearLayoutManager(this);
        linearLayoutManagerGoodscard.setOrientation(LinearLayoutManager.VERTICAL);
        popGoodsCarBinding.recycGoodscar.setAdapter(goodscardAdapter);
        popGoodsCarBinding.recycGoodscar.setLayoutManager(linearLayoutManagerGoodscard);
        // Every callback gets the row position as number and applies the change to both
        // goodsDetailInfoList and the app cart at that index, then refreshes the badge and saves
        // the cart.
        goodscardAdapter.setMyonitemclicklistener(new GoodscardAdapter.myOnItemClickListener() {
            @Override
            public void itemAddClickListener(GoodscarListEntity.DataBean model, int number) {
                // The count can rise only while it stays within stock. For example, a count of 3
                // with stock 3 gives 4 > 3, so the "insufficient stock" toast shows and nothing
                // changes.
                int numberTemp = goodsDetailInfoList.get(number).getNumber();
                if ((numberTemp + 1) <= model.getProduct().getStock()) {
                    goodsDetailInfoList.get(number).setNumber(numberTemp + 1);
                    // Mirrors the new count into the app cart, which is what gets persisted and
                    // summed for the badge.
                    MyApplication.getInstance().getProductItemList().get(number).setNumber(numberTemp + 1);
                    goodscardAdapter.notifyDataSetChanged();
                    if (MyApplication.getInstance().getProductItemList().size() > 0) {
                        binding.llGoodscar.setVisibility(View.VISIBLE);
                        // The badge shows the total number of units, not the number of rows. For
                        // example, counts 2 and 3 give "5".
                        int sum = 0;
                        for (OrderItem item : MyApplication.getInstance().getProductItemList()) {
                            sum = sum + item.getNumber();
                        }
                        binding.tvGoodscarNum.setText(String.valueOf(sum));
                    } else {
                        binding.llGoodscar.setVisibility(View.GONE);
                    }
                    MMKV mmkv = MyApplication.getInstance().getMmkv();
                    // Saves the whole cart again as JSON so it survives restarts and matches what
                    // the badge shows.
                    mmkv.encode("GoodsCarStr", new Gson().toJson(MyApplication.getInstance().getProductItemList()));
                } else {
                    MyToastUtil.showCustomToast(ProductDetailActivity.this, "库存不足");
                }


            }

            @Override
            public void itemRemoveClickListener(GoodscarListEntity.DataBean model, int number) {
                // Lowers both copies by one. This callback never removes a row; only the delete
                // callback removes entries.
                int numberTemp = goodsDetailInfoList.get(number).getNumber();
                goodsDetailInfoList.get(number).setNumber(numberTemp - 1);
                MyApplication.getInstance().getProductItemList().get(number).setNumber(numberTemp - 1);
                goodscardAdapter.notifyDataSetChanged();
                if (MyApplication.getInstance().getProductItemList().size() > 0) {
                    binding.llGoodscar.setVisibility(View.VISIBLE);
                    int sum = 0;
                    for (OrderItem item : MyApplication.getInstance().getProductItemList()) {
                        sum = sum + item.getNumber();
                    }
                    binding.tvGoodscarNum.setText(String.valueOf(sum));
                } else {
                    binding.llGoodscar.setVisibility(View.GONE);
                }
                MMKV mmkv = MyApplication.getInstance().getMmkv();
                mmkv.encode("GoodsCarStr", new Gson().toJson(MyApplication.getInstance().getProductItemList()));
            }

            @Override
            public void itemDeleteClickListener(GoodscarListEntity.DataBean model, int number) {
                // Removes the row from both lists at the same index so later positions stay
                // aligned; if the cart becomes empty, the badge below is hidden.
                goodsDetailInfoList.remove(number);
                MyApplication.getInstance().getProductItemList().remove(number);
                goodscardAdapter.notifyDataSetChanged();
                if (MyApplication.getInstance().getProductItemList().size() > 0) {
                    binding.llGoodscar.setVisibility(View.VISIBLE);
                    int sum = 0;
                    for (OrderItem item : MyApplication.getInstance().getProductItemList()) {
                        sum = sum + item.getNumber();
                    }
                    binding.tvGoodscarNum.setText(String.valueOf(sum));
                } else {
                    binding.llGoodscar.setVisibility(View.GONE);
                }

                MMKV mmkv = MyApplication.getInstance().getMmkv();
                mmkv.encode("GoodsCarStr", new Gson().toJson(MyApplication.getInstance().getProductItemList()));
            }

            @Override
            public void itemTextClickListener(GoodscarListEntity.DataBean model, int number) {

            }

            @Override
            public void itemTextChangeClickListener(int numberIn, int number) {
                // Writes the typed quantity directly into both lists at the given position.
                goodsDetailInfoList.get(number).setNumber(numberIn);
                MyApplication.getInstance().getProductItemList().get(number).setNumber(numberIn);
                goodscardAdapter.notifyDataSetChanged();
                if (MyApplication.getInstance().getProductItemList().size() > 0) {
                    binding.llGoodscar.setVisibility(View.VISIBLE);
                    int sum = 0;
                    for (OrderItem item : MyApplication.getInstance().getProductItemList()) {
                        sum = sum + item.getNumber();
                    }
                    binding.tvGoodscarNum.setText(String.valueOf(sum));
                } else {
                    binding.llGoodscar.setVisibility(View.GONE);
                }
                MMKV mmkv = MyApplication.getInstance().getMmkv();
                mmkv.encode("GoodsCarStr", new Gson().toJson(MyApplication.getInstance().getProductItemList()));
            }
        });

        popGoodsCarBinding.ivClose.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Only closes the popup; cart changes made inside it have already been saved.
                popGoodscar.getPopupWindow().dismiss();
            }
        });

        popGoodsCarBinding.tvPay.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Opens the order screen in cart mode, without a product id, only when the cart
                // has entries; the popup closes in both cases.
                if (MyApplication.getInstance().getProductItemList().size() > 0) {
                    PayOrderActivity.start(ProductDetailActivity.this);
                }
                popGoodscar.getPopupWindow().dismiss();
            }
        });
    }

    private void initVideo() {
        // Hides the player's bottom progress bar and control strip so only the video surface and
        // poster show.
        binding.jzVideo.bottomProgressBar.setVisibility(View.GONE);
        binding.jzVideo.bottomContainer.setVisibility(View.GONE);
        Jzvd.setVideoImageDisplayType(2);

    }

    private void initView() {
        Intent intent = getIntent();
        getProductId = intent.getIntExtra("productId", 0);
        // Restores the badge from the cart the user already built, so it is correct as soon as the
        // screen opens.
        if (MyApplication.getInstance().getProductItemList().size() > 0) {
            binding.llGoodscar.setVisibility(View.VISIBLE);
            int sum = 0;
            for (OrderItem item : MyApplication.getInstance().getProductItemList()) {
                sum = sum + item.getNumber();
            }
            binding.tvGoodscarNum.setText(String.valueOf(sum));
        } else {
            binding.llGoodscar.setVisibility(View.GONE);
        }

        binding.llGoodscar.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                //弹出选择购买商品的对话框
                postGoodscarInfo();
                // The popup opens at once while the cart request is still running. Its rows update
                // when the response arrives, and until then it shows whatever the adapter last
                // held.
                popGoodscar.show(ProductDetailActivity.this.getWindow().getDecorView());
            }
        });

        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });

        binding.llKefu.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (MyApplication.getInstance().isLogin()) {
                    // Opens a chat with user id 0 and this greeting as the first message; users
                    // who are not logged in get the login prompt instead.
                    goChatOtherSendMessage(0, "您好，很高兴为您服务！");
                } else {
                    showLoginDialog();
                }
            }
        });
        //加入购物车
        binding.tvAddCar.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Ignores taps until the product details have loaded, because the id and stock
                // below come from productInfoEntity.
                if (productInfoEntity == null) return;

                if (MyApplication.getInstance().isLogin()) {
                    if (MyApplication.getInstance().getProductItemList().size() > 0) {
                        boolean isBuy = false;
                        int intTempFalse = 0;
                        // Scans the whole cart for this product's id and keeps the index of the
                        // last match, so a repeated tap raises the existing entry instead of
                        // adding a duplicate.
                        for (int i = 0; i < MyApplication.getInstance().getProductItemList().size(); i++) {
                            if (MyApplication.getInstance().getProductItemList().get(i).getProductId() == productInfoEntity.getData().getId()) {
                                isBuy = true;
                                intTempFalse = i;
                            }
                        }
                        if (isBuy) {
                            // Only raises the count while it is below stock. For example, a count
                            // of 5 with stock 5 shows the toast and the cart stays the same.
                            if (MyApplication.getInstance().getProductItemList().get(intTempFalse).getNumber() < productInfoEntity.getData().getStock()) {
                                MyApplication.getInstance().getProductItemList().get(intTempFalse).setNumber(MyApplication.getInstance().getProductItemList().get(intTempFalse).getNumber() + 1);
                            } else {
                                MyToastUtil.showCustomToast(ProductDetailActivity.this, "库存不足");
                            }
                        } else {
                            // Product not in the cart yet, so a new entry starts with quantity 1.
                            OrderItem orderItem = new OrderItem();
                            orderItem.setProductId(productInfoEntity.getData().getId());
                            orderItem.setNumber(1);
                            MyApplication.getInstance().getProductItemList().add(orderItem);
                        }
                    } else {
                        // Empty cart: the first entry is created the same way as in the not-found
                        // branch.
                        OrderItem orderItem = new OrderItem();
                        orderItem.setProductId(productInfoEntity.getData().getId());
                        orderItem.setNumber(1);
                        MyApplication.getInstance().getProductItemList().add(orderItem);
                    }
                    // The badge is shown and recomputed after every logged-in tap, even when the
                    // stock toast blocked the increase.
                    binding.llGoodscar.setVisibility(View.VISIBLE);
                    int sum = 0;
                    for (OrderItem item : MyApplication.getInstance().getProductItemList()) {
                        sum = sum + item.getNumber();
                    }
                    binding.tvGoodscarNum.setText(String.valueOf(sum));
                    MMKV mmkv = MyApplication.getInstance().getMmkv();
                    mmkv.encode("GoodsCarStr", new Gson().toJson(MyApplication.getInstance().getProductItemList()));
                } else {
                    showLoginDialog();
                }
            }
        });
        //立即购买
        binding.tvBuyNow.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (MyApplication.getInstance().isLogin()) {
                    // Buy now skips the cart and passes only this product's id to the order
                    // screen.
                    PayOrderActivity.start(ProductDetailActivity.this, getProductId);
                } else {
                    showLoginDialog();
                }
            }
        });
    }

    private void initWebview(WebView webView) {

        // A missing WebView or missing settings leaves the page unconfigured instead of throwing.
        if (webView == null) {
            return;
        }

        WebSettings settings = webView.getSettings();
        if (settings == null) {
            return;
        }

        settings.setJavaScriptEnabled(true);
        WebView.setWebContentsDebuggingEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setAllowFileAccess(false);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        // 下面两个方法，可以设置网页缩放来保证HTML5网页全部显示
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setLoadWithOverviewMode(true);
        // HTML5  API支持
        settings.setDomStorageEnabled(true);
        // 启用地理定位
        settings.setGeolocationEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //web页面优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);
        // 将图片调整到适合webView的大小
        settings.setLoadWithOverviewMode(true);
        //混合模式的处理
        settings.setMixedContentMode(0);

        // The client runs after each page load, including the description loaded by
        // loadDataWithBaseURL.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // 注入CSS样式
                String css =
                        "body { " +
                                "margin: 0 auto !important; " +
                                "max-width: 90% !important; " +
                                "padding: 0 16px !important; " +
                                "box-sizing: border-box !important; " +
                                "}";


                // Adds a style tag to the page head that centres the body and limits its width to
                // 90%. The CSS is placed inside a single-quoted JavaScript string, so it must not
                // contain single quotes or line breaks.
                view.loadUrl("javascript:(function() {" +
                        "var style = document.createElement('style');" +
                        "style.type = 'text/css';" +
                        "style.innerHTML = '" + css + "';" +
                        "document.head.appendChild(style);" +
                        "})()");
            }
        });


    }

    private void postGoodscarInfo() {

        // Sends the full local cart as JSON under "cart"; the server answers with product details
        // for each entry, and these fill the popup rows.
        EasyHttp.post("/UserApi/getCartList")
                .params("cart", new Gson().toJson(MyApplication.getInstance().getProductItemList()))
                .execute(new MyCallBack<GoodscarListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(ProductDetailActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(GoodscarListEntity data) {

                        // A null or empty response keeps the previous rows, so the popup may show
                        // stale data.
                        if (data == null) return;
                        if (data.getData().size() == 0) return;

                        // Replaces the list object itself; the popup callbacks then index into
                        // these new rows.
                        goodsDetailInfoList = data.getData();
                        goodscardAdapter.setDatas(goodsDetailInfoList);
                    }
                });
    }

    private void postProductInfo() {

        EasyHttp.post("/UserApi/getProductInfo")
                .params("productId", getProductId)
                .execute(new MyCallBack<ProductInfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                        MyToastUtil.showCustomToast(ProductDetailActivity.this, e.getMessage());

                    }

                    @Override
                    public void onSuccess(ProductInfoEntity data) {
                        // Storing the entity enables the add-to-cart button.
                        productInfoEntity = data;
                        // Clears any saved playback position for this video URL so the video
                        // starts from the beginning.
                        JZUtils.clearSavedProgress(ProductDetailActivity.this, data.getData().getVideo());
                        binding.jzVideo.setUp(data.getData().getVideo(), "");


                        //第一张图片作为视频封面
                        if (!data.getData().getImgs().equals("[]")) {
                            List<String> list_path = StringToListUtil.convertStringToList(data.getData().getImgs());
                            Log.i("ProductDetail", "list.get(0): " + list_path.get(0));
                            Glide.with(ProductDetailActivity.this)
                                    .load(list_path.get(0))
                                    .into(binding.jzVideo.posterImageView);
                        }

                        binding.tvPrice.setText(String.valueOf(data.getData().getPrice()));
                        // Shows stock and sales counts. For example, stock 12 and sold 3 produce
                        // "库存12 | 销售3".
                        binding.tvNum.setText(String.format("库存%d | 销售%d", data.getData().getStock(), data.getData().getSellNumber()));
                        binding.tvTitle.setText(String.valueOf(data.getData().getName()));
                        // The description view shows the product name, the same value as the
                        // title.
                        binding.tvDes.setText(String.valueOf(data.getData().getName()));

                        // Renders the server-provided HTML with no base URL, so relative links in
                        // it have nothing to resolve against.
                        binding.web.loadDataWithBaseURL(null, data.getData().getContent(), "text/html", "UTF-8", null);
                    }
                });
    }


    /**
     * 聊天界面
     *
     * @param touserid 要聊天的userid
     * @param message  初始消息
     */
    private void goChatOtherSendMessage(int touserid, String message) {
        // The wait dialog stays up until one of the callbacks calls TipDialog.dismiss.
        WaitDialog.show(this, "");
        EasyHttp.post("/UserApi/findChat")
                .params("toUserId", touserid)
                .execute(new MyCallBack<String>(this) {
                    @Override
                    public void onError(ApiException e) {
                        TipDialog.dismiss();
                        MyToastUtil.showCustomToast(ProductDetailActivity.this, "数据解析失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess(String data) {
                        TipDialog.dismiss();

                        Log.d("findChat", "原始响应: " + data);
                        try {
                            // Expects a body like {"data":{"id":N}}. Missing or null data or id
                            // values show a toast and stop, and any parse or cast exception is
                            // caught below.
                            JsonObject responseJson = new JsonParser().parse(data).getAsJsonObject();
                            if (responseJson == null || !responseJson.has("data") || responseJson.get("data").isJsonNull()) {
                                MyToastUtil.showCustomToast(ProductDetailActivity.this, "获取聊天信息失败");
                                return;
                            }

                            JsonObject dataObject = responseJson.get("data").getAsJsonObject();
                            if (dataObject == null || !dataObject.has("id") || dataObject.get("id").isJsonNull()) {
                                MyToastUtil.showCustomToast(ProductDetailActivity.this, "聊天ID无效");
                                return;
                            }

                            // Passes the chat id, the target user id and the first message to the
                            // chat screen.
                            int chatId = dataObject.get("id").getAsInt();
                            ChatActivity.start(ProductDetailActivity.this, chatId, touserid, message);

                        } catch (Exception e) {
                            Log.e("findChat", "JSON解析失败: " + e.getMessage());
                            MyToastUtil.showCustomToast(ProductDetailActivity.this, "数据解析失败，请稍后重试");
                        }
                    }
                });


    }


    /**
     * The extra key must match the "productId" key read in initView.
     */
    public static void start(Context context, int getProductId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", getProductId);
        context.startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases all players when the screen leaves the foreground so the video does not keep
        // playing in the background.
        MyJzvdStdAllNo.releaseAllVideos();
    }

    /**
     * Confirm opens the login screen and cancel just closes the dialog; a back press or an outside
     * tap also closes it because it is cancelable.
     */
    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ProductDetailActivity.this);
        builder.setTitle("提示").setMessage("需要登录").setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LoginActivity.start(ProductDetailActivity.this);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setCancelable(true);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


}
