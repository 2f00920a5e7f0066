/*
 * Shows the signed-in user's profile screen: avatar, name, VIP badge, order-count badges, doctor
 * and pharmacist role rows, and entry rows that open other screens. onCreate registers the
 * activity-result launchers before any view exists. onCreateView inflates the layout, wires
 * event-bus observers and click listeners, then fetches the activity-scoped LoginViewModel.
 * onResume and the "loginSucceed" and "registerSucceed" bus events call postUserInfo and
 * postGoodsOrderNum, whose callbacks write into the shared binding, while "LoginOut" resets those
 * same views. Rows that need a session check MyApplication.isLogin and otherwise show a dialog
 * that launches the login contract.
 */
package com.calnolin.app.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.AboutActivity;
import com.calnolin.app.activity.AddressListActivity;
import com.calnolin.app.activity.CouponListActivity;
import com.calnolin.app.activity.MessageActivity;
import com.calnolin.app.activity.MyMoneyActivity;
import com.calnolin.app.activity.OrderListActivity;
import com.calnolin.app.activity.PersonInfoActivity;
import com.calnolin.app.activity.SetActivity;
import com.calnolin.app.activity.StartActivity;
import com.calnolin.app.activity.WebActivity;
import com.calnolin.app.contracts.DoctorContract;
import com.calnolin.app.contracts.LoginContract;
import com.calnolin.app.contracts.PharmacistContract;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.FiveFragmentBinding;
import com.calnolin.app.entity.GoodsOrderNumEntity;
import com.calnolin.app.entity.UserinfoEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.viewmode.LoginViewModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.List;
import java.util.Map;

/**
 * Holds the binding, the three result launchers and the view model as instance state that the
 * click listeners and HTTP callbacks read after onCreateView has run.
 */
public class FiveFragment extends Fragment {
    private FiveFragmentBinding binding;
    /**
     * Launched with null input from showLoginDialog; its Boolean result goes to onLoginResult.
     */
    private ActivityResultLauncher mLoginContract;
    private ActivityResultLauncher mDoctorContract;
    private ActivityResultLauncher mPharmacistContract;
    /**
     * Assigned in onCreateView only after initView returns, so it is set by the time the observers
     * and HTTP callbacks run.
     */
    private LoginViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Launchers are registered here because registerForActivityResult must be called before
        // the fragment is started, and onCreate runs before that point.
        super.onCreate(savedInstanceState);

        // 在这里注册合同并获得结果
        initContract();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; binding is then attached to the already inflated root.
        View bindView = layoutInflater.inflate(R.layout.five_fragment, viewGroup, false);
        binding = DataBindingUtil.bind(bindView);
        initView(bindView);
        // Scoping the provider to requireActivity() gives every fragment of the host activity the
        // same LoginViewModel instance, so the login status set here is visible to them.
        viewModel = new ViewModelProvider(requireActivity()).get(LoginViewModel.class);
        return bindView;
    }

    private void initContract() {
        // Each lambda forwards the contract's Boolean result to a static handler.
        mDoctorContract = registerForActivityResult(new DoctorContract(), value -> onDoctorResult(value));

        mPharmacistContract = registerForActivityResult(new PharmacistContract(), value -> onPharmacistResult(value));

        mLoginContract = registerForActivityResult(new LoginContract(), value -> onLoginResult(value));
    }

    /**
     * Only unboxes the result; a null result would throw NullPointerException during unboxing.
     */
    public static void onDoctorResult(Boolean value) {
        value.booleanValue();
    }

    public static void onPharmacistResult(Boolean value) {
        value.booleanValue();
    }

    public static void onLoginResult(Boolean value) {

        // Auto-unboxing means a null result throws here, and a true result only writes a log line;
        // the profile itself is refreshed through the "loginSucceed" bus event.
        if (value) {
            Log.e("TAG", "initContract: ===>登录成功");
        }
    }

    private void initView(View bindView) {
        // Observers are bound to the view lifecycle owner, so they stop when the view is destroyed
        // and are registered again on each onCreateView; the String payload is ignored.
        LiveEventBus
                .get("registerSucceed", String.class)
                .observe(getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(String value) {
                        postUserInfo();
                    }
                });
        LiveEventBus
                .get("loginSucceed", String.class)
                .observe(getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(String value) {
                        // After login both the profile and the order counts are reloaded, while
                        // registration reloads only the profile.
                        postUserInfo();
                        postGoodsOrderNum();
                    }
                });
        LiveEventBus
                .get("LoginOut", String.class)
                .observe(getViewLifecycleOwner(), new Observer<String>() {
                    @Override
                    public void onChanged(String value) {
                        // Resets every profile view to the logged-out look and clears the login
                        // flag in the shared view model.
                        Glide.with(getActivity()).load(Integer.valueOf(R.mipmap.ic_default_avatar)).into(binding.ivAvatar);
                        viewModel.updateLoginStatus(false);
                        binding.tvName.setText("点击登录");
                        binding.ivVip.setImageResource(R.mipmap.ic_vip_no);
                        // Each role row is hidden together with its divider: view1 pairs with
                        // llDoctor and view2 with llPharmacist.
                        binding.llDoctor.setVisibility(View.GONE);
                        binding.view1.setVisibility(View.GONE);
                        binding.llPharmacist.setVisibility(View.GONE);
                        binding.view2.setVisibility(View.GONE);

                        // INVISIBLE keeps the badges' layout space, the same state
                        // postGoodsOrderNum uses for a zero count.
                        binding.tvNum1.setVisibility(View.INVISIBLE);
                        binding.tvNum2.setVisibility(View.INVISIBLE);
                        binding.tvNum3.setVisibility(View.INVISIBLE);
                        binding.tvNum4.setVisibility(View.INVISIBLE);
                    }
                });

        binding.persionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApplication.getInstance().isLogin()) {
                    PersonInfoActivity.start(getActivity());
                } else {
                    showLoginDialog();
                }
            }
        });
        binding.danganLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApplication.getInstance().isLogin()) {
                    Log.i("王", "健康档案");
                    // familyId stays 0 when no family is set, and that 0 is still sent in the URL.
                    int familyId = 0;
                    if (MyApplication.getInstance().getMyFamily() != null) {
                        familyId = MyApplication.getInstance().getMyFamily().getId();
                    }
                    // The health-profile page URL is built from the H5 domain, a hash route, the
                    // family id and the token stored in MMKV, which defaults to an empty string.
                    if (!MyApplication.getInstance().isTestDomain()) {
                        WebActivity.start(getActivity(), MyApplication.getInstance().getH5DomainUrl() + "/#/pages/home/healthProfile?familyId=" + familyId + "&token=" + MyApplication.getInstance().getMmkv().getString("token", ""));
                    } else {
                        WebActivity.start(getActivity(), MyApplication.getInstance().getH5DomainUrl() + "/#/pages/home/healthProfile?familyId=" + familyId + "&token=" + MyApplication.getInstance().getMmkv().getString("token", ""));
                    }
                } else {
                    showLoginDialog();
                }
            }
        });
        binding.messageLayout.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (MyApplication.getInstance().isLogin()) {
                    int id;
                    // The message screen gets id 1 when the doctor row is visible, meaning the
                    // last postUserInfo found a doctor role; otherwise it gets 2, including when
                    // no role list has loaded yet.
                    if (binding.llDoctor.getVisibility() == View.VISIBLE) {
                        id = 1;
                    } else {
                        id = 2;
                    }
                    MessageActivity.start(getActivity(), id);
                } else {
                    showLoginDialog();
                }
            }
        });
        binding.llAddress.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (MyApplication.getInstance().isLogin()) {
                    AddressListActivity.start(getActivity());
                } else {
                    showLoginDialog();
                }
            }
        });
        binding.llLitMoney.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (MyApplication.getInstance().isLogin()) {
                    MyMoneyActivity.start(getActivity());
                } else {
                    showLoginDialog();
                }
            }
        });
        binding.llCoupon.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (MyApplication.getInstance().isLogin()) {
                    CouponListActivity.start(getActivity());
                } else {
                    showLoginDialog();
                }
            }
        });
        binding.llAbout.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                AboutActivity.start(getActivity());
            }
        });
        binding.llSet.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                SetActivity.start(getActivity());
            }
        });
        binding.llDoctor.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // The mode is committed before the restart so StartActivity can read it; NEW_TASK
                // together with CLEAR_TASK drops the current back stack, and finish closes the
                // host activity.
                MyApplication.getInstance().getMmkv().putInt("mode", 1).commit();
                MyApplication.getInstance().setModel(1);
                Intent intent = new Intent(getActivity(), StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
            }
        });
        binding.llPharmacist.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Same restart path as the doctor row, but with mode 2.
                MyApplication.getInstance().getMmkv().putInt("mode", 2).commit();
                MyApplication.getInstance().setModel(2);
                Intent intent = new Intent(getActivity(), StartActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                getActivity().finish();
            }
        });

        binding.llOrder.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (MyApplication.getInstance().isLogin()) {
                    // Tab 0 opens the full order list, and rlOrder1 to rlOrder4 open tabs 1 to 4.
                    OrderListActivity.start(getActivity(), 0);
                } else {
                    showLoginDialog();
                }
            }
        });
        binding.rlOrder1.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (MyApplication.getInstance().isLogin()) {
                    OrderListActivity.start(getActivity(), 1);
                } else {
                    showLoginDialog();
                }
            }
        });
        binding.rlOrder2.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (MyApplication.getInstance().isLogin()) {
                    OrderListActivity.start(getActivity(), 2);
                } else {
                    showLoginDialog();
                }
            }
        });
        binding.rlOrder3.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (MyApplication.getInstance().isLogin()) {
                    OrderListActivity.start(getActivity(), 3);
                } else {
                    showLoginDialog();
                }
            }
        });
        binding.rlOrder4.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (MyApplication.getInstance().isLogin()) {
                    OrderListActivity.start(getActivity(), 4);
                } else {
                    showLoginDialog();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only with a session, so after logout the views keep the reset state set by the
        // "LoginOut" observer.
        if (MyApplication.getInstance().isLogin()) {
            postUserInfo();
            postGoodsOrderNum();
        }
    }

    /**
     * Badges map by offset: count0 goes to tvNum1 and count3 to tvNum4. For example, count0 = 3
     * shows "3" on tvNum1, while count0 = 0 hides tvNum1 but keeps its space.
     */
    private void postGoodsOrderNum() {
        EasyHttp.post("/UserApi/getOrderCount")
                .execute(new MyCallBack<GoodsOrderNumEntity>(getActivity()) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Runs after MyCallBack's own error handling and shows the server message
                        // in a custom toast.
                        MyToastUtil.showCustomToast(getActivity(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(GoodsOrderNumEntity entity) {
                        if (entity.getData().getCount0() > 0) {
                            binding.tvNum1.setVisibility(View.VISIBLE);
                            binding.tvNum1.setText(String.valueOf(entity.getData().getCount0()));
                        } else {
                            binding.tvNum1.setVisibility(View.INVISIBLE);
                        }

                        if (entity.getData().getCount1() > 0) {
                            binding.tvNum2.setVisibility(View.VISIBLE);
                            binding.tvNum2.setText(String.valueOf(entity.getData().getCount1()));
                        } else {
                            binding.tvNum2.setVisibility(View.INVISIBLE);
                        }

                        if (entity.getData().getCount2() > 0) {
                            binding.tvNum3.setVisibility(View.VISIBLE);
                            binding.tvNum3.setText(String.valueOf(entity.getData().getCount2()));
                        } else {
                            binding.tvNum3.setVisibility(View.INVISIBLE);
                        }

                        if (entity.getData().getCount3() > 0) {
                            binding.tvNum4.setVisibility(View.VISIBLE);
                            binding.tvNum4.setText(String.valueOf(entity.getData().getCount3()));
                        } else {
                            binding.tvNum4.setVisibility(View.INVISIBLE);
                        }
                    }
                });
    }

    private void postUserInfo() {
        EasyHttp.post("/UserApi/getUserInfo")
                .execute(new MyCallBack<UserinfoEntity>(getActivity()) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // getActivity() returns null once the fragment is detached, so the
                        // callback stops before it touches the toast, Glide or the views.
                        if (getActivity() == null) {
                            return;
                        }
                        MyToastUtil.showCustomToast(getActivity(), e.getMessage());
                        // Falls back to the avatar and name cached by the last successful call,
                        // defaulting to an empty avatar URL and "点击登录", and hides both role rows
                        // because the roles are unknown.
                        Glide.with(getActivity()).load(MyApplication.getInstance().getMmkv().getString("avatar", "")).into(binding.ivAvatar);
                        binding.tvName.setText(MyApplication.getInstance().getMmkv().getString("name", "点击登录"));
                        binding.llDoctor.setVisibility(View.GONE);
                        binding.view1.setVisibility(View.GONE);
                        binding.llPharmacist.setVisibility(View.GONE);
                        binding.view2.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(UserinfoEntity entity) {
                        // Glide needs an attached activity, but the name and the MMKV writes below
                        // run either way.
                        if (getActivity() != null) {
                            Glide.with(getActivity()).load(entity.getData().getHeadIco()).into(binding.ivAvatar);
                        }
                        binding.tvName.setText(entity.getData().getName());
                        // These cached values are what onError shows when a later request fails.
                        MyApplication.getInstance().getMmkv().putString("avatar", entity.getData().getHeadIco());
                        MyApplication.getInstance().getMmkv().putString("name", entity.getData().getName());

                        //角色
                        Object roleFunctionsList = entity.getData().getRoleFunctionsList();
                        if (roleFunctionsList != null) {
                            String str = roleFunctionsList.toString();

                            List<Map<String, Object>> list = new Gson().fromJson(str,
                                    new TypeToken<List<Map<String, Object>>>() {
                                    }.getType());
                            boolean isDoctor = false;
                            boolean isPharmacist = false;
                            // Example: [{"name":"医生"}] shows the doctor row and divider and hides
                            // the pharmacist ones. If the list is empty, or roleFunctionsList is
                            // null, no visibility is changed, so rows keep their previous state.
                            for (Map<String, Object> map : list) {
                                String role = map.get("name").toString();
                                if (role.equals("医生")) {
                                    isDoctor = true;
                                }
                                if (role.equals("药师")) {
                                    isPharmacist = true;
                                }
                                // Visibility is reapplied after each entry; because the flags only
                                // turn true, the state after the last entry shows whether any
                                // entry matched each role.
                                binding.llDoctor.setVisibility(isDoctor ? View.VISIBLE : View.GONE);
                                binding.view1.setVisibility(isDoctor ? View.VISIBLE : View.GONE);

                                binding.llPharmacist.setVisibility(isPharmacist ? View.VISIBLE : View.GONE);
                                binding.view2.setVisibility(isPharmacist ? View.VISIBLE : View.GONE);
                            }

                        }

                        Log.e("TAG", "onSuccess: 登录成功刷新");
                        // The login status in the shared view model becomes true only on a
                        // successful profile load.
                        viewModel.updateLoginStatus(true);
                        // Only isVip == 1 shows the VIP badge; any other value shows the non-VIP
                        // icon.
                        if (entity.getData().getIsVip() == 1) {
                            binding.ivVip.setImageResource(R.mipmap.ic_vip_yes);
                        } else {
                            binding.ivVip.setImageResource(R.mipmap.ic_vip_no);
                        }
                    }
                });
    }

    /**
     * Confirm launches the login contract with null input, Cancel dismisses the dialog, and
     * setCancelable(true) also lets back or an outside tap close it.
     */
    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder
                .setTitle("提示")
                .setMessage("需要登录")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mLoginContract.launch(null);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }
}
