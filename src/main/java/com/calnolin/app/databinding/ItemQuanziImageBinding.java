/*
 * Gives typed access to the item_quanzi_image layout, whose whole tree is a single ImageView
 * exposed as ivImage. The inflate overloads create that view from the layout resource, with or
 * without a parent, and the bind overloads wrap one that already exists. The short forms pass a
 * null component to the deprecated forms, which call ViewDataBinding.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

public abstract class ItemQuanziImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * ivImage is the root view itself; the subclass passes 0 for _localFieldCount.
   */
  public ItemQuanziImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemQuanziImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched but dropped, and null is passed on.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemQuanziImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters for the ImageView.
    return ViewDataBinding.<ItemQuanziImageBinding>inflateInternal(inflater, R.layout.item_quanzi_image, parent, attachToParent, component);
  }

  @NonNull
  public static ItemQuanziImageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemQuanziImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the ImageView has no LayoutParams until it is added somewhere.
    return ViewDataBinding.<ItemQuanziImageBinding>inflateInternal(inflater, R.layout.item_quanzi_image, null, false, component);
  }

  @NonNull
  public static ItemQuanziImageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ItemQuanziImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_quanzi_image root for the cast to hold.
    return (ItemQuanziImageBinding)ViewDataBinding.bind(component, view, R.layout.item_quanzi_image);
  }
}
