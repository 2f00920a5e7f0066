/*
 * Shows the user's orders for one status and runs the actions on each order through the app's HTTP
 * API. onCreateView sets up the list and its click listener, builds two confirmation dialogs, then
 * requests the list. After a successful action the code either reloads the list through
 * postOrderList or opens a chat screen. The after-sale and confirm-receipt clicks save the clicked
 * order in a field and show a dialog, and that dialog's confirm button posts the request for the
 * saved order. Payment gets signed parameters from the server and passes them to the WeChat SDK,
 * and success is reported back through the "wxPay" event bus channel observed in initview.
 */
package com.calnolin.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.ChatActivity;
import com.calnolin.app.activity.LogisticsActivity;
import com.calnolin.app.activity.OrderDetailActivity;
import com.calnolin.app.adapter.OrderAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.DialogEnsureTextBinding;
import com.calnolin.app.databinding.FragmentOrderBinding;
import com.calnolin.app.dialog.DilogEnsureText;
import com.calnolin.app.entity.BaseEntity;
import com.calnolin.app.entity.OrderListEntity;
import com.calnolin.app.entity.PaymentEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.PUtil;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Create it through newInstance, because initview reads the "type" argument without checking
 * getArguments() for null.
 */
public class OrderFragment extends Fragment {
    private FragmentOrderBinding binding;

    /**
     * The order status sent as the "status" parameter of each list request; it stays -1 only until
     * initview copies the "type" argument into it.
     */
    int getType=-1;

    private OrderAdapter orderAdapter;

    /**
     * Holds the last non-empty list from the server; a null or empty response leaves it and the
     * adapter as they were and only changes which views are visible.
     */
    private List<OrderListEntity.DataBean> orderBeanList;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Each dialog has a binding to reach its text views and a field for the order it acts on; the
     * item click listener writes the order before show(), and the confirm button reads it.
     */
    DilogEnsureText dialogApplyAfterSafe;
    DialogEnsureTextBinding dialogApplyAfterSafeBinding;
    OrderListEntity.DataBean applyAfterSafeInfo;

    DilogEnsureText dialogEnsureGoods;
    DialogEnsureTextBinding dialogEnsureGoodsBinding;
    OrderListEntity.DataBean ensureGoodsInfo;

    /**
     * Builds both dialogs once per view creation, so a later click only has to call show(); the
     * confirm listeners read the order fields when tapped, so they act on whichever order was
     * clicked last.
     */
    private void dialogInit() {
        DilogEnsureText.Builder builderAfterSafe = new DilogEnsureText.Builder(getActivity());
        dialogApplyAfterSafe = builderAfterSafe.create();
        if (dialogApplyAfterSafe.getWindow() != null) {
            WindowManager.LayoutParams winLp = dialogApplyAfterSafe.getWindow().getAttributes();
            // Width is the screen width minus the R.dimen.dp_30 dimension in pixels; for example,
            // a 1080 px screen and a 90 px dimension give a 990 px dialog, and the height wraps
            // its content.
            winLp.width = (int) (PUtil.getScreenW(getActivity()) - getResources().getDimension(R.dimen.dp_30));
            winLp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogApplyAfterSafe.getWindow().setAttributes(winLp);
        }
        dialogApplyAfterSafeBinding = builderAfterSafe.getDialogEnsureTextBinding();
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
        dialogApplyAfterSafeBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // The request starts before dismiss, and postApplyAfterSafe reads
                // applyAfterSafeInfo at once while building its params, so the order is fixed at
                // the moment of the tap.
                postApplyAfterSafe();
                dialogApplyAfterSafe.dismiss();
            }
        });

        DilogEnsureText.Builder builderDel = new DilogEnsureText.Builder(getActivity());
        dialogEnsureGoods = builderDel.create();
        if (dialogEnsureGoods.getWindow() != null) {
            WindowManager.LayoutParams winLp = dialogEnsureGoods.getWindow().getAttributes();
            winLp.width = (int) (PUtil.getScreenW(getActivity()) - getResources().getDimension(R.dimen.dp_30));
            winLp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogEnsureGoods.getWindow().setAttributes(winLp);
        }
        dialogEnsureGoodsBinding = builderDel.getDialogEnsureTextBinding();
        dialogEnsureGoodsBinding.etContent.setText("是否确认收货？");
        dialogEnsureGoodsBinding.tvCancel.setText("取消");
        dialogEnsureGoodsBinding.tvEnsure.setText("确定");
        dialogEnsureGoodsBinding.tvCancel.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogEnsureGoods.dismiss();
            }
        });
        dialogEnsureGoodsBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Same order as the after-sale button: postEnsureGoods reads ensureGoodsInfo while
                // building the request, and then the dialog closes.
                postEnsureGoods();
                dialogEnsureGoods.dismiss();
            }
        });
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The same root is inflated and then bound, so the binding and the returned view share one
        // hierarchy.
        View root = inflater.inflate(R.layout.fragment_order, container, false);
        binding = FragmentOrderBinding.bind(root);
        // initview has to run before postOrderList, because it sets getType, which the list
        // request sends, and it creates the adapter that the response fills.
        initview();
        dialogInit();
        postOrderList();
        return root;
    }

    private void initview() {
        getType = getArguments().getInt("type");
        // Stores a WeChat API instance on the application object; openWXAppToPay fetches it from
        // there to send the payment request.
        MyApplication.getInstance().setApi(WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true));

        orderBeanList = new ArrayList<OrderListEntity.DataBean>();
        orderAdapter = new OrderAdapter(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.recyc.setAdapter(orderAdapter);
        binding.recyc.setLayoutManager(linearLayoutManager);

        // Each callback receives the order bean of the row that was tapped; most of them pass only
        // its order number on.
        orderAdapter.setMyonitemclicklistener(new OrderAdapter.myOnItemClickListener() {

            @Override
            public void itemClickListener(OrderListEntity.DataBean data, int position) {
                OrderDetailActivity.start(getActivity(),data.getOrderNo());
            }

            @Override
            public void itemPayNowClickListener(OrderListEntity.DataBean data, int position) {
                // Payment has two steps: postPayOrder asks the server for signed parameters, then
                // openWXAppToPay hands them to WeChat.
                postPayOrder(data, position);
            }

            @Override
            public void itemCancelOrderClickListener(OrderListEntity.DataBean data, int position) {
                postCancelOrder(data.getOrderNo(), position);
            }

            @Override
            public void itemTrackShipClickListener(OrderListEntity.DataBean data, int position) {
                LogisticsActivity.start(getActivity(),data.getOrderNo());
            }

            // Opens the seller chat as user id 0 with a prepared message asking for quick
            // shipping; no order number goes with it.
            @Override
            public void itemRemainShipClickListener(OrderListEntity.DataBean data, int position) {
                //待发货提醒
                goChat(0,"我已购买商品，请尽快帮我发货");

            }

            @Override
            public void itemApplyAfterSafeClickListener(OrderListEntity.DataBean data, int position) {
                //售后申请
                applyAfterSafeInfo = data;
                dialogApplyAfterSafe.show();
            }

            @Override
            public void itemEnsureGoodsClickListener(OrderListEntity.DataBean data, int position) {
                //确认收货
                ensureGoodsInfo = data;
                dialogEnsureGoods.show();
            }
        });

        // The observer is bound to this fragment's view lifecycle. Only the value "1" triggers
        // anything: a success toast and a reload of the list.
        LiveEventBus.get("wxPay", String.class).observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String integer) {
                if (integer.equals("1")) {
                    MyToastUtil.showCustomToast(getActivity(),"支付成功");
                    postOrderList();
                } else if (integer.equals("2")) {
                } else if (integer.equals("3")) {
                }
            }
        });
    }

    /**
     * Puts the status filter in the arguments bundle under "type", which Android restores when it
     * re-creates the fragment, instead of passing it through a constructor.
     */
    public static OrderFragment newInstance(int getType) {
        Bundle args = new Bundle();
        args.putInt("type", getType);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private void openWXAppToPay(PaymentEntity paymentEntity) {

        // A null response entity ends here with a toast; otherwise each PayReq field except
        // packageValue is copied from the entity's data object.
        if (paymentEntity==null){
            MyToastUtil.showCustomToast(getActivity(),"微信支付信息有误");
            return;

        }
        final IWXAPI api;
        JSONObject json = new JSONObject();
        PayReq request = new PayReq();
        request.appId = paymentEntity.getData().getAppid();
        request.partnerId = paymentEntity.getData().getPartnerid();
        request.prepayId = paymentEntity.getData().getPrepayid();
        request.nonceStr = paymentEntity.getData().getNoncestr();
        request.timeStamp = paymentEntity.getData().getTimestamp();
        // packageValue is set to the fixed "Sign=WXPay" value that WeChat app payments use; it
        // does not come from the server response.
        request.packageValue = "Sign=WXPay";
        request.sign = paymentEntity.getData().getSign();
        api = MyApplication.getInstance().getApi();
        // sendReq only hands the request to WeChat; nothing is returned here, and the fragment
        // learns of success only through the "wxPay" observer.
        api.sendReq(request);
    }

    /**
     * 申请售后
     */
    private void postApplyAfterSafe()
    {
        // A successful after-sale request does not reload the list; it opens the after-sale chat
        // with a greeting already filled in, through goChatOtherSendMessage with user id 0.
        EasyHttp.post("/UserApi/afterSale")
                .params("orderNo",applyAfterSafeInfo.getOrderNo())
                .execute(new MyCallBack<BaseEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(getActivity(),e.getMessage());

                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        goChatOtherSendMessage(0, "您好！欢迎来到售后咨询通道，请问有什么可以帮到您吗？");
                    }
                });
    }

    /**
     * 取消订单
     */
    private void postCancelOrder(String orderNo,int position)
    {
        // A successful cancel reloads the whole list from the server rather than removing a row
        // from the adapter.
        EasyHttp.post("/UserApi/cancelOrder")
                .params("orderNo",orderNo)
                .execute(new MyCallBack<BaseEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(getActivity(),e.getMessage());

                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        MyToastUtil.showCustomToast(getActivity(),"操作成功");
                        postOrderList();
                    }
                });
    }

    /**
     * 确认收货
     */
    private void postEnsureGoods(){
        // A successful confirm-receipt reloads the list without a toast, while the error path
        // shows the server's message.
        EasyHttp.post("/UserApi/confirmGetProduct")
                .params("orderNo",ensureGoodsInfo.getOrderNo())
                .execute(new MyCallBack<BaseEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(getActivity(),e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        postOrderList();
                    }
                });
    }

    private void postPayOrder(OrderListEntity.DataBean data, int position)
    {
        // Sends the order number and the order's own payType; the response is parsed as a
        // PaymentEntity and passed straight to openWXAppToPay.
        EasyHttp.post("/UserApi/payOrder")
                .params("appType","android")
                .params("orderNo",data.getOrderNo())
                .params("payType",data.getPayType())
                .execute(new MyCallBack<PaymentEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(getActivity(),e.getMessage());

                    }

                    @Override
                    public void onSuccess(PaymentEntity paymentEntity) {
                        openWXAppToPay(paymentEntity);
                    }
                });
    }

    private void postOrderList()
    {

        // Each call requests the full list for getType again; for example, a fragment made with
        // newInstance(2) posts status=2 on every reload.
        EasyHttp.post("/UserApi/getOrderList")
                .params("status",getType)
                .execute(new MyCallBack<OrderListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(getActivity(),e.getMessage());
                    }

                    @Override
                    public void onSuccess(OrderListEntity orderListEntity) {
                        // The list is shown only when the data holds at least one order; a null
                        // entity or an empty list hides the RecyclerView and shows the empty-state
                        // text.
                        if (orderListEntity!=null&&orderListEntity.getData().size()>0){
                            orderBeanList=orderListEntity.getData();
                            orderAdapter.setDatas(orderBeanList);
                            binding.recyc.setVisibility(View.VISIBLE);
                            binding.tvNoOrder.setVisibility(View.GONE);
                        } else {
                            binding.recyc.setVisibility(View.GONE);
                            binding.tvNoOrder.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 联系卖家
     */
    private void goChat(int toUserId,String orderInfo) {
        // The cast needs the host activity to be an AppCompatActivity, otherwise a
        // ClassCastException is thrown before the request is sent.
        WaitDialog.show((AppCompatActivity) getActivity(),"");
        EasyHttp.post("/UserApi/findChat")
                .params("toUserId", toUserId)
                .execute(new MyCallBack<String>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        // Both callbacks call TipDialog.dismiss() before anything else, so the
                        // dialog layer opened above closes whichever way the request ends.
                        TipDialog.dismiss();
                        MyToastUtil.showCustomToast(getActivity(),"数据解析失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess(String response) {
                        TipDialog.dismiss();
                        Log.d("findChat", "原始响应: " + response);
                        
                        try {
                            // Expects a body shaped like {"data":{"id":42}}; a body that is not an
                            // object, or an id that is not a number, throws inside the try and
                            // ends in the parse-failure toast.
                            JsonObject jsonObject = new JsonParser().parse(response).getAsJsonObject();
                            if (jsonObject != null && jsonObject.has("data") && !jsonObject.get("data").isJsonNull()) {
                                JsonObject dataObject = jsonObject.get("data").getAsJsonObject();
                                if (dataObject != null && dataObject.has("id") && !dataObject.get("id").isJsonNull()) {

                                    // Builds the preset message as
                                    // {"content":{"text":orderInfo},"type":1} and passes it to
                                    // ChatActivity as a JSON string extra next to the numeric
                                    // chatId.
                                    JsonObject contentObject = new JsonObject();
                                    contentObject.addProperty("text",orderInfo);

                                    JsonObject preMsgObject = new JsonObject();
                                    preMsgObject.add("content",contentObject);
                                    preMsgObject.addProperty("type",1);


                                    int chatId = dataObject.get("id").getAsInt();
                                    Intent intent = new Intent(getActivity(), ChatActivity.class);
                                    intent.putExtra("chatId", chatId);
                                    intent.putExtra("preMsg", preMsgObject.toString());
                                    startActivity(intent);
                                } else {
                                    MyToastUtil.showCustomToast(getActivity(), "聊天ID无效");
                                }
                            } else {
                                MyToastUtil.showCustomToast(getActivity(), "获取聊天信息失败");
                            }
                        } catch (Exception e) {
                            Log.e("findChat", "JSON解析失败: " + e.getMessage());
                            MyToastUtil.showCustomToast(getActivity(), "数据解析失败，请稍后重试");
                        }
                    }
                });
    }

    /**
     * Looks up the chat and checks the response the same way as goChat, but passes chatId,
     * toUserId and the text to ChatActivity.start instead of building a preMsg JSON extra.
     */
    private void goChatOtherSendMessage(int toUserId,String orderInfo) {
        WaitDialog.show((AppCompatActivity) getActivity(),"");
        EasyHttp.post("/UserApi/findChat")
                .params("toUserId", toUserId)

                .execute(new MyCallBack<String>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        TipDialog.dismiss();
                        MyToastUtil.showCustomToast(getActivity(),"数据解析失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess(String response) {
                        TipDialog.dismiss();
                        Log.d("findChat", "原始响应: " + response);
                        
                        try {
                            JsonObject jsonObject = new JsonParser().parse(response).getAsJsonObject();
                            if (jsonObject != null && jsonObject.has("data") && !jsonObject.get("data").isJsonNull()) {
                                JsonObject dataObject = jsonObject.get("data").getAsJsonObject();
                                if (dataObject != null && dataObject.has("id") && !dataObject.get("id").isJsonNull()) {

                                    int chatId = dataObject.get("id").getAsInt();
                                    // Only a present, non-null "data.id" gets here; a missing data
                                    // object or id leads to one of the two toasts below.
                                    ChatActivity.start(getActivity(),chatId,toUserId,orderInfo);
                                } else {
                                    MyToastUtil.showCustomToast(getActivity(), "聊天ID无效");
                                }
                            } else {
                                MyToastUtil.showCustomToast(getActivity(), "获取聊天信息失败");
                            }
                        } catch (Exception e) {
                            Log.e("findChat", "JSON解析失败: " + e.getMessage());
                            MyToastUtil.showCustomToast(getActivity(), "数据解析失败，请稍后重试");
                        }
                    }
                });
    }
}
