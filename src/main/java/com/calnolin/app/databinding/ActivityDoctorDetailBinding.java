/*
 * Holds final references to 23 views of activity_doctor_detail, plus factories that inflate or
 * bind that layout. The root view gets no field here and is reached through getRoot(). Each public
 * factory forwards a null component to a deprecated overload. That overload calls
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_doctor_detail, letting the
 * library create the subclass that fills these fields. The class only exposes the views; filling
 * names, prices or click handling is up to whoever holds the binding.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.library.YLCircleImageView;
import com.calnolin.app.R;

public abstract class ActivityDoctorDetailBinding extends ViewDataBinding {
  /**
   * Last mapped slot (23) yet first constructor argument. Constructor arguments follow the
   * alphabetical order of the fields, not slot order.
   */
  @NonNull
  public final Button btnGoConsultation;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as YLCircleImageView rather than ImageView. The subclass casts slot 2 to that class, so
   * iv_doctor_avatar must be that view type in the layout.
   */
  @NonNull
  public final YLCircleImageView ivDoctorAvatar;

  @NonNull
  public final ImageView ivTextSelected;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final ImageView ivVideoSelected;

  /**
   * Both consultation rows are ConstraintLayout instances, held in slots 12 and 17.
   */
  @NonNull
  public final ConstraintLayout llTextConsultation;

  @NonNull
  public final ConstraintLayout llVideoConsultation;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCertificateNo;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvExpertise;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvTextPrice;

  @NonNull
  public final TextView tvTitleDepartment;

  @NonNull
  public final TextView tvVerifiedText;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoPrice;

  /**
   * Takes twenty-three views in alphabetical field order after the three base arguments. Two
   * same-typed neighbours, such as the three plain ImageViews, would compile and run even if
   * swapped.
   */
  public ActivityDoctorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoConsultation, ImageView imageView, ImageView imageView2, ImageView imageView3,
      ImageView ivBack, YLCircleImageView ivDoctorAvatar, ImageView ivTextSelected,
      ImageView ivVerified, ImageView ivVideoSelected, ConstraintLayout llTextConsultation,
      ConstraintLayout llVideoConsultation, TextView textView, TextView tvCertificateNo,
      TextView tvDes, TextView tvDoctorName, TextView tvExpertise, TextView tvMoreInfo,
      TextView tvOnlineStatus, TextView tvTextPrice, TextView tvTitleDepartment,
      TextView tvVerifiedText, TextView tvVideo, TextView tvVideoPrice) {
    // The subclass passes 0 here because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoConsultation = btnGoConsultation;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivBack = ivBack;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.ivTextSelected = ivTextSelected;
    this.ivVerified = ivVerified;
    this.ivVideoSelected = ivVideoSelected;
    this.llTextConsultation = llTextConsultation;
    this.llVideoConsultation = llVideoConsultation;
    this.textView = textView;
    this.tvCertificateNo = tvCertificateNo;
    this.tvDes = tvDes;
    this.tvDoctorName = tvDoctorName;
    this.tvExpertise = tvExpertise;
    this.tvMoreInfo = tvMoreInfo;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvTextPrice = tvTextPrice;
    this.tvTitleDepartment = tvTitleDepartment;
    this.tvVerifiedText = tvVerifiedText;
    this.tvVideo = tvVideo;
    this.tvVideoPrice = tvVideoPrice;
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and dropped; null is what the four-argument overload
    // receives.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passing null as the Object component selects the two-argument deprecated inflate, which uses
    // no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityDoctorDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the (View, Object) overload below with no component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the root inflated from activity_doctor_detail. A given root with
    // attachToRoot false only supplies layout params.
    return ViewDataBinding.<ActivityDoctorDetailBinding>inflateInternal(inflater, R.layout.activity_doctor_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the result carries no parent-specific layout params
    // until it is added somewhere.
    return ViewDataBinding.<ActivityDoctorDetailBinding>inflateInternal(inflater, R.layout.activity_doctor_detail, null, false, component);
  }

  @Deprecated
  public static ActivityDoctorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's protected bind(Object, View, int). The downcast expects the view to
    // belong to activity_doctor_detail.
    return (ActivityDoctorDetailBinding)bind(component, view, R.layout.activity_doctor_detail);
  }
}
