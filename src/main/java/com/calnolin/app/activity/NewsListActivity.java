/*
 * Shows a paged news list. initView wires the list, makes item clicks open the article by title
 * and id, sets up load-more paging and fetches page 1. postContent requests ten items of type 4
 * for a given page. It appends them when the refresh layout is loading more at the footer and
 * replaces the list otherwise. currentNum holds the last requested page and is rolled back when a
 * load-more fails.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.adapter.NewsListAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityNewsListBinding;
import com.calnolin.app.entity.ContentListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class NewsListActivity extends BaseActivity {
    private ActivityNewsListBinding binding;
    private NewsListAdapter newsListAdapter;
    private LinearLayoutManager linearLayoutManager;
    List<ContentListEntity.DataBean> contentList;

    /**
     * Page of the last request, starting at 1; load-more increments it before calling postContent.
     */
    int currentNum = 1;


    private void initView() {

        contentList = new ArrayList<>();

        binding.tvTitle.setText("新闻资讯");

        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });

        newsListAdapter = new NewsListAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.listRv.setAdapter(newsListAdapter);
        binding.listRv.setLayoutManager(linearLayoutManager);

        newsListAdapter.setMyonitemclicklistener(new NewsListAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(ContentListEntity.DataBean dataBean, int position) {
                NewsWebActivity.start(NewsListActivity.this, dataBean.getTitle(), dataBean.getId());
            }
        });

        // Refresh is disabled, so pages grow only through load-more; onRefresh would restart at
        // page 1.
        binding.Srf.setEnableLoadMore(true);
        binding.Srf.setEnableRefresh(false);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                postContent(++currentNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentNum = 1;
                postContent(currentNum);
            }
        });

        currentNum = 1;
        postContent(currentNum);


    }

    private void postContent(int currentPage){
        PostRequest post = EasyHttp.post("/UserApi/getContentList");
        post.params("typeId", "4")
                .params("page", currentPage)
                .params("pageSize", 10);

        post.execute(new MyCallBack<ContentListEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(NewsListActivity.this, e.getMessage());
                // A failed load-more rolls the page back, e.g. failing page 3 sets currentNum to 2
                // so the next load-more retries page 3.
                if (binding.Srf.getState().isFooter) {
                    currentNum = currentPage - 1;
                }
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onSuccess(ContentListEntity contentListEntity) {

                // In footer state the reply is a further page and is appended. Otherwise it is a
                // first page, which replaces the list only when non-empty, so an empty reply keeps
                // the current items.
                if (binding.Srf.getState().isFooter) {
                    newsListAdapter.addDatas(contentListEntity.getData());
                } else {
                    if (!contentListEntity.getData().isEmpty()) {
                        newsListAdapter.setDatas(contentListEntity.getData());
                    }
                }
                // Both finish calls run on each outcome so the layout leaves whichever loading
                // state was active.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is set before super.onCreate and before initView, which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_list);
        super.onCreate(savedInstanceState);
        initView();
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, NewsListActivity.class);
        context.startActivity(intent);
    }
}
