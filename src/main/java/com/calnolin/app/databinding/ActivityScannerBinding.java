/*
 * Exposes the one view of activity_scanner that has an id, a DecoratedBarcodeView, and offers
 * static ways to get an instance. An instance comes either from inflating the layout or from
 * binding a view that already holds it. The inflate and bind overloads without a component
 * argument pass a null component on to their deprecated siblings, which do the work through
 * ViewDataBinding.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnolin.app.R;

/**
 * Holds the views of activity_scanner that have an id.
 */
public abstract class ActivityScannerBinding extends ViewDataBinding {
    @NonNull
    public final com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeScanner;

    /**
     * Subclasses pass the local field count and the scanner view they found. The field is final,
     * so it is set once here.
     */
    public ActivityScannerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeScanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeScanner = barcodeScanner;
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the view is inflated detached, so the caller must add the root to a
        // window or container itself.
        return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityScannerBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityScannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast presumes the view came from activity_scanner. bind is told that layout id so
        // that the matching binding class is built.
        return (ActivityScannerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_scanner);
    }
}
