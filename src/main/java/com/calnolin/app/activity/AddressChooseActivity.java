/*
 * Shows the user's saved addresses and hands the tapped one back to whoever listens on the
 * "chooseAddress" LiveEventBus key, then closes. The list is requested in onResume and not in
 * onCreate, so every return to this screen, including the first show and the way back from the add
 * screen, reloads it from the server. The adapter owns the rows; this activity only feeds it the
 * response data and reacts to its item callback.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.adapter.AddressChooseAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityAddressChooseBinding;
import com.calnolin.app.entity.AddressBean;
import com.calnolin.app.entity.AddressListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

/**
 * Lets the user pick a delivery address at checkout. The choice goes back as JSON on the
 * "chooseAddress" event, not as an activity result. The list is fetched in onResume, so an
 * address added in AddressAddActivity appears when the user comes back here.
 */
public class AddressChooseActivity extends BaseActivity {
    /**
     * Bound in onCreate before super.onCreate, and used by initView for the list and the two
     * buttons.
     */
    private ActivityAddressChooseBinding binding;
    /**
     * Receives the server's address list in postAddressList's onSuccess and reports taps through
     * its item listener.
     */
    private AddressChooseAdapter addressChooseAdapter;
    private LinearLayoutManager linearLayoutManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Content view comes first, then BaseActivity's onCreate, matching the other screens.
        binding=DataBindingUtil.setContentView(this,R.layout.activity_address_choose);
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        addressChooseAdapter = new AddressChooseAdapter(this);
        linearLayoutManager= new LinearLayoutManager(this);
        //设置列表方向
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.listRv.setAdapter(addressChooseAdapter);
        binding.listRv.setLayoutManager(linearLayoutManager);

        // Only the choose callback is handled; the tapped AddressBean arrives with its position,
        // which is not used.
        addressChooseAdapter.setMyonitemclicklistener(new AddressChooseAdapter.myOnItemClickListener() {
            @Override
            public void itemChooseClickListener(AddressBean bean, int position) {
                // Listeners of "chooseAddress" get the address serialized by Gson, as
                // AddressAddActivity posts a new default address.
                LiveEventBus.get("chooseAddress").post(new Gson().toJson(bean));
                // Closing right after the post means the choice is delivered by the event, never
                // through setResult.
                finish();
            }
        });
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        binding.tvAdd.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Opens the add screen on top of this one; when it closes, onResume here runs
                // again and refetches the list.
                AddressAddActivity.start(AddressChooseActivity.this,false);
            }
        });
    }

    /**
     * Takes any Context, so it can be called from a screen or a fragment's context.
     */
    public static void start(Context activity) {
        Intent intent = new Intent(activity, AddressChooseActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after every resume, so leaving and coming back always shows fresh data.
        postAddressList();
    }

    //查询列表
    private void postAddressList() {
        // The request carries no parameters of its own; the session token comes from the HTTP
        // client's common params set up in MyApplication.
        EasyHttp.post("/UserApi/getAddressList")
                .execute(new MyCallBack<AddressListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // The base callback's handling runs first, then the server's message is
                        // shown as a toast.
                        super.onError(e);
                        MyToastUtil.showCustomToast(AddressChooseActivity.this,e.getMessage());
                    }

                    @Override
                    public void onSuccess( AddressListEntity model) {
                        // The whole response list is handed over on each load; nothing is merged
                        // with the rows shown before.
                        addressChooseAdapter.setDatas(model.getData());
                    }
                });
    }
}
