/*
 * Collects a family member's name, age, sex and avatar, plus optional medical-history answers, and
 * posts them to the server either as a new member or as an edit of an existing one. onCreate reads
 * the intent extras (a member JSON string, an edit flag and a flag for the medical section) into
 * fields. It then builds the avatar grid and tag clouds, pre-fills the form from the JSON, and
 * only after that attaches listeners. The radio and text listeners show or hide the menopause row
 * and the three history detail panels as the user edits. The complete button runs validateInput
 * and then saveMember, which picks the endpoint from isEditMode, adds the medical fields only when
 * showOtherOptions is set, and closes with RESULT_OK when the response reports success.
 */
package com.calnolin.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.adapter.AvatarListAdapter;
import com.calnolin.app.constant.Constants;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.custom.flow.FlowLayout;
import com.calnolin.app.custom.flow.TagAdapter;
import com.calnolin.app.custom.flow.TagFlowLayout;
import com.calnolin.app.databinding.ActivityAddMemberBinding;
import com.calnolin.app.entity.MemberBean;
import com.calnolin.app.entity.BaseEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.Arrays;
import java.util.List;

public class AddMemberActivity extends BaseActivity {

    /**
     * Data-binding object for the layout. It is set at the very start of onCreate and read by
     * every other method, so none of them may run before it.
     */
    private ActivityAddMemberBinding binding;
    /**
     * Fixed-size list over Constants.MEMBER_AVATAR_URLS. Its positions match the adapter's
     * positions, and it is searched by URL to find a stored avatar when editing.
     */
    private List<String> avatarList;
    private AvatarListAdapter avatarAdapter;
    /**
     * Index of the avatar shown in the large preview. It starts at 0, so the first URL is
     * preselected. It is kept in step with the adapter's own selection, but saveMember reads the
     * URL from the adapter, not from this field.
     */
    private int selectedAvatarPosition = 0;
    /**
     * Set to true just before the request is sent and back to false in both callbacks. While it is
     * true, saveMember returns at once, so a double tap cannot post twice.
     */
    private boolean isSaving = false; // 防止重复提交
    /**
     * Both flags come from intent extras in onCreate and default to false. isEditMode picks the
     * save endpoint and the title. showOtherOptions adds the medical-history section to the form,
     * to validation and to the request.
     */
    private boolean isEditMode = false; // 是否为编辑模式
    private boolean showOtherOptions = false; // 是否显示其他选项（病史、过敏、遗传病、肝功肾功）
    private MemberBean member; // 成员信息
    /**
     * Stays 0 when no member JSON was passed, and in edit mode that 0 is still sent as the id
     * parameter.
     */
    private int editMemberId = 0; // 用于编辑的成员ID

    /**
     * Tag labels for the past-illness cloud. A tag click looks up its text by position in this
     * same list, so display order and lookup order are the same. Arrays.asList gives a fixed-size
     * list, so adding or removing entries at runtime throws UnsupportedOperationException.
     */
    private final List<String> historySickTags = Arrays.asList(
            "糖尿病",
            "肝炎",
            "恶性肿瘤",
            "高血压",
            "高尿酸血症",
            "肝病",
            "心血管疾病",
            "支气管哮喘",
            "肾病",
            "高血脂",
            "结核病"
    );

    /**
     * Allergy tag labels, with the same position-based lookup as the list above, used by the
     * allergy cloud and its click listener.
     */
    private final List<String> historyAllergyTags = Arrays.asList(
            "青霉素",
            "普鲁卡因",
            "动物毛发",
            "头孢类抗生素",
            "破伤风抗毒素",
            "鸡蛋",
            "地卡因",
            "磺胺类药物",
            "花粉",
            "坚果面粉",
            "酒精",
            "螨虫"
    );

    /**
     * Genetic-illness tag labels. Some names also appear in the past-illness list, but each list
     * feeds only its own cloud and text field.
     */
    private final List<String> geneticSickTags = Arrays.asList(
            "高血压",
            "过敏性疾病",
            "精神疾病",
            "糖尿病",
            "脑梗",
            "脑出血",
            "癌症",
            "近视",
            "哮喘",
            "癫痫",
            "白癜风",
            "超重",
            "骨质疏松",
            "冠心病"
    );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate and before any of the init calls below, all
        // of which dereference it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_member);
        super.onCreate(savedInstanceState);
        // Null when the caller passed no member extra.
        String memberJson = getIntent().getStringExtra("member");
        try {
            Gson gson = new Gson();
            // Gson returns null for a null JSON string, so add mode leaves member null and
            // editMemberId at 0. A malformed string throws here, which skips the two flag reads
            // below. Both flags then stay false and the screen opens as a plain add form.
            member  =gson.fromJson(memberJson, MemberBean.class);
            isEditMode = getIntent().getBooleanExtra("isEdit", false); // 判断是否是编辑模式
            showOtherOptions = getIntent().getBooleanExtra("showOtherOptions", false); // 判断是否显示其他选项
            if (member  != null){
                editMemberId = member.getId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The order matters. initAvatarList must run before checkEditMode, because fillMemberData
        // looks up the saved avatar in avatarList and avatarAdapter. initListener runs last, so
        // radio checks and age text set while pre-filling do not fire the listeners; that is why
        // fillMemberData calls checkAndShowMenopauseOption itself.
        initAvatarList();
        initSickTags();
        checkEditMode();
        initListener();
    }

    /**
     * Shows the past-illness detail panel only for the 'has' option. Any other choice hides the
     * panel and empties its text, so saveMember then sends an empty historySick.
     */
    void onSickChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbHasHistorySick) {
            binding.llHistorySickDetail.setVisibility(View.VISIBLE);
        } else {
            binding.llHistorySickDetail.setVisibility(View.GONE);
            binding.etHistorySick.setText("");
        }
    }

    /**
     * Same show-or-clear rule as onSickChecked, applied to the allergy panel and its text field.
     */
    void onAllergyChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbHasHistoryAllergy) {
            binding.llHistoryAllergyDetail.setVisibility(View.VISIBLE);
        } else {
            binding.llHistoryAllergyDetail.setVisibility(View.GONE);
            binding.etHistoryAllergy.setText("");
        }
    }

    /**
     * Same show-or-clear rule, applied to the genetic-illness panel and its text field.
     */
    void onGeneticSickChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbHasGeneticSick) {
            binding.llGeneticSickDetail.setVisibility(View.VISIBLE);
        } else {
            binding.llGeneticSickDetail.setVisibility(View.GONE);
            binding.etGeneticSick.setText("");
        }
    }

    /**
     * Builds a four-column avatar grid from the constant URL array and loads the preselected entry
     * into the large preview. The get(selectedAvatarPosition) call needs at least one URL in
     * Constants.MEMBER_AVATAR_URLS, otherwise it throws IndexOutOfBoundsException.
     */
    private void initAvatarList() {
        // 获取头像URL数组（使用Constants中的常量）
        avatarList = Arrays.asList(Constants.MEMBER_AVATAR_URLS);

        // 设置GridLayoutManager，一行四列
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.rvAvatarList.setLayoutManager(layoutManager);

        // 初始化适配器
        avatarAdapter = new AvatarListAdapter(this, avatarList);
        binding.rvAvatarList.setAdapter(avatarAdapter);

        // 设置头像点击监听，并选中默认头像
        avatarAdapter.setOnAvatarClickListener(this::onAvatarSelected);
        // The adapter starts at the default position here. fillMemberData may later move it to the
        // member's stored avatar.
        avatarAdapter.setSelectedPosition(selectedAvatarPosition);

        // 设置当前选中头像的大图
        Glide.with(this)
                .load(avatarList.get(selectedAvatarPosition))
                .into(binding.ivCurrentAvatar);
    }

    /**
     * Registers every interactive listener. It is called last in onCreate so that pre-filled
     * values do not trigger any of them.
     */
    private void initListener() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        
        // 性别选择监听器
        binding.rgGender.setOnCheckedChangeListener(this::onGenderChecked);
        
        // 年龄输入监听器
        binding.etMemberAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            // Only the after-change hook does work, re-evaluating the menopause row on each edit.
            // For a female member, typing 4 then 5 keeps the row hidden at "4" and shows it at
            // "45".
            @Override
            public void afterTextChanged(Editable s) {
                checkAndShowMenopauseOption();
            }
        });
        // 过往病史选择监听器
        binding.rgHistorySick.setOnCheckedChangeListener(this::onSickChecked);
        // 过敏史选择监听器
        binding.rgHistoryAllergy.setOnCheckedChangeListener(this::onAllergyChecked);
        // 遗传史选择监听器
        binding.rgGeneticSick.setOnCheckedChangeListener(this::onGeneticSickChecked);
        //保存监听器
        binding.btnComplete.setOnClickListener(this::onCompleteClick);
    }

    /**
     * Avatar click callback from the adapter. It stores the position, loads the given URL into the
     * preview and moves the adapter's highlight, so the grid, the preview and the field stay in
     * agreement.
     */
    void onAvatarSelected(int position, String avatarUrl) {
        selectedAvatarPosition = position;
        Glide.with(this)
                .load(avatarUrl)
                .into(binding.ivCurrentAvatar);
        // 更新适配器选中状态，让选中头像边框高亮
        avatarAdapter.setSelectedPosition(position);
    }
    
    /**
     * Closes without calling setResult, so the caller receives the default canceled result.
     */
    void onBackClick(View view) {
        finish();
    }
    
    /**
     * Gender changes go through the same check as age edits, because the menopause row depends on
     * both.
     */
    void onGenderChecked(RadioGroup group, int checkedId) {
        checkAndShowMenopauseOption();
    }
    
    /**
     * 检查并显示绝经状态选项
     */
    private void checkAndShowMenopauseOption() {
        // Shows the menopause row and its divider only when female is checked and the trimmed age
        // parses to at least 45. Female with "50" shows it. "44", empty text, non-numeric text
        // such as "4a", or a number too large for int (which throws NumberFormatException) all
        // hide it. Hiding does not reset the menopause radios; saveMember ignores them unless the
        // same condition holds.
        String ageStr = binding.etMemberAge.getText().toString().trim();
        boolean isFemale = binding.rbFemale.isChecked();
        
        if (!TextUtils.isEmpty(ageStr)) {
            try {
                int age = Integer.parseInt(ageStr);
                if (age >= 45 && isFemale) {
                    binding.llMenopause.setVisibility(View.VISIBLE);
                    binding.menopauseLine.setVisibility(View.VISIBLE);
                } else {
                    binding.llMenopause.setVisibility(View.GONE);
                    binding.menopauseLine.setVisibility(View.GONE);
                }
            } catch (NumberFormatException e) {
                binding.llMenopause.setVisibility(View.GONE);
                binding.menopauseLine.setVisibility(View.GONE);
            }
        } else {
            binding.llMenopause.setVisibility(View.GONE);
            binding.menopauseLine.setVisibility(View.GONE);
        }
    }
    
    /**
     * Nothing is sent unless every check in validateInput passes, and each failure shows its own
     * toast.
     */
    void onCompleteClick(View view) {
        // 验证输入
        if (validateInput()) {
            saveMember();
        }
    }
    
    /**
     * 保存成员信息到服务器
     */
    private void saveMember() {
        // Guard against a second request while one is in flight. The flag is cleared only in the
        // callbacks below.
        if (isSaving) {
            return;
        }
        
        String name = binding.etMemberName.getText().toString().trim();
        String ageStr = binding.etMemberAge.getText().toString().trim();
        
        // 1=男 0=女
        int sex;
        // Male maps to 1. Every other state, including neither button checked, maps to 0.
        if (binding.rbMale.isChecked()) {
            sex = 1;
        } else {
            sex = 0;
        }
        
        // 0=否 1=是（只有女性且年龄大于等于45岁才需要绝经状态）
        int isMenopause = 0;
        // isMenopause repeats the visibility rule of checkAndShowMenopauseOption, so the radio is
        // read only when its row could be visible. Female, age "60", menopause checked gives 1;
        // female aged "30", or any male, gives 0 whatever the radio says. By this point the age
        // has already passed validateInput as an int, so the catch only keeps the default.
        if (sex == 0) { // 女性
            try {
                int age = Integer.parseInt(ageStr);
                if (age >= 45) { // 年龄大于等于45岁
                    if (binding.rbMenopause.isChecked()) {
                        isMenopause = 1;
                    } else {
                        isMenopause = 0;
                    }
                }
            } catch (NumberFormatException e) {
                // 年龄解析失败，默认为0
                isMenopause = 0;
            }
        }
        
        // 获取头像URL（如果未选择，使用空字符串）
        String headIco = avatarAdapter.getSelectedAvatar();
        // The adapter owns the selection. An empty string is sent instead of null so the headIco
        // parameter is always present.
        if (headIco == null) {
            headIco = "";
        }
        
        // 防止重复提交
        isSaving = true;
        // The button is disabled and relabelled before the request starts. Both callbacks restore
        // it, so a failed save can be retried.
        binding.btnComplete.setEnabled(false);
        binding.btnComplete.setText("保存中...");
        
        // 根据是否为编辑模式选择不同的接口
        com.zhouyou.http.request.PostRequest request;
        // Edit mode posts to the save endpoint with the member id; add mode posts to the add
        // endpoint with no id. The remaining parameters are the same for both.
        if (isEditMode) {
            // 编辑模式：使用/UserApi/saveMember
            request = com.zhouyou.http.EasyHttp.post("/UserApi/saveMember");
            // 编辑模式需要传递id字段
            request.params("id", editMemberId);
        } else {
            // 新增模式：使用/UserApi/addMember
            request = com.zhouyou.http.EasyHttp.post("/UserApi/addMember");
        }
        
        // 设置请求参数
        request.params("name", name)
                .params("age", ageStr)
                .params("sex", sex)
                .params("headIco", headIco)
                .params("isMenopause", isMenopause);
        
        // 如果 showOtherOptions 为 true，传递其他参数
        if (showOtherOptions) {
            // 获取各项数据
            String hasHistorySick = binding.rbHasHistorySick.isChecked() ? "1" : "0";
            // Each has-flag is "1" only when its 'has' button is checked. The detail text is sent
            // trimmed, as typed, and is empty when choosing 'no' has cleared it.
            String historySick = binding.etHistorySick.getText().toString().trim();
            String hasHistoryAllergy = binding.rbHasHistoryAllergy.isChecked() ? "1" : "0";
            String historyAllergy = binding.etHistoryAllergy.getText().toString().trim();
            String hasGeneticSick = binding.rbHasGeneticSick.isChecked() ? "1" : "0";
            String geneticSick = binding.etGeneticSick.getText().toString().trim();
            // Liver and kidney are coded the opposite way from the three history flags: abnormal
            // sends "0" and anything else sends "1". validateInput has already required one button
            // of each pair, so the else branch means normal.
            String liverStatus = binding.rbLiverAbnormal.isChecked() ? "0" : "1"; // 正常=1，异常=0
            String kidneyStatus = binding.rbKidneyAbnormal.isChecked() ? "0" : "1"; // 正常=1，异常=0
            
            request.params("hasHistorySick", hasHistorySick)
                    .params("historySick", historySick)
                    .params("hasHistoryAllergy", hasHistoryAllergy)
                    .params("historyAllergy", historyAllergy)
                    .params("hasGeneticSick", hasGeneticSick)
                    .params("geneticSick", geneticSick)
                    .params("liverStatus", liverStatus)
                    .params("kidneyStatus", kidneyStatus);
        }
        
        // MyCallBack is given this activity. Both overrides reset isSaving and the button before
        // handling the outcome, so the form is usable again after any reply.
        request.execute(new MyCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                // super.onError runs first for the shared error handling. Then the local state is
                // restored and the exception message is shown in a toast.
                super.onError(e);
                isSaving = false;
                binding.btnComplete.setEnabled(true);
                binding.btnComplete.setText("完成");
                MyToastUtil.showCustomToast(AddMemberActivity.this, "保存失败：" + e.getMessage());
            }
            
            @Override
            public void onSuccess(BaseEntity response) {
                isSaving = false;
                binding.btnComplete.setEnabled(true);
                binding.btnComplete.setText("完成");
                
                // Only getIsSuccess() == 1 counts as success; it sets RESULT_OK for the caller and
                // closes the screen. Any other value keeps the form open and shows the server's
                // message, so the user can change the input and press complete again.
                if (response.getIsSuccess() == 1) {
                    // 保存成功
                    String successMsg = isEditMode ? "保存成功" : "成员添加成功";
                    MyToastUtil.showCustomToast(AddMemberActivity.this, successMsg);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // 保存失败
                    String errorMsg = response.getMsg();
                    MyToastUtil.showCustomToast(AddMemberActivity.this, errorMsg);
                }
            }
        });
    }
    
    /**
     * 验证输入内容
     */
    private boolean validateInput() {
        // Checks run in a fixed order and stop at the first failure, which gets a toast and, for
        // text fields, focus. Age must parse as an int in 1..150: "0", "-3" and "151" fail the
        // range check, and "12a" fails parsing.
        String name = binding.etMemberName.getText().toString().trim();
        String age = binding.etMemberAge.getText().toString().trim();
        
        if (TextUtils.isEmpty(name)) {
            MyToastUtil.showCustomToast(this, "请输入姓名");
            binding.etMemberName.requestFocus();
            return false;
        }
        
        if (TextUtils.isEmpty(age)) {
            MyToastUtil.showCustomToast(this, "请输入年龄");
            binding.etMemberAge.requestFocus();
            return false;
        }
        
        try {
            int ageValue = Integer.parseInt(age);
            if (ageValue <= 0 || ageValue > 150) {
                MyToastUtil.showCustomToast(this, "请输入有效年龄");
                binding.etMemberAge.requestFocus();
                return false;
            }
        } catch (NumberFormatException e) {
            MyToastUtil.showCustomToast(this, "请输入有效年龄");
            binding.etMemberAge.requestFocus();
            return false;
        }
        
        // 如果 showOtherOptions 为 true，验证其他字段
        if (showOtherOptions) {
            // 验证过往病史
            if (!binding.rbHasHistorySick.isChecked() && !binding.rbNoHistorySick.isChecked()) {
                MyToastUtil.showCustomToast(this, "请选择过往病史");
                return false;
            }
            // A 'has' answer also needs non-blank detail text. Because of the trim, a detail made
            // only of spaces fails here. The radio-only failures above set no focus, since there
            // is no text field to focus.
            if (binding.rbHasHistorySick.isChecked() && TextUtils.isEmpty(binding.etHistorySick.getText().toString().trim())) {
                MyToastUtil.showCustomToast(this, "请填写过往病史");
                binding.etHistorySick.requestFocus();
                return false;
            }
            
            // 验证过敏史
            if (!binding.rbHasHistoryAllergy.isChecked() && !binding.rbNoHistoryAllergy.isChecked()) {
                MyToastUtil.showCustomToast(this, "请选择过敏史");
                return false;
            }
            if (binding.rbHasHistoryAllergy.isChecked() && TextUtils.isEmpty(binding.etHistoryAllergy.getText().toString().trim())) {
                MyToastUtil.showCustomToast(this, "请填写过敏史");
                binding.etHistoryAllergy.requestFocus();
                return false;
            }
            
            // 验证遗传病史
            if (!binding.rbHasGeneticSick.isChecked() && !binding.rbNoGeneticSick.isChecked()) {
                MyToastUtil.showCustomToast(this, "请选择遗传病史");
                return false;
            }
            if (binding.rbHasGeneticSick.isChecked() && TextUtils.isEmpty(binding.etGeneticSick.getText().toString().trim())) {
                MyToastUtil.showCustomToast(this, "请填写遗传病史");
                binding.etGeneticSick.requestFocus();
                return false;
            }
            
            // 验证肝功
            if (!binding.rbLiverNormal.isChecked() && !binding.rbLiverAbnormal.isChecked()) {
                MyToastUtil.showCustomToast(this, "请选择肝功");
                return false;
            }
            
            // 验证肾功
            if (!binding.rbKidneyNormal.isChecked() && !binding.rbKidneyAbnormal.isChecked()) {
                MyToastUtil.showCustomToast(this, "请选择肾功");
                return false;
            }
        }
        
        // Reaching here with showOtherOptions set means every medical group has an answer, and
        // saveMember relies on that for its liver and kidney coding.
        return true;
    }

    /**
     * Fills the three tag clouds from their label lists using the same item layout. Each tag click
     * is wired to append its label to the matching detail field. Only the past-illness cloud gets
     * setNoNeedSelect; the other two keep the layout's default.
     */
    private void initSickTags() {
        LayoutInflater inflater = LayoutInflater.from(this);

        // 1. 非单选模式：关闭互斥选择，点击即触发
        binding.rvHistorySickTags.setNoNeedSelect(true);

        // 2. 初始化标签适配器，使用自己的item布局
        binding.rvHistorySickTags.setAdapter(new TagAdapter<String>(historySickTags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // 加载自定义item布局（item_sick_tag.xml的TextView）
                TextView tv = (TextView) inflater.inflate(R.layout.item_sick_tag, parent, false);
                tv.setText(s);
                return tv;
            }
        });

        // 3. 重写点击回调，实现「点击追加内容到EditText」
        binding.rvHistorySickTags.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            // Appends the clicked label after the enumeration comma, without filtering duplicates.
            // With the field holding "糖尿病", clicking 高血压 gives "糖尿病、高血压", and clicking it again
            // adds it a second time. The current text is trimmed first, so spaces the user typed
            // at either end are dropped.
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // 获取点击的标签内容
                String tag = historySickTags.get(position);
                // 获取EditText当前内容（去除首尾空格）
                String currentContent = binding.etHistorySick.getText().toString().trim();

                // 核心逻辑：追加标签到EditText
                if (TextUtils.isEmpty(currentContent)) {
                    // 空内容：直接显示标签
                    binding.etHistorySick.setText(tag);
                } else {
                    // 非空内容：添加顿号+标签，实现任意追加
                    binding.etHistorySick.setText(currentContent + "、" + tag);
                }

                return false;
            }
        });
        
        // 过敏史标签设置
        binding.rvHistoryAllergyTags.setAdapter(new TagAdapter<String>(historyAllergyTags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each getView inflates a new TextView with attachToRoot false, so the view is
                // returned unattached for the parent layout to place.
                TextView tv = (TextView) inflater.inflate(R.layout.item_sick_tag, parent, false);
                tv.setText(s);
                return tv;
            }
        });
        // Same append rule as the past-illness cloud, writing into the allergy field.
        binding.rvHistoryAllergyTags.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String tag = historyAllergyTags.get(position);
                String currentContent = binding.etHistoryAllergy.getText().toString().trim();
                if (TextUtils.isEmpty(currentContent)) {
                    binding.etHistoryAllergy.setText(tag);
                } else {
                    binding.etHistoryAllergy.setText(currentContent + "、" + tag);
                }
                return false;
            }
        });
        
        // 遗传病史标签设置
        binding.rvGeneticSickTags.setAdapter(new TagAdapter<String>(geneticSickTags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) inflater.inflate(R.layout.item_sick_tag, parent, false);
                tv.setText(s);
                return tv;
            }
        });
        // Same append rule, writing into the genetic-illness field.
        binding.rvGeneticSickTags.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String tag = geneticSickTags.get(position);
                String currentContent = binding.etGeneticSick.getText().toString().trim();
                if (TextUtils.isEmpty(currentContent)) {
                    binding.etGeneticSick.setText(tag);
                } else {
                    binding.etGeneticSick.setText(currentContent + "、" + tag);
                }
                return false;
            }
        });
    }

    /**
     * Hides every conditional panel first, then applies the intent modes. The two blocks run in
     * this order, so when both flags are set the showOtherOptions title replaces the edit title.
     * The edit data is still filled in.
     */
    private void checkEditMode() {
        // 初始化时隐藏绝经、过往病史、过敏史、遗传病史的详情和connect线
        binding.llMenopause.setVisibility(View.GONE);
        binding.menopauseLine.setVisibility(View.GONE);
        binding.llHistorySickDetail.setVisibility(View.GONE);
        binding.llHistoryAllergyDetail.setVisibility(View.GONE);
        binding.llGeneticSickDetail.setVisibility(View.GONE);
        
        Intent intent = getIntent();
        // 如果是编辑模式，设置标题并填充数据
        if (isEditMode) {
            binding.tvTitle.setText("编辑成员");

            // 使用直接传递的成员数据
                fillMemberData(intent);

        }
        
        // 如果需要显示其他选项，设置标题并显示相应UI
        if (showOtherOptions) {
            binding.tvTitle.setText("确认患者信息");
            // 隐藏头像选择区域
            binding.clAvatarSelect.setVisibility(View.GONE);
            // 显示其他选项区域
            binding.llOtherRadio.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 填充成员数据（从JSON字符串解析）
     * @param intent Intent对象
     */
    private void fillMemberData(Intent intent) {
        // 读取成员JSON字符串
        String member = intent.getStringExtra("member");
        // Parses the member extra a second time, separately from the member field set in onCreate,
        // and copies its values into the form. Missing or empty JSON leaves the form blank. An
        // exception anywhere in the block is logged and stops the fill, so fields after the
        // failing step keep their defaults.
        if (member != null && !member.isEmpty()) {
            try {
                // 使用Gson将JSON字符串转换为MemberBean对象
                Gson gson = new Gson();
                MemberBean memberBean = gson.fromJson(member, MemberBean.class);

                // 填充姓名
                if (memberBean.getName() != null) {
                    binding.etMemberName.setText(memberBean.getName());
                }

                // 填充年龄
                if (memberBean.getAge() > 0) {
                    // An age of 0 or below is treated as unset and leaves the age field empty,
                    // which validateInput would then reject.
                    binding.etMemberAge.setText(String.valueOf(memberBean.getAge()));
                }

                // 填充性别（0=女 1=男）
                if (memberBean.getSex() == 0) {
                    // Sex 0 checks female; every other value, not only 1, checks male.
                    binding.rbFemale.setChecked(true);
                } else {
                    binding.rbMale.setChecked(true);
                }

                // 填充头像
                String headIco = memberBean.getHeadIco();
                // The stored URL must equal one list entry exactly. With no match, the default
                // selection from initAvatarList is kept.
                if (headIco != null && !headIco.isEmpty()) {
                    for (int i = 0; i < avatarList.size(); i++) {
                        if (headIco.equals(avatarList.get(i))) {
                            selectedAvatarPosition = i;
                            avatarAdapter.setSelectedPosition(i);
                            Glide.with(this)
                                    .load(avatarList.get(i))
                                    .into(binding.ivCurrentAvatar);
                            break;
                        }
                    }
                }

                // 填充绝经状态（0=否 1=是）
                if (memberBean.getIsMenopause() == 1) {
                    // Any value other than 1 checks the 'no' button, so after this step one
                    // menopause button is checked even for members whose row stays hidden.
                    binding.rbMenopause.setChecked(true);
                } else {
                    binding.rbNoMenopause.setChecked(true);
                }

                // 检查是否需要显示绝经选项
                checkAndShowMenopauseOption();

                // 填充其他选项数据（病史、过敏、遗传病、肝功肾功）
                fillOtherOptionsData(memberBean);

            } catch (Exception e) {
                // The failure is logged and swallowed. The screen stays open with whatever was
                // filled so far.
                e.printStackTrace();
                Log.e("AddMemberActivity", "解析成员JSON数据失败: " + e.getMessage());
            }
        }
    }

    /**
     * 填充其他选项数据（病史、过敏、遗传病、肝功肾功）- 传递 MemberBean 对象
     * @param memberBean MemberBean 对象
     */
    private void fillOtherOptionsData(MemberBean memberBean) {
        // 填充过往病史（hasHistorySick: 1=有 0=无 null=未设置）
        String hasHistorySick = memberBean.getHasHistorySick();
        // Each has-flag is read as three states. Null or the literal text "null" means unset: both
        // buttons stay unchecked and the panel is hidden. "0" checks 'no', and any other string,
        // such as "1", checks 'has' and shows the panel. Visibility is set directly because the
        // radio listeners are not attached yet when this runs.
        if (hasHistorySick != null && !hasHistorySick.equals("null")) {
            if ("0".equals(hasHistorySick)) {
                binding.rbNoHistorySick.setChecked(true);
                binding.llHistorySickDetail.setVisibility(View.GONE);
            } else {
                binding.rbHasHistorySick.setChecked(true);
                binding.llHistorySickDetail.setVisibility(View.VISIBLE);
            }
        } else {
            // 如果没有设置，默认隐藏详情
            binding.llHistorySickDetail.setVisibility(View.GONE);
        }

        String historySick = memberBean.getHistorySick();
        // Detail text is copied only when it has content. Null, the text "null" and empty strings
        // are skipped, so the field keeps its empty default.
        if (historySick != null && !historySick.equals("null") && !historySick.isEmpty()) {
            binding.etHistorySick.setText(historySick);
        }

        // 填充过敏史（hasHistoryAllergy: 1=有 0=无 null=未设置）
        String hasHistoryAllergy = memberBean.getHasHistoryAllergy();
        if (hasHistoryAllergy != null && !hasHistoryAllergy.equals("null")) {
            if ("0".equals(hasHistoryAllergy)) {
                binding.rbNoHistoryAllergy.setChecked(true);
                binding.llHistoryAllergyDetail.setVisibility(View.GONE);
            } else {
                binding.rbHasHistoryAllergy.setChecked(true);
                binding.llHistoryAllergyDetail.setVisibility(View.VISIBLE);
            }
        } else {
            // 如果没有设置，默认隐藏详情
            binding.llHistoryAllergyDetail.setVisibility(View.GONE);
        }

        String historyAllergy = memberBean.getHistoryAllergy();
        if (historyAllergy != null && !historyAllergy.equals("null") && !historyAllergy.isEmpty()) {
            binding.etHistoryAllergy.setText(historyAllergy);
        }

        // 填充遗传病史（hasGeneticSick: 1=有 0=无 null=未设置）
        String hasGeneticSick = memberBean.getHasGeneticSick();
        if (hasGeneticSick != null && !hasGeneticSick.equals("null")) {
            if ("0".equals(hasGeneticSick)) {
                binding.rbNoGeneticSick.setChecked(true);
                binding.llGeneticSickDetail.setVisibility(View.GONE);
            } else {
                binding.rbHasGeneticSick.setChecked(true);
                binding.llGeneticSickDetail.setVisibility(View.VISIBLE);
            }
        } else {
            // 如果没有设置，默认隐藏详情
            binding.llGeneticSickDetail.setVisibility(View.GONE);
        }

        String geneticSick = memberBean.getGeneticSick();
        if (geneticSick != null && !geneticSick.equals("null") && !geneticSick.isEmpty()) {
            binding.etGeneticSick.setText(geneticSick);
        }

        // 填充肝功状态（liverStatus: 1=正常 0=异常 null=未设置）
        String liverStatus = memberBean.getLiverStatus();
        // Liver and kidney are coded inversely to the history flags: "0" checks abnormal and any
        // other non-null value checks normal. When unset, neither button is checked, so
        // validateInput asks for a choice before saving.
        if (liverStatus != null && !liverStatus.equals("null")) {
            if ("0".equals(liverStatus)) {
                binding.rbLiverAbnormal.setChecked(true);
            } else {
                binding.rbLiverNormal.setChecked(true);
            }
        }

        // 填充肾功状态（kidneyStatus: 1=正常 0=异常 null=未设置）
        String kidneyStatus = memberBean.getKidneyStatus();
        if (kidneyStatus != null && !kidneyStatus.equals("null")) {
            if ("0".equals(kidneyStatus)) {
                binding.rbKidneyAbnormal.setChecked(true);
            } else {
                binding.rbKidneyNormal.setChecked(true);
            }
        }
    }

    /**
     * 填充其他选项数据（病史、过敏、遗传病、肝功肾功）- 从Intent的extra读取
     * @param intent Intent对象
     */
    private void fillOtherOptionsData(Intent intent) {
        // 填充过往病史
        String hasHistorySick = intent.getStringExtra("hasHistorySick");
        // Counterpart of the MemberBean overload that reads individual string extras, with the
        // same three-state rules. The flags use the bare key names, while the detail texts come
        // from keys prefixed with member, such as memberHistorySick.
        if (hasHistorySick != null && !hasHistorySick.equals("null")) {
            if ("0".equals(hasHistorySick)) {
                binding.rbNoHistorySick.setChecked(true);
                binding.llHistorySickDetail.setVisibility(View.GONE);
            } else {
                binding.rbHasHistorySick.setChecked(true);
                binding.llHistorySickDetail.setVisibility(View.VISIBLE);
            }
        } else {
            // 如果没有设置，默认隐藏详情
            binding.llHistorySickDetail.setVisibility(View.GONE);
        }

        String historySick = intent.getStringExtra("memberHistorySick");
        if (historySick != null && !historySick.equals("null") && !historySick.isEmpty()) {
            binding.etHistorySick.setText(historySick);
        }

        // 填充过敏史
        String hasHistoryAllergy = intent.getStringExtra("hasHistoryAllergy");
        if (hasHistoryAllergy != null && !hasHistoryAllergy.equals("null")) {
            if ("0".equals(hasHistoryAllergy)) {
                binding.rbNoHistoryAllergy.setChecked(true);
                binding.llHistoryAllergyDetail.setVisibility(View.GONE);
            } else {
                binding.rbHasHistoryAllergy.setChecked(true);
                binding.llHistoryAllergyDetail.setVisibility(View.VISIBLE);
            }
        } else {
            // 如果没有设置，默认隐藏详情
            binding.llHistoryAllergyDetail.setVisibility(View.GONE);
        }

        String historyAllergy = intent.getStringExtra("memberHistoryAllergy");
        if (historyAllergy != null && !historyAllergy.equals("null") && !historyAllergy.isEmpty()) {
            binding.etHistoryAllergy.setText(historyAllergy);
        }

        // 填充遗传病史
        String hasGeneticSick = intent.getStringExtra("hasGeneticSick");
        if (hasGeneticSick != null && !hasGeneticSick.equals("null")) {
            if ("0".equals(hasGeneticSick)) {
                binding.rbNoGeneticSick.setChecked(true);
                binding.llGeneticSickDetail.setVisibility(View.GONE);
            } else {
                binding.rbHasGeneticSick.setChecked(true);
                binding.llGeneticSickDetail.setVisibility(View.VISIBLE);
            }
        } else {
            // 如果没有设置，默认隐藏详情
            binding.llGeneticSickDetail.setVisibility(View.GONE);
        }

        String geneticSick = intent.getStringExtra("memberGeneticSick");
        if (geneticSick != null && !geneticSick.equals("null") && !geneticSick.isEmpty()) {
            binding.etGeneticSick.setText(geneticSick);
        }

        // 填充肝功状态
        String liverStatus = intent.getStringExtra("liverStatus");
        // Same inverse coding as the MemberBean overload: "0" means abnormal.
        if (liverStatus != null && !liverStatus.equals("null")) {
            if ("0".equals(liverStatus)) {
                binding.rbLiverAbnormal.setChecked(true);
            } else {
                binding.rbLiverNormal.setChecked(true);
            }
        }

        // 填充肾功状态
        String kidneyStatus = intent.getStringExtra("kidneyStatus");
        if (kidneyStatus != null && !kidneyStatus.equals("null")) {
            if ("0".equals(kidneyStatus)) {
                binding.rbKidneyAbnormal.setChecked(true);
            } else {
                binding.rbKidneyNormal.setChecked(true);
            }
        }
    }
}
