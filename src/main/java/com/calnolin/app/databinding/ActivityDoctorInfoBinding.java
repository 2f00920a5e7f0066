/*
 * Declares final references to 26 views of activity_doctor_info, plus factories that inflate
 * R.layout.activity_doctor_info or bind an existing view of it. Only the constructor sets the
 * fields. A subclass calls it with views taken from its mapped array, in the argument order shown.
 * The factories never touch the fields; they hand the layout id to ViewDataBinding's
 * inflateInternal or bind, which return the subclass instance. Public overloads supply a null
 * component and defer to the deprecated ones.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public abstract class ActivityDoctorInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * ivPrice1 and ivPrice2 are SwitchCompat widgets, so callers work with their checked state and
   * CompoundButton listeners rather than an image.
   */
  @NonNull
  public final SwitchCompat ivPrice1;

  @NonNull
  public final SwitchCompat ivPrice2;

  @NonNull
  public final LinearLayout llCertificateNo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDoctorStting;

  @NonNull
  public final LinearLayout llGoodAt;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPrice1;

  @NonNull
  public final LinearLayout llPrice11;

  @NonNull
  public final LinearLayout llPrice2;

  @NonNull
  public final LinearLayout llPrice22;

  @NonNull
  public final LinearLayout llWechatNum;

  @NonNull
  public final LinearLayout llWorkingIn;

  @NonNull
  public final TextView tvCertificateNo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodAt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice11;

  @NonNull
  public final TextView tvPrice22;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as ImageView, not TextView, so setText cannot be called on it without a cast.
   */
  @NonNull
  public final ImageView tvWechatNum;

  @NonNull
  public final TextView tvWorkingIn;

  /**
   * view11 and view22 are typed only as View. Callers can change visibility or layout, but need a
   * cast for anything more specific.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View view22;

  /**
   * Twenty-six views follow the three base arguments, in field declaration order. Swapping two
   * LinearLayouts, such as llPrice1 and llPrice11, would still compile and would point each field
   * at the other's view.
   */
  public ActivityDoctorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SwitchCompat ivPrice1, SwitchCompat ivPrice2, LinearLayout llCertificateNo,
      LinearLayout llContent, LinearLayout llDoctorStting, LinearLayout llGoodAt, LinearLayout llName,
      LinearLayout llPrice, LinearLayout llPrice1, LinearLayout llPrice11, LinearLayout llPrice2,
      LinearLayout llPrice22, LinearLayout llWechatNum, LinearLayout llWorkingIn,
      TextView tvCertificateNo, TextView tvContent, TextView tvGoodAt, TextView tvName,
      TextView tvPrice11, TextView tvPrice22, TextView tvTitle, ImageView tvWechatNum,
      TextView tvWorkingIn, View view11, View view22) {
    // The base class keeps the root and the observed-field count; this constructor only stores
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPrice1 = ivPrice1;
    this.ivPrice2 = ivPrice2;
    this.llCertificateNo = llCertificateNo;
    this.llContent = llContent;
    this.llDoctorStting = llDoctorStting;
    this.llGoodAt = llGoodAt;
    this.llName = llName;
    this.llPrice = llPrice;
    this.llPrice1 = llPrice1;
    this.llPrice11 = llPrice11;
    this.llPrice2 = llPrice2;
    this.llPrice22 = llPrice22;
    this.llWechatNum = llWechatNum;
    this.llWorkingIn = llWorkingIn;
    this.tvCertificateNo = tvCertificateNo;
    this.tvContent = tvContent;
    this.tvGoodAt = tvGoodAt;
    this.tvName = tvName;
    this.tvPrice11 = tvPrice11;
    this.tvPrice22 = tvPrice22;
    this.tvTitle = tvTitle;
    this.tvWechatNum = tvWechatNum;
    this.tvWorkingIn = tvWorkingIn;
    this.view11 = view11;
    this.view22 = view22;
  }

  @NonNull
  public static ActivityDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes null explicitly so the four-argument overload is chosen.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With a null component this resolves to the (LayoutInflater, Object) overload, not the
    // three-argument one.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityDoctorInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the component-taking bind with null.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, and this binding is still returned.
    return ViewDataBinding.<ActivityDoctorInfoBinding>inflateInternal(inflater, R.layout.activity_doctor_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach: the view gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ActivityDoctorInfoBinding>inflateInternal(inflater, R.layout.activity_doctor_info, null, false, component);
  }

  @Deprecated
  public static ActivityDoctorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_doctor_info.
    return (ActivityDoctorInfoBinding)bind(component, view, R.layout.activity_doctor_info);
  }
}
