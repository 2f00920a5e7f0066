/*
 * Form for creating or editing a delivery address. It is started either with a choose flag or with
 * an existing address passed as JSON. initView reads the extras, prefills the fields when editing
 * and wires the buttons. postCityList loads the region data, and the AddressUtils picker exists
 * only once that data arrives. A picked region updates both the visible etArea text and areaStr, a
 * JSON array of text/value objects sent as cityIds. Save checks the fields in order and then sends
 * postEditAddress or postAddAddress. In choose mode a successful add re-fetches the list and posts
 * the default address on the chooseAddress event.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.custom.PhoneNumberValidator;
import com.calnolin.app.databinding.ActivityAddressAddBinding;
import com.calnolin.app.entity.AddressBean;
import com.calnolin.app.entity.AddressListEntity;
import com.calnolin.app.entity.AreaBean;
import com.calnolin.app.entity.BaseEntity;
import com.calnolin.app.entity.CityListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.AddressUtils;
import com.calnolin.app.util.KeyBoardUtils;
import com.calnolin.app.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加地址
 **/
public class AddressAddActivity extends BaseActivity {
    private ActivityAddressAddBinding binding;
    /**
     * Starts true for a new address. Edit mode overwrites it from getIsDefault() == 1, and the
     * default row toggles it.
     */
    boolean isDefault = true;
    AddressUtils mAddressUtils;
    /**
     * Non-null only when a non-empty AddressBeanStr extra was parsed. It decides the title, the
     * prefill and which request Save sends.
     */
    AddressBean getEditAddressBean;
    /**
     * JSON array string sent as cityIds. It stays empty until the picker confirms, or until edit
     * mode copies the stored getCityIds().
     */
    String areaStr = "";
    /**
     * True when opened from the address chooser; only then does a successful add fetch the list
     * and post the default address.
     */
    boolean isChooseType;


    /**
     * @param isChoose true  选择地址界面进入
     */
    public static void start(Context context, boolean isChoose) {
        Intent intent = new Intent(context, AddressAddActivity.class);
        intent.putExtra("choose", isChoose);
        context.startActivity(intent);
    }

    /**
     * AddressBeanStr is an AddressBean serialized with Gson; initView parses it back with Gson
     * into getEditAddressBean.
     */
    public static void start(Context context, String AddressBeanStr) {
        Intent intent = new Intent(context, AddressAddActivity.class);
        intent.putExtra("AddressBeanStr", AddressBeanStr);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_add);
        super.onCreate(savedInstanceState);
        initView();
        // The region list is requested after the views are wired; until it returns, mAddressUtils
        // stays null and the area row only shows a toast.
        postCityList();
    }


    private void initView() {
        isChooseType = getIntent().getBooleanExtra("choose", false);
        String AddressBeanStr = getIntent().getStringExtra("AddressBeanStr");
        // A missing or empty extra leaves getEditAddressBean null, which selects add mode.
        if (!TextUtils.isEmpty(AddressBeanStr)) {
            getEditAddressBean = new Gson().fromJson(AddressBeanStr, AddressBean.class);
        }
        if (getEditAddressBean != null) {//编辑界面
            binding.tvTitle.setText("编辑收货地址");
            binding.etName.setText(getEditAddressBean.getUserName());
            binding.etTele.setText(getEditAddressBean.getMobile());
            binding.etDetail.setText(getEditAddressBean.getAddress());

            isDefault = getEditAddressBean.getIsDefault() == 1;
            if (isDefault)
                binding.ivChoose.setImageResource(R.mipmap.ic_age_choose);
            else
                binding.ivChoose.setImageResource(R.mipmap.ic_age_nochoose);

            // The stored value is kept so that saving an edit without picking a new region sends
            // the same cityIds.
            areaStr = getEditAddressBean.getCityIds();

            try {
                // cityIds is read as an array of objects with a text key, and the texts are joined
                // with dashes. For example, three entries with texts A, B and C show "A-B-C". A
                // parse failure only prints the stack trace and leaves etArea unset.
                JSONArray jsonArray = new JSONArray(getEditAddressBean.getCityIds());
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    builder.append(jsonObject.getString("text"));
                    if (i < jsonArray.length() - 1)
                        builder.append("-");
                }
                binding.etArea.setText(builder);
            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else {
            binding.tvTitle.setText("添加收货地址");
        }


        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });

        binding.llArea.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Hides the soft keyboard for each of the three text fields before the wheel
                // picker opens.
                KeyBoardUtils.closeKeybord(binding.etName, AddressAddActivity.this);
                KeyBoardUtils.closeKeybord(binding.etTele, AddressAddActivity.this);
                KeyBoardUtils.closeKeybord(binding.etDetail, AddressAddActivity.this);
                // Null until postCityList has succeeded, so early taps or a failed request only
                // show a toast.
                if (mAddressUtils != null)
                    mAddressUtils.ShowPickerView();
                else
                    MyToastUtil.showCustomToast(AddressAddActivity.this, "暂未获取到位置信息");
            }
        });

        binding.llDefult.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // XOR with true flips the flag; the icon below mirrors the new value.
                isDefault = isDefault ^ true;
                if (isDefault)
                    binding.ivChoose.setImageResource(R.mipmap.ic_age_choose);
                else
                    binding.ivChoose.setImageResource(R.mipmap.ic_age_nochoose);
            }
        });

        binding.tvSave.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // The checks run in order, and the first failing one shows its toast and returns,
                // so each tap reports at most one problem.
                if (com.google.android.gms.internal.mlkit_vision_common.AppHelpers.isEmpty(binding.etName)) {
                    MyToastUtil.showCustomToast(AddressAddActivity.this, "请填写收货人姓名");
                    return;
                }
                if (com.google.android.gms.internal.mlkit_vision_common.AppHelpers.isEmpty(binding.etTele)) {
                    MyToastUtil.showCustomToast(AddressAddActivity.this, "请填写手机号码");
                    return;
                }
                // The phone format is checked only after the field is known to be non-empty.
                if (!PhoneNumberValidator.isValidPhoneNumber(binding.etTele.getText().toString())) {
                    MyToastUtil.showCustomToast(AddressAddActivity.this, "手机号不正确");
                    return;
                }
                // This checks the displayed etArea text, not areaStr.
                if (TextUtils.isEmpty(binding.etArea.getText().toString())) {
                    MyToastUtil.showCustomToast(AddressAddActivity.this, "请填写省、市、区");
                    return;
                }
                if (com.google.android.gms.internal.mlkit_vision_common.AppHelpers.isEmpty(binding.etDetail)) {
                    MyToastUtil.showCustomToast(AddressAddActivity.this, "请填写小区/街道/门牌号等信息");
                    return;
                }

                if (getEditAddressBean != null) {//编辑
                    postEditAddress();
                } else {//新增
                    postAddAddress();
                }


            }
        });


    }

    //  新增地址
    private void postAddAddress() {
        // isDefault is sent as a boolean, while the server returns it as an int that is compared
        // with 1.
        EasyHttp.post("/UserApi/addAddress")
                .params("isDefault", isDefault)
                .params("userName", binding.etName.getText().toString())
                .params("mobile", binding.etTele.getText().toString())
                .params("cityIds", areaStr)
                .params("address", binding.etDetail.getText().toString())
                .execute(new MyCallBack<BaseEntity>(AddressAddActivity.this) {
                    @Override
                    public void onSuccess(BaseEntity data) {
                        MyToastUtil.showCustomToast(AddressAddActivity.this, "添加成功");
                        // In choose mode the new entry is not passed back directly; the list is
                        // fetched and the default entry is sent instead.
                        if (isChooseType) {
                            postAddressList();
                        } else {
                            finish();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(AddressAddActivity.this, e.getMessage());
                    }
                });
    }

    //获取地址列表
    private void postAddressList() {
        EasyHttp.post("/UserApi/getAddressList")
                .execute(new MyCallBack<AddressListEntity>(AddressAddActivity.this) {
                    @Override
                    public void onSuccess(AddressListEntity data) {
                        // Every entry with getIsDefault() == 1 is posted as JSON on chooseAddress,
                        // and finish is called for each one because the loop does not stop at a
                        // match. If there is none, nothing is posted and the screen stays open.
                        if (data.getData().size() > 0) {
                            for (AddressBean addressBean : data.getData()) {
                                if (addressBean.getIsDefault() == 1) {
                                    LiveEventBus.get("chooseAddress").post(new Gson().toJson(addressBean));
                                    finish();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(AddressAddActivity.this, e.getMessage());
                    }
                });
    }

    //   查询城市列表
    private void postCityList() {
        EasyHttp.post("/UserApi/getCityList")
                .execute(new MyCallBack<CityListEntity>(AddressAddActivity.this) {
                    @Override
                    public void onSuccess(CityListEntity data) {
                        // The picker is built from the fetched region data, with the color_33
                        // resource passed as a color.
                        mAddressUtils = new AddressUtils(AddressAddActivity.this, getResources().getColor(R.color.color_33), data.getData());
                        //监听确定选择按钮
                        mAddressUtils.setOnDoneClickListener(new AddressUtils.OnDoneClickListener() {
                            @Override
                            public void onClickListener(AreaBean[] options1Bean) {
                                // An empty third text means a two-level selection. For example,
                                // texts A, B and "" display as "A-B". The code reads indexes 0 to
                                // 2, so the picker must return at least three entries.
                                if (!TextUtils.isEmpty(options1Bean[2].getText())) {
                                    binding.etArea.setText(String.format("%s-%s-%s", options1Bean[0].getText(), options1Bean[1].getText(), options1Bean[2].getText()));
                                } else {
                                    binding.etArea.setText(String.format("%s-%s", options1Bean[0].getText(), options1Bean[1].getText()));
                                }


                                JSONArray jsonArray = new JSONArray();
                                // Every entry goes into areaStr, including an empty third one, so
                                // cityIds can hold three objects while etArea shows only two
                                // parts.
                                for (int i = 0; i < options1Bean.length; i++) {
                                    try {
                                        JSONObject jsonObject = new JSONObject();//这个对象等同于  var info1 = {};
                                        jsonObject.put("text", options1Bean[i].getText());
                                        jsonObject.put("value", options1Bean[i].getValue());
                                        jsonArray.put(jsonObject);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                                areaStr = jsonArray.toString();
                                Log.i("Dev", "areaStr: " + areaStr);
                            }
                        });
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(AddressAddActivity.this, e.getMessage());
                    }
                });
    }

    // 编辑地址
    private void postEditAddress() {
        // Same fields as postAddAddress plus the edited address id; a success closes the screen
        // whether or not it was opened in choose mode.
        EasyHttp.post("/UserApi/saveAddress")
                .params("id", getEditAddressBean.getId())
                .params("isDefault", isDefault)
                .params("userName", binding.etName.getText().toString())
                .params("mobile", binding.etTele.getText().toString())
                .params("cityIds", areaStr)
                .params("address", binding.etDetail.getText().toString())
                .execute(new MyCallBack<BaseEntity>(AddressAddActivity.this) {
                    @Override
                    public void onSuccess(BaseEntity data) {
                        MyToastUtil.showCustomToast(AddressAddActivity.this, "编辑成功");
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(AddressAddActivity.this, e.getMessage());
                    }
                });

    }
}
