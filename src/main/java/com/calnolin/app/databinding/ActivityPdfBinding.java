/*
 * Holds the three id-bearing views of the activity_pdf layout (a back ImageView, a PDFView and a
 * title TextView) and creates instances through static factories. The plain inflate and bind
 * overloads pass a null component to the deprecated ones. Those call the data binding library with
 * R.layout.activity_pdf and return the binding it builds.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.calnolin.app.R;
import com.calnolin.app.pdfview.PDFView;

public abstract class ActivityPdfBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final PDFView myPdfview;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order is ivBack, myPdfview, tvTitle, which matches alphabetical field order. The
     * count goes to ViewDataBinding as the number of observed fields.
     */
    public ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, PDFView myPdfview, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.myPdfview = myPdfview;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityPdfBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_pdf and returns the binding created for it.
        return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPdfBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns the binding for view under activity_pdf, cast to this type.
        return (ActivityPdfBinding)ViewDataBinding.bind(component, view, R.layout.activity_pdf);
    }
}
