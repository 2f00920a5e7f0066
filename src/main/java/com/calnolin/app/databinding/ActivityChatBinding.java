/*
 * Abstract binding that holds thirty-one views of R.layout.activity_chat as final public fields:
 * Buttons, an EditText, ImageViews, nested LinearLayout panels, a RecyclerView and a ViewPager2.
 * Callers reach the views through these fields instead of looking them up by id. Instances come
 * from the inflate overloads, which inflate the layout with ViewDataBinding.inflateInternal, or
 * from bind, which wraps a tree already inflated. A subclass constructor passes the views in, in
 * the order of this class's constructor parameters.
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

public abstract class ActivityChatBinding extends ViewDataBinding {

    /**
     * Fields are declared in case-sensitive name order, so btnSend sits between btnJieshu and
     * btntuizhen, and the constructor takes them in the same order. btnJieshu and btntuizhen are
     * Buttons, while btnSend is a plain TextView.
     */
    @NonNull
    public final android.widget.Button btnJieshu;
    @NonNull
    public final android.widget.TextView btnSend;
    @NonNull
    public final android.widget.Button btntuizhen;
    @NonNull
    public final android.widget.EditText etInput;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivEmoji;
    @NonNull
    public final android.widget.ImageView ivJiantou;
    @NonNull
    public final android.widget.ImageView ivKeyboard;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.ImageView ivVoice;
    @NonNull
    public final android.widget.LinearLayout layoutEmojiIndicator;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.LinearLayout llBottomArea;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.LinearLayout llDoctor;
    @NonNull
    public final android.widget.LinearLayout llDoctorNew;
    @NonNull
    public final android.widget.LinearLayout llEmojiPanel;
    @NonNull
    public final android.widget.LinearLayout llFunctionPanel;
    @NonNull
    public final android.widget.LinearLayout llGallery;
    @NonNull
    public final android.widget.LinearLayout llJuBao;
    @NonNull
    public final android.widget.LinearLayout llOrder;
    @NonNull
    public final android.widget.LinearLayout llRecord;
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    public final android.widget.LinearLayout rlTitleBar;
    /**
     * rvChatMessages shows nothing until an adapter and a layout manager are set on it from
     * outside this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChatMessages;
    @NonNull
    public final android.widget.TextView tvKuaijie;
    @NonNull
    public final android.widget.TextView tvNoMoreData;
    @NonNull
    public final android.widget.TextView tvRecordButton;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * viewPagerEmoji is a ViewPager2, which likewise needs an adapter before it shows any page.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPagerEmoji;

    /**
     * Each argument is stored unchanged, and the subclass decides which view fills which
     * parameter. Two parameters of the same type, such as the two Buttons, could therefore be
     * swapped without any error.
     */
    public ActivityChatBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnJieshu
        , android.widget.TextView btnSend
        , android.widget.Button btntuizhen
        , android.widget.EditText etInput
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivEmoji
        , android.widget.ImageView ivJiantou
        , android.widget.ImageView ivKeyboard
        , android.widget.ImageView ivMore
        , android.widget.ImageView ivVoice
        , android.widget.LinearLayout layoutEmojiIndicator
        , android.widget.LinearLayout llBottom
        , android.widget.LinearLayout llBottomArea
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llDoctor
        , android.widget.LinearLayout llDoctorNew
        , android.widget.LinearLayout llEmojiPanel
        , android.widget.LinearLayout llFunctionPanel
        , android.widget.LinearLayout llGallery
        , android.widget.LinearLayout llJuBao
        , android.widget.LinearLayout llOrder
        , android.widget.LinearLayout llRecord
        , android.widget.LinearLayout llTime
        , android.widget.LinearLayout rlTitleBar
        , androidx.recyclerview.widget.RecyclerView rvChatMessages
        , android.widget.TextView tvKuaijie
        , android.widget.TextView tvNoMoreData
        , android.widget.TextView tvRecordButton
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        , androidx.viewpager2.widget.ViewPager2 viewPagerEmoji
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJieshu = btnJieshu;
        this.btnSend = btnSend;
        this.btntuizhen = btntuizhen;
        this.etInput = etInput;
        this.ivBack = ivBack;
        this.ivEmoji = ivEmoji;
        this.ivJiantou = ivJiantou;
        this.ivKeyboard = ivKeyboard;
        this.ivMore = ivMore;
        this.ivVoice = ivVoice;
        this.layoutEmojiIndicator = layoutEmojiIndicator;
        this.llBottom = llBottom;
        this.llBottomArea = llBottomArea;
        this.llContent = llContent;
        this.llDoctor = llDoctor;
        this.llDoctorNew = llDoctorNew;
        this.llEmojiPanel = llEmojiPanel;
        this.llFunctionPanel = llFunctionPanel;
        this.llGallery = llGallery;
        this.llJuBao = llJuBao;
        this.llOrder = llOrder;
        this.llRecord = llRecord;
        this.llTime = llTime;
        this.rlTitleBar = rlTitleBar;
        this.rvChatMessages = rvChatMessages;
        this.tvKuaijie = tvKuaijie;
        this.tvNoMoreData = tvNoMoreData;
        this.tvRecordButton = tvRecordButton;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewPagerEmoji = viewPagerEmoji;
    }

    /**
     * Delegates with a null binding component. When attachToRoot is true the inflated layout
     * becomes a child of root; otherwise root only provides layout parameters.
     */
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates R.layout.activity_chat and returns its binding typed as this class.
     */
    @Deprecated
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent and no attaching: the two-argument overload passes null and false.
     */
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * Same as the three-argument inflate with root null and attachToRoot false, plus an explicit
     * binding component.
     */
    @Deprecated
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, bindingComponent);
    }
    /**
     * Wraps a view that must already be the root of an activity_chat layout, since the bound
     * result is cast to this type.
     */
    @NonNull
    public static ActivityChatBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Looks the view up against R.layout.activity_chat through ViewDataBinding.bind.
     */
    @Deprecated
    public static ActivityChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityChatBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_chat);
    }
}
