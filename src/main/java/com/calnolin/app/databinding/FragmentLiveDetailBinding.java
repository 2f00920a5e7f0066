/*
 * Holds the title TextView and the WebView of the fragment_live_detail layout and offers static
 * factories that either inflate that layout or bind a view already inflated from it. The factories
 * without a component argument pass a null component to the overloads that take one. Those
 * overloads call inflateInternal or the base bind with R.layout.fragment_live_detail, so the
 * object returned is the binding registered for that layout.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.calnolin.app.R;

public abstract class FragmentLiveDetailBinding extends ViewDataBinding {
  public final TextView tvLiveDetailTitle;

  public final WebView webViewLiveDetail;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the concrete subclass passes
   * 0 because nothing in this layout is observed.
   */
  public FragmentLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLiveDetailTitle, WebView webViewLiveDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLiveDetailTitle = tvLiveDetailTitle;
    this.webViewLiveDetail = webViewLiveDetail;
  }

  /**
   * The value of DataBindingUtil.getDefaultComponent() is discarded, so this always forwards a null component.
   */
  public static FragmentLiveDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The null handed on becomes the component, so the two-argument overload inflates with no parent
   * and attachToRoot false; the root keeps only the layout parameters its XML gives.
   */
  public static FragmentLiveDetailBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentLiveDetailBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentLiveDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast depends on the binding registered for R.layout.fragment_live_detail being a
    // subclass of this type.
    return (FragmentLiveDetailBinding)inflateInternal(inflater, R.layout.fragment_live_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentLiveDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentLiveDetailBinding)inflateInternal(inflater, R.layout.fragment_live_detail, null, false, component);
  }

  @Deprecated
  public static FragmentLiveDetailBinding bind(View view, Object component) {
    return (FragmentLiveDetailBinding)bind(component, view, R.layout.fragment_live_detail);
  }
}
