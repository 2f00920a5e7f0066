/*
 * Builds a scrolling home page with a banner, two single-item content cards and three short lists
 * (kepu, ceping, quanzi). Each part is filled by its own EasyHttp POST, whose callback writes into
 * the bound views or adapters. The search box stores its text in the like field and re-runs the
 * four keyword-aware requests; the ceping request takes no keyword. Two tab rows are kept in the
 * same state. Clicking a tab selects it and smooth-scrolls to its section, while
 * handleScrollChange selects the tab for the section under the current scroll offset and shows
 * llMenu in place of tvTitle once llMenu1 is scrolled past.
 */
package com.calnolin.app.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.calnolin.app.R;
import com.calnolin.app.activity.HealthTestActivity;
import com.calnolin.app.activity.KepuListActivity;
import com.calnolin.app.activity.NewsWebActivity;
import com.calnolin.app.activity.QuanziDetailActivity;
import com.calnolin.app.activity.QuanziListActivity;
import com.calnolin.app.activity.StartTestActivity;
import com.calnolin.app.activity.VideoPreviewActivity;
import com.calnolin.app.activity.ZhuanlanListActivity;
import com.calnolin.app.adapter.CepingAdapter;
import com.calnolin.app.adapter.KepuAdapter;
import com.calnolin.app.adapter.QuanziAdapter;
import com.calnolin.app.custom.GlideImageLoader;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.TwoFragmentBinding;
import com.calnolin.app.entity.BannerEntity;
import com.calnolin.app.entity.CepingListEntity;
import com.calnolin.app.entity.ContentListEntity;
import com.calnolin.app.entity.QuanziListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.KeyBoardUtils;
import com.calnolin.app.util.NoFastClickListener;
import com.youth.banner.Banner;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class TwoFragment extends Fragment {
    /**
     * Set once in onCreateView; every listener and network callback reads its views through it, so
     * none of them may run before it is assigned.
     */
    private TwoFragmentBinding binding;
    private KepuAdapter kepuAdapter;
    private LinearLayoutManager linearLayoutManagerKepu;
    private CepingAdapter cepingAdapter;
    private LinearLayoutManager linearLayoutManagerCeping;
    private QuanziAdapter quanziAdapter;
    private LinearLayoutManager linearLayoutManagerQuanzi;
    /**
     * Bottom edge of llMenu1. It stays 0 until handleScrollChange first measures it, and any value
     * at or below 10 is treated as not yet measured.
     */
    private float menuBottom;
    /**
     * handleScrollChange rewrites these section positions and heights on every scroll event before
     * using them, so no stale layout carries over between calls.
     */
    private float kepuTop;
    private float cepingTop;
    private float kepuHeight;
    private float cepingHeight;
    private float quanziTop;
    private float quanziHeight;
    /**
     * Looked up with findViewById rather than through binding; only postBannerList feeds it.
     */
    private Banner jujia_banner;
    /**
     * Banner image URLs. postBannerList clears and refills it on each non-empty response and hands
     * this same list to the banner.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Current search keyword, empty until a search runs. It is sent as like to getContentList and
     * as content to getBbsList, so every later reload uses whatever was last searched.
     */
    private String like="";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.two_fragment, container, false);
        // bind attaches a binding to the view already inflated above. It must come before initView
        // because every listener set there reads through binding.
        binding = DataBindingUtil.bind(view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Shows the clear icon while the box is reported non-empty and hides it otherwise,
        // including right after ivClearSearch empties the text.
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
                    binding.ivClearSearch.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClearSearch.setVisibility(View.GONE);
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override  //从键盘上输入完文字点击搜索的回调
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An IME search or done action counts, as does a hardware Enter key. event is null
                // for plain IME actions, hence the null check. Returning true marks the action
                // handled; any other action returns false and is left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                    KeyBoardUtils.closeKeybord(binding.etSearch,getActivity());
                    // like is updated before the requests are built, so all four carry the new
                    // keyword. postCepingList is not re-run because it sends no keyword.
                    like=binding.etSearch.getText().toString();
                    postKepuList();
                    getQuanzi();
                    postContent("11");
                    postContent("12");
                    return true;
                }
                return false;
            }
        });
        binding.ivClearSearch.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Reading the text back after clear sets like to the empty string, so the reload
                // below fetches the unfiltered lists.
                binding.etSearch.getText().clear();
                like=binding.etSearch.getText().toString();
                KeyBoardUtils.closeKeybord(binding.etSearch,getActivity());
                postKepuList();
                getQuanzi();
                postContent("11");
                postContent("12");
            }
        });
        // Adapters and their click handlers are set before the requests at the end of initView are
        // sent, so every response finds an adapter to fill.
        kepuAdapter = new KepuAdapter(getActivity());
        // Vertical scrolling is turned off so the outer scrollView does all scrolling and each
        // list lays out at full height. The section heights read in handleScrollChange depend on
        // that.
        linearLayoutManagerKepu = new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // A kepu item opens NewsWebActivity with that item's title and id.
        kepuAdapter.setMyonitemclicklistener(new KepuAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(ContentListEntity.DataBean dataBean, int position) {
                NewsWebActivity.start(getActivity(),dataBean.getTitle(),dataBean.getId());
            }
        });
        binding.listRv.setAdapter(kepuAdapter);
        binding.listRv.setLayoutManager(linearLayoutManagerKepu);
        cepingAdapter = new CepingAdapter(getActivity());
        // Same non-scrolling manager as the kepu list, for the same reason.
        linearLayoutManagerCeping = new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        cepingAdapter.setMyonitemclicklistener(new CepingAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(CepingListEntity.DataBean dataBean, int position) {
                StartTestActivity.start(getActivity(),dataBean.getId(),dataBean.getName());
            }
        });
        binding.listCp.setAdapter(cepingAdapter);
        binding.listCp.setLayoutManager(linearLayoutManagerCeping);
        quanziAdapter = new QuanziAdapter(getActivity());
        // position is passed on, but openQuanziDetail uses only the item's id.
        quanziAdapter.setMyonitemclicklistener((dataBean, position) -> {
            openQuanziDetail(dataBean, position);
        });
        linearLayoutManagerQuanzi = new LinearLayoutManager(getActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.listQz.setAdapter(quanziAdapter);
        binding.listQz.setLayoutManager(linearLayoutManagerQuanzi);
        // Both buttons open ZhuanlanListActivity and differ only in the 1 or 2 passed to it.
        binding.tvMore1.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                ZhuanlanListActivity.start(getActivity(),1);
            }
        });
        binding.tvMore2.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                ZhuanlanListActivity.start(getActivity(),2);
            }
        });
        // Each tab has a twin in the second row (llTab1/llTab11, llTab2/llTab21, llTab3/llTab31)
        // with an identical handler that selects first and then scrolls. During the smooth scroll,
        // handleScrollChange keeps running and may select the tabs of sections it passes over
        // before the scroll lands.
        binding.llTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectKepuTab();
                scrollToKepuSection();
            }
        });
        binding.llTab11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectKepuTab();
                scrollToKepuSection();
            }
        });
        binding.llTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCepingTab();
                scrollToCepingSection();
            }
        });
        binding.llTab21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCepingTab();
                scrollToCepingSection();
            }
        });
        binding.llTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectQuanziTab();
                scrollToQuanziSection();
            }
        });
        binding.llTab31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectQuanziTab();
                scrollToQuanziSection();
            }
        });
        // Each of the three more links opens the full list screen for its section.
        binding.tvKepuMore.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                KepuListActivity.start(getActivity());
            }
        });
        binding.tvCepingMore.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                HealthTestActivity.start(getActivity());
            }
        });
        binding.tvQuanziMore.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                QuanziListActivity.start(getActivity());
            }
        });
        jujia_banner = view.findViewById(R.id.jujia_banner);
        // The five requests are sent one after another without waiting. Their callbacks may arrive
        // in any order, and each writes only its own views or adapter.
        postBannerList();
        postContent("11");
        postContent("12");
        postKepuList();
        postCepingList();
        getQuanzi(); // 首次进入页面拉取圈子列表
        // Attached last, after the lists are wired. The section heights that handleScrollChange
        // reads grow as responses fill the lists.
        setupScrollListener();
    }

    /**
     * Makes tab 2 bold white with its indicator visible and resets tabs 1 and 3 to normal
     * color_21, then applies the same state to the second row (tvTab11 to tvTab31) so both rows
     * agree. Indicators use INVISIBLE rather than GONE, so they keep their space and the tabs do
     * not shift.
     */
    private void selectCepingTab() {
        binding.tvTab1.setTypeface(null, Typeface.NORMAL);
        binding.tvTab1.setTextColor(getResources().getColor(R.color.color_21));
        binding.viewTab1.setVisibility(View.INVISIBLE);
        binding.tvTab2.setTypeface(null, Typeface.BOLD);
        binding.tvTab2.setTextColor(getResources().getColor(R.color.white));
        binding.viewTab2.setVisibility(View.VISIBLE);
        binding.tvTab3.setTypeface(null, Typeface.NORMAL);
        binding.tvTab3.setTextColor(getResources().getColor(R.color.color_21));
        binding.viewTab3.setVisibility(View.INVISIBLE);
        binding.tvTab11.setTypeface(null, Typeface.NORMAL);
        binding.tvTab11.setTextColor(getResources().getColor(R.color.color_21));
        binding.viewTab11.setVisibility(View.INVISIBLE);
        binding.tvTab21.setTypeface(null, Typeface.BOLD);
        binding.tvTab21.setTextColor(getResources().getColor(R.color.white));
        binding.viewTab21.setVisibility(View.VISIBLE);
        binding.tvTab31.setTypeface(null, Typeface.NORMAL);
        binding.tvTab31.setTextColor(getResources().getColor(R.color.color_21));
        binding.viewTab31.setVisibility(View.INVISIBLE);
    }

    /**
     * Selects tab 3 in both rows; see selectCepingTab.
     */
    private void selectQuanziTab() {
        binding.tvTab1.setTypeface(null, Typeface.NORMAL);
        binding.tvTab1.setTextColor(getResources().getColor(R.color.color_21));
        binding.viewTab1.setVisibility(View.INVISIBLE);
        binding.tvTab2.setTypeface(null, Typeface.NORMAL);
        binding.tvTab2.setTextColor(getResources().getColor(R.color.color_21));
        binding.viewTab2.setVisibility(View.INVISIBLE);
        binding.tvTab3.setTypeface(null, Typeface.BOLD);
        binding.tvTab3.setTextColor(getResources().getColor(R.color.white));
        binding.viewTab3.setVisibility(View.VISIBLE);
        binding.tvTab11.setTypeface(null, Typeface.NORMAL);
        binding.tvTab11.setTextColor(getResources().getColor(R.color.color_21));
        binding.viewTab11.setVisibility(View.INVISIBLE);
        binding.tvTab21.setTypeface(null, Typeface.NORMAL);
        binding.tvTab21.setTextColor(getResources().getColor(R.color.color_21));
        binding.viewTab21.setVisibility(View.INVISIBLE);
        binding.tvTab31.setTypeface(null, Typeface.BOLD);
        binding.tvTab31.setTextColor(getResources().getColor(R.color.white));
        binding.viewTab31.setVisibility(View.VISIBLE);
    }

    /**
     * Selects tab 1 in both rows; see selectCepingTab.
     */
    private void selectKepuTab() {
        binding.tvTab1.setTextColor(getResources().getColor(R.color.white));
        binding.tvTab1.setTypeface(null, Typeface.BOLD);
        binding.viewTab1.setVisibility(View.VISIBLE);
        binding.tvTab2.setTypeface(null, Typeface.NORMAL);
        binding.tvTab2.setTextColor(getResources().getColor(R.color.color_21));
        binding.viewTab2.setVisibility(View.INVISIBLE);
        binding.tvTab3.setTypeface(null, Typeface.NORMAL);
        binding.tvTab3.setTextColor(getResources().getColor(R.color.color_21));
        binding.viewTab3.setVisibility(View.INVISIBLE);
        binding.tvTab11.setTypeface(null, Typeface.BOLD);
        binding.tvTab11.setTextColor(getResources().getColor(R.color.white));
        binding.viewTab11.setVisibility(View.VISIBLE);
        binding.tvTab21.setTypeface(null, Typeface.NORMAL);
        binding.tvTab21.setTextColor(getResources().getColor(R.color.color_21));
        binding.viewTab21.setVisibility(View.INVISIBLE);
        binding.tvTab31.setTypeface(null, Typeface.NORMAL);
        binding.tvTab31.setTextColor(getResources().getColor(R.color.color_21));
        binding.viewTab31.setVisibility(View.INVISIBLE);
    }

    /**
     * Loads the banner images for position 7 and starts the carousel. A null or empty response
     * leaves the banner as it was.
     */
    private void postBannerList() {
        EasyHttp.post("/UserApi/getBannerList")
                .params("position", 7)
                .execute(new MyCallBack<BannerEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(getActivity(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(BannerEntity GetArea) {
                        // The callback may arrive after the fragment is detached; getActivity is
                        // then null and nothing is touched.
                        if (getActivity() == null) {
                            return;
                        }
                        if (GetArea == null || GetArea.getData().isEmpty()) {
                        } else {
                            list.clear();
                            for (BannerEntity.DataBean dataBean : GetArea.getData()) {
                                // The field list is cleared first, so it holds only the URLs of
                                // the latest successful call.
                                list.add(dataBean.getImg());
                            }
                            jujia_banner.setImages(list);
                            // Loader, delay and start are set again on every successful call.
                            // start runs the carousel over the new list with a 3000 delay between
                            // images.
                            jujia_banner.setImageLoader(new GlideImageLoader());
                            jujia_banner.setDelayTime(3000);
                            jujia_banner.start();
                        }
                    }
                });
    }

    /**
     * Fetches the ceping list with no keyword or paging and replaces the adapter's data. Unlike
     * the banner and card callbacks, it does not check getActivity first.
     */
    private void postCepingList() {
        EasyHttp.post("/UserApi/getRiskEstimateList")
                .execute(new MyCallBack<CepingListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(getActivity(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(CepingListEntity GetArea) {
                        cepingAdapter.setDatas(GetArea.getData());
                    }
                });
    }

    /**
     * Fetches the first item of content type typeId, filtered by like, and shows it on one of two
     * cards. 11 fills yishenImg1, yishenTxt1 and llKepu1; 12 fills yishenImg2, yishenTxt2 and
     * llKepu2. Any other typeId is fetched but shown nowhere.
     */
    private void postContent(String typeId) {
        EasyHttp.post("/UserApi/getContentList")
                .params("typeId", typeId)
                .params("page", 1)
                .params("pageSize", 1)
                .params("like", like)
                .execute(new MyCallBack<ContentListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(getActivity(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(ContentListEntity GetArea) {
                        if (getActivity() == null) {
                            return;
                        }
                        if (typeId.equals("11")) {
                            // With no item, the card keeps its previous image, title and click
                            // target, so after a search that finds nothing the old item stays on
                            // screen.
                            if (GetArea == null || GetArea.getData().isEmpty()) {
                            } else {
                                ContentListEntity.DataBean dataBean = GetArea.getData().get(0);
                                Glide.with(getActivity()).load(dataBean.getImg()).into(binding.yishenImg1);
                                binding.yishenTxt1.setText(dataBean.getTitle());
                                // Each successful response replaces the card's listener. The click
                                // reads the content of this response's first item and passes it as
                                // url to VideoPreviewActivity.
                                binding.llKepu1.setOnClickListener(new NoFastClickListener() {
                                    @Override
                                    public void onSingleClick() {
                                        Intent intent = new Intent(getActivity(), VideoPreviewActivity.class);
                                        intent.putExtra("url", GetArea.getData().get(0).getContent());
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                        if (typeId.equals("12")) {
                            if (GetArea == null || GetArea.getData().isEmpty()) {
                            } else {
                                ContentListEntity.DataBean dataBean = GetArea.getData().get(0);
                                Glide.with(getActivity()).load(dataBean.getImg()).into(binding.yishenImg2);
                                binding.yishenTxt2.setText(dataBean.getTitle());
                                binding.llKepu2.setOnClickListener(new NoFastClickListener() {
                                    @Override
                                    public void onSingleClick() {
                                        Intent intent = new Intent(getActivity(), VideoPreviewActivity.class);
                                        intent.putExtra("url", GetArea.getData().get(0).getContent());
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Fetches type 2 content, page 1 with page size 2, filtered by like, and replaces the kepu
     * adapter's data.
     */
    private void postKepuList() {
        EasyHttp.post("/UserApi/getContentList")
                .params("typeId", "2")
                .params("page", 1)
                .params("pageSize", 2)
                .params("like", like)
                .execute(new MyCallBack<ContentListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(getActivity(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(ContentListEntity GetArea) {
                        kepuAdapter.setDatas(GetArea.getData());
                    }
                });
    }

    /**
     * Fetches bbs posts of type 1, page 1 with page size 3. The keyword goes in the content
     * parameter rather than like.
     */
    private void getQuanzi() {
        EasyHttp.post("/UserApi/getBbsList")
                .params("typeId", "1")
                .params("page", 1)
                .params("pageSize", 3)
                .params("content", like)
                .execute(new MyCallBack<QuanziListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(getActivity(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(QuanziListEntity GetArea) {
                        quanziAdapter.setDatas(GetArea.getData());
                    }
                });
    }

    /**
     * The scroll is posted so getTop is read after pending layout. The deltas move from the
     * current offset to the section top: top 1200 at scrollY 300 scrolls down by 900, top 200 at
     * scrollY 900 scrolls up by 700, and any horizontal offset goes back to 0.
     */
    private void scrollToCepingSection() {
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                int targetY = binding.llCepingContent.getTop();
                NestedScrollView innerScrollView = binding.scrollView;
                innerScrollView.smoothScrollBy(
                        0 - innerScrollView.getScrollX(),
                        targetY - innerScrollView.getScrollY()
                );
            }
        });
    }

    /**
     * Same as scrollToCepingSection, for llKepuContent.
     */
    private void scrollToKepuSection() {
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                int targetY = binding.llKepuContent.getTop();
                NestedScrollView innerScrollView = binding.scrollView;
                innerScrollView.smoothScrollBy(
                        0 - innerScrollView.getScrollX(),
                        targetY - innerScrollView.getScrollY()
                );
            }
        });
    }
    /**
     * Same as scrollToCepingSection, for llQuanziContent.
     */
    private void scrollToQuanziSection() {
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                int targetY = binding.llQuanziContent.getTop();
                NestedScrollView innerScrollView = binding.scrollView;
                innerScrollView.smoothScrollBy(
                        0 - innerScrollView.getScrollX(),
                        targetY - innerScrollView.getScrollY()
                );
            }
        });
    }

    private void setupScrollListener() {
        // From API 23 a NestedScrollView listener supplies the new and old offsets directly. The
        // cast is what chooses the NestedScrollView overload of setOnScrollChangeListener for the
        // lambda.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6.0+ 使用新API
            binding.scrollView.setOnScrollChangeListener(
                    (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                        handleScrollChange(scrollY, oldScrollY);
                    });
        } else {
            // Below API 23 the tree observer gives no offsets, so the listener reads getScrollY
            // itself and keeps the previous value in lastScrollY, which starts at 0. It fires for
            // scroll changes anywhere in the view tree, not only this scroll view.
            binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                int lastScrollY = 0;

                @Override
                public void onScrollChanged() {
                    int scrollY = binding.scrollView.getScrollY();
                    handleScrollChange(scrollY, lastScrollY);
                    lastScrollY = scrollY;
                }
            });
        }
    }

    /**
     * Called with the new offset on every scroll event. The sections are re-measured each time, so
     * lists that grew after their data arrived are accounted for.
     */
    void handleScrollChange(int scrollY, int oldScrollY) {

        // 更新LinearLayout的位置和高度
        if (menuBottom <= 10f) {
            // Measured once. After a value above 10 is stored, later layout changes to llMenu1 are
            // not picked up; if llMenu1 is not yet laid out the sum is 0, and measuring is retried
            // on the next event.
            menuBottom = binding.llMenu1.getY() + binding.llMenu1.getHeight();
        }
        kepuTop =binding. llKepuContent.getY();
        kepuHeight = binding.llKepuContent.getHeight();
        cepingTop = binding.llCepingContent.getY();
        cepingHeight = binding.llCepingContent.getHeight();
        quanziTop = binding.llQuanziContent.getY();
        quanziHeight = binding.llQuanziContent.getHeight();

        // 检查是否滑过menu1
        if (menuBottom - scrollY < 20) {
            // Within 20 of llMenu1's bottom, llMenu replaces tvTitle. For example, with menuBottom
            // 400 it shows from scrollY 381 upward, and scrolling back to 380 or less restores the
            // title.
            binding.llMenu.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.llMenu.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.VISIBLE);
        }


        // 判断是否在科普内容区域
        if (scrollY >= kepuTop && scrollY <= (kepuTop + kepuHeight)) {
            // Ranges are inclusive and checked in order, so a scrollY on a shared edge selects the
            // earlier section. For example, kepu at 600 with height 500 covers 600 to 1100.
            selectKepuTab();
        }
        // 判断是否在测评内容区域
        else if (scrollY >= cepingTop && scrollY <= (cepingTop + cepingHeight)) {
            selectCepingTab();
        }
        // 判断是否在圈子内容区域
        else if (scrollY >= (cepingTop + cepingHeight)) {
            // Anything past the end of ceping selects quanzi without checking quanziTop. A scrollY
            // above kepuTop, or in a gap between sections, matches no branch and leaves the
            // current tab unchanged.
            selectQuanziTab();
        }
    }

    void openQuanziDetail(QuanziListEntity.DataBean dataBean, int position) {
        QuanziDetailActivity.start(getActivity(), dataBean.getId());
    }
}
