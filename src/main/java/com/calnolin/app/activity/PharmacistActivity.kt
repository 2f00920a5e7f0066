/*
 * Runs the pharmacist home screen: a two-tab bottom bar switches between a consultation fragment
 * and a settings fragment through FragmentCheckUtils. A tab changes on a bar tap, on a "tab_index"
 * Intent extra, or on a "goShop" event. Each change resizes the bar items, then barClicked moves a
 * floating "water drop" copy of the icon between tabs. initLocation computes the drop's offsets,
 * the up animation later hands the drop to waterDropOldItem, and the next down animation removes
 * it. The same class also checks for a newer app version, then downloads and installs it.
 */
package com.calnolin.app.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.calnolin.app.BaseActivity
import com.calnolin.app.R
import com.calnolin.app.custom.WaterDropItem
import com.calnolin.app.databinding.ActivityPharmacistBinding
import com.calnolin.app.entity.AppSetEntity
import com.calnolin.app.entity.NewVersionEntity
import com.calnolin.app.fragment.PharmacistConsultationFragment
import com.calnolin.app.fragment.PharmacistSttingFragment
import com.calnolin.app.myinterface.MyCallBack
import com.calnolin.app.util.FragmentCheckUtils
import com.calnolin.app.util.NoFastClickListener
import com.calnolin.app.util.Task
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

import java.io.File

/**
 * 药师端主页
 */
class PharmacistActivity : BaseActivity() {

    /**
     * Set once in onCreate before any other method reads a view from it.
     */
    private lateinit var binding: ActivityPharmacistBinding


    /**
     * Tab indexes before and after the most recent switch; barClicked is the only place that
     * changes them.
     */
    private var oldPosition: Int = 0;
    private var newPosition: Int = 0;
    /**
     * waterDropNewItem is rebuilt by initLocation on every up animation, and waterDropOldItem is
     * copied from it when that animation ends, so the down animation of the next switch reads this
     * old copy.
     */
    private lateinit var waterDropOldItem: WaterDropItem
    private lateinit var waterDropNewItem: WaterDropItem

    // 图标上移的距离
    private val waterDropAnimUpDistance = 2

    /**
     * The fragment instances are created in initfragment, so onCreate must call it before anything
     * selects a tab.
     */
    private lateinit var consultationFragment: PharmacistConsultationFragment
    private lateinit var settingFragment: PharmacistSttingFragment
    /**
     * Shows the fragment for a given index inside R.id.ly_content; every tab switch in this class
     * goes through getFragment.
     */
    lateinit var mFragmentCheckUtils: FragmentCheckUtils

    /**
     * List order defines the tab index: 0 is consultation and 1 is settings, and tlList,
     * barImageList and barTextList must use the same order.
     */
    private var mFragments: MutableList<Fragment> = ArrayList()


    /**
     * The three parallel lists are indexed by tab position and hold the bar containers, icons and
     * labels that are resized or animated for each tab.
     */
    private lateinit var tlList: MutableList<LinearLayout>
    private lateinit var barImageList: MutableList<ImageView>
    private lateinit var barTextList: MutableList<TextView>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPharmacistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 修改状态栏为白色字体
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            // Clearing only the light-status-bar bit with and/inv keeps every other system UI flag
            // the window already had.
            var ui = window.decorView.systemUiVisibility
            ui = ui and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            decorView.systemUiVisibility = ui
        }

        initView()

        // handleTabIndexFromIntent must run after this, because its range check reads
        // mFragments.size, which is 2 only once initfragment has filled it.
        initfragment()

        // 处理 Intent 中的 tab_index 参数
        handleTabIndexFromIntent()

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored Intent makes the getIntent call in handleTabIndexFromIntent read
        // the new extras instead of the ones the activity was first started with.
        setIntent(intent)
        // 处理 Intent 中的 tab_index 参数
        handleTabIndexFromIntent()
    }

    /**
     * 处理 Intent 中传递来的 tab_index 参数
     */
    private fun handleTabIndexFromIntent() {
        // An out-of-range value such as 5 or -1 is ignored. A missing extra leaves the current tab
        // as it is.
        val intent = getIntent()
        if (intent != null && intent.hasExtra("tab_index")) {
            val tabIndex = intent.getIntExtra("tab_index", 0)
            // 验证 tabIndex 的有效性
            if (tabIndex >= 0 && tabIndex < mFragments.size) {
                // 延迟500ms执行
                Handler().postDelayed({
                    // 切换到指定的 tab
                    mFragmentCheckUtils.getFragment(tabIndex)
                    
                    // 更新底部导航栏图标状态
                    setImage(tabIndex)
                    // If the target is already the current tab, barClicked returns early, but
                    // setImage has still resized the bar.
                    barClicked(tabIndex)
                    
                    // 播放动画效果
                    if (tabIndex < barImageList.size && tabIndex < barTextList.size) {
                        // The extra size guards keep the scale animation off indexes that the
                        // fragment list allows but the view lists might not hold.
                        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_small)
                        barImageList[tabIndex].startAnimation(animation)
                        barTextList[tabIndex].startAnimation(animation)
                    }
                }, 500)
            }
        }
    }

    //初始化bar图标
    private fun setImage(i: Int) {
        // Resets every bar item to 28dp with no background, then enlarges only item i to 36dp with
        // the round background. i must be a valid index into tlList.
        var size = tlList.size
        for (j in 0 until size) {
            var t = tlList[j]
            t.setBackgroundResource(0)
            val lp = LinearLayout.LayoutParams(
                resources.getDimension(R.dimen.dp_28).toInt(),
                resources.getDimension(R.dimen.dp_28).toInt()
            )
            t.gravity = Gravity.CENTER
            t.layoutParams = lp
        }
        var lp: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
            resources.getDimension(R.dimen.dp_36).toInt(),
            resources.getDimension(R.dimen.dp_36).toInt()
        )
        var t = tlList[i]
        // The 18 here is a raw pixel bottom margin, not a dimension resource.
        lp.setMargins(0, 0, 0, 18)
        t.setBackgroundResource(R.drawable.home_yuan)
        t.gravity = Gravity.CENTER
        t.layoutParams = lp
    }



    /**
     * Builds the per-tab view lists and starts the first drop animation at tab 0. It also
     * subscribes to "goShop", which jumps to tab 1 after 500 ms.
     */
    private fun initView() {
        barTextList = ArrayList()
        barTextList.add(binding.tvTxt1)
        barTextList.add(binding.tvTxt3)
        barImageList = ArrayList()
        barImageList.add(binding.ivHomeBarMessage)
        barImageList.add(binding.ivHomeBarApplication)

        // Tab 0 is treated as already selected, so the later barClicked(0) in showInit returns
        // early and does not start a second drop.
        newPosition = 0

        // Deferred with post so the icon has been laid out before initLocation reads its width,
        // height and screen position; without it those values would still be 0.
        binding.llyCircleAnim.post {
            iconUpAnim(barImageList[newPosition])
        }

        tlList = ArrayList()
        tlList.add(findViewById(R.id.rl_1))
        tlList.add(findViewById(R.id.rl_3))

        // 监听 goShop 事件
        LiveEventBus
            .get("goShop", String::class.java)
            .observe(this, Observer<String> { s ->
                Handler().postDelayed({
                    // mFragmentCheckUtils is only assigned in initfragment after initView returns,
                    // but the 500 ms delay means this runs after that.
                    mFragmentCheckUtils.getFragment(1)
                    // 更新底部导航栏图标状态
                    val animation = AnimationUtils.loadAnimation(this, R.anim.anim_small)
                    setImage(1)
                    barClicked(1)
                }, 500)
            })

        showInit()
    }


    //初始化fragment
    private fun initfragment() {
        // Builds both fragments, wires the two bar click listeners and shows tab 0. It must run
        // before handleTabIndexFromIntent.
        mFragments = ArrayList()
        consultationFragment = PharmacistConsultationFragment()
        settingFragment = PharmacistSttingFragment()

        mFragments.add(consultationFragment)
        mFragments.add(settingFragment)

        mFragmentCheckUtils = FragmentCheckUtils(this, R.id.ly_content, mFragments)
        // The page-change callback is registered with an empty body, so page changes trigger
        // nothing here.
        mFragmentCheckUtils.setOnFragmentPageChangeListener { position, fragment -> }

        // NoFastClickListener routes taps through onSingleClick. Each handler shows the fragment,
        // resizes the bar, starts the drop animation and scales the icon and label.
        binding.llyHomeBarMessage.setOnClickListener(object : NoFastClickListener() {
            override fun onSingleClick() {
                mFragmentCheckUtils.getFragment(0)
                setImage(0)
                barClicked(0)
                val animation = AnimationUtils.loadAnimation(this@PharmacistActivity, R.anim.anim_small)
                binding.ivHomeBarMessage.startAnimation(animation)
                binding.tvTxt1.startAnimation(animation)
            }
        })

        binding.llyHomeBarApplication.setOnClickListener(object : NoFastClickListener() {
            override fun onSingleClick() {
                mFragmentCheckUtils.getFragment(1)
                val animation = AnimationUtils.loadAnimation(this@PharmacistActivity, R.anim.anim_small)
                binding.ivHomeBarApplication.startAnimation(animation)
                binding.tvTxt3.startAnimation(animation)
                setImage(1)
                barClicked(1)
            }
        })

        //进入界面加载第一个fragment
        mFragmentCheckUtils.getFragment(0)
    }

    //显示初始界面
    private fun showInit() {
        // Sets the initial bar sizes and plays the scale animation on tab 0. At this point
        // barClicked(0) is a no-op because newPosition is already 0.
        setImage(0)
        barClicked(0)
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_small)
        binding.ivHomeBarMessage.startAnimation(animation)
        binding.tvTxt1.startAnimation(animation)
    }

    //点击fragment切换新的页面
    internal fun barClicked(clickPosition: Int) {
        // Repeated taps on the current tab return here, so no second drop is added and the old
        // drop is not removed twice.
        if (clickPosition == newPosition) {
            return
        }
        oldPosition = newPosition
        newPosition = clickPosition
        // changeBgPosition handles only positions 0 and 1. Any other index hides both circle
        // backgrounds.
        changeBgPosition(newPosition)

        //显示动画
        iconUpAnim(barImageList[newPosition])
        // The down animation works on waterDropOldItem, which the previous up animation set when
        // it ended. The up animation started just above only replaces it once its own animation
        // finishes.
        iconDownAnim(barImageList[oldPosition])
    }

    private fun changeBgPosition(position: Int) {
        binding.ivCircleBg1.setVisibility(View.INVISIBLE)
        binding.ivCircleBg3.setVisibility(View.INVISIBLE)
        when (position) {
            0 -> binding.ivCircleBg1.setVisibility(View.VISIBLE)
            1 -> binding.ivCircleBg3.setVisibility(View.VISIBLE)
        }
    }

    /**
     * 点击图标动画
     *
     * @param iconView 点击的ImageView
     */
    private fun iconUpAnim(iconView: ImageView) {
        //创建一个ImageView并且初始化位置，属于未动画的状态
        initLocation(iconView)

        //通过代码动态创建一个ImageView加入布局并且加上动画
        binding.llyCircleAnim.addView(waterDropNewItem.imageView)

        // Moves the drop from its layout position to translationUpX/translationUpY as computed by
        // initLocation, and lifts the real icon by waterDropAnimUpDistance pixels.
        val iconUpAnimX = ObjectAnimator.ofFloat(
            waterDropNewItem.imageView, "translationX",
            0f,
            waterDropNewItem.translationUpX.toFloat()
        )
        iconUpAnimX.interpolator = AccelerateInterpolator()
        iconUpAnimX.duration = 100
        //开始动画
        val iconUpAnimY = ObjectAnimator.ofFloat(
            waterDropNewItem.imageView, "translationY",
            0f,
            waterDropNewItem.translationUpY.toFloat()
        )
        iconUpAnimY.interpolator = LinearInterpolator()
        iconUpAnimY.duration = 100
        iconUpAnimY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Saving the drop here is what lets the next iconDownAnim find it. Until this runs,
            // waterDropOldItem still refers to the earlier drop.
            override fun onAnimationEnd(animation: Animator) {
                //初始化旧的 imageView
                waterDropOldItem = WaterDropItem()
                waterDropOldItem.copy(waterDropNewItem)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        //圆圈图标动画
        val icTabAnimT = ObjectAnimator.ofFloat(iconView, "translationX", 0f, 0f)
        val icTabAnimY = ObjectAnimator.ofFloat(
            iconView, "translationY", 0f,
            -waterDropAnimUpDistance.toFloat()
        )
        icTabAnimT.duration = 100
        icTabAnimY.duration = 100
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(icTabAnimT, icTabAnimY, iconUpAnimX, iconUpAnimY)
        // A set duration of 0 overrides the 100 ms set on each child, so all four animations jump
        // straight to their end values with no visible motion.
        animatorSet.duration = 0
        animatorSet.start()
    }

    /**
     * 下落动画
     *
     * @param iconView 下落的ImageView
     */
    private fun iconDownAnim(iconView: ImageView) {
        // Moves the previous drop from its up offsets to its down offsets and lowers the real icon
        // back from -2 to 0 over 100 ms.
        val iconDownAnimX = ObjectAnimator.ofFloat(
            waterDropOldItem.imageView,
            "translationX",
            waterDropOldItem.translationUpX.toFloat(),
            waterDropOldItem.translationDownX.toFloat()
        )
        iconDownAnimX.interpolator = LinearInterpolator()
        iconDownAnimX.duration = 100
        val iconDownAnimY = ObjectAnimator.ofFloat(
            waterDropOldItem.imageView,
            "translationY",
            waterDropOldItem.translationUpY.toFloat(),
            waterDropOldItem.translationDownY.toFloat()
        )
        iconDownAnimY.interpolator = AccelerateInterpolator()
        iconDownAnimY.duration = 100
        //开始动画
        iconDownAnimY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                waterDropOldItem?.finish()
                // Each up animation appends its drop view to llyCircleAnim, so index 0 is the
                // oldest drop still attached, and removing it keeps one drop per completed switch.
                binding.llyCircleAnim.removeViewAt(0)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        }) //圆圈图标动画
        val icTabAnimT = ObjectAnimator.ofFloat(iconView, "translationX", 0f, 0f)
        val icTabAnimY = ObjectAnimator.ofFloat(
            iconView, "translationY",
            -waterDropAnimUpDistance.toFloat(),
            0f
        )
        icTabAnimT.duration = 100
        icTabAnimY.duration = 100
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(icTabAnimT, icTabAnimY, iconDownAnimX, iconDownAnimY)
        animatorSet.duration = 100
        animatorSet.start()
    }

    //初始化屏幕位置
    private fun initLocation(iconView: ImageView) {
        // Creates a fresh drop and computes its offsets from the icon's size and screen position.
        // Example: icon 40×40 at screen (100, 500) gives waterDropWidth 56, centerX 120 and
        // centerY 480, and the drop is placed at margins (80, 480).
        waterDropNewItem = WaterDropItem()
        //拷贝图标
        val icon = layoutInflater.inflate(R.layout.animator_image, null) as ImageView
        waterDropNewItem.imageView = icon

        //获取被点击的View的宽高
        val iconWidth = iconView.width
        val iconHeight = iconView.height
        //根据宽高设置拷贝的View
        val waterDropWidth = iconWidth + 16
        // This must be set before addViewToAnimLayout, which sizes the drop's layout params from
        // this field.
        waterDropNewItem.waterDropWidth = waterDropWidth

        //确定第一阶段动画区域View的位置
        //获取被点击的View的left和top
        val x_y = IntArray(2)
        // Fills x_y with the icon's top-left corner in screen coordinates.
        iconView.getLocationOnScreen(x_y)
        //求中心的x，y坐标（解决缩放中心）
        val centerX = x_y[0] + iconWidth / 2
        // This subtracts half the height from the top edge. With the example that gives 480, and
        // startY keeps that value for the Y offset below.
        var centerY = x_y[1] - iconHeight / 2
        val startY = centerY
        addViewToAnimLayout(icon, centerX - iconWidth, centerY)

        //移动到下面的矩阵 结束位置
        centerY = (centerY - waterDropAnimUpDistance - (waterDropWidth - iconWidth) / 2)
        // The down target lies one icon width to the right of centerX. In the example it is 160.
        val centerX2 = centerX + iconWidth
        //上矩阵的动画
        val widthMoveY = waterDropWidth / 4
        // Reduces to iconWidth − waterDropWidth/2, which does not depend on position. In the
        // example, 120 − 80 − 28 = 12.
        val translationUpX = centerX - (centerX - iconWidth) - waterDropWidth / 2
        // In the example centerY has become 480 − 2 − 8 = 470 and widthMoveY is 14, so 470 − 480 −
        // 14 = −24.
        val translationUpY = centerY - startY - widthMoveY
        waterDropNewItem.translationUpX = translationUpX
        waterDropNewItem.translationUpY = translationUpY

        //下矩阵的动画
        val translationDownX = centerX2 - (centerX - iconWidth) - waterDropWidth / 2
        // In the example, 160 − 80 − 28 = 52.
        waterDropNewItem.translationDownX = translationDownX
        // A down Y of 0 returns the drop to its original vertical layout position.
        waterDropNewItem.translationDownY = 0
    }

    //重新定义imageView位置
    private fun addViewToAnimLayout(view: View, x: Int, y: Int) {
        // Gives the view a square size of waterDropWidth and places it through its left and top
        // margins, so its position comes from margins instead of translation.
        val params = LinearLayout.LayoutParams(
            waterDropNewItem.waterDropWidth, waterDropNewItem
                .waterDropWidth
        )
        params.leftMargin = x
        params.topMargin = y
        view.layoutParams = params
    }

    /**
     * Asks the settings endpoint for id 104 and skips the version check only when the returned
     * value is exactly "true". A null response or any other value goes on to getLastAppVersion.
     */
    private fun postAppCheck() {
        EasyHttp.post("/CommonApi/getSets")
            .params("id", 104)
            .execute(object : MyCallBack<AppSetEntity>(this) {
                override fun onSuccess(data: AppSetEntity?) {
                    if (data != null) {
                        // For example "false", "" or "TRUE" all lead to the version check, because
                        // the comparison is exact and case-sensitive.
                        if (data.getData().getValue() != "true") {
                            getLastAppVersion()
                        }
                    } else {
                        getLastAppVersion()
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            })
    }

    /**
     * Fetches the latest version for type 1 and offers an update only when the server's version
     * code is higher than the installed one.
     */
    private fun getLastAppVersion() {
        EasyHttp.post("/UserApi/getLastAppVersion")
            .params("type",1)
            .execute(object : MyCallBack<NewVersionEntity>(this) {
                override fun onSuccess(entity: NewVersionEntity?) {
                    if (entity == null) return
                    // getVersionCode returns 0 when the package can't be found, so in that case
                    // any positive server version counts as newer.
                    if (entity.getData().getVersionCode() > getVersionCode(this@PharmacistActivity)) {
                        val listener: OnConfirmListener = object : OnConfirmListener {
                            override fun onConfirm() {
                                downloadNewVersion(entity.getData().getUrl())
                            }
                        }

                        // Confirming calls downloadNewVersion with the server URL. Touching
                        // outside or pressing back only closes the dialog.
                        val confirmPopupView = XPopup.Builder(this@PharmacistActivity)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .asConfirm("检测到有新版本是否更新？", "", null, null, listener, null, false)
                        confirmPopupView.show()
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            })
    }

    /**
     * Registers a download listener that keeps one loading popup up to date. The popup is shown on
     * start and closed on finish, and the downloaded file is then passed to the installer.
     */
    private fun downloadNewVersion(url: String) {
        //开启加载弹窗
        val loadingPopupView = XPopup.Builder(this).asLoading("请求下载...")
        // The listener is registered before start so that the onStart callback can show the popup.
        var task = Task.getInstance().getTask(url)
        task.register(object : DownloadListener(url) {
            override fun onProgress(progress: Progress) {
                // For example, 2,500,000 bytes of 10,000,000 gives a title of "下载中25%".
                var percent = progress.currentSize * 100 / progress.totalSize
                loadingPopupView.setTitle("下载中${percent}%")
            }

            override fun onFinish(file: File?, progress: Progress?) {
                loadingPopupView.dismiss()
                //执行安装apk
                install.InstallUtil.installNormal(file)
            }

            // The popup is left open on error and only its title changes.
            override fun onError(progress: Progress?) {
                loadingPopupView.setTitle("下载中失败")
            }

            override fun onStart(progress: Progress?) {
                loadingPopupView.setTitle("下载中0%")
                loadingPopupView.show()
            }

            override fun onRemove(progress: Progress?) {

            }

        })
        task.start()
    }

    /**
     * 获取应用程序的版本号
     *
     * @param context 上下文
     * @return 返回包的版本号
     */
    fun getVersionCode(context: Context): Int {
        // Reads versionCode from this package's PackageInfo and returns 0 when a
        // NameNotFoundException is caught.
        var pi: PackageInfo? = null
        try {
            pi = context.packageManager
                    .getPackageInfo(context.packageName, 0)
            return pi!!.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * start launches this activity directly, while newInstance returns the Intent so the caller
     * can add extras such as "tab_index" before starting it.
     */
    companion object {

        /**
         * 新起此 Activity
         */
        fun start(mContext: Context) {
            val mIntent = Intent(mContext, PharmacistActivity::class.java)
            mContext.startActivity(mIntent)
        }

        /**
         * 创建启动此 Activity 的 Intent
         */
        fun newInstance(context: Context): Intent {
            val intent = Intent(context, PharmacistActivity::class.java)
            return intent
        }
    }


}
