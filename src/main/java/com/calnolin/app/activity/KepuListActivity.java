/*
 * Lists content items filtered by a category and a search keyword. postContentTypeList, called
 * from onCreate, loads the categories, marks the first one selected and fetches its items through
 * postKepuList. Picking a category, submitting the search field or tapping the clear icon each
 * call postKepuList again. That method reads the current search text and the selected category id
 * and replaces the list with the first 20 results. Tapping an item opens NewsWebActivity with that
 * item's title and id.
 */
package com.calnolin.app.activity;

import android.content.Context;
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

import com.google.android.gms.internal.mlkit_vision_common.AppHelpers;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.adapter.IllnessNameAdapter;
import com.calnolin.app.adapter.KepuAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityKepuListBinding;
import com.calnolin.app.entity.ContentListEntity;
import com.calnolin.app.entity.ContentTypeEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.KeyBoardUtils;
import com.calnolin.app.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class KepuListActivity extends BaseActivity {
    private ActivityKepuListBinding binding;
    //科室列表
    List<ContentTypeEntity.DataBean> departmentList;
    IllnessNameAdapter illnessNameAdapter;
    LinearLayoutManager linearLayoutManagerIllnessName;

    private KepuAdapter kepuAdapter;
    private LinearLayoutManager linearLayoutManagerKepu;

    //搜索关键字
    private String like = "";
    //选中的分类id
    private int selectTypeId = 0;

    private void initView() {
        departmentList = new ArrayList<>();
        illnessNameAdapter = new IllnessNameAdapter(this);
        linearLayoutManagerIllnessName = new LinearLayoutManager(this);
        linearLayoutManagerIllnessName.setOrientation(RecyclerView.HORIZONTAL);
        binding.recycIllness.setAdapter(illnessNameAdapter);
        binding.recycIllness.setLayoutManager(linearLayoutManagerIllnessName);
        illnessNameAdapter.setMyonitemclicklistener(new IllnessNameAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(ContentTypeEntity.DataBean entity, int position) {
                // Exactly one entry stays selected: the tapped position is set true and every
                // other one false, e.g. tapping position 2 of 4 gives false, false, true, false.
                for (int i = 0; i < departmentList.size(); i++) {
                    departmentList.get(i).setSelected(i == position);
                }
                illnessNameAdapter.notifyDataSetChanged();
                selectTypeId = entity.getId();
                // The current search text is kept, so the newly picked category is searched with
                // the same keyword.
                postKepuList();
            }
        });
        kepuAdapter = new KepuAdapter(this);
        linearLayoutManagerKepu = new LinearLayoutManager(this);
        linearLayoutManagerKepu.setOrientation(RecyclerView.VERTICAL);
        binding.recycKepu.setAdapter(kepuAdapter);
        binding.recycKepu.setLayoutManager(linearLayoutManagerKepu);
        kepuAdapter.setMyonitemclicklistener(new KepuAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(ContentListEntity.DataBean entity, int i) {
                NewsWebActivity.start(KepuListActivity.this, entity.getTitle(), entity.getId());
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
                // The clear icon's visibility follows the AppHelpers.isEmpty check after every edit.
                if (!AppHelpers.isEmpty(binding.etSearch)) {
                    binding.ivClearSearch.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClearSearch.setVisibility(View.GONE);
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search action, a done action or an Enter key press each submit the search.
                // event can be null, hence the null check before reading its key code, and true
                // marks the action as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    postKepuList();
                    KeyBoardUtils.closeKeybord(binding.etSearch, KepuListActivity.this);
                    return true;
                }
                // Any other action is left to the default handling.
                return false;
            }
        });
        binding.ivClearSearch.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Clearing the text also fetches again, so the list returns to the results with no
                // keyword for the selected category.
                binding.etSearch.getText().clear();
                postKepuList();
                KeyBoardUtils.closeKeybord(binding.etSearch, KepuListActivity.this);
            }
        });
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
    }

    //科普分类
    private void postContentTypeList() {
        PostRequest stringPostRequest = EasyHttp.post("/UserApi/getContentTypeList")
                .params("type", "3");
        stringPostRequest.execute(new MyCallBack<ContentTypeEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(KepuListActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(ContentTypeEntity contentTypeEntity) {
                // A null or empty category list changes nothing and no content request is made, so
                // the item list stays as it was.
                if (contentTypeEntity != null && contentTypeEntity.getData() != null
                        && !contentTypeEntity.getData().isEmpty()) {
                    departmentList.clear();
                    departmentList.addAll(contentTypeEntity.getData());
                    // The first category is preselected and becomes the filter before its items
                    // are fetched.
                    departmentList.get(0).setSelected(true);
                    illnessNameAdapter.setDatas(departmentList);
                    selectTypeId = departmentList.get(0).getId();
                    postKepuList();
                }
            }
        });
    }

    //科普列表
    private void postKepuList() {
        // page is fixed at 1 and pageSize at 20, so at most the first 20 matches are requested,
        // and each response replaces the adapter's data rather than adding to it.
        like = binding.etSearch.getText().toString();
        PostRequest stringPostRequest = EasyHttp.post("/UserApi/getContentList")
                .params("typeId", selectTypeId)
                .params("like", like)
                .params("page", 1)
                .params("pageSize", 20);
        stringPostRequest.execute(new MyCallBack<ContentListEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(KepuListActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(ContentListEntity contentTypeEntity) {
                // A null response keeps the previous list; any other response replaces it with
                // whatever getData returns.
                if (contentTypeEntity != null) {
                    kepuAdapter.setDatas(contentTypeEntity.getData());
                }
            }
        });
    }

    /**
     * Entry point for other screens; it hands this class to AppHelpers.open.
     */
    public static void start(Context context) {
        AppHelpers.open(context, KepuListActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate, so it exists while the base class's
        // onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kepu_list);
        super.onCreate(savedInstanceState);
        initView();
        postContentTypeList();
    }
}
