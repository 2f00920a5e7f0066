/*
 * Runs a three-tab bottom bar screen that swaps between consultation, conversation and setting
 * fragments, enlarges the chosen tab's circle and plays a "water drop" lift animation on its icon.
 * Tab changes come from the bar's click listeners, showInit, a "tab_index" intent extra on create
 * and on new intent, and a "goShop" LiveEventBus event; each path calls getFragment, then
 * setImage, then barClicked. barClicked records newPosition and oldPosition, runs iconUpAnim for
 * the new tab and iconDownAnim for the old one, and the down animation reads waterDropOldItem,
 * which is filled when an up animation ends. The screen also has an update check that reads a
 * server setting, compares version codes, and downloads and installs a new APK while a loading
 * popup shows progress.
 */
package com.calnolin.app.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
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
import com.calnolin.app.databinding.ActivityDoctorBinding
import com.calnolin.app.entity.AppSetEntity
import com.calnolin.app.entity.NewVersionEntity
import com.calnolin.app.fragment.DoctorConsultationFragment
import com.calnolin.app.fragment.DoctorConversationFragment
import com.calnolin.app.fragment.DoctorSttingFragment
import com.calnolin.app.myinterface.MyCallBack
import com.calnolin.app.util.FragmentCheckUtils
import com.calnolin.app.util.NoFastClickListener
import com.calnolin.app.util.Task
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

import java.io.File

class DoctorActivity : BaseActivity() {
    /**
     * Built in initfragment; the index passed to getFragment follows mFragments order: 0
     * consultation, 1 conversation, 2 setting.
     */
    lateinit var mFragmentCheckUtils: FragmentCheckUtils
    /**
     * Index of the selected tab; barClicked returns early when asked for this same index, so
     * tapping the current tab does not replay the drop animation.
     */
    private var newPosition = 0
    /**
     * Previous tab index, whose icon receives the down animation in barClicked.
     */
    private var oldPosition = 0

    /**
     * barTextList, tlList and barImageList are parallel lists indexed by tab position 0..2, filled
     * in initView.
     */
    private lateinit var barTextList: MutableList<TextView>
    /**
     * Circle containers that setImage resizes, giving the selected one the background.
     */
    private lateinit var tlList: MutableList<LinearLayout>
    // 动画
    private val waterDropAnimUpDistance = 2
    private lateinit var barImageList: MutableList<ImageView>
    /**
     * Recreated on every iconUpAnim call with the drop view and its translations for that icon.
     */
    private lateinit var waterDropNewItem: WaterDropItem
    /**
     * lateinit; it is only assigned when an up animation's waveY ends, so iconDownAnim needs one
     * such end to have happened before it runs.
     */
    private lateinit var waterDropOldItem: WaterDropItem
    /**
     * Its size is the upper bound for a valid tab_index extra.
     */
    private var mFragments: MutableList<Fragment> = mutableListOf()
    private lateinit var conversationFragment: DoctorConversationFragment
    private lateinit var consultationFragment: DoctorConsultationFragment
    private lateinit var settingFragment: DoctorSttingFragment
    private lateinit var binding: ActivityDoctorBinding
    companion object{
        /**
         * newInstance returns the Intent without starting it, so callers can add a "tab_index"
         * extra first; start launches with no extras.
         */
        fun newInstance(context: Context): Intent = Intent(context, DoctorActivity::class.java)
        fun start(mContext: Context) {
            mContext.startActivity(Intent(mContext, DoctorActivity::class.java))
        }

    }
    /**
     * initView runs first because showInit, which it calls, needs the three view lists.
     * initfragment must come before handleTabIndexFromIntent, which checks the index against
     * mFragments.size and calls mFragmentCheckUtils.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 判断是否是6.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = window.decorView
            // Clears only the light-status-bar bit and keeps the other flags, so the status bar
            // icons are drawn light.
            decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }



        initView()
        initfragment()
        
        // 处理传递的tab_index
        handleTabIndexFromIntent()
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 设置新的intent
        setIntent(intent)
        
        // 处理传递的tab_index
        handleTabIndexFromIntent()
    }

    private fun initView() {

        barTextList = ArrayList()
        barTextList.add(binding.tvTxt1)
        barTextList.add(binding.tvTxt2)
        barTextList.add(binding.tvTxt3)

        barImageList = ArrayList()
        barImageList.add(binding.ivHomeBarMessage)
        barImageList.add(binding.ivHomeBarRecommend)
        barImageList.add(binding.ivHomeBarApplication)
        newPosition = 0

        // Posted so it runs after layout; before that, iv.width, iv.height and getLocationOnScreen
        // used by initLocation would still be zero.
        binding.llyCircleAnim.post { iconUpAnim(barImageList[newPosition]) }

        tlList = ArrayList()
        tlList.add(findViewById<LinearLayout>(R.id.rl_1))
        tlList.add(findViewById<LinearLayout>(R.id.rl_2))
        tlList.add(findViewById<LinearLayout>(R.id.rl_3))
        // The observer is tied to this activity's lifecycle; each event schedules a switch to
        // index 3 after 500 ms, guarded by size checks on the fragment and bar lists.
        LiveEventBus.get("goShop", String::class.java).observe(this,object : Observer<String?>{
            override fun onChanged(t: String?) {
                val handler = Handler()
                handler.postDelayed(object : Runnable {
                    override fun run() {

                        if (3 < mFragments.size && 3 < tlList.size && 3 < barImageList.size) {
                            mFragmentCheckUtils.getFragment(3)

                            val animation = AnimationUtils.loadAnimation(this@DoctorActivity, R.anim.anim_small)

                            setImage(3)
                            barClicked(3)
                        }

                    }
                }, 500)
            }
        })

        // Because newPosition is already 0, the barClicked(0) inside showInit returns at once; the
        // only initial drop animation is the one posted above.
        showInit()

    }

    private fun initfragment() {
        // Reassigned rather than appended to, so the list holds exactly the three fragments
        // created below.
        mFragments = mutableListOf()

        consultationFragment = DoctorConsultationFragment()
        conversationFragment = DoctorConversationFragment()
        settingFragment = DoctorSttingFragment()

        mFragments.add(consultationFragment)
        mFragments.add(conversationFragment)
        mFragments.add(settingFragment)
        // Fragments are shown inside the R.id.ly_content container.
        mFragmentCheckUtils = FragmentCheckUtils(this, R.id.ly_content, mFragments)
        mFragmentCheckUtils.setOnFragmentPageChangeListener(object :FragmentCheckUtils.OnFragmentPageChangeListener{
            override fun fragment(position: Int, fragment: Fragment?) {
            }
        })
        binding.llyHomeBarMessage.setOnClickListener(object : NoFastClickListener() {
            override fun onSingleClick() {
                // Each tab listener does the same steps for its own index: show the fragment,
                // resize the circles, move the drop, then play the anim_small animation on the
                // icon and label.
                mFragmentCheckUtils.getFragment(0)
                setImage(0)
                barClicked(0)
                val animation = AnimationUtils.loadAnimation(this@DoctorActivity, R.anim.anim_small)
                binding.ivHomeBarMessage.startAnimation(animation)
                binding.tvTxt1.startAnimation(animation)

            }

        })

        binding.llyHomeBarRecommend.setOnClickListener(object : NoFastClickListener() {
            override fun onSingleClick() {
                mFragmentCheckUtils.getFragment(1)
                val animation = AnimationUtils.loadAnimation(this@DoctorActivity, R.anim.anim_small)
                binding.ivHomeBarRecommend.startAnimation(animation)
                binding.tvTxt2.startAnimation(animation)
                setImage(1)
                barClicked(1)
            }

        })

        binding.llyHomeBarApplication.setOnClickListener(object : NoFastClickListener() {
            override fun onSingleClick() {
                mFragmentCheckUtils.getFragment(2)
                val animation = AnimationUtils.loadAnimation(this@DoctorActivity, R.anim.anim_small)
                binding.ivHomeBarApplication.startAnimation(animation)
                binding.tvTxt3.startAnimation(animation)
                setImage(2)
                barClicked(2)
            }

        })
        // Shows tab 0 first so a fragment is visible before any click or tab_index arrives.
        mFragmentCheckUtils.getFragment(0)
    }

    private fun handleTabIndexFromIntent() {
        val intent = intent
        // A missing extra does nothing; an index outside the fragment range is dropped, e.g.
        // tab_index 5 with 3 fragments.
        if (intent != null && intent.hasExtra("tab_index")) {
            val tabIndex = intent.getIntExtra("tab_index", 0)
        
            // 如果tabIndex有效，切换到指定的tab
            if (tabIndex >= 0 && tabIndex < mFragments.size) {
                // 延迟执行
                val handler = Handler()
                // Waits 500 ms before switching; by then the posted initial up animation has
                // normally ended, so waterDropOldItem is set before barClicked calls iconDownAnim.
                handler.postDelayed({
                    mFragmentCheckUtils.getFragment(tabIndex)
                    
                    // 设置对应的图标和状态
                    setImage(tabIndex)
                    barClicked(tabIndex)
                    
                    if (tabIndex < barImageList.size && tabIndex < barTextList.size) {
                        // 播放动画
                        val animation = AnimationUtils.loadAnimation(this@DoctorActivity, R.anim.anim_small)
                        barImageList[tabIndex].startAnimation(animation)
                        barTextList[tabIndex].startAnimation(animation)
                    }
                    
                }, 500)
            }
        }
    }

    /**
     * Returns 0 when the package lookup fails, so any server versionCode above 0 counts as newer.
     */
    fun getVersionCode(context: Context): Int {
        var verCode = 0
        try {
            verCode = context.packageManager.getPackageInfo(
                context.packageName, 0
            ).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return verCode
    }
    /**
     * Reads setting id 104. A null response or any data.value other than the exact string "true"
     * goes on to the version check; "true" skips it.
     */
    private fun postAppCheck(){
        EasyHttp.post("/CommonApi/getSets")
            .params("id", 104)
            .execute(object : MyCallBack<AppSetEntity>(this@DoctorActivity) {
                override fun onSuccess(t: AppSetEntity?) {
                    // The return inside apply leaves onSuccess, so the getLastAppVersion call
                    // after this block runs only when t is null.
                    t?.apply {
                        // 配置值不为true时检测新版本
                        if (data.value != "true") {
                            getLastAppVersion()
                        }
                        return
                    }
                    getLastAppVersion()
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            })
    }

    private fun getLastAppVersion() {
        EasyHttp.post("/UserApi/getLastAppVersion")
            .params("type", 1)
            .execute(object : MyCallBack<NewVersionEntity>(this@DoctorActivity) {
                override fun onSuccess(t: NewVersionEntity?) {
                    t?.apply {
                        // 版本号判断
                        if (data.versionCode > getVersionCode(this@DoctorActivity)) {
                            // 下载更新
                            val confirmListener = OnConfirmListener { downloadNewVersion(data.url) }
                            val cancelListener: OnCancelListener? = null

                            val xpopupWindow = XPopup.Builder(this@DoctorActivity)

                            // Arguments: the title, empty content, null to keep the default button
                            // texts, the confirm action that starts the download, no cancel
                            // listener, and false so the cancel button is not hidden.
                            xpopupWindow.asConfirm(
                                "检测到有新版本是否更新？",
                                "",
                                null,
                                null,
                                confirmListener,
                                cancelListener,
                                false
                            ).show()
                        }
                        return
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            })
    }


    fun downloadNewVersion(url: String) {

        val popup = XPopup.Builder(this)


        val loadingPopup = popup.asLoading("请求下载...")

        // The task for this url is fetched from the shared Task instance, and the listener is
        // registered before start so onStart can show the popup.
        val task = Task.getInstance()
        val tasks = task.getTask(url)
        tasks.register(
        object : DownloadListener(url) {
            override fun onProgress(progress: Progress) {
                // Multiplies before dividing so integer division keeps the percentage, e.g. 512 *
                // 100 / 2048 = 25, whereas 512 / 2048 * 100 would give 0.
                val p = progress.currentSize * 100 / progress.totalSize
                loadingPopup.setTitle("下载中$p%")
            }

            override fun onStart(progress: Progress?) {
                loadingPopup.setTitle("下载中0%")
                loadingPopup.show()


            }

            override fun onRemove(progress: Progress?) {
            }

            override fun onError(progress: Progress?) {
                // The popup stays open with a failure title; nothing dismisses it on this path.
                loadingPopup.setTitle("下载中失败")
            }

            override fun onFinish(file: File?, progress: Progress?) {
                // The loading popup closes before the downloaded file is passed to the installer.
                loadingPopup.dismiss()
                install.InstallUtil.installNormal(file)
            }

        })


        tasks.start()


    }

    /**
     * The loop variable i shadows the parameter, so the tlList.get(i) after the loop uses the
     * parameter. Every circle is reset to 28dp with no background, then the chosen one gets 36dp,
     * the home_yuan background and a bottom margin of 18 pixels.
     */
    fun setImage(i: Int) {

        var parmlys: ViewGroup.LayoutParams

        var size = tlList.size
        for (i in 0..< size ) {
            val linear = tlList.get(i)
            linear.setBackgroundResource(0)
            parmlys = LinearLayout.LayoutParams(
                resources.getDimension(R.dimen.dp_28).toInt(),
                resources.getDimension(R.dimen.dp_28).toInt()
            )
            linear.gravity = Gravity.CENTER
            linear.layoutParams = parmlys
        }
        parmlys = LinearLayout.LayoutParams(
            resources.getDimension(R.dimen.dp_36).toInt(),
            resources.getDimension(R.dimen.dp_36).toInt()
        )

        val linear = tlList.get(i)


        (parmlys ).setMargins(0, 0, 0, 18)
        linear.setBackgroundResource(R.drawable.home_yuan)
        linear.gravity = Gravity.CENTER
        linear.layoutParams = parmlys
    }

    private fun showInit() {
        setImage(0)
        barClicked(0)
        val animation = AnimationUtils.loadAnimation(this@DoctorActivity, R.anim.anim_small)
        binding.ivHomeBarMessage.startAnimation(animation)
        binding.tvTxt1.startAnimation(animation)
    }

    fun barClicked(position: Int) {
        if (position == newPosition) {
            return
        }
        oldPosition = newPosition
        newPosition = position
        // Updates both positions before animating, e.g. from 0 to 2: oldPosition 0, newPosition 2,
        // third circle background shown, icon 2 lifts and icon 0 drops.
        changeBgPosition(newPosition)
        iconUpAnim(barImageList[newPosition])
        iconDownAnim(barImageList[oldPosition])
    }

    private fun changeBgPosition(position: Int) {
        // Hides all three backgrounds first, so exactly one shows for positions 0..2 and none for
        // any other value.
        binding.ivCircleBg1.visibility = View.INVISIBLE
        binding.ivCircleBg2.visibility = View.INVISIBLE
        binding.ivCircleBg3.visibility = View.INVISIBLE
        when (position) {
            0 -> binding.ivCircleBg1.visibility = View.VISIBLE
            1 -> binding.ivCircleBg2.visibility = View.VISIBLE
            2 -> binding.ivCircleBg3.visibility = View.VISIBLE
        }
    }

    /**
     * 初始化需要用到的数据.
     */
    private fun initLocation(iv: ImageView) {
        // Worked numbers for a 40x40 icon at screen (100, 800): waterDropWidth 56, centerX 120,
        // centerY 780, leftMargin 80, topMargin 780, upY 780-2-8=770, newUpX 120-80-28=12, newUpY
        // 770-780-14=-24, newDownX 120+40-80-28=52.
        waterDropNewItem = WaterDropItem()
        // Inflated without a parent; its layout params come from addViewToAnimLayout.
        val imageView = layoutInflater.inflate(R.layout.animator_image, null) as ImageView
        waterDropNewItem.imageView = imageView

        val width = iv.width
        val height = iv.height
        val gridMargin = 16
        val waterDropWidth = width + gridMargin
        waterDropNewItem.waterDropWidth = waterDropWidth

        val location = IntArray(2) // 两个元素[视图的左边,视图的上边]
        iv.getLocationOnScreen(location)

        val centerX = location[0] + width / 2
        val centerY = location[1] - height / 2
        val leftMargin = centerX - width
        val topMargin = centerY

        addViewToAnimLayout(imageView, leftMargin, topMargin)

        val upX = centerX
        val upY = topMargin - waterDropAnimUpDistance - (waterDropWidth - width) / 2

        // 相对的坐标
        val newUpX = centerX - leftMargin - waterDropWidth / 2
        val newUpY = upY - topMargin - waterDropWidth / 4

        val newDownX = upX + width - leftMargin - waterDropWidth / 2

        waterDropNewItem.translationUpX = newUpX
        waterDropNewItem.translationUpY = newUpY
        waterDropNewItem.translationDownX = newDownX
        waterDropNewItem.translationDownY = 0
    }

    /**
     * Only sets square layout params of waterDropWidth with the margins; iconUpAnim adds the view
     * to llyCircleAnim.
     */
    private fun addViewToAnimLayout(view: View, leftMargin: Int, topMargin: Int) {
        val waterDropWidth = waterDropNewItem.waterDropWidth
        val params = LinearLayout.LayoutParams(waterDropWidth, waterDropWidth)
        params.leftMargin = leftMargin
        params.topMargin = topMargin

        view.layoutParams = params
    }

    /**
     * 向上移动来执行的动画
     */
    private fun iconUpAnim(iv: ImageView) {
        // initLocation must run first because it replaces waterDropNewItem and creates the view
        // added next.
        initLocation(iv)
        binding.llyCircleAnim.addView(waterDropNewItem.imageView)

        val waveX = ObjectAnimator.ofFloat(waterDropNewItem.imageView, "translationX", 0f, waterDropNewItem.translationUpX.toFloat())
        waveX.interpolator = AccelerateInterpolator()
        waveX.duration = 100 // milliseconds

        val waveY = ObjectAnimator.ofFloat(waterDropNewItem.imageView, "translationY", 0f, waterDropNewItem.translationUpY.toFloat())
        waveY.interpolator = LinearInterpolator()
        waveY.duration = 100 // milliseconds

        waveY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            // Keeps the finished drop's values so a later iconDownAnim can move this drop back
            // down.
            override fun onAnimationEnd(animator: Animator) {
                waterDropOldItem = WaterDropItem()
                waterDropOldItem.copy(waterDropNewItem)
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })

        val moveUpX = ObjectAnimator.ofFloat(iv, "translationX", 0f, 0f)
        val moveUpY = ObjectAnimator.ofFloat(iv, "translationY", 0f, -waterDropAnimUpDistance.toFloat())
        moveUpX.duration = 100
        moveUpY.duration = 100

        val set = AnimatorSet()
        set.playTogether(moveUpX, moveUpY, waveX, waveY)
        // setDuration on an AnimatorSet is applied to every child, so the 100 ms set on the four
        // animators is overridden and they jump to their end values.
        set.duration = 0

        set.start()
    }

    /**
     * 向下移动来执行的动画.
     */
    private fun iconDownAnim(iv: ImageView) {
        // Moves the stored drop from its up translation to its down translation while the icon
        // returns from -waterDropAnimUpDistance to 0.
        val waterDropItem = waterDropOldItem

        val waveDownX = ObjectAnimator.ofFloat(waterDropItem.imageView, "translationX", waterDropItem.translationUpX.toFloat(), waterDropItem.translationDownX.toFloat())
        waveDownX.interpolator = LinearInterpolator()
        waveDownX.duration = 100 // milliseconds

        val waveDownY = ObjectAnimator.ofFloat(waterDropItem.imageView, "translationY", waterDropItem.translationUpY.toFloat(), waterDropItem.translationDownY.toFloat())
        waveDownY.interpolator = AccelerateInterpolator()
        waveDownY.duration = 100 // milliseconds

        waveDownY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                waterDropOldItem.finish()
                // Removes the first child of llyCircleAnim; iconUpAnim adds each drop view at the
                // end, so index 0 is the oldest one.
                binding.llyCircleAnim.removeViewAt(0)
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })


        val moveDownX = ObjectAnimator.ofFloat(iv, "translationX", 0f, 0f)
        val moveDownY = ObjectAnimator.ofFloat(iv, "translationY", -waterDropAnimUpDistance.toFloat(), 0f)
        moveDownX.duration = 100
        moveDownY.duration = 100

        val set = AnimatorSet()
        set.playTogether(moveDownX, moveDownY, waveDownX, waveDownY)
        // Applies 100 ms to all four children, so unlike the up animation this one is visibly
        // timed.
        set.duration = 100

        set.start()
    }
}
