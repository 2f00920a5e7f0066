/*
 * Shows one doctor's profile and lets a logged-in user book a text or video consultation with
 * them. The doctor arrives serialized in the launching intent or is fetched by id, and initData
 * then fills the views; initView wires the listeners first on either path. Booking runs in this
 * order: checkUserIsAdmin, then goToConsultation's checks, then the member picker, then
 * AddMemberActivity for a result, then the illness-description dialog, then order creation. The
 * order then goes either to WeChat payment or straight to findChat. A result posted on the "wxPay"
 * event channel reaches handlePayStatus, and a successful payment also ends in findChat, which
 * opens the chat and closes this screen.
 */
package com.calnolin.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.sdk.android.oss.common.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityDoctorDetailBinding;
import com.calnolin.app.databinding.DialogEditTextBinding;
import com.calnolin.app.dialog.DialogEditText;
import com.calnolin.app.dialog.DialogSwitchMember;
import com.calnolin.app.entity.AdminEntity;
import com.calnolin.app.entity.ChatInfoEntity;
import com.calnolin.app.entity.DoctorDetailEntity;
import com.calnolin.app.entity.DoctorListEntity;
import com.calnolin.app.entity.MemberBean;
import com.calnolin.app.entity.PayOrderEntity;
import com.calnolin.app.entity.UserinfoEntity;
import com.calnolin.app.myinterface.MemberSwitchCallBack;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.DialogUtils;
import com.calnolin.app.util.GlideUtil;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.PUtil;
import com.calnolin.app.util.SpanBuilder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class DoctorDetailActivity extends BaseActivity {

    private ActivityDoctorDetailBinding binding;
    /**
     * Kept as a field so onActivityResult can refresh its member list and read its selection after
     * AddMemberActivity returns.
     */
    private DialogSwitchMember switchMemberDialog;

    // 医生详细信息和选中的会员
    private DoctorListEntity.DataBean doctorInfo;
    /**
     * Set by the member dialog callback and overwritten in onActivityResult after a successful
     * return; postCreateOrder refuses to create an order while it is still null.
     */
    private MemberBean selectedMember;
    /**
     * Sent to the server as orderType and read by both description and highlight methods, which
     * treat any value other than 1 as video.
     */
    private int selectedConsultationType = 1; // 1-图文，2-视频

    /**
     * onCreate reads this back with getSerializableExtra under the same "doctor_info" key, and
     * this entry point takes precedence over an id.
     */
    public static void start(Context context, DoctorListEntity.DataBean doctorInfo) {
        Intent intent = new Intent(context, DoctorDetailActivity.class);
        intent.putExtra("doctor_info", doctorInfo);
        context.startActivity(intent);
    }

    /**
     * onCreate uses -1 as the "no id" default, so an id of -1 is treated as missing and the screen
     * finishes.
     */
    public static void start(Context context, int doctorId) {
        Intent intent = new Intent(context, DoctorDetailActivity.class);
        intent.putExtra("doctor_id", doctorId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The wxPay observer registered at the end of this method uses this activity as its
        // lifecycle owner, so payment results are handled through handlePayStatus only while the
        // activity is alive.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_detail);

        // 初始化微信支付
        MyApplication.getInstance().setApi(WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true));

        // 获取传递过来的医生信息
        doctorInfo = (DoctorListEntity.DataBean) getIntent().getSerializableExtra("doctor_info");
        // Only consulted when no serialized doctor was passed; both extras absent means the
        // toast-and-finish branch below.
        int doctorId = getIntent().getIntExtra("doctor_id", -1);

        // initView runs in both branches so the buttons are wired at once; on the id branch the
        // views stay at their layout defaults until getDoctorInfoById returns and calls initData.
        if (doctorInfo != null) {
            // 直接使用传递过来的医生信息
            initView();
            initData();
        } else if (doctorId != -1) {
            // 根据医生ID获取详细信息
            initView();
            getDoctorInfoById(doctorId);
        } else {
            Toast.makeText(this, "医生信息获取失败", Toast.LENGTH_SHORT).show();
            finish();
        }

        // 监听微信支付结果
        LiveEventBus
                .get("wxPay", String.class)
                .observe(this, payResult -> {
                    // 处理支付结果
                    handlePayStatus(payResult);
                });
    }

    /**
     * Fills doctorInfo from the server when only an id was passed. A response is accepted only
     * when isSuccess equals 1 and data is non-null; any other response, or a network error, shows
     * a toast and finishes the activity.
     */
    private void getDoctorInfoById(int doctorId) {
        EasyHttp.post("/UserApi/getDoctorInfoById")
                .params("id", doctorId)
                .execute(new MyCallBack<DoctorDetailEntity>(this) {
                    @Override
                    public void onSuccess(DoctorDetailEntity entity) {
                        if (entity != null && entity.getIsSuccess() == 1 && entity.getData() != null) {
                            doctorInfo = entity.getData();
                            initData();
                        } else {
                            Toast.makeText(DoctorDetailActivity.this, "医生信息获取失败", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Toast.makeText(DoctorDetailActivity.this, "获取医生信息失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    /**
     * Maps the string posted on the wxPay channel: "1" means paid and goes on to find the chat,
     * "2" and "3" only show a toast, and any other value is ignored.
     */
    void handlePayStatus(String payResult) {
        switch (payResult) {
            case "1":
                // 已支付，查找聊天
                findChat();
                break;
            case "2":
                MyToastUtil.showCustomToast(this, "支付失败");
                break;
            case "3":
                MyToastUtil.showCustomToast(this, "您取消了支付");
                break;
        }
    }

    /**
     * Wires listeners only and reads no doctor data, which is why it can run before doctorInfo is
     * loaded. The two consultation cards just store the type and redraw; the bottom button starts
     * the booking chain.
     */
    private void initView() {
        // 返回按钮
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });

        // 详细信息点击
        binding.tvMoreInfo.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                showDoctorDetailDialog();
            }
        });

        // 图文问诊选择
        binding.llTextConsultation.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                selectedConsultationType = 1;
                updateConsultationSelection();
            }
        });

        // 视频问诊选择
        binding.llVideoConsultation.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                selectedConsultationType = 2;
                updateConsultationSelection();
            }
        });

        // 去问诊按钮
        binding.btnGoConsultation.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Booking starts with the admin check because the admin flag later lets a user
                // skip the identity-verification prompt.
                checkUserIsAdmin();
            }
        });
    }

    /**
     * Safe to call only once doctorInfo is set; it returns early otherwise. It ends by redrawing
     * the consultation cards, which also rewrites the description for the current type.
     */
    private void initData() {
        if (doctorInfo == null) {
            return;
        }

        // 医生头像
        if (doctorInfo.getHeadIco() != null && !doctorInfo.getHeadIco().isEmpty()) {
            // With an empty or null URL nothing is loaded, so the layout's default avatar image
            // stays.
            Glide.with(this).load(doctorInfo.getHeadIco()).into(binding.ivDoctorAvatar);
        }

        // 医生姓名
        binding.tvDoctorName.setText(doctorInfo.getName());

        // 认证状态
        if (doctorInfo.getStatus() == 1) {
            // Views are only ever made visible here, never hidden, so an unverified doctor relies
            // on the layout's default visibility.
            binding.ivVerified.setVisibility(View.VISIBLE);
            binding.tvVerifiedText.setVisibility(View.VISIBLE);
        }

        // 科室和职称
        String departmentTitle =
                doctorInfo.getTitle() + " | "
                        + (doctorInfo.getDepartment() != null ? doctorInfo.getDepartment().getName() : "全科医疗科");
        // Joins title and department with a bar, for example a title "T" and a null department
        // give "T | " plus the general-practice fallback name.
        binding.tvTitleDepartment.setText(departmentTitle);

        // 擅长
        new SpanBuilder()
                .addStyleSection("擅长：", 16, getResources().getColor(R.color.black), Typeface.BOLD)
                .addStyleSection(doctorInfo.getGoodAt(), 16, getResources().getColor(R.color.black), Typeface.NORMAL)
                .into(binding.tvExpertise);

        // 证书编号
        binding.tvCertificateNo.setText("证书编号 " + doctorInfo.getCertificateNo());

        // 在线状态
        binding.tvOnlineStatus.setText(doctorInfo.isOnline() ? "在线" : "离线");
        binding.tvOnlineStatus.setBackgroundResource(doctorInfo.isOnline() ? R.drawable.bg_online_status : R.drawable.bg_offline_status);

        // Prices go through formatPrice, so 30.00 shows as "¥30" and 29.90 as "¥29.9".
        binding.tvTextPrice.setText("¥" + formatPrice(doctorInfo.getPrice1()));
        binding.tvVideoPrice.setText("¥" + formatPrice(doctorInfo.getPrice2()));

        setDescriptionText();

        updateConsultationSelection();
    }

    /**
     * Only a logged-in user triggers the server check, and its boolean data is passed on. A
     * logged-out user goes straight to goToConsultation with false, where the login dialog is
     * shown.
     */
    public void checkUserIsAdmin() {
        if (MyApplication.getInstance().isLogin()) {
            EasyHttp.post("/UserApi/checkUserIsAdmin")
                    .execute(new MyCallBack<AdminEntity>(this) {
                        @Override
                        public void onSuccess(AdminEntity entity) {
                            goToConsultation(entity.getData());
                        }
                    });
        } else {
            goToConsultation(false);
        }
    }

    /**
     * Checks run in a fixed order and each one stops the flow: not logged in leads to the login
     * dialog, and a doctor account is refused. A missing id card or mobile number brings up the
     * verification prompt unless isAdmin is true. Admins bypass only that third check, and only a
     * user who passes all three reaches the member dialog.
     */
    private void goToConsultation(boolean isAdmin) {
        if (!MyApplication.getInstance().isLogin()) {
            DialogUtils.showNeedLoginDialog(DoctorDetailActivity.this, () -> navigateToLogin());
            return;
        }
        UserinfoEntity.DataBean userInfo = MyApplication.getInstance().getUserInfo();
        // 验证医生身份
        if (userInfo.getIsDoctor() == 1) {
            MyToastUtil.showCustomToast(this, "您已认证成为医生，无法使用该服务");
            return;
        }
        // 验证身份证和号码
        if (StringUtils.isNullOrEmpty(userInfo.getIdCard()) || StringUtils.isNullOrEmpty(userInfo.getMobile())) {
            if (!isAdmin) {
                DialogUtils.showConfirmDialog(DoctorDetailActivity.this, "温馨提示", "使用在线就诊服务需要先进行绑定手机号和实名认证操作", "取消",
                        "前往",
                        () -> navigateToIdentityVerification(),
                        () -> {
                        });
                return;
            }
        }

        // 显示切换成员弹窗
        showSwitchMemberDialog();
    }

    void navigateToLogin() {
        LoginActivity.start(this);
    }

    void navigateToIdentityVerification() {
        IdentityVerificationActivity.start(this);
    }

    /**
     * Chooses the description by type alone without touching the card highlights;
     * updateConsultationSelection does both.
     */
    private void setDescriptionText() {
        if (selectedConsultationType == 1) {
            // 图文问诊
            setTextConsultationDescription();
        } else {
            // 视频问诊
            setVideoConsultationDescription();
        }
    }

    /**
     * Sets both cards every time so exactly one shows the selected background and check icon, then
     * rewrites tvDes to match.
     */
    private void updateConsultationSelection() {
        if (selectedConsultationType == 1) {
            // 选中图文问诊
            binding.llTextConsultation.setBackgroundResource(R.drawable.bg_consultation_selected);
            binding.ivTextSelected.setVisibility(View.VISIBLE);
            binding.llVideoConsultation.setBackgroundResource(R.drawable.bg_consultation_unselected);
            binding.ivVideoSelected.setVisibility(View.GONE);

            setTextConsultationDescription();
        } else {
            // 选中视频问诊
            binding.llVideoConsultation.setBackgroundResource(R.drawable.bg_consultation_selected);
            binding.ivVideoSelected.setVisibility(View.VISIBLE);
            binding.llTextConsultation.setBackgroundResource(R.drawable.bg_consultation_unselected);
            binding.ivTextSelected.setVisibility(View.GONE);

            setVideoConsultationDescription();
        }
    }

    /**
     * Builds the text-consultation blurb from styled spans: two keywords in the back_home colour,
     * the rest black, then two smaller grey bullet lines separated by newline sections.
     */
    private void setTextConsultationDescription() {
        new SpanBuilder()
                .addStyleSection("文字", 16, getResources().getColor(R.color.back_home), Typeface.NORMAL)
                .addStyleSection("与", 16, getResources().getColor(R.color.black), Typeface.NORMAL)
                .addStyleSection("图片", 16, getResources().getColor(R.color.back_home), Typeface.NORMAL)
                .addStyleSection("方式和医生沟通", 16, getResources().getColor(R.color.black), Typeface.NORMAL)
                .addStyleSection("\n")
                .addStyleSection("• 医生接诊后24小时内不限次数交流", 15, getResources().getColor(R.color.color_5e), Typeface.NORMAL)
                .addStyleSection("\n")
                .addStyleSection("• 医生24小时未接诊,自动退款", 15, getResources().getColor(R.color.color_5e), Typeface.NORMAL)
                .into(binding.tvDes);
    }

    /**
     * Same layout as the text blurb with a black headline and two grey 15-size bullet lines; it
     * writes into the same tvDes view.
     */
    private void setVideoConsultationDescription() {
        new SpanBuilder()
                .addStyleSection("\"面对面\"沟通医生,堪比\"赴院就诊\"", 16, getResources().getColor(R.color.black), Typeface.NORMAL)
                .addStyleSection("\n")
                .addStyleSection("• 通过视频和医生沟通检查、诊断、治疗等建议,哪里不适看哪里", 15,
                        getResources().getColor(R.color.color_5e), Typeface.NORMAL)
                .addStyleSection("\n")
                .addStyleSection("• 如未建立医患沟通,可申请退款", 15, getResources().getColor(R.color.color_5e), Typeface.NORMAL)
                .into(binding.tvDes);
    }

    /**
     * Rounds to two decimals, then strips at most two trailing zeros and a dangling dot. For
     * example 12.50 becomes "12.50", then "12.5". 100.00 goes "100.00", "100.0", "100.", "100", so
     * zeros before the dot are kept.
     */
    private String formatPrice(double price) {
        String priceStr = String.format("%.2f", price);
        if (priceStr.endsWith("0")) {
            priceStr = priceStr.substring(0, priceStr.length() - 1);
        }
        if (priceStr.endsWith("0")) {
            priceStr = priceStr.substring(0, priceStr.length() - 1);
        }
        if (priceStr.endsWith(".")) {
            priceStr = priceStr.substring(0, priceStr.length() - 1);
        }

        return priceStr;
    }

    /**
     * Every view is looked up and null-checked, so a dialog layout lacking one of these ids simply
     * skips that field. The introduction and department fall back to default texts when missing.
     */
    private void setupDialogContent(View dialogView) {
        if (doctorInfo == null) {
            return;
        }

        TextView tvExpertise = dialogView.findViewById(R.id.tv_expertise_detail);
        if (tvExpertise != null) {
            tvExpertise.setText(doctorInfo.getGoodAt());
        }

        TextView tvIntroduction = dialogView.findViewById(R.id.tv_introduction_detail);
        if (tvIntroduction != null) {
            tvIntroduction.setText(doctorInfo.getContent() != null ? doctorInfo.getContent() : "暂无信息");
        }

        TextView tvDepartment = dialogView.findViewById(R.id.tv_department_detail);
        if (tvDepartment != null) {
            tvDepartment.setText(doctorInfo.getDepartment() != null ? doctorInfo.getDepartment().getName() : "全科医疗科");
        }

        TextView tvPracticeLocation = dialogView.findViewById(R.id.tv_practice_location_detail);
        if (tvPracticeLocation != null) {
            tvPracticeLocation.setText(doctorInfo.getWorkingIn());
        }

        // The certificate image view is looked up by the id tv_certificate_detail and filled
        // through GlideUtil with the certificate image URL.
        ImageView ivCertificate = dialogView.findViewById(R.id.tv_certificate_detail);
        if (ivCertificate != null) {
            GlideUtil.loadCommenImage(ivCertificate, doctorInfo.getCertificateImg());
        }
    }

    /**
     * Builds a bottom-anchored, full-width dialog. Because the layout is inflated without a
     * parent, its root size comes from setLayout, and the transparent window background leaves
     * only the layout's own background visible.
     */
    private void showDoctorDetailDialog() {
        // 创建自定义布局
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_doctor_detail_info, null);

        // 设置弹窗内容
        setupDialogContent(dialogView);

        // 创建弹窗
        Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogView);

        // 获取Window并设置属性
        android.view.Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // 设置关闭按钮点击事件
        View ivClose = dialogView.findViewById(R.id.iv_close);
        // The layout must contain iv_close; findViewById returning null here would throw when the
        // listener is set.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // 显示弹窗
        dialog.show();
    }

    /**
     * Collects the illness description after a member is confirmed. The dialog is screen width
     * minus dp_30, ignores outside taps and starts with cleared text. Confirming hides the
     * keyboard, dismisses it and passes the raw text, possibly empty, to postCreateOrder.
     */
    private void showSickDetailDialog() {
        DialogEditText.Builder builder = new DialogEditText.Builder(this);

        DialogEditText dialog = builder.create();
        DialogEditTextBinding dialogEditTextBinding = builder.getDialogEditTextBinding();

        if ((dialog.getWindow() != null)) {
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // Width is the screen width in pixels minus the dp_30 dimension converted to pixels,
            // truncated to int.
            lp.width = (int) (PUtil.getScreenW(this) - getResources().getDimension(R.dimen.dp_30));
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
        }

        dialog.setCanceledOnTouchOutside(false);

        dialogEditTextBinding.tvTitle.setText("请详细描述病情");
        dialogEditTextBinding.etContent.setHint("请详细描述病情");
        dialogEditTextBinding.etContent.getText().clear();
        dialogEditTextBinding.tvHint.setVisibility(View.GONE);

        dialogEditTextBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                hideKeyboard();
                dialog.dismiss();
                postCreateOrder(dialogEditTextBinding.etContent.getText().toString());
            }
        });

        dialog.show();
    }

    /**
     * Guards the order request, which dereferences selectedMember, so no request is sent before a
     * member has been chosen.
     */
    private void postCreateOrder(String sickInfo) {
        if (selectedMember == null) {
            MyToastUtil.showCustomToast(this, "请选择就诊成员");
            return;
        }

        createConsultationOrder(sickInfo);
    }

    /**
     * Every parameter is sent as a string, with orderType taken from selectedConsultationType. The
     * loading dialog is dismissed in both callbacks. When the server says payment is needed,
     * WeChat is opened; otherwise the consultation is already usable and the chat is looked up
     * directly. Null data counts as failure.
     */
    private void createConsultationOrder(String sickInfo) {
        loadingDialog.show();

        EasyHttp.post("/UserApi/makeConsultationOrder")
                .params("doctorId", String.valueOf(doctorInfo.getId()))
                .params("orderType", String.valueOf(selectedConsultationType))
                .params("memberId", String.valueOf(selectedMember.getId()))
                .params("content", sickInfo)
                .execute(new MyCallBack<PayOrderEntity>(this) {
                    @Override
                    public void onSuccess(PayOrderEntity result) {
                        loadingDialog.dismiss();
                        if (result != null && result.getData() != null) {
                            if (result.getData().isNeedPay()) {
                                openWXAppToPay(result);
                            } else {
                                findChat();
                            }
                        } else {
                            MyToastUtil.showCustomToast(DoctorDetailActivity.this, "创建订单失败");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                        MyToastUtil.showCustomToast(DoctorDetailActivity.this, "创建订单失败：" + e.getMessage());
                    }
                });
    }

    /**
     * Copies the server-signed payment fields into a WeChat PayReq, with packageValue fixed to
     * "Sign=WXPay". sendReq does not return the outcome; handlePayStatus reacts later to what is
     * posted on the wxPay channel.
     */
    private void openWXAppToPay(PayOrderEntity result) {
        PayReq request = new PayReq();
        request.appId = result.getData().getPayInfo().getAppid();
        request.partnerId = result.getData().getPayInfo().getPartnerid();
        request.prepayId = result.getData().getPayInfo().getPrepayid();
        request.nonceStr = result.getData().getPayInfo().getNoncestr();
        request.timeStamp = result.getData().getPayInfo().getTimestamp();
        request.packageValue = "Sign=WXPay";
        request.sign = result.getData().getPayInfo().getSign();

        MyApplication.getInstance().getApi().sendReq(request);
    }

    /**
     * Looks up the chat with the doctor's user id. On success it opens ChatActivity with the chat
     * id, the doctor's user id and a fixed needSendMsg text, then finishes this activity, so back
     * does not return to the booking screen.
     */
    private void findChat() {
        EasyHttp.post("/UserApi/findChat")
                .params("toUserId", doctorInfo.getUserId())
                .execute(new MyCallBack<ChatInfoEntity>(this) {
                    @Override
                    public void onSuccess(ChatInfoEntity result) {
                        if (result != null && result.getData() != null) {
                            Intent intent = new Intent(DoctorDetailActivity.this, ChatActivity.class);
                            intent.putExtra("chatId", result.getData().getId());
                            intent.putExtra("userId", doctorInfo.getUserId());
                            intent.putExtra("needSendMsg", "患者已确定有监护人和相关专业医师陪伴！");
                            startActivity(intent);
                            finish();
                        } else {
                            MyToastUtil.showCustomToast(DoctorDetailActivity.this, "创建聊天失败");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(DoctorDetailActivity.this, "创建聊天失败：" + e.getMessage());
                    }
                });
    }

    /**
     * Type 1 is passed to the dialog. Picking a member stores it and opens AddMemberActivity in
     * edit mode with the member as JSON under request 1002. Adding a member uses request 1001, and
     * cancel does nothing.
     */
    private void showSwitchMemberDialog() {
        // 显示切换成员弹窗（type=1）
        switchMemberDialog = new DialogSwitchMember(this, 1, new MemberSwitchCallBack() {
            @Override
            public void onMemberSwitchSuccess(int memberId, MemberBean member) {
                selectedMember = member;

                Intent intent = new Intent(DoctorDetailActivity.this, AddMemberActivity.class);
                intent.putExtra("isEdit", true);
                intent.putExtra("member", new Gson().toJson(member));
                intent.putExtra("showOtherOptions", true); // 添加参数表示要显示其他选项
                startActivityForResult(intent, 1002); // 使用不同的请求码区分
            }

            @Override
            public void onAddMember(DialogSwitchMember dialog) {
                // 处理添加新成员逻辑
                Intent intent = new Intent(DoctorDetailActivity.this, AddMemberActivity.class);
                startActivityForResult(intent, 1001); // 使用请求码
            }

            @Override
            public void onCancel() {
            }

        });

        switchMemberDialog.show();
    }

    /**
     * Needs the focused view's window token; with no focused view the keyboard is left as is.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Any successful result with data refreshes the dialog's list and replaces selectedMember with
     * the dialog's current selection. Request 1002 then always opens the illness dialog, whatever
     * the result code, while 1001 only refreshes the list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (switchMemberDialog != null) {
                switchMemberDialog.updateMemberList();
                // 更新选中的会员
                selectedMember = switchMemberDialog.getSelectedMember();
            }
        }

        if (requestCode == 1002) {
            showSickDetailDialog();
        }
    }
}
