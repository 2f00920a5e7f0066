/*
 * Runs a product search screen: a text box queries the product-list endpoint, results fill a
 * two-column staggered grid, and past queries are kept as comma-joined text in MMKV and shown in a
 * flexbox list. Adding a product from the results updates the cart list shared through
 * MyApplication, refreshes the badge total and writes the cart as JSON to MMKV. The cart popup
 * loads full item details from the server and edits quantities in that same shared list. onCreate
 * runs all four init methods before any input can arrive, because listeners built in initView use
 * the history list, dialog and popup created afterwards.
 */
package com.calnolin.app.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.adapter.GoodscardAdapter;
import com.calnolin.app.adapter.ProductAdapter;
import com.calnolin.app.adapter.SearchHistoryAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityProductSearchBinding;
import com.calnolin.app.databinding.DialogEnsureTextBinding;
import com.calnolin.app.databinding.PopGoodsCarBinding;
import com.calnolin.app.dialog.DilogEnsureText;
import com.calnolin.app.entity.GoodscarListEntity;
import com.calnolin.app.entity.OrderItem;
import com.calnolin.app.entity.ProductListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.pop.PopGoodscar;
import com.calnolin.app.util.KeyBoardUtils;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.PUtil;
import com.tencent.mmkv.MMKV;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every cart change in this activity follows the same steps: change the shared list, recount the
 * badge, then store the list as JSON under the key GoodsCarStr.
 */
public class ProductSearchActivity extends BaseActivity {

    /**
     * Set in onCreate before anything else, because every init method reads views through it.
     */
    private ActivityProductSearchBinding binding;
    /**
     * Kept as one list instance: each search result clears it and refills it in place.
     */
    private List<ProductListEntity.DataBean> productList;
    private ProductAdapter productAdapter;
    /**
     * Two columns, vertical scrolling, set up in initView.
     */
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    //是否搜索过
    private boolean haveSearch;

    /**
     * Loaded from the MMKV key searchHistoryStr, and written back as a comma-joined string after
     * each change.
     */
    private List<String> historyList;//搜索历史记录
    private SearchHistoryAdapter searchHistoryAdapter;
    private FlexboxLayoutManager flexboxLayoutManager;

    DilogEnsureText dialogDelete;//删除全部搜索记录
    DialogEnsureTextBinding dialogDeleteBinding;

    /**
     * Filled from the cart-list response. Popup callbacks index it by the same position as
     * MyApplication's product item list, so the two lists must stay in the same order.
     */
    List<GoodscarListEntity.DataBean> goodsDetailInfoList;//购物车下方弹窗商品详细列表
    PopGoodscar popGoodscar;//购物车下方弹窗
    PopGoodsCarBinding popGoodsCarBinding;
    GoodscardAdapter goodscardAdapter;
    LinearLayoutManager linearLayoutManagerGoodscard;//购物车弹窗内的recyclerview
    /**
     * 初始化删除弹窗
     */
    private void dialogInit() {
        // The builder's binding is fetched after create() so the text and buttons are configured
        // on the dialog that is shown.
        DilogEnsureText.Builder builder = new DilogEnsureText.Builder(this);
        dialogDelete = builder.create();
        if (dialogDelete.getWindow() != null) {
            WindowManager.LayoutParams params = dialogDelete.getWindow().getAttributes();
            // The width is the screen width minus the dp_30 dimension in pixels. For example, if
            // the screen is 1080px wide and dp_30 resolves to 90px, the dialog is 990px wide.
            params.width = (int) (PUtil.getScreenW(this) - getResources().getDimension(R.dimen.dp_30));
            params.height =  WindowManager.LayoutParams.WRAP_CONTENT;
            dialogDelete.getWindow().setAttributes(params);
        }
        dialogDeleteBinding = builder.getDialogEnsureTextBinding();
        dialogDeleteBinding.etContent.setText("确认删除全部历史记录吗？");
        dialogDeleteBinding.tvCancel.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                dialogDelete.dismiss();
            }
        });
        dialogDeleteBinding.tvEnsure.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Clearing the list and joining it gives an empty string. That matches the default
                // that initSearchHistory treats as "no history", so nothing is reloaded next time.
                historyList.clear();
                String str = TextUtils.join(",",historyList);
                MyApplication.getInstance().getMmkv().putString("searchHistoryStr",str);
                searchHistoryAdapter.notifyDataSetChanged();
                dialogDelete.dismiss();
            }
        });
    }

    private void initPop(){
        goodsDetailInfoList = new ArrayList<>();
        popGoodscar = new PopGoodscar(this);
        popGoodsCarBinding = popGoodscar.getPopGoodsCarBinding();
        goodscardAdapter = new GoodscardAdapter(this);
        linearLayoutManagerGoodscard = new LinearLayoutManager(this);
        linearLayoutManagerGoodscard.setOrientation(LinearLayoutManager.VERTICAL);
        popGoodsCarBinding.recycGoodscar.setAdapter(goodscardAdapter);
        popGoodsCarBinding.recycGoodscar.setLayoutManager(linearLayoutManagerGoodscard);

        goodscardAdapter.setMyonitemclicklistener(new GoodscardAdapter.myOnItemClickListener() {
            @Override
            public void itemAddClickListener(GoodscarListEntity.DataBean dataBean, int position) {
                // The new count is checked against the product's stock before either list is
                // changed. For example, with stock 3 and a current count of 3, the next count
                // would be 4, so only the "库存不足" toast appears.
                int number = goodsDetailInfoList.get(position).getNumber();
                number = number + 1;
                if (number <= dataBean.getProduct().getStock()){
                    goodsDetailInfoList.get(position).setNumber(number);
                    // This uses the same position as goodsDetailInfoList, so the shared cart list
                    // has to be in the same order as the server's detail list.
                    OrderItem productItem = MyApplication.getInstance().getProductItemList().get(position);
                    productItem.setNumber(number);
                    goodscardAdapter.notifyDataSetChanged();
                    // The badge shows the total of all item quantities, not the number of distinct
                    // items. For example, items with counts 2 and 3 show 5.
                    if (MyApplication.getInstance().getProductItemList().size() > 0){
                        binding.llGoodscar.setVisibility(View.VISIBLE);
                        int numberTotle = 0;
                        for (OrderItem item : MyApplication.getInstance().getProductItemList()) {
                            numberTotle = numberTotle + item.getNumber();
                        }
                        binding.tvGoodscarNum.setText(String.valueOf(numberTotle));
                    }else {
                        binding.llGoodscar.setVisibility(View.GONE);
                    }
                    Gson gson = new Gson();
                    MMKV mmkv = MyApplication.getInstance().getMmkv();
                    mmkv.putString("GoodsCarStr",gson.toJson(MyApplication.getInstance().getProductItemList()));
                }else {
                    MyToastUtil.showCustomToast(ProductSearchActivity.this,"库存不足");
                }

            }

            @Override
            public void itemRemoveClickListener(GoodscarListEntity.DataBean dataBean, int position) {
                // Unlike the add path, there is no lower bound here; the new count is written to
                // both lists as it is.
                int number = goodsDetailInfoList.get(position).getNumber();
                number = number - 1;
                goodsDetailInfoList.get(position).setNumber(number);
                OrderItem productItem = MyApplication.getInstance().getProductItemList().get(position);
                productItem.setNumber(number);
                goodscardAdapter.notifyDataSetChanged();
                if (MyApplication.getInstance().getProductItemList().size() > 0){
                    binding.llGoodscar.setVisibility(View.VISIBLE);
                    int numberTotle = 0;
                    for (OrderItem item : MyApplication.getInstance().getProductItemList()) {
                        numberTotle = numberTotle + item.getNumber();
                    }
                    binding.tvGoodscarNum.setText(String.valueOf(numberTotle));
                }else {
                    binding.llGoodscar.setVisibility(View.GONE);
                }
                Gson gson = new Gson();
                MMKV mmkv = MyApplication.getInstance().getMmkv();
                mmkv.putString("GoodsCarStr",gson.toJson(MyApplication.getInstance().getProductItemList()));
            }

            @Override
            public void itemTextClickListener(GoodscarListEntity.DataBean dataBean, int position) {

            }

            @Override
            public void itemTextChangeClickListener(int number, int position) {
                // The number typed in the adapter's text field replaces the count directly, with
                // no stock check.
                goodsDetailInfoList.get(position).setNumber(number);
                OrderItem productItem = MyApplication.getInstance().getProductItemList().get(position);
                productItem.setNumber(number);
                goodscardAdapter.notifyDataSetChanged();
                if (MyApplication.getInstance().getProductItemList().size() > 0){
                    binding.llGoodscar.setVisibility(View.VISIBLE);
                    int numberTotle = 0;
                    for (OrderItem item : MyApplication.getInstance().getProductItemList()) {
                        numberTotle = numberTotle + item.getNumber();
                    }
                    binding.tvGoodscarNum.setText(String.valueOf(numberTotle));
                }else {
                    binding.llGoodscar.setVisibility(View.GONE);
                }
                Gson gson = new Gson();
                MMKV mmkv = MyApplication.getInstance().getMmkv();
                mmkv.putString("GoodsCarStr",gson.toJson(MyApplication.getInstance().getProductItemList()));
            }

            @Override
            public void itemDeleteClickListener(GoodscarListEntity.DataBean dataBean, int position) {
                // Removes the entry at the same position from both lists so they stay aligned.
                // When the last item goes, the cart bar is hidden.
                goodsDetailInfoList.remove(position);
                MyApplication.getInstance().getProductItemList().remove(position);
                goodscardAdapter.notifyDataSetChanged();
                if (MyApplication.getInstance().getProductItemList().size() > 0){
                    binding.llGoodscar.setVisibility(View.VISIBLE);
                    int numberTotle = 0;
                    for (OrderItem item : MyApplication.getInstance().getProductItemList()) {
                        numberTotle = numberTotle + item.getNumber();
                    }
                    binding.tvGoodscarNum.setText(String.valueOf(numberTotle));
                }else {
                    binding.llGoodscar.setVisibility(View.GONE);
                }
                Gson gson = new Gson();
                MMKV mmkv = MyApplication.getInstance().getMmkv();
                mmkv.putString("GoodsCarStr",gson.toJson(MyApplication.getInstance().getProductItemList()));
            }
        });

        popGoodsCarBinding.ivClose.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                popGoodscar.getPopupWindow().dismiss();
            }
        });

        popGoodsCarBinding.tvPay.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Payment opens only when the shared cart has at least one item; the popup closes
                // either way.
                if (MyApplication.getInstance().getProductItemList().size() > 0){
                    PayOrderActivity.start(ProductSearchActivity.this);
                }
                popGoodscar.getPopupWindow().dismiss();
            }
        });
    }

    private void initSearchHistory() {
        historyList = new ArrayList<>();
        searchHistoryAdapter = new SearchHistoryAdapter(this);
        flexboxLayoutManager = new FlexboxLayoutManager(this);
        binding.recycHistory.setAdapter(searchHistoryAdapter);
        binding.recycHistory.setLayoutManager(flexboxLayoutManager);
        // The empty-string check matters because splitting "" gives one empty element, which would
        // otherwise show up as a blank history entry.
        String searchHistoryStr = MyApplication.getInstance().getMmkv().getString("searchHistoryStr","");
        if (!TextUtils.isEmpty(searchHistoryStr)){
            String[] split = searchHistoryStr.split(",");
            historyList.addAll(Arrays.asList(split));
        }
        // Later code changes historyList in place and then calls notifyDataSetChanged, so the
        // adapter is given this list once.
        searchHistoryAdapter.setDatas(historyList);
        searchHistoryAdapter.setMyonitemclicklistener(new SearchHistoryAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(String data,int position) {
                // Filling the text box first lets postProductList and the duplicate check below
                // read the chosen term from etSearch.
                binding.etSearch.setText(data);
                binding.llHistory.setVisibility(View.GONE);
                binding.rlResult.setVisibility(View.VISIBLE);
                postProductList();
                boolean ifSame = false;
                // The duplicate check is an exact, case-sensitive string match over the whole
                // list, so a term is stored at most once.
                if (historyList.size() > 0){
                    for (String s : historyList) {
                        if (s.equals(binding.etSearch.getText().toString())){
                            ifSame = true;
                        }
                    }
                }
                if (!ifSame){
                    historyList.add(binding.etSearch.getText().toString());
                    String str = TextUtils.join(",",historyList);
                    MyApplication.getInstance().getMmkv().putString("searchHistoryStr",str);
                }
                searchHistoryAdapter.notifyDataSetChanged();
                //关闭键盘
                KeyBoardUtils.closeKeybord(binding.etSearch, ProductSearchActivity.this);
            }

            @Override
            public void itemDeleteClickListener(String data, int position) {
                // Removes by adapter position, then saves. An emptied list is stored as an empty
                // string, the value initSearchHistory skips.
                historyList.remove(position);
                searchHistoryAdapter.notifyDataSetChanged();
                if (historyList.size() > 0){
                    String str = TextUtils.join(",",historyList);
                    MyApplication.getInstance().getMmkv().putString("searchHistoryStr",str);
                }else {
                    MyApplication.getInstance().getMmkv().putString("searchHistoryStr","");
                }
            }
        });
    }

    /**
     * 初始化列表
     */
    private void initView() {
        productList = new ArrayList<>();
        productAdapter = new ProductAdapter(this);
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.listRv.setLayoutManager(staggeredGridLayoutManager);
        binding.listRv.setAdapter(productAdapter);

        productAdapter.setMyonitemclicklistener(new ProductAdapter.myOnItemClickListener() {
            @Override
            public void itemAddClickListener(ProductListEntity.DataBean dataBean, int position) {
                // Adding to the cart needs a logged-in user; otherwise a dialog offers the login
                // screen and the cart is left unchanged.
                if (MyApplication.getInstance().isLogin()){
                    if (MyApplication.getInstance().getProductItemList().size() > 0){
                        boolean haveSame = false;
                        int haveSamePosition = 0;
                        // This scans every entry, so if two entries had the same product id, the
                        // last match would get the extra count. For example, a cart of {id 5,
                        // count 2} becomes {id 5, count 3} when id 5 is added again, while adding
                        // id 7 appends {id 7, count 1}.
                        for (int i = 0; i < MyApplication.getInstance().getProductItemList().size(); i++) {
                            if (MyApplication.getInstance().getProductItemList().get(i).getProductId() == dataBean.getId()){
                                haveSame = true;
                                haveSamePosition = i;
                            }
                        }
                        if (haveSame){
                            MyApplication.getInstance().getProductItemList().get(haveSamePosition).setNumber(MyApplication.getInstance().getProductItemList().get(haveSamePosition).getNumber()+1);
                        }else {
                            OrderItem item = new OrderItem();
                            item.setProductId(dataBean.getId());
                            item.setNumber(1);
                            MyApplication.getInstance().getProductItemList().add(item);
                        }
                    }else {
                        // An empty cart always gets a new entry with count 1.
                        OrderItem item = new OrderItem();
                        item.setProductId(dataBean.getId());
                        item.setNumber(1);
                        MyApplication.getInstance().getProductItemList().add(item);
                    }
                    // The cart bar is always shown at this point, because the cart now holds at
                    // least the item just added.
                    binding.llGoodscar.setVisibility(View.VISIBLE);
                    int number = 0;
                    for (OrderItem item : MyApplication.getInstance().getProductItemList()) {
                        number = number + item.getNumber();
                    }
                    binding.tvGoodscarNum.setText(String.valueOf(number));
                    Gson gson = new Gson();
                    MMKV mmkv = MyApplication.getInstance().getMmkv();
                    mmkv.putString("GoodsCarStr",gson.toJson(MyApplication.getInstance().getProductItemList()));
                }else {
                    showLoginDialog();
                }
            }

            @Override
            public void itemClickListener(ProductListEntity.DataBean dataBean, int position) {
                // Tapping a result opens its detail screen by product id, whether or not the user
                // is logged in.
                ProductDetailActivity.start(ProductSearchActivity.this, dataBean.getId());
            }
        });


        binding.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.i("Dev", "onFocusChange: "+hasFocus);
                // An empty box leaves the panels and haveSearch as they are. The first focus
                // change with text present shows history, and every later one only sets haveSearch
                // again.
                if (TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                    return;
                }
                if (!haveSearch){
                    binding.llHistory.setVisibility(View.VISIBLE);
                    binding.rlResult.setVisibility(View.GONE);
                }
                haveSearch = true;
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
                // The clear icon is shown only while the box holds text, and this is checked after
                // every edit.
                if (!TextUtils.isEmpty(binding.etSearch.getText().toString())){
                    binding.ivClearSearch.setVisibility(View.VISIBLE);
                }else {
                    binding.ivClearSearch.setVisibility(View.GONE);
                }
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search, done and Enter keys all start a search; Enter is matched only when a
                // key event comes with the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                        // Returning false when the box is empty passes the key on to default
                        // handling, so no request or history entry is made.
                        return false;
                    }
                    binding.llHistory.setVisibility(View.GONE);
                    binding.rlResult.setVisibility(View.VISIBLE);
                    postProductList();
                    boolean ifSame = false;
                    if (historyList.size() > 0){
                        for (String s : historyList) {
                            if (s.equals(binding.etSearch.getText().toString())){
                                ifSame = true;
                            }
                        }
                    }
                    // A new term is added to the end of the history and saved at once; a term
                    // already in the list is neither moved nor saved again.
                    if (!ifSame){
                        historyList.add(binding.etSearch.getText().toString());
                        String str = TextUtils.join(",",historyList);
                        MyApplication.getInstance().getMmkv().putString("searchHistoryStr",str);
                    }
                    searchHistoryAdapter.notifyDataSetChanged();
                    //关闭键盘
                    KeyBoardUtils.closeKeybord(binding.etSearch, ProductSearchActivity.this);
                    // Returning true consumes the action after the search has been sent.
                    return true;
                }
                return false;
            }
        });

        binding.ivClearSearch.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Clearing the text also triggers afterTextChanged, which hides this icon. The
                // history panel comes back in place of the results.
                binding.etSearch.getText().clear();
                binding.llHistory.setVisibility(View.VISIBLE);
                binding.rlResult.setVisibility(View.GONE);
                //关闭键盘
                KeyBoardUtils.closeKeybord(binding.etSearch, ProductSearchActivity.this);
            }
        });

        binding.tvSearch.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // Unlike the keyboard path, this button searches even with an empty box:
                // postProductList then sends only typeId. History is recorded only for non-empty
                // text.
                binding.llHistory.setVisibility(View.GONE);
                binding.rlResult.setVisibility(View.VISIBLE);
                postProductList();
                boolean ifSame = false;
                if (historyList.size() > 0){
                    for (String s : historyList) {
                        if (s.equals(binding.etSearch.getText().toString())){
                            ifSame = true;
                        }
                    }
                }
                if (!ifSame && !TextUtils.isEmpty(binding.etSearch.getText().toString())){
                    historyList.add(binding.etSearch.getText().toString());
                    String str = TextUtils.join(",",historyList);
                    MyApplication.getInstance().getMmkv().putString("searchHistoryStr",str);
                }
                searchHistoryAdapter.notifyDataSetChanged();
                //关闭键盘
                KeyBoardUtils.closeKeybord(binding.etSearch, ProductSearchActivity.this);
            }
        });

        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });

        binding.ivDelete.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // The dialog is created once in dialogInit and shown again on each tap.
                dialogDelete.show();
            }
        });

        // Sets the cart bar from whatever the shared list already holds when the screen opens,
        // using the same total as the add handlers.
        if (MyApplication.getInstance().getProductItemList().size() > 0){
            binding.llGoodscar.setVisibility(View.VISIBLE);
            int number = 0;
            for (OrderItem item : MyApplication.getInstance().getProductItemList()) {
                number = number + item.getNumber();
            }
            binding.tvGoodscarNum.setText(String.valueOf(number));
        }else {
            binding.llGoodscar.setVisibility(View.GONE);
        }

        binding.llGoodscar.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // The popup opens at once, and its list is filled when the cart-detail response
                // arrives.
                postGoodscarInfo();
                popGoodscar.show(getWindow().getDecorView());
            }
        });
    }

    /***
     * 获取完整购物车信息
     */
    private void postGoodscarInfo() {
        Gson gson = new Gson();
        // Sends the shared cart as a JSON array of product id and count under the parameter
        // "cart", and gets back full item details.
        EasyHttp.post("/UserApi/getCartList")
                .params("cart",gson.toJson(MyApplication.getInstance().getProductItemList()))
                .execute(new MyCallBack<GoodscarListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(ProductSearchActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(GoodscarListEntity entity) {
                        if (entity != null) {
                            // An empty response returns early, so the popup keeps any details it
                            // already had.
                            if (entity.getData().size() == 0){
                                return;
                            }
                            // Replaces the list reference, so the popup callbacks index the new
                            // server list from here on.
                            goodsDetailInfoList = entity.getData();
                            goodscardAdapter.setDatas(goodsDetailInfoList);
                        }
                    }
                });
    }

    /***
     * 获取商品列表数据
     */
    private void postProductList() {
        // typeId is always "0". The "like" filter is added only for non-empty text, so an empty
        // search asks for the unfiltered list.
        PostRequest postRequest = EasyHttp.post("/UserApi/getProductList")
                .params("typeId", "0");
        if (!TextUtils.isEmpty(binding.etSearch.getText().toString())){
            postRequest.params("like",binding.etSearch.getText().toString());
        }
        postRequest.execute(new MyCallBack<ProductListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(ProductSearchActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(ProductListEntity entity) {
                        // The list is cleared before the null check, so a null or empty response
                        // also clears the grid and shows the llNoCoupon placeholder.
                        productList.clear();
                        if (entity == null || entity.getData().size() == 0){
                            productAdapter.setDatas(productList);
                            binding.listRv.setVisibility(View.GONE);
                            binding.llNoCoupon.setVisibility(View.VISIBLE);
                            return;
                        }
                        // The response is copied into the existing list rather than replacing it.
                        productList.addAll(entity.getData());
                        productAdapter.setDatas(productList);
                        binding.listRv.setVisibility(View.VISIBLE);
                        binding.llNoCoupon.setVisibility(View.GONE);
                    }
                });
    }

    private void showLoginDialog() {
        // A new dialog is built each time. Confirming opens LoginActivity and leaves this screen
        // open.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示")
                .setMessage("需要登录")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LoginActivity.start(ProductSearchActivity.this);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Starts the activity from any Context with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ProductSearchActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is bound before super.onCreate, and the init calls run after it in this
        // order.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_search);
        super.onCreate(savedInstanceState);
        initView();
        initSearchHistory();
        dialogInit();
        initPop();
    }
}
