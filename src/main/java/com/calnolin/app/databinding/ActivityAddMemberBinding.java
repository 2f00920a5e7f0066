/*
 * Exposes typed handles to the views of the activity_add_member layout: text fields, radio buttons
 * and groups, tag flow layouts, an avatar list and a button. It lets callers either inflate that
 * layout or attach to one that is already inflated. The static methods hand the layout id to
 * ViewDataBinding, which creates the concrete subclass. That subclass locates each view and passes
 * it to this constructor, which only stores it. Callers read and change the views through the
 * public final fields, since nothing here sets their content.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.library.YLCircleImageView;
import com.calnolin.app.R;
import com.calnolin.app.custom.flow.TagFlowLayout;

public abstract class ActivityAddMemberBinding extends ViewDataBinding {
    
    /**
     * The fields are public and final: each is set once in the constructor and points at the same
     * view for the life of this binding.
     */
    public final Button btnComplete;
    
    public final ConstraintLayout clAvatarSelect;
    
    public final EditText etGeneticSick;
    
    public final EditText etHistoryAllergy;
    
    public final EditText etHistorySick;
    
    public final EditText etMemberAge;
    
    public final EditText etMemberName;
    
    public final ImageView ivBack;
    
    /**
     * Typed as YLCircleImageView from com.android.library, so its own methods can be called
     * directly without a cast.
     */
    public final YLCircleImageView ivCurrentAvatar;
    
    public final LinearLayout linearLayout;
    
    public final LinearLayout llGeneticSickDetail;
    
    public final LinearLayout llHistoryAllergyDetail;
    
    public final LinearLayout llHistorySickDetail;
    
    public final LinearLayout llMenopause;
    
    public final LinearLayout llOtherRadio;
    
    /**
     * Held as a plain View, so only View methods such as setVisibility are available on it without
     * a cast.
     */
    public final View menopauseLine;
    
    /**
     * The RadioButton fields come in alphabetical order of name, matching the constructor
     * parameters, not their slot order in the subclass.
     */
    public final RadioButton rbFemale;
    
    public final RadioButton rbHasGeneticSick;
    
    public final RadioButton rbHasHistoryAllergy;
    
    public final RadioButton rbHasHistorySick;
    
    public final RadioButton rbKidneyAbnormal;
    
    public final RadioButton rbKidneyNormal;
    
    public final RadioButton rbLiverAbnormal;
    
    public final RadioButton rbLiverNormal;
    
    public final RadioButton rbMale;
    
    public final RadioButton rbMenopause;
    
    public final RadioButton rbNoGeneticSick;
    
    public final RadioButton rbNoHistoryAllergy;
    
    public final RadioButton rbNoHistorySick;
    
    public final RadioButton rbNoMenopause;
    
    /**
     * There are seven RadioGroup fields; a caller can read a choice from a group's checked button
     * id or check each RadioButton field directly.
     */
    public final RadioGroup rgGender;
    
    public final RadioGroup rgGeneticSick;
    
    public final RadioGroup rgHistoryAllergy;
    
    public final RadioGroup rgHistorySick;
    
    public final RadioGroup rgKidneyStatus;
    
    public final RadioGroup rgLiverStatus;
    
    public final RadioGroup rgMenopause;
    
    /**
     * Typed as LinearLayout; the subclass casts slot 1 to this class, so a view of a different
     * class in the layout would fail that cast when the binding is built.
     */
    public final LinearLayout rlTitleBar;
    
    /**
     * No adapter is set in this class; the list shows items only once a caller supplies one.
     */
    public final RecyclerView rvAvatarList;
    
    /**
     * The three rv...Tags fields are TagFlowLayout from com.calnolin.app.custom.flow, not
     * RecyclerView, so RecyclerView methods do not apply to them.
     */
    public final TagFlowLayout rvGeneticSickTags;
    
    public final TagFlowLayout rvHistoryAllergyTags;
    
    public final TagFlowLayout rvHistorySickTags;
    
    public final TextView tvTitle;
    
    
    /**
     * Takes 43 views, each already cast by the subclass, plus the component, root and
     * observed-field count, which go straight to ViewDataBinding.
     */
    public ActivityAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnComplete,
        ConstraintLayout clAvatarSelect,
        EditText etGeneticSick,
        EditText etHistoryAllergy,
        EditText etHistorySick,
        EditText etMemberAge,
        EditText etMemberName,
        ImageView ivBack,
        YLCircleImageView ivCurrentAvatar,
        LinearLayout linearLayout,
        LinearLayout llGeneticSickDetail,
        LinearLayout llHistoryAllergyDetail,
        LinearLayout llHistorySickDetail,
        LinearLayout llMenopause,
        LinearLayout llOtherRadio,
        View menopauseLine,
        RadioButton rbFemale,
        RadioButton rbHasGeneticSick,
        RadioButton rbHasHistoryAllergy,
        RadioButton rbHasHistorySick,
        RadioButton rbKidneyAbnormal,
        RadioButton rbKidneyNormal,
        RadioButton rbLiverAbnormal,
        RadioButton rbLiverNormal,
        RadioButton rbMale,
        RadioButton rbMenopause,
        RadioButton rbNoGeneticSick,
        RadioButton rbNoHistoryAllergy,
        RadioButton rbNoHistorySick,
        RadioButton rbNoMenopause,
        RadioGroup rgGender,
        RadioGroup rgGeneticSick,
        RadioGroup rgHistoryAllergy,
        RadioGroup rgHistorySick,
        RadioGroup rgKidneyStatus,
        RadioGroup rgLiverStatus,
        RadioGroup rgMenopause,
        LinearLayout rlTitleBar,
        RecyclerView rvAvatarList,
        TagFlowLayout rvGeneticSickTags,
        TagFlowLayout rvHistoryAllergyTags,
        TagFlowLayout rvHistorySickTags,
        TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComplete = btnComplete;
        this.clAvatarSelect = clAvatarSelect;
        this.etGeneticSick = etGeneticSick;
        this.etHistoryAllergy = etHistoryAllergy;
        this.etHistorySick = etHistorySick;
        this.etMemberAge = etMemberAge;
        this.etMemberName = etMemberName;
        this.ivBack = ivBack;
        this.ivCurrentAvatar = ivCurrentAvatar;
        this.linearLayout = linearLayout;
        this.llGeneticSickDetail = llGeneticSickDetail;
        this.llHistoryAllergyDetail = llHistoryAllergyDetail;
        this.llHistorySickDetail = llHistorySickDetail;
        this.llMenopause = llMenopause;
        this.llOtherRadio = llOtherRadio;
        this.menopauseLine = menopauseLine;
        this.rbFemale = rbFemale;
        this.rbHasGeneticSick = rbHasGeneticSick;
        this.rbHasHistoryAllergy = rbHasHistoryAllergy;
        this.rbHasHistorySick = rbHasHistorySick;
        this.rbKidneyAbnormal = rbKidneyAbnormal;
        this.rbKidneyNormal = rbKidneyNormal;
        this.rbLiverAbnormal = rbLiverAbnormal;
        this.rbLiverNormal = rbLiverNormal;
        this.rbMale = rbMale;
        this.rbMenopause = rbMenopause;
        this.rbNoGeneticSick = rbNoGeneticSick;
        this.rbNoHistoryAllergy = rbNoHistoryAllergy;
        this.rbNoHistorySick = rbNoHistorySick;
        this.rbNoMenopause = rbNoMenopause;
        this.rgGender = rgGender;
        this.rgGeneticSick = rgGeneticSick;
        this.rgHistoryAllergy = rgHistoryAllergy;
        this.rgHistorySick = rgHistorySick;
        this.rgKidneyStatus = rgKidneyStatus;
        this.rgLiverStatus = rgLiverStatus;
        this.rgMenopause = rgMenopause;
        this.rlTitleBar = rlTitleBar;
        this.rvAvatarList = rvAvatarList;
        this.rvGeneticSickTags = rvGeneticSickTags;
        this.rvHistoryAllergyTags = rvHistoryAllergyTags;
        this.rvHistorySickTags = rvHistorySickTags;
        this.tvTitle = tvTitle;
    }
    
    
    /**
     * Binds a root inflated elsewhere by passing a null component to the deprecated overload,
     * which maps the root against activity_add_member.
     */
    public static ActivityAddMemberBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }
    
    /**
     * Inflates activity_add_member; root supplies layout parameters, and attachToRoot decides
     * whether the new view is also added to it.
     */
    public static ActivityAddMemberBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    
    /**
     * Returns what ViewDataBinding.bind builds for this layout, cast to this type; the cast holds
     * only when the root belongs to activity_add_member.
     */
    @Deprecated
    public static ActivityAddMemberBinding bind(View root,
            Object bindingComponent) {
        return (ActivityAddMemberBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.activity_add_member);
    }
    /**
     * Passes the parent and attach choice through unchanged; every inflate overload ends either
     * here or in the two-argument form below.
     */
    @Deprecated
    public static ActivityAddMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                   Object component) {
        return (ActivityAddMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_member, root, attachToRoot, component);
    }
    
    
    /**
     * Inflates with no parent and without attaching, for callers that add the root to a window or
     * parent themselves.
     */
    public static ActivityAddMemberBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    
    /**
     * Works like the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    public static ActivityAddMemberBinding inflate(LayoutInflater inflater,
                                                   Object component) {
        return (ActivityAddMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_member, null, false, component);
    }
}
