/*
 * Fetches a chat list from /UserApi/getChatList, filtered by the "type" extra that start puts in
 * the intent, and shows it in a vertical RecyclerView. Each row opens ChatActivity with that row's
 * id. initView calls postMessageList, and onResume calls it on every resume, so each return to the
 * screen refetches. Both gestures of the refresh layout are off, so those calls are the only
 * loads.
 */
package com.calnolin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calnolin.app.BaseActivity;
import com.calnolin.app.R;
import com.calnolin.app.adapter.MessageAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityMessageBinding;
import com.calnolin.app.entity.MessageListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.List;

public class MessageActivity extends BaseActivity {

    /**
     * Replaced as a whole by each successful response, not appended to.
     */
    List<MessageListEntity.DataBean> messageList;
    private ActivityMessageBinding binding;
    private MessageAdapter messageAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Starts at 1 and is not changed in this class.
     */
    int currentNum = 1;

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, MessageActivity.class);
        starter.putExtra("type",type);
        context.startActivity(starter);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        postMessageList();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                finish();
            }
        });
        messageAdapter = new MessageAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listRv.setAdapter(messageAdapter);
        binding.listRv.setLayoutManager(linearLayoutManager);
        messageAdapter.setMyonitemclicklistener(new MessageAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(MessageListEntity.DataBean itemdata, int pos) {
                // Only the row's id is passed on to the chat screen.
                ChatActivity.start(MessageActivity.this,itemdata.getId());
            }
        });
        // Pull-to-refresh and load-more are both disabled, so this layout starts no requests of
        // its own.
        binding.Srf.setEnableLoadMore(false);
        binding.Srf.setEnableRefresh(false);
        postMessageList();
    }

    private void postMessageList() {
        // The extra is read again on every call. When it is missing, 2 is sent.
        int type = getIntent().getIntExtra("type",2);
        Log.e("TAG", "postMessageList: =type===>"+type );
        PostRequest postRequest = EasyHttp.post("/UserApi/getChatList")
                .params("type", type);
        postRequest.execute(new MyCallBack<MessageListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // After the base error handling, the server's message is shown as a toast.
                        MyToastUtil.showCustomToast(MessageActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(MessageListEntity bean) {
                        // The response data replaces messageList and is handed to the adapter
                        // without a null check.
                        messageList = bean.getData();
                        messageAdapter.setDatas(messageList);
                    }
                });
    }
}
