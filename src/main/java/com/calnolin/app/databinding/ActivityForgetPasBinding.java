/*
 * Declares the views of the forgotten-password screen layout as public final fields: account,
 * verification-code and password inputs, a send-code control, a login control, a back button and
 * five plain View dividers. Static factories inflate R.layout.activity_forget_pas or bind a view
 * already built from it. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, with the result cast to this abstract type. The overloads without a
 * component argument pass null as the component.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.calnolin.app.R;

public abstract class ActivityForgetPasBinding extends ViewDataBinding {

	@NonNull
	public final EditText etAccount;
	@NonNull
	public final EditText etPassword;
	@NonNull
	public final EditText etVerificationcode;
	@NonNull
	public final ImageView ivBack;
	@NonNull
	public final View line1;
	@NonNull
	public final View line2;
	@NonNull
	public final View line3;
	@NonNull
	public final View line4;
	@NonNull
	public final View line5;
	@NonNull
	public final TextView tvLogin;
	@NonNull
	public final TextView tvSendCode;

	public ActivityForgetPasBinding(Object _bindingComponent, View _root, int _localFieldCount,
		@NonNull EditText etAccount, @NonNull EditText etPassword,
		@NonNull EditText etVerificationcode, @NonNull ImageView ivBack, @NonNull View line1,
		@NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
		@NonNull TextView tvLogin, @NonNull TextView tvSendCode) {
		// The local field count goes to ViewDataBinding, and the eleven views are then stored
		// exactly as passed.
		super(_bindingComponent, _root, _localFieldCount);
		this.etAccount = etAccount;
		this.etPassword = etPassword;
		this.etVerificationcode = etVerificationcode;
		this.ivBack = ivBack;
		// line1 to line5 are typed only as View, so they offer no widget-specific methods.
		this.line1 = line1;
		this.line2 = line2;
		this.line3 = line3;
		this.line4 = line4;
		this.line5 = line5;
		this.tvLogin = tvLogin;
		this.tvSendCode = tvSendCode;
	}
	@NonNull
	public static ActivityForgetPasBinding inflate(@NonNull LayoutInflater inflater, 
			ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		// Delegates with a null component, leaving the caller's parent and attach choice
		// unchanged.
		return inflate(inflater, root, attachToRoot, null);
	}
	public static ActivityForgetPasBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		// Ends with no parent and attachToRoot false, so the caller attaches the returned root
		// view.
		return inflate(inflater, null);
	}
	@Deprecated
	@NonNull
	public static ActivityForgetPasBinding inflate(@NonNull LayoutInflater inflater, 
			ViewGroup root, boolean attachToRoot, Object component) {
		// When attachToRoot is true, the layout is added to root. Otherwise root, which may be
		// null, only supplies layout parameters.
		return ((ActivityForgetPasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_pas, root, attachToRoot, component));
	}
	@Deprecated
	public static ActivityForgetPasBinding inflate(@NonNull LayoutInflater inflater, Object component) {
		return ((ActivityForgetPasBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_pas, null, false, component));
	}
	public static ActivityForgetPasBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		// Binds an existing root view of an activity_forget_pas layout, using a null component.
		return bind(view, null);
	}
	@Deprecated
	public static ActivityForgetPasBinding bind(@NonNull View view, Object component) {
		// The returned ViewDataBinding is cast to this type. A binding of another class makes the
		// cast throw ClassCastException.
		return (ActivityForgetPasBinding)ViewDataBinding.bind(component, view, R.layout.activity_forget_pas);
	}
}
