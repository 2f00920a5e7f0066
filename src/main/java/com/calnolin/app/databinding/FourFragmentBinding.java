/*
 * Gives typed access to six views of four_fragment, among them a RecyclerView and a CardView.
 * Static inflate overloads create the layout and bind overloads wrap an existing view. Each
 * overload ends in a ViewDataBinding call given R.layout.four_fragment, and the result is cast to
 * this type; the constructor only stores views a subclass has already found.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

public abstract class FourFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDaozhen;

  /**
   * Typed as CardView, so the view with id llGoodscar must be a CardView in the layout or the
   * subclass cast fails at construction.
   */
  @NonNull
  public final CardView llGoodscar;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvGoodscarNum;

  @NonNull
  public final TextView tvTile;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must
   * match each view to its name.
   */
  public FourFragmentBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, ImageView ivDaozhen, CardView llGoodscar,
      RecyclerView recyc, RelativeLayout rlTitle, TextView tvGoodscarNum, TextView tvTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDaozhen = ivDaozhen;
    this.llGoodscar = llGoodscar;
    this.recyc = recyc;
    this.rlTitle = rlTitle;
    this.tvGoodscarNum = tvGoodscarNum;
    this.tvTile = tvTile;
  }

  @NonNull
  public static FourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and discarded, and null is passed on instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FourFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FourFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.four_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FourFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.four_fragment, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from four_fragment instead of inflating a new tree.
   */
  public static FourFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FourFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FourFragmentBinding)bind(bindingComponent, view, R.layout.four_fragment);
  }
}
