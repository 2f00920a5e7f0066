/*
 * Provides typed fields for the item_news_list layout's image, container, time and title views,
 * and static factories that inflate that layout or bind to an existing view from it.
 * Component-less overloads request the default component, do not keep it and delegate with null.
 * The deprecated overloads pass R.layout.item_news_list to the ViewDataBinding helpers and cast
 * the result.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.android.library.YLCircleImageView;
import com.calnolin.app.R;

public abstract class ItemNewsListBinding extends ViewDataBinding {
  
  public final YLCircleImageView iv;
  
  public final LinearLayout llItem;
  
  public final TextView tvTime;
  
  public final TextView tvTitle;
  
  /**
   * A subclass resolves these views from its mapped array and passes them in. localFieldCount sets
   * how many observable fields the base class tracks.
   */
  public ItemNewsListBinding(Object component, View view, int localFieldCount, YLCircleImageView iv, LinearLayout llItem, TextView tvTime, TextView tvTitle) {
    super(component, view, localFieldCount);
    this.iv = iv;
    this.llItem = llItem;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }
  
  public static ItemNewsListBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, (Object)null);
  }
  
  @Deprecated
  public static ItemNewsListBinding bind(View view, Object component) {
    // The layout id passed here ties the wrapped view to item_news_list.
    return (ItemNewsListBinding)bind(component, view, R.layout.item_news_list);
  }
  
  public static ItemNewsListBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, (Object)null);
  }
  
  public static ItemNewsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Leaves the parent and attach choice to the caller and supplies a null component.
    return inflate(inflater, root, attachToRoot, (Object)null);
  }
  
  @Deprecated
  public static ItemNewsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemNewsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_news_list, root, attachToRoot, component);
  }
  
  @Deprecated
  public static ItemNewsListBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the root is detached and its layout_ attributes are not
    // resolved yet.
    return (ItemNewsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_news_list, (ViewGroup)null, false, component);
  }
}
