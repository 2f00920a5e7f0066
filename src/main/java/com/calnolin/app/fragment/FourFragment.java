/*
 * Shows the shop tab: a two-column staggered product feed whose first item is a full-width header
 * with a banner, a category grid and entry links, plus two floating buttons that can be dragged
 * and that snap to the nearer side edge when released. onCreateView builds the feed and header,
 * starts the requests, builds the cart popup and then attaches touch handlers that tell a drag
 * from a tap by a 20-pixel threshold. The cart is the app-wide product item list held by
 * MyApplication. Adding from the feed, editing in the popup and onResume each recount that list
 * into the floating cart badge, and each change then hands the cart to saveCart under the key
 * GoodsCarStr. The popup's rows come from a server request that carries the same list as JSON, and
 * its edits rely on row positions matching positions in the app-wide list.
 */
package com.calnolin.app.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.activity.CouponGetListActivity;
import com.calnolin.app.activity.DaozhenActivity;
import com.calnolin.app.activity.LoginActivity;
import com.calnolin.app.activity.MyLiveListActivity;
import com.calnolin.app.activity.PayOrderActivity;
import com.calnolin.app.activity.ProductDetailActivity;
import com.calnolin.app.activity.ProductListActivity;
import com.calnolin.app.activity.ProductSearchActivity;
import com.calnolin.app.adapter.GoodscardAdapter;
import com.calnolin.app.adapter.ProductAdapter;
import com.calnolin.app.adapter.ProductTypeAdapter;
import com.calnolin.app.custom.GlideImageLoader;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.FourFragmentBinding;
import com.calnolin.app.databinding.HeaderShopBinding;
import com.calnolin.app.databinding.PopGoodsCarBinding;
import com.calnolin.app.entity.AppSetEntity;
import com.calnolin.app.entity.BannerEntity;
import com.calnolin.app.entity.GoodscarListEntity;
import com.calnolin.app.entity.OrderItem;
import com.calnolin.app.entity.ProductListEntity;
import com.calnolin.app.entity.ProductTypeListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.pop.PopGoodscar;
import com.calnolin.app.util.DensityUtil;
import com.calnolin.app.util.NoFastClickListener;
import com.tencent.mmkv.MMKV;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class FourFragment extends Fragment {
    /**
     * Bound in onCreateView. headerShopBinding below is only created in initRecyc, so initRecyc
     * must run before any request that writes into the header.
     */
    private FourFragmentBinding binding;
    private HeaderShopBinding headerShopBinding;
    /**
     * Banner image addresses, cleared and refilled on each non-empty banner response.
     */
    private List<String> list = new ArrayList<>();
    private ProductTypeAdapter productTypeAdapter;
    private ProductAdapter productAdapter;
    private GridLayoutManager gridLayoutManager;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * Cart rows from the getCartList response. The list starts empty in initPop and is replaced
     * whole by each non-empty response. Its positions are used directly as positions in the
     * app-wide product item list.
     */
    List<GoodscarListEntity.DataBean> goodsDetailInfoList;
    GoodscardAdapter goodscardAdapter;
    LinearLayoutManager linearLayoutManagerGoodscard;
    /**
     * Drag state for the ivDaozhen button. isDragging is set on ACTION_DOWN and cleared on
     * ACTION_UP. isMove turns true once the finger has moved more than 20 pixels on either axis
     * since the press.
     */
    private boolean isDragging = false;
    private float initialX, initialY;
    /**
     * The view's X and Y at ACTION_DOWN. The new position is this offset plus the finger's travel,
     * so the view keeps its place under the finger instead of jumping to it.
     */
    private float offsetX, offsetY;
    /**
     * Filled in by the global layout listener and zero until it runs.
     */
    private int screenWidth, screenHeight;
    private int buttonWidth;
    /**
     * Largest Y that either floating button may take.
     */
    private int minHeight;
    private boolean isMove = false;
    /**
     * The same drag state for the cart button. It is kept separately, but both buttons share the
     * screen size and minHeight.
     */
    private boolean isDragging1 = false;
    private float initialX1, initialY1;
    private float offsetX1, offsetY1;
    private boolean isMove1 = false;
    private int buttonWidth1;
    /**
     * Created once in initPop and reused on every opening; popGoodsCarBinding is its content
     * binding.
     */
    PopGoodscar popGoodscar;
    PopGoodsCarBinding popGoodsCarBinding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.four_fragment, container, false);
        binding = DataBindingUtil.bind(inflate);
        // initRecyc creates headerShopBinding before initView and postAppCheck start requests that
        // write into it. initPop creates popGoodscar before any touch handler can show it.
        initRecyc();
        initView();
        initPop();
        postAppCheck();
        // Widths are read after the first layout, because getWidth returns 0 before the view has
        // been measured.
        binding.ivDaozhen.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取按钮宽度
                buttonWidth = binding.ivDaozhen.getWidth();
                // If the cart button is GONE at this point, its width is 0. getBtnWidth reads it
                // again once the button is made visible.
                buttonWidth1 = binding.llGoodscar.getWidth();
                // 获取屏幕尺寸
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                screenWidth = displayMetrics.widthPixels;
                screenHeight = displayMetrics.heightPixels;
                // Leaves a strip at the bottom that the buttons cannot enter; for example, if
                // dp2px returns 360 on a 2000-pixel-high screen, minHeight is 1640.
                minHeight = screenHeight - DensityUtil.dp2px(getActivity(), 120f);
                // 移除监听，避免重复回调
                binding.ivDaozhen.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.ivDaozhen.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记录按下时的初始位置
                        initialX = event.getRawX();
                        initialY = event.getRawY();
                        offsetX = binding.ivDaozhen.getX(); // 获取当前按钮的X坐标
                        offsetY = binding.ivDaozhen.getY(); // 获取当前按钮的Y坐标
                        isDragging = true;  // 开始拖拽
                        isMove = false;
                        // Returning true on ACTION_DOWN makes this view receive the following MOVE
                        // and UP events of the gesture.
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        if (isDragging) {
                            // 计算手指滑动的距离
                            float deltaX = event.getRawX() - initialX;
                            float deltaY = event.getRawY() - initialY;

                            // 更新按钮位置
                            float newX = offsetX + deltaX;
                            float newY = offsetY + deltaY;

                            // 如果滑动的距离超过阈值，则认为是移动
                            if (Math.abs(deltaX) > 20 || Math.abs(deltaY) > 20) {  // 20是阈值，可以根据需要调整
                                isMove = true;
                            }
                            // 限制Y轴在屏幕的顶部和底部内
                            if (newY < 0) {
                                newY = 0;  // 顶部
                            } else if (newY > minHeight) {
                                newY = minHeight;  // 底部
                            }
                            // 限制X轴在屏幕的左侧和右侧内
                            newX = Math.max(0, Math.min(newX, screenWidth - buttonWidth));

                            // 设置新的位置
                            binding.ivDaozhen.setX(newX);
                            binding.ivDaozhen.setY(newY);
                        }
                        return true;

                    case MotionEvent.ACTION_UP:
                        if (isDragging) {
                            isDragging = false;

                            if (isMove) {
                                // 判断是否靠近屏幕左右边缘
                                boolean nearLeft = v.getX() + buttonWidth / 2 < screenWidth / 2;
                                float targetX = nearLeft ? 0 : screenWidth - buttonWidth;

                                // 使用属性动画平滑滑动到目标位置
                                v.animate()
                                        .x(targetX)
                                        .setDuration(300)  // 动画时长
                                        .setInterpolator(new DecelerateInterpolator())  // 插值器
                                        .start();
                            } else {
                                //执行点击事件
                                if (MyApplication.getInstance().isLogin()) {
                                    DaozhenActivity.start(getActivity());
                                } else {
                                    showLoginDialog();
                                }
                            }
                        }
                        return true;

                    default:
                        break;
                }
                // Actions other than DOWN, MOVE and UP are not consumed. After an ACTION_CANCEL,
                // isDragging stays true until the next ACTION_DOWN resets it.
                return false;
            }
        });

        // Same drag, clamp and snap logic as the ivDaozhen handler, using buttonWidth1 and the
        // fields ending in 1.
        binding.llGoodscar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记录按下时的初始位置
                        initialX1 = event.getRawX();
                        initialY1 = event.getRawY();
                        offsetX1 = binding.llGoodscar.getX(); // 获取当前按钮的X坐标
                        offsetY1 = binding.llGoodscar.getY(); // 获取当前按钮的Y坐标
                        isDragging1 = true;  // 开始拖拽
                        isMove1 = false;
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        if (isDragging1) {
                            // 计算手指滑动的距离
                            float deltaX = event.getRawX() - initialX1;
                            float deltaY = event.getRawY() - initialY1;

                            // 更新按钮位置
                            float newX = offsetX1 + deltaX;
                            float newY = offsetY1 + deltaY;

                            // 如果滑动的距离超过阈值，则认为是移动
                            if (Math.abs(deltaX) > 20 || Math.abs(deltaY) > 20) {  // 20是阈值，可以根据需要调整
                                isMove1 = true;
                            }
                            // 限制Y轴在屏幕的顶部和底部内
                            if (newY < 0) {
                                newY = 0;  // 顶部
                            } else if (newY > minHeight) {
                                newY = minHeight;  // 底部
                            }
                            // 限制X轴在屏幕的左侧和右侧内
                            newX = Math.max(0, Math.min(newX, screenWidth - buttonWidth1));

                            // 设置新的位置
                            binding.llGoodscar.setX(newX);
                            binding.llGoodscar.setY(newY);
                        }
                        return true;

                    case MotionEvent.ACTION_UP:
                        if (isDragging1) {
                            isDragging1 = false;

                            if (isMove1) {
                                // 判断是否靠近屏幕左右边缘
                                boolean nearLeft = v.getX() + buttonWidth1 / 2 < screenWidth / 2;
                                float targetX = nearLeft ? 0 : screenWidth - buttonWidth1;

                                // 使用属性动画平滑滑动到目标位置
                                v.animate()
                                        .x(targetX)
                                        .setDuration(300)  // 动画时长
                                        .setInterpolator(new DecelerateInterpolator())  // 插值器
                                        .start();
                            } else {
                                //执行点击事件
                                postGoodscarInfo();
                                popGoodscar.show(getActivity().getWindow().getDecorView());
                            }
                        }
                        return true;

                    default:
                        break;
                }
                return false;
            }
        });
        return inflate;
    }

    private void initRecyc() {
        // Two columns, scrolling vertically.
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyc.setLayoutManager(staggeredGridLayoutManager);

        // 填充header_shop.xml布局，作为视图添加到RecyclerView的顶部
        View headerViewShop = LayoutInflater.from(getActivity()).inflate(R.layout.header_shop, binding.recyc, false);
        headerShopBinding = DataBindingUtil.bind(headerViewShop);
        // 创建一个Adapter用于显示这个头部布局
        RecyclerView.Adapter headerAdapter = new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Always wraps the same prebuilt view. This works only because the header adapter
                // has exactly one item, so only one holder is ever needed.
                return new RecyclerView.ViewHolder(headerViewShop) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                // Once the holder belongs to the staggered layout, its params are the staggered
                // kind. Full span stretches the header across both columns.
                if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams smLayoutParams = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                    smLayoutParams.setFullSpan(true); // 设置头部布局占满一行
                }
                // Runs on every bind, so the three header listeners are set again each time the
                // header is rebound.
                initHeaderData();
            }

            @Override
            public int getItemCount() {
                return 1; // 头部布局仅有一个
            }
        };

        // 创建瀑布流的Adapter
        productAdapter = new ProductAdapter(getActivity());

        // 组合头部与商品Adapter
        ConcatAdapter concatAdapter = new ConcatAdapter(headerAdapter, productAdapter);
        binding.recyc.setAdapter(concatAdapter);
        productAdapter.setMyonitemclicklistener(new ProductAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(ProductListEntity.DataBean bean, int position) {
                ProductDetailActivity.start(getActivity(), bean.getId());
            }

            @Override
            public void itemAddClickListener(ProductListEntity.DataBean bean, int position) {
                // Add-to-cart from the feed needs login. Either the existing line's quantity is
                // raised or a new line with quantity 1 is appended.
                if (MyApplication.getInstance().isLogin()) {
                    if (MyApplication.getInstance().getProductItemList().size() > 0) {
                        AtomicBoolean isBe = new AtomicBoolean(false);
                        AtomicInteger atiinte = new AtomicInteger();
                        // The loop does not stop at a match, so if a product id appears more than
                        // once, the last matching index is the one used.
                        for (int i = 0; i < MyApplication.getInstance().getProductItemList().size(); i++) {
                            if (MyApplication.getInstance().getProductItemList().get(i).getProductId() == bean.getId()) {
                                isBe.set(true);
                                atiinte.set(i);
                            }
                        }
                        if (isBe.get()) {
                            // Raises the quantity only while it is below stock; for example, with
                            // stock 5, a line at 4 becomes 5, and a line at 5 shows the
                            // out-of-stock toast.
                            if (MyApplication.getInstance().getProductItemList().get(atiinte.get()).getNumber() < bean.getStock()) {
                                MyApplication.getInstance().getProductItemList().get(atiinte.get()).setNumber(MyApplication.getInstance().getProductItemList().get(atiinte.get()).getNumber() + 1);
                            } else {
                                MyToastUtil.showCustomToast(getActivity(), "库存不足");
                            }
                        } else {
                            //加入商品
                            OrderItem orderItem = new OrderItem();
                            orderItem.setProductId(bean.getId());
                            orderItem.setNumber(1);
                            MyApplication.getInstance().getProductItemList().add(orderItem);
                        }
                    } else {
                        //加入商品
                        OrderItem orderItem = new OrderItem();
                        orderItem.setProductId(bean.getId());
                        orderItem.setNumber(1);
                        MyApplication.getInstance().getProductItemList().add(orderItem);
                    }
                    // Shows the cart button and, if needed, reads its width now that it is
                    // visible.
                    binding.llGoodscar.setVisibility(View.VISIBLE);
                    getBtnWidth();
                    // The badge shows the total quantity, not the number of lines; for example,
                    // lines of 2 and 3 show "5".
                    int number = 0;
                    for (OrderItem productItem : MyApplication.getInstance().getProductItemList()) {
                        number += productItem.getNumber();
                    }
                    binding.tvGoodscarNum.setText(String.valueOf(number));
                    MMKV mmkv = MyApplication.getInstance().getMmkv();
                    // Passes a Gson, the app's MMKV store and the key GoodsCarStr to saveCart
                    // after the cart changes; the popup callbacks do the same.
                    com.google.android.gms.internal.mlkit_vision_common.AppHelpers.saveCart(new Gson(), mmkv, "GoodsCarStr");
                } else {
                    showLoginDialog();
                }
            }

        });
    }

    private void initHeaderData() {
        headerShopBinding.llSearch.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                ProductSearchActivity.start(getActivity());
            }
        });
        headerShopBinding.llLingquan.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Only the coupon entry needs login; search and live open directly.
                if (MyApplication.getInstance().isLogin()) {
                    CouponGetListActivity.start(getActivity());
                } else {
                    showLoginDialog();
                }
            }
        });
        headerShopBinding.llLive.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                MyLiveListActivity.start(getActivity());
            }
        });
    }

    private void initView() {
        // Click listeners for both floating buttons run the same actions that the touch handlers
        // run on a tap.
        binding.llGoodscar.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                postGoodscarInfo();
                popGoodscar.show(getActivity().getWindow().getDecorView());
            }
        });
        binding.ivDaozhen.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (MyApplication.getInstance().isLogin()) {
                    DaozhenActivity.start(getActivity());

                } else {
                    showLoginDialog();
                }
            }
        });
        // The three requests are independent; their responses may arrive in any order, and each
        // fills only its own part of the screen.
        postBannerList();
        postProductTypeList();
        postProductList();
    }

    private void initPop() {
        // Starts empty so the popup callbacks have a list before the first cart response arrives.
        goodsDetailInfoList = new ArrayList<>();
        popGoodscar = new PopGoodscar(getActivity());
        popGoodsCarBinding = popGoodscar.getPopGoodsCarBinding();
        goodscardAdapter = new GoodscardAdapter(getActivity());
        linearLayoutManagerGoodscard = new LinearLayoutManager(getActivity());
        // 设置布局管理器为线性布局
        linearLayoutManagerGoodscard.setOrientation(LinearLayoutManager.VERTICAL); // 设置线性布局为垂直布局
        // The popup shows its cart rows in a vertical list.
        popGoodsCarBinding.recycGoodscar.setAdapter(goodscardAdapter);
        popGoodsCarBinding.recycGoodscar.setLayoutManager(linearLayoutManagerGoodscard);
        goodscardAdapter.setMyonitemclicklistener(new GoodscardAdapter.myOnItemClickListener() {

            @Override
            public void itemTextClickListener(GoodscarListEntity.DataBean bean, int position) {

            }

            @Override
            public void itemRemoveClickListener(GoodscarListEntity.DataBean bean, int position) {
                // Lowers the quantity by one in both the popup row and the app-wide line at the
                // same position, which assumes both lists are in the same order.
                int i = goodsDetailInfoList.get(position).getNumber() - 1;
                goodsDetailInfoList.get(position).setNumber(i);
                MyApplication.getInstance().getProductItemList().get(position).setNumber(i);
                // Rebinds every row so the popup shows the new quantity.
                goodscardAdapter.notifyDataSetChanged();
                //如果为空，那么隐藏
                if (MyApplication.getInstance().getProductItemList().size() > 0) {
                    binding.llGoodscar.setVisibility(View.VISIBLE);
                    getBtnWidth();
                    int number = 0;
                    for (OrderItem productItem : MyApplication.getInstance().getProductItemList()) {
                        number += productItem.getNumber();
                    }
                    binding.tvGoodscarNum.setText(String.valueOf(number));
                } else {
                    binding.llGoodscar.setVisibility(View.GONE);
                }

                MMKV mmkv = MyApplication.getInstance().getMmkv();
                com.google.android.gms.internal.mlkit_vision_common.AppHelpers.saveCart(new Gson(), mmkv, "GoodsCarStr");
            }

            @Override
            public void itemAddClickListener(GoodscarListEntity.DataBean bean, int position) {

                // Checks the raised quantity against the product's stock; for example, with stock
                // 5, a row at 4 goes to 5, and a row at 5 shows the out-of-stock toast instead.
                int i = goodsDetailInfoList.get(position).getNumber() + 1;
                if (i <= bean.getProduct().getStock()) {
                    goodsDetailInfoList.get(position).setNumber(i);
                    MyApplication.getInstance().getProductItemList().get(position).setNumber(i);
                    goodscardAdapter.notifyDataSetChanged();
                    //如果为空，那么隐藏
                    if (MyApplication.getInstance().getProductItemList().size() > 0) {
                        binding.llGoodscar.setVisibility(View.VISIBLE);
                        getBtnWidth();
                        int number = 0;
                        for (OrderItem productItem : MyApplication.getInstance().getProductItemList()) {
                            number += productItem.getNumber();
                        }
                        binding.tvGoodscarNum.setText(String.valueOf(number));
                    } else {
                        binding.llGoodscar.setVisibility(View.GONE);
                    }

                    MMKV mmkv = MyApplication.getInstance().getMmkv();
                    com.google.android.gms.internal.mlkit_vision_common.AppHelpers.saveCart(new Gson(), mmkv, "GoodsCarStr");
                } else {
                    MyToastUtil.showCustomToast(getActivity(), "库存不足");
                }


            }

            @Override
            public void itemDeleteClickListener(GoodscarListEntity.DataBean bean, int position) {
                // Removes the line at the same index from both lists. If the cart is now empty,
                // the floating cart button is hidden.
                goodsDetailInfoList.remove(position);
                MyApplication.getInstance().getProductItemList().remove(position);
                goodscardAdapter.notifyDataSetChanged();
                if (MyApplication.getInstance().getProductItemList().size() > 0) {
                    binding.llGoodscar.setVisibility(View.VISIBLE);
                    getBtnWidth();
                    int number = 0;
                    for (OrderItem productItem : MyApplication.getInstance().getProductItemList()) {
                        number += productItem.getNumber();
                    }
                    binding.tvGoodscarNum.setText(String.valueOf(number));
                } else {
                    binding.llGoodscar.setVisibility(View.GONE);
                }

                MMKV mmkv = MyApplication.getInstance().getMmkv();
                com.google.android.gms.internal.mlkit_vision_common.AppHelpers.saveCart(new Gson(), mmkv, "GoodsCarStr");

            }

            @Override
            public void itemTextChangeClickListener(int amount, int position) {
                Log.e("TAG", "itemTextChangeClickListener: 数字===>" + amount);
                // The typed amount is written as given to both lists, then the badge total is
                // recounted.
                goodsDetailInfoList.get(position).setNumber(amount);
                MyApplication.getInstance().getProductItemList().get(position).setNumber(amount);
                goodscardAdapter.notifyDataSetChanged();
                //如果为空，那么隐藏
                if (MyApplication.getInstance().getProductItemList().size() > 0) {
                    binding.llGoodscar.setVisibility(View.VISIBLE);
                    getBtnWidth();
                    int number = 0;
                    for (OrderItem productItem : MyApplication.getInstance().getProductItemList()) {
                        number += productItem.getNumber();
                    }
                    binding.tvGoodscarNum.setText(String.valueOf(number));
                } else {
                    binding.llGoodscar.setVisibility(View.GONE);
                }

                MMKV mmkv = MyApplication.getInstance().getMmkv();
                com.google.android.gms.internal.mlkit_vision_common.AppHelpers.saveCart(new Gson(), mmkv, "GoodsCarStr");

            }
        });

        popGoodsCarBinding.ivClose.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Closing only dismisses the popup; the cart is left as it is.
                popGoodscar.getPopupWindow().dismiss();
            }
        });
        popGoodsCarBinding.tvPay.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Checkout opens only when the cart has at least one line. The popup is dismissed
                // either way.
                if (MyApplication.getInstance().getProductItemList().size() > 0) {
                    //跳转下单
                    PayOrderActivity.start(getActivity());
                }
                popGoodscar.getPopupWindow().dismiss();
            }
        });
    }

    private void postAppCheck() {
        // Asks getSets for the setting with id 151.
        EasyHttp.post("/CommonApi/getSets")
                .params("id", 151)
                .execute(new MyCallBack<AppSetEntity>(getActivity()) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(AppSetEntity entity) {
                        // Only the exact string "true" shows the live entry; any other value
                        // leaves it as the layout set it.
                        if (entity.getData().getValue().equals("true")) {
                            headerShopBinding.llLive.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void postGoodscarInfo() {
        // Sends the whole app-wide cart as a JSON array under "cart". The server's rows then
        // become the popup's list.
        EasyHttp.post("/UserApi/getCartList")
                .params("cart", new Gson().toJson(MyApplication.getInstance().getProductItemList()))
                .execute(new MyCallBack<GoodscarListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(getActivity(), e.getMessage());

                    }

                    @Override
                    public void onSuccess(GoodscarListEntity entity) {
                        // A null or empty response leaves the previous popup rows in place.
                        if (entity == null) {
                            return;
                        }
                        if (entity.getData().size() == 0) {
                        } else {
                            goodsDetailInfoList = entity.getData();
                            goodscardAdapter.setDatas(goodsDetailInfoList);

                        }
                    }
                });
    }

    private void postBannerList() {
        EasyHttp.post("/UserApi/getBannerList")
                .params("position", 9)
                .execute(new MyCallBack<BannerEntity>(getActivity()) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(getActivity(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(BannerEntity entity) {
                        // Stops when the fragment is no longer attached to an activity.
                        if (getActivity() == null) {
                            return;
                        }
                        if (entity == null) {
                            return;
                        }
                        if (entity.getData().size() == 0) {
                        } else {
                            // Clearing first keeps repeated responses from stacking duplicate
                            // images.
                            list.clear();
                            for (BannerEntity.DataBean bean : entity.getData()) {
                                list.add(bean.getImg());
                            }
                            headerShopBinding.shangBanner.setImages(list);
                            headerShopBinding.shangBanner.setImageLoader(new GlideImageLoader());
                            // Sets the rotation delay to 3000, then starts the banner with the new
                            // images.
                            headerShopBinding.shangBanner.setDelayTime(3000);
                            headerShopBinding.shangBanner.start();
                        }
                    }
                });
    }

    private void postProductTypeList() {
        EasyHttp.post("/UserApi/getProductTypeList")
                .execute(new MyCallBack<ProductTypeListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(getActivity(), e.getMessage());

                    }

                    @Override
                    public void onSuccess(ProductTypeListEntity entity) {
                        if (entity == null) {
                            return;
                        }
                        if (entity.getData().size() == 0) {
                        } else {
                            Log.i("孙", "设置数据: ");
                            //设置数据
                            productTypeAdapter = new ProductTypeAdapter(getActivity());
                            // Three category cells per row.
                            gridLayoutManager = new GridLayoutManager(getActivity(), 3);

                            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 设置多布局为垂直布局
                            headerShopBinding.shebeiRv.setLayoutManager(gridLayoutManager);
                            headerShopBinding.shebeiRv.setAdapter(productTypeAdapter);
                            productTypeAdapter.setMyonitemclicklistener(new ProductTypeAdapter.myOnItemClickListener() {
                                @Override
                                public void itemClickListener(ProductTypeListEntity.DataBean bean, int position) {
                                    // Opens the product list for the tapped category, passing its
                                    // name and id.
                                    ProductListActivity.start(getActivity(), bean.getName(), bean.getId());
                                }
                            });
                            productTypeAdapter.setDatas(entity.getData());

                        }
                    }
                });
    }

    private void postProductList() {
        EasyHttp.post("/UserApi/getProductList")
                .params("typeId", "0"  // 产品类型
                )
                .execute(new MyCallBack<ProductListEntity>(getActivity()) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(getActivity(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(ProductListEntity entity) {
                        if (entity == null) {
                            return;
                        }
                        if (entity.getData().size() == 0) {
                        } else {
                            // Fills the product part of the feed, which sits below the header.
                            productAdapter.setDatas(entity.getData());
                        }
                    }
                });
    }


    /**
     * Confirming opens LoginActivity; cancelling, tapping outside or pressing back only closes the
     * dialog.
     */
    private void showLoginDialog() {
        // 创建 AlertDialog.Builder 实例
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // 设置标题和内容
        builder.setTitle("提示")
                .setMessage("需要登录")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        LoginActivity.start(getActivity());
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // 关闭对话框
                        dialog.dismiss();
                    }
                })
                .setCancelable(true);

        // 创建并显示对话框
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void getBtnWidth() {
        // A width above 10 is taken as already measured. Otherwise the read is posted, so it runs
        // after the just-shown button has been laid out.
        if (buttonWidth1 > 10) {
            return;
        } else {
            binding.llGoodscar.post(new Runnable() {
                @Override
                public void run() {
                    buttonWidth1 = binding.llGoodscar.getWidth();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the cart badge on every return to this tab, because other screens can change
        // the app-wide cart. When logged out, the button is hidden even if the cart has lines.
        if (MyApplication.getInstance().isLogin()) {
            if (MyApplication.getInstance().getProductItemList().size() > 0) {
                binding.llGoodscar.setVisibility(View.VISIBLE);
                getBtnWidth();
                // Same total as after a feed add; for example, lines of 1 and 4 show "5".
                int number = 0;
                for (OrderItem productItem : MyApplication.getInstance().getProductItemList()) {
                    number += productItem.getNumber();
                }
                binding.tvGoodscarNum.setText(String.valueOf(number));
            } else {
                binding.llGoodscar.setVisibility(View.GONE);
            }
        } else {
            binding.llGoodscar.setVisibility(View.GONE);
        }
    }
}
