/*
 * Shows the user's balance and money log, and handles withdrawal to WeChat. onCreate sets up the
 * list, the event observers and the two account dialogs, then fetches the balance and the log. The
 * withdraw button asks for confirmation, then cashOut returns a package string that withdrawGoWX
 * sends to WeChat as a merchant-transfer request; a NEED_BIND_WX error starts a WeChat auth
 * request instead. Results return through LiveEventBus: "wxcode" binds the account, and
 * "payCollection" either records a local withdrawal row or cancels the cash-out. If binding finds
 * two accounts, the user keeps one, the other is merged away, and the session is cleared.
 */
package com.calnolin.app.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.adapter.MoneyDetailAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityMyMoneyBinding;
import com.calnolin.app.databinding.DialogChooseAccountBinding;
import com.calnolin.app.databinding.DialogEnsureTextBinding;
import com.calnolin.app.dialog.DialogChooseAccount;
import com.calnolin.app.dialog.DilogEnsureText;
import com.calnolin.app.entity.BaseEntity;
import com.calnolin.app.entity.CashOutEntity;
import com.calnolin.app.entity.ChooseAccountEntity;
import com.calnolin.app.entity.MyLastMoneyEntity;
import com.calnolin.app.entity.PayRecordListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.PUtil;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class MyMoneyActivity extends BaseActivity {
    /**
     * The same constant creates and registers the WeChat API in initView and is also sent as appId
     * in the transfer query in withdrawGoWX.
     */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private ActivityMyMoneyBinding binding;

    private MoneyDetailAdapter moneyDetailAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Built once by dialogInit; postBindWX fills the choose-account binding with the two candidate
     * accounts before showing dialogBindWX.
     */
    DilogEnsureText dialogBindWX;
    DialogEnsureTextBinding dialogBindWXBinding;
    DialogChooseAccount dialogChooseAccount;
    DialogChooseAccountBinding dialogChooseAccountBinding;

    /**
     * Backing list handed to the adapter; getPayRecord replaces its contents and the payCollection
     * observer appends to it, so initView creates it before any fetch.
     */
    private List<PayRecordListEntity.DataBean> payRecordList;
    /**
     * Set by postBindWX; postSaveAccount reads entries 0 and 1 of its user list, so it needs at
     * least two users.
     */
    ChooseAccountEntity chooseAccountEntity;
    /**
     * Last balance from getLastMoney; stays null until that call succeeds, which the withdraw
     * button checks.
     */
    private MyLastMoneyEntity myLastMoneyEntity;
    /**
     * Index into chooseAccountEntity's user list of the account to keep: -1 until a row is tapped,
     * then 0 or 1.
     */
    private int chooseAccountNum = -1;


    /**
     * Builds both dialogs once; the bind prompt's confirm opens the choose-account dialog, whose
     * rows set chooseAccountNum and whose set button calls postSaveAccount.
     */
    private void dialogInit() {

        DilogEnsureText.Builder dialogBindWXBuilder = new DilogEnsureText.Builder(this);
        dialogBindWX = dialogBindWXBuilder.create();

        if (dialogBindWX.getWindow() != null) {
            WindowManager.LayoutParams lp = dialogBindWX.getWindow().getAttributes();
            // The width is the screen width minus the dp_30 dimension, e.g. a 1080px screen and a
            // 90px dimension give 990px; the height wraps its content.
            lp.width = (int) (PUtil.getScreenW(this) - getResources().getDimension(R.dimen.dp_30));
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            dialogBindWX.getWindow().setAttributes(lp);
        }
        dialogBindWXBinding = dialogBindWXBuilder.getDialogEnsureTextBinding();
        dialogBindWXBinding.tvTitle.setText("温馨提示");
        dialogBindWXBinding.etContent.setText("您尝试绑定的微信号曾经已注册为独立账号。您可选择【当前登录账号】与【该微信号账号】其中的一个进行保留，删除未选择的账号，从而将手机号和微信账号关联到一个账号。点击确定前往选择页面。");
        dialogBindWXBinding.tvCancel.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogBindWX.dismiss();
            }
        });
        dialogBindWXBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // The choice dialog is created further down in this method, so it already exists
                // when this click can arrive.
                dialogChooseAccount.show();
                dialogBindWX.dismiss();
            }
        });

        DialogChooseAccount.Builder dialogChooseAccountBuilder = new DialogChooseAccount.Builder(this);
        dialogChooseAccount = dialogChooseAccountBuilder.create();
        if (dialogChooseAccount.getWindow() != null) {
            WindowManager.LayoutParams lp = dialogChooseAccount.getWindow().getAttributes();
            lp.width = (int) (PUtil.getScreenW(this) - getResources().getDimension(R.dimen.dp_30));
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            dialogChooseAccount.getWindow().setAttributes(lp);
        }
        dialogChooseAccountBinding = dialogChooseAccountBuilder.getDialogChooseAccountBinding();
        dialogChooseAccountBinding.llAccount1.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Highlights the tapped row and resets the other, so only one row looks selected;
                // chooseAccountNum records which one.
                dialogChooseAccountBinding.llAccount1.setBackgroundResource(R.drawable.bg_6b_str_2);
                dialogChooseAccountBinding.llAccount2.setBackgroundResource(R.drawable.bg_str_4);
                chooseAccountNum = 0;
            }
        });
        dialogChooseAccountBinding.llAccount2.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogChooseAccountBinding.llAccount1.setBackgroundResource(R.drawable.bg_str_4);
                dialogChooseAccountBinding.llAccount2.setBackgroundResource(R.drawable.bg_6b_str_2);
                chooseAccountNum = 1;
            }
        });
        dialogChooseAccountBinding.tvSet.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Taps are ignored until a row has been picked.
                if (chooseAccountNum > -1) {
                    postSaveAccount();
                }
            }
        });

    }

    /**
     * The deleted id is always the other of the first two entries, e.g. chooseAccountNum 1 keeps
     * entry 1 and deletes entry 0.
     */
    private void postSaveAccount() {

        int saveId = chooseAccountEntity.getData().getUserList().get(chooseAccountNum).getId();
        int deleteId;
        if (chooseAccountNum == 0) {
            deleteId = chooseAccountEntity.getData().getUserList().get(1).getId();
        } else {
            deleteId = chooseAccountEntity.getData().getUserList().get(0).getId();
        }
        PostRequest post = EasyHttp.post("/UserApi/mixAccount")
                .params("saveUserId", saveId)
                .params("deleteUserId", deleteId);

        post.execute(new MyCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(MyMoneyActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // On success the session is wiped: the login flag is cleared, the token is blanked
                // in the shared params and in MMKV, and userId is set to 0. The params are then
                // passed to EasyHttp again so later requests carry the empty token.
                dialogChooseAccount.dismiss();
                MyToastUtil.showCustomToast(MyMoneyActivity.this, "操作成功，请重新登录");
                MyApplication.getInstance().setLogin(false);
                MyApplication.getInstance().getHttpParams().put("token", "");
                MyApplication.getInstance().getMmkv().putString("token", "");
                MyApplication.getInstance().getMmkv().putInt("userId", 0);
                EasyHttp.getInstance().addCommonParams(MyApplication.getInstance().getHttpParams());

                // Observers are told of the logout before the login screen opens and this screen
                // closes.
                LiveEventBus.get("LoginOut").post("");

                LoginActivity.start(MyMoneyActivity.this);
                finish();

            }

        });
    }

    /**
     * Stores the balance for the withdraw check and the confirm dialog, and shows it in tvPrice,
     * whose text the withdraw button also compares with "0.0".
     */
    private void getLastMoney() {
        PostRequest post = EasyHttp.post("/UserApi/getUserMoney");
        post.execute(new MyCallBack<MyLastMoneyEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(MyMoneyActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(MyLastMoneyEntity myLastMoneyEntity) {
                Log.i("MoneyLog", "刷新余额: ");
                MyMoneyActivity.this.myLastMoneyEntity = myLastMoneyEntity;
                binding.tvPrice.setText(String.valueOf(myLastMoneyEntity.getData()));
            }
        });
    }

    /**
     * A non-empty data string on success becomes the transfer package; an empty one only shows a
     * toast.
     */
    private void getCashOut() {
        PostRequest post = EasyHttp.post("/UserApi/cashOut");
        post.execute(new MyCallBack<CashOutEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // NEED_BIND_WX is a code rather than user text, so it opens the bind prompt
                // instead of a toast.
                if (!TextUtils.isEmpty(e.getMessage()) && e.getMessage().equals("NEED_BIND_WX")) {
                    showBindingWXDialog();
                } else {
                    MyToastUtil.showCustomToast(MyMoneyActivity.this, e.getMessage());
                }
            }

            @Override
            public void onSuccess(CashOutEntity cashOutEntity) {
                if (!TextUtils.isEmpty(cashOutEntity.getData())) {
                    withdrawGoWX(cashOutEntity);
                } else {
                    MyToastUtil.showCustomToast(MyMoneyActivity.this, "暂时无法提现");
                }
            }
        });
    }

    /**
     * Called when the payCollection event reports failure, so the server can undo the pending
     * cash-out; success needs no UI change.
     */
    private void getCancelCashOut() {
        PostRequest post = EasyHttp.post("/UserApi/cancelCashOut");
        post.execute(new MyCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(MyMoneyActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
            }
        });
    }

    /**
     * Clearing before addAll makes repeated calls replace the log rather than duplicate rows.
     */
    private void getPayRecord() {
        PostRequest post = EasyHttp.post("/UserApi/getUserMoneyLogList");
        post.execute(new MyCallBack<PayRecordListEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(MyMoneyActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(PayRecordListEntity payRecordListEntity) {
                payRecordList.clear();
                payRecordList.addAll(payRecordListEntity.getData());
                moneyDetailAdapter.setDatas(payRecordList);
            }
        });
    }


    /**
     * Creates payRecordList, the adapter and the WeChat API before dialogInit and the fetches run,
     * because their callbacks and withdrawGoWX and sendLoginRequest depend on them.
     */
    private void initView() {

        payRecordList = new ArrayList<>();

        MyApplication.getInstance().setApi(WXAPIFactory.createWXAPI(this, WX_APP_ID, true));
        MyApplication.getInstance().getApi().registerApp(WX_APP_ID);

        moneyDetailAdapter = new MoneyDetailAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyc.setAdapter(moneyDetailAdapter);
        binding.recyc.setLayoutManager(linearLayoutManager);

        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });

        binding.tvWithdraw.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {

                // Withdrawal needs a loaded, positive balance and a display not already reset to
                // "0.0" by a collected transfer, because myLastMoneyEntity keeps its old value
                // after that reset.
                if (myLastMoneyEntity != null && myLastMoneyEntity.getData() > 0 && !binding.tvPrice.getText().toString().equals("0.0")) {
                    showWithdrawDialog();
                } else {
                    MyToastUtil.showCustomToast(MyMoneyActivity.this, "您的余额为0");
                }

            }
        });

        // Receives the WeChat auth code that follows sendLoginRequest; observing with this
        // activity as owner ties delivery to its lifecycle.
        LiveEventBus.get("wxcode", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                postBindWX(s);
            }
        });

        // On success the screen does not refetch: it shows 0.0 and appends a negative row for the
        // whole last balance, stamped in seconds. For example, a balance of 12.5 adds a row of
        // -12.5. On failure the cash-out is cancelled.
        LiveEventBus.get("payCollection", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {

                if (success) {
                    Log.i("MoneyLog", "LiveEventBus收款成功: ");
                    binding.tvPrice.setText("0.0");
                    PayRecordListEntity.DataBean temp = new PayRecordListEntity.DataBean();
                    temp.setContent("微信提现");
                    temp.setTime(System.currentTimeMillis() / 1000);
                    temp.setMoney(0 - myLastMoneyEntity.getData());
                    payRecordList.add(temp);
                    moneyDetailAdapter.setDatas(payRecordList);
                } else {
                    getCancelCashOut();
                }


            }
        });

    }

    /**
     * A bindSuccess of 1 means the account is now bound. Any other value means this WeChat id
     * already has its own account, so the two accounts in the reply are offered for the user to
     * choose between.
     */
    private void postBindWX(String wxCode) {

        PostRequest post = EasyHttp.post("/UserApi/appSetUnionId");
        post.params("code", wxCode);

        post.execute(new MyCallBack<ChooseAccountEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(MyMoneyActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(ChooseAccountEntity chooseAccountEntity1) {
                // Kept for postSaveAccount, which reads the same two list entries.
                chooseAccountEntity = chooseAccountEntity1;
                if (chooseAccountEntity1.getData().getBindSuccess() == 1) {
                    MyToastUtil.showCustomToast(MyMoneyActivity.this, "绑定成功");
                } else {
                    // Fills both choice rows from list entries 0 and 1, loading the avatars with
                    // Glide, then shows the explanation dialog, whose confirm opens the choice
                    // dialog.
                    Glide.with(MyMoneyActivity.this).load(chooseAccountEntity1.getData().getUserList().get(0).getHeadIco()).into(dialogChooseAccountBinding.ivAvatar1);
                    Glide.with(MyMoneyActivity.this).load(chooseAccountEntity1.getData().getUserList().get(1).getHeadIco()).into(dialogChooseAccountBinding.ivAvatar2);
                    dialogChooseAccountBinding.tvName1.setText(chooseAccountEntity1.getData().getUserList().get(0).getName());
                    dialogChooseAccountBinding.tvName2.setText(chooseAccountEntity1.getData().getUserList().get(1).getName());
                    dialogChooseAccountBinding.tvInfo1.setText(String.format("报告书：%d 订单数：%d", chooseAccountEntity1.getData().getUserList().get(0).getRecordCount(), chooseAccountEntity1.getData().getUserList().get(0).getOrderCount()));
                    dialogChooseAccountBinding.tvInfo2.setText(String.format("报告书：%d 订单数：%d", chooseAccountEntity1.getData().getUserList().get(1).getRecordCount(), chooseAccountEntity1.getData().getUserList().get(1).getOrderCount()));
                    dialogBindWX.show();
                }


            }
        });

    }

    /**
     * The request is sent only when the installed WeChat reports a supported API level at or above
     * the threshold; otherwise the user is asked to upgrade.
     */
    private void withdrawGoWX(CashOutEntity cashOutEntity) {
        //支持支付
        if (MyApplication.getInstance().getApi().getWXAppSupportAPI() >= 620889344) {
            WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
            req.businessType = "requestMerchantTransfer";

            //参数encode
            try {
                // Each value is URL-encoded so characters such as & or = in the package cannot
                // break the key=value query.
                req.query = String.format("mchId=%s&appId=%s&package=%s",
                        URLEncoder.encode("YOUR_WX_MCH_ID", "UTF-8"),
                        URLEncoder.encode(WX_APP_ID, "UTF-8"),
                        URLEncoder.encode(cashOutEntity.getData(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected; it is rethrown unchecked.
                throw new RuntimeException(e);
            }

            Log.i("MoneyLog", "微信传递数据: ");
            MyApplication.getInstance().getApi().sendReq(req);
        } else {
            MyToastUtil.showCustomToast(this, "请升级微信版本");
        }


    }

    private void showWithdrawDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The amount is shown with two decimals, e.g. 12.5 becomes 12.50; only the positive button
        // starts getCashOut.
        builder.setTitle("提示").setMessage(String.format("确定提现%.2f元到微信？", myLastMoneyEntity.getData()))
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        getCashOut();
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                })
                .setCancelable(true);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shown when cash-out fails with NEED_BIND_WX; choosing bind starts WeChat auth, and the
     * resulting code returns through the wxcode event.
     */
    private void showBindingWXDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示").setMessage("还未绑定微信，需要绑定微信方可提现。")
                .setPositiveButton("绑定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        sendLoginRequest();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                })
                .setCancelable(true);
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Requests WeChat authorization with the userinfo scope; the reply is not read here but
     * arrives later as a wxcode event.
     */
    private void sendLoginRequest() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        MyApplication.getInstance().getApi().sendReq(req);
        Log.i("MoneyLog", "  api.sendReq(req);");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate. initView then runs before the fetches,
        // because their callbacks fill the list and adapter it creates.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_money);
        super.onCreate(savedInstanceState);
        initView();
        dialogInit();
        getLastMoney();
        getPayRecord();

    }


    /**
     * Launches this screen from any context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyMoneyActivity.class);
        context.startActivity(intent);
    }


}
