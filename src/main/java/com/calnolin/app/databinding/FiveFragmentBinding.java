/*
 * Exposes typed references to the views of five_fragment, including four numbered sets of
 * RelativeLayout, ImageView and TextView fields plus a BadgeView and a YLCircleImageView. The
 * inflate overloads create the layout and the bind overloads wrap an existing view. Every path
 * ends in a ViewDataBinding call given R.layout.five_fragment, and the result is cast to this
 * type. A subclass locates the views and passes them to the constructor, which only stores them in
 * final fields.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.library.YLCircleImageView;
import com.calnolin.app.R;
import com.calnolin.app.custom.BadgeView;

public abstract class FiveFragmentBinding extends ViewDataBinding {
  /**
   * The subclass casts the view with id badge1 to BadgeView, so that view in the layout must be of
   * this class or construction throws ClassCastException.
   */
  @NonNull
  public final BadgeView badge1;

  @NonNull
  public final LinearLayout danganLayout;

  /**
   * Field names drop the underscore of the layout ids, so img1 is the view with id img_1.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  /**
   * Typed as YLCircleImageView, so callers can use that class's methods without casting.
   */
  @NonNull
  public final YLCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDoctor;

  @NonNull
  public final LinearLayout llLitMoney;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPharmacist;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final LinearLayout persionLayout;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rlOrder1;

  @NonNull
  public final RelativeLayout rlOrder2;

  @NonNull
  public final RelativeLayout rlOrder3;

  @NonNull
  public final RelativeLayout rlOrder4;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  /**
   * Declared as plain View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout's order. Many
   * neighbouring parameters share a type, so a subclass that passes two of them swapped still
   * compiles and silently binds the wrong views.
   */
  public FiveFragmentBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, BadgeView badge1, LinearLayout danganLayout,
      ImageView img1, ImageView img2, ImageView img3, ImageView img4, YLCircleImageView ivAvatar,
      ImageView ivVip, LinearLayout llAbout, LinearLayout llAddress, LinearLayout llCoupon,
      LinearLayout llDoctor, LinearLayout llLitMoney, LinearLayout llOrder,
      LinearLayout llPharmacist, LinearLayout llSet, LinearLayout messageLayout,
      LinearLayout persionLayout, RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3,
      RelativeLayout rl4, RelativeLayout rlOrder1, RelativeLayout rlOrder2,
      RelativeLayout rlOrder3, RelativeLayout rlOrder4, TextView tvName, TextView tvNum1,
      TextView tvNum2, TextView tvNum3, TextView tvNum4, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge1 = badge1;
    this.danganLayout = danganLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.llAbout = llAbout;
    this.llAddress = llAddress;
    this.llCoupon = llCoupon;
    this.llDoctor = llDoctor;
    this.llLitMoney = llLitMoney;
    this.llOrder = llOrder;
    this.llPharmacist = llPharmacist;
    this.llSet = llSet;
    this.messageLayout = messageLayout;
    this.persionLayout = persionLayout;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rlOrder1 = rlOrder1;
    this.rlOrder2 = rlOrder2;
    this.rlOrder3 = rlOrder3;
    this.rlOrder4 = rlOrder4;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static FiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but discarded, and null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * The root and attachToRoot arguments go straight to inflateInternal; the two-argument overload
   * below passes null and false, leaving the new tree unattached.
   */
  @NonNull
  @Deprecated
  public static FiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FiveFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.five_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FiveFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.five_fragment, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from five_fragment instead of inflating a new tree.
   */
  public static FiveFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FiveFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FiveFragmentBinding)bind(bindingComponent, view, R.layout.five_fragment);
  }
}
