/*
 * Lists the user's saved delivery addresses from the server and lets the user set one as default,
 * edit one, delete one after confirming, or add a new one. The list is fetched in onResume, so it
 * loads on first show and again whenever the user comes back, for example after the add or edit
 * screen closes. Set-default and delete each post to the server and then refetch the whole list
 * instead of changing the adapter locally. A delete takes two steps that share chooseAddressBean:
 * the row's delete click stores the address, and the dialog's confirm button later sends its id.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.adapter.AddressAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityAddressListBinding;
import com.calnolin.app.databinding.DialogEnsureTextBinding;
import com.calnolin.app.dialog.DilogEnsureText;
import com.calnolin.app.entity.AddressBean;
import com.calnolin.app.entity.AddressListEntity;
import com.calnolin.app.entity.BaseEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.PUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class AddressListActivity extends BaseActivity {
    private ActivityAddressListBinding binding;
    private AddressAdapter addressAdapter;
    private LinearLayoutManager linearLayoutManager;
    DilogEnsureText dialogDelete;
    DialogEnsureTextBinding dialogDeleteBinding;
    /**
     * Address picked for deletion; the row's delete click writes it just before the dialog opens,
     * and postDeleteAddress reads it when the user confirms.
     */
    AddressBean chooseAddressBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is inflated and bound before BaseActivity.onCreate runs, so binding already
        // holds the views when the base class and the setup calls below run.
        binding=DataBindingUtil.setContentView(this,R.layout.activity_address_list);
        super.onCreate(savedInstanceState);
        initView();
        dialogInit();
    }

    /**
     * Builds the delete confirmation dialog once and reuses it for every delete; its buttons are
     * wired through the binding the builder exposes.
     */
    private void dialogInit() {
        DilogEnsureText.Builder dialogDeleteBuilder=new DilogEnsureText.Builder(this);
        dialogDelete= dialogDeleteBuilder.create();
        if(dialogDelete.getWindow()!=null) {
            // 设置窗口的属性
            WindowManager.LayoutParams layoutParams=dialogDelete.getWindow().getAttributes();
            // The width is the screen width minus the dp_30 dimension, cast to int after
            // subtracting: with a 1080 px screen and a 90 px dimension the dialog is 990 px wide.
            layoutParams.width = (int) (PUtil.getScreenW(this) - getResources().getDimension(R.dimen.dp_30));
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogDelete.getWindow().setAttributes(layoutParams);
        }
        dialogDeleteBinding=dialogDeleteBuilder.getDialogEnsureTextBinding();
        // The prompt says that a deleted address cannot be restored and asks the user to confirm.
        dialogDeleteBinding.etContent.setText("删除后无法恢复，确认删除？");
        dialogDeleteBinding.tvCancel.setOnClickListener(new NoFastClickListener(){
            @Override
            public void onSingleClick() {
               dialogDelete.dismiss();
            }
        });
        dialogDeleteBinding.tvEnsure.setOnClickListener(new NoFastClickListener(){
            @Override
            public void onSingleClick() {
                // The request is only started here and runs asynchronously, so closing the dialog
                // right after does not wait for the server; the list refreshes when the reply
                // arrives.
                postDeleteAddress();
                dialogDelete.dismiss();
            }
        });
    }

    private void initView() {
        addressAdapter = new AddressAdapter(this);
        linearLayoutManager= new LinearLayoutManager(this);
        //设置列表方向
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.listRv.setAdapter(addressAdapter);
        binding.listRv.setLayoutManager(linearLayoutManager);

        addressAdapter.setMyonitemclicklistener(new AddressAdapter.myOnItemClickListener() {
            @Override
            public void itemChooseClickListener(AddressBean bean, int position) {
                postDefaultAddress(bean.getId());
            }

            @Override
            public void itemEditClickListener(AddressBean bean, int position) {
                // The edit screen receives the whole address as a Gson JSON string, so every field
                // AddressBean serializes is passed along.
                AddressAddActivity.start(AddressListActivity.this,new Gson().toJson(bean));
            }

            @Override
            public void itemDeleteClickListener(AddressBean bean, int position) {
                chooseAddressBean=bean;
                dialogDelete.show();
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
                // The add screen is opened through the other start overload, with false in place
                // of an address string.
                AddressAddActivity.start(AddressListActivity.this,false);
            }
        });
    }

    public static void start(Context activity) {
        Intent intent = new Intent(activity, AddressListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume keeps the list current after AddressAddActivity closes, with
        // no result callback needed.
        postAddressList();
    }

    //查询列表
    private void postAddressList() {
        EasyHttp.post("/UserApi/getAddressList")
                .execute(new MyCallBack<AddressListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Each of the three requests reports a failure the same way: MyCallBack's
                        // own onError runs first, then the exception message is shown as a toast.
                        MyToastUtil.showCustomToast(AddressListActivity.this,e.getMessage());
                    }

                    @Override
                    public void onSuccess( AddressListEntity model) {
                        // The adapter's contents are replaced outright by the list from the
                        // server.
                        addressAdapter.setDatas(model.getData());
                    }
                });
    }
    // 默认收货地址
    private void postDefaultAddress(int id) {
        EasyHttp.post("/UserApi/setDefaultAddress")
                .params("id",id)
                .execute(new MyCallBack<AddressListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(AddressListActivity.this,e.getMessage());
                    }

                    @Override
                    public void onSuccess( AddressListEntity model) {
                        // The reply body is not used; the refetch is what brings the new default
                        // into the list.
                        postAddressList();
                    }
                });
    }
    // 删除收货地址
    private void postDeleteAddress() {
        EasyHttp.post("/UserApi/deleteAddress")
                .params("id",chooseAddressBean.getId())
                .execute(new MyCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(AddressListActivity.this,e.getMessage());
                    }

                    @Override
                    public void onSuccess( BaseEntity model) {
                        postAddressList();
                    }
                });
    }
}
