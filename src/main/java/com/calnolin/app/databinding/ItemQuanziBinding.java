/*
 * Gives typed access to the views of the item_quanzi layout, whose root is a LinearLayout holding
 * a circular image, name, time, content and comment-count text views and an image RecyclerView.
 * The inflate overloads build a new view tree from that layout, and the bind overloads wrap a tree
 * that is already inflated. The shorter overloads pass a null component to the longer ones. Every
 * path therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_quanzi.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.calnolin.app.R;

public abstract class ItemQuanziBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView contextTxt;

  @NonNull
  public final YLCircleImageView img;

  @NonNull
  public final RecyclerView imgRv;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView timeTxt;

  /**
   * The subclass supplies the view references after casting them out of the array it collects, and
   * it passes 0 for _localFieldCount because the layout observes no fields.
   */
  public ItemQuanziBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentCount, TextView contextTxt, YLCircleImageView img, RecyclerView imgRv,
      LinearLayout llItem, TextView nameTxt, TextView timeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.contextTxt = contextTxt;
    this.img = img;
    this.imgRv = imgRv;
    this.llItem = llItem;
    this.nameTxt = nameTxt;
    this.timeTxt = timeTxt;
  }

  @NonNull
  public static ItemQuanziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component returned here is discarded, and the call goes on with a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemQuanziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, the parent only supplies layout parameters for the root, and
    // the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemQuanziBinding>inflateInternal(inflater, R.layout.item_quanzi, parent, attachToParent, component);
  }

  @NonNull
  public static ItemQuanziBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemQuanziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes yield no LayoutParams until the view is
    // added to a container.
    return ViewDataBinding.<ItemQuanziBinding>inflateInternal(inflater, R.layout.item_quanzi, null, false, component);
  }

  @NonNull
  public static ItemQuanziBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ItemQuanziBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_quanzi tree, because the cast depends on the base class
    // building the binding that matches this layout id.
    return (ItemQuanziBinding)ViewDataBinding.bind(component, view, R.layout.item_quanzi);
  }
}
