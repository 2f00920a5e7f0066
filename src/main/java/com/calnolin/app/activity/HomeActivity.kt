/*
 * Shows one family's members and lets the user invite members, remove one, rename the family,
 * delete it or leave it, each through a POST request with EasyHttp. The family comes in as an
 * intent extra built by newInstance and is read back through the mFamily delegate. On create, the
 * family list decides which header actions are visible, and the member list fills the RecyclerView
 * adapter. Taps open cached dialogs or a bottom sheet whose confirm callbacks send the matching
 * request. Successful rename, delete or leave set isChange, so that onBackPressed returns
 * RESULT_OK to the caller.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.adapter.FamilyAdapter;
import com.calnolin.app.adapter.FamilyAdapter.FamilyOnItemClickListener;
import com.calnolin.app.contracts.FamilyJoinCodeContract;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityHomeBinding;
import com.calnolin.app.dialog.DeviceActionBottomSheet;
import com.calnolin.app.dialog.DeviceActionBottomSheet.OnActionClickListener;
import com.calnolin.app.dialog.DialogAddFamily;
import com.calnolin.app.dialog.DialogReleaseFamilyMember;
import com.calnolin.app.entity.Family;
import com.calnolin.app.entity.FamilyEntity;
import com.calnolin.app.entity.FamilyMemberResponse;
import com.calnolin.app.entity.FamilyMemberResponse.FamilyMember;
import com.calnolin.app.helper.ExtrasHelperKt.bindExtra;
import com.calnolin.app.myinterface.MyCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

class HomeActivity : BaseActivity() {
    private var mBinding: ActivityHomeBinding? = null
    private var familyAdapter: FamilyAdapter? = null
    private var mDeviceActionBottomSheet: DeviceActionBottomSheet? = null
    /**
     * Read from the intent extra stored under CONFIG by newInstance; every request below is
     * skipped while it is null.
     */
    private val mFamily: Family? by bindExtra(CONFIG)
    private var mDialogAddFamily: DialogAddFamily? = null
    var mDialogReleaseFamilyMember: DialogReleaseFamilyMember? = null
    /**
     * Adapter position of the member last tapped, kept so that removeFamilyUser can drop that row;
     * it stays -1 until a member row is clicked.
     */
    private var mFamilyMemberPosition = -1
    private var mList: MutableList<FamilyMember> = ArrayList<FamilyMember>()
    private val mFamilyList: ArrayList<Family> = ArrayList<Family>()
    private var mFamilyMember: FamilyMember? = null
    private var mFamilyJoinCodeContract: ActivityResultLauncher<Family?>? = null
    /**
     * Set after a successful rename, delete or leave; onBackPressed turns it into RESULT_OK for
     * the caller.
     */
    private var isChange = false
    /**
     * Holds the name from a successful rename, so later title updates show it instead of the name
     * in the original extra.
     */
    private var mFamilyName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate and set as the content view right after.
        mBinding = ActivityHomeBinding.inflate(getLayoutInflater())
        super.onCreate(savedInstanceState)
        setContentView(mBinding?.root)
        getMyFamilyList()
        initView()
        getFamilyUserList()
        // Registered inside onCreate, before the activity is started, as the result API requires;
        // whatever the join-code screen returns, the member list is fetched again.
        mFamilyJoinCodeContract = registerForActivityResult(
            FamilyJoinCodeContract(),
            object : ActivityResultCallback<String?> {
                override fun onActivityResult(it: String?) {
                    getFamilyUserList()
                }
            })
    }

    private fun initView() {
        familyAdapter = FamilyAdapter(this)
        mBinding?.rvData?.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        mBinding?.rvData?.setAdapter(familyAdapter)
        //设置点击监听器
        familyAdapter?.setFamilyOnItemClickListener(object : FamilyOnItemClickListener {
            override fun itemClickListener(item: FamilyMember?, position: Int) {
                // The adapter reports -2 as the position for its invite entry, which launches the
                // join-code screen with this family instead of selecting a member.
                if (position == -2) {
                    Log.e("TAG", "itemClickListener: ==>邀请家人")
                    mFamilyJoinCodeContract?.launch(mFamily)
                } else {
                    // Position and member are stored before the sheet opens, because
                    // removeFamilyUser reads them later when the sheet's remove action fires.
                    mFamilyMemberPosition = position
                    mFamilyMember = item
                    showFamilyUser()
                }
            }
        })
        mBinding?.ivBack?.setOnClickListener(mOnClickListener)
        mBinding?.tvEdit?.setOnClickListener(mOnClickListener)
        mBinding?.tvDelete?.setOnClickListener(mOnClickListener)
        mBinding?.tvLeaveFamily?.setOnClickListener(mOnClickListener)
    }

    private val mOnClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(it: View?) {
            // The when branches compare the clicked view with each bound view by equality; clicks
            // from other views fall through to the empty else.
            when (it) {
                mBinding?.tvLeaveFamily -> {
                    // With isDelete false, the dialog's onSure calls leaveFamily.
                    showFamilyMemberDialog(
                        true,
                        "离开家庭",
                        "您确定要离开该家庭吗？",
                        false
                    )
                }

                mBinding?.ivBack -> {
                    onBackPressed()
                }

                mBinding?.tvEdit -> {
                    updateFamily()
                }

                mBinding?.tvDelete -> {
                    // Both flags true make the dialog's onSure call deleteFamily.
                    showFamilyMemberDialog(
                        true,
                        "移除家庭",
                        "您确定要移除该家庭信息吗？",
                        true
                    )
                }

                else -> {}
            }
        }
    }

    /***
     * 获取家庭用户列表
     */
    private fun getFamilyUserList() {
        // Copied into a local so the smart cast to non-null holds inside the block.
        val family = mFamily
        if (family != null) {
            // A name set by a successful rename wins over the name carried in the extra.
            mBinding?.tvTitle?.setText(mFamilyName ?: family.name)
            EasyHttp.post("/UserApi/getFamilyUserList")
                .params("id", family.id.toString())
                .execute(object : MyCallBack<FamilyMemberResponse?>(this) {
                    override fun onSuccess(it: FamilyMemberResponse?) {
                        if (it != null) {
                            val data = it.getData()
                            if (data != null) {
                                //加入数据
                                mList.clear()
                                // The response list replaces mList as a whole and is then handed
                                // to the adapter.
                                mList = data
                                familyAdapter?.setDatas(mList)
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showCustomToast(this@HomeActivity, "获取家庭信息失败：" + e.message)
                    }
                })
        }
    }

    /***
     * 获取我的家庭列表
     */
    private fun getMyFamilyList() {
        EasyHttp.post("/UserApi/getMyFamilyList")
            .execute(object : MyCallBack<FamilyEntity?>(this) {
                override fun onSuccess(it: FamilyEntity?) {
                    if (it != null) {
                        mFamilyList.clear()
                        for (family in it.getData()) {
                            mFamilyList.add(family)
                        }
                        val family = mFamily
                        if (family != null) {
                            // If the first family in the returned list has a different userId than
                            // the family on this screen, only the leave action is shown and delete
                            // and edit are hidden. For example, first userId 7 against family
                            // userId 9 shows tvLeaveFamily alone. If the list is empty, get(0)
                            // throws.
                            if (mFamilyList.get(0).userId != family.userId) {
                                mBinding?.tvLeaveFamily?.setVisibility(View.VISIBLE)
                                mBinding?.tvDelete?.setVisibility(View.GONE)
                                mBinding?.tvEdit?.setVisibility(
                                    View.GONE
                                )
                            }
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            })
    }

    /***
     * 显示移除家人与离开家庭弹窗
     */
    fun showFamilyMemberDialog(
        isDeleteFamily: Boolean,
        tilteMsg: String,
        contentMsg: String,
        isDelete: Boolean
    ) {
        // The dialog is built once and kept. Its listener captures isDeleteFamily and isDelete at
        // build time, and the two flags choose which request onSure sends.
        if (mDialogReleaseFamilyMember == null) {
            mDialogReleaseFamilyMember = DialogReleaseFamilyMember(
                this,
                tilteMsg,
                contentMsg,
                object : DialogReleaseFamilyMember.DialogReleaseListener {
                    override fun onSure() {
                        if (isDelete) {
                            if (isDeleteFamily) {
                                //删除家庭接口调用
                                deleteFamily()
                            } else {
                                //删除家人接口调用
                                removeFamilyUser()
                            }
                        } else {
                            //离开家庭接口调用
                            leaveFamily()
                        }
                        // Clearing the reference after a confirm makes the next call build a new
                        // dialog with the new titles and flags.
                        mDialogReleaseFamilyMember = null
                    }
                })
        }
        if (mDialogReleaseFamilyMember != null) {
            mDialogReleaseFamilyMember!!.show()
        }
    }

    /***
     * 移除家人
     */
    private fun removeFamilyUser() {
        val family = mFamily
        if (family != null) {
            mBinding?.tvTitle?.setText(mFamilyName ?: family.name)
            // Sends the family id and the id of the member stored when the row was tapped.
            EasyHttp.post("/UserApi/removeFamilyUser")
                .params("familyId", family.id.toString())
                .params("userId", mFamilyMember?.id.toString())
                .execute(object : MyCallBack<FamilyMemberResponse?>(this) {
                    override fun onSuccess(it: FamilyMemberResponse?) {
                        if (it != null) {
                            // Only a response whose isSuccess is 1 removes the row, at the
                            // position stored when the row was tapped.
                            if (it.getIsSuccess() == 1) {
                                familyAdapter?.removeData(mFamilyMemberPosition)
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showCustomToast(this@HomeActivity, "移除家人信息失败：" + e.message)
                    }
                })
        }
    }


    /***
     * 离开家
     */
    private fun leaveFamily() {
        val family = mFamily
        if (family != null) {
            mBinding?.tvTitle?.setText(family.name)
            EasyHttp.post("/UserApi/leaveFamily")
                .params("familyId", mFamily?.id.toString())
                .params("userId", MyApplication.getInstance().userInfo?.id.toString())
                .execute(object : MyCallBack<FamilyMemberResponse?>(this) {
                    override fun onSuccess(it: FamilyMemberResponse?) {
                        if (it != null) {
                            val code = it.getIsSuccess()
                            // On success the screen closes through onBackPressed, which sets
                            // RESULT_OK because isChange is now true.
                            if (code == 1) {
                                isChange = true
                                onBackPressed()
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showCustomToast(this@HomeActivity, "离开家庭失败：" + e.message)
                    }
                })
        }
    }

    /***
     * 显示修改家庭弹窗
     */
    fun updateFamily() {
        // As with the release dialog, this one is cached until onSure clears it, so a confirmed
        // rename builds a new dialog on the next tap.
        if (mDialogAddFamily == null) {
            mDialogAddFamily = DialogAddFamily(
                this,
                "修改家庭信息",
                "请输入新的家庭名称",
                object : DialogAddFamily.DialogAddListener {
                    override fun onSure(name: String) {
                        updateFamilyName(name)
                        mDialogAddFamily = null
                    }
                })
        }
        if (mDialogAddFamily != null) {
            mDialogAddFamily!!.show()
        }
    }

    /***
     * 修改家庭名称接口
     */
    private fun updateFamilyName(name: String) {
        if (mFamily != null) {
            EasyHttp.post("/UserApi/updateFamilyName")
                .params("name", name)
                .params("id", mFamily?.id.toString())
                .execute(object : MyCallBack<FamilyMemberResponse?>(this) {
                    override fun onSuccess(it: FamilyMemberResponse?) {
                        if (it != null) {
                            val code = it.getIsSuccess()
                            if (code == 1) {
                                // The title is updated only once the server reports isSuccess 1.
                                // Storing the name in mFamilyName keeps later title refreshes from
                                // falling back to the old name.
                                mBinding?.tvTitle?.setText(name)
                                mFamilyName = name
                                isChange = true
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showCustomToast(this@HomeActivity, "修改家庭信息失败：" + e.message)
                    }
                })
        }
    }

    /***
     * 删除家庭
     */
    private fun deleteFamily() {
        val family = mFamily
        if (family != null) {
            EasyHttp.post("/UserApi/deleteFamily")
                .params("id", mFamily?.id.toString())
                .execute(object : MyCallBack<FamilyMemberResponse?>(this) {
                    override fun onSuccess(it: FamilyMemberResponse?) {
                        if (it != null) {
                            val code = it.getIsSuccess()
                            // After the success toast, isChange is set before onBackPressed, so
                            // the caller gets RESULT_OK and can drop the deleted family.
                            if (code == 1) {
                                MyToastUtil.showCustomToast(this@HomeActivity, "删除家庭成功")
                                isChange = true
                                onBackPressed()
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showCustomToast(this@HomeActivity, "移除家庭信息失败：" + e.message)
                    }
                })
        }
    }

    /***
     * 显示移除家人弹窗
     */
    private fun showFamilyUser() {
        // The sheet is built lazily. Both of its actions dismiss it and clear the reference, so
        // the next member tap builds a new one.
        if (mDeviceActionBottomSheet == null) {
            mDeviceActionBottomSheet = DeviceActionBottomSheet.Builder(this)
                .setCancelable(true).setCanceledOnTouchOutside(true)
                .setListener(object : OnActionClickListener {
                    override fun onCancel() {
                        if (mDeviceActionBottomSheet != null) {
                            mDeviceActionBottomSheet!!.dismiss()
                        }
                        mDeviceActionBottomSheet = null
                    }

                    override fun onRemoveDevice() {
                        if (mDeviceActionBottomSheet != null) {
                            mDeviceActionBottomSheet!!.dismiss()
                        }
                        mDeviceActionBottomSheet = null
                        // Called after the sheet is dismissed; it uses mFamilyMember and
                        // mFamilyMemberPosition as set by the item click.
                        removeFamilyUser() //移除家人
                    }
                })
                .create()
        }
        if (mDeviceActionBottomSheet != null) {
            mDeviceActionBottomSheet!!.show()
        }
    }

    override fun onBackPressed() {
        // The launching intent is returned as the result data, and only when isChange was set. The
        // activity then finishes without calling super.
        if (isChange) setResult(RESULT_OK, getIntent())
        this.finish()
    }

    companion object {
        /**
         * Extra key shared by newInstance for writing and by the mFamily delegate for reading.
         */
        private const val CONFIG = "config"
        /**
         * Builds the intent that opens this screen, with the family stored under CONFIG.
         */
        fun newInstance(context: Context, family: Family): Intent{
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra(HomeActivity.Companion.CONFIG, family)
            return intent
        }
    }
}
