/*
 * Drives the home screen: it shows the current live broadcast card, the selected family with its
 * bound devices in a grid, and entry points for scanning, member switching, results and an admin
 * web page. Network calls go through EasyHttp with MyCallBack, and each success handler writes
 * straight into the data-binding views, so the view must be inflated before any response arrives.
 * mFamily, mFamilyList and mDeviceInfoList are the shared state. Loading families selects the
 * first one, mirrors it into MyApplication, then loads its devices, and scans, family switches and
 * unbind actions all act on whatever mFamily holds at that moment. LiveEventBus login and logout
 * events reset or reload this state, and activity-result launchers registered in onCreate bring
 * back scan codes and family-change flags.
 */
package com.calnolin.app.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.AddMemberActivity;
import com.calnolin.app.activity.AdminWebViewActivity;
import com.calnolin.app.activity.LiveActivity;
import com.calnolin.app.activity.LoginActivity;
import com.calnolin.app.activity.MemberManageActivity;
import com.calnolin.app.activity.MyLiveListActivity;
import com.calnolin.app.activity.ResultQueryActivity;
import com.calnolin.app.adapter.EquipmentAdapter;
import com.calnolin.app.contracts.FamilyContract;
import com.calnolin.app.contracts.HomeContract;
import com.calnolin.app.contracts.ScannerContract;
import com.calnolin.app.contracts.VideoPreviewContract;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.custom.TopDialogFragment;
import com.calnolin.app.databinding.DialogMyPermissionBinding;
import com.calnolin.app.databinding.HomeFragmentBinding;
import com.calnolin.app.dialog.DialogHome;
import com.calnolin.app.dialog.DialogLogin;
import com.calnolin.app.dialog.DialogMyPermission;
import com.calnolin.app.dialog.DialogReleaseDevice;
import com.calnolin.app.dialog.DialogScan;
import com.calnolin.app.dialog.DialogSwitchMember;
import com.calnolin.app.entity.AdminEntity;
import com.calnolin.app.entity.AppSetEntity;
import com.calnolin.app.entity.DeviceInfo;
import com.calnolin.app.entity.DeviceResponse;
import com.calnolin.app.entity.Family;
import com.calnolin.app.entity.FamilyEntity;
import com.calnolin.app.entity.LiveReservationEntity;
import com.calnolin.app.entity.LiveStatusEntity;
import com.calnolin.app.entity.MemberBean;
import com.calnolin.app.myinterface.MemberSwitchCallBack;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.DialogUtils;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.PUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Objects;

public class HomeFragment extends Fragment {
  /**
   * Request code sent with the add-member intent; onActivityResult matches on it to refresh the
   * open switch-member dialog.
   */
  public static final int REQUEST_ADD_MEMBER = 1001;
  /**
   * Currently selected family; null until a family list loads, after logout, or after an empty
   * list. Scan binding, device loading and unbinding read it at the moment they run, and
   * MyApplication is given the same reference as the global family.
   */
  private Family mFamily;
  /**
   * Result launchers are assigned in initContract during onCreate and are each launched with null
   * input.
   */
  private ActivityResultLauncher mScannerContract;
  private ActivityResultLauncher mVideoPreviewContract;
  private ActivityResultLauncher mFamilyContract;
  private ActivityResultLauncher mHomeContract;
  private DialogHome homeDialog;
  /**
   * Top banner explaining the camera request; created when the user confirms the explanation
   * dialog, then dismissed and cleared in onResume.
   */
  private TopDialogFragment topDialogFragment;
  /**
   * Kept so onActivityResult can refresh its member list after a member is added.
   */
  private DialogSwitchMember switchMemberDialog;
  private DialogLogin loginDialog;
  /**
   * scanDialog and loginDialog are created once and reused, while the other dialogs are rebuilt
   * each time they are shown.
   */
  private DialogScan scanDialog;
  private DialogReleaseDevice releaseDeviceDialog;
  /**
   * Server families followed by one appended management entry, so a loaded list has at least two
   * items and its first item is a real family; empty means not loaded or logged out.
   */
  private ArrayList<Family> mFamilyList = new ArrayList<>();
  /**
   * Devices of mFamily, replaced wholesale by getFamilyDeviceList; initEquipment chooses between
   * the grid and the add-device prompt from its size.
   */
  private ArrayList<DeviceInfo> mDeviceInfoList = new ArrayList<>();
  private EquipmentAdapter mEquipmentAdapter;
  /**
   * Last live status whose card rendering finished without an exception; the live button, the
   * reservation and the live screen all read it and do nothing useful while it is null.
   */
  private LiveStatusEntity liveStatusEntity;

  private HomeFragmentBinding binding;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.home_fragment, container, false);
    // Every later handler reaches views through this binding, including the asynchronous network
    // callbacks.
    binding = DataBindingUtil.bind(view);
    // initView must run before the requests below because their callbacks use binding and
    // mEquipmentAdapter, which initHomeData creates.
    initView();
    postAppCheck();
    postLiveStatus();
    // Only a logged-in user loads families; otherwise the family selector stays hidden until a
    // loginSucceed event arrives.
    if (MyApplication.getInstance().isLogin()) {
      getMyFamilyList();
    } else {
      binding.llHome.setVisibility(View.GONE);
    }
    return view;
  }

  private void initView() {
    // The admin flag is refreshed on every view creation; a logged-out user gets the backend entry
    // hidden without any request.
    checkUserIsAdmin();
    binding.llEnterTheBackend.setOnClickListener(this::AdminWebSite);
    binding.zhiboImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        goLiveActivity();
      }
    });
    binding.saomaImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        startScanActivity();
      }
    });
    binding.titleImg.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mVideoPreviewContract.launch(null);
      }
    });
    binding.tvMore.setOnClickListener(new NoFastClickListener() {
      @Override
      public void onSingleClick() {
        // 跳转到直播列表页面
        MyLiveListActivity.start(getActivity());
      }
    });
    binding.llMember.setOnClickListener(new NoFastClickListener() {
      @Override
      public void onSingleClick() {
        // Both the member and result entries require login; without it a prompt offers to open the
        // login page and the target screen is not opened.
        if (!MyApplication.getInstance().isLogin()) {
          DialogUtils.showNeedLoginDialog(getActivity(), () -> openLoginPage());
          return;
        }
        // 跳转到成员管理页面
        MemberManageActivity.start(getActivity());
      }

      /** 打开登录页面 */
      private void openLoginPage() {
        LoginActivity.start(getActivity());
      }
    });
    binding.llResult.setOnClickListener(new NoFastClickListener() {
      @Override
      public void onSingleClick() {
        if (!MyApplication.getInstance().isLogin()) {
          DialogUtils.showNeedLoginDialog(getActivity(), () -> openLoginPage());
          return;
        }
        // 跳转到结果查询
        ResultQueryActivity.start(getActivity());
      }

      private void openLoginPage() {
        LoginActivity.start(getActivity());
      }
    });
    binding.tvBtn.setOnClickListener(new NoFastClickListener() {
      @Override
      public void onSingleClick() {
        // Taps are ignored until a live status has been rendered. Status "NEXT" books a
        // reservation; any other status, such as "LIVEING" or "OVER", opens the live screen for
        // the same id.
        if (liveStatusEntity == null || liveStatusEntity.getData() == null) return;
        if (liveStatusEntity.getData().getStatus().equals("NEXT")) {
          performReservation();
        } else {
          goLiveActivity();
        }
      }
    });
    binding.llUser.setOnClickListener(new NoFastClickListener() {
      @Override
      public void onSingleClick() {
        showSwitchMemberDialog();
      }
    });
    binding.llAddEq.setOnClickListener(new NoFastClickListener() {
      @Override
      public void onSingleClick() {
        startScanActivity();
      }
    });

    binding.llHome.setOnClickListener(view -> DoHome());
    initHomeData();
    // Both event observers are bound to the view lifecycle, so they stop with the view and a
    // recreated view registers fresh ones.
    LiveEventBus.get("loginSucceed", String.class)
        .observe(
            getViewLifecycleOwner(),
            new Observer<String>() {
              @Override
              public void onChanged(String s) {
                Log.e("TAG", "onChanged: ===>home登陆成功" + mFamilyList.size() + ">>>" + MyApplication.getInstance().isLogin());
                if (MyApplication.getInstance().isLogin()) {
                  // An empty mFamilyList means families were never loaded or were cleared on
                  // logout, so they are fetched. Otherwise the kept list is shown again and grid
                  // visibility is recomputed from the current devices.
                  if (mFamilyList.isEmpty()) {
                    getMyFamilyList();
                  } else {
                    binding.llHome.setVisibility(View.VISIBLE);
                    initEquipment();
                  }
                  postLiveStatus();

                  checkUserIsAdmin();

                } else {
                  binding.llHome.setVisibility(View.GONE);
                  binding.rlEquipmentData.setVisibility(View.GONE);
                  binding.llAddEq.setVisibility(View.VISIBLE);
                }
              }
            });

    // Logout hides the family and device areas and drops the family selection, so the next login
    // event finds an empty list and refetches.
    LiveEventBus.get("LoginOut", String.class)
        .observe(
            getViewLifecycleOwner(),
            new Observer<String>() {
              @Override
              public void onChanged(String s) {
                Log.e("TAG", "onChanged: ===>home退出成功");
                binding.llHome.setVisibility(View.GONE);
                binding.rlEquipmentData.setVisibility(View.GONE);
                binding.llAddEq.setVisibility(View.VISIBLE);
                mFamilyList.clear();
                mFamily = null;
                checkUserIsAdmin();
              }
            });
  }

  /**
   * registerForActivityResult must be called before the fragment reaches the created state, which
   * is why this runs from onCreate rather than onCreateView; each callback forwards to the
   * matching handler below.
   */
  private void initContract() {

    mScannerContract = registerForActivityResult(
        new ScannerContract(),
        result -> processScanResult(result)
    );

    mHomeContract = registerForActivityResult(
        new HomeContract(),
        result -> refreshFamilyListOnHomeResult(result)
    );

    mFamilyContract = registerForActivityResult(
        new FamilyContract(),
        result -> refreshFamilyListOnFamilyResult(result)
    );

    // The video preview result is discarded; this launcher only opens the screen.
    mVideoPreviewContract =
        registerForActivityResult(
            new VideoPreviewContract(),
            HomeFragment::doNothingWithBoolean
        );
  }

  public static void doNothingWithBoolean(Boolean result) {
    // 空实现
  }

  void processScanResult(String s) {
    Log.e("TAG", "initContract扫码返回: ===>" + s);
    // Device scans are dropped until a family has been loaded, because device binding needs
    // mFamily's id. Family invitations are handled without one.
    if (s == null) return;
    // An invitation is recognized by the substring JOIN_FAMILY anywhere in the text and is sent to
    // joinFamilyWithCode even when no family is loaded.
    if (s.contains("JOIN_FAMILY")) {
      // 扫码邀请码加入家庭的逻辑
      String validSN = s;
      String[] parts = validSN.split(":");
      // The code is the text between the first and second colon. For example, "JOIN_FAMILY:AB12"
      // gives "AB12", "JOIN_FAMILY:A:B" gives "A", and a payload without a colon sends an empty
      // code.
      String code = parts.length > 1 ? parts[1] : "";
      int index = validSN.indexOf(":");
      if (index != -1) {
        String familyCode = s.substring(index + 1);
      }
      joinFamilyWithCode(code);
    } else {
      if (mFamily == null) return;
      // A bare serial is tried first, then a link carrying an SN query parameter; anything else
      // opens the scan hint dialog and binds nothing.
      if (isValidFormat(s)) {
        // The family id is sent as a string, so id 7 becomes "7".
        bindDevice(s, mFamily.getId() + "");
      } else if (s.contains("https://www.brand.example/JUMP_APP") && extractSNParam(s) != null) {
        // extractSNParam runs a second time here, parsing the same text and returning the same
        // value that passed the check.
        bindDevice(extractSNParam(s), mFamily.getId() + "");
      } else {
        showDialogScan();
      }
    }
  }

  /**
   * Only the whole string can match: "AB12345678901" (two letters and eleven digits) passes, while
   * a twelve-digit tail, surrounding spaces or a leading digit fails.
   */
  private boolean isValidFormat(String input) {
    // 正则表达式：前两位是字母，后面是11位数字
    String regex = "^[A-Za-z]{2}\\d{11}$";
    return input.matches(regex);
  }

  // 从二维码URL中提取SN参数
  private String extractSNParam(String url) {
    try {
      Uri uri = Uri.parse(url);
      // Returns null when the link has no SN query parameter or parsing throws.
      return uri.getQueryParameter("SN");
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  void DoHome() {
    showHomeDialog();
  }

  void AdminWebSite(View view) {
    AdminWebViewActivity.start(getActivity());
  }

  /**
   * 预约
   */
  private void performReservation() {
    // 检查用户是否已登录
    if (!MyApplication.getInstance().isLogin()) {
      // 显示需要登录的提示对话框
      DialogUtils.showNeedLoginDialog(getActivity(), () -> LoginActivity.start(getActivity()));
      return;
    }

    // 检查liveStatusEntity和其数据是否为空
    if (liveStatusEntity == null || liveStatusEntity.getData() == null) {
      MyToastUtil.showCustomToast(getActivity(), "直播信息获取失败");
      return;
    }

    // 获取直播ID
    int liveId = liveStatusEntity.getData().getId();

    // 创建POST请求参数
    EasyHttp.post("/UserApi/liveReservation")
        .params("liveId", liveId)
        .execute(new MyCallBack<LiveReservationEntity>(getActivity()) {
          @Override
          public void onError(ApiException e) {
            super.onError(e);
            MyToastUtil.showCustomToast(getActivity(), "预约失败：" + e.getMessage());
          }

          @Override
          public void onSuccess(LiveReservationEntity entity) {
            if (entity != null && entity.getIsSuccess() == 1) {
              MyToastUtil.showCustomToast(getActivity(), "预约成功");
              // 重新获取直播状态以更新页面
              postLiveStatus();
            } else {
              String errorMsg = entity != null ? entity.getMsg() : "预约失败";
              MyToastUtil.showCustomToast(getActivity(), errorMsg);
            }
          }
        });
  }

  private void postAppCheck() {
    // Fetches one server setting by a fixed id; its value string decides whether the live section
    // is shown.
    EasyHttp.post("/CommonApi/getSets")
        .params("id", 151)
        .execute(new MyCallBack<AppSetEntity>(getActivity()) {
          @Override
          public void onError(ApiException e) {
            super.onError(e);
          }

          @Override
          public void onSuccess(AppSetEntity entity) {
            // 检查value是否为"true"，如果是则显示直播状态布局，否则隐藏
            if (entity.getData().getValue().equals("true")) {
              binding.llLiveState.setVisibility(View.VISIBLE);
              binding.tvTitle.setVisibility(View.GONE);
              binding.loginTxt.setVisibility(View.VISIBLE);
              binding.tvMore.setVisibility(View.VISIBLE);
            } else {
              binding.llLiveState.setVisibility(View.GONE);
              binding.tvTitle.setVisibility(View.GONE);
              binding.loginTxt.setVisibility(View.VISIBLE);
              binding.tvMore.setVisibility(View.GONE);
            }
          }
        });
  }

  /**
   * 直播状态推荐
   */

  private void postLiveStatus() {
    EasyHttp.post("/UserApi/getLiveStatus").execute(new MyCallBack<LiveStatusEntity>(getActivity()) {
      @Override
      public void onError(ApiException e) {
        super.onError(e);
        MyToastUtil.showCustomToast(getActivity(), e.getMessage());
      }

      @Override
      public void onSuccess(LiveStatusEntity liveStatusEntity) {
        // 检查返回的实体是否为空
        if (liveStatusEntity != null) {
          // Any exception while filling the card, such as a missing data object, is caught and
          // logged. The field assignment at the end is then skipped and the previous status stays
          // in place.
          try {
            Glide.with(getActivity()).load(liveStatusEntity.getData().getImg()).into(binding.zhiboImg);
            binding.zhiboTxt.setText(liveStatusEntity.getData().getName());
            // 格式化直播开始时间
            String s = com.calnolin.app.util.TimeUtils.formatMillisTo(liveStatusEntity.getData().getStartTime() * 1000L, "MM-dd HH:mm");
            Log.e("time", s);
            binding.timePersionTxt.setText(
                s + "  " + liveStatusEntity.getData().getReservationNum() + "人已预约");
            // A reservation counts only for a logged-in user. In that case the label depends on
            // time alone: replay once the start has passed, reserved before it. The status switch
            // is skipped.
            if (liveStatusEntity.getData().isReservation() &&
                MyApplication.getInstance().isLogin()) {
              Log.e(
                  "TAG", "onSuccess: ===>" + liveStatusEntity.getData().getStartTime() * 1000L + ">>>>" + System.currentTimeMillis());
              if (liveStatusEntity.getData().getStartTime() * 1000L < System.currentTimeMillis()) {
                binding.tvBtn.setText("回放");
              } else {
                binding.tvBtn.setText("已预约");
              }
            } else {
              String status = liveStatusEntity.getData().getStatus();
              // 根据直播状态设置按钮文本
              switch (status) {
                case "NEXT": // 即将直播
                  binding.tvBtn.setText("预约");
                  binding.timePersionTxt.setVisibility(View.VISIBLE);
                  break;
                case "LIVEING": // 正在直播
                  binding.tvBtn.setText("观看");
                  binding.timePersionTxt.setVisibility(View.GONE);
                  break;
                case "OVER": // 直播结束，可以回放
                  binding.tvBtn.setText("回放");
                  binding.timePersionTxt.setVisibility(View.GONE);
                  break;
                default:
                  // 默认不处理
                  break;
              }
            }
            // The same reserved-and-logged-in condition disables the button and applies the muted
            // style. Every other case re-enables it, so a later status without a reservation
            // restores tapping.
            if (liveStatusEntity.getData().isReservation() &&
                MyApplication.getInstance().isLogin()) {
              binding.tvBtn.setEnabled(false);
              binding.tvBtn.setTextColor(getResources().getColor(R.color.back_home));
              binding.tvBtn.setBackgroundResource(R.drawable.bg_white_20);
            } else {
              binding.tvBtn.setEnabled(true);
              binding.tvBtn.setTextColor(getResources().getColor(R.color.white));
              binding.tvBtn.setBackgroundResource(R.drawable.vip_btn_yuan);
            }
            // The status is stored only after all views are set, so taps act on the status
            // actually on screen.
            HomeFragment.this.liveStatusEntity = liveStatusEntity;
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    });
  }

  private void getMyFamilyList() {
    EasyHttp.post("/UserApi/getMyFamilyList").execute(new MyCallBack<FamilyEntity>(getActivity()) {
      @Override
      public void onError(ApiException e) {
        super.onError(e);
        MyToastUtil.showCustomToast(getActivity(), "获取家庭信息失败：" + e.getMessage());
        // On failure only the selector is hidden; mFamily and the device list keep their previous
        // values.
        binding.llHome.setVisibility(View.GONE);
      }

      @Override
      public void onSuccess(FamilyEntity familyEntity) {
        // A null or empty result clears the previous list, mFamily and devices, hides the home
        // and returns here.
        if (familyEntity.getData() == null || familyEntity.getData().isEmpty()) {
          mFamilyList.clear();
          mFamily = null;
          MyApplication.getInstance().setMyFamily(null);
          mDeviceInfoList.clear();
          mEquipmentAdapter.setDatas(mDeviceInfoList);
          binding.llHome.setVisibility(View.GONE);
          initEquipment();
          return;
        }
        //添加家庭管理
        mFamilyList.clear();
        // The management entry goes last so get(0) picks the first real family; DialogHome shows
        // the whole list, including that entry.
        mFamilyList.addAll(familyEntity.getData());
        mFamilyList.add(new Family(-1, -1, "家庭管理", 3));
        Log.e("TAG", "onSuccess: 家庭信息====>" + familyEntity.getIsSuccess() + "===>" + mFamilyList.size());
        //获取第一个家庭
        mFamily = mFamilyList.get(0);
        //设置给全局单利
        MyApplication.getInstance().setMyFamily(mFamily);
        //显示home
        binding.llHome.setVisibility(View.VISIBLE);
        binding.tvHome.setText(mFamily.getName());
        //获取该家庭中主机绑定过的设备
        getFamilyDeviceList(mFamily);
      }
    });
  }

  private void initHomeData() {
    mEquipmentAdapter = new EquipmentAdapter(getContext());
    // Tapping an item opens the unbind confirmation with that device and its adapter position.
    mEquipmentAdapter.setEquipmentOnItemClickListener((dates, position) -> {
      //点击删除选项
      showReleaseDeviceDialog(dates, position);
    });
    // Two columns; the lookup below reads the adapter's item count on every layout pass.
    GridLayoutManager manager = new GridLayoutManager(requireContext(), 2);
    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // 获取当前Adapter的item数量
        int itemCount = binding.rlEquipmentData.getAdapter().getItemCount();

        // 如果是第一个item
        if (position == 0) {
          // 当总数是1或者是奇数且大于1时，第一个item占用2列
          if (itemCount == 1 || (itemCount % 2 != 0 && itemCount != 2)) {
            return 2;
          }
        }

        // 其他情况下，每个item占用1列
        return 1;
      }
    });
    // 设置RecyclerView的布局管理器
    binding.rlEquipmentData.setLayoutManager(manager);
    // 设置RecyclerView的适配器
    binding.rlEquipmentData.setAdapter(mEquipmentAdapter);
    //更新界面数据
    mEquipmentAdapter.setDatas(mDeviceInfoList);
  }

  private void getFamilyDeviceList(Family family) {
    EasyHttp.post("/UserApi/getFamilyDeviceList")
        .params("familyId", family.getId())
        .execute(new MyCallBack<DeviceResponse>(getActivity()) {
          @Override
          public void onError(ApiException e) {
            super.onError(e);
          }

          @Override
          public void onSuccess(DeviceResponse familyEntity) {
            // The list is replaced, not merged, so once this returns the grid holds only the
            // requested family's devices.
            mDeviceInfoList.clear();
            mDeviceInfoList.addAll(familyEntity.getData());
            mEquipmentAdapter.setDatas(mDeviceInfoList);
            initEquipment();
          }
        });
  }

  private void bindDevice(String code, String id) {
    Log.e("TAG", "bindDevice: 绑定设备code===>" + code);

    EasyHttp.post("/UserApi/bindDevice").params("SN", code).params("familyId", id).execute(new MyCallBack<FamilyEntity>(getActivity()) {
      @Override
      public void onError(ApiException e) {
        super.onError(e);
        MyToastUtil.showCustomToast(getActivity(), e.getMessage());
      }

      @Override
      public void onSuccess(FamilyEntity familyEntity) {
        // On success the devices of mFamily are reloaded as it stands when the response arrives;
        // any isSuccess other than 1 shows a generic failure toast.
        if (familyEntity.getIsSuccess() == 1) {
          getFamilyDeviceList(mFamily);
        } else {
          MyToastUtil.showCustomToast(getActivity(), "绑定失败");
        }
      }
    });
  }

  private void joinFamilyWithCode(String code) {
    Log.e("TAG", "bindDevice: 扫描邀请码加入家庭===>" + code);
    EasyHttp.post("/UserApi/joinFamilyWithCode").params("code", code).execute(new MyCallBack<FamilyEntity>(getActivity()) {
      @Override
      public void onError(ApiException e) {
        super.onError(e);
        MyToastUtil.showCustomToast(getActivity(), "加入家庭失败" + e.getMessage());
      }

      @Override
      public void onSuccess(FamilyEntity familyEntity) {
        // A reply whose isSuccess is not 1 ends silently. On success the family list is reloaded,
        // which reselects the first family.
        if (familyEntity.getIsSuccess() == 1) {
          MyToastUtil.showCustomToast(getActivity(), "加入家庭成功");
          getMyFamilyList();
          Log.e("TAG", "bindDevice: 扫描邀请码加入家庭===>成功");
        }
      }
    });
  }

  /**
   * Reads only mDeviceInfoList's size, so callers update that list first; exactly one of the grid
   * and the add-device prompt is shown.
   */
  private void initEquipment(){
    if (mDeviceInfoList.size()>0) {
      binding.llAddEq.setVisibility(View.GONE);
      binding.rlEquipmentData.setVisibility(View.VISIBLE);
    }else{
      binding.llAddEq.setVisibility(View.VISIBLE);
      binding.rlEquipmentData.setVisibility(View.GONE);
    }
  }


  /**
   * Login is checked first, then the status. Without a loaded status the tap is dropped silently,
   * whereas performReservation shows a toast in that case.
   */
  private void goLiveActivity() {
    // 检查用户是否已登录
    if (!MyApplication.getInstance().isLogin()) {
      // 显示需要登录的提示对话框
      DialogUtils.showNeedLoginDialog(getActivity(), () -> LoginActivity.start(getActivity()));
      return;
    }

    // 检查liveStatusEntity和其数据是否为空
    if (liveStatusEntity == null || liveStatusEntity.getData() == null) {
      return;
    }

    // 启动直播活动
    LiveActivity.start(getActivity(), liveStatusEntity.getData().getId());
  }

  private void showHomeDialog() {
    // The callback gives the dialog the mFamily and mFamilyList fields as they are when it asks,
    // not values captured at creation.
    homeDialog = new DialogHome(getActivity(), new DialogHome.HomeCallBack() {
      @Override
      public Family getFamily() {
        return mFamily;
      }

      @Override
      public ArrayList<Family> getFamilyList() {
        return mFamilyList;
      }

      @Override
      public void onItem(Family family, int position) {
        //点击家庭选项
        if (Objects.equals(family.getName(), "家庭管理")) {
          mFamilyContract.launch(null);
        } else {
          //切换家庭
          mFamily = family;
          //给全局单利赋值家庭
          MyApplication.getInstance().setMyFamily(mFamily);
          binding.tvHome.setText(mFamily.getName());
          //获取该家庭的设备配置
          getFamilyDeviceList(mFamily);
        }
      }
    });
    homeDialog.show();
  }

  public void startScanActivity() {
    //检查用户是否已登录
    if (MyApplication.getInstance().isLogin()) {
      // 检查相机权限
      if (checkCameraPermission()) {
        // 已有权限，跳转扫描页面
        if (topDialogFragment != null) {
          // 关闭已弹出的对话框
          topDialogFragment.dismiss();
        }
        // The explanation shown during the permission request is also dismissed here.
        mScannerContract.launch(null);
      } else {
        // 没有权限，请求权限
        requestCameraPermission();
      }
    } else {
      // 显示未登录提示对话框
      showDialogLogin();
    }
  }

  /**
   * 检查相机权限
   * @return true表示有权限，false表示没有权限
   */
  private boolean checkCameraPermission() {
    // Runtime permissions start at API 23 (M); below that this returns true without checking.
    return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
        com.google.android.material.checkbox.CameraPermission.check
            (getActivity())==
        PackageManager.PERMISSION_GRANTED;
  }

  private void requestCameraPermission() {
    final DialogMyPermission.Builder myPermission = new DialogMyPermission.Builder(getActivity());
    final DialogMyPermission dialogPermission = myPermission.create();
    if (dialogPermission.getWindow() != null) {
      WindowManager.LayoutParams params = dialogPermission.getWindow().getAttributes();
      // The width is the screen width minus the value dip2px returns for 40, and the height wraps
      // the content; attributes change only when the dialog has a window.
      params.width = PUtil.getScreenW(getActivity()) - PUtil.dip2px(getActivity(), 40.0F);
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      dialogPermission.getWindow().setAttributes(params);
    }
    // This local binding shadows the fragment's binding field for the rest of the method, so the
    // texts below go to the permission dialog.
    DialogMyPermissionBinding binding = myPermission.getDialogPermissionBinding();
    binding.tvTitle.setText("相机权限申请权限说明");
    binding.tvContent.setText("用于您扫码，添加设备信息，允许或拒绝均不会获取任何隐私信息");
    binding.tvEnsure.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // This top explanation is shown before the request and closed in onResume or startScanActivity.
        topDialogFragment = new TopDialogFragment( "相机权限申请权限说明", "用于您扫码，添加设备信息，允许或拒绝均不会获取任何隐私信息");
        topDialogFragment.show(getChildFragmentManager(), "top_dialog");
        //相机权限
        androidx.core.app.ActivityCompat.requestPermissions(getActivity(),
            new String[]{Manifest.permission.CAMERA}, 100);
        dialogPermission.dismiss();
      }
    });
    dialogPermission.show();
  }

  private void showSwitchMemberDialog() {
    // A new dialog replaces the field on every call, so onActivityResult refreshes only the most
    // recently shown one.
    switchMemberDialog =
        new DialogSwitchMember(
            getActivity(),
            0,
            new MemberSwitchCallBack() {
              @Override
              public void onMemberSwitchSuccess(int i, MemberBean memberBean) {
                // 更新界面显示的用户名
                binding.tvUserName.setText(memberBean.getName());
                // 显示切换成功提示
                MyToastUtil.showCustomToast(getActivity(), "已切换到" + memberBean.getName());
              }

              @Override
              public void onCancel() {
              }

              @Override
              public void onAddMember(DialogSwitchMember dialog) {
                // 启动添加成员页面
                Intent intent = new Intent(getActivity(), AddMemberActivity.class);
                // The reply to startActivityForResult arrives in onActivityResult under
                // REQUEST_ADD_MEMBER rather than through a launcher.
                startActivityForResult(intent, REQUEST_ADD_MEMBER);
              }
            });
    switchMemberDialog.show();
  }
  private void showDialogScan() {
    if (scanDialog == null) {
      scanDialog = new DialogScan(getActivity());
    }
    scanDialog.show();
  }

  private void showReleaseDeviceDialog(DeviceInfo deviceInfo, int position) {
    // The confirmation captures the device and its position when the dialog opens; mFamily is read
    // only when the user confirms.
    releaseDeviceDialog = new DialogReleaseDevice(getActivity(), new DialogReleaseDevice.DialogReleaseListener() {
      @Override
      public void onSure() {
        //移除设备
        removeDevice(mFamily, deviceInfo, position);

        Log.e("TAG", "onSure: 要删除的设备===>" + deviceInfo.getName());
      }
    });
    releaseDeviceDialog.show();
  }

  /**
   * 解除设备绑定
   */
  private void removeDevice(Family family, DeviceInfo deviceInfo, int position) {
    EasyHttp.post("/UserApi/removeDevice").params("familyId", family.getId()).
        params("SN", deviceInfo.getSn()).
        execute(new MyCallBack<DeviceResponse>(getActivity()) {
          @Override
          public void onError(ApiException e) {
            super.onError(e);
            MyToastUtil.showCustomToast(getActivity(), "获取家庭信息失败：" + e.getMessage());
          }

          @Override
          public void onSuccess(DeviceResponse deviceResponse) {
            if (deviceResponse.getIsSuccess() == 1) {
              MyToastUtil.showCustomToast(getActivity(), "设备解绑成功");

              // On success the row is removed from the adapter by position instead of reloading
              // the list, and initEquipment then recomputes visibility from mDeviceInfoList.
              mEquipmentAdapter.removeDevice(position);
              initEquipment();
            } else {
              MyToastUtil.showCustomToast(getActivity(), "设备解绑失败");
            }
          }
        });
  }

  /**
   * 查询当前用户是否为管理员，决定是否显示后台入口
   */
  public void checkUserIsAdmin() {
    if (MyApplication.getInstance().isLogin()) {
      // This callback does not override onError, so a failed request leaves the backend entry's
      // visibility unchanged. On success the entry is shown only when data is true.
      EasyHttp.post("/UserApi/checkUserIsAdmin")
          .execute(new MyCallBack<AdminEntity>(getActivity()) {
            @Override
            public void onSuccess(AdminEntity entity) {
              Log.e("TAG", "onSuccess: checkUserIsAdmin====>" + entity.getIsSuccess() + ">>>>" + entity.getData());
              if (entity.getData()) {
                binding.llEnterTheBackend.setVisibility(View.VISIBLE);
              } else {
                binding.llEnterTheBackend.setVisibility(View.GONE);
              }
            }
          });
    } else {
      binding.llEnterTheBackend.setVisibility(View.GONE);
    }

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The launchers are registered here so they exist before any click handler or result can use
    // them.
    initContract();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The system permission dialog pauses the fragment; resuming afterwards closes the explanation
    // banner whichever choice the user made.
    if (topDialogFragment != null) {
      topDialogFragment.dismiss();
      topDialogFragment = null;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The list is refreshed only for an OK result that carries an intent, and only if a switch
    // dialog has been created.
    if (requestCode == REQUEST_ADD_MEMBER && resultCode == Activity.RESULT_OK && data != null) {
      // 刷新成员列表
      if (switchMemberDialog != null) {
        switchMemberDialog.updateMemberList();
      }
    }
  }

  /**
   * 显示登录对话框
   * 当用户未登录时，显示登录对话框提示用户登录
   */
  private void showDialogLogin() {
    // Built once with the activity current at that time; later calls just show it again.
    if (loginDialog == null) {
      loginDialog = new DialogLogin(getActivity(), new DialogLogin.DialogLoginListener() {
        @Override
        public void onSure() {
          // 跳转到登录页面
          LoginActivity.start(getActivity());
        }
      });
    }
    loginDialog.show();
  }

  void refreshFamilyListOnHomeResult(Boolean refreshNeeded) {
    // A true flag reloads the families, which resets the selection to the first family; false
    // leaves everything as is.
    if (refreshNeeded) {
      getMyFamilyList();
    }
  }

  void refreshFamilyListOnFamilyResult(Boolean refreshNeeded) {
    if (refreshNeeded) {
      getMyFamilyList();
    }
  }
}
