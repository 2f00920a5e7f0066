/*
 * Holds typed references to the views of the activity_quanzi_detail layout: a LinearLayout, a
 * YLCircleImageView, two RecyclerViews, a Button, and several TextViews and ImageViews. Static
 * factories inflate that layout or attach to a view already inflated from it. Those without a
 * component pass null, and each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_quanzi_detail, returning the layout's concrete
 * subclass.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.calnolin.app.R;

public abstract class ActivityQuanziDetailBinding extends ViewDataBinding {

    public final ImageView btnMore;
    public final Button btnWriteComment;
    public final ImageView ivBack;
    /**
     * Typed as YLCircleImageView rather than ImageView, so callers reach that class's own methods
     * without a cast.
     */
    public final YLCircleImageView ivUserAvatar;
    public final LinearLayout rlTitleBar;
    public final RecyclerView rvComments;
    public final RecyclerView rvContentImages;
    public final TextView tvCommentCount;
    public final TextView tvContent;
    public final TextView tvNoComment;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final TextView tvUserName;

    /**
     * Parameters are in name order. rvComments and rvContentImages are both RecyclerViews, and the
     * five TextViews share a type too, so a subclass that swapped them would compile yet bind the
     * wrong views.
     */
    public ActivityQuanziDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnMore, Button btnWriteComment, ImageView ivBack, YLCircleImageView ivUserAvatar,
        LinearLayout rlTitleBar, RecyclerView rvComments, RecyclerView rvContentImages,
        TextView tvCommentCount, TextView tvContent, TextView tvNoComment, TextView tvTime,
        TextView tvTitle, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.btnWriteComment = btnWriteComment;
        this.ivBack = ivBack;
        this.ivUserAvatar = ivUserAvatar;
        this.rlTitleBar = rlTitleBar;
        this.rvComments = rvComments;
        this.rvContentImages = rvContentImages;
        this.tvCommentCount = tvCommentCount;
        this.tvContent = tvContent;
        this.tvNoComment = tvNoComment;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    public static ActivityQuanziDetailBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and a null component. The result is detached, so the caller
        // attaches getRoot() itself, for example with setContentView.
        return inflate(inflater, null);
    }

    public static ActivityQuanziDetailBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // attachToRoot alone decides whether the view joins root; otherwise root just provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityQuanziDetailBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        return (ActivityQuanziDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_quanzi_detail, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityQuanziDetailBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        return (ActivityQuanziDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_quanzi_detail, null, false, bindingComponent);
    }

    public static ActivityQuanziDetailBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Reuses a view already inflated from activity_quanzi_detail instead of creating one.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityQuanziDetailBinding bind(View view,
        Object bindingComponent) {
        // The layout id passed here must match the layout the view came from for the right
        // subclass to be built.
        return (ActivityQuanziDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_quanzi_detail);
    }
}
