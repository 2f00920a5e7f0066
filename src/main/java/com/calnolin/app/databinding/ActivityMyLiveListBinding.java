/*
 * Holds typed references to the ten views of the activity_my_live_list layout and offers static
 * factories that either inflate that layout or attach to a tree that is already inflated. The
 * inflate and bind overloads without a component argument pass null on to the deprecated overloads
 * that take an Object component. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_my_live_list and cast the result to this type. The
 * views reach the constructor from ActivityMyLiveListBindingImpl, so every field is fixed once
 * construction completes.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.calnolin.app.R;

public abstract class ActivityMyLiveListBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final ImageView ivBack;
    public final YLCircleImageView ivLiveBanner;
    public final LinearLayout llTopLive;
    public final RecyclerView recycLive;
    public final TextView tvBtn;
    public final TextView tvLiveInfo;
    public final TextView tvLiveName;
    public final TextView tvMyReserve;
    public final TextView tvTitle;

    /**
     * Each view argument is stored unchanged in its final field. The arguments obj, view and i go
     * to ViewDataBinding as the component, the root view and the count of observed local fields;
     * the shown subclass passes 0 for that count.
     */
    public ActivityMyLiveListBinding(Object obj, View view, int i, EditText etSearch, ImageView ivBack, YLCircleImageView ivLiveBanner, LinearLayout llTopLive, RecyclerView recycLive, TextView tvBtn, TextView tvLiveInfo, TextView tvLiveName, TextView tvMyReserve, TextView tvTitle) {
        super(obj, view, i);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivLiveBanner = ivLiveBanner;
        this.llTopLive = llTopLive;
        this.recycLive = recycLive;
        this.tvBtn = tvBtn;
        this.tvLiveInfo = tvLiveInfo;
        this.tvLiveName = tvLiveName;
        this.tvMyReserve = tvMyReserve;
        this.tvTitle = tvTitle;
    }

    /**
     * The value from DataBindingUtil.getDefaultComponent() is discarded, and null is passed on as the
     * component.
     */
    public static ActivityMyLiveListBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityMyLiveListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The flag z decides whether the inflated tree is added to viewGroup, as with
        // LayoutInflater.inflate. The cast succeeds only because the layout id passed here belongs
        // to this binding type.
        return (ActivityMyLiveListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_my_live_list, viewGroup, z, obj);
    }

    /**
     * Forwards with a null component, so the resulting binding carries no DataBindingComponent.
     */
    public static ActivityMyLiveListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ActivityMyLiveListBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and no attachment. The root's layout parameters from the XML are
        // therefore not resolved against any container.
        return (ActivityMyLiveListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_my_live_list, null, false, obj);
    }

    /**
     * The view must already hold an inflated activity_my_live_list tree, for example the content
     * view of an activity.
     */
    public static ActivityMyLiveListBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityMyLiveListBinding bind(View view, Object obj) {
        // The argument order differs from inflateInternal: ViewDataBinding.bind takes the
        // component first, then the view, then the layout id.
        return (ActivityMyLiveListBinding) ViewDataBinding.bind(obj, view, R.layout.activity_my_live_list);
    }
}
