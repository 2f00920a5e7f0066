/*
 * Declares the three views of the family join-code screen layout as public final fields: a back
 * button, a code image and a title. Static factories inflate R.layout.activity_family_join_code or
 * bind a view already inflated from it. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the result is cast to this abstract type. The overloads without a
 * component argument pass null as the component.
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

import com.calnolin.app.R;

public abstract class ActivityFamilyJoinCodeBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivBack;
	@NonNull
	public final ImageView ivCode;
	@NonNull
	public final TextView tvTitle;

	public ActivityFamilyJoinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
		@NonNull ImageView ivBack, @NonNull ImageView ivCode, @NonNull TextView tvTitle) {
		// The local field count is handed straight to ViewDataBinding. The three views are then
		// kept exactly as received.
		super(_bindingComponent, _root, _localFieldCount);
		this.ivBack = ivBack;
		this.ivCode = ivCode;
		this.tvTitle = tvTitle;
	}
	@NonNull
	public static ActivityFamilyJoinCodeBinding inflate(@NonNull LayoutInflater inflater, 
			ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		// Forwards with a null component, keeping the caller's parent and attach choice.
		return inflate(inflater, root, attachToRoot, null);
	}
	public static ActivityFamilyJoinCodeBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		// Ends with no parent and attachToRoot false, so the returned root view is not attached to
		// anything.
		return inflate(inflater, null);
	}
	@Deprecated
	@NonNull
	public static ActivityFamilyJoinCodeBinding inflate(@NonNull LayoutInflater inflater, 
			ViewGroup root, boolean attachToRoot, Object component) {
		// root may be null only when attachToRoot is false. If attachToRoot is true, the inflated
		// layout is added to root.
		return ((ActivityFamilyJoinCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_join_code, root, attachToRoot, component));
	}
	@Deprecated
	public static ActivityFamilyJoinCodeBinding inflate(@NonNull LayoutInflater inflater, Object component) {
		return ((ActivityFamilyJoinCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_family_join_code, null, false, component));
	}
	public static ActivityFamilyJoinCodeBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		// The view should be the root of an inflated activity_family_join_code layout. It is bound
		// with a null component.
		return bind(view, null);
	}
	@Deprecated
	public static ActivityFamilyJoinCodeBinding bind(@NonNull View view, Object component) {
		// Casting the returned binding throws ClassCastException if it is of another class.
		return (ActivityFamilyJoinCodeBinding)ViewDataBinding.bind(component, view, R.layout.activity_family_join_code);
	}
}
