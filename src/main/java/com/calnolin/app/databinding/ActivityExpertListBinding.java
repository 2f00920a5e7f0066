/*
 * Declares the views of the expert-list screen layout as public final fields: a search box, a
 * clear button, two lists, a no-data panel and title controls. Static factories either inflate
 * R.layout.activity_expert_list or bind a view already inflated from it. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the result is cast to this abstract
 * type. A subclass supplies the concrete views through the constructor, and the overloads without
 * a component argument pass null as the component.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;

public abstract class ActivityExpertListBinding extends ViewDataBinding {

	@NonNull
	public final EditText etSearch;
	@NonNull
	public final ImageView ivBack;
	@NonNull
	public final ImageView ivClearSearch;
	@NonNull
	public final LinearLayout llNoData;
	@NonNull
	public final RecyclerView recyc;
	@NonNull
	public final RecyclerView rvDepartment;
	@NonNull
	public final TextView tvSearch;
	@NonNull
	public final TextView tvTitle;

	public ActivityExpertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
		@NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClearSearch,
		@NonNull LinearLayout llNoData, @NonNull RecyclerView recyc,
		@NonNull RecyclerView rvDepartment, @NonNull TextView tvSearch, @NonNull TextView tvTitle) {
		// The local field count is passed straight to ViewDataBinding. Each view is then stored
		// exactly as the subclass found it in the layout.
		super(_bindingComponent, _root, _localFieldCount);
		this.etSearch = etSearch;
		this.ivBack = ivBack;
		this.ivClearSearch = ivClearSearch;
		this.llNoData = llNoData;
		this.recyc = recyc;
		this.rvDepartment = rvDepartment;
		this.tvSearch = tvSearch;
		this.tvTitle = tvTitle;
	}
	@NonNull
	public static ActivityExpertListBinding inflate(@NonNull LayoutInflater inflater, 
			ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		// Forwards to the four-argument overload with a null component, so the inflater, parent
		// and attach choice pass through unchanged.
		return inflate(inflater, root, attachToRoot, null);
	}
	public static ActivityExpertListBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		// Chains through the two-argument overload, which inflates with no parent and attachToRoot
		// false. The caller must therefore attach the returned binding's root view itself.
		return inflate(inflater, null);
	}
	@Deprecated
	@NonNull
	public static ActivityExpertListBinding inflate(@NonNull LayoutInflater inflater, 
			ViewGroup root, boolean attachToRoot, Object component) {
		// When attachToRoot is true the inflated layout is added to root. When it is false, root
		// only supplies layout parameters and may be null.
		return ((ActivityExpertListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_expert_list, root, attachToRoot, component));
	}
	@Deprecated
	public static ActivityExpertListBinding inflate(@NonNull LayoutInflater inflater, Object component) {
		return ((ActivityExpertListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_expert_list, null, false, component));
	}
	public static ActivityExpertListBinding bind(@NonNull View view) {
		DataBindingUtil.getDefaultComponent();
		// Binds an existing view, which should be the root of an inflated activity_expert_list
		// layout, using a null component.
		return bind(view, null);
	}
	@Deprecated
	public static ActivityExpertListBinding bind(@NonNull View view, Object component) {
		// The returned ViewDataBinding is cast to this type. A binding of any other class would
		// make the cast throw ClassCastException.
		return (ActivityExpertListBinding)ViewDataBinding.bind(component, view, R.layout.activity_expert_list);
	}
}
