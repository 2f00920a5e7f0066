/*
 * Shows a list of chat entries fetched by POSTing type 1 to "/UserApi/getChatList" and rendered by
 * MessageAdapter in a vertical RecyclerView. onCreateView inflates and binds the layout.
 * onViewCreated then builds the list and sends the first request. onResume sends the request
 * again, so the list reloads every time the fragment resumes. Tapping an entry opens ChatActivity
 * for that entry's id.
 */
package com.calnolin.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.activity.ChatActivity;
import com.calnolin.app.adapter.MessageAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ConversationFragmentBinding;
import com.calnolin.app.entity.MessageListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class DoctorConversationFragment extends Fragment {

    private ConversationFragmentBinding binding;
    private LinearLayoutManager linearLayoutManager;
    private MessageAdapter messageAdapter;
    List<MessageListEntity.DataBean> messageList;

    /**
     * Touches binding.listRv and binding.Srf, so it must run after onCreateView has set binding.
     */
    private void initView() {

        messageAdapter = new MessageAdapter(requireActivity());
        linearLayoutManager = new LinearLayoutManager(requireActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.listRv.setAdapter(messageAdapter);
        binding.listRv.setLayoutManager(linearLayoutManager);
        messageAdapter.setMyonitemclicklistener(new MessageAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(MessageListEntity.DataBean dataBean, int position) {
                // The tapped entry's id is the only value passed on to ChatActivity.
                ChatActivity.start(requireActivity(),dataBean.getId());
            }
        });
        // With both refresh and load-more off on Srf, the user cannot pull to reload, so the list
        // changes only through postMessageList.
        binding.Srf.setEnableLoadMore(false);
        binding.Srf.setEnableRefresh(false);
        postMessageList();
    }

    /**
     * Dereferences messageAdapter in onSuccess, so initView must have built the adapter before any
     * response arrives. On error, the parent callback's handling runs first and then the message
     * is shown as a toast.
     */
    private void postMessageList() {
        EasyHttp.post("/UserApi/getChatList")
                .params("type", 1)
                .execute(new MyCallBack<MessageListEntity>(requireActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(getActivity(),e.getMessage());
                    }

                    @Override
                    public void onSuccess(MessageListEntity messageListEntity) {
                        // Each response replaces the whole list rather than appending, and
                        // messageList keeps the latest data.
                        messageList = messageListEntity.getData();
                        messageAdapter.setDatas(messageList);
                    }
                });

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conversation_fragment,container,false);
        binding = DataBindingUtil.bind(view);
         return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewCreated runs before onResume, so the adapter already exists here. Returning from
        // ChatActivity also reloads the list.
        postMessageList();
    }
}
