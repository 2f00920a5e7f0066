/*
 * A screen for writing a text post or reply of up to 140 characters with up to nine images, run in
 * one of four modes chosen by intent extras: new circle post, edit post, reply, or edit reply. The
 * static start methods pack the extras. onCreate builds the views and listeners, then initPageMode
 * reads the extras, sets the labels, fills in existing content and loads the circle type list.
 * Picked or captured images go into the adapter, and each one is uploaded to OSS on its own.
 * publishPost checks the input and sends one of four POST requests with the image URLs from
 * extractImageUrls, then posts LiveEventBus refresh events and closes on success.
 */
package com.calnolin.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.adapter.GridSpacingItemDecoration;
import com.calnolin.app.adapter.ImageSelectorAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.custom.TopDialogFragment;
import com.calnolin.app.databinding.ActivityAddPostBinding;
import com.calnolin.app.entity.BbsTypeEntity;
import com.calnolin.app.entity.ImageItem;
import com.calnolin.app.entity.QuanziCommentEntity;
import com.calnolin.app.entity.QuanziListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.AliyunOSSUploader;
import com.calnolin.app.util.DialogUtils;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.PictrueGlideEngine;
import com.calnolin.app.util.StringToListUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionRecord;

public class AddPostActivity extends BaseActivity {

    /**
     * Set once in onCreate. Every handler, including the network and upload callbacks, reads and
     * writes the views through it.
     */
    private ActivityAddPostBinding binding;
    /**
     * Holds the grid's image items and their upload state; the image count and upload status
     * updates are read from and sent to it.
     */
    ImageSelectorAdapter imageAdapter;
    
    // 页面模式
    private int pageMode = 0; // 0发布动态到圈子；1编辑动态到圈子；2写回复；3编辑评论
    /**
     * Filled from the "bbsId" extra in reply and edit-reply modes, and from the parsed post's id
     * in edit-post mode. It is sent as "id" to saveBbs and as "bbsId" to the two comment
     * endpoints.
     */
    private int bbsId = 0; // 要回复或编辑的帖子ID
    /**
     * Set only in mode 3 from the parsed comment JSON and sent as "id" to saveBbsComment; it stays
     * 0 in every other mode.
     */
    private int commentId = 0; // 编辑评论时的评论ID
    
    // 圈子类型数据
    private List<BbsTypeEntity.DataBean> bbsTypeList;
    
    /**
     * Written from the "selectedTypeId" extra, from the edited post's typeId, by the first-type
     * default in getBbsTypeList, or by a wheel confirmation. publishPost refuses mode 0 while it
     * is still 0.
     */
    private int selectedTypeId = 0; // 选中的类型ID，0表示未选择

    // 图片选择_start
    private List<ImageItem> selectedImages = new ArrayList<>();
    /**
     * Nothing in this class adds to this list, so every request serialises it with Gson as an
     * empty JSON array "[]".
     */
    private List<String> videos = new ArrayList<>();

    /**
     * Kept in a field so the asynchronous permission callbacks can dismiss the explanation dialog
     * they did not create.
     */
    private TopDialogFragment topDialogFragment;
    /**
     * Four-column grid created in initView for the image RecyclerView.
     */
    private GridLayoutManager imageLayoutManager;
    /**
     * Spacing decoration for the image grid, built from the dp_10 dimension and the same span
     * count as the layout manager.
     */
    private GridSpacingItemDecoration itemDecoration;
    // 图片选择_end

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class must finish its setup before the data-binding layout is inflated and
        // stored in binding.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_post);

        // initView must run first: initPageMode may call loadImagesForEdit, which uses
        // imageAdapter, and getBbsTypeList, whose callback clears bbsTypeList, and both are
        // created in initView.
        initView();
        initPageMode();
    }


    private void initPageMode() {
        // With no "pageMode" extra the value is 0, so the plain start methods open new-post mode.
        pageMode = getIntent().getIntExtra("pageMode", 0);
        bbsId = getIntent().getIntExtra("bbsId", 0);
        String bbsUserName = getIntent().getStringExtra("bbsUserName");
        // This local shadows the field. Only a positive extra overwrites the field, so a missing
        // or zero extra leaves no type preselected.
        int selectedTypeId = getIntent().getIntExtra("selectedTypeId", 0);
        if (selectedTypeId > 0) {
            this.selectedTypeId = selectedTypeId;
        }
        
        // Each case sets the title, the source label and the publish button text. Only modes 0 and
        // 1 load the circle type list, and only modes 1 and 3 fill in existing content.
        switch (pageMode) {
            case 0: // 发布动态到圈子
                binding.tvTitle.setText("发布动态");
                binding.tvFrom.setText("发布到圈子");
                binding.btnPublish.setText("发布");
                // 加载圈子类型
                getBbsTypeList();
                break;
                
            case 1: // 编辑动态到圈子
                binding.tvTitle.setText("编辑动态");
                binding.tvFrom.setText("发布到圈子");
                binding.btnPublish.setText("保存");
                // 获取传递的数据并预填充
                try {
                    // Gson returns null for a null string, so a missing "editData" extra leaves
                    // editData null and skips the prefill without an exception.
                    String editJson = getIntent().getStringExtra("editData");
                    QuanziListEntity.DataBean editData = new Gson().fromJson(editJson, QuanziListEntity.DataBean.class);
                    if (editData != null) {
                        bbsId = editData.getId();
                        // The post's own typeId replaces any "selectedTypeId" extra, so
                        // getBbsTypeList shows that post's circle.
                        this.selectedTypeId = editData.getTypeId();
                        binding.etContent.setText(editData.getContent());
                        
                        Log.d("editData", String.valueOf(editData.getImgs()));
                        // 处理图片数据
                        if (editData.getImgs() != null && !editData.getImgs().equals("[]")) {
                            List<String> imageList = StringToListUtil.convertStringToList(editData.getImgs());
                            Log.e("editData",imageList.toString());
                            if (!imageList.isEmpty()) {
                                // Replaces the grid contents with the stored image URLs and marks
                                // them as already uploaded.
                                loadImagesForEdit(imageList);
                            }
                        }
                    }
                    
                    // 编辑模式下也要加载圈子类型列表
                    getBbsTypeList();
                } catch (Exception e) {
                    // Malformed JSON throws before getBbsTypeList is reached, so the type list
                    // also stays empty and the circle dialog will not open.
                    e.printStackTrace();
                }
                break;
                
            case 2: // 写回复
                binding.tvTitle.setText("写回复");
                binding.tvFrom.setText("回复");
                // The post author's name from the extra takes the place of the circle name in
                // reply modes.
                binding.tvSelectedCircle.setText(bbsUserName);
                binding.btnPublish.setText("发布");
                // 隐藏圈子选择器
                binding.ivSelectType.setVisibility(View.GONE);
                break;
                
            case 3: // 编辑评论
                binding.tvTitle.setText("编辑回复");
                binding.tvFrom.setText("回复");
                binding.tvSelectedCircle.setText(bbsUserName);
                binding.btnPublish.setText("保存");
                // 隐藏圈子选择器
                binding.ivSelectType.setVisibility(View.GONE);
                // 获取传递的评论数据
                bbsId = getIntent().getIntExtra("bbsId", 0);
                String commentJson = getIntent().getStringExtra("editCommentData");
                // In edit-reply mode the content and images are filled in only when the comment
                // JSON extra is present; otherwise the form opens empty.
                if (commentJson != null) {
                    try {
                        QuanziCommentEntity.DataBean commentData = new Gson().fromJson(commentJson, QuanziCommentEntity.DataBean.class);
                        if (commentData != null) {
                            // Keeps the comment id so saveBbsComment can target this comment;
                            // bbsId comes from the extra read above.
                            commentId = commentData.getId();
                            binding.etContent.setText(commentData.getContent());
                            // 处理图片数据
                            if (commentData.getImgs() != null && !commentData.getImgs().equals("[]")) {
                                List<String> imageList = StringToListUtil.convertStringToList(commentData.getImgs());
                                if (!imageList.isEmpty()) {
                                    loadImagesForEdit(imageList);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // On a parse failure the form stays empty but the mode-3 labels remain,
                        // and saving sends commentId 0.
                        e.printStackTrace();
                    }
                }
                break;
        }

    }

    private void initView() {
        //初始化图片选择相关内容
        bbsTypeList = new ArrayList<>();
        // Replaces the list created by the field initializer, so the adapter receives this
        // instance together with its placeholder entry.
        selectedImages = new ArrayList<>();

        // 添加一个占位项用于显示添加按钮
        selectedImages.add(new ImageItem());

        // Four images per row; getDimension returns dp_10 in pixels, truncated to an int for the
        // decoration.
        int spanCount = 4;
        int spacing = (int) getResources().getDimension(R.dimen.dp_10);
        // 2. 初始化 GridSpacingItemDecoration
        itemDecoration = new GridSpacingItemDecoration(spacing, spanCount, false);

        imageAdapter = new ImageSelectorAdapter(this);
        imageLayoutManager = new GridLayoutManager(this, spanCount);
        binding.rvImages.setAdapter(imageAdapter);
        binding.rvImages.setLayoutManager(imageLayoutManager);
        // Removing before adding keeps a single copy of this decoration instance on the
        // RecyclerView.
        binding.rvImages.removeItemDecoration(itemDecoration);
        binding.rvImages.addItemDecoration(itemDecoration);
        // The grid starts with only the add-button placeholder; loadImagesForEdit later swaps in
        // stored images for edit modes.
        imageAdapter.setDates(selectedImages);

        // Delete and tap events come from the adapter with the item's position, which this class
        // uses as an index for removal and preview.
        imageAdapter.setOnItemClickListener(new ImageSelectorAdapter.OnItemClickListener() {
            @Override
            public void onDeleteClick(ImageItem imageItem, int position) {
                // 删除图片
                imageAdapter.removeImage(position);
            }

            @Override
            public void onImageClick(ImageItem imageItem, int position) {
                // 图片预览
                showImagePreview(position);
            }
        });

        imageAdapter.setOnAddButtonClickListener(new ImageSelectorAdapter.OnAddButtonClickListener() {
            @Override
            public void onAddButtonClick() {
                // 检查权限
                String[] permissions;
                // On API 33 (TIRAMISU) and later, image reading uses READ_MEDIA_IMAGES; earlier
                // versions ask for WRITE_EXTERNAL_STORAGE together with CAMERA.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = new String[]{Permission.CAMERA, Permission.READ_MEDIA_IMAGES};
                } else {
                    permissions = new String[]{Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE};
                }
                // The menu opens directly only when every permission in the array is already
                // granted.
                if (!XXPermissions.isGranted(AddPostActivity.this, permissions)) {
                    // 检查之前是否已经拒绝过该权限
                    boolean deniedBefore = PermissionRecord.getInstance().hasBeenDenied();
                    
                    // Once PermissionRecord has recorded a denial, later taps only show the denied
                    // dialog and no longer start a system request.
                    if (deniedBefore) {
                        // 之前已经申请过但被拒绝，直接显示提示框
                        DialogUtils.showPermissionDeniedDialog(AddPostActivity.this);
                    } else {
                        // 第一次申请
                        topDialogFragment = new TopDialogFragment("相机相册权限申请权限说明", "用于您拍摄照片，更新头像或者发送照片，允许或拒绝均不会获取任何隐私信息");
                        topDialogFragment.show(getSupportFragmentManager(), "top_dialog");
                        XXPermissions.with(AddPostActivity.this)
                                .permission(permissions)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // The explanation is closed and the camera/gallery menu
                                        // opened only on a full grant; a partial grant does
                                        // neither.
                                        if (all) {
                                            topDialogFragment.dismiss();
                                            // 显示更多选项菜单（拍照/相册）
                                            showMoreOptionsMenu();
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        topDialogFragment.dismiss();
                                        // 标记权限已被拒绝
                                        PermissionRecord.getInstance().markDenied();
                                        DialogUtils.showPermissionDeniedDialog(AddPostActivity.this);
                                    }
                                });
                    }
                } else {
                    // 已有权限，显示更多选项菜单（拍照/相册）
                    showMoreOptionsMenu();
                }
            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 更新字符计数显示
                int length = s.length();
                // The counter shows the raw field length against the 140 limit, for example
                // "12/140" after twelve characters.
                binding.tvCharCount.setText(length + "/140");
            }
        });

        // 设置返回按钮点击事件
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Closes the screen without saving anything; uploads already started keep their
                // own callbacks.
                finish();
            }
        });

        // 设置圈子选择器点击事件
        binding.llCircleSelector.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Opens the wheel picker only when circle types have been loaded.
                showCircleTypeDialog();
            }
        });

        // 设置发布按钮点击事件
        binding.btnPublish.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // All checks and the choice of endpoint happen in publishPost.
                publishPost();
            }
        });

    }

    /**
     * 发布动态
     */
    private void publishPost() {
        // 获取动态文本内容
        String content = com.google.android.gms.internal.mlkit_vision_common.AppHelpers.trimmedText(binding.etContent);

        // 检查动态文本是否为空
        if (content.isEmpty()) {
            // Empty text after reading through AppHelpers.trimmedText stops publishing in every
            // mode, with images or without.
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            binding.etContent.requestFocus();
            return;
        }

        // 检查动态文本是否超过字数限制
        if (content.length() > 140) {
            // Same 140 limit as the counter, applied to the text read above; for example 141
            // characters are rejected here.
            Toast.makeText(this, "内容不能超过140个字符", Toast.LENGTH_SHORT).show();
            binding.etContent.requestFocus();
            return;
        }


        // 如果是发布到圈子，检查是否已选择圈子
        if (pageMode == 0 && selectedTypeId==0) {
            // Only new posts need a circle; edit mode sends whatever selectedTypeId holds.
            Toast.makeText(this, "请选择圈子", Toast.LENGTH_SHORT).show();
            return;
        }

        // 禁用发布按钮
        binding.btnPublish.setEnabled(false);
        // The button stays disabled until a request callback runs: onError enables it again and
        // onSuccess closes the screen, so a second tap cannot send a second request in the
        // meantime.
        binding.btnPublish.setText("发布中...");

        // 根据页面模式调用不同接口
        switch (pageMode) {
            // Each mode maps to its own endpoint, and each request sends the text, the image URL
            // JSON and the videos JSON.
            case 0: // 发布动态到圈子
                addBbs(content);
                break;

            case 1: // 编辑动态到圈子
                editBbs(content);
                break;

            case 2: // 写回复
                addBbsComment(content);
                break;

            case 3: // 编辑评论
                editBbsComment(content);
                break;
        }
    }

    /*****发布动态圈子分类 *******/

    /**
     * 携带选中的圈子类型打开发帖页面
     * @param context 上下文
     * @param typeId 选中的圈子类型ID
     */
    public static void start(Context context, int typeId) {
        // No "pageMode" extra is set, so this opens new-post mode with the given circle
        // preselected once the type list loads.
        Intent intent = new Intent(context, AddPostActivity.class);
        intent.putExtra("selectedTypeId", typeId);
        context.startActivity(intent);
    }

    /**
     * 发布动态到圈子
     * @param context 上下文
     */
    public static void start(Context context) {
        // No extras are attached, so mode 0 opens with selectedTypeId 0 and getBbsTypeList selects
        // the first type.
        com.google.android.gms.internal.mlkit_vision_common.AppHelpers.open(context, AddPostActivity.class);
    }

    /**
     * 编辑动态到圈子
     * @param context 上下文
     * @param editData 要编辑的动态数据
     */
    public static void startForEdit(Context context, QuanziListEntity.DataBean editData) {
        Intent intent = new Intent(context, AddPostActivity.class);
        intent.putExtra("pageMode", 1);
        // The post is passed as JSON and read back with Gson in initPageMode mode 1, which takes
        // bbsId and typeId from it.
        intent.putExtra("editData", new Gson().toJson(editData));
        context.startActivity(intent);
    }

    /**
     * 写回复
     * @param context 上下文
     * @param bbsId 要回复的帖子ID
     * @param bbsUserName 帖子用户名
     */
    public static void startForReply(Context context, int bbsId, String bbsUserName) {
        Intent intent = new Intent(context, AddPostActivity.class);
        intent.putExtra("pageMode", 2);
        // Reply mode reads bbsId and bbsUserName; no type list is loaded for it.
        intent.putExtra("bbsId", bbsId);
        intent.putExtra("bbsUserName", bbsUserName);
        context.startActivity(intent);
    }

    /**
     * 编辑评论
     * @param context 上下文
     * @param commentData 要编辑的评论数据
     * @param bbsId 评论所属的帖子ID
     * @param bbsUserName 帖子用户名（用于显示）
     */
    public static void startForEditComment(Context context, QuanziCommentEntity.DataBean commentData, int bbsId, String bbsUserName) {
        Intent intent = new Intent(context, AddPostActivity.class);
        intent.putExtra("pageMode", 3);
        intent.putExtra("bbsId", bbsId);
        intent.putExtra("bbsUserName", bbsUserName);
        // Both the post id and the serialized comment are needed: bbsId comes from this extra and
        // commentId from the JSON.
        intent.putExtra("editCommentData", new Gson().toJson(commentData));
        context.startActivity(intent);
    }

    /**
     * 获取圈子类型列表
     */
    private void getBbsTypeList() {
        // The list is fetched in modes 0 and 1; its callback updates the shared bbsTypeList and
        // selection after the views exist.
        EasyHttp.post("/UserApi/getBbsTypeList")
                .execute(new MyCallBack<BbsTypeEntity>(this) {
                    @Override
                    public void onSuccess(BbsTypeEntity result) {
                        if (result != null && result.getData() != null) {
                            // Clearing before adding replaces the list instead of appending, so
                            // the wheel indexes match the server order.
                            bbsTypeList.clear();
                            bbsTypeList.addAll(result.getData());
                            
                            // 如果selectedTypeId > 0，预选相应的圈子
                            if (selectedTypeId > 0) {
                                // 根据ID找到对应的圈子名称并设置显示
                                for (BbsTypeEntity.DataBean type : bbsTypeList) {
                                    // If the preselected id is not in the list, the label stays
                                    // unchanged but the id is still kept and sent when publishing.
                                    if (type.getId() == selectedTypeId) {
                                        binding.tvSelectedCircle.setText(type.getName());
                                        break;
                                    }
                                }
                            } else if (!bbsTypeList.isEmpty()) {
                                // 默认选择第一个圈子
                                selectedTypeId = bbsTypeList.get(0).getId();
                                binding.tvSelectedCircle.setText(bbsTypeList.get(0).getName());
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure bbsTypeList stays empty, so the circle dialog does nothing,
                        // and mode 0 cannot publish unless a type id came from the extra.
                        Toast.makeText(AddPostActivity.this, "获取圈子类型失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
    
    /**
     * 发布动态到圈子
     */
    private void addBbs(String content) {
        // 提取图片URL列表
        List<String> imgList = extractImageUrls();
        // 请求网络发布动态
        EasyHttp.post("/UserApi/addBbs")
                .params("title", "")
                .params("content", content)
                .params("typeId", selectedTypeId)
                .params("imgs", new Gson().toJson(imgList))
                .params("videos", new Gson().toJson(videos))
                .execute(new MyCallBack<Object>(this) {
                    // On success the circle list is told to reload through the "reloadQZList"
                    // event before the button is restored and the screen closes.
                    @Override
                    public void onSuccess(Object result) {
                        // 刷新动态列表
                        LiveEventBus.get("reloadQZList").post("");
                        binding.btnPublish.setEnabled(true);
                        binding.btnPublish.setText("发布");
                        Toast.makeText(AddPostActivity.this, "发布成功，请等待审核", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The failure path calls the base MyCallBack handling first, then enables
                        // the button again so the user can retry.
                        super.onError(e);
                        binding.btnPublish.setEnabled(true);
                        binding.btnPublish.setText("发布");
                        Toast.makeText(AddPostActivity.this, "发布失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 编辑动态到圈子
     */
    private void editBbs(String content) {
        // 提取并更新图片URL列表
        List<String> imgList = extractImageUrls();

        // 编辑现有动态
        EasyHttp.post("/UserApi/saveBbs")
                .params("id", bbsId)
                .params("title", "")
                .params("content", content)
                .params("typeId", selectedTypeId)
                .params("imgs", new Gson().toJson(imgList))
                .params("videos", new Gson().toJson(videos))
                .execute(new MyCallBack<Object>(this) {
                    // Editing a post refreshes both the list and the detail page.
                    @Override
                    public void onSuccess(Object result) {
                        // 刷新动态列表
                        LiveEventBus.get("reloadQZList").post("");
                        // "reloadQZDetail" lets an open detail page reload the changed post.
                        LiveEventBus.get("reloadQZDetail").post("");
                        binding.btnPublish.setEnabled(true);
                        binding.btnPublish.setText("保存");
                        Toast.makeText(AddPostActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        binding.btnPublish.setEnabled(true);
                        binding.btnPublish.setText("保存");
                        Toast.makeText(AddPostActivity.this, "保存失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 添加评论
     */
    private void addBbsComment(String content) {
        // 提取图片URL列表
        List<String> imgList = extractImageUrls();

        // 添加新评论
        EasyHttp.post("/UserApi/addBbsComment")
                .params("bbsId", bbsId)
                .params("title", "")
                .params("content", content)
                .params("imgs", new Gson().toJson(imgList))
                .params("videos", new Gson().toJson(videos))
                .execute(new MyCallBack<Object>(this) {
                    // A new reply refreshes both the post list and the comment list.
                    @Override
                    public void onSuccess(Object result) {
                        // 刷新动态列表
                        LiveEventBus.get("reloadQZList").post("");
                        LiveEventBus.get("reloadQZComment").post("");
                        binding.btnPublish.setEnabled(true);
                        binding.btnPublish.setText("发布");
                        Toast.makeText(AddPostActivity.this, "回复成功，请等待审核", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The button is restored with its "发布" label, since reply mode set that
                        // text in initPageMode.
                        super.onError(e);
                        binding.btnPublish.setEnabled(true);
                        binding.btnPublish.setText("发布");
                        Toast.makeText(AddPostActivity.this, "回复失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 编辑评论
     */
    private void editBbsComment(String content) {
        // 提取图片URL列表
        List<String> imgList = extractImageUrls();

        // 编辑评论
        EasyHttp.post("/UserApi/saveBbsComment")
                .params("id", commentId)
                .params("bbsId", bbsId)
                .params("title", "")
                .params("content", content)
                .params("imgs", new Gson().toJson(imgList))
                .params("videos", new Gson().toJson(videos))
                .execute(new MyCallBack<Object>(this) {
                    // Only the comment list is told to reload after a comment is edited.
                    @Override
                    public void onSuccess(Object result) {
                        // 刷新评论列表
                        LiveEventBus.get("reloadQZComment").post("");
                        binding.btnPublish.setEnabled(true);
                        binding.btnPublish.setText("发布");
                        Toast.makeText(AddPostActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The button text is restored to the "保存" label used in edit-reply mode so
                        // the user can save again.
                        super.onError(e);
                        binding.btnPublish.setEnabled(true);
                        binding.btnPublish.setText("保存");
                        Toast.makeText(AddPostActivity.this, "保存失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 显示圈子类型选择对话框
     */
    private void showCircleTypeDialog() {
        // 检查圈子类型列表是否为空
        if (bbsTypeList.isEmpty()) {
            // The type list is empty in reply modes and after a failed or pending load, so nothing
            // opens.
            return;
        }
        // 创建对话框
        Dialog dialog = new Dialog(this, R.style.DialogStyle);
        // Inflated with no parent; the window attributes below set its full width and centred
        // position.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_circle_type_selector, null);
        dialog.setContentView(view);

        // The window can be null, so the size and gravity are applied only when it exists.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = android.view.Gravity.CENTER;
            window.setAttributes(lp);
        }

        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);
        WheelView wheelView = view.findViewById(R.id.wheelView);

        // 设置WheelView为非循环模式
        wheelView.setCyclic(false);
        // 准备圈子名称列表
        List<String> circleNames = new ArrayList<>();
        // Names are added in bbsTypeList order, so a wheel index is also the index of that type in
        // bbsTypeList.
        for (BbsTypeEntity.DataBean type : bbsTypeList) {
            circleNames.add(type.getName());
        }
        // 设置适配器
        wheelView.setAdapter(new ArrayWheelAdapter<>(circleNames));

        // 设置当前选中项
        int currentIndex = -1;
        // Finds the index of the current type; for example id 7 at position 2 starts the wheel on
        // row 2.
        for (int i = 0; i < bbsTypeList.size(); i++) {
            if (bbsTypeList.get(i).getId() == selectedTypeId) {
                currentIndex = i;
                break;
            }
        }
        // When no type matches, the wheel keeps its default row.
        if (currentIndex >= 0) {
            wheelView.setCurrentItem(currentIndex);
        }
        tvCancel.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        // Confirm copies the wheel's row into selectedTypeId; cancel changes nothing.
        tvConfirm.setOnClickListener(view1 -> confirmCircleSelection(wheelView, dialog));

        dialog.show();
    }

    /**
     * Applies the wheel selection to the shared fields and label, then closes the dialog.
     */
    void confirmCircleSelection(WheelView wheelView, Dialog dialog) {
            int selectedIndex = wheelView.getCurrentItem();
            // The bounds check guards against a wheel index outside the list; in that case only
            // the dialog closes.
            if (selectedIndex >= 0 && selectedIndex < bbsTypeList.size()) {
                BbsTypeEntity.DataBean selectedType = bbsTypeList.get(selectedIndex);
                selectedTypeId = selectedType.getId();
                binding.tvSelectedCircle.setText(selectedType.getName());
            }
            dialog.dismiss();
    }


    /*****图片选择 *******/

    /**
     * 加载编辑时已上传的图片
     */
    private void loadImagesForEdit(List<String> imageUrls) {
        // Clearing also removes the add-button placeholder, which is appended again after the
        // stored images.
        selectedImages.clear();

        for (String imageUrl : imageUrls) {
            // Each stored URL serves as both path and URL and is marked as uploaded, so
            // extractImageUrls sends it again without a new upload.
            ImageItem item = new ImageItem(imageUrl);
            item.setImageUrl(imageUrl);
            item.setUploaded(true);
            selectedImages.add(item);
        }

        // 重新添加一个占位项用于显示添加按钮
        selectedImages.add(new ImageItem());

        // 更新适配器数据
        imageAdapter.setDates(selectedImages);
    }

    /**
     * 显示更多选项菜单（拍照、相册）
     */
    private void showMoreOptionsMenu() {
        // A bottom-anchored, full-width sheet offering camera, gallery or cancel.
        Dialog dialog = new Dialog(this, R.style.BottomDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_image_options, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = android.view.Gravity.BOTTOM;
            window.setAttributes(lp);
        }


        // The layout's tvEdit view acts as the camera option and tvDelete as the gallery option.
        TextView tvCamera = view.findViewById(R.id.tvEdit);
        TextView tvGallery = view.findViewById(R.id.tvDelete);
        TextView tvCancel = view.findViewById(R.id.tvCancel);

        tvCamera.setOnClickListener(v -> {
            openCameraFromOptionsAction(dialog, null);
        });

        tvGallery.setOnClickListener(v -> {
            pickImagesFromOptionsAction(dialog, null);
        });

        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * The menu is dismissed before the camera permission request starts.
     */
    void openCameraFromOptionsAction(Dialog dialog, View view) {
        dialog.dismiss();
        camera();
    }

    /**
     * The menu is dismissed before the gallery permission request starts.
     */
    void pickImagesFromOptionsAction(Dialog dialog, View view) {
        dialog.dismiss();
        pickImages();
    }

    private void camera() {
        // 申请相机权限后再进行操作
        XXPermissions.with(this).permission(Permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    // 权限申请成功后再进行操作
                    PictureSelector.create(AddPostActivity.this).openCamera(SelectMimeType.ofImage()).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (result != null && !result.isEmpty()) {
                                // A captured photo follows the same add-and-upload path as gallery
                                // picks.
                                handleImageResult(result);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // "never" marks a permanent denial, which gets a message pointing to the system
                // settings.
                if (never) {
                    MyToastUtil.showCustomToast(AddPostActivity.this, "权限被永久拒绝，请到设置中手动开启");
                } else {
                    MyToastUtil.showCustomToast(AddPostActivity.this, "权限被拒绝");
                }
            }
        });
    }

    /**
     * 选择图片
     */
    private void pickImages() {
        // 申请相册权限后再进行操作
        XXPermissions.with(this).permission(Permission.READ_MEDIA_IMAGES).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (allGranted) {
                    // The pick limit is the space left out of nine, for example six when three
                    // images are already shown. isDisplayCamera(false) hides the camera tile
                    // inside the gallery.
                    PictureSelector.create(AddPostActivity.this).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(9 - imageAdapter.getImageCount()).setImageEngine(PictrueGlideEngine.createGlideEngine()).isOriginalSkipCompress(true).isDisplayCamera(false).forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            if (result != null && !result.isEmpty()) {
                                handleImageResult(result);
                            }
                        }

                        @Override
                        public void onCancel() {
                            // 取消选择
                        }
                    });
                } else {
                    // Reached when the callback reports a partial grant.
                    MyToastUtil.showCustomToast(AddPostActivity.this, "需要相册权限");
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    MyToastUtil.showCustomToast(AddPostActivity.this, "权限被永久拒绝，请到设置中手动开启");
                } else {
                    MyToastUtil.showCustomToast(AddPostActivity.this, "权限被拒绝");
                }
            }
        });
    }

    /**
     * 处理图片选择结果
     */
    private void handleImageResult(ArrayList<LocalMedia> result) {
        // 检查结果是否为空
        if (result.isEmpty()) {
            // Callers already check for an empty result; this guard returns with no change.
            return;
        }

        for (LocalMedia i : result) {
            // The nine-image cap is checked again for each result, so with seven images and four
            // picks only two are added.
            if (imageAdapter.getImageCount() >= 9) {
                break;
            }

            // Entries without a real path are skipped and neither added nor uploaded.
            String filePath = i.getRealPath();
            if (filePath != null) {
                // 添加图片到适配器
                imageAdapter.addImage(filePath);
                Log.e("filePath",new Gson().toJson(selectedImages));
                // 上传图片到OSS
                uploadImageToOSS(filePath, imageAdapter.getImageCount() - 1);
            }

        }

    }

    /**
     * 上传图片到OSS
     */
    private void uploadImageToOSS(String filePath, int position) {
        // 更新上传状态
        imageAdapter.updateUploadStatus(position, true, 0);

        // 上传图片
        AliyunOSSUploader.uploadFile(this, filePath, new AliyunOSSUploader.UploadCallback() {
            // runOnUiThread moves the adapter update onto the main thread, since the uploader's
            // callback thread is not set here.
            @Override
            public void onSuccess(String url) {
                runOnUiThread(() -> {
                    // 更新上传成功状态
                    imageAdapter.updateUploadSuccess(position, url);
                });
            }

            @Override
            public void onFailure(String error) {
                // A failed upload is marked in the adapter and reported in a toast.
                runOnUiThread(() -> {
                    // 更新上传失败状态
                    imageAdapter.updateUploadFailure(position, error);
                    Toast.makeText(AddPostActivity.this, "图片上传失败：" + error, Toast.LENGTH_SHORT).show();
                });
            }

            // Progress values are ignored; the status set before the upload began stays until
            // success or failure.
            @Override
            public void onProgress(int progress) {

            }
        });
    }

    /**
     * 显示图片预览
     */
    private void showImagePreview(int position) {
        // Any exception while building the preview list or opening the preview is printed, and no
        // preview is shown.
        try {
            // 转换为PictureSelector样式的预览列表
            java.util.ArrayList<LocalMedia> previewList = new ArrayList<>();
            // The preview list follows selectedImages entry by entry, so the tapped position
            // indexes the same entry.
            for (ImageItem item : selectedImages) {
                LocalMedia media = LocalMedia.generateLocalMedia(this, item.getImagePath());
                previewList.add(media);
            }

            // 使用PictureSelector预览图片
            PictureSelector.create(this).openPreview().setImageEngine(PictrueGlideEngine.createGlideEngine()).startActivityPreview(position, true, previewList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从选中的图片列表中提取URL
     * @return 图片URL列表
     */
    private List<String> extractImageUrls() {
        // URLs keep their grid order. With no uploaded images the list is empty, and Gson sends it
        // as "[]".
        List<String> urls = new ArrayList<>();
        for (ImageItem item : selectedImages) {
            // Only image entries are sent. The add-button placeholder is excluded, and each entry
            // contributes the URL stored when its upload succeeded or when it was loaded for edit;
            // entries that have no server URL yet are left out.
            if (item.isImage() && !item.isAddButton() && item.getImageUrl() != null) {
                urls.add(item.getImageUrl());
            }
        }
        return urls;
    }
}
