/*
 * Exposes the title, duration, thumbnail and replay-button views of the item_live_replay layout,
 * plus factories that inflate that layout or wrap a view inflated from it. The single-argument
 * bind and the inflate overloads without a component look up the default component, discard it and
 * delegate with null. The deprecated overloads then hand R.layout.item_live_replay to the
 * ViewDataBinding helpers and cast the result to this type.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.calnolin.app.R;

public abstract class ItemLiveReplayBinding extends ViewDataBinding {
  
  public final TextView btnReplay;
  
  public final ImageView ivThumbnail;
  
  public final TextView tvDuration;
  
  public final TextView tvTitle;
  
  /**
   * Subclasses pass these views in from their id-mapped array. The order here (btnReplay,
   * ivThumbnail, tvDuration, tvTitle) is alphabetical, not layout order.
   */
  public ItemLiveReplayBinding(Object component, View view, int localFieldCount, TextView btnReplay, ImageView ivThumbnail, TextView tvDuration, TextView tvTitle) {
    super(component, view, localFieldCount);
    this.btnReplay = btnReplay;
    this.ivThumbnail = ivThumbnail;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }
  
  public static ItemLiveReplayBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, (Object)null);
  }
  
  @Deprecated
  public static ItemLiveReplayBinding bind(View view, Object component) {
    // Relies on the view having been inflated from item_live_replay, since that layout id is what
    // the helper is given.
    return (ItemLiveReplayBinding)bind(component, view, R.layout.item_live_replay);
  }
  
  public static ItemLiveReplayBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, (Object)null);
  }
  
  public static ItemLiveReplayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passing the parent lets the root's layout_ parameters be resolved against it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, (Object)null);
  }
  
  @Deprecated
  public static ItemLiveReplayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemLiveReplayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_replay, root, attachToRoot, component);
  }
  
  @Deprecated
  public static ItemLiveReplayBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attachToRoot false, the returned root is unattached and its layout_
    // parameters are not applied yet.
    return (ItemLiveReplayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_replay, (ViewGroup)null, false, component);
  }
}
