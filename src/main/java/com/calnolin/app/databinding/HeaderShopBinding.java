/*
 * Exposes five views of the header_shop layout: three LinearLayouts, a Banner and a RecyclerView.
 * Factories without a component forward null to the deprecated overloads. Those call
 * inflateInternal or the base bind with R.layout.header_shop and cast the result. The constructor
 * takes the views in the alphabetical order of their field names, not in the order they sit in the
 * layout.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.youth.banner.Banner;

public abstract class HeaderShopBinding extends ViewDataBinding {
  public final LinearLayout llLingquan;

  public final LinearLayout llLive;

  public final LinearLayout llSearch;

  public final Banner shangBanner;

  public final RecyclerView shebeiRv;

  /**
   * Arguments are matched by position; the three LinearLayout parameters share a type, so swapping
   * two of them would compile but store the wrong views.
   */
  public HeaderShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLingquan, LinearLayout llLive, LinearLayout llSearch, Banner shangBanner,
      RecyclerView shebeiRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLingquan = llLingquan;
    this.llLive = llLive;
    this.llSearch = llSearch;
    this.shangBanner = shangBanner;
    this.shebeiRv = shebeiRv;
  }

  public static HeaderShopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The root comes back with no parent and unattached.
   */
  public static HeaderShopBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static HeaderShopBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static HeaderShopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (HeaderShopBinding)inflateInternal(inflater, R.layout.header_shop, root, attachToRoot, component);
  }

  @Deprecated
  public static HeaderShopBinding inflate(LayoutInflater inflater,
      Object component) {
    return (HeaderShopBinding)inflateInternal(inflater, R.layout.header_shop, null, false, component);
  }

  @Deprecated
  public static HeaderShopBinding bind(View view, Object component) {
    // The component is handed to the base bind ahead of the view and layout id.
    return (HeaderShopBinding)bind(component, view, R.layout.header_shop);
  }
}
