/*
 * Holds typed references to four views of R.layout.activity_member_manager, two ImageViews, a
 * RecyclerView and a TextView. The inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds the concrete subclass; its constructor hands the views here to be
 * stored once in final fields. The overloads without a component discard the default component and
 * pass null on.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

public abstract class ActivityMemberManagerBinding extends ViewDataBinding {
  public final ImageView ivAddMemberImage;

  public final ImageView ivBack;

  public final RecyclerView rvMemberList;

  public final TextView tvTitle;

  /**
   * Arguments are stored in the order given; the subclass picks each one from its own slot, so
   * this order need not match layout order.
   */
  public ActivityMemberManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddMemberImage, ImageView ivBack, RecyclerView rvMemberList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddMemberImage = ivAddMemberImage;
    this.ivBack = ivBack;
    this.rvMemberList = rvMemberList;
    this.tvTitle = tvTitle;
  }

  public static ActivityMemberManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityMemberManagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityMemberManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_manager, root, attachToRoot, component);
  }

  public static ActivityMemberManagerBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and unattached, leaving the caller to add the root view.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityMemberManagerBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityMemberManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_manager, null, false, component);
  }

  public static ActivityMemberManagerBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds to an existing view of this layout instead of inflating one.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMemberManagerBinding bind(View view, Object component) {
    return (ActivityMemberManagerBinding)ViewDataBinding.bind(component, view, R.layout.activity_member_manager);
  }
}
