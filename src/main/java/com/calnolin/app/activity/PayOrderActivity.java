/*
 * Runs the order-submission screen: it loads a priced preview of the items being bought, lets the
 * user change quantities, pick an address and a coupon, then creates an order on the server and
 * launches WeChat Pay with the returned parameters. The item list starts either as one product
 * with quantity 1 or as the application-wide cart, and in cart mode every quantity change is
 * mirrored into that shared list and persisted to MMKV. Address, coupon and payment results arrive
 * as JSON strings or codes over LiveEventBus channels observed in initView. A failed or cancelled
 * payment starts a 30-minute countdown shown in a dialog whose confirm button asks the server for
 * fresh payment parameters for the same order number.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.adapter.GoodscardAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityPayOrderBinding;
import com.calnolin.app.databinding.DialogEnsureTextBinding;
import com.calnolin.app.dialog.DilogEnsureText;
import com.calnolin.app.entity.AddressBean;
import com.calnolin.app.entity.AddressListEntity;
import com.calnolin.app.entity.CouponBean;
import com.calnolin.app.entity.GoodscarListEntity;
import com.calnolin.app.entity.OrderItem;
import com.calnolin.app.entity.PayOrderEntity;
import com.calnolin.app.entity.PaymentEntity;
import com.calnolin.app.entity.Product;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.PUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 提交订单界面
 */
public class PayOrderActivity extends BaseActivity {

    /**
     * Created in onCreate before anything else, so every later method can use it without a null
     * check.
     */
    private ActivityPayOrderBinding binding;
    //商品清单
    List<GoodscarListEntity.DataBean> goodsDetailInfoList;
    /**
     * Shows goodsDetailInfoList; its callbacks report positions that index straight into that
     * list.
     */
    GoodscardAdapter goodscardAdapter;
    //商品清单布局管理器
    LinearLayoutManager linearLayoutManagerGoodscard;
    // 总金额
    double allPrice;

    /**
     * Product id from the launching intent; 0 means the screen was opened from the cart (the extra
     * is absent), any other value means a single product was bought directly.
     */
    private int getProductId;

    //地址信息
    private AddressBean addressBean;

    //优惠券信息
    private CouponBean couponBean;

    /**
     * Opens in cart mode: with no "productId" extra, getIntExtra later falls back to 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PayOrderActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens in single-product mode; the preview request then asks for this product with quantity
     * 1.
     */
    public static void start(Context context, int productId) {
        Intent intent = new Intent(context, PayOrderActivity.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    /**
     * The address list and the item preview are requested independently, so either response can
     * arrive first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = (ActivityPayOrderBinding) DataBindingUtil.setContentView(this, R.layout.activity_pay_order);
        super.onCreate(savedInstanceState);
        initView();
        dialogInit();

        postGoodscarInfo(false);
        postAddressList();
    }

    /**
     * Order number from the last successful makeOrder call; the retry button in the failure dialog
     * sends it back to the server, and it stays null until an order has been created.
     */
    private String payOrderNo;

    //-----------------------------倒计时组件-----------------------------
    private long timeLeftInMillis = 30 * 60 * 1000; // 30分钟，单位：毫秒
    /**
     * At most one timer runs: startTimer cancels the previous one, and onDestroy cancels the last
     * so no further ticks write into the dialog after the screen is gone.
     */
    private CountDownTimer countDownTimer;

    /**
     * Counts down from whatever timeLeftInMillis holds, so callers reset it to 30 minutes first to
     * restart the full window.
     */
    private void startTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every 1000 ms; each tick saves the remaining time back into timeLeftInMillis,
        // which is what updateTimer reads.
        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftInMillis = millisUntilFinished;
                updateTimer();
            }

            @Override
            public void onFinish() {
                // At the end the dialog text is replaced by a bare "00:00" instead of the full
                // sentence.
                dialogPayFailedBinding.etContent.setText("00:00");
            }
        }.start();
    }

    /**
     * Formats the remaining time into the failure dialog text. Example: 754000 ms gives 754 s,
     * which is 12 minutes and 34 seconds, shown as "12分34秒".
     */
    private void updateTimer() {
        // The millisecond value is cut to whole seconds and cast to int before dividing, so
        // partial seconds are dropped.
        int minutes = (int) (timeLeftInMillis / 1000) / 60;
        int seconds = (int) (timeLeftInMillis / 1000) % 60;

        // %02d pads to two digits, so 5 minutes 7 seconds becomes "05分07秒".
        String timeFormatted = String.format("%02d分%02d秒", minutes, seconds);
        dialogPayFailedBinding.etContent.setText(String.format("请在%s内支付完成，过时将取消", timeFormatted));
    }
    //-----------------------------倒计时组件-----------------------------

    //-----------------------------支付状态弹框-----------------------------
    DilogEnsureText dialogPaySucceed;
    /**
     * Bindings are taken from each builder so the texts and click handlers can be set after
     * create().
     */
    DialogEnsureTextBinding dialogPaySucceedBinding;
    DilogEnsureText dialogPayFailed;
    DialogEnsureTextBinding dialogPayFailedBinding;

    /**
     * Builds the success and failure dialogs once, up front; the wxPay observer only calls show()
     * on them, and the timer writes into the failure dialog's content view.
     */
    private void dialogInit() {
        DilogEnsureText.Builder builderSucceed = new DilogEnsureText.Builder(this);
        dialogPaySucceed = builderSucceed.create();
        if (dialogPaySucceed.getWindow() != null) {
            WindowManager.LayoutParams lp = dialogPaySucceed.getWindow().getAttributes();
            // Dialog width is the screen width minus the dp_30 dimension, leaving a margin at the
            // sides; the height wraps the content.
            lp.width = (int) (PUtil.getScreenW(this) - getResources().getDimension(R.dimen.dp_30));
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogPaySucceed.getWindow().setAttributes(lp);
        }
        dialogPaySucceedBinding = builderSucceed.getDialogEnsureTextBinding();

        dialogPaySucceedBinding.etContent.setText("可以在个人中心“我的订单”查看");
        dialogPaySucceedBinding.tvCancel.setText("关闭");
        dialogPaySucceedBinding.tvEnsure.setText("查看订单");
        dialogPaySucceedBinding.tvCancel.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogPaySucceed.dismiss();
            }
        });
        dialogPaySucceedBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Opens the order list with argument 0 before closing this dialog.
                OrderListActivity.start(PayOrderActivity.this, 0);
                dialogPaySucceed.dismiss();
            }
        });

        DilogEnsureText.Builder builderFailed = new DilogEnsureText.Builder(this);
        dialogPayFailed = builderFailed.create();
        if (dialogPayFailed.getWindow() != null) {
            WindowManager.LayoutParams lp = dialogPayFailed.getWindow().getAttributes();
            lp.width = (int) (PUtil.getScreenW(this) - getResources().getDimension(R.dimen.dp_30));
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogPayFailed.getWindow().setAttributes(lp);
        }
        dialogPayFailedBinding = builderFailed.getDialogEnsureTextBinding();
        // Initial text matches what updateTimer produces for a full 30-minute window.
        dialogPayFailedBinding.etContent.setText("请在30分00秒内支付完成，过时将取消");
        dialogPayFailedBinding.tvCancel.setText("关闭");
        dialogPayFailedBinding.tvEnsure.setText("继续支付");
        dialogPayFailedBinding.tvCancel.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogPayFailed.dismiss();
            }
        });
        dialogPayFailedBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Retries payment for the existing order instead of creating a new one; if
                // payOrderNo is still null the server receives no valid order number.
                postPayOrder(payOrderNo);
                dialogPayFailed.dismiss();
            }
        });

    }
    //-----------------------------支付状态弹框-----------------------------

    private void initView() {
        // 0 selects cart mode; see the field comment.
        getProductId = getIntent().getIntExtra("productId", 0);

        //注册APP到微信
        MyApplication.getInstance().setApi(WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true));

        // Starts empty so calculatePrice and the click handlers can iterate it before the preview
        // response replaces it.
        goodsDetailInfoList = new ArrayList<>();
        goodscardAdapter = new GoodscardAdapter(this);
        linearLayoutManagerGoodscard = new LinearLayoutManager(this);
        linearLayoutManagerGoodscard.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycGoodscar.setAdapter(goodscardAdapter);
        binding.recycGoodscar.setLayoutManager(linearLayoutManagerGoodscard);

        // Each quantity callback updates the displayed list and, in cart mode, the same position
        // of the application-wide list, so both lists must keep the same order; then it refreshes
        // the price and saves the cart.
        goodscardAdapter.setMyonitemclicklistener(new GoodscardAdapter.myOnItemClickListener() {

            @Override
            public void itemTextClickListener(GoodscarListEntity.DataBean itemInfo, int position) {
            }

            @Override
            public void itemAddClickListener(GoodscarListEntity.DataBean itemInfo, int position) {
                // The new count is read from the displayed list, not from itemInfo, so it reflects
                // earlier changes on this screen.
                int afterNum = goodsDetailInfoList.get(position).getNumber() + 1;
                // Stock check: with stock 3 and a current count of 3, afterNum is 4 and the toast
                // is shown instead.
                if (afterNum <= itemInfo.getProduct().getStock()) {
                    goodsDetailInfoList.get(position).setNumber(afterNum);
                    // Only cart mode touches the shared list; in single-product mode that list
                    // belongs to the cart and is left alone.
                    if (getProductId == 0) {
                        MyApplication.getInstance().getProductItemList().get(position).setNumber(afterNum);
                    }
                    goodscardAdapter.notifyDataSetChanged();
                    calculatePrice();
                    // Stores the whole shared list as JSON under "GoodsCarStr" so the cart
                    // survives a restart. No coupon check is needed here because adding only
                    // raises the total.
                    if (getProductId == 0) {
                        MMKV mmkv = MyApplication.getInstance().getMmkv();
                        mmkv.encode("GoodsCarStr", new Gson().toJson(MyApplication.getInstance().getProductItemList()));
                    }
                } else {
                    MyToastUtil.showCustomToast(PayOrderActivity.this, "库存不足");
                }
            }

            @Override
            public void itemDeleteClickListener(GoodscarListEntity.DataBean itemInfo, int position) {
                // Removes from both lists at the same index before notifying the adapter, keeping
                // positions aligned for later callbacks.
                goodsDetailInfoList.remove(position);
                if (getProductId == 0) {
                    MyApplication.getInstance().getProductItemList().remove(position);
                }
                goodscardAdapter.notifyDataSetChanged();

                // Recomputes the subtotal locally to test the coupon before calculatePrice runs.
                double totalPrice = 0;
                if (goodsDetailInfoList != null && goodsDetailInfoList.size() > 0) {
                    for (GoodscarListEntity.DataBean cartItem : goodsDetailInfoList) {
                        double lineTotal = cartItem.getProduct().getPrice() * cartItem.getNumber();
                        totalPrice = totalPrice + lineTotal;
                    }
                }
                // A coupon worth more than the new subtotal is dropped. Example: subtotal 8.00
                // with a coupon of 10 clears the coupon and shows the toast.
                if (couponBean != null && totalPrice < couponBean.getValue()) {
                    clearCouponBean();
                    MyToastUtil.showCustomToast(PayOrderActivity.this, "优惠券不符合要求，优惠券已清除");
                }

                calculatePrice();
                if (getProductId == 0) {
                    MMKV mmkv = MyApplication.getInstance().getMmkv();
                    mmkv.encode("GoodsCarStr", new Gson().toJson(MyApplication.getInstance().getProductItemList()));
                }
            }

            @Override
            public void itemRemoveClickListener(GoodscarListEntity.DataBean itemInfo, int position) {
                // Decreases by one with no lower bound in this handler.
                int beforeNum = goodsDetailInfoList.get(position).getNumber() - 1;
                goodsDetailInfoList.get(position).setNumber(beforeNum);
                if (getProductId == 0) {
                    MyApplication.getInstance().getProductItemList().get(position).setNumber(beforeNum);
                }
                goodscardAdapter.notifyDataSetChanged();

                double totalPrice = 0;
                if (goodsDetailInfoList.size() > 0) {
                    for (GoodscarListEntity.DataBean cartItem : goodsDetailInfoList) {
                        double lineTotal = cartItem.getProduct().getPrice() * cartItem.getNumber();
                        totalPrice = totalPrice + lineTotal;
                    }
                }
                // Same coupon rule as on delete: a subtotal below the coupon value removes the
                // coupon before the price is redrawn.
                if (couponBean != null && totalPrice < couponBean.getValue()) {
                    clearCouponBean();
                    MyToastUtil.showCustomToast(PayOrderActivity.this, "优惠券不符合要求，优惠券已清除");
                }

                calculatePrice();
                if (getProductId == 0) {
                    MMKV mmkv = MyApplication.getInstance().getMmkv();
                    mmkv.encode("GoodsCarStr", new Gson().toJson(MyApplication.getInstance().getProductItemList()));
                }
            }

            @Override
            public void itemTextChangeClickListener(int afterNum, int position) {
                // The typed count is stored as given; no stock check is made on this path.
                goodsDetailInfoList.get(position).setNumber(afterNum);
                if (getProductId == 0) {
                    MyApplication.getInstance().getProductItemList().get(position).setNumber(afterNum);
                }
                goodscardAdapter.notifyDataSetChanged();

                double totalPrice = 0;
                if (goodsDetailInfoList.size() > 0) {
                    for (GoodscarListEntity.DataBean cartItem : goodsDetailInfoList) {
                        double lineTotal = cartItem.getProduct().getPrice() * cartItem.getNumber();
                        totalPrice = totalPrice + lineTotal;
                    }
                }
                // Same coupon rule again, applied after the edited count is included in the
                // subtotal.
                if (couponBean != null && totalPrice < couponBean.getValue()) {
                    clearCouponBean();
                    MyToastUtil.showCustomToast(PayOrderActivity.this, "优惠券不符合要求，优惠券已清除");
                }

                calculatePrice();
                if (getProductId == 0) {
                    MMKV mmkv = MyApplication.getInstance().getMmkv();
                    mmkv.encode("GoodsCarStr", new Gson().toJson(MyApplication.getInstance().getProductItemList()));
                }
            }
        });

        //收到关于地址的广播
        LiveEventBus
                .get("chooseAddress", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // The address picker sends the chosen address as JSON; it replaces any
                        // default loaded by postAddressList.
                        addressBean = new Gson().fromJson(s, AddressBean.class);
                        getFreight();

                        binding.llHaveAddress.setVisibility(View.VISIBLE);
                        binding.tvNoAddress.setVisibility(View.GONE);
                        binding.tvAddress.setText(addressBean.getDetail());
                        binding.tvNameTele.setText(addressBean.getUserName() + "  " + addressBean.getMobile());
                    }
                });

        //优惠券信息
        LiveEventBus
                .get("couponBeanStr", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String itemString) {
                        // The coupon picker sends the chosen coupon as JSON; calculatePrice then
                        // subtracts its value from the subtotal.
                        couponBean = new Gson().fromJson(itemString, CouponBean.class);

                        binding.llCouponPrice.setVisibility(View.VISIBLE);
                        binding.tvNoCoupon.setVisibility(View.GONE);
                        binding.tvCouponPrice.setText(String.valueOf(couponBean.getValue()));

                        calculatePrice();
                    }
                });

        //支付结果
        LiveEventBus
                .get("wxPay", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String payResult) {
                        // Result codes from the payment callback: "1" shows the success dialog;
                        // "2" and "3" both reset the window to 30 minutes, restart the countdown
                        // and show the failure dialog; any other value is ignored.
                        if (payResult.equals("1")) {
                            //处理订单成功的结果-弹框
                            dialogPaySucceed.show();
                        } else if (payResult.equals("2")) {
                            //处理订单失败或者用户取消的结果
                            timeLeftInMillis = 30 * 60 * 1000;
                            // Restarting after the reset means each failure shows a fresh
                            // 30-minute countdown, not the remainder of an earlier one.
                            startTimer();
                            dialogPayFailed.show();
                        } else if (payResult.equals("3")) {
                            timeLeftInMillis = 30 * 60 * 1000;
                            startTimer();
                            //处理订单失败或者用户取消的结果
                            dialogPayFailed.show();
                        }
                    }
                });

        //点击事件
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        // With an address already loaded the user picks from the list; with none the add-address
        // screen opens, called with true.
        binding.llAddress.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (addressBean != null) {
                    AddressChooseActivity.start(PayOrderActivity.this);
                } else {
                    AddressAddActivity.start(PayOrderActivity.this, true);
                }
            }
        });
        binding.llCoupon.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // allPrice is 0 before the preview arrives or when the list is empty, which blocks
                // opening the coupon chooser.
                if (allPrice > 0) {
                    // One type id per line item, so duplicate ids appear when several items share
                    // a type; the chooser also receives allPrice, the subtotal before any coupon.
                    ArrayList<String> productTypeId = new ArrayList<>();
                    for (GoodscarListEntity.DataBean cartItem : goodsDetailInfoList) {
                        productTypeId.add(String.valueOf(cartItem.getProduct().getTypeId()));
                    }
                    CouponChooseListActivity.start(PayOrderActivity.this, allPrice, productTypeId);
                } else {
                    MyToastUtil.showCustomToast(PayOrderActivity.this, "没有商品信息");
                }
            }
        });
        binding.tvPay.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // An address is required because postOrderInfo sends addressBean.getId().
                if (addressBean == null) {
                    MyToastUtil.showCustomToast(PayOrderActivity.this, "请选择收货地址");
                } else {
                    // Submitting first re-requests the item list with the current quantities, so
                    // the order is built from server-returned prices rather than the values shown
                    // on screen.
                    postGoodscarInfo(true);
                }
            }
        });
    }

    //计算价格
    private void calculatePrice() {
        // allPrice always holds the subtotal without the coupon; the discount is applied only to
        // the displayed text.
        allPrice = 0;
        // An empty list shows "0" and leaves allPrice at 0.
        if (goodsDetailInfoList.size() > 0) {
            for (GoodscarListEntity.DataBean cartItem : goodsDetailInfoList) {
                allPrice = allPrice + cartItem.getProduct().getPrice() * cartItem.getNumber();
            }

            //如果有优惠券，算一下优惠后价格。被广播重新调用的计算金额，会把支付价格刷新一遍
            if (couponBean != null) {
                // Example: 12.5 × 2 plus 30 × 1 gives 55.0; with a coupon of 10 the label shows
                // "45.00".
                binding.tvPrice.setText(String.format("%.2f", (allPrice - couponBean.getValue())));
            } else {
                binding.tvPrice.setText(String.format("%.2f", allPrice));
            }
        } else {
            // Shown without decimals, unlike the formatted branch.
            binding.tvPrice.setText("0");
        }
    }

    //获取商品冗余信息
    private Product copyInnerData(GoodscarListEntity.DataBean.ProductBean productBean) {
        // Copies the product fields from the cart response into the entity sent with makeOrder.
        Product product = new Product();

        product.setSellNumber(productBean.getSellNumber());
        product.setU8Product(productBean.getU8Product());                       //U8编码
        product.setJdSkuId(productBean.getJdSkuId());                           //京东skuId
        product.setReceiveStore(productBean.getReceiveStore());                 //收货仓
        product.setTmSkuId(productBean.getTmSkuId());                           //天猫skuId
        product.setUpdateTime(productBean.getUpdateTime());                     //更新时间
        product.setVideo(productBean.getVideo());                               //视频
        product.setContent(productBean.getContent());                           //详情
        product.setCreateTime(productBean.getCreateTime());                     //创建时间
        product.setIsDealerShow(productBean.getIsDealerShow());                 //经销商是否展示
        product.setPrice(productBean.getPrice());                               //价格
        product.setTmProductId(productBean.getTmProductId());                   //天猫商品id
        product.setSendStore(productBean.getSendStore());                       //发货仓
        product.setName(productBean.getName());                                 //商品标题
        product.setTypeId(productBean.getTypeId());                             //商品类型
        product.setId(productBean.getId());                                     //商品id
        product.setStock(productBean.getStock());                               //库存
        product.setStatus(productBean.getStatus());                             //状态

        //String转List<String>
        if (!TextUtils.isEmpty(productBean.getImgs())) {
            // The images come as a JSON array in a string and are parsed into a list; an empty or
            // null string leaves the product's image list unset.
            Type type = new TypeToken<List<String>>() {
            }.getType();
            List<String> statusList = new Gson().fromJson(productBean.getImgs(), type);
            product.setImgs(statusList);
        }

        return product;
    }

    //删除优惠券信息
    private void clearCouponBean() {
        // Only resets the coupon and its views; callers call calculatePrice afterwards to refresh
        // the total.
        couponBean = null;
        binding.llCouponPrice.setVisibility(View.GONE);
        binding.tvNoCoupon.setVisibility(View.VISIBLE);
    }


    //获取运费，暂未实现
    private void getFreight() {
    }

    /**
     * 获取商品预览信息
     *
     * @param toPayorder false获取预览信息，  true提交订单
     */
    private void postGoodscarInfo(boolean toPayorder) {
        // Built differently per mode: on submit it mirrors the displayed list, on preview it comes
        // from the intent id or from the shared cart.
        List<OrderItem> cartListNumber = new ArrayList<>();
        // Submit path: sends only product id and current quantity for each displayed line.
        if (toPayorder) {
            for (GoodscarListEntity.DataBean cartItem : goodsDetailInfoList) {
                OrderItem orderItem = new OrderItem();
                orderItem.setProductId(cartItem.getProductId());
                orderItem.setNumber(cartItem.getNumber());
                cartListNumber.add(orderItem);
            }
        } else {
            // Single-product preview asks for exactly one unit of the given product.
            if (getProductId != 0) {
                //单个商品进来默认传1
                OrderItem orderItem = new OrderItem();
                orderItem.setProductId(getProductId);
                orderItem.setNumber(1);
                cartListNumber.add(orderItem);
            } else {
                // Cart preview forwards the shared OrderItem objects as they are.
                for (OrderItem cartItem : MyApplication.getInstance().getProductItemList()) {
                    cartListNumber.add(cartItem);
                }
            }
        }
        // The item list goes as one JSON string in the "cart" parameter.
        PostRequest postRequest = EasyHttp.post("/UserApi/getCartList");
        postRequest.params("cart", new Gson().toJson(cartListNumber));
        postRequest.execute(new MyCallBack<GoodscarListEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(PayOrderActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(GoodscarListEntity demoCategory) {
                // A null or empty response changes nothing: no order is placed and the list is not
                // replaced.
                if (demoCategory != null && demoCategory.getData().size() != 0) {
                    // The flag given to this method decides whether the response is placed as an
                    // order or replaces the displayed list.
                    if (toPayorder) {
                        postOrderInfo(demoCategory);
                    } else {
                        // Replaces the list reference, so later callbacks and calculatePrice work
                        // on the server's objects.
                        goodsDetailInfoList = demoCategory.getData();
                        goodscardAdapter.setDatas(goodsDetailInfoList);
                        calculatePrice();
                    }
                }
            }
        });
    }

    //提交订单，跳转微信支付
    private void postOrderInfo(GoodscarListEntity demoCategory) {
        // Built from the fresh response passed in, so each item carries the price the server just
        // returned.
        List<OrderItem> cartListNumber = new ArrayList<>();
        for (GoodscarListEntity.DataBean cartItem : demoCategory.getData()) {
            OrderItem orderItem = new OrderItem();
            orderItem.setProductId(cartItem.getProductId());
            orderItem.setNumber(cartItem.getNumber());
            // Unit price and a full product copy are sent alongside product id and quantity.
            orderItem.setPrice(cartItem.getProduct().getPrice());
            orderItem.setProduct(copyInnerData(cartItem.getProduct()));
            cartListNumber.add(orderItem);
        }
        PostRequest postRequest = EasyHttp.post("/UserApi/makeOrder");
        postRequest.params("type", 1);
        // An empty remark is sent as an empty string.
        postRequest.params("detail", TextUtils.isEmpty(binding.etRemark.getText()) ? "" : binding.etRemark.getText().toString());
        postRequest.params("products", new Gson().toJson(cartListNumber));
        postRequest.params("prescriptionId", 0);
        postRequest.params("clinic_id", 0);
        postRequest.params("payType", "wechatPay");
        postRequest.params("addressId", addressBean.getId());
        // 0 is sent when no coupon is selected.
        postRequest.params("couponUserId", couponBean != null ? couponBean.getCouponUserId() : 0);
        postRequest.execute(new MyCallBack<PayOrderEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(PayOrderActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(PayOrderEntity demoCategory) {
                // The order number is saved before payment starts so the failure dialog can retry
                // this order.
                PayOrderActivity.this.payOrderNo = demoCategory.getData().getOrderNo();
                PayOrderActivity.this.openWXAppToPay(demoCategory);
            }
        });
    }

    //跳转微信
    private void openWXAppToPay(PayOrderEntity demoCategory) {
        // Missing payment info stops here with a toast; the order already exists on the server and
        // payOrderNo is set.
        if (demoCategory.getData().getPayInfo() == null) {
            MyToastUtil.showCustomToast(this, "微信支付信息有误");
            return;
        }
        // 拉取支付
        JSONObject json = new JSONObject();
        // Each field is copied from the server's payment info; the server supplies the signature.
        PayReq req = new PayReq();
        req.appId = demoCategory.getData().getPayInfo().getAppid();
        req.partnerId = demoCategory.getData().getPayInfo().getPartnerid();
        req.prepayId = demoCategory.getData().getPayInfo().getPrepayid();
        req.nonceStr = demoCategory.getData().getPayInfo().getNoncestr();
        req.timeStamp = demoCategory.getData().getPayInfo().getTimestamp();
        // Fixed package value the WeChat Pay SDK expects for app payments.
        req.packageValue = "Sign=WXPay";
        req.sign = demoCategory.getData().getPayInfo().getSign();
        // Uses the API object registered in initView; the outcome comes back on the "wxPay"
        // channel.
        MyApplication.getInstance().getApi().sendReq(req);
    }

    //再次拉取支付
    private void postPayOrder(String orderNo) {
        // Asks the server for new payment parameters for an existing order, identified by orderNo.
        PostRequest postRequest = EasyHttp.post("/UserApi/payOrder");
        postRequest.params("appType", "android");
        postRequest.params("orderNo", orderNo);
        postRequest.params("payType", "wechatPay");
        postRequest.execute(new MyCallBack<PaymentEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(PayOrderActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(PaymentEntity demoCategory) {
                PayOrderActivity.this.openWXAppToPayNew(demoCategory);
            }
        });
    }

    //获取地址列表
    private void postAddressList() {
        // Loads the saved addresses to preselect the default one.
        PostRequest postRequest = EasyHttp.post("/UserApi/getAddressList");
        postRequest.execute(new MyCallBack<AddressListEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(PayOrderActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(AddressListEntity demoCategory) {
                // A non-empty list shows the address panel even if no entry is marked default.
                if (demoCategory.getData().size() > 0) {
                    binding.llHaveAddress.setVisibility(View.VISIBLE);
                    binding.tvNoAddress.setVisibility(View.GONE);
                    for (AddressBean address : demoCategory.getData()) {

                        // Only entries with isDefault == 1 are taken; if several are marked, the
                        // last one wins, and if none is, addressBean stays as it was.
                        if (address.getIsDefault() == 1) {
                            addressBean = address;
                            binding.tvAddress.setText(address.getDetail());
                            binding.tvNameTele.setText(address.getUserName() + "  " + address.getMobile());
                        }
                    }
                } else {
                    binding.llHaveAddress.setVisibility(View.GONE);
                    binding.tvNoAddress.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //再次拉取支付
    private void openWXAppToPayNew(PaymentEntity paymentEntity) {
        // Only a null entity is caught here; its data object is read without a check.
        if (paymentEntity == null) {
            MyToastUtil.showCustomToast(this, "微信支付信息有误");
            return;
        }
        // 拉取支付
        JSONObject json = new JSONObject();
        PayReq req = new PayReq();
        // Same request fields as the first payment, read from the payment response's data.
        req.appId = paymentEntity.getData().getAppid();
        req.partnerId = paymentEntity.getData().getPartnerid();
        req.prepayId = paymentEntity.getData().getPrepayid();
        req.nonceStr = paymentEntity.getData().getNoncestr();
        req.timeStamp = paymentEntity.getData().getTimestamp();
        req.packageValue = "Sign=WXPay";
        req.sign = paymentEntity.getData().getSign();
        MyApplication.getInstance().getApi().sendReq(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the screen is destroyed so pending ticks stop writing into the
        // dialog.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
