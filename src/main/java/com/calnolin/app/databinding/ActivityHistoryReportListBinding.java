/*
 * Exposes the four views of activity_history_report_list that have an id as public final fields,
 * and offers static inflate and bind factories that return an instance of this type. Each factory
 * ends in a ViewDataBinding helper keyed by R.layout.activity_history_report_list, and that helper
 * builds the concrete subclass. The non-deprecated overloads call
 * DataBindingUtil.getDefaultComponent and then pass a null binding component to their deprecated
 * counterparts.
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
 * Holds the views of activity_history_report_list that have an id.
 */
public abstract class ActivityHistoryReportListBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once by the constructor and then stays fixed, holding whatever
     * reference the subclass passed in.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout Srf;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llNoData;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistoryReport;

    /**
     * The parameter order must match the slots the subclass reads from its bindings array, from
     * Srf in slot 1 to rvHistoryReport in slot 4. If two parameters of the same type were swapped,
     * the wrong views would be wired with no error.
     */
    public ActivityHistoryReportListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout Srf
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llNoData
        , androidx.recyclerview.widget.RecyclerView rvHistoryReport
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Srf = Srf;
        this.ivBack = ivBack;
        this.llNoData = llNoData;
        this.rvHistoryReport = rvHistoryReport;
    }

    @NonNull
    public static ActivityHistoryReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static ActivityHistoryReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root, and root may be null when
        // nothing is to be attached.
        return ViewDataBinding.<ActivityHistoryReportListBinding>inflateInternal(inflater, R.layout.activity_history_report_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHistoryReportListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ActivityHistoryReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false, so the inflater applies no
        // parent layout params to the top-level view.
        return ViewDataBinding.<ActivityHistoryReportListBinding>inflateInternal(inflater, R.layout.activity_history_report_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityHistoryReportListBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityHistoryReportListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Obtains the binding for a view that is already inflated. The cast assumes the view was
        // inflated from activity_history_report_list.
        return (ActivityHistoryReportListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_history_report_list);
    }
}
