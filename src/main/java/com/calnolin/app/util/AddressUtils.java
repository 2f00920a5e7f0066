/*
 * Picks a region from an in-memory province, city and district tree, one level at a time, each
 * level on a wheel in a bottom dialog. Every picker goes through showWheel, which builds the
 * dialog in code and returns the confirmed index. The name helpers return empty lists for
 * out-of-range positions or null children. The chained picker opens each level from the previous
 * level's confirm and reports name and id pairs. The single-level pickers report one AreaMoreBean
 * each, carrying the index that callers pass to the next level's picker.
 */
package com.calnolin.app.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.calnolin.app.entity.AreaBean;
import com.calnolin.app.entity.AreaMoreBean;
import com.calnolin.app.entity.CityListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Region pickers over the province / city / district tree of /UserApi/getCityList. Each level is
 * picked on a wheel in a bottom dialog; ShowPickerView walks the three levels in turn and hands the
 * choice to the OnDoneClickListener, the single-level pickers report to the
 * OnMoreDoneClickListener. A city without districts gives an empty third level.
 */
public class AddressUtils {

    /**
     * Receives province, city and district in that order; the district has an empty name and id 0
     * when the city has no districts.
     */
    public interface OnDoneClickListener {
        void onClickListener(AreaBean[] options1Bean);
    }

    /**
     * One method per level. Each AreaMoreBean carries the name, the id and the index among its
     * siblings.
     */
    public interface OnMoreDoneClickListener {
        void onPrivinceClickListener(AreaMoreBean item);

        void onCityClickListener(AreaMoreBean item);

        void onAreaClickListener(AreaMoreBean item);
    }

    /**
     * The index is always within the shown list, because showWheel checks it before calling.
     */
    private interface OnPicked {
        void onPicked(int index);
    }

    private final Activity activity;
    private final int textColor;
    private final List<CityListEntity.DataBean> provinces;
    private OnDoneClickListener onDoneClickListener;
    private OnMoreDoneClickListener mOnMoreDoneClickListener;

    public AddressUtils(Activity activity, int textColor, List<CityListEntity.DataBean> provinces) {
        this.activity = activity;
        this.textColor = textColor;
        // A null list becomes empty, so every picker then opens no dialog at all.
        this.provinces = provinces == null ? new ArrayList<>() : provinces;
    }

    public void setOnDoneClickListener(OnDoneClickListener onDoneClickListener) {
        this.onDoneClickListener = onDoneClickListener;
    }

    public void setmOnMoreDoneClickListener(OnMoreDoneClickListener onMoreDoneClickListener) {
        this.mOnMoreDoneClickListener = onMoreDoneClickListener;
    }

    /** Province, then city, then district; the three are handed to the OnDoneClickListener. */
    public void ShowPickerView() {
        showWheel("选择省份", provinceNames(), p -> {
            // The province is captured before the next level opens, so the city and district are
            // read from the same element.
            CityListEntity.DataBean province = provinces.get(p);
            // If the province has no cities the list is empty, no dialog opens and no listener is
            // called.
            showWheel("选择城市", cityNames(p), c -> {
                CityListEntity.DataBean.ChildrenBeanX city = province.getChildren().get(c);
                List<String> areas = areaNames(p, c);
                // A city without districts finishes at once. An empty wheel would open nothing and
                // never call back, so the district is reported as AreaBean("", 0).
                if (areas.isEmpty()) {
                    done(province, city, new AreaBean("", 0));
                } else {
                    showWheel("选择区县", areas, a -> {
                        CityListEntity.DataBean.ChildrenBeanX.ChildrenBean area = city.getChildren().get(a);
                        done(province, city, new AreaBean(area.getName(), area.getId()));
                    });
                }
            });
        });
    }

    public void ShowPickerViewPrivince() {
        showWheel("选择省份", provinceNames(), p -> {
            if (mOnMoreDoneClickListener != null) {
                CityListEntity.DataBean province = provinces.get(p);
                // The index p is reported so the caller can pass it to ShowPickerViewCity.
                mOnMoreDoneClickListener.onPrivinceClickListener(new AreaMoreBean(province.getName(), province.getId(), p));
            }
        });
    }

    public void ShowPickerViewCity(int provincePosition) {
        showWheel("选择城市", cityNames(provincePosition), c -> {
            if (mOnMoreDoneClickListener != null) {
                // provincePosition is in range here: cityNames returned a non-empty list, which it
                // only does for a valid position.
                CityListEntity.DataBean.ChildrenBeanX city = provinces.get(provincePosition).getChildren().get(c);
                mOnMoreDoneClickListener.onCityClickListener(new AreaMoreBean(city.getName(), city.getId(), c));
            }
        });
    }

    public void ShowPickerViewArea(int provincePosition, int cityPosition) {
        showWheel("选择区县", areaNames(provincePosition, cityPosition), a -> {
            if (mOnMoreDoneClickListener != null) {
                CityListEntity.DataBean.ChildrenBeanX.ChildrenBean area =
                        provinces.get(provincePosition).getChildren().get(cityPosition).getChildren().get(a);
                mOnMoreDoneClickListener.onAreaClickListener(new AreaMoreBean(area.getName(), area.getId(), a));
            }
        });
    }

    /**
     * Builds a fresh array on each call; with no listener set the choice is dropped.
     */
    private void done(CityListEntity.DataBean province, CityListEntity.DataBean.ChildrenBeanX city, AreaBean area) {
        if (onDoneClickListener != null) {
            onDoneClickListener.onClickListener(new AreaBean[]{
                    new AreaBean(province.getName(), province.getId()),
                    new AreaBean(city.getName(), city.getId()),
                    area});
        }
    }

    private List<String> provinceNames() {
        List<String> names = new ArrayList<>();
        for (CityListEntity.DataBean province : provinces) {
            names.add(province.getName());
        }
        return names;
    }

    private List<String> cityNames(int provincePosition) {
        List<String> names = new ArrayList<>();
        if (provincePosition >= 0 && provincePosition < provinces.size()
                && provinces.get(provincePosition).getChildren() != null) {
            for (CityListEntity.DataBean.ChildrenBeanX city : provinces.get(provincePosition).getChildren()) {
                names.add(city.getName());
            }
        }
        return names;
    }

    private List<String> areaNames(int provincePosition, int cityPosition) {
        List<String> names = new ArrayList<>();
        // Reusing cityNames checks the province position and the city position at once before the
        // city's children are read.
        if (cityPosition >= 0 && cityPosition < cityNames(provincePosition).size()) {
            List<CityListEntity.DataBean.ChildrenBeanX.ChildrenBean> areas =
                    provinces.get(provincePosition).getChildren().get(cityPosition).getChildren();
            if (areas != null) {
                for (CityListEntity.DataBean.ChildrenBeanX.ChildrenBean area : areas) {
                    names.add(area.getName());
                }
            }
        }
        return names;
    }

    /** One wheel of names in a bottom dialog with cancel and confirm; confirm reports the index. */
    private void showWheel(String title, List<String> names, OnPicked onPicked) {
        // With no names no dialog is shown, and onPicked never runs.
        if (names.isEmpty()) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = PUtil.dip2px(activity, 15);

        LinearLayout bar = new LinearLayout(activity);
        bar.setPadding(padding, padding, padding, padding);
        TextView tvCancel = barText("取消", Gravity.START);
        TextView tvTitle = barText(title, Gravity.CENTER);
        TextView tvConfirm = barText("确定", Gravity.END);
        // Weights 1:2:1 give the title half the bar's width, and cancel and confirm a quarter
        // each.
        bar.addView(tvCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
        bar.addView(tvConfirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        WheelView wheelView = new WheelView(activity, null);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter<>(names));
        // Each wheel starts at its first item; an earlier pick is not remembered.
        wheelView.setCurrentItem(0);
        root.addView(wheelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PUtil.dip2px(activity, 200)));

        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvConfirm.setOnClickListener(v -> {
            // The index is read before the dialog closes, then range-checked before onPicked runs.
            int index = wheelView.getCurrentItem();
            dialog.dismiss();
            if (index >= 0 && index < names.size()) {
                onPicked.onPicked(index);
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Places the dialog along the bottom edge at full width.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView barText(String text, int gravity) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(textColor);
        // The size is in sp, the default unit of setTextSize(float).
        textView.setTextSize(16);
        textView.setGravity(gravity);
        return textView;
    }
}
