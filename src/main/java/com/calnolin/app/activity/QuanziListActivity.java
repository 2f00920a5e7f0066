/*
 * Shows community circle posts in two lists: a horizontal strip of post types loaded from the
 * server, and a vertical list of posts under two tabs. The first tab lists posts of the selected
 * type and the second lists the user's own posts. onCreate builds the views in initView, then
 * getBbsTypeList fetches the types, selects the first and starts the first getQuanzi load. Type
 * taps, tab taps, the search box and its clear button all set or reuse the shared currentTypeId,
 * currentTab and currentPage fields, then call getQuanzi or getMyBbsList, both of which post those
 * fields with the trimmed search text. Both loads feed the same quanziAdapter, and the editor
 * button asks the server whether the user may post before opening the post editor.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.common.utils.StringUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.adapter.BbsTypeAdapter;
import com.calnolin.app.adapter.QuanziAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityQuanziListBinding;
import com.calnolin.app.entity.AdminEntity;
import com.calnolin.app.entity.BbsTypeEntity;
import com.calnolin.app.entity.QuanziListEntity;
import com.calnolin.app.entity.UserinfoEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.DialogUtils;
import com.calnolin.app.util.KeyBoardUtils;
import com.calnolin.app.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class QuanziListActivity extends BaseActivity {

    private ActivityQuanziListBinding binding;
    private QuanziAdapter quanziAdapter;
    /**
     * Sent as pageSize with every list request from either tab.
     */
    private static final int PAGE_SIZE = 20; //默认显示数量
    private LinearLayoutManager linearLayoutManagerQuanzi;
    BbsTypeAdapter bbsTypeAdapter;
    List<BbsTypeEntity.DataBean> bbsTypeList;
    LinearLayoutManager linearLayoutManagerBbsType;
    /**
     * Id of the selected post type, sent as typeId by both list loads; it stays 0 until
     * getBbsTypeList picks the first type.
     */
    int currentTypeId = 0;
    /**
     * 0 selects the type-filtered list (getQuanzi) and 1 the user's own posts (getMyBbsList);
     * search, clear and the editor action use it to pick which load to rerun.
     */
    private int currentTab = 0; //当前选中的tab
    /**
     * Only ever set to 1 here and on type or tab changes, so every request asks for the first page
     * of PAGE_SIZE items.
     */
    private int currentPage = 1;

    private void initView() {
        bbsTypeList = new ArrayList<>();
        bbsTypeAdapter = new BbsTypeAdapter(this);
        linearLayoutManagerBbsType = new LinearLayoutManager(this);
        linearLayoutManagerBbsType.setOrientation(RecyclerView.HORIZONTAL);
        binding.recycIllness.setAdapter(bbsTypeAdapter);
        binding.recycIllness.setLayoutManager(linearLayoutManagerBbsType);
        bbsTypeAdapter.setMyonitemclicklistener(new BbsTypeAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(BbsTypeEntity.DataBean item, int position) {
                // Marks only the tapped entry selected and clears the rest. For example, tapping
                // position 2 of four types leaves index 2 true and indexes 0, 1 and 3 false before
                // the adapter redraws every row.
                for (int i = 0; i < bbsTypeList.size(); i++) {
                    if (i == position) {
                        bbsTypeList.get(i).setSelected(true);
                    } else {
                        bbsTypeList.get(i).setSelected(false);
                    }
                }
                bbsTypeAdapter.notifyDataSetChanged();
                // Picking a type always switches back to the first tab, so the styles below repeat
                // those of llType1 and the list reloads through getQuanzi, not getMyBbsList.
                currentTypeId = item.getId();
                binding.tvType1.setTypeface(null, Typeface.BOLD);
                binding.tvType1.setTextColor(getResources().getColor(R.color.color_33));
                binding.lineType1.setVisibility(View.VISIBLE);

                binding.tvType2.setTypeface(null, Typeface.NORMAL);
                binding.tvType2.setTextColor(getResources().getColor(R.color.color_66));
                binding.lineType2.setVisibility(View.INVISIBLE);

                currentTab = 0;
                currentPage = 1;
                getQuanzi();
            }
        });

        // One adapter serves both tabs, and tapping any post opens QuanziDetailActivity with that
        // post's id.
        quanziAdapter = new QuanziAdapter(this);
        linearLayoutManagerQuanzi = new LinearLayoutManager(this);
        linearLayoutManagerQuanzi.setOrientation(RecyclerView.VERTICAL);
        binding.recycQuanzi.setAdapter(quanziAdapter);
        binding.recycQuanzi.setLayoutManager(linearLayoutManagerQuanzi);
        //跳转详情
        quanziAdapter.setMyonitemclicklistener((item, position) -> QuanziDetailActivity.start(this, item.getId()));

        binding.ivEditor.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                checkUserIsAdmin();
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the helper reports the search box as
                // non-empty, and this check reruns on every edit.
                if (!com.google.android.gms.internal.mlkit_vision_common.AppHelpers.isEmpty(binding.etSearch)) {
                    binding.ivClearSearch.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClearSearch.setVisibility(View.GONE);
                }
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return onSearchEditorAction(v, actionId, event);
            }
        });

        binding.ivClearSearch.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Clearing the text also fires afterTextChanged, which hides this icon; the
                // current tab then reloads with an empty search string.
                binding.etSearch.getText().clear();
                if (currentTab == 0) {
                    getQuanzi();
                } else {
                    getMyBbsList();
                }
                KeyBoardUtils.closeKeybord(binding.etSearch, QuanziListActivity.this);
            }
        });

        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                QuanziListActivity.this.finish();
            }
        });

        binding.llType1.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Bold dark text and a visible underline mark the active tab. The other tab gets
                // normal grey text and an INVISIBLE line, which keeps its layout space so the row
                // does not shift.
                binding.tvType1.setTypeface(null, Typeface.BOLD);
                binding.tvType1.setTextColor(getResources().getColor(R.color.color_33));
                binding.lineType1.setVisibility(View.VISIBLE);

                binding.tvType2.setTypeface(null, Typeface.NORMAL);
                binding.tvType2.setTextColor(getResources().getColor(R.color.color_66));
                binding.lineType2.setVisibility(View.INVISIBLE);

                currentTab = 0;
                currentPage = 1;
                getQuanzi();
            }
        });

        binding.llType2.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                binding.tvType1.setTypeface(null, Typeface.NORMAL);
                binding.tvType1.setTextColor(getResources().getColor(R.color.color_66));
                binding.lineType1.setVisibility(View.INVISIBLE);

                binding.tvType2.setTypeface(null, Typeface.BOLD);
                binding.tvType2.setTextColor(getResources().getColor(R.color.color_33));
                binding.lineType2.setVisibility(View.VISIBLE);
                // The second tab still sends currentTypeId, so the user's own posts are requested
                // for the type selected in the strip.
                currentTab = 1;
                currentPage = 1;
                getMyBbsList();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView must run after this, because every listener it sets is attached through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quanzi_list);
        super.onCreate(savedInstanceState);
        initView();
        // Runs after initView because its success handler writes into bbsTypeList and
        // bbsTypeAdapter, which initView creates.
        getBbsTypeList();
        // Each "reloadQZList" event received while this activity observes calls getQuanzi,
        // whichever tab is active; passing the activity as owner ties the subscription to its
        // lifecycle.
        LiveEventBus.get("reloadQZList", String.class).observe(this, s -> getQuanzi());
    }

    /**
     * A search or done action from the keyboard, or an Enter key event, reruns the current tab's
     * load with the box's text and closes the keyboard.
     */
    boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                    if (currentTab == 0) {
                        getQuanzi();
                    } else {
                        getMyBbsList();
                    }
                    KeyBoardUtils.closeKeybord(binding.etSearch, QuanziListActivity.this);
                    // Returning true marks the action as handled; any other action returns false
                    // so the default keyboard behaviour still applies.
                    return true;
                }
                return false;
    }

    private void getBbsTypeList() {
        EasyHttp.post("/UserApi/getBbsTypeList")
                .execute(new MyCallBack<BbsTypeEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(QuanziListActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BbsTypeEntity bbsTypeEntity) {
                        // A null body or null or empty data leaves the types, the selection and the
                        // list untouched.
                        if (bbsTypeEntity != null && bbsTypeEntity.getData() != null && !bbsTypeEntity.getData().isEmpty()) {
                            bbsTypeList.clear();
                            for (BbsTypeEntity.DataBean dataBean : bbsTypeEntity.getData()) {
                                // Each entry is unselected as it is added, so after the next step
                                // only index 0 is marked selected.
                                dataBean.setSelected(false);
                                bbsTypeList.add(dataBean);
                            }
                            // The non-empty check above guarantees index 0 exists. The first type
                            // becomes the default selection, and its id becomes the typeId for the
                            // initial getQuanzi load.
                            bbsTypeList.get(0).setSelected(true);
                            bbsTypeAdapter.setDatas(bbsTypeList);

                            currentTypeId = bbsTypeList.get(0).getId();
                            getQuanzi();
                        }

                    }
                });


    }

    //获取圈子列表
    void getQuanzi() {
        // Loads the first tab: posts of currentTypeId that match the trimmed search text, for
        // currentPage and PAGE_SIZE.
        String searchContent = com.google.android.gms.internal.mlkit_vision_common.AppHelpers.trimmedText(binding.etSearch);

        PostRequest request = EasyHttp.post("/UserApi/getBbsList")
                .params("typeId", currentTypeId)

                .params("page", currentPage)
                .params("pageSize", PAGE_SIZE)
                .params("content", searchContent);

        // MyCallBack is built with this activity; on failure its default handling runs first, then
        // the message is shown as a toast.
        request.execute(new MyCallBack<QuanziListEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(QuanziListActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(QuanziListEntity quanziListEntity) {
                // A null response leaves the current list on screen; otherwise its data is handed
                // to the shared adapter.
                if (quanziListEntity != null) {
                    quanziAdapter.setDatas(quanziListEntity.getData());
                }
            }
        });
    }

    //获取我的圈子
    private void getMyBbsList() {
        // Loads the second tab against the user's own post endpoint with the same four params as
        // getQuanzi, and feeds the same adapter.
        String searchContent = com.google.android.gms.internal.mlkit_vision_common.AppHelpers.trimmedText(binding.etSearch);

        PostRequest request = EasyHttp.post("/UserApi/getMyBbsList")
                .params("page", currentPage)
                .params("pageSize", PAGE_SIZE)
                .params("typeId", currentTypeId)
                .params("content", searchContent);

        request.execute(new MyCallBack<QuanziListEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(QuanziListActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(QuanziListEntity quanziListEntity) {
                if (quanziListEntity != null) {
                    quanziAdapter.setDatas(quanziListEntity.getData());
                }
            }
        });
    }


    //跳转发帖子页面，进行权限检查
    public void checkUserIsAdmin() {
        // No onError override here, so a failed check gets only MyCallBack's default handling and
        // neither the editor nor the dialog opens.
        EasyHttp.post("/UserApi/checkUserIsAdmin")
                .execute(new MyCallBack<AdminEntity>(this) {
                    @Override
                    public void onSuccess(AdminEntity adminEntity) {
                        UserinfoEntity.DataBean dataBean = MyApplication.getInstance().getUserInfo();
                        // Posting is allowed when the stored user has both an id card number and a
                        // mobile number, or when the server reports admin. For example, an id card
                        // set, an empty mobile and no admin flag leads to the dialog.
                        if ((!StringUtils.isNullOrEmpty(dataBean.getIdCard()) && !StringUtils.isNullOrEmpty(dataBean.getMobile())) || adminEntity.getData()) {
                            // The editor opens for the type currently selected in the strip.
                            AddPostActivity.start(QuanziListActivity.this, currentTypeId);
                        } else {
                            // The confirm button opens identity verification, and the cancel
                            // callback does nothing.
                            DialogUtils.showConfirmDialog(QuanziListActivity.this,
                                    "温馨提示",
                                    "使用圈子功能需要先进行绑定手机号和实名认证操作",
                                    "取消",
                                    "前往",
                                    () -> {
                                        IdentityVerificationActivity.start(QuanziListActivity.this);
                                    },
                                    () -> {
                                    });
                        }
                    }
                });
    }

    public static void start(Context context) {
        // Lets other screens open this list with any Context.
        com.google.android.gms.internal.mlkit_vision_common.AppHelpers.open(context, QuanziListActivity.class);
    }

}
