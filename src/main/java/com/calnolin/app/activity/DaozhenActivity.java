/*
 * Runs a triage chat screen: the user describes symptoms, picks images or reopens a past
 * consultation, chooses a family member, gets a department by keyword match, picks a doctor from a
 * list card, then places a text or video consultation order and, after an optional WeChat payment,
 * moves into the chat screen. Every message goes through ChatMessageAdapter as a typed
 * ChatMessageEntity, and assistant replies are delayed behind a temporary loading entry.
 * Department, member and quick-reply lists load asynchronously at creation into fields that later
 * steps read. userTextContent, selectedMember, currentDepartmentId and currentDept carry the
 * user's choices from one step to the next. The payment outcome arrives later through the "wxPay"
 * event and is handled by handlePayResultCode.
 */
package com.calnolin.app.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.common.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.adapter.ChatMessageAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.custom.TopDialogFragment;
import com.calnolin.app.databinding.ActivityDaozhen2Binding;
import com.calnolin.app.dialog.ConsultationHistoryBottomSheet;
import com.calnolin.app.dialog.DepartmentSelectionBottomSheet;
import com.calnolin.app.dialog.DialogSwitchMember;
import com.calnolin.app.entity.AdminEntity;
import com.calnolin.app.entity.ChatInfoEntity;
import com.calnolin.app.entity.ChatMessageEntity;
import com.calnolin.app.entity.ConsultationHistoryEntity;
import com.calnolin.app.entity.DepartmentEntity;
import com.calnolin.app.entity.DoctorListEntity;
import com.calnolin.app.entity.GoodscarListEntity;
import com.calnolin.app.entity.MemberBean;
import com.calnolin.app.entity.MemberListBean;
import com.calnolin.app.entity.OrderListEntity;
import com.calnolin.app.entity.PayOrderEntity;
import com.calnolin.app.entity.PrescriptionEntity;
import com.calnolin.app.entity.QuickReplyEntity;
import com.calnolin.app.entity.RecordListEntity;
import com.calnolin.app.entity.UserinfoEntity;
import com.calnolin.app.myinterface.MemberSwitchCallBack;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.ChatUtils;
import com.calnolin.app.util.DialogUtils;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.PictrueGlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionRecord;

/**
 * Serves as the adapter's OnMessageClickListener, so taps inside message views route back here:
 * quick replies re-enter sendTextMessage, department reselect rewrites a doctor card, doctor
 * buttons start an order, and images and products open their own screens.
 */
public class DaozhenActivity extends BaseActivity implements ChatMessageAdapter.OnMessageClickListener{
    ActivityDaozhen2Binding binding;
    private ChatMessageAdapter messageAdapter;
    private LinearLayoutManager layoutManager;
    private DepartmentSelectionBottomSheet departmentSelectionBottomSheet;
    private UserinfoEntity.DataBean userInfo;
    private TopDialogFragment topDialogFragment;
    DialogSwitchMember switchMemberDialog;

    // 科室数据（一级科室）
    private List<DepartmentEntity.DataBean> departmentList = new ArrayList<>();
    /**
     * Starts at 1, which is also the id createDefaultDepartmentList gives its first entry "全科".
     * recommendDepartmentByKeywords overwrites it before each doctor query, and getDoctorList
     * sends it as department_id.
     */
    private int currentDepartmentId = 1; // 当前选中的科室ID，默认是全科
    /**
     * Resolved from departmentList by id, so it stays null when the list has not loaded yet or
     * holds no entry with that id; it is attached to doctor-list messages.
     */
    private DepartmentEntity.DataBean currentDept;
    
    // 医生数据（二级科室下的医生）
    private List<DoctorListEntity.DataBean> doctorList = new ArrayList<>();

    private boolean isSearchingDoctor = false; // 是否正在搜索医生

    // 成员数据
    private List<MemberBean> memberList = new ArrayList<>();
    /**
     * Null until the member dialog or a matching history item sets it. While it is null every send
     * first asks for a member; once set, analysis starts at once. createConsultationOrder sends
     * its id.
     */
    private MemberBean selectedMember; // 当前选中的成员

    // 从接口获取的快捷回复数据
    private List<QuickReplyEntity.DataDTO> quickReplyList = new ArrayList<>();

    // 用户输入的内容
    private String userTextContent = "";

    // 用户上传的图片
    private List<String> userImages = new ArrayList<>();

    private List<ChatMessageEntity> messageList;
    // 加载动画相关
    private boolean isLoading = false;
    /**
     * The inflated dots view and its type 999 message exist only while isLoading is true;
     * removeLoadingAnimation removes exactly this message object.
     */
    private View loadingView;
    private ChatMessageEntity loadingMsg;

    // 键盘相关
    ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Read once in setupKeyboardListener and used as the full height that the visible window frame
     * is compared against.
     */
    private int screenHeight = 0;
    /**
     * Last measured keyboard height in pixels, or 0 while hidden; the 50 px change check compares
     * against it.
     */
    private int keyboardHeight = 0;
    private boolean isKeyboardShown = false;
    /**
     * Stays -1 until createConsultationOrder passes its checks.
     */
    private int selectedDoctorId = -1;
    /**
     * Stays -1 until a doctor card's text or video button is tapped; findChat sends it as
     * toUserId.
     */
    private int selectedDoctorUserId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daozhen2);
        super.onCreate(savedInstanceState);
        // Registers the WeChat API object on the application so openWXAppToPay can send the pay
        // request through MyApplication.getApi().
        MyApplication.getInstance().setApi(WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true));
        // 获取用户信息
        userInfo = MyApplication.getInstance().getUserInfo();

        initView();
        setupKeyboardListener();
        // Must run before addInitialMessages, because messageAdapter and messageList are created
        // here and every message method uses them.
        initRecyclerView();
        initData();
        addInitialMessages();
        // Payment results come back as string codes on the "wxPay" LiveEventBus channel, observed
        // with this activity as lifecycle owner.
        LiveEventBus.get("wxPay", String.class).observe(this, event -> handlePayResultCode(event));
        
    }

    private void initView() {
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        
        // 发送按钮
        binding.btnSend.setOnClickListener(v -> {
            // The input is trimmed here, and sendTextMessage decides whether it is long enough; on
            // rejection the field keeps its text.
            hideKeyboard();
            String content = binding.etInput.getText().toString().trim();
            sendTextMessage(content);
        });
        
        // 历史问诊记录
        binding.llCengjin.setOnClickListener(v -> {
            showHistoryDialog();
        });
        
        // 图片
        binding.llTupian.setOnClickListener(v -> {
            selectImageFromGallery();
        });
    }

    /**
     * 设置键盘监听
     */
    private void setupKeyboardListener() {
        // 记录初始屏幕高度
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        
        globalLayoutListener = () -> {
            Rect r = new Rect();
            binding.getRoot().getWindowVisibleDisplayFrame(r);
            // heightDiff is the part of the screen outside the visible frame. With density 3 the
            // threshold is 600 px, so on a 2400 px screen a 1500 px frame gives 900 and counts as
            // the keyboard shown, while a 2300 px frame gives 100 and does not.
            int heightDiff = (screenHeight - (r.bottom - r.top));
            
            // 键盘高度阈值，通常键盘高度至少200dp
            int keyboardThreshold = (int) (200 * getResources().getDisplayMetrics().density);
            boolean currentKeyboardShown = heightDiff > keyboardThreshold;
            
            // 键盘状态改变
            if (currentKeyboardShown != isKeyboardShown) {
                isKeyboardShown = currentKeyboardShown;
                keyboardHeight = isKeyboardShown ? heightDiff : 0;
                
                if (isKeyboardShown) {
                    onKeyboardShown(keyboardHeight);
                } else {
                    onKeyboardHidden();
                }
            } else if (isKeyboardShown) {
                // 键盘已显示，但高度发生变化（如切换输入法）
                if (Math.abs(heightDiff - keyboardHeight) > 50) {
                    keyboardHeight = heightDiff;
                    onKeyboardHeightChanged(keyboardHeight);
                }
            }
        };
        
        // Attachment is deferred with post, and isAlive is checked because adding a listener to a
        // dead ViewTreeObserver throws.
        binding.getRoot().post(() -> {
            ViewTreeObserver observer = binding.getRoot().getViewTreeObserver();
            if (observer.isAlive()) {
                observer.addOnGlobalLayoutListener(globalLayoutListener);
            }
        });
    }
    
    /**
     * 键盘显示
     */
    private void onKeyboardShown(int keyboardHeight) {
        // 滚动到最后一个item，确保键盘弹出后能看到最新消息和输入框
        binding.rvChatMessages.postDelayed(() -> {
            scrollToBottom();
        }, 100);
    }
    
    /**
     * 键盘隐藏
     */
    private void onKeyboardHidden() {
    }
    
    /**
     * 键盘高度改变
     */
    private void onKeyboardHeightChanged(int newHeight) {
        // 键盘高度改变时也滚动到底部
        binding.rvChatMessages.postDelayed(() -> {
            scrollToBottom();
        }, 50);
    }
    
    /**
     * 根据键盘高度调整聊天内容布局
     * @param keyboardHeight 键盘高度（像素），0表示键盘隐藏
     */
    private void adjustChatContentForKeyboard(int keyboardHeight) {
        if (keyboardHeight > 0) {
            binding.llContent.setTranslationY(-keyboardHeight);
        } else {
            binding.llContent.setTranslationY(0);
        }
    }

    /**
     * 隐藏键盘
     */
    void hideKeyboard() {
        // The window token comes from the focused view, so nothing is hidden when no view has
        // focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    private void initRecyclerView() {
        messageList = new ArrayList<>();
        messageAdapter = new ChatMessageAdapter(this, true);
        messageAdapter.setOnMessageClickListener(this);// 设置消息点击监听

        layoutManager = new LinearLayoutManager(this);
        binding.rvChatMessages.setLayoutManager(layoutManager);
        binding.rvChatMessages.setAdapter(messageAdapter);
    }

    private void initData(){
        getDepartmentList();
        getMemberList();

        // 获取快捷回复列表
        getSicknessDepartmentList();
    }
    /**
     * 添加初始消息
     */
    private void addInitialMessages() {
        // Gives the adapter the list before the first message is added, so the notice and the
        // greeting are its first entries.
        messageAdapter.setMessageList(messageList);
        ChatMessageEntity msg = new ChatMessageEntity();
        // A type 100 entry with notice type 1 and empty content is placed ahead of the greeting.
        msg.setType(100);
        msg.setNoticeType(1);
        msg.setFromMe(false);
        msg.setContent("");
        msg.setTime(System.currentTimeMillis());
        msg.setNickName("导诊助手");
        messageAdapter.addMessage(msg);
        scrollToBottom();
        // 添加助手消息
        addNormalMessage("您好，我是您的导诊医生，我将根据您的描述为您安排合适的医生。请问您需要咨询什么问题? ");
    }


    /**
     * 添加普通消息（助手）
     */
    private void addNormalMessage(String text) {
        // Shown at once with no loading entry, unlike addAssistantMessage, which waits 1000 ms.
        ChatMessageEntity msg = new ChatMessageEntity();
        msg.setType(1);
        msg.setFromMe(false);
        msg.setContent(text);
        msg.setTime(System.currentTimeMillis());
        msg.setNickName("导诊助手");
        messageAdapter.addMessage(msg);
        scrollToBottom();
    }

    /**
     * 用户发送文本消息
     */
    private void addUserMessage(String content, int type) {
        ChatMessageEntity msg = new ChatMessageEntity();
        msg.setType(type);
        msg.setFromMe(true);
        msg.setContent(content);
        msg.setTime(System.currentTimeMillis());
        // Name and avatar come from the userInfo read in onCreate, which must be non-null by the
        // time the user sends anything.
        msg.setNickName(userInfo.getName());
        msg.setHeadIco(userInfo.getHeadIco());
        messageAdapter.addMessage(msg);
        scrollToBottom();
    }

    /**
     * 添加助手消息（带加载动画）
     */
    private void addAssistantMessage(String content, int type) {
        // 显示加载动画
        showLoadingAnimation();
        
        // 延迟显示回复
        binding.rvChatMessages.postDelayed(() -> {
            addAssistantMessageOnUi(type, content);
        }, 1000);
    }

    /**
     * 移除加载动画并显示助手消息
     */
    void addAssistantMessageOnUi(int type, String content) {
        removeLoadingAnimation();
        ChatMessageEntity msg = new ChatMessageEntity();
        msg.setType(type);
        msg.setFromMe(false);
        msg.setContent(content);
        msg.setTime(System.currentTimeMillis());
        msg.setNickName("导诊助手");
        // currentDept is read when the delayed callback runs, not when the doctor request was
        // made, so a department change in between is reflected.
        if (type == 997) {
            // 医生列表消息带上当前科室
            msg.setDept(currentDept);
        }
        messageAdapter.addMessage(msg);
        scrollToBottom();
    }

    /**
     * 滚动到底部
     */
    void scrollToBottom() {
        // Posting defers the scroll until after the current UI work, so the count already includes
        // the item that was just added.
        binding.rvChatMessages.post(()-> {
            scrollToBottomOnUi();
        });
    }

    void scrollToBottomOnUi() {
        int itemCount = messageAdapter.getItemCount();
        // An empty list has no last position, so there is nothing to scroll to.
        if (itemCount > 0) {
            binding.rvChatMessages.smoothScrollToPosition(itemCount - 1);
        }
    }

    /**
     * 从相册选择图片
     */
    void selectImageFromGallery() {
        String[] permissions;
        // On Android 13 and later, reading images needs READ_MEDIA_IMAGES. Earlier versions ask
        // for WRITE_EXTERNAL_STORAGE instead, and the camera is requested in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }

        // 检查权限
        if (!XXPermissions.isGranted(this, permissions)) {
            // Once PermissionRecord holds a denial, no further system prompt is made and only the
            // denied-permission dialog appears.
            if (PermissionRecord.getInstance().hasBeenDenied()) {
                DialogUtils.showPermissionDeniedDialog(this);
            } else {
                // The explanation dialog sits on top while the system prompt is open and is
                // dismissed in the callbacks below.
                topDialogFragment = new TopDialogFragment("相机相册权限申请权限说明","用于您拍摄照片，更新头像或者发送照片，允许或拒绝均不会获取任何隐私信息");
                topDialogFragment.show(getSupportFragmentManager(), "top_dialog");

                XXPermissions.with(this)
                        .permission(permissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> perms, boolean allGranted) {
                                // The gallery opens only when every requested permission was
                                // granted.
                                if (allGranted) {
                                    topDialogFragment.dismiss();
                                    chooseImage();
                                }
                            }

                            @Override
                            public void onDenied(List<String> perms, boolean doNotAskAgain) {
                                topDialogFragment.dismiss();
                                PermissionRecord.getInstance().markDenied();
                                DialogUtils.showPermissionDeniedDialog(DaozhenActivity.this);
                            }
                        });
            }
            return;
        }
        chooseImage();
    }

    private void chooseImage() {
        // 使用PictureSelector从相册选择图片
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage()) // 选择图片
                .setImageEngine(PictrueGlideEngine.createGlideEngine()) // 使用自定义Glide引擎
                .isOriginalSkipCompress(true) // 原图跳过压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty result is ignored, the same as a cancel.
                        if (result != null && !result.isEmpty()) {
                            handleImageResult(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 用户取消选择
                    }
                });

    }
    /**
     * 处理图片结果
     */
    private void handleImageResult(ArrayList<LocalMedia> result) {
        // 保存用户上传的图片
        userImages.clear();
        for (LocalMedia media : result) {
            userImages.add(media.getAvailablePath());
        }

        // 显示用户上传的图片
        for (String imageUrl : userImages) {
            // Each image becomes its own type 2 user message whose content is JSON with the path
            // under both "url" and "localPath"; onImageClick later reads the URL back through
            // ChatUtils. Picking three images gives three messages followed by one assistant
            // reply.
            JsonObject json = new JsonObject();
            json.addProperty("url", imageUrl);
            json.addProperty("localPath", imageUrl);
            addUserMessage(json.toString(), 2);
        }

        // 模拟图片分析
        if (!userImages.isEmpty()) {
            addAssistantMessage("我看到了您上传的图片，我会仔细分析并为您提供专业的建议。",1);
        }

        // 显示成员选择列表，等待用户选择
        if (selectedMember == null) {
            showMemberSelectionDialog();
        } else {
            // 直接分析
            analyzeConditionAndRecommendDepartment();
        }
    }

    // 模拟分析图片内容，随机给出一条识别结果
    private void analyzeImageContent() {
        if (userImages.isEmpty()) {
            return;
        }
        addAssistantMessage("图片分析完成，识别到相关症状信息", 1);
        String[] results = {"识别到皮肤症状，建议咨询皮肤科",
                "识别到眼部症状，建议咨询眼科",
                "识别到口腔症状，建议咨询口腔科",
                "识别到骨骼症状，建议咨询骨科"};
        addAssistantMessage(results[(int) (Math.random() * 4)], 1);
    }

    // 分析用户输入并推荐科室
    private void analyzeConditionAndRecommendDepartment() {
        recommendDepartmentByKeywords();
    }

    // 使用关键词匹配推荐科室
    private void recommendDepartmentByKeywords() {
        // Matching is by substring, and the first branch that matches wins, so order matters.
        // "咽喉痛" hits the first branch and gives 2, while "喉咙痛" misses it and reaches the 耳/鼻/喉
        // branch, giving 8. "心" matches any text containing that character. Text with no keyword,
        // including empty text, gives 1.
        String content = userTextContent.toLowerCase();
        if (content.contains("发烧") || content.contains("感冒") || content.contains("咳嗽") || content.contains("咽喉") || content.contains("新冠")) {
            currentDepartmentId = 2; // 内科
        } else if (content.contains("胃") || content.contains("肠") || content.contains("消化")) {
            currentDepartmentId = 2; // 内科
        } else if (content.contains("心") || content.contains("血压")) {
            currentDepartmentId = 2; // 内科
        } else if (content.contains("皮肤") || content.contains("疹")) {
            currentDepartmentId = 6; // 皮肤科
        } else if (content.contains("眼") || content.contains("视力")) {
            currentDepartmentId = 7; // 眼科
        } else if (content.contains("耳") || content.contains("鼻") || content.contains("喉")) {
            currentDepartmentId = 8; // 耳鼻喉科
        } else {
            currentDepartmentId = 1; // 默认全科
        }

        // Null when the department list lacks the id. Passing null to getDoctorList appends a new
        // doctor card rather than rewriting one.
        currentDept = getDepartmentById(currentDepartmentId);
        getDoctorList(null);
    }

    // 显示科室选择列表
    private void showDepartmentSelectionDialog(ChatMessageEntity message) {
        // The sheet is built only once. Each call sets its listener anew, so a pick rewrites the
        // message whose reselect link was tapped, and refreshes the department list.
        if (departmentSelectionBottomSheet == null) {
            departmentSelectionBottomSheet = new DepartmentSelectionBottomSheet(this);
        }
        departmentSelectionBottomSheet.setOnDepartmentSelectedListener(dept -> {
            // 点击了科室，重新获取该科室的医生
            onDepartmentSelectedOnUi(message,dept);
        });
        // The list is handed over on every open, so departments that loaded after the sheet was
        // first built are still shown.
        departmentSelectionBottomSheet.setDepartmentList(departmentList);
        departmentSelectionBottomSheet.show();
    }

    void onDepartmentSelectedOnUi(ChatMessageEntity message, DepartmentEntity.DataBean dept) {
        // Both the id used by the request and the department attached to the card change before
        // that same card is refetched and rewritten.
        currentDepartmentId = dept.getId();
        currentDept = dept;
        getDoctorList(message);
    }

    @Override
    public void onImageClick(ChatMessageEntity message, ImageView img) {
        if (message != null && message.getContent() != null) {
            try {
                // Any exception from extracting the URL or opening the preview is logged, and no
                // preview appears.
                String imageUrl = ChatUtils.getImageUrlFromMessage(message);
                ArrayList<LocalMedia> selectList = new ArrayList<>();
                LocalMedia media = LocalMedia.generateLocalMedia(this, imageUrl);
                selectList.add(media);
                PictureSelector.create(this)
                        .openPreview()
                        .setImageEngine(PictrueGlideEngine.createGlideEngine())
                        .startActivityPreview(0, true, selectList);
            } catch (Exception e) {
                Log.e("ChatActivity", "打开图片预览失败", e);
            }
        }
    }

    @Override
    public void onQuickReplyClick(ChatMessageEntity message, QuickReplyEntity.DataDTO entity) {
        // A quick reply is sent as if typed, so it passes through the same two-character check and
        // member gate; it is not trimmed.
        sendTextMessage(entity.getName());
    }

    @Override
    public void onConsultationClick(ChatMessageEntity message, JSONObject consultationData) {

    }

    @Override
    public void onRecordClick(ChatMessageEntity message, RecordListEntity.DataBean record) {

    }

    @Override
    public void onPrescriptionClick(ChatMessageEntity message, PrescriptionEntity prescription) {

    }

    @Override
    public void onOrderClick(ChatMessageEntity message, OrderListEntity.DataBean order) {

    }

    @Override
    public void onDepartmentReselectClick(ChatMessageEntity message,int deptId, String deptName) {
        // The tapped message is passed on so its card is rewritten in place instead of a new one
        // being appended.
        showDepartmentSelectionDialog(message);
    }

    @Override
    public void onDoctorTextConsultationClick(ChatMessageEntity message,DoctorListEntity.DataBean doctor) {
        handleDoctorTextConsultation(doctor);
    }

    @Override
    public void onDoctorVideoConsultationClick(ChatMessageEntity message,DoctorListEntity.DataBean doctor) {
        handleDoctorVideoConsultation(doctor);
    }

    @Override
    public void onVoiceClick(ChatMessageEntity message) {

    }

    @Override
    public void onProductClick(ChatMessageEntity message,GoodscarListEntity.DataBean.ProductBean product) {
        ProductDetailActivity.start(this,product.getId());
    }

    @Override
    public void onVideoClick(ChatMessageEntity message, ImageView shop_img) {

    }

    // 根据科室ID获取科室信息
    private DepartmentEntity.DataBean getDepartmentById(int departmentId) {
        // Linear search returning the first entry with the id, or null.
        for (DepartmentEntity.DataBean dept : departmentList) {
            if (dept.getId() == departmentId) {
                return dept;
            }
        }
        return null;
    }

    // 根据科室ID获取科室名称
    private String getDepartmentName(int departmentId) {
        for (DepartmentEntity.DataBean dept : departmentList) {
            if (dept.getId() == departmentId) {
                return dept.getName();
            }
        }
        return "全科";
    }


    // 处理用户发送文本消息
    void sendTextMessage(String content) {
        // Null or empty content is ignored silently. A single character such as "痛" shows a toast
        // and leaves the input untouched, because the field is only cleared after acceptance.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (content.length() < 2){
            ToastUtils.showToast(this,"描述至少需要2个字");
            return;
        }

        // 显示用户消息
        addUserMessage(content,1);

        // 保存用户输入的内容
        userTextContent = content;
        binding.etInput.setText("");

        // 显示成员选择列表，等待用户选择
        if (selectedMember == null) {
            showMemberSelectionDialog();
        } else {
            // 直接分析
            analyzeConditionAndRecommendDepartment();
        }
    }

    // 获取二级科室列表
    private void getDepartmentList() {
        // Fetched once at creation. Keyword recommendation and the selection sheet both read
        // departmentList, which is empty until this returns.
        EasyHttp.post("/UserApi/getDepartmentList")
                .execute(new MyCallBack<DepartmentEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("DaozhenActivity", "获取科室列表失败：" + e.getMessage());
                        // 使用默认科室列表
                        createDefaultDepartmentList();
                    }

                    @Override
                    public void onSuccess(DepartmentEntity response) {
                        // Requires isSuccess 1 and a non-empty list; anything else, including an
                        // empty list, falls back to the built-in departments.
                        if (response != null && response.getIsSuccess() == 1 && response.getData() != null && !response.getData().isEmpty()) {
                            departmentList.clear();
                            departmentList.addAll(response.getData());
                        } else {
                            // 接口返回为空时使用默认列表
                            createDefaultDepartmentList();
                        }
                    }
                });
    }
    
    /**
     * 创建默认科室列表
     */
    private void createDefaultDepartmentList() {
        departmentList.clear();
        // Ids follow array order from 1: 全科 1, 内科 2, 皮肤科 6, 眼科 7, 耳鼻喉科 8. These are the ids
        // recommendDepartmentByKeywords picks.
        String[] defaultDepartments = {"全科", "内科", "外科", "儿科", "妇产科", "皮肤科", "眼科", "耳鼻喉科"};
        for (int i = 0; i < defaultDepartments.length; i++) {
            DepartmentEntity.DataBean data = new DepartmentEntity.DataBean();
            data.setId(i + 1);
            data.setName(defaultDepartments[i]);
            data.setStatus(1);
            departmentList.add(data);
        }
    }

    // 获取指定科室下的医生列表
    private void getDoctorList(ChatMessageEntity message) {
        // currentDepartmentId is read when the request is built, so it must be set before this
        // call.
        EasyHttp.post("/UserApi/getDoctorInfoList")
                .params("department_id", currentDepartmentId)
                .execute(new MyCallBack<DoctorListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                    @Override
                    public void onSuccess(DoctorListEntity data) {
                        doctorList = data.getData();
                        // With no message, a new type 997 card is added after the loading delay.
                        // Otherwise the given card gets the new department and doctor JSON and is
                        // redrawn in place.
                        if (message == null){
                            // 转换为JSON并显示医生列表
                            addAssistantMessage(new Gson().toJson(doctorList), 997);
                        }else{
                            message.setDept(currentDept);
                            message.setContent(new Gson().toJson(doctorList));
                            messageAdapter.updateMessage(message);
                        }
                        scrollToBottom();
                    }
                });
    }
    
    // 处理医生文字咨询
    private void handleDoctorTextConsultation(DoctorListEntity.DataBean doctor) {
        // The doctor's user id is stored for findChat, while the separate doctor id goes into the
        // order request.
        selectedDoctorUserId = doctor.getUserId();
        // 立即创建文字咨询入口
        checkUserIsAdmin(doctor.getId() , 1);
    }

    // 处理医生视频咨询
    private void handleDoctorVideoConsultation(DoctorListEntity.DataBean doctor) {
        selectedDoctorUserId = doctor.getUserId();
        // 立即创建视频咨询入口
        checkUserIsAdmin(doctor.getId() , 2);
    }

    public void checkUserIsAdmin(int doctorId,int orderType){
        // Runs only for a logged-in user, and the response's data flag is passed on as isAdmin.
        if (MyApplication.getInstance().isLogin()){
            EasyHttp.post("/UserApi/checkUserIsAdmin")
                    .execute(new MyCallBack<AdminEntity>(this) {
                        @Override
                        public void onSuccess(AdminEntity adminEntity) {
                            createConsultationOrder(doctorId,orderType,adminEntity.getData());
                        }
                    });
        }
    }

    private void createConsultationOrder(int doctorId,int orderType,boolean isAdmin){
        if (!MyApplication.getInstance().isLogin()){
            DialogUtils.showNeedLoginDialog(this,() -> DaozhenActivity.this.openLoginActivity());
            return;
        }
        UserinfoEntity.DataBean userInfo = MyApplication.getInstance().getUserInfo();
        // Users whose profile marks them as a doctor cannot place consultation orders.
        if (userInfo.getIsDoctor() == 1){
            MyToastUtil.showCustomToast(this, "您已认证成为医生，无法使用该服务");
            return;
        }

        // A missing id card number or mobile blocks ordering unless isAdmin is true. "前往" opens
        // identity verification, and cancel does nothing.
        if ((StringUtils.isNullOrEmpty(userInfo.getIdCard()) || StringUtils.isNullOrEmpty(userInfo.getMobile()))&&!isAdmin){
            DialogUtils.showConfirmDialog(this, "温馨提示", "使用在线就诊服务需要先进行绑定手机号和实名认证操作", "取消", "前往",
                    () -> DaozhenActivity.this.openIdentityVerificationActivity(), () -> { });
            return;
        }
        // Stored before the request. findChat later reads the doctor's user id, set when the card
        // was tapped, from the onSuccess below or from the "wxPay" event after payment returns.
        selectedDoctorId = doctorId;
        // 调用创建订单接口
        loadingDialog.show();
        // memberId comes from selectedMember. content is userTextContent, which for a history item
        // includes the appended sex and age.
        EasyHttp.post("/UserApi/makeConsultationOrder")
                .params("doctorId", doctorId)
                .params("orderType", orderType)
                .params("memberId", selectedMember.getId())
                .params("content",userTextContent)
                .execute(new MyCallBack<PayOrderEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The loading dialog is dismissed on both paths before anything else runs.
                        loadingDialog.dismiss();
                        MyToastUtil.showCustomToast(DaozhenActivity.this, e.getMessage()+"");
                    }

                    @Override
                    public void onSuccess(PayOrderEntity data) {
                        loadingDialog.dismiss();
                        if (data != null && data.getData() != null) {
                            // 需要支付则拉起微信支付，否则直接进入对话
                            if (data.getData().isNeedPay()){
                                openWXAppToPay(data);
                            }else{
                                findChat();
                            }
                        } else {
                            MyToastUtil.showCustomToast(DaozhenActivity.this, "创建订单失败");
                        }
                    }
                });
    }

    private void openWXAppToPay(PayOrderEntity data){
        // Every field except packageValue comes from the server's payInfo; packageValue is the
        // fixed "Sign=WXPay" that WeChat app payment expects. sendReq only launches WeChat, and
        // the result returns later as a "wxPay" event.
        PayReq request = new PayReq();
        request.appId = data.getData().getPayInfo().getAppid();
        request.partnerId = data.getData().getPayInfo().getPartnerid();
        request.prepayId = data.getData().getPayInfo().getPrepayid();
        request.nonceStr = data.getData().getPayInfo().getNoncestr();
        request.timeStamp = data.getData().getPayInfo().getTimestamp();
        request.packageValue = "Sign=WXPay";
        request.sign = data.getData().getPayInfo().getSign();
        MyApplication.getInstance().getApi().sendReq(request);
    }

    void openLoginActivity(){
        LoginActivity.start(DaozhenActivity.this);
    }

    void openIdentityVerificationActivity(){
        IdentityVerificationActivity.start(DaozhenActivity.this);
    }

    void handlePayResultCode(String code) {
        // Only "1" continues to the chat. "2" and "3" show a toast, and any other code is ignored.
        switch (code) {
            case "1": // 支付成功
                findChat();
                break;
            case "2": // 支付失败
                MyToastUtil.showCustomToast(this, "支付失败");
                break;
            case "3": // 取消支付
                MyToastUtil.showCustomToast(this, "您取消了支付");
                break;
        }
    }

    private void findChat() {
        // On success, ChatActivity opens with the returned chat id and this screen finishes,
        // discarding the triage state.
        EasyHttp.post("/UserApi/findChat")
                .params("toUserId", selectedDoctorUserId)
                .execute(new MyCallBack<ChatInfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(DaozhenActivity.this, "创建聊天失败");
                    }

                    @Override
                    public void onSuccess(ChatInfoEntity data) {
                        if (data != null && data.getData() != null) {
                            // 跳转到对话页面
                            ChatActivity.start(DaozhenActivity.this, data.getData().getId());
                            finish();
                        } else {
                            MyToastUtil.showCustomToast(DaozhenActivity.this, "创建聊天失败");
                        }
                    }
                });
    }

    // 获取用户家庭成员列表
    private void getMemberList() {
        // Success here is code 200 rather than isSuccess. A failure or an empty list leaves
        // memberList as it was, which is empty at first, so history items find no member.
        EasyHttp.post("/UserApi/getMemberList")
                .execute(new MyCallBack<MemberListBean>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("DaozhenActivity", "获取成员列表失败：" + e.getMessage());
                    }
                    @Override
                    public void onSuccess(MemberListBean response) {
                        if (response != null && response.getCode() == 200 && response.getData() != null && !response.getData().isEmpty()) {
                            memberList.clear();
                            memberList.addAll(response.getData());
                        }
                    }
                });
    }

    // 显示成员选择列表
    private void showMemberSelectionDialog() {
        // A new dialog is built on each call and replaces switchMemberDialog, which
        // onActivityResult refreshes.
        addAssistantMessage("请问您想为哪位成员咨询？", 1);
        switchMemberDialog = new DialogSwitchMember(this,2, new MemberSwitchCallBack() {
            @Override
            public void onAddMember(DialogSwitchMember self) {
                Intent intent = new Intent(DaozhenActivity.this, AddMemberActivity.class);
                // Request code 1001 ties the add-member screen to the refresh in onActivityResult.
                startActivityForResult(intent, 1001); // 1001为请求码
            }

            @Override
            public void onMemberSwitchSuccess(int type, MemberBean memberData) {
                selectedMember = memberData;
                // Echoes the choice as a user message: a female member aged 30 appears as the name
                // followed by "女 30岁". Sex 1 gives 男, and any other value gives 女.
                addUserMessage(memberData.getName()+" "+(memberData.getSex() ==1 ?"男":"女")+" "+memberData.getAge()+"岁",1);
                analyzeConditionAndRecommendDepartment();
            }

            @Override
            public void onCancel() {

            }
        });
        // Waits 1500 ms so the question added just above, which appears after its own 1000 ms
        // loading delay, is already on screen before the dialog opens; not if the screen was left.
        binding.rvChatMessages.postDelayed(() -> { if (!isFinishing() && !isDestroyed()) switchMemberDialog.show(); },1500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data from the add-member screen refreshes the list in the most
        // recent dialog.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            if (switchMemberDialog != null) {
                switchMemberDialog.updateMemberList();
            }
        }
    }

    // 获取快捷回复列表
    private void getSicknessDepartmentList() {
        EasyHttp.post("/UserApi/getSicknessDepartmentList")
                .execute(new MyCallBack<QuickReplyEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(QuickReplyEntity response) {
                        try {
                            // Requires isSuccess 1 and non-null data. An empty but non-null list
                            // still adds a 998 entry whose content is [].
                            if (response != null && response.getIsSuccess() == 1 && response.getData() != null) {
                                quickReplyList.clear();
                                quickReplyList.addAll(response.getData());

                                // 创建特殊消息显示快捷回复
                                ChatMessageEntity msg = new ChatMessageEntity();
                                // The quick-reply card is a type 998 entry holding the list as
                                // JSON; no sender, time or direction is set on it.
                                msg.setType(998);
                                msg.setContent(new Gson().toJson(quickReplyList));
                                messageAdapter.addMessage(msg);
                                scrollToBottom();
                            }
                        } catch (Exception e) {
                            // Parsing or display failures are only logged, and no quick-reply card
                            // is added.
                            Log.e("DaozhenActivity", "解析快捷回复数据失败: " + e.getMessage());
                        }
                    }
                });
    }

    /**
     * 显示问诊记录对话框
     */
    void showHistoryDialog() {
        // A new sheet is built on each open, and picking an item runs onHistoryItemSelected.
        ConsultationHistoryBottomSheet sheet = new ConsultationHistoryBottomSheet(this);
        sheet.setOnItemClickListener((item, position) -> onHistoryItemSelected(item, position));
        sheet.show();
    }

    /**
     * 处理历史问诊记录点击
     */
    void onHistoryItemSelected(ConsultationHistoryEntity.DataBean item, int position) {
        // Looks the record's member up in memberList. When no id matches, selectedMember keeps its
        // previous value, which is null on first use.
        int currentMemberId = item.getMemberId();
        Log.e("DaozhenActivity","点击了历史问诊记录："+item.getContent()+", "+currentMemberId);
        for (MemberBean data : memberList) {
            Log.e("DaozhenActivity","memberId: "+data.getId()+", "+data.getName());
            if (data.getId() == currentMemberId){
                selectedMember = data;
                break;
            }
        }

        // 保存用户输入的文本内容
        userTextContent = item.getContent();

        if (selectedMember != null){
            // With a member found, content "头痛" for a male member aged 30 becomes "头痛 男 30岁". This
            // combined text is shown, matched for keywords and sent as the order content.
            userTextContent += " "+(selectedMember.getSex() ==1 ?"男":"女")+" "+selectedMember.getAge()+"岁";
        }
        // 发送问诊消息
        addUserMessage(userTextContent, 1);
        binding.etInput.setText("");

        if (selectedMember == null) {
            showMemberSelectionDialog();
        } else {
            // 直接分析
            analyzeConditionAndRecommendDepartment();
        }
    }

    /**
     * 显示加载动画
     */
    private void showLoadingAnimation() {
        // Prevents a second loading entry while one is already shown.
        if (isLoading) return;
        isLoading = true;
        
        // 加载动画布局 - 直接使用三个圆点
        loadingView = LayoutInflater.from(this).inflate(R.layout.item_loading_dots, null);

        // 创建加载消息
        loadingMsg = new ChatMessageEntity();
        loadingMsg.setType(999);
        loadingMsg.setFromMe(false);
        loadingMsg.setContent("loading");
        loadingMsg.setTime(System.currentTimeMillis());
        loadingMsg.setLoadingView(loadingView);
        messageAdapter.addMessage(loadingMsg);
        scrollToBottom();
        
        // 开始动画
        startDotAnimation();
    }

    /**
     * 移除加载动画
     */
    private void removeLoadingAnimation() {
        // Removes the loading entry (type 999) itself, so a message added after it during the
        // delay stays.
        if (!isLoading) return;
        // Cleared first so a pending restartDotAnimationIfLoading stops the loop and a later
        // showLoadingAnimation can run.
        isLoading = false;

        // 移除加载消息
        messageAdapter.removeMessage(loadingMsg);
        
        // 停止动画
        stopDotAnimation();
    }

    /**
     * 开始圆点动画
     */
    private void startDotAnimation() {
        if (loadingView == null) return;
        
        View dot1 = loadingView.findViewById(R.id.dot1);
        View dot2 = loadingView.findViewById(R.id.dot2);
        View dot3 = loadingView.findViewById(R.id.dot3);
        
        // If the layout lacks any of the three dots, no animation runs.
        if (dot1 == null || dot2 == null || dot3 == null) return;
        
        // 开始循环动画
        startDotAnimationLoop(dot1, dot2, dot3);
    }
    
    /**
     * 循环执行圆点动画：三个点依次亮起后减暗，最后一个点减暗后重新开始一轮
     */
    void startDotAnimationLoop(View dot1, View dot2, View dot3) {
        // Dots start brightening at 0, 100 and 200 ms, each rising to full alpha over 300 ms and
        // then dimming to 0.3 over 300 ms. Only the end of dot3's dimming triggers the next round.
        dot1.animate()
                .alpha(1f)
                .setDuration(300)
                .setStartDelay(0)
                .withEndAction(() -> dot1.animate()
                        .alpha(0.3f)
                        .setDuration(300)
                        .start())
                .start();
        dot2.animate()
                .alpha(1f)
                .setDuration(300)
                .setStartDelay(100)
                .withEndAction(() -> dot2.animate()
                        .alpha(0.3f)
                        .setDuration(300)
                        .start())
                .start();
        dot3.animate()
                .alpha(1f)
                .setDuration(300)
                .setStartDelay(200)
                .withEndAction(() -> dot3.animate()
                        .alpha(0.3f)
                        .setDuration(300)
                        .withEndAction(() -> {
                            // 全部减暗完毕后，重新开始一轮
                            restartDotAnimationIfLoading(dot1, dot2, dot3);
                        })
                        .start())
                .start();
    }

    void restartDotAnimationIfLoading(View dot1, View dot2, View dot3) {
        // Checked at the end of each round, so the loop ends once removeLoadingAnimation sets
        // isLoading to false.
        if (isLoading) {
            startDotAnimationLoop(dot1, dot2, dot3);
        }
    }
    
    /**
     * 停止圆点动画
     */
    private void stopDotAnimation() {
        if (loadingView == null) return;
        
        View dot1 = loadingView.findViewById(R.id.dot1);
        View dot2 = loadingView.findViewById(R.id.dot2);
        View dot3 = loadingView.findViewById(R.id.dot3);
        
        if (dot1 != null && dot2 != null && dot3 != null) {
            // A cancelled ViewPropertyAnimator does not run its end actions, so cancelling also
            // stops the chained dim and restart steps.
            dot1.animate().cancel();
            dot2.animate().cancel();
            dot3.animate().cancel();
        }
    }

    /**
     * 启动页面启动方法
     */
    public static void start(Context context) {
        // Starts the screen with no extras; all of its state is built from the user and network
        // data.
        Intent intent = new Intent(context, DaozhenActivity.class);
        context.startActivity(intent);
    }
}
