/*
 * Shows one order's details, fetched from the server by the order number in the launching intent,
 * and offers the actions that the order's status allows: cancel, pay through WeChat, ask for
 * shipping, track, confirm receipt or start after-sales. onCreate wires the views and two confirm
 * dialogs before the first load. postOrderDetail then fills the labels, picks a goods or drug
 * adapter by order type and decides which action buttons are visible. The loaded response is kept
 * in orderDetailEntity, and the button handlers read the order number or pay type from it, so
 * those actions depend on a load having succeeded. Actions that change the order reload it on
 * success, a payment result on the wxPay event channel reloads it too, and the two chat helpers
 * look up a conversation before opening ChatActivity with a first message.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.adapter.OrderDetailDrugAdapter;
import com.calnolin.app.adapter.OrderDetailGoodsAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityOrderDetailBinding;
import com.calnolin.app.databinding.DialogEnsureTextBinding;
import com.calnolin.app.dialog.DilogEnsureText;
import com.calnolin.app.entity.BaseEntity;
import com.calnolin.app.entity.PrescriptionEntity.DrugItem;
import com.calnolin.app.entity.OrderDetailEntity;
import com.calnolin.app.entity.OrderItem;
import com.calnolin.app.entity.PaymentEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.ClipboardUtil;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.PUtil;
import com.calnolin.app.util.TimeUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderDetailActivity extends BaseActivity {
    private ActivityOrderDetailBinding binding;
    /**
     * Order number read from the launching intent in initView; it is the only key postOrderDetail
     * sends, so every reload refers to the order this screen was opened for.
     */
    private String getOrderNo;
    private OrderDetailGoodsAdapter orderDetailGoodsAdapter;
    private OrderDetailDrugAdapter orderDetailDrugAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Hold the last parsed product rows; postOrderDetail replaces them with new lists rather than
     * editing them, and only the list matching the order type is refreshed.
     */
    List<OrderItem> orderProductOutBeanList;
    List<DrugItem> orderProductDrugBeanList;
    /**
     * Last successful getOrderInfo response; it stays null until the first load returns, and the
     * cancel, pay, track, after-sales and confirm actions take their order data from it.
     */
    private OrderDetailEntity orderDetailEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view is bound before super.onCreate, and the calls below are ordered so that
        // initView sets the order number and adapters, and dialogInit builds the dialogs, before
        // postOrderDetail's request is sent.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        super.onCreate(savedInstanceState);
        initView();
        dialogInit();
        postOrderDetail();
    }

    /**
     * Two confirm dialogs built once in dialogInit and reused: one asks before requesting
     * after-sales service, the other before confirming receipt.
     */
    DilogEnsureText dialogApplyAfterSafe;
    DialogEnsureTextBinding dialogApplyAfterSafeBinding;
    DilogEnsureText dialogEnsureGoods;
    DialogEnsureTextBinding dialogEnsureGoodsBinding;

    private void dialogInit() {
        // Each dialog gets its own builder because the builder also hands back the binding whose
        // text views are filled in below.
        DilogEnsureText.Builder mBuilder = new DilogEnsureText.Builder(this);
        dialogApplyAfterSafe = mBuilder.create();
        WindowManager.LayoutParams attributes = null;
        if (dialogApplyAfterSafe.getWindow() != null) {
            attributes = dialogApplyAfterSafe.getWindow().getAttributes();
            // The dialog is screen width minus dp_30, which leaves a margin on both sides.
            attributes.width = (int) (PUtil.getScreenW(this) - getResources().getDimension(R.dimen.dp_30));
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogApplyAfterSafe.getWindow().setAttributes(attributes);
        }
        dialogApplyAfterSafeBinding = mBuilder.getDialogEnsureTextBinding();
        dialogApplyAfterSafeBinding.tvTitle.setText("提示");
        dialogApplyAfterSafeBinding.etContent.setText("是否申请售后？");
        dialogApplyAfterSafeBinding.tvCancel.setText("取消");
        dialogApplyAfterSafeBinding.tvEnsure.setText("确定");
        dialogApplyAfterSafeBinding.tvCancel.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogApplyAfterSafe.dismiss();
            }
        });
        // Confirming starts the after-sales request and closes the dialog at once; the request's
        // result arrives later through postApplyAfterSafe's callback.
        dialogApplyAfterSafeBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                postApplyAfterSafe();
                dialogApplyAfterSafe.dismiss();
            }
        });
        DilogEnsureText.Builder ensureGoodsBuilder = new DilogEnsureText.Builder(this);
        dialogEnsureGoods = ensureGoodsBuilder.create();
        WindowManager.LayoutParams ensureGoodsAttributes = null;
        if (dialogEnsureGoods.getWindow() != null) {
            ensureGoodsAttributes = dialogEnsureGoods.getWindow().getAttributes();
            // Sized the same way as the after-sales dialog above.
            ensureGoodsAttributes.width = (int) (PUtil.getScreenW(this) - getResources().getDimension(R.dimen.dp_30));
            ensureGoodsAttributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogEnsureGoods.getWindow().setAttributes(ensureGoodsAttributes);
        }
        // This dialog gets no title; only the message and the two button labels are set.
        dialogEnsureGoodsBinding = ensureGoodsBuilder.getDialogEnsureTextBinding();
        dialogEnsureGoodsBinding.etContent.setText("是否确认收货？");
        dialogEnsureGoodsBinding.tvCancel.setText("取消");
        dialogEnsureGoodsBinding.tvEnsure.setText("确定");
        dialogEnsureGoodsBinding.tvCancel.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogEnsureGoods.dismiss();
            }
        });
        // Confirming receipt sends the request, and its success handler reloads the order so the
        // status and buttons move on.
        dialogEnsureGoodsBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                postEnsureGoods();
                dialogEnsureGoods.dismiss();
            }
        });
    }

    /**
     * Looks up the chat with toUserId and opens ChatActivity carrying a ready-made first message;
     * the only caller is the shipping reminder button, with user id 0.
     */
    private void goChat(int toUserId, String text) {
        //调用已有会话
        WaitDialog.show(this, "");
        EasyHttp.post("/UserApi/findChat")
                .params("toUserId", toUserId)
                .execute(new MyCallBack<String>(this) {
                    @Override
                    public void onError(ApiException e) {
                        TipDialog.dismiss();
                        MyToastUtil.showCustomToast(OrderDetailActivity.this, "数据解析失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess(String response) {
                        TipDialog.dismiss();
                        // 打印原始响应，方便调试
                        Log.d("findChat", "原始响应: " + response);

                        try {
                            // 使用Gson解析
                            JsonObject responseObj = new JsonParser().parse(response).getAsJsonObject();

                            // 检查data是否为空
                            if (responseObj == null || !responseObj.has("data") || responseObj.get("data").isJsonNull()) {
                                MyToastUtil.showCustomToast(OrderDetailActivity.this, "获取聊天信息失败");
                                return;
                            }

                            JsonObject dataObj = responseObj.get("data").getAsJsonObject();
                            // A missing data object and a missing or null id both stop here with a
                            // toast, so ChatActivity is only started with an id taken from the
                            // response.
                            if (dataObj == null || !dataObj.has("id") || dataObj.get("id").isJsonNull()) {
                                MyToastUtil.showCustomToast(OrderDetailActivity.this, "聊天ID无效");
                                return;
                            }

                            // 构建消息对象
                            JsonObject contentObj = new JsonObject();
                            contentObj.addProperty("text", text);

                            JsonObject msgObj = new JsonObject();
                            msgObj.add("content", contentObj);
                            msgObj.addProperty("type", 1);

                            // getAsInt throws on a non-numeric id, which the catch turns into the
                            // same parse-failure toast.
                            int id = dataObj.get("id").getAsInt();
                            Intent intent = new Intent(OrderDetailActivity.this, ChatActivity.class);
                            intent.putExtra("chatId", id);
                            // ChatActivity receives the message as a JSON string under preMsg,
                            // next to the chat id under chatId.
                            intent.putExtra("preMsg", msgObj.toString()); // 传递JSON字符串
                            startActivity(intent);

                        } catch (Exception e) {
                            // 捕获所有异常，避免崩溃
                            Log.e("findChat", "JSON解析失败: " + e.getMessage());
                            MyToastUtil.showCustomToast(OrderDetailActivity.this, "数据解析失败，请稍后重试");
                        }
                    }
                });
    }


    /**
     * Same lookup as goChat, but it hands the chat id, toUserId and the raw text to
     * ChatActivity.start instead of building a message extra; it runs after an after-sales request
     * succeeds, with user id 0.
     */
    private void goChatOtherSendMessage(int toUserId, String text) {

        //调用已有会话
        WaitDialog.show(this, "");
        EasyHttp.post("/UserApi/findChat")
                .params("toUserId", toUserId)
                .execute(new MyCallBack<String>(this) {
                    @Override
                    public void onError(ApiException e) {
                        TipDialog.dismiss();
                        MyToastUtil.showCustomToast(OrderDetailActivity.this, "数据解析失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess(String response) {
                        TipDialog.dismiss();

                        // 打印原始响应，方便调试
                        Log.d("findChat", "原始响应: " + response);

                        try {
                            // 使用Gson解析
                            JsonObject responseObj = new JsonParser().parse(response).getAsJsonObject();

                            // 检查data是否为空
                            if (responseObj == null || !responseObj.has("data") || responseObj.get("data").isJsonNull()) {
                                MyToastUtil.showCustomToast(OrderDetailActivity.this, "获取聊天信息失败");
                                return;
                            }

                            JsonObject dataObj = responseObj.get("data").getAsJsonObject();
                            if (dataObj == null || !dataObj.has("id") || dataObj.get("id").isJsonNull()) {
                                MyToastUtil.showCustomToast(OrderDetailActivity.this, "聊天ID无效");
                                return;
                            }

                            // Reached only when data.id is present and not null; the text is
                            // passed on unchanged.
                            int id = dataObj.get("id").getAsInt();
                            ChatActivity.start(OrderDetailActivity.this, id, toUserId, text);

                        } catch (Exception e) {
                            // 捕获所有异常，避免崩溃
                            Log.e("findChat", "JSON解析失败: " + e.getMessage());
                            MyToastUtil.showCustomToast(OrderDetailActivity.this, "数据解析失败，请稍后重试");
                        }
                    }
                });
    }

    private void initView() {
        // Reads the extra that start puts under orderNo.
        getOrderNo = getIntent().getStringExtra("orderNo");
        // Start with empty lists so the fields are not null before the first load.
        orderProductOutBeanList = new ArrayList<>();
        orderProductDrugBeanList = new ArrayList<>();

        // Registers a WeChat API object on the application; openWXAppToPay later sends its payment
        // request through this stored instance.
        MyApplication.getInstance().setApi(WXAPIFactory.createWXAPI(this, "your_wechat_app_id", true));

        orderDetailGoodsAdapter = new OrderDetailGoodsAdapter(this);
        orderDetailDrugAdapter = new OrderDetailDrugAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The goods adapter is attached first; postOrderDetail may swap in the drug adapter once
        // the order type is known, while the single layout manager stays in place.
        binding.recycGoodscar.setAdapter(orderDetailGoodsAdapter);
        binding.recycGoodscar.setLayoutManager(linearLayoutManager);
        // Payment results come back as strings on the wxPay channel, observed for this activity's
        // lifecycle; only "1" reacts, by toasting and reloading so the paid status and its buttons
        // show, while "2" and "3" are accepted and ignored.
        LiveEventBus.get("wxPay", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //选择支付返回
                if (s.equals("1")) {
                    MyToastUtil.showCustomToast(OrderDetailActivity.this, "支付成功");
                    postOrderDetail();
                } else if (s.equals("2")) {
                } else if (s.equals("3")) {
                }
            }
        });
        orderDetailGoodsAdapter.setMyonitemclicklistener(new OrderDetailGoodsAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(OrderItem orderItem, int position) {
            }
        });
        orderDetailDrugAdapter.setMyonitemclicklistener(new OrderDetailDrugAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(DrugItem drugItem, int position) {
            }
        });
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        binding.tvCopy.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Copies whatever tvCode shows, which postOrderDetail sets to the order number.
                ClipboardUtil.copyToClipboard(OrderDetailActivity.this, binding.tvCode.getText().toString());
                MyToastUtil.showCustomToast(OrderDetailActivity.this, "已复制到剪切板");
            }
        });
        binding.tvCancelOrder.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // This and the following handlers read orderDetailEntity; postOrderDetail is also
                // what sets each of these buttons' visibility from the loaded status.
                postCancelOrder(orderDetailEntity.getData().getOrderNo());
            }
        });
        binding.tvPayNow.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Passes the whole loaded entity, since the pay request needs both its order
                // number and its pay type.
                postPayOrder(orderDetailEntity);
            }
        });
        binding.tvRemainShip.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Opens the support chat with user id 0 and a pre-filled request to ship.
                goChat(0, "我已购买商品，请尽快帮我发货");
            }
        });
        binding.tvApplyAfterSafe.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // The after-sales request is only sent after the user confirms in this dialog.
                dialogApplyAfterSafe.show();
            }
        });
        binding.tvTrackShip.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Tracking uses the order number from the loaded data rather than getOrderNo.
                LogisticsActivity.start(OrderDetailActivity.this, orderDetailEntity.getData().getOrderNo());
            }
        });
        binding.tvEnsureGoods.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogEnsureGoods.show();
            }
        });
    }

    /**
     * Builds a WeChat PayReq from the server's payment fields and sends it through the API stored
     * in initView; the result is expected back on the wxPay channel observed there.
     */
    private void openWXAppToPay(PaymentEntity paymentEntity) {
        if (paymentEntity == null) {
            MyToastUtil.showCustomToast(this, "微信支付信息有误");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        PayReq req = new PayReq();
        req.appId = paymentEntity.getData().getAppid();//APPID
        req.partnerId = paymentEntity.getData().getPartnerid();
        req.prepayId = paymentEntity.getData().getPrepayid();
        req.nonceStr = paymentEntity.getData().getNoncestr();
        req.timeStamp = paymentEntity.getData().getTimestamp();
        // packageValue is the fixed value used for WeChat app payments; every other field comes
        // from the server response.
        req.packageValue = "Sign=WXPay";
        req.sign = paymentEntity.getData().getSign();
        MyApplication.getInstance().getApi().sendReq(req);
    }

    /**
     * Static entry point that packs the order number under orderNo, the key initView reads.
     */
    public static void start(Context context, String orderNoVAl) {
        Intent starter = new Intent(context, OrderDetailActivity.class);
        starter.putExtra("orderNo", orderNoVAl);
        context.startActivity(starter);
    }

    /**
     * Fetches the order by getOrderNo and redraws the screen from it; each action that changes the
     * order calls it again, so the button states are reset on every call rather than built up.
     */
    private void postOrderDetail() {
        EasyHttp.post("/UserApi/getOrderInfo")
                .params("orderNo", getOrderNo)
                .execute(new MyCallBack<OrderDetailEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // The base callback's own error handling runs first, then the exception
                        // message is shown.
                        super.onError(e);
                        MyToastUtil.showCustomToast(OrderDetailActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(OrderDetailEntity baseEntity) {
                        // Stored first so that the button handlers see the freshest data.
                        orderDetailEntity = baseEntity;
                        binding.tvAddress.setText(baseEntity.getData().getAddress());
                        binding.tvNameTele.setText(baseEntity.getData().getUserName() + "  " + baseEntity.getData().getMobile());
                        binding.tvPrice.setText("￥" + baseEntity.getData().getTotalPrice());
                        binding.tvAllPrice.setText("￥" + baseEntity.getData().getAllPrice());
                        binding.tvCode.setText(baseEntity.getData().getOrderNo());
                        // The creation time is multiplied by 1000 before formatting, so a stored
                        // value of 5 is passed on as 5000.
                        String time = TimeUtils.formatMillisTo(baseEntity.getData().getCreateTime() * 1000, "yyyy/MM/dd HH:mm:ss");
                        binding.tvTime.setText(time);
                        binding.tvRemark.setText(baseEntity.getData().getDetail());
                        // When products is null, the lists and adapters keep their previous
                        // contents; otherwise type 1 fills the goods adapter, type 2 fills the
                        // drug adapter, and any other type changes nothing.
                        if (baseEntity.getData().getProducts() != null) {
                            //购物车为空不刷新
                            if (baseEntity.getData().getType() == 1) {
                                orderProductOutBeanList = getEntityList(baseEntity.getData().getProducts());
                                orderDetailGoodsAdapter.setDatas(orderProductOutBeanList);
                                // The adapter is set again because a previous load may have left
                                // the other adapter attached.
                                binding.recycGoodscar.setAdapter(orderDetailGoodsAdapter);
                            } else if (baseEntity.getData().getType() == 2) {
                                orderProductDrugBeanList = getDrugList(baseEntity.getData().getProducts());
                                orderDetailDrugAdapter.setDatas(orderProductDrugBeanList);
                                binding.recycGoodscar.setAdapter(orderDetailDrugAdapter);
                            }
                        }
                        // Statuses 1, 5 and 99 all read as awaiting shipment, 67 reads as awaiting
                        // refund and 90 as after-sales done; any status not listed, such as 4,
                        // falls to default and reads as after-sales in progress.
                        switch (baseEntity.getData().getStatus()) {
                            case 0:
                                binding.tvState.setText("待支付");
                                break;
                            case 1:
                                binding.tvState.setText("待发货");
                                break;
                            case 2:
                                binding.tvState.setText("待收货");
                                break;
                            case 3:
                                binding.tvState.setText("已完成");
                                break;
                            case 5:
                                binding.tvState.setText("待发货");
                                break;
                            case 10:
                                binding.tvState.setText("已取消");
                                break;
                            case 90:
                                binding.tvState.setText("售后完成");
                                break;
                            case 99:
                                binding.tvState.setText("待发货");
                                break;
                            case 67:
                                binding.tvState.setText("等待退款");
                                break;
                            default:
                                binding.tvState.setText("售后中");
                                break;
                        }
                        // All six action buttons are hidden first and then re-shown by status, so
                        // a reload after cancelling or confirming does not leave buttons from the
                        // old status visible.
                        binding.tvCancelOrder.setVisibility(View.GONE);
                        binding.tvPayNow.setVisibility(View.GONE);
                        binding.tvRemainShip.setVisibility(View.GONE);
                        binding.tvApplyAfterSafe.setVisibility(View.GONE);
                        binding.tvTrackShip.setVisibility(View.GONE);
                        binding.tvEnsureGoods.setVisibility(View.GONE);
                        // Status 0 shows cancel and pay, status 1 shows cancel and the shipping
                        // reminder, and status 2 shows tracking and receipt confirmation; any
                        // other status, for example 3 or 10, leaves every action hidden.
                        if (baseEntity.getData().getStatus() == 0 || baseEntity.getData().getStatus() == 1) {
                            binding.tvCancelOrder.setVisibility(View.VISIBLE);
                        }
                        if (baseEntity.getData().getStatus() == 0) {
                            binding.tvPayNow.setVisibility(View.VISIBLE);
                        }
                        if (baseEntity.getData().getStatus() == 1) {
                            binding.tvRemainShip.setVisibility(View.VISIBLE);
                        }
                        if (baseEntity.getData().getStatus() == 2) {
                            binding.tvTrackShip.setVisibility(View.VISIBLE);
                            binding.tvEnsureGoods.setVisibility(View.VISIBLE);
                        }
                        // In status 2, isReturn equal to 1 hides the after-sales button; any other
                        // value, including 0, shows it.
                        if (baseEntity.getData().getStatus() == 2 && baseEntity.getData().getIsReturn() != 1) {
                            binding.tvApplyAfterSafe.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Turns the loosely typed products value into OrderItem rows: a String is read as JSON
     * directly, and any other value, such as an already parsed list of maps, is written back to
     * JSON and read again with the concrete element type.
     */
    public List<OrderItem> getEntityList(Object object) {
        Gson gson = new Gson();
        if (object instanceof String) {
            // 处理字符串情况：直接反序列化原字符串
            return gson.fromJson((String) object, new TypeToken<List<OrderItem>>() {}.getType());
        } else {
            // 处理其他类型：先转JSON字符串再反序列化
            String entitiesJson = gson.toJson(object);
            return gson.fromJson(entitiesJson, new TypeToken<List<OrderItem>>() {}.getType());
        }
    }

    /**
     * Same conversion as getEntityList, producing DrugItem rows for type 2 orders.
     */
    public List<DrugItem> getDrugList(Object object) {
        Gson gson = new Gson();
        if (object instanceof String) {
            // 处理字符串情况：直接反序列化原字符串
            return gson.fromJson((String) object, new TypeToken<List<DrugItem>>() {}.getType());
        } else {
            // 处理其他类型：先转JSON字符串再反序列化
            String entitiesJson = gson.toJson(object);
            return gson.fromJson(entitiesJson, new TypeToken<List<DrugItem>>() {}.getType());
        }
    }

    /**
     * Requests payment parameters for the order, sending its stored pay type and "android" as the
     * app type, then hands the response to openWXAppToPay.
     */
    private void postPayOrder(OrderDetailEntity baseEntity) {
        EasyHttp.post("/UserApi/payOrder")
                .params("appType", "android")
                .params("orderNo", baseEntity.getData().getOrderNo())
                .params("payType", baseEntity.getData().getPayType())
                .execute(new MyCallBack<PaymentEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(OrderDetailActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(PaymentEntity baseEntity) {
                        //打开微信支付
                        openWXAppToPay(baseEntity);
                    }
                });

    }

    /**
     * Cancels by order number; on success it toasts and reloads, so the screen shows the new
     * status and its buttons.
     */
    private void postCancelOrder(String orderNo) {
        EasyHttp.post("/UserApi/cancelOrder")
                .params("orderNo", orderNo)
                .execute(new MyCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(OrderDetailActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        MyToastUtil.showCustomToast(OrderDetailActivity.this, "操作成功");
                        postOrderDetail();
                    }
                });

    }

    /**
     * On success this does not reload the order; it opens the after-sales chat through
     * goChatOtherSendMessage with user id 0 and a greeting.
     */
    private void postApplyAfterSafe() {
        EasyHttp.post("/UserApi/afterSale")
                .params("orderNo", orderDetailEntity.getData().getOrderNo())
                .execute(new MyCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(OrderDetailActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        goChatOtherSendMessage(0, "您好！欢迎来到售后咨询通道，请问有什么可以帮到您吗？");
                    }
                });

    }

    /**
     * Confirms receipt; success only reloads the order, with no toast, while a failure shows the
     * server message.
     */
    private void postEnsureGoods() {
        EasyHttp.post("/UserApi/confirmGetProduct")
                .params("orderNo", orderDetailEntity.getData().getOrderNo())
                .execute(new MyCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(OrderDetailActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        postOrderDetail();
                    }
                });

    }
}
