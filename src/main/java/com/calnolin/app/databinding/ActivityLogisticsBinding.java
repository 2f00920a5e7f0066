/*
 * Wraps the views of the activity_logistics layout in final fields and provides static factories
 * to inflate the layout or bind an existing root. Every factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_logistics and
 * casts the result to this type, while the concrete subclass supplies each view through the
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public abstract class ActivityLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCompanyIntro;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * View parameters follow field order; matching them to layout slots is the subclass's job.
   */
  public ActivityLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llCompanyIntro, TextView tvCopy, TextView tvName,
      TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llCompanyIntro = llCompanyIntro;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Sends a null component, so this and the deprecated two-argument form take one path.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no layout parameters from a container.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // parent gives the root its layout parameters; attachToParent decides whether the root is also
    // added.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Throws ClassCastException if the binding for R.layout.activity_logistics is not of this
    // type.
    return (ActivityLogisticsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_logistics, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Attaches to an existing root without inflating anything.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_logistics tree for the cast to succeed.
    return (ActivityLogisticsBinding)ViewDataBinding.bind(component, view, R.layout.activity_logistics);
  }
}
