/*
 * Gives typed access to the six views of the item_message layout: avatar, container, content,
 * name, count and time. Static factories either inflate item_message or wrap a view already built
 * from it. The public overloads call getDefaultComponent, drop its result and forward null as the
 * component. The deprecated overloads do the actual work through the ViewDataBinding helpers and
 * cast to ItemMessageBinding.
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

public abstract class ItemMessageBinding extends ViewDataBinding {
  
  public final YLCircleImageView ivAvatar;
  
  public final LinearLayout llItem;
  
  public final TextView tvContent;
  
  public final TextView tvName;
  
  public final TextView tvNum;
  
  public final TextView tvTime;
  
  /**
   * The views are supplied by a subclass, which pulls them from its id-mapped array;
   * localFieldCount is the number of observable fields the base class must watch.
   */
  public ItemMessageBinding(Object component, View view, int localFieldCount, YLCircleImageView ivAvatar, LinearLayout llItem, TextView tvContent, TextView tvName, TextView tvNum, TextView tvTime) {
    super(component, view, localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llItem = llItem;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }
  
  public static ItemMessageBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, (Object)null);
  }
  
  @Deprecated
  public static ItemMessageBinding bind(View view, Object component) {
    // The layout id is what tells the helper which layout the view is expected to come from.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
  
  public static ItemMessageBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, (Object)null);
  }
  
  public static ItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Keeps the caller's parent and attach choice and only adds a null component.
    return inflate(inflater, root, attachToRoot, (Object)null);
  }
  
  @Deprecated
  public static ItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }
  
  @Deprecated
  public static ItemMessageBinding inflate(LayoutInflater inflater, Object component) {
    // Inflating with a null parent and attachToRoot false yields a detached root whose layout_
    // attributes have no parent to be resolved against.
    return (ItemMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_message, (ViewGroup)null, false, component);
  }
}
