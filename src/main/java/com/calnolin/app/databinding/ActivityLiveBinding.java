/*
 * Holds final, typed references to the views of the activity_live layout and provides static
 * factories that either inflate that layout or attach to a view tree that already exists. Every
 * factory ends in one of two ViewDataBinding calls, inflateInternal or bind, both keyed on
 * R.layout.activity_live, and casts the result to this type. A concrete subclass fills the fields
 * through the constructor, so callers reach views through these fields instead of looking them up
 * by id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calnolin.app.R;
import com.calnolin.app.video.SampleCoverVideo;

public abstract class ActivityLiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clDetailContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDetailTitle;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView recyclerViewRedBags;

  @NonNull
  public final TextView timePersionTxt;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvReservationCount;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * Custom player view from the app's video package; like every field here it is final and set
   * once in the constructor.
   */
  @NonNull
  public final SampleCoverVideo videoPlayer;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView zhiboTitle;

  /**
   * The view arguments arrive already cast by the subclass, in this parameter order rather than
   * layout order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clDetailContent, ImageView ivBack, LinearLayout llDetailTitle,
      LinearLayout llTab, RecyclerView recyclerViewRedBags, TextView timePersionTxt,
      TextView tvLiveStatus, TextView tvReservationCount, TextView tvTab1, TextView tvTab2,
      SampleCoverVideo videoPlayer, ViewPager2 viewPager, TextView zhiboTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetailContent = clDetailContent;
    this.ivBack = ivBack;
    this.llDetailTitle = llDetailTitle;
    this.llTab = llTab;
    this.recyclerViewRedBags = recyclerViewRedBags;
    this.timePersionTxt = timePersionTxt;
    this.tvLiveStatus = tvLiveStatus;
    this.tvReservationCount = tvReservationCount;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
    this.zhiboTitle = zhiboTitle;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, so this form and the deprecated one below take the same
    // path.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves the caller to add the returned
    // root to a hierarchy.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // parent supplies layout parameters for the root; when attachToParent is true, the root is
    // also added to parent.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast assumes the binding created for R.layout.activity_live is an ActivityLiveBinding;
    // any other type throws ClassCastException here.
    return (ActivityLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_live, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view tree that is already inflated instead of creating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_live tree for the lookup to produce this type.
    return (ActivityLiveBinding)ViewDataBinding.bind(component, view, R.layout.activity_live);
  }
}
