/*
 * Holds typed references to the eleven id-bearing views of the activity_add_post layout, plus
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * subclass instance they return fills the final fields through the constructor. Callers then read
 * the views straight from the fields, since the binding declares no variables.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

/**
 * Abstract so that a subclass decides where each view comes from; this type only fixes which views
 * exist and their widget types.
 */
public abstract class ActivityAddPostBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPublish;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectType;

  @NonNull
  public final LinearLayout llCircleSelector;

  @NonNull
  public final LinearLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvCharCount;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvSelectedCircle;

  @NonNull
  public final TextView tvTitle;

  public ActivityAddPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPublish, EditText etContent, ImageView ivBack, ImageView ivSelectType,
      LinearLayout llCircleSelector, LinearLayout rlTitleBar, RecyclerView rvImages,
      TextView tvCharCount, TextView tvFrom, TextView tvSelectedCircle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivSelectType = ivSelectType;
    this.llCircleSelector = llCircleSelector;
    this.rlTitleBar = rlTitleBar;
    this.rvImages = rvImages;
    this.tvCharCount = tvCharCount;
    this.tvFrom = tvFrom;
    this.tvSelectedCircle = tvSelectedCircle;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates activity_add_post under root, attaching it only when attachToRoot is true, and
   * delegates with a null binding component.
   */
  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent: the call inflate(inflater, null) resolves to the (inflater, Object)
   * overload, because no two-argument ViewGroup overload exists, so root is null and attachToRoot
   * is false.
   */
  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Core inflation path for the overloads with a parent; the layout id is fixed to
   * activity_add_post, so the returned binding always matches this class's fields.
   */
  @NonNull
  @Deprecated
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component_) {
    return ViewDataBinding.<ActivityAddPostBinding>inflateInternal(inflater, R.layout.activity_add_post, root, attachToRoot, component_);
  }

  /**
   * Same as the four-argument form with no parent and no attachment; with no parent,
   * LayoutInflater does not apply the root's layout_ parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component_) {
    return ViewDataBinding.<ActivityAddPostBinding>inflateInternal(inflater, R.layout.activity_add_post, null, false, component_);
  }

  /**
   * Wraps an existing hierarchy instead of inflating one; view is expected to be the root inflated
   * from activity_add_post.
   */
  public static ActivityAddPostBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Delegates to the library's bind with this layout id and narrows the returned ViewDataBinding
   * to this type.
   */
  @Deprecated
  public static ActivityAddPostBinding bind(@NonNull View view, @Nullable Object component_) {
    return (ActivityAddPostBinding)bind(component_, view, R.layout.activity_add_post);
  }
}
