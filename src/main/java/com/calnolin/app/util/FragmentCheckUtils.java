/*
 * Switches which fragment from a fixed list is visible in one container of an activity. It hides
 * the current fragment and adds or shows the chosen one, so a fragment keeps its state once added.
 * mContent records the fragment on screen and mCheckPosition the last requested index. getFragment
 * sets the position and calls switchFragment, which updates the container and then reports the
 * position and fragment to the optional listener.
 */
package com.calnolin.app.util;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class FragmentCheckUtils  {
    AppCompatActivity mActivity;
    private FragmentManager fragmentManager;
    int fl_content;//加载的容器id
    List<Fragment> fragmentList;//fragment集合
    Fragment mContent;//当前加载的Fragment
    private int mCheckPosition;//当前选中的位置

    public FragmentCheckUtils(AppCompatActivity activity, int fl_content, List<Fragment> fragmentList) {
        this.mActivity = activity;
        this.fl_content = fl_content;
        this.fragmentList = fragmentList;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    /**
     * @return 得到当前选中的位置
     */
    public int getCheckPosition() {
        return mCheckPosition;
    }

    /**
     * @param position fragment在fragmentList 位置
     */
    public void getFragment(int position) {
        // The position is recorded before the range check, so an index at or past the list's size
        // still becomes the reported position although nothing is switched.
        mCheckPosition=position;
        if (fragmentList != null && fragmentList.size() > position) {

            Fragment to = fragmentList.get(position);
            switchFragment(mContent, to);

        }
    }
    //这是回调接口
    public interface OnFragmentPageChangeListener {
        void fragment(int currentPosition, Fragment mCurrentFragment);
    }

    //页面切换监听
    OnFragmentPageChangeListener mOnFragmentPageChangeListener;

    //设置页面切换监听
    public void setOnFragmentPageChangeListener(OnFragmentPageChangeListener onFragmentPageChangeListener) {
        mOnFragmentPageChangeListener = onFragmentPageChangeListener;
    }

    /**
     *
     * @param from 需要切换的fragment

     * @param to 即将显示的fragment
     */
    public void switchFragment(Fragment from, Fragment to) {

        if (mContent != to) {//如果当前的Fragment不再点下的Fragment，才需要切换
            // After the activity has saved its state, committing would throw
            // IllegalStateException, so the switch is abandoned here and the listener is not
            // called.
            if (fragmentManager.isStateSaved()) {
                return;
            }
            mContent = to;//更新选中的Fragme

           androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!to.isAdded()) {//如果没有添加
                if (from != null) {
                    transaction.hide(from);
                }
                // The first display of a fragment adds it to the container; later switches only
                // toggle visibility.
                transaction.add(fl_content, to);
                // commit only schedules the transaction, so the change takes effect later on the
                // main thread.
                transaction.commit();
            } else {//如果已经添加
                if (mContent != null && from != null) {
                    transaction.hide(from);
                }
                transaction.show(to);
                transaction.commit();
            }
        }
        // This also runs when the chosen fragment is already current, so re-selecting it still
        // notifies the listener.
        if (mOnFragmentPageChangeListener != null) {
            //回调方法，当当前页面改变的时候通知调用者，当前的页面已经被改变了，并告诉调用者当前的页面是哪一个
            mOnFragmentPageChangeListener.fragment(mCheckPosition ,mContent);
        }
    }
}
