/*
 * Gives typed fields for 27 views of the home_fragment layout, including layouts, images, text
 * views, two RecyclerViews and two YLCircleImageView views. The constructor stores each argument
 * in the field with the same name, so callers read the views directly. The short factories forward
 * a null component. The deprecated overloads pass R.layout.home_fragment to inflateInternal or the
 * base bind and cast the result.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.calnolin.app.R;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  public final ConstraintLayout clConnected;

  public final ImageView ivDevice;

  public final YLCircleImageView ivUserAvatar;

  public final LinearLayout llAddEq;

  public final LinearLayout llConnect;

  /**
   * Typed as RelativeLayout, so only RelativeLayout and ViewGroup members are available on it.
   */
  public final RelativeLayout llEnterTheBackend;

  public final LinearLayout llHome;

  public final LinearLayout llLiveState;

  public final LinearLayout llMember;

  public final LinearLayout llNoConnect;

  public final LinearLayout llResult;

  public final LinearLayout llUser;

  /**
   * Typed as ImageView; TextView methods such as setText are not available on it.
   */
  public final ImageView loginTxt;

  public final RecyclerView rlEquipmentData;

  public final RelativeLayout rlTitle;

  public final RecyclerView rvHomeData;

  public final ImageView saomaImg;

  public final TextView timePersionTxt;

  public final ImageView titleImg;

  public final TextView tvBtn;

  public final TextView tvDeviceId;

  public final TextView tvHome;

  public final TextView tvMore;

  public final TextView tvTitle;

  public final TextView tvUserName;

  public final YLCircleImageView zhiboImg;

  public final TextView zhiboTxt;

  /**
   * The 27 views are passed in the alphabetical order of their field names. Many share a type
   * (seven TextViews, three ImageViews), so a caller that shifts arguments by one compiles but
   * stores, for example, tvDeviceId in tvBtn.
   */
  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clConnected, ImageView ivDevice, YLCircleImageView ivUserAvatar,
      LinearLayout llAddEq, LinearLayout llConnect, RelativeLayout llEnterTheBackend,
      LinearLayout llHome, LinearLayout llLiveState, LinearLayout llMember,
      LinearLayout llNoConnect, LinearLayout llResult, LinearLayout llUser, ImageView loginTxt,
      RecyclerView rlEquipmentData, RelativeLayout rlTitle, RecyclerView rvHomeData,
      ImageView saomaImg, TextView timePersionTxt, ImageView titleImg, TextView tvBtn,
      TextView tvDeviceId, TextView tvHome, TextView tvMore, TextView tvTitle, TextView tvUserName,
      YLCircleImageView zhiboImg, TextView zhiboTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConnected = clConnected;
    this.ivDevice = ivDevice;
    this.ivUserAvatar = ivUserAvatar;
    this.llAddEq = llAddEq;
    this.llConnect = llConnect;
    this.llEnterTheBackend = llEnterTheBackend;
    this.llHome = llHome;
    this.llLiveState = llLiveState;
    this.llMember = llMember;
    this.llNoConnect = llNoConnect;
    this.llResult = llResult;
    this.llUser = llUser;
    this.loginTxt = loginTxt;
    this.rlEquipmentData = rlEquipmentData;
    this.rlTitle = rlTitle;
    this.rvHomeData = rvHomeData;
    this.saomaImg = saomaImg;
    this.timePersionTxt = timePersionTxt;
    this.titleImg = titleImg;
    this.tvBtn = tvBtn;
    this.tvDeviceId = tvDeviceId;
    this.tvHome = tvHome;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.zhiboImg = zhiboImg;
    this.zhiboTxt = zhiboTxt;
  }

  /**
   * When attachToRoot is true, the root is added to root before the binding is returned.
   */
  public static HomeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with a null parent, so attachToRoot is effectively false.
   */
  public static HomeFragmentBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Binds an already inflated view through bind(view, null) and the base bind with
   * R.layout.home_fragment.
   */
  public static HomeFragmentBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static HomeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the binding registered for R.layout.home_fragment extending this class.
    return (HomeFragmentBinding)inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @Deprecated
  public static HomeFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return (HomeFragmentBinding)inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  @Deprecated
  public static HomeFragmentBinding bind(View view, Object component) {
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
