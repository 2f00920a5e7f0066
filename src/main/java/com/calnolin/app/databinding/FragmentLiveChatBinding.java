/*
 * Gives typed access to seven views of fragment_live_chat: a RecyclerView, an EditText, an
 * ImageView, three LinearLayouts and a ViewPager2. Static inflate overloads create the layout and
 * bind overloads wrap an existing view. Each overload ends in a ViewDataBinding call given
 * R.layout.fragment_live_chat whose result is cast to this type, and the constructor only stores
 * views a subclass has looked up.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calnolin.app.R;

public abstract class FragmentLiveChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText etChatInput;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final LinearLayout layoutEmojiIndicator;

  @NonNull
  public final LinearLayout llChatInput;

  @NonNull
  public final LinearLayout llEmojiPanel;

  @NonNull
  public final RecyclerView recyclerViewChat;

  /**
   * Typed as ViewPager2, so callers can set its adapter and page callbacks without casting.
   */
  @NonNull
  public final ViewPager2 viewPagerEmoji;

  /**
   * Parameters follow alphabetical field order; the three LinearLayout parameters sit next to each
   * other, so swapping them in a subclass would still compile.
   */
  public FragmentLiveChatBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, EditText etChatInput, ImageView ivEmoji,
      LinearLayout layoutEmojiIndicator, LinearLayout llChatInput, LinearLayout llEmojiPanel,
      RecyclerView recyclerViewChat, ViewPager2 viewPagerEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etChatInput = etChatInput;
    this.ivEmoji = ivEmoji;
    this.layoutEmojiIndicator = layoutEmojiIndicator;
    this.llChatInput = llChatInput;
    this.llEmojiPanel = llEmojiPanel;
    this.recyclerViewChat = recyclerViewChat;
    this.viewPagerEmoji = viewPagerEmoji;
  }

  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Discards the default component and passes null on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root and attachToRoot go straight to inflateInternal; the next overload uses null and false,
    // leaving the tree unattached.
    return (FragmentLiveChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_chat, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentLiveChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_live_chat, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_live_chat rather than inflating a new tree.
   */
  public static FragmentLiveChatBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentLiveChatBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentLiveChatBinding)bind(bindingComponent, view, R.layout.fragment_live_chat);
  }
}
