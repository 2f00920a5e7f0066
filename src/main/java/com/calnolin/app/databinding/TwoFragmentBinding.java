/*
 * Exposes the 45 id-carrying views of the two_fragment layout as typed public fields, and supplies
 * static factories that either inflate that layout or wrap a view already inflated from it.
 * Inflation and binding both go through ViewDataBinding with R.layout.two_fragment. The library
 * creates the concrete subclass, which finds each view by id and passes them all to the
 * constructor, whose only job is to store them. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), so the deprecated component overloads are needed only to
 * pass a different one.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.calnolin.app.R;
import com.youth.banner.Banner;

public abstract class TwoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final Banner jujiaBanner;

  @NonNull
  public final RecyclerView listCp;

  @NonNull
  public final RecyclerView listQz;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final LinearLayout llCepingContent;

  @NonNull
  public final LinearLayout llKepu1;

  @NonNull
  public final LinearLayout llKepu2;

  @NonNull
  public final LinearLayout llKepuContent;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMenu1;

  @NonNull
  public final LinearLayout llQuanziContent;

  /**
   * The tab fields form two parallel sets of three, each holding a LinearLayout, a TextView and a
   * plain View per number. One set is llTab1 to llTab3, tvTab1 to tvTab3 and viewTab1 to viewTab3;
   * the other set has names ending in an extra 1, such as llTab11, tvTab11 and viewTab11.
   */
  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab11;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab21;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final LinearLayout llTab31;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCepingMore;

  @NonNull
  public final TextView tvKepuMore;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvQuanziMore;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab11;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab21;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab31;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * These are typed as plain View, so only View methods such as setVisibility or
   * setBackgroundColor are available without a cast.
   */
  @NonNull
  public final View viewTab1;

  @NonNull
  public final View viewTab11;

  @NonNull
  public final View viewTab2;

  @NonNull
  public final View viewTab21;

  @NonNull
  public final View viewTab3;

  @NonNull
  public final View viewTab31;

  @NonNull
  public final YLCircleImageView yishenImg1;

  @NonNull
  public final YLCircleImageView yishenImg2;

  @NonNull
  public final TextView yishenTxt1;

  @NonNull
  public final TextView yishenTxt2;

  /**
   * Takes the views in the same alphabetical order as the fields, not in the subclass's id-table
   * order. Changing the view list therefore means editing this signature, the assignments and the
   * subclass's super call together. The subclass passes 0 for _localFieldCount because it observes
   * no fields.
   */
  public TwoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivClearSearch, Banner jujiaBanner, RecyclerView listCp,
      RecyclerView listQz, RecyclerView listRv, LinearLayout llCepingContent, LinearLayout llKepu1,
      LinearLayout llKepu2, LinearLayout llKepuContent, LinearLayout llMenu, LinearLayout llMenu1,
      LinearLayout llQuanziContent, LinearLayout llTab1, LinearLayout llTab11,
      LinearLayout llTab2, LinearLayout llTab21, LinearLayout llTab3, LinearLayout llTab31,
      RelativeLayout rlTitle, NestedScrollView scrollView, TextView tvCepingMore,
      TextView tvKepuMore, TextView tvMore1, TextView tvMore2, TextView tvQuanziMore,
      TextView tvTab1, TextView tvTab11, TextView tvTab2, TextView tvTab21, TextView tvTab3,
      TextView tvTab31, TextView tvTitle, TextView tvTitle1, TextView tvTitle2, View viewTab1,
      View viewTab11, View viewTab2, View viewTab21, View viewTab3, View viewTab31,
      YLCircleImageView yishenImg1, YLCircleImageView yishenImg2, TextView yishenTxt1,
      TextView yishenTxt2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClearSearch = ivClearSearch;
    this.jujiaBanner = jujiaBanner;
    this.listCp = listCp;
    this.listQz = listQz;
    this.listRv = listRv;
    this.llCepingContent = llCepingContent;
    this.llKepu1 = llKepu1;
    this.llKepu2 = llKepu2;
    this.llKepuContent = llKepuContent;
    this.llMenu = llMenu;
    this.llMenu1 = llMenu1;
    this.llQuanziContent = llQuanziContent;
    this.llTab1 = llTab1;
    this.llTab11 = llTab11;
    this.llTab2 = llTab2;
    this.llTab21 = llTab21;
    this.llTab3 = llTab3;
    this.llTab31 = llTab31;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvCepingMore = tvCepingMore;
    this.tvKepuMore = tvKepuMore;
    this.tvMore1 = tvMore1;
    this.tvMore2 = tvMore2;
    this.tvQuanziMore = tvQuanziMore;
    this.tvTab1 = tvTab1;
    this.tvTab11 = tvTab11;
    this.tvTab2 = tvTab2;
    this.tvTab21 = tvTab21;
    this.tvTab3 = tvTab3;
    this.tvTab31 = tvTab31;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.viewTab1 = viewTab1;
    this.viewTab11 = viewTab11;
    this.viewTab2 = viewTab2;
    this.viewTab21 = viewTab21;
    this.viewTab3 = viewTab3;
    this.viewTab31 = viewTab31;
    this.yishenImg1 = yishenImg1;
    this.yishenImg2 = yishenImg2;
    this.yishenTxt1 = yishenTxt1;
    this.yishenTxt2 = yishenTxt2;
  }

  @NonNull
  public static TwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on unchanged. When attachToRoot is false, root only supplies
    // layout parameters and the returned view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.two_fragment and returns the binding the library builds
    // for it, cast to this type.
    return ViewDataBinding.<TwoFragmentBinding>inflateInternal(inflater, R.layout.two_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TwoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated without parent layout parameters and the caller
    // must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TwoFragmentBinding>inflateInternal(inflater, R.layout.two_fragment, null, false, component);
  }

  public static TwoFragmentBinding bind(@NonNull View view) {
    // The view should be the root of a two_fragment inflation; the library's result is cast to
    // TwoFragmentBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TwoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TwoFragmentBinding)bind(component, view, R.layout.two_fragment);
  }
}
