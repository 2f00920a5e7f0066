/*
 * Gives typed access to the item_quanzi_pic layout and exposes its single YLCircleImageView as iv.
 * The root is a ConstraintLayout that the base class does not expose. Inflate builds the tree from
 * the layout resource, and bind wraps an existing tree; the short overloads delegate with a null
 * component to the deprecated ones.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.library.YLCircleImageView;
import com.calnolin.app.R;

public abstract class ItemQuanziPicBinding extends ViewDataBinding {
  @NonNull
  public final YLCircleImageView iv;

  /**
   * iv comes from slot 1 of the subclass's view array; the root at slot 0 is held only in the
   * subclass.
   */
  public ItemQuanziPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YLCircleImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemQuanziPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // The default component is discarded, and inflation continues with null.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemQuanziPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated ConstraintLayout is added to parent.
    return ViewDataBinding.<ItemQuanziPicBinding>inflateInternal(inflater, R.layout.item_quanzi_pic, parent, attachToParent, component);
  }

  @NonNull
  public static ItemQuanziPicBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemQuanziPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root before it is laid out.
    return ViewDataBinding.<ItemQuanziPicBinding>inflateInternal(inflater, R.layout.item_quanzi_pic, null, false, component);
  }

  @NonNull
  public static ItemQuanziPicBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ItemQuanziPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_quanzi_pic tree.
    return (ItemQuanziPicBinding)ViewDataBinding.bind(component, view, R.layout.item_quanzi_pic);
  }
}
