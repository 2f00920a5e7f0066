/*
 * Holds typed references to the views of the activity_order_list layout and offers static
 * factories to create the binding. The views are a title, a back image, six tab rows (each with a
 * TextView and a plain View) and a ViewPager2. The non-deprecated inflate overloads and bind(View)
 * pass a null component to the deprecated overloads, which call the data binding library with
 * R.layout.activity_order_list. The library returns a binding, such as the
 * ActivityOrderListBindingImpl subclass, whose constructor hands the found views to this one in
 * parameter order. Fields are final and set once, so a binding keeps pointing at the views of a
 * single inflation.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.calnolin.app.R;

public abstract class ActivityOrderListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final View lineTab1;
    @NonNull
    public final View lineTab2;
    @NonNull
    public final View lineTab3;
    @NonNull
    public final View lineTab4;
    @NonNull
    public final View lineTab5;
    @NonNull
    public final View lineTab6;
    @NonNull
    public final LinearLayout rlTab1;
    @NonNull
    public final LinearLayout rlTab2;
    @NonNull
    public final LinearLayout rlTab3;
    @NonNull
    public final LinearLayout rlTab4;
    @NonNull
    public final LinearLayout rlTab5;
    @NonNull
    public final LinearLayout rlTab6;
    @NonNull
    public final TextView tvTab1;
    @NonNull
    public final TextView tvTab2;
    @NonNull
    public final TextView tvTab3;
    @NonNull
    public final TextView tvTab4;
    @NonNull
    public final TextView tvTab5;
    @NonNull
    public final TextView tvTab6;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters are ordered alphabetically by field name rather than by position in the layout,
     * so a subclass must pass views in exactly this order. Many share the types View and TextView,
     * so a swap would still compile. _localFieldCount goes to ViewDataBinding as the number of
     * observed fields.
     */
    public ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, View lineTab1, View lineTab2, View lineTab3, View lineTab4,
            View lineTab5, View lineTab6, LinearLayout rlTab1, LinearLayout rlTab2,
            LinearLayout rlTab3, LinearLayout rlTab4, LinearLayout rlTab5, LinearLayout rlTab6,
            TextView tvTab1, TextView tvTab2, TextView tvTab3, TextView tvTab4, TextView tvTab5,
            TextView tvTab6, TextView tvTitle, ViewPager2 viewPager) {
        // The base constructor runs first. Each view is then stored as given, and nothing here
        // checks types or nulls.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.lineTab1 = lineTab1;
        this.lineTab2 = lineTab2;
        this.lineTab3 = lineTab3;
        this.lineTab4 = lineTab4;
        this.lineTab5 = lineTab5;
        this.lineTab6 = lineTab6;
        this.rlTab1 = rlTab1;
        this.rlTab2 = rlTab2;
        this.rlTab3 = rlTab3;
        this.rlTab4 = rlTab4;
        this.rlTab5 = rlTab5;
        this.rlTab6 = rlTab6;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.tvTab4 = tvTab4;
        this.tvTab5 = tvTab5;
        this.tvTab6 = tvTab6;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityOrderListBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_order_list through the library and returns
        // the binding it creates, typed by the generic argument.
        return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up or creates the binding for view under this layout id, and the cast
        // narrows it to this type.
        return (ActivityOrderListBinding)ViewDataBinding.bind(component, view, R.layout.activity_order_list);
    }
}
