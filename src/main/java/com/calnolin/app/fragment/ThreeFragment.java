/*
 * Builds a screen with an auto-scrolling banner, a clinic list and a news list, each loaded by its
 * own POST request. onCreateView inflates and binds the layout, then initView wires both
 * RecyclerViews, their item clicks and three "more" links before firing the banner request and two
 * content requests. Each request's callback writes into the binding or an adapter, so the binding
 * and adapters must exist before any request is sent. The request callbacks arrive in no fixed
 * order and do not depend on each other. Two further helpers look up a chat room for a user and
 * open it, and prompt the user to log in.
 */
package com.calnolin.app.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calnolin.app.R;
import com.calnolin.app.activity.ChatActivity;
import com.calnolin.app.activity.LoginActivity;
import com.calnolin.app.activity.NewsListActivity;
import com.calnolin.app.activity.NewsWebActivity;
import com.calnolin.app.activity.VideoPreviewActivity;
import com.calnolin.app.activity.ZhensuoUnionActivity;
import com.calnolin.app.activity.ZhuanlanListActivity;
import com.calnolin.app.adapter.XinwenAdapter;
import com.calnolin.app.adapter.ZhensuoAdapter;
import com.calnolin.app.custom.GlideImageLoader;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ThreeFragmentBinding;
import com.calnolin.app.entity.BannerEntity;
import com.calnolin.app.entity.ContentListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class ThreeFragment extends Fragment {
    /**
     * Set in onCreateView before initView runs; the banner callback also reads it later.
     */
    private ThreeFragmentBinding binding;
    /**
     * Created in initView before the content requests are sent, because postContent's callbacks
     * call setDatas on these adapters.
     */
    XinwenAdapter xinwenAdapter;
    ZhensuoAdapter zhensuoAdapter;
    LinearLayoutManager linearLayoutManagerZhensuo;
    LinearLayoutManager linearLayoutManagerXinwen;


    /**
     * Posts toUserId to findChat and parses the raw string by hand, expecting a body like
     * {"data":{"id":n}}. The id n is the chat room id and is passed to ChatActivity together with
     * toUserId and sendMessage. A missing or null "data" gives one toast and a missing or null
     * "id" gives another. Any parse failure, such as a body that is not a JSON object or an id
     * that is not a number, is caught and shown as the generic toast.
     */
    private void goChatOtherSendMessage(int toUserId, String sendMessage) {
        WaitDialog.show((AppCompatActivity) getActivity(), "");
        PostRequest postRequest = EasyHttp.post("/UserApi/findChat")
                .params("toUserId", toUserId);

        // The callback is typed as String, so no entity mapping happens and the JSON is read
        // manually below.
        postRequest.execute(new MyCallBack<String>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                TipDialog.dismiss();
                // 统一提示，不直接显示错误信息
                MyToastUtil.showCustomToast(getActivity(), "数据解析失败，请稍后重试");
            }

            @Override
            public void onSuccess(String response) {
                TipDialog.dismiss();
                Log.d("findChat", "原始响应: " + response);

                try {
                    JsonObject rootObj = new JsonParser().parse(response).getAsJsonObject();
                    // The null check on "data" comes before getAsJsonObject, because calling that
                    // on JsonNull throws.
                    if (rootObj != null && rootObj.has("data") && !rootObj.get("data").isJsonNull()) {
                        // 获取data对象
                        JsonObject dataObj = rootObj.get("data").getAsJsonObject();
                        if (dataObj != null && dataObj.has("id") && !dataObj.get("id").isJsonNull()) {
                            // If "id" is not numeric, getAsInt throws and the catch block below
                            // handles it.
                            int toChatRoomId = dataObj.get("id").getAsInt();
                            ChatActivity.start(getActivity(),toChatRoomId, toUserId,sendMessage);
                        } else {
                            MyToastUtil.showCustomToast(getActivity(), "聊天ID无效");
                        }
                    } else {
                        MyToastUtil.showCustomToast(getActivity(), "获取聊天信息失败");
                    }
                } catch (Exception e) {
                    Log.e("findChat", "JSON解析失败: " + e.getMessage(), e);
                    // 统一提示，不直接显示错误信息
                    MyToastUtil.showCustomToast(getActivity(), "数据解析失败，请稍后重试");
                }
            }
        });
    }


    private void initView(View view) {
        // 初始化诊所适配器和布局管理器
        zhensuoAdapter = new ZhensuoAdapter(getActivity());
        linearLayoutManagerZhensuo = new LinearLayoutManager(getActivity());
        binding.zhenRv.setLayoutManager(linearLayoutManagerZhensuo);
        binding.zhenRv.setAdapter(zhensuoAdapter);
        // Tapping a clinic item opens the video preview, using the item's content field as the
        // "url" extra.
        zhensuoAdapter.setMyonitemclicklistener(new ZhensuoAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(ContentListEntity.DataBean dataBean, int position) {
                // 启动视频预览Activity，传递视频地址
                Intent intent = new Intent(getActivity(), VideoPreviewActivity.class);
                intent.putExtra("url", dataBean.getContent());
                startActivity(intent);
            }
        });

        // 初始化新闻适配器和布局管理器
        xinwenAdapter = new XinwenAdapter(getActivity());
        linearLayoutManagerXinwen = new LinearLayoutManager(getActivity());
        binding.xinwenRv.setLayoutManager(linearLayoutManagerXinwen);
        binding.xinwenRv.setAdapter(xinwenAdapter);
        // Tapping a news item opens the article by its title and id.
        xinwenAdapter.setMyonitemclicklistener(new XinwenAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(ContentListEntity.DataBean dataBean, int position) {
                // 使用NewsWebActivity来展示文章内容
                NewsWebActivity.start(getActivity(),dataBean.getTitle(), dataBean.getId());
            }
        });


        // 更多点击事件
        binding.tvMore.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                // 启动专栏列表Activity，传递参数3
                ZhuanlanListActivity.start(getActivity(), 3);
            }
        });

        // 新闻 - 更多点击事件
        binding.tvMore2.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                NewsListActivity.start(getActivity());
            }
        });

        // 联盟点击事件
        binding.ivUnion.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                ZhensuoUnionActivity.start(getActivity());
            }
        });


        // The requests are sent only after both adapters and layout managers are assigned, since
        // their callbacks populate them. The banner uses position 8, the clinic list uses typeId
        // "13" and the news list uses typeId "4".
        postBannerList();
        postContent("13");
        postContent("4");
    }



    /**
     * Requests banner position 8. On success it refills the shared list field with each entry's
     * image URL and hands the list to the banner view. The banner then uses the Glide loader,
     * switches images every 3000 ms and starts scrolling.
     */
    private void postBannerList() {
        PostRequest postRequest = EasyHttp.post("/UserApi/getBannerList")
            .params("position", 8);
        postRequest.execute(new MyCallBack<BannerEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(getActivity(), e.getMessage());
            }

            @Override
            public void onSuccess(BannerEntity data) {
                // Stops early if the fragment is no longer attached, because the toasts and views
                // below need the activity.
                if (getActivity() == null) {
                    return;
                }
                // An empty result leaves the banner as it was. A null data list inside a non-null
                // entity would throw here.
                if (data != null && data.getData().size() != 0) {
                    // Clearing first means a repeated call replaces the images instead of
                    // appending duplicates.
                    list.clear();
                    for (BannerEntity.DataBean dataBean : data.getData()) {
                        list.add(dataBean.getImg());
                    }

                    binding.zhengsuoBanner.setImages(list);
                    binding.zhengsuoBanner.setImageLoader(new GlideImageLoader());
                    binding.zhengsuoBanner.setDelayTime(3000);
                    binding.zhengsuoBanner.start();

                }
            }
        });
    }

    /**
     * Holds the banner image URLs and is reused across calls to postBannerList.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Always requests page 1. The page size comes from the id: "13" asks for 2 items and any other
     * id asks for 3, so "4" gets 3. The callback captures the same id to route the result to an
     * adapter. An id other than "13" or "4" still sends the request, but its result is dropped.
     */
    private void postContent(String id) {
        PostRequest postRequest = EasyHttp.post("/UserApi/getContentList")
                .params("typeId", id)
                .params("page", 1)
                .params("pageSize", id.equals("13") ? 2 : 3); // typeId为13时取2条，否则取3条
        postRequest.execute(new MyCallBack<ContentListEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showCustomToast(getActivity(), e.getMessage());
            }

            @Override
            public void onSuccess(ContentListEntity entity) {
                // 根据不同的typeId处理不同类型的数据
                if (id.equals("13")) {
                    // 处理诊所内容
                    if (entity!= null && entity.getData().size() > 0) {
                        // An empty result keeps whatever the adapter already shows.
                        zhensuoAdapter.setDatas(entity.getData());
                    }
                } else if (id.equals("4")) {
                    // 处理新闻内容
                    if (entity!= null && entity.getData().size() > 0) {
                        xinwenAdapter.setDatas(entity.getData());
                    }
                }
            }
        });
    }

    /**
     * Confirming starts the login screen and cancelling only dismisses the dialog. Because the
     * dialog is cancelable, back press or an outside tap also closes it without logging in.
     */
    private void showLoginDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示")
                .setMessage("需要登录")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 启动登录流程
                        LoginActivity.start(getActivity());
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(true);

        AlertDialog dialog = builder.create();
        dialog.show();
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment framework attaches the
        // returned view itself.
        View rootView = inflater.inflate(R.layout.three_fragment, container, false);
        // The binding must be assigned before initView, which reads it immediately.
        binding = DataBindingUtil.bind(rootView);
        initView(rootView);
        return rootView;
    }


}
