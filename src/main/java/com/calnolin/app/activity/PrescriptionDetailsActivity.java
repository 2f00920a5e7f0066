/*
 * Shows one prescription for a pharmacist to review, and lets them pass or reject it. The
 * prescription summary arrives as a PrescriptionData extra under the key "config", put there by
 * Companion.newInstance and read back through a property delegate in getMData. onCreate builds the
 * layout and initView wires the buttons; getPrescriptionInfo then fetches full details by id and
 * fills the patient, doctor and drug sections. The pass and reject buttons open dialogs that are
 * created on first use. Confirming posts the decision to one endpoint with pass 1 or 0, and on
 * success the activity sets RESULT_OK and finishes.
 */
package com.calnolin.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.adapter.PrescriptionDetailsAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityPrescriptionDetailsBinding;
import com.calnolin.app.dialog.DialogNoReview;
import com.calnolin.app.dialog.DialogReview;
import com.calnolin.app.entity.FamilyEntity;
import com.calnolin.app.entity.PharmacistConsultationEntity;
import com.calnolin.app.entity.PrescriptionDetailsEntity;
import com.calnolin.app.helper.ExtrasHelperKt;
import com.calnolin.app.myinterface.MyCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.List;

public final class PrescriptionDetailsActivity extends BaseActivity {
    private static final String CONFIG = "config";
    /**
     * Delegate that pulls the extra stored under CONFIG from this activity's intent. It is bound
     * with delegatedProperties[0], a static array, which Java initialises before any instance
     * field like this one.
     */
    private final kotlin.properties.ReadOnlyProperty mDataDelegate = ExtrasHelperKt.bindExtra(CONFIG)
            .provideDelegate(this, PrescriptionDetailsActivity.delegatedProperties[0]);
    private ActivityPrescriptionDetailsBinding binding;
    private PrescriptionDetailsAdapter mPrescriptionDetailsAdapter;
    private DialogReview mDialogReview;
    private DialogNoReview mDialogNoReview;
    /**
     * Holds the latest detail response, though the screen is filled straight from the callback's
     * argument rather than from this field.
     */
    private PrescriptionDetailsEntity mPrescriptionDetailsEntity;

    // Property descriptor used by the extra-binding delegate of mData
    static final kotlin.reflect.KProperty[] delegatedProperties = {
            new kotlin.jvm.internal.PropertyReference1Impl(PrescriptionDetailsActivity.class, "mData",
                    "getMData()Lcom/calnolin/app/entity/PharmacistConsultationEntity$PrescriptionData;", 0)};
    /**
     * Holds newInstance, the factory that builds the launch intent carrying the extra this
     * activity reads.
     */
    public static final Companion Companion = new Companion();

    /**
     * Purpose - 处方复核
     * */
    static void onReviewClick(PrescriptionDetailsActivity activity, View v) {
        // The View argument is unused; the lambdas in initView pass it only to match the click
        // listener's signature.
        activity.showDialogReview();
    }

    /**
     * Purpose - 处方不通过
     * */
    static void onNoReviewClick(PrescriptionDetailsActivity activity, View v) {
        activity.showDialogNoReview();
    }

    /**
     * Purpose - 返回
     * */
    static void onBackClick(PrescriptionDetailsActivity activity, View v) {
        activity.finish();
    }

    /**
     * Reads the PrescriptionData extra through the delegate on every call. Each caller in this
     * class checks the result for null before use.
     */
    private final PharmacistConsultationEntity.PrescriptionData getMData() {
        return (PharmacistConsultationEntity.PrescriptionData) this.mDataDelegate.getValue(this, delegatedProperties[0]);
    }

    private final void initView() {
        binding.ivBack.setOnClickListener(v -> onBackClick(this, v));

        // Drug rows are listed vertically. The adapter is also kept in a field so the detail
        // callback can hand it the drug list later.
        binding.rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        PrescriptionDetailsAdapter prescriptionDetailsAdapter = new PrescriptionDetailsAdapter(this);
        mPrescriptionDetailsAdapter = prescriptionDetailsAdapter;
        binding.rvData.setAdapter(prescriptionDetailsAdapter);

        // tv15 opens the pass dialog and tv16 the reject dialog. Their visibility is set only once
        // details arrive: shown when the prescription's status is 0, gone otherwise.
        binding.tv15.setOnClickListener(v -> onReviewClick(this, v));
        binding.tv16.setOnClickListener(v -> onNoReviewClick(this, v));
        // Without the extra there is no id to fetch, so no request is made and the screen gets no
        // details.
        if (getMData() != null) {
            getPrescriptionInfo();
        }
    }
    private void getPrescriptionInfo() {
        PharmacistConsultationEntity.PrescriptionData mData = getMData();
        // The prescription id is sent as a request parameter. The null branch is only reached if
        // the extra reads as null after initView's check.
        PostRequest params = EasyHttp.post("/UserApi/getPrescriptionInfo")
                .params("id", mData != null ? mData.getId() : null);
        params.execute(new MyCallBack<PrescriptionDetailsEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The base callback handles the error first. A toast then appends the exception's
                // message to a fixed prefix.
                MyToastUtil.showCustomToast(PrescriptionDetailsActivity.this, "获取处方详情失败：" + e.getMessage());
            }

            @Override
            public void onSuccess(PrescriptionDetailsEntity prescriptionDetailsEntity) {
                boolean reviewable = false;
                if(prescriptionDetailsEntity!=null){
                    PrescriptionDetailsActivity.this.mPrescriptionDetailsEntity = prescriptionDetailsEntity;
                    // The screen is filled only when the response reports isSuccess 1. Any other
                    // value leaves the views untouched, although the entity was already stored
                    // above.
                    if (prescriptionDetailsEntity.getIsSuccess() == 1) {
                        PharmacistConsultationEntity.PrescriptionData mData = PrescriptionDetailsActivity.this.getMData();
                        // Review buttons are offered only when the status in the launch extra is
                        // 0. The status comes from that extra, not from the fresh response.
                        if (mData != null && mData.getStatus() == 0) {
                            reviewable = true;
                        }
                        if (reviewable) {
                            binding.tv15.setVisibility(View.VISIBLE);
                            binding.tv16.setVisibility(View.VISIBLE);
                        } else {
                            binding.tv15.setVisibility(View.GONE);
                            binding.tv16.setVisibility(View.GONE);
                        }

                        PrescriptionDetailsEntity.DataBean data = prescriptionDetailsEntity.getData();
                        // Sex 1 gives the male label. Any other value, or a missing data or
                        // member, gives the female label.
                        boolean isMale = false;
                        if (data != null) {
                            PrescriptionDetailsEntity.DataBean.MemberBean member = data.getMember();
                            if (member != null && member.getSex() == 1) {
                                isMale = true;
                            }
                        }
                        String sexText = isMale ? "男" : "女";
                        // A response without data stops here, after the button visibility has
                        // already been set.
                        if (data == null) {
                            return;
                        }
                        if (data.getMember() != null) {
                            // Example: a member with sex 1 and age 30 shows as the name, the male
                            // label, and 30 followed by the age unit, each part separated by three
                            // spaces.
                            binding.tv1.setText(prescriptionDetailsEntity.getData().getMember().getName()+"   "+sexText+"   "+prescriptionDetailsEntity.getData().getMember().getAge()+"岁");
                        }
                        binding.tv2.setText(prescriptionDetailsEntity.getData().getConsultationOrder().getContent());

                        if (data.getMember() != null) {
                            // For history, allergy and genetic disease, a flag of 1 shows the
                            // stored text and any other flag shows a one-character placeholder.
                            // Object holds either branch's type, and toString turns both into
                            // text.
                            Object historySick=(prescriptionDetailsEntity.getData().getMember().getHasHistorySick()==1)?prescriptionDetailsEntity.getData().getMember().getHistorySick():Character.valueOf('无');
                            binding.tv3.setText(historySick.toString());//“患者既往病史：”
                            Object allergy=(prescriptionDetailsEntity.getData().getMember().getHasHistoryAllergy()==1)?prescriptionDetailsEntity.getData().getMember().getHistoryAllergy():Character.valueOf('无');
                            binding.tv4.setText(allergy.toString());//“患者过敏类型：”
                            Object geneticSick=(prescriptionDetailsEntity.getData().getMember().getHasGeneticSick()==1)?prescriptionDetailsEntity.getData().getMember().getGeneticSick():Character.valueOf('无');
                            binding.tv5.setText(geneticSick.toString());//“患者遗传病史：”
                            // Liver and kidney status 1 shows the normal label; every other value,
                            // including 0, shows the abnormal label.
                            String liverText=(prescriptionDetailsEntity.getData().getMember().getLiverStatus()==1)?"正常":"异常";
                            binding.tv6.setText(liverText);//“患者肝脏功能：”
                            String kidneyText=(prescriptionDetailsEntity.getData().getMember().getKidneyStatus()==1)?"正常":"异常";
                            binding.tv7.setText(kidneyText);//“患者肾脏功能：”
                        }
                        if (data.getDoctorInfo() != null) {
                            binding.tv8.setText(prescriptionDetailsEntity.getData().getDoctorInfo().getName());//开方医生
                            binding.tv9.setText(prescriptionDetailsEntity.getData().getDoctorInfo().getDepartment().getName());//开方科室
                            binding.tv10.setText(prescriptionDetailsEntity.getData().getDoctorInfo().getTitle());//开方医生级别
                            binding.tv11.setText(prescriptionDetailsEntity.getData().getDoctorInfo().getWorkingIn());//开方医院
                        }
                        // The drug list goes to the adapter through setEmojiList when the adapter
                        // exists; its size is then logged.
                        List drugListAsList = prescriptionDetailsEntity.getData().getDrugListAsList();
                        PrescriptionDetailsAdapter prescriptionDetailsAdapter = PrescriptionDetailsActivity.this.mPrescriptionDetailsAdapter;
                        if (prescriptionDetailsAdapter != null) {
                            prescriptionDetailsAdapter.setEmojiList(drugListAsList);
                        }
                        Log.e("TAG", "onSuccess:==list===》 "+drugListAsList.size());
                    }

                }
            }
        });
    }
    /***
         处方复核
         pass   [0-不通过，1-通过]
         content  [审核说明]
     */
    private final void passPrescription(String content) {
        // Sends the approval with the reviewer's note. The reply is read as FamilyEntity and only
        // its isSuccess flag is used. On 1, a toast is shown and the activity returns RESULT_OK
        // with its own launch intent and closes; on any other value nothing is shown and the
        // screen stays open.
        PharmacistConsultationEntity.PrescriptionData mData = getMData();
        // pass is fixed at 1 here; rejectPrescription sends 0 to the same endpoint.
        PostRequest params = EasyHttp.post("/UserApi/passPrescription")
                .params("id", mData != null ? mData.getId() : null)
                .params("pass", 1)
                .params("content", content);
        params.execute(new MyCallBack<FamilyEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(PrescriptionDetailsActivity.this, "审过失败：" + e.getMessage());
            }

            @Override
            public void onSuccess(FamilyEntity result) {
                if(result!=null){
                    PrescriptionDetailsActivity activity = PrescriptionDetailsActivity.this;
                    if (result.getIsSuccess() == 1) {
                        MyToastUtil.showCustomToast(activity, "审核通过：");
                        activity.setResult(RESULT_OK, activity.getIntent());
                        activity.finish();
                    }
                }
            }
        });
    }
    /***
     处方复核 不通过
     */
    private final void rejectPrescription(String content) {
        // Works like passPrescription but sends pass 0. It also returns RESULT_OK with the launch
        // intent, so the result code alone does not tell a caller whether the prescription was
        // passed or rejected.
        PharmacistConsultationEntity.PrescriptionData mData = getMData();
        PostRequest params = EasyHttp.post("/UserApi/passPrescription")
                .params("id", mData != null ? mData.getId() : null)
                .params("pass", 0)
                .params("content", content);
        params.execute(new MyCallBack<FamilyEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(PrescriptionDetailsActivity.this, "审核不通过失败：" + e.getMessage());
            }

            @Override
            public void onSuccess(FamilyEntity result) {
                if(result!=null){
                    PrescriptionDetailsActivity activity = PrescriptionDetailsActivity.this;
                    if (result.getIsSuccess() == 1) {
                        MyToastUtil.showCustomToast(activity, "审核不通过");
                        activity.setResult(RESULT_OK, activity.getIntent());
                        activity.finish();
                    }
                }
            }
        });
    }

    /**
     * The dialog is built once on first click and then reused for every later click.
     */
    private final void showDialogReview() {
        if (mDialogReview == null) {
            mDialogReview = new DialogReview(PrescriptionDetailsActivity.this, new DialogReview.ReviewCallBack() {
                @Override
                public void onClose() {
                    Dialog dialog = mDialogReview;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onSure(String etStr) {
                    // The request is sent and the dialog dismissed at once, without waiting for
                    // the reply. The outcome appears only as a toast or the activity closing.
                    passPrescription(etStr);

                    if (mDialogReview != null) {
                        mDialogReview.dismiss();
                    }
                }

            });
        }
        if (mDialogReview != null) {
            mDialogReview.show();
        }
    }

    /**
     * Same build-once, reuse-later pattern as showDialogReview, but confirming rejects the
     * prescription.
     */
    private final void showDialogNoReview() {
        if (mDialogNoReview == null) {
            mDialogNoReview = new DialogNoReview(PrescriptionDetailsActivity.this, new DialogNoReview.ReviewCallBack() {
                @Override
                public void onClose() {
                    Dialog dialog = mDialogNoReview;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onSure(String etStr) {
                    // Rejection is posted and the dialog closed immediately; the reply is handled
                    // in rejectPrescription's callback.
                    rejectPrescription(etStr);

                    if (mDialogNoReview != null) {
                        mDialogNoReview.dismiss();
                    }
                }

            });
        }
        if (mDialogNoReview != null) {
            mDialogNoReview.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created here, before initView, because every view lookup and listener in
        // initView goes through it.
        this.binding = ActivityPrescriptionDetailsBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // The status bar icons are drawn light.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The flag exists only from API 23, which explains the version check. Masking it out
            // while keeping the other flags changes only the icon shade.
            View viewDecorView = getWindow().getDecorView();
            viewDecorView.setSystemUiVisibility(viewDecorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initView();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds the launch intent with the PrescriptionData under CONFIG, the key the delegate
         * reads back. A launch that skips this key leaves getMData with nothing to return.
         */
        public final Intent newInstance(Context context, PharmacistConsultationEntity.PrescriptionData prescriptionData) {
            Intent intent = new Intent(context, PrescriptionDetailsActivity.class);
            intent.putExtra(PrescriptionDetailsActivity.CONFIG, prescriptionData);
            return intent;
        }
    }
}
