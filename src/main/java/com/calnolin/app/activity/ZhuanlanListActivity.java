/*
 * Shows a paged, searchable list of content items for one of four sections, chosen by the type
 * extra, loading ten items per page from the content list endpoint. initView sets the header for
 * the type, wires the list, the search box and the load-more gesture, and then loads page 1. Every
 * load goes through postContent, which reads the current search text and maps the type to the
 * request's type id. currentNum is the page shared by load-more, search and clear, and the refresh
 * layout's footer state decides whether a response appends rows or replaces them.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.adapter.ZhuanlanAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityZhuanlanBinding;
import com.calnolin.app.entity.ContentListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.KeyBoardUtils;
import com.calnolin.app.util.NoFastClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class ZhuanlanListActivity extends BaseActivity{
    private ActivityZhuanlanBinding binding;
    /**
     * Section id taken from the launching intent, expected to be 1 to 4. It also chooses the
     * request type id and what tapping an item opens.
     */
    private int mType;
    private ZhuanlanAdapter zhuanlanAdapter;
    private LinearLayoutManager linearLayoutManager;
    List<ContentListEntity.DataBean> contentList;
    /**
     * Last requested page, counting from 1. Load-more raises it before requesting, and a failed
     * load-more lowers it back.
     */
    int currentNum = 1;
    /**
     * Search text sent as the like parameter; it is re-read from the search box on every request.
     */
    private String like = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zhuanlan);
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // A missing extra defaults to 1. A value outside 1 to 4 matches no branch below, so the
        // title and picture keep their layout defaults and postContent falls back to type id 11.
        mType = getIntent().getIntExtra("type", 1);
        contentList=new ArrayList<>();
        if(mType == 1){
            binding.tvTitle.setText("医生来了");
            binding.ivPic.setImageResource(R.mipmap.ic_yishenglail);
            binding.ivPic.setVisibility(View.VISIBLE);
        }else if(mType == 2) {
            binding.tvTitle.setText("健康100问");
            binding.ivPic.setImageResource(R.mipmap.ic_yibaiwen);
            binding.ivPic.setVisibility(View.VISIBLE);
        }else if(mType == 3){
            binding.tvTitle.setText("小诊所大作为");
            // Types 3 and 4 have no header picture, so the view is hidden instead of left with a
            // stale image.
            binding.ivPic.setVisibility(View.GONE);
        }else if(mType == 4){
            binding.tvTitle.setText("新闻资讯");
            binding.ivPic.setVisibility(View.GONE);
        }
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        zhuanlanAdapter=new ZhuanlanAdapter(this);
        linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listRv.setAdapter(zhuanlanAdapter);
        binding.listRv.setLayoutManager(linearLayoutManager);
        // Type 4 items open as a news page using their title and id. All other types treat the
        // item's content as a video address and pass it as the url extra.
        zhuanlanAdapter.setMyonitemclicklistener(new ZhuanlanAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(ContentListEntity.DataBean dataBean, int position) {
                if(mType == 4){
                    NewsWebActivity.start(ZhuanlanListActivity.this,dataBean.getTitle(),dataBean.getId());
                }else {
                    Intent intent = new Intent(ZhuanlanListActivity.this, VideoPreviewActivity.class);
                    intent.putExtra("url", dataBean.getContent());
                    startActivity(intent);
                }
            }

            @Override
            public void itemPlayClickListener(ContentListEntity.DataBean dataBean, int position) {

            }
        });
        // Only load-more is enabled, because pull-to-refresh is switched off. The first page and
        // every reset come from initView, search or clear calling postContent(1) directly.
        binding.Srf.setEnableLoadMore(true);
        binding.Srf.setEnableRefresh(false);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raising the page before the request means a failure has to undo it, which
                // onError does when the footer is active.
                currentNum++;
                postContent(currentNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentNum=1;
                postContent(currentNum);
            }
        });
        // Typing never triggers a search; this watcher only shows or hides the clear button as the
        // box fills or empties.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!com.google.android.gms.internal.mlkit_vision_common.AppHelpers.isEmpty(binding.etSearch)) {
                    //不为空显示清除按钮
                    binding.ivClearSearch.setVisibility(View.VISIBLE);
                } else {
                    //为空隐藏清除按钮
                    binding.ivClearSearch.setVisibility(View.GONE);
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Search runs on the keyboard's search or done action, or on an Enter key event.
                // keyEvent can be null for editor actions, hence the null check. Returning true
                // consumes the action, while other actions return false so default handling
                // continues.
                if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_DONE ||
                        (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //点击搜索按钮，查询搜索结果
                    currentNum=1;
                    postContent(1);
                    KeyBoardUtils.closeKeybord(binding.etSearch,ZhuanlanListActivity.this); //隐藏软键盘
                    return true;
                }
                return false;
            }
        });
        binding.ivClearSearch.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Clearing the text before reloading makes postContent send an empty like value,
                // so the list returns to unfiltered page 1.
                binding.etSearch.getText().clear();
                //界面刷新
                currentNum=1;
                postContent(1);
                KeyBoardUtils.closeKeybord(binding.etSearch,ZhuanlanListActivity.this);
            }
        });
        // Initial load of the first page once all listeners are in place.
        currentNum=1;
        postContent(1);
    }
    private void postContent(int page){
        // The filter is read at request time, so a load-more after editing the box without
        // searching already uses the new text.
        like = binding.etSearch.getText().toString();
        // Default type id, which stays 11 when mType matches none of the branches. For example,
        // type 2 sends 12 and type 4 sends 4.
        String leibie = "11";
        if(mType == 1){
            leibie = "11";
        }else if(mType == 2){
            leibie = "12";
        }else if(mType==3){
            leibie = "13";
        }else if(mType==4){
            leibie = "4";
        }
        // Requests ten items per page, with the page number counting from 1.
        EasyHttp.post("/UserApi/getContentList").params("typeId", leibie)
                .params("like", like)
                .params("page", page)
                .params("pageSize", 10)
                .execute(new MyCallBack<ContentListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // The base error handling runs first; this screen then restores its paging
                        // state and stops the loading indicators.
                        super.onError(e);
                        // For example, after page 2 is shown, load-more raises currentNum to 3. If
                        // that request fails it drops back to 2, so the next load-more asks for 3
                        // again. A failed first-page load leaves currentNum at 1.
                        if(binding.Srf.getState().isFooter){
                            currentNum--;
                        }
                        // Both finish calls run, so whichever indicator is active stops and is
                        // marked as failed.
                        binding.Srf.finishLoadMore(false);
                        binding.Srf.finishRefresh(false);
                        MyToastUtil.showCustomToast(ZhuanlanListActivity.this,e.getMessage());
                    }

                    @Override
                    public void onSuccess(ContentListEntity data) {
                        // A footer state means this response answers a load-more, so its rows are
                        // appended. Otherwise the page replaces the list, even when it is empty.
                        if(binding.Srf.getState().isFooter){
                            zhuanlanAdapter.addDatas(data.getData());
                        }else {
                            zhuanlanAdapter.setDatas(data.getData());
                        }
                        // Both finish calls run without a failure flag, so whichever indicator was
                        // active ends normally.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    /**
     * Launch helper. The type should be 1 to 4 to get a matching title and request type id.
     */
    public static void start(Context context,int type){
        Intent intent = new Intent(context, ZhuanlanListActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
}
