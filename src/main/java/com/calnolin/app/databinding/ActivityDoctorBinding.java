/*
 * Exposes typed, final references to the views of the activity_doctor layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in a ViewDataBinding helper called with R.layout.activity_doctor, and that helper
 * returns the concrete subclass. The subclass passes every view into the constructor once, so the
 * fields never change afterwards. The public overloads pass a null binding component down to the
 * deprecated ones. Callers read only the view fields and getRoot(), since the layout binds no
 * variables.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public abstract class ActivityDoctorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flyFootBarContainer;

  @NonNull
  public final ImageView ivCircleBg1;

  @NonNull
  public final ImageView ivCircleBg2;

  @NonNull
  public final ImageView ivCircleBg3;

  @NonNull
  public final ImageView ivHomeBarApplication;

  @NonNull
  public final ImageView ivHomeBarMessage;

  @NonNull
  public final ImageView ivHomeBarRecommend;

  @NonNull
  public final RelativeLayout llyCircleAnim;

  @NonNull
  public final LinearLayout llyHomeBarApplication;

  @NonNull
  public final LinearLayout llyHomeBarMessage;

  @NonNull
  public final LinearLayout llyHomeBarRecommend;

  @NonNull
  public final FrameLayout lyContent;

  /**
   * Root view of the layout: the subclass fills it from slot 0 of the mapped array, which holds
   * the root itself.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * rl1, rl2 and rl3 sit in slots 9, 13 and 17, each just after the message, recommend and
   * application bar containers in slots 8, 12 and 16.
   */
  @NonNull
  public final LinearLayout rl1;

  @NonNull
  public final LinearLayout rl2;

  @NonNull
  public final LinearLayout rl3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  @NonNull
  public final TextView tvTxt3;

  /**
   * The view arguments must arrive in exactly this order. The subclass casts array slots into
   * them, so a wrong order either fails with ClassCastException or, between two views of the same
   * type, silently swaps the fields.
   */
  public ActivityDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flyFootBarContainer, ImageView ivCircleBg1, ImageView ivCircleBg2,
      ImageView ivCircleBg3, ImageView ivHomeBarApplication, ImageView ivHomeBarMessage,
      ImageView ivHomeBarRecommend, RelativeLayout llyCircleAnim, LinearLayout llyHomeBarApplication,
      LinearLayout llyHomeBarMessage, LinearLayout llyHomeBarRecommend, FrameLayout lyContent,
      RelativeLayout main, LinearLayout rl1, LinearLayout rl2, LinearLayout rl3, TextView tvTitle,
      TextView tvTxt1, TextView tvTxt2, TextView tvTxt3) {
    // _localFieldCount sizes the table ViewDataBinding keeps for observed fields, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flyFootBarContainer = flyFootBarContainer;
    this.ivCircleBg1 = ivCircleBg1;
    this.ivCircleBg2 = ivCircleBg2;
    this.ivCircleBg3 = ivCircleBg3;
    this.ivHomeBarApplication = ivHomeBarApplication;
    this.ivHomeBarMessage = ivHomeBarMessage;
    this.ivHomeBarRecommend = ivHomeBarRecommend;
    this.llyCircleAnim = llyCircleAnim;
    this.llyHomeBarApplication = llyHomeBarApplication;
    this.llyHomeBarMessage = llyHomeBarMessage;
    this.llyHomeBarRecommend = llyHomeBarRecommend;
    this.lyContent = lyContent;
    this.main = main;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.tvTitle = tvTitle;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
    this.tvTxt3 = tvTxt3;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated tree is added to root. With false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is discarded; only the null passed on reaches
    // inflateInternal.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A bare null here resolves to the (LayoutInflater, Object) overload, not the three-argument
    // one, so the layout is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityDoctorBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument bind below with a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_doctor and returns the binding created for its
    // root. The explicit type argument fixes the result to this class.
    return ViewDataBinding.<ActivityDoctorBinding>inflateInternal(inflater, R.layout.activity_doctor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorBinding>inflateInternal(inflater, R.layout.activity_doctor, null, false, component);
  }

  @Deprecated
  public static ActivityDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's own static helper. The cast assumes the view
    // was inflated from activity_doctor.
    return (ActivityDoctorBinding)bind(component, view, R.layout.activity_doctor);
  }
}
