/*
 * Holds typed references to the views of R.layout.activity_main and creates them through the
 * static inflate and bind factories. Each factory passes the layout id to ViewDataBinding, which
 * builds the concrete subclass. That subclass's constructor hands every view to the constructor
 * here, which stores it in a final field. The public overloads discard the default component and
 * pass null on to the deprecated overloads that take a component. All of them end in one of two
 * library calls: inflateInternal for new views, or ViewDataBinding.bind for views that already
 * exist.
 */
package com.calnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.calnolin.app.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and never changes; each name mirrors a
   * view id in the layout, so fly_foot_bar_container becomes flyFootBarContainer.
   */
  public final FrameLayout flyFootBarContainer;

  public final ImageView ivCircleBg1;

  public final ImageView ivCircleBg2;

  public final ImageView ivCircleBg3;

  public final ImageView ivCircleBg4;

  public final ImageView ivCircleBg5;

  public final ImageView ivHomeBarApplication;

  public final ImageView ivHomeBarMessage;

  public final ImageView ivHomeBarMine;

  public final ImageView ivHomeBarRecommend;

  public final ImageView ivHomeBarShang;

  public final RelativeLayout llyCircleAnim;

  public final LinearLayout llyHomeBarApplication;

  public final LinearLayout llyHomeBarMessage;

  public final LinearLayout llyHomeBarMine;

  public final LinearLayout llyHomeBarRecommend;

  public final LinearLayout llyHomeBarShang;

  public final FrameLayout lyContent;

  public final RelativeLayout main;

  public final LinearLayout rl1;

  public final LinearLayout rl2;

  public final LinearLayout rl3;

  public final LinearLayout rl4;

  public final LinearLayout rl5;

  public final TextView tvTxt1;

  public final TextView tvTxt2;

  public final TextView tvTxt3;

  public final TextView tvTxt4;

  public final TextView tvTxt5;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the subclass passes 0 here. The views
   * arrive in the order of the parameters, not in layout order, so a caller must match each
   * argument to its parameter name.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flyFootBarContainer, ImageView ivCircleBg1, ImageView ivCircleBg2,
      ImageView ivCircleBg3, ImageView ivCircleBg4, ImageView ivCircleBg5,
      ImageView ivHomeBarApplication, ImageView ivHomeBarMessage, ImageView ivHomeBarMine,
      ImageView ivHomeBarRecommend, ImageView ivHomeBarShang, RelativeLayout llyCircleAnim,
      LinearLayout llyHomeBarApplication, LinearLayout llyHomeBarMessage,
      LinearLayout llyHomeBarMine, LinearLayout llyHomeBarRecommend, LinearLayout llyHomeBarShang,
      FrameLayout lyContent, RelativeLayout main, LinearLayout rl1, LinearLayout rl2,
      LinearLayout rl3, LinearLayout rl4, LinearLayout rl5, TextView tvTxt1, TextView tvTxt2,
      TextView tvTxt3, TextView tvTxt4, TextView tvTxt5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flyFootBarContainer = flyFootBarContainer;
    this.ivCircleBg1 = ivCircleBg1;
    this.ivCircleBg2 = ivCircleBg2;
    this.ivCircleBg3 = ivCircleBg3;
    this.ivCircleBg4 = ivCircleBg4;
    this.ivCircleBg5 = ivCircleBg5;
    this.ivHomeBarApplication = ivHomeBarApplication;
    this.ivHomeBarMessage = ivHomeBarMessage;
    this.ivHomeBarMine = ivHomeBarMine;
    this.ivHomeBarRecommend = ivHomeBarRecommend;
    this.ivHomeBarShang = ivHomeBarShang;
    this.llyCircleAnim = llyCircleAnim;
    this.llyHomeBarApplication = llyHomeBarApplication;
    this.llyHomeBarMessage = llyHomeBarMessage;
    this.llyHomeBarMine = llyHomeBarMine;
    this.llyHomeBarRecommend = llyHomeBarRecommend;
    this.llyHomeBarShang = llyHomeBarShang;
    this.lyContent = lyContent;
    this.main = main;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
    this.tvTxt3 = tvTxt3;
    this.tvTxt4 = tvTxt4;
    this.tvTxt5 = tvTxt5;
  }

  /**
   * The value of DataBindingUtil.getDefaultComponent() is discarded, and null is always passed on as the
   * component.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters and the caller adds the view.
   */
  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the view is
   * matched against R.layout.activity_main.
   */
  public static ActivityMainBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityMainBinding bind(View view, Object component) {
    return (ActivityMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
