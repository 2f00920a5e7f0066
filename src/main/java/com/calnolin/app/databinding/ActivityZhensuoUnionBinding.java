/*
 * Holds typed references to the eleven views of the activity_zhensuo_union layout, and offers
 * static factories that inflate that layout or wrap a view already built from it. Every factory
 * ends in inflateInternal or ViewDataBinding's static bind with R.layout.activity_zhensuo_union,
 * and those return the concrete binding that fills these fields through the constructor. The
 * overloads without a component argument pass a null component, so they are the ones callers
 * normally use.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityZhensuoUnionBinding extends ViewDataBinding {
  @NonNull
  public final TextView ImgEmpty;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final TextView tvArea1;

  @NonNull
  public final TextView tvArea2;

  @NonNull
  public final TextView tvArea3;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies these views from its mapped view array in exactly this parameter order,
   * so reordering parameters here must be matched there.
   */
  public ActivityZhensuoUnionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ImgEmpty, SmartRefreshLayout Srf, EditText etSearch, ImageView ivBack,
      ImageView ivClearSearch, LinearLayout llArea, RecyclerView recyc, TextView tvArea1,
      TextView tvArea2, TextView tvArea3, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.Srf = Srf;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.llArea = llArea;
    this.recyc = recyc;
    this.tvArea1 = tvArea1;
    this.tvArea2 = tvArea2;
    this.tvArea3 = tvArea3;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true the new view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityZhensuoUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityZhensuoUnionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityZhensuoUnionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityZhensuoUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here, and the layout id decides which binding comes back.
    return ViewDataBinding.<ActivityZhensuoUnionBinding>inflateInternal(inflater, R.layout.activity_zhensuo_union, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityZhensuoUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZhensuoUnionBinding>inflateInternal(inflater, R.layout.activity_zhensuo_union, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityZhensuoUnionBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding's static bind and casts the result to this type.
    return (ActivityZhensuoUnionBinding)bind(component, view, R.layout.activity_zhensuo_union);
  }
}
