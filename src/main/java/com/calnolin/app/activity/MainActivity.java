/*
 * Hosts a five-tab bottom bar and switches the content area between five fragments through
 * FragmentCheckUtils. Each tab change, whether from a tap, a "goShop" bus event or a "tab_index"
 * intent extra, runs the same steps: show the fragment, restyle the tab containers with setImage,
 * then animate a drop with barClicked. The drop animation passes WaterDropItem state between
 * iconUpAnim, which builds a new drop over the chosen icon, and iconDownAnim, which retires the
 * previous one. On start it also asks the server whether an update check is needed, offers a newer
 * build, downloads it, and installs it only when its signatures match this app's.
 */
package com.calnolin.app.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.custom.WaterDropItem;
import com.calnolin.app.databinding.ActivityMainBinding;
import com.calnolin.app.entity.AppSetEntity;
import com.calnolin.app.entity.NewVersionEntity;
import com.calnolin.app.fragment.FiveFragment;
import com.calnolin.app.fragment.FourFragment;
import com.calnolin.app.fragment.HomeFragment;
import com.calnolin.app.fragment.ThreeFragment;
import com.calnolin.app.fragment.TwoFragment;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.FragmentCheckUtils;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.Task;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.tencent.bugly.crashreport.CrashReport;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import install.InstallUtil;

/**
 * Single screen whose parallel lists (fragments, tab containers, texts, icons) all use the same
 * indices 0 to 4, so a tab index means the same slot in each list.
 */
public class MainActivity extends BaseActivity {

    /**
     * New is the drop built for the tab being selected; old is a copy of the last finished drop,
     * which iconDownAnim animates away and removes.
     */
    private WaterDropItem waterDropNewItem, waterDropOldItem;
    private FragmentCheckUtils mFragmentCheckUtils;
    /**
     * Filled in initfragment; handleTabIndexFromIntent uses its size as the upper bound for a
     * valid tab index.
     */
    List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab background containers restyled by setImage; filled in initView before showInit reads
     * them.
     */
    private List<LinearLayout> tlList;
    private HomeFragment homeFragment;
    private TwoFragment twoFragment;
    private ThreeFragment threeFragment;
    private FourFragment fourFragment;
    private FiveFragment fiveFragment;
    private ActivityMainBinding binding;
    private List<TextView> barTextList;
    private List<ImageView> barImageList;
    /**
     * Tab that was selected before the latest barClicked call; its icon gets the down animation.
     */
    private int oldPosition;
    /**
     * Currently selected tab index; starts at 0 and is updated only by barClicked.
     */
    private int newPosition;
    // 弹出高度（正数）
    private int waterDropAnimUpDistance = 2;
    /**
     * Kept so onDestroy can detach the listener; each call of downloadNewVersion overwrites both
     * fields.
     */
    private DownloadTask downloadTask;
    private DownloadListener downloadListener;


    /**
     * Launches the screen with no "tab_index" extra, so it opens on tab 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns this package's integer version code, or 0 if the package lookup fails; 0 makes any
     * server version above 0 count as newer in getLastAppVersion.
     */
    public int getVersionCode(Context ctx) {
        // 获取packagemanager的实例
        int versionCode = 0;
        PackageManager packageManager = ctx.getPackageManager();
        // getPackageName()是当前应用的包名
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is bound before super.onCreate runs, so binding is set from the earliest
        // point in this class.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        super.onCreate(savedInstanceState);
        // Crash reporting starts only after the stored "isAgree" flag is true; if the flag is
        // missing it counts as false.
        if (MyApplication.getInstance().getMmkv().getBoolean("isAgree", false)) {
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }
        // 清除浅色状态栏标志
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // initView must run before initfragment, because showInit, called at its end, needs
        // tlList. handleTabIndexFromIntent must run last, because it checks indices against
        // mFragments, which initfragment fills.
        initView();           // 初始化视图控件
        initfragment();       // 初始化 Fragment
        postAppCheck();       // 版本检查
        handleTabIndexFromIntent(); // 处理从 Intent 传来的 tab 索引
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 更新 Intent
        setIntent(intent);
        handleTabIndexFromIntent(); // 处理从 Intent 传来的 tab 索引
    }

    /**
     * 设置水滴视图的大小与位置
     *
     * @param imageView    水滴图标视图
     * @param translationX 左边距
     * @param translationY 上边距
     */
    private void addViewToAnimLayout(final View imageView, int translationX, int translationY) {
        // Reads the width from waterDropNewItem, so initLocation must store the width before it
        // calls this. The drop is square, using the width for both sides.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(waterDropNewItem.getWaterDropWidth(),
                waterDropNewItem.getWaterDropWidth());
        params.leftMargin = translationX;
        params.topMargin = translationY;
        imageView.setLayoutParams(params);
    }

    /**
     * BarClick
     */
    private void barClicked(int position) {
        // Tapping the already selected tab does nothing, so the drop animation does not run twice.
        // This also makes the barClicked(0) in showInit return at once; the first drop comes from
        // the post in initView.
        if (position == newPosition) {
            return;
        }
        oldPosition = newPosition;
        newPosition = position;
        changeBgPosition(position);
        // The up animation runs first, on the new tab's icon. iconDownAnim then works on
        // waterDropOldItem, which still describes the previous tab's drop.
        iconUpAnim(barImageList.get(newPosition));
        iconDownAnim(barImageList.get(oldPosition));
    }

    /**
     * Hides all five circle backgrounds, then shows only the one for position. Any index outside 0
     * to 4 leaves every circle hidden.
     */
    private void changeBgPosition(int position) {
        binding.ivCircleBg1.setVisibility(View.INVISIBLE);
        binding.ivCircleBg2.setVisibility(View.INVISIBLE);
        binding.ivCircleBg3.setVisibility(View.INVISIBLE);
        binding.ivCircleBg4.setVisibility(View.INVISIBLE);
        binding.ivCircleBg5.setVisibility(View.INVISIBLE);
        switch (position) {
            case 0:
                binding.ivCircleBg1.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.ivCircleBg2.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.ivCircleBg3.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.ivCircleBg4.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.ivCircleBg5.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * icon向下动画
     */
    private void iconDownAnim(ImageView iv_home) {
        // 向右平移
        ObjectAnimator translationDown1X = ObjectAnimator.ofFloat(waterDropOldItem.getImageView(), "translationX",
                waterDropOldItem.getTranslationUpX(),
                waterDropOldItem.getTranslationDownX());
        // The old drop slides from its raised X (translationUpX) to translationDownX, which
        // initLocation sets one icon width further right.
        translationDown1X.setInterpolator(new LinearInterpolator());
        translationDown1X.setDuration(100);

        // 向下平移，设置加速插值器（先慢后快）
        ObjectAnimator translationDown1Y = ObjectAnimator.ofFloat(waterDropOldItem.getImageView(), "translationY",
                waterDropOldItem.getTranslationUpY(),
                waterDropOldItem.getTranslationDownY());
        // Y runs from the raised offset back to 0 and speeds up as it goes, so the drop appears to
        // fall.
        translationDown1Y.setInterpolator(new AccelerateInterpolator());
        translationDown1Y.setDuration(100);

        // 动画结束后移除水滴视图
        translationDown1Y.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Index 0 is the oldest child of llyCircleAnim, because iconUpAnim appends each
                // new drop after it. Removing the first child here therefore drops the retired
                // view and keeps the current one.
                waterDropOldItem.finish();
                binding.llyCircleAnim.removeViewAt(0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // 图标X方向保持不变
        ObjectAnimator translationEndXDown = ObjectAnimator.ofFloat(iv_home, "translationX", 0, 0);

        // 图标从弹出高度回落
        ObjectAnimator translationEndYDown = ObjectAnimator.ofFloat(iv_home, "translationY", -waterDropAnimUpDistance, 0);
        translationEndXDown.setDuration(100);
        translationEndYDown.setDuration(100);
        // 组合动画
        AnimatorSet animatorSetDown = new AnimatorSet();
        animatorSetDown.playTogether(translationEndXDown, translationEndYDown, translationDown1X, translationDown1Y);
        // The set's duration of 100 ms applies to every child animator, so all four moves finish
        // together.
        animatorSetDown.setDuration(100);
        animatorSetDown.start();
    }

    /**
     * icon向上动画
     */
    private void iconUpAnim(ImageView iv_home) {

        // Creates a fresh waterDropNewItem and places its view, so the previous drop is reachable
        // only through waterDropOldItem from here on.
        initLocation(iv_home);
        binding.llyCircleAnim.addView(waterDropNewItem.getImageView());

        // 向右平移
        ObjectAnimator translationUp1X = ObjectAnimator.ofFloat(waterDropNewItem.getImageView(), "translationX", 0,
                waterDropNewItem.getTranslationUpX());
        // From the placed position (0) to translationUpX, which centres the drop over the icon.
        translationUp1X.setInterpolator(new AccelerateInterpolator());
        translationUp1X.setDuration(100);

        // 向上平移，设置线性插值器（匀速）
        ObjectAnimator translationUp1Y = ObjectAnimator.ofFloat(waterDropNewItem.getImageView(), "translationY", 0,
                waterDropNewItem.getTranslationUpY());
        translationUp1Y.setInterpolator(new LinearInterpolator());
        translationUp1Y.setDuration(100);

        translationUp1Y.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A copy is taken, not the same object, so the next iconUpAnim call can replace
                // waterDropNewItem without changing the drop that iconDownAnim will retire.
                waterDropOldItem = new WaterDropItem();
                waterDropOldItem.copy(waterDropNewItem);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        ObjectAnimator translationEndX1 = ObjectAnimator.ofFloat(iv_home, "translationX", 0, 0);
        translationEndX1.setDuration(100);

        // Raises the icon by waterDropAnimUpDistance pixels (2), the same distance that
        // iconDownAnim reverses.
        ObjectAnimator translationEndY1 = ObjectAnimator.ofFloat(iv_home, "translationY", 0, -waterDropAnimUpDistance);
        translationEndY1.setDuration(100);

        // 组合动画
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationEndX1, translationEndY1, translationUp1X, translationUp1Y);
        // A duration on an AnimatorSet replaces each child's own duration, so 0 here overrides the
        // 100 ms set above and the drop and icon go straight to their end values.
        animatorSet.setDuration(0);
        animatorSet.start();
    }

    /**
     * 初始化水滴图标与目标图标的位置动画参数
     *
     * @param lyHome 目标图标视图
     */
    private void initLocation(ImageView lyHome) {
        // The icon's width and height are 0 until it has been laid out. For this reason the first
        // call is posted from initView.
        waterDropNewItem = new WaterDropItem();
        // 加载水滴图标视图
        ImageView iv_sand = (ImageView) getLayoutInflater().inflate(R.layout.animator_image, null);
        waterDropNewItem.setImageView(iv_sand);

        // 获取首页图标尺寸
        int homeIconWidth = lyHome.getWidth();
        int homeIconHeight = lyHome.getHeight();

        // 设置水滴图标宽度为首页图标宽+16
        int waterDropIconWidth = homeIconWidth + 16;
        waterDropNewItem.setWaterDropWidth(waterDropIconWidth);

        int[] outLocation = new int[2];

        // 获取目标图标在屏幕上的位置
        lyHome.getLocationOnScreen(outLocation);

        // 获取位置信息（只需要X、Y坐标）
        int iv_home_x = outLocation[0];
        // 计算首页图标中心位置
        int iv_home_center_x = iv_home_x + homeIconWidth / 2;
        // Example: if the icon's screen position is (100, 1800), the centre X is 100 + 24 = 124
        // and the drop's Y is 1800 - 24 = 1776. Screen coordinates are used directly as margins in
        // llyCircleAnim.
        int iv_home_y = outLocation[1] - homeIconHeight / 2;

        // 左边距
        int translationX = iv_home_center_x - homeIconWidth;
        addViewToAnimLayout(iv_sand, translationX, iv_home_y);

        // Example: 124 - 76 - 32 = 16, which moves the drop's 64 px box so its centre lines up
        // with the icon centre.
        int translationUpX = iv_home_center_x - translationX - waterDropIconWidth / 2;

        //初始高度 - 弹出高度 - 偏移的高度
        int translationUpY1 = iv_home_y - waterDropAnimUpDistance - (waterDropIconWidth - homeIconWidth) / 2;
        // 实际需要Y坐标距离(translationY)
        int translationUpY = translationUpY1 - iv_home_y - waterDropIconWidth / 4;

        waterDropNewItem.setTranslationUpX(translationUpX);
        waterDropNewItem.setTranslationUpY(translationUpY);
        // Example: 16 + 48 = 64, so when the drop is retired it slides one icon width to the right
        // as it falls back to Y 0.
        waterDropNewItem.setTranslationDownX(translationUpX + homeIconWidth);
        waterDropNewItem.setTranslationDownY(0);

    }

    private void initView() {
        barTextList = new ArrayList<>();
        barTextList.add(binding.tvTxt1);
        barTextList.add(binding.tvTxt2);
        barTextList.add(binding.tvTxt3);
        barTextList.add(binding.tvTxt4);
        barTextList.add(binding.tvTxt5);

        barImageList = new ArrayList<>();
        barImageList.add(binding.ivHomeBarMessage);
        barImageList.add(binding.ivHomeBarRecommend);
        barImageList.add(binding.ivHomeBarApplication);
        barImageList.add(binding.ivHomeBarShang);
        barImageList.add(binding.ivHomeBarMine);

        newPosition = 0;
        // Posting to the view's queue defers the first drop until after layout, when the icon has
        // a real size and screen position for initLocation.
        binding.llyCircleAnim.post(new Runnable() { // 布局完成后执行，以便获取图标尺寸
            @Override
            public void run() {
                iconUpAnim(barImageList.get(newPosition));
            }
        });

        tlList = new ArrayList<>();
        tlList.add(findViewById(R.id.rl_1));
        tlList.add(findViewById(R.id.rl_2));
        tlList.add(findViewById(R.id.rl_3));
        tlList.add(findViewById(R.id.rl_4));
        tlList.add(findViewById(R.id.rl_5));
        // The event's String payload is ignored; any "goShop" post switches to tab 3 after 500 ms.
        // The observer is bound to this activity's lifecycle. mFragmentCheckUtils is created
        // later, in initfragment, so the delayed runnable relies on that having already run.
        LiveEventBus.get("goShop", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String event) {
                final int tabIndex = 3;
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mFragmentCheckUtils.getFragment(tabIndex);
                        Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_small);
                        binding.ivHomeBarShang.startAnimation(anim);
                        binding.tvTxt4.startAnimation(anim);
                        setImage(tabIndex);
                        barClicked(tabIndex);
                    }
                }, 500);
            }
        });
        showInit();
    }

    private void initfragment() {
        // 添加 fragment
        mFragments = new ArrayList<>();
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        if (twoFragment == null) {
            twoFragment = new TwoFragment();
        }
        if (threeFragment == null) {
            threeFragment = new ThreeFragment();
        }
        if (fourFragment == null) {
            fourFragment = new FourFragment();
        }
        if (fiveFragment == null) {
            fiveFragment = new FiveFragment();
        }
        mFragments.add(homeFragment);
        mFragments.add(twoFragment);
        mFragments.add(threeFragment);
        mFragments.add(fourFragment);
        mFragments.add(fiveFragment);
        mFragmentCheckUtils = new FragmentCheckUtils(this, R.id.ly_content, mFragments);
        // The page-change callback is left empty, so tab state is driven only by the click
        // handlers and the other tab-switch paths in this class.
        mFragmentCheckUtils.setOnFragmentPageChangeListener(new FragmentCheckUtils.OnFragmentPageChangeListener() {
            @Override
            public void fragment(int position, Fragment currentFragment) {
            }
        });
        // Each tab handler runs the same steps for its own index: show the fragment, restyle the
        // tab containers, run the drop animation, and play the shrink animation on the icon and
        // its text. NoFastClickListener filters repeated taps before onSingleClick runs.
        binding.llyHomeBarMessage.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                mFragmentCheckUtils.getFragment(0);
                setImage(0);
                barClicked(0);
                Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_small);
                binding.ivHomeBarMessage.startAnimation(anim);
                binding.tvTxt1.startAnimation(anim);
            }
        });
        binding.llyHomeBarRecommend.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                mFragmentCheckUtils.getFragment(1);
                Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_small);
                binding.ivHomeBarRecommend.startAnimation(anim);
                binding.tvTxt2.startAnimation(anim);
                setImage(1);
                barClicked(1);
            }
        });
        binding.llyHomeBarApplication.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                mFragmentCheckUtils.getFragment(2);
                Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_small);
                binding.ivHomeBarApplication.startAnimation(anim);
                binding.tvTxt3.startAnimation(anim);
                setImage(2);
                barClicked(2);
            }
        });
        binding.llyHomeBarShang.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                mFragmentCheckUtils.getFragment(3);
                Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_small);
                binding.ivHomeBarShang.startAnimation(anim);
                binding.tvTxt4.startAnimation(anim);
                setImage(3);
                barClicked(3);
            }
        });
        binding.llyHomeBarMine.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                mFragmentCheckUtils.getFragment(4);
                Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_small);
                binding.ivHomeBarMine.startAnimation(anim);
                binding.tvTxt5.startAnimation(anim);
                setImage(4);
                barClicked(4);
            }
        });
        // 默认选中首页
        mFragmentCheckUtils.getFragment(0);
    }

    private void postAppCheck() {
        // Posts id 104 to the settings endpoint. The returned value decides whether a version
        // check follows.
        PostRequest postRequest = EasyHttp.post("/CommonApi/getSets")
                .params("id", 104);
        postRequest.execute(new MyCallBack<AppSetEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(AppSetEntity data) {
                // Only the exact string "true" skips the version check; any other value, including
                // "false" or "1", triggers it.
                if (!data.getData().getValue().equals("true")) {
                    getLastAppVersion();
                }
            }
        });
    }

    private void getLastAppVersion() {
        PostRequest postRequest =
                EasyHttp.post("/UserApi/getLastAppVersion").params("type", 1);
        postRequest.execute(new MyCallBack<NewVersionEntity>(this) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(NewVersionEntity entity) {
                int versionCode = entity.getData().getVersionCode();
                // The update prompt appears only when the server's versionCode is strictly greater
                // than the installed one. An equal or lower version does nothing.
                if (versionCode > getVersionCode(MainActivity.this)) {
                    OnConfirmListener onConfirmListener = new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            downloadNewVersion(entity.getData().getUrl());
                        }
                    };
                    // The confirm dialog can be dismissed by an outside tap or the back key. Only
                    // confirming starts the download, using the URL from the same response.
                    new XPopup.Builder(MainActivity.this)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .asConfirm("检测到有新版本是否更新？", "",
                                    null, null, onConfirmListener, null, false)
                            .show();
                }
            }
        });
    }

    private void downloadNewVersion(String url) {
        final LoadingPopupView loadingPopupView = new XPopup.Builder(this)
                .asLoading("请求下载...");
        // The task comes from the Task singleton keyed by the URL, and the listener built below is
        // registered on it before start.
        DownloadTask task = Task.getInstance().getTask(url);
        downloadTask = task;
        downloadListener = new DownloadListener(url) {

            @Override
            public void onStart(Progress progress) {
                // The loading popup is shown only once the download actually starts and is reused
                // for every later progress, error and finish message.
                loadingPopupView.setTitle("下载中0%");
                loadingPopupView.show();
            }

            @Override
            public void onProgress(Progress progress) {
                long totalSize = progress.totalSize;
                long currentSize = progress.currentSize;
                // An unknown or zero total size skips the update, which also prevents a division
                // by zero.
                if (totalSize <= 0) {
                    return;
                }
                // Multiplying before dividing keeps integer precision. Example: 512 of 2048 bytes
                // gives 51200 / 2048 = 25%.
                long downloadProgress = currentSize * 100 / totalSize;
                loadingPopupView.setTitle("下载中" + downloadProgress + "%");
            }

            @Override
            public void onError(Progress progress) {
                loadingPopupView.setTitle("下载中失败");
            }

            @Override
            public void onFinish(File file, Progress progress) {
                // A downloaded package that fails the signature comparison is deleted and never
                // installed; the popup stays open showing the failure text.
                if (!isSignedLikeThisApp(file)) {
                    file.delete();
                    loadingPopupView.setTitle("下载中失败");
                    return;
                }
                loadingPopupView.dismiss();
                InstallUtil.installNormal(file);             // 安装下载好的安装包
            }

            @Override
            public void onRemove(Progress progress) {

            }
        };
        task.register(downloadListener);
        task.start();
    }

    private boolean isSignedLikeThisApp(File file) {
        // A missing path or a directory fails the check immediately.
        if (file == null || !file.isFile()) {
            return false;
        }
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // The archive must declare this app's own package name and carry at least one signature;
        // otherwise the check fails.
        if (archive == null || !getPackageName().equals(archive.packageName)
                || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (own.signatures == null || own.signatures.length == 0) {
                return false;
            }
            // Compared as sets, so the order of signers does not matter and repeated entries
            // collapse. A package with one extra or one missing signer does not match.
            return new HashSet<Signature>(Arrays.asList(own.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 设置选中TAB
     */
    private void setImage(int position) {
        // Every container is first reset to 28 dp with no background. New LayoutParams replace the
        // old ones, so any earlier margins are dropped as well.
        for (int i = 0; i < tlList.size(); i++) {
            LinearLayout checkbox = tlList.get(i);
            checkbox.setBackgroundResource(0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_28), (int) getResources().getDimension(R.dimen.dp_28));
            checkbox.setGravity(Gravity.CENTER);
            checkbox.setLayoutParams(params);
        }

        LinearLayout checkbox = tlList.get(position);
        // The selected container grows to 36 dp and gets the round background. setMargins takes
        // pixels, so the 18 is a raw pixel bottom margin, not dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_36), (int) getResources().getDimension(R.dimen.dp_36));
        params.setMargins(0, 0, 0, 18);
        checkbox.setBackgroundResource(R.drawable.home_yuan);
        checkbox.setGravity(Gravity.CENTER);
        checkbox.setLayoutParams(params);
    }

    /**
     * 初始选中第一个TAB
     */
    private void showInit() {
        // Starts the selection on tab 0. The fragment itself is shown by initfragment, and the
        // drop by the post in initView.
        setImage(0);
        barClicked(0);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_small);
        binding.ivHomeBarMessage.startAnimation(anim);
        binding.tvTxt1.startAnimation(anim);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 with the first permission granted opens the scan screen in the home
        // fragment. A denial or an empty result does nothing.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            homeFragment.startScanActivity();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the listener from downloadNewVersion so later download callbacks no longer
        // reach this activity's popup; the task itself is not stopped here.
        if (downloadTask != null && downloadListener != null) {
            downloadTask.unRegister(downloadListener);
        }
        super.onDestroy();
    }

    /**
     * 处理从 Intent 传来的 tab 索引，切换到对应的 Fragment 并高亮对应的 tab
     */
    private void handleTabIndexFromIntent() {
        Intent intent = getIntent();
        // Without the "tab_index" extra nothing changes. Indices outside 0 to mFragments.size()-1
        // are ignored, so an out-of-range value cannot index past the tab lists.
        if (intent != null && intent.hasExtra("tab_index")) {
            final int tabIndex = intent.getIntExtra("tab_index", 0);
            if (tabIndex >= 0 && tabIndex < mFragments.size()) {
                // The 500 ms delay runs the switch after onCreate has finished. This matches the
                // delay used by the "goShop" handler.
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mFragmentCheckUtils.getFragment(tabIndex);
                        setImage(tabIndex);
                        barClicked(tabIndex);
                        // 添加点击动画
                        if (tabIndex < barImageList.size() && tabIndex < barTextList.size()) {
                            Animation anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_small);
                            barImageList.get(tabIndex).startAnimation(anim);
                            barTextList.get(tabIndex).startAnimation(anim);
                        }
                    }
                }, 500);
            }
        }
    }

}
