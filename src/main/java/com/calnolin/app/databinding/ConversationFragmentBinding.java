/*
 * Holds typed references to the two views of the conversation_fragment layout, a
 * SmartRefreshLayout and a RecyclerView. Static factories inflate the layout or wrap an existing
 * view, passing a null component to the deprecated overloads. Those call inflateInternal or
 * ViewDataBinding's static bind with R.layout.conversation_fragment.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ConversationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final RecyclerView listRv;

  /**
   * The subclass passes Srf then listRv in this order, taken from slots 1 and 2 of its view array.
   */
  public ConversationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout Srf, RecyclerView listRv) {
    // A count of 0 means no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.Srf = Srf;
    this.listRv = listRv;
  }

  /**
   * root supplies layout parameters, and it also receives the view only when attachToRoot is true.
   */
  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * With no parent, the root's layout_ attributes are left unresolved until the view is attached.
   */
  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Wraps a view already inflated from conversation_fragment.
   */
  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in this call with the conversation_fragment id.
    return ViewDataBinding.<ConversationFragmentBinding>inflateInternal(inflater, R.layout.conversation_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConversationFragmentBinding>inflateInternal(inflater, R.layout.conversation_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the static bind's result for this layout.
    return (ConversationFragmentBinding)bind(component, view, R.layout.conversation_fragment);
  }
}
