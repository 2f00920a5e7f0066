/*
 * Declares the four views of the family screen layout as public final fields: add and back
 * buttons, a data list and a title. Static factories either inflate R.layout.activity_family or
 * bind a view already built from it, each path ending in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The result is then cast to this abstract type, whose subclass supplies the
 * views. The overloads without a component argument pass null as the component.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

public abstract class ActivityFamilyBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivAdd;
	@NonNull
	public final ImageView ivBack;
	@NonNull
	public final RecyclerView rvData;
	@NonNull
	public final TextView tvTitle;

	public ActivityFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
		@NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull RecyclerView rvData,
		@NonNull TextView tvTitle) {
		// The local field count goes straight to ViewDataBinding. Each view is stored exactly as
		// passed in.
		super(_bindingComponent, _root, _localFieldCount);
		this.ivAdd = ivAdd;
		this.ivBack = ivBack;
		this.rvData = rvData;
		this.tvTitle = tvTitle;
	}
	@NonNull
	public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater, 
			ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		// Delegates with a null component, so inflation uses the given parent and attach choice
		// with no custom binding component.
		return inflate(inflater, root, attachToRoot, null);
	}
	public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		// Ends with no parent and attachToRoot false, so the caller must attach the returned root
		// view.
		return inflate(inflater, null);
	}
	@Deprecated
	@NonNull
	public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater, 
			ViewGroup root, boolean attachToRoot, Object component) {
		// With attachToRoot false, root only supplies layout parameters, and the inflated view is
		// not added to it.
		return ((ActivityFamilyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_family, root, attachToRoot, component));
	}
	@Deprecated
	public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater, Object component) {
		return ((ActivityFamilyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_family, null, false, component));
	}
	public static ActivityFamilyBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		// Expects the root view of an inflated activity_family layout and binds it with a null
		// component.
		return bind(view, null);
	}
	@Deprecated
	public static ActivityFamilyBinding bind(@NonNull View view, Object component) {
		// The cast throws ClassCastException if the returned binding is of any other class.
		return (ActivityFamilyBinding)ViewDataBinding.bind(component, view, R.layout.activity_family);
	}
}
