/*
 * Gives typed access to the views of the item_quanzi_comment layout. Its root LinearLayout holds a
 * user-info row (index, avatar, name, a more button), content text, an image RecyclerView and time
 * text. Inflate creates the tree from that layout resource, and bind wraps an existing tree. Both
 * return an instance whose public final fields point at those nine views. The two- and
 * three-argument overloads add a null component and delegate, so every path reaches
 * ViewDataBinding with R.layout.item_quanzi_comment.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.calnolin.app.R;

public abstract class ItemQuanziCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final YLCircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llCommentItem;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RecyclerView rvCommentImages;

  @NonNull
  public final TextView tvCommentIndex;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * The parameters follow the alphabetical order of the field names, not the order of the views in
   * the layout. The subclass passes 0 for _localFieldCount because nothing here is observed.
   */
  public ItemQuanziCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMore, YLCircleImageView ivUserAvatar, LinearLayout llCommentItem,
      LinearLayout llUserInfo, RecyclerView rvCommentImages, TextView tvCommentIndex,
      TextView tvContent, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.ivUserAvatar = ivUserAvatar;
    this.llCommentItem = llCommentItem;
    this.llUserInfo = llUserInfo;
    this.rvCommentImages = rvCommentImages;
    this.tvCommentIndex = tvCommentIndex;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemQuanziCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is fetched and ignored; a null component goes to the deprecated
    // overload.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ItemQuanziCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the new tree is added to parent, and the returned binding still
    // refers to the item's own root.
    return ViewDataBinding.<ItemQuanziCommentBinding>inflateInternal(inflater, R.layout.item_quanzi_comment, parent, attachToParent, component);
  }

  @NonNull
  public static ItemQuanziCommentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemQuanziCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root in a container
    // before it lays out.
    return ViewDataBinding.<ItemQuanziCommentBinding>inflateInternal(inflater, R.layout.item_quanzi_comment, null, false, component);
  }

  @NonNull
  public static ItemQuanziCommentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ItemQuanziCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_quanzi_comment tree.
    return (ItemQuanziCommentBinding)ViewDataBinding.bind(component, view, R.layout.item_quanzi_comment);
  }
}
