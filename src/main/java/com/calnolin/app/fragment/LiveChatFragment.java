/*
 * Each change to the message list is followed by the matching adapter notify call, and the one
 * text field feeds sends. The initial load replaces the list, while sends and polls only append,
 * and a failed send removes its row again. Every open or close of the emoji panel is broadcast as
 * a boolean on the "toggleEmojiPanel" bus key. A tab click, heard on the "clickLiveTab" key,
 * closes the panel.
 */
package com.calnolin.app.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.internal.mlkit_vision_common.AppHelpers;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.adapter.EmojiAdapter;
import com.calnolin.app.adapter.EmojiPagerAdapter;
import com.calnolin.app.adapter.LiveChatAdapter;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.FragmentLiveChatBinding;
import com.calnolin.app.entity.AddLiveChatEntity;
import com.calnolin.app.entity.EmojiEntity;
import com.calnolin.app.entity.LiveChatListEntity;
import com.calnolin.app.entity.LiveChatMessage;
import com.calnolin.app.entity.LiveListEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.EmojiDataUtil;
import com.calnolin.app.util.KeyBoardUtils;
import com.calnolin.app.util.NoFastClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

/**
 * Chat tab for one live session. It loads the history once, then, while the session is live, polls
 * every AUTO_REFRESH_INTERVAL and appends only messages not shown yet. The emoji
 * panel and the soft keyboard are kept from showing at the same time.
 */
public class LiveChatFragment extends Fragment {

    /**
     * Set to null in onDestroyView; callbacks that can run after that, such as setInputEnabled and
     * scrollToBottom, check it before touching views.
     */
    FragmentLiveChatBinding binding;

    /**
     * Given by the constructor or restored from the arguments in onCreateView; onViewCreated reads
     * it without a null check, so it must be present by then.
     */
    private LiveListEntity.LiveBean liveBean;

    private LiveChatAdapter chatAdapter;
    /**
     * This same list instance is handed to LiveChatAdapter, which is why every add, remove or
     * clear below is paired with the matching notify call.
     */
    List<LiveChatMessage> chatMessages = new ArrayList<>();

    /**
     * Copied from the bean once in onViewCreated; starting a poll and each repeat of it both
     * require it.
     */
    private boolean isLiving = false;

    private Handler autoRefreshHandler;
    private Runnable autoRefreshRunnable;
    private static final long AUTO_REFRESH_INTERVAL = 10000;

    /**
     * Keeps the runnable from being posted twice; stopAutoRefresh clears it, so a run already
     * queued finds it false and does not post itself again.
     */
    private boolean isAutoRefreshStarted = false;


    private EmojiAdapter emojiAdapter;
    private EmojiPagerAdapter emojiPagerAdapter;
    private List<View> indicatorDots;
    /**
     * Mirrors whether llEmojiPanel is shown; toggleEmojiPanel branches on it instead of reading
     * the view.
     */
    private boolean isEmojiPanelVisible = false;
    private List<EmojiEntity> emojiList;

    private int screenHeight = 0;
    /**
     * Pixel height found on the last layout pass that saw the keyboard, reset to 0 when it closes.
     */
    private int keyboardHeight = 0;
    /**
     * Last known keyboard state, so the layout listener reacts only when the state flips, not on
     * every layout pass.
     */
    private boolean isKeyboardShown = false;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    public LiveChatFragment() {
    }

    /**
     * The bean also goes into the arguments, so an instance the framework recreates through the
     * empty constructor gets it back in onCreateView.
     */
    public LiveChatFragment(LiveListEntity.LiveBean liveBean) {
        this.liveBean = liveBean;
        Bundle args = new Bundle();
        args.putSerializable("liveBean", liveBean);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (liveBean == null && getArguments() != null) {
            liveBean = (LiveListEntity.LiveBean) getArguments().getSerializable("liveBean");
        }
        binding = FragmentLiveChatBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopAutoRefresh();
        // The keyboard listener went into the window's observer when the view was attached; the
        // view may be detached by now and no longer reach it, so it is removed there.
        requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order below matters: the adapter must exist before getLiveChatList's callback fills
        // it, and initAutoRefresh must have built the handler and runnable before that callback
        // starts polling.
        isLiving = liveBean.isLiveing();

        initView();
        setupChatRecyclerView();
        initEmojiPanel();
        initAutoRefresh();
        getLiveChatList();

        // Bound to this view's lifecycle, so the observer goes away with it. Any tab click
        // closes the panel and the payload is ignored.
        LiveEventBus.get("clickLiveTab", String.class).observe(getViewLifecycleOwner(), tab -> {
            hideEmojiPanel();
        });

    }

    private void initEmojiIndicator() {
        // Old dots are removed first so a second call does not leave two sets; one dot is made per
        // page and the first page starts selected.
        binding.layoutEmojiIndicator.removeAllViews();
        indicatorDots = new ArrayList<>();

        int pageCount = emojiPagerAdapter.getPageCount();
        for (int i = 0; i < pageCount; i++) {
            View dot = getLayoutInflater().inflate(R.layout.emoji_indicator_dot, binding.layoutEmojiIndicator, false);
            binding.layoutEmojiIndicator.addView(dot);
            indicatorDots.add(dot);
        }
        updateIndicator(0);
    }

    private void initEmojiPanel() {
        emojiList = EmojiDataUtil.getEmojiList(getContext());
        emojiPagerAdapter = new EmojiPagerAdapter(getContext(), emojiList);
        binding.viewPagerEmoji.setAdapter(emojiPagerAdapter);

        // A tapped emoji is inserted at the cursor and the panel then closes.
        emojiPagerAdapter.setOnEmojiClickListener(this::insertEmojiFromEntity);

        initEmojiIndicator();
        binding.viewPagerEmoji.registerOnPageChangeCallback(new OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });

    }

    /**
     * The emoji text is spliced in at the cursor and the cursor is moved past it. For example,
     * text "hi!" with the cursor at 2 and emoji text "[a]" becomes "hi[a]!" with the cursor at 2 +
     * 3 = 5.
     */
    void insertEmojiFromEntity(EmojiEntity entity) {
            int selectionStart = binding.etChatInput.getSelectionStart();
            String text = binding.etChatInput.getText().toString();
            String newText = text.substring(0, selectionStart) + entity.getText() + text.substring(selectionStart);
            binding.etChatInput.setText(newText);
            binding.etChatInput.setSelection(selectionStart + entity.getText().length());
            toggleEmojiPanel(); // Toggle to hide
    }

    private void initView() {

        binding.etChatInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // The keyboard's send key sends the message and then closes the keyboard; returning true
        // consumes the action, and other actions are left to the default handling.
        binding.etChatInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendMessage();
                KeyBoardUtils.closeKeybord(binding.etChatInput, getActivity());
                return true;
            }
            return false;
        });

        binding.ivEmoji.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                toggleEmojiPanel();
            }
        });

        setupSoftKeyboardListener();

        // On gaining focus the send action is set at once and again on the next pass of the
        // message loop, after the focus change has been handled.
        binding.etChatInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.etChatInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
                binding.etChatInput.post(() -> {
                    binding.etChatInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
                });
            }
        });

    }

    private void setupChatRecyclerView() {
        chatAdapter = new LiveChatAdapter(getContext(), chatMessages);
        binding.recyclerViewChat.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewChat.setAdapter(chatAdapter);

        scrollToBottom();
    }

    private String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    private void sendMessage() {
        // Text is trimmed, so input of only spaces counts as empty and sends nothing.
        String content = AppHelpers.trimmedText(binding.etChatInput);

        if (TextUtils.isEmpty(content)) return;

        if (liveBean == null) {
            MyToastUtil.showCustomToast(getContext(), "直播信息获取失败");
            return;
        }

        // Input stays disabled until the server answers, so only one send is pending at a time.
        setInputEnabled(false);

        LiveChatMessage tempMessage = new LiveChatMessage();
        tempMessage.setUserName("我");
        tempMessage.setUserHeadIco(MyApplication.getInstance().getUserInfo().getHeadIco());
        tempMessage.setContent(content);
        // Stored in seconds, by the device's clock.
        tempMessage.setTime(new Date().getTime() / 1000);
        tempMessage.setMessageType(1);

        // The row is shown before the request is made; it has no message id until the server's
        // answer supplies one.
        chatMessages.add(tempMessage);
        chatAdapter.notifyItemInserted(chatMessages.size() - 1);
        binding.etChatInput.setText("");
        scrollToBottom();


        sendMessageToServer(content, tempMessage);
    }

    private void sendMessageToServer(String content, LiveChatMessage tempMessage) {
        EasyHttp.post("/UserApi/addLiveChat")
                .params("liveId", liveBean.getId())
                .params("content", content)
                .execute(new MyCallBack<AddLiveChatEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failed request removes the optimistic row again, shows the error text
                        // and re-enables input.
                        removeTempMessage(tempMessage);
                        MyToastUtil.showCustomToast(LiveChatFragment.this.getContext(), "发送失败：" + e.getMessage());
                        setInputEnabled(true);
                    }

                    @Override
                    public void onSuccess(AddLiveChatEntity entity) {
                        // Any isSuccess other than 1 withdraws the message. On success the local
                        // copy takes the stored message's id, so a poll does not add it again.
                        // Input is re-enabled in both cases.
                        if (entity == null || entity.getIsSuccess() != 1) {
                            removeTempMessage(tempMessage);
                            String msg = entity != null ? entity.getMsg() : "发送失败";
                            MyToastUtil.showCustomToast(LiveChatFragment.this.getContext(), msg);
                        } else if (entity.getData() != null) {
                            tempMessage.setMessageId(entity.getData().getMessageId());
                        }
                        setInputEnabled(true);
                    }
                });
    }

    private void removeTempMessage(LiveChatMessage tempMessage) {
        // Returns -1 when the row is no longer in the list, for example after handleChatData
        // replaced the whole list, and then nothing is changed.
        int position = chatMessages.indexOf(tempMessage);
        if (position != -1) {
            chatMessages.remove(position);
            chatAdapter.notifyItemRemoved(position);
        }
    }

    private void setInputEnabled(boolean enabled) {
        if (binding != null) {
            binding.etChatInput.setEnabled(enabled);
            binding.ivEmoji.setEnabled(enabled);

            // Only the emoji button is dimmed to half opacity; the text field is disabled but
            // keeps its look.
            float alpha = enabled ? 1.0f : 0.5f;
            binding.ivEmoji.setAlpha(alpha);

        }
    }

    /**
     * Posted so the scroll runs after the adapter change has been laid out. An empty list is left
     * alone, and so is a destroyed view, which a response can arrive after.
     */
    private void scrollToBottom() {
        if (binding != null && !chatMessages.isEmpty()) {
            binding.recyclerViewChat.post(() -> {
                if (binding != null) {
                    binding.recyclerViewChat.smoothScrollToPosition(chatMessages.size() - 1);
                }
            });
        }
    }

    private void setupSoftKeyboardListener() {
        if (getActivity() != null) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // Full display height in pixels, read once when the listener is set up and captured by
            // it.
            int screenHeight = displayMetrics.heightPixels;

            keyboardListener = () -> {
                Rect rect = new Rect();
                binding.getRoot().getWindowVisibleDisplayFrame(rect);

                // The part of the screen not in the visible frame is taken as the keyboard.
                // Example: a display of 2400 px with a visible frame 1500 px tall gives 900.
                int heightDifference = screenHeight - (rect.bottom - rect.top);

                // The threshold is 200 dp in pixels, so at density 3 it is 600 and the 900 above
                // counts as a shown keyboard, while small changes such as bars do not.
                boolean isKeyboardVisible = heightDifference > (int) (200 * getResources().getDisplayMetrics().density);

                if (isKeyboardVisible != isKeyboardShown) {
                    isKeyboardShown = isKeyboardVisible;

                    if (isKeyboardVisible) {
                        keyboardHeight = heightDifference;
                        // A keyboard appearing closes the emoji panel.
                        hideEmojiPanel();
                    } else {
                        keyboardHeight = 0;
                    }
                }
            };
            binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        }
    }

    private void startAutoRefresh() {
        if (isLiving && !isAutoRefreshStarted) {
            isAutoRefreshStarted = true;
            // The first poll runs one interval after the initial load, not at once.
            autoRefreshHandler.postDelayed(autoRefreshRunnable, AUTO_REFRESH_INTERVAL);
        }
    }

    private void stopAutoRefresh() {
        if (isAutoRefreshStarted) {
            isAutoRefreshStarted = false;
            if (autoRefreshHandler != null && autoRefreshRunnable != null) {
                autoRefreshHandler.removeCallbacks(autoRefreshRunnable);
            }
        }
    }

    private void toggleEmojiPanel() {
        if (isEmojiPanelVisible) {
            binding.llEmojiPanel.setVisibility(View.GONE);
            isEmojiPanelVisible = false;
            LiveEventBus.get("toggleEmojiPanel").post(false);
        } else {
            // Opening the panel also hides the keyboard; closing it does not bring the keyboard
            // back.
            binding.llEmojiPanel.setVisibility(View.VISIBLE);
            isEmojiPanelVisible = true;
            LiveEventBus.get("toggleEmojiPanel").post(true);
            hideSoftKeyboard();
        }
    }

    private void hideEmojiPanel() {
        // Unlike toggleEmojiPanel, this always posts false, even when the panel was already
        // hidden.
        binding.llEmojiPanel.setVisibility(View.GONE);
        isEmojiPanelVisible = false;
        LiveEventBus.get("toggleEmojiPanel").post(false);
    }

    private void hideSoftKeyboard() {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(binding.etChatInput.getWindowToken(), 0);
            }
        }
    }

    private void showSoftKeyboard() {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Focus is requested first because the input method shows the keyboard only for
                // the focused view.
                binding.etChatInput.requestFocus();
                imm.showSoftInput(binding.etChatInput, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    private void initAutoRefresh() {
        autoRefreshHandler = new Handler(Looper.getMainLooper());
        autoRefreshRunnable = new Runnable() {
            @Override
            public void run() {
                // Both flags are checked on every run; the poll is sent and the next run posted
                // right away, so requests go about every 10 seconds whatever the responses do.
                if (isLiving && isAutoRefreshStarted) {
                    getLiveChatListForAutoRefresh();
                    autoRefreshHandler.postDelayed(this, AUTO_REFRESH_INTERVAL);
                }
            }
        };
    }

    private void getLiveChatListForAutoRefresh() {
        if (liveBean == null) return;

        EasyHttp.post("/UserApi/getLiveChatList")
                .params("liveId", liveBean.getId())
                .execute(new MyCallBack<LiveChatListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        // A failed poll changes nothing here; the next run was already posted.
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(LiveChatListEntity entity) {
                        // Responses not flagged as success are dropped without a message, unlike
                        // the initial load, which shows one.
                        if (entity != null && entity.getIsSuccess() == 1 && entity.getData() != null) {
                            handleAutoRefreshChatData(entity);
                        }
                    }
                });
    }

    private void handleAutoRefreshChatData(LiveChatListEntity entity) {
        List<LiveChatMessage> newData = entity.getData();
        if (newData == null || newData.isEmpty()) return;

        List<LiveChatMessage> messagesToAdd = findNewMessages(newData);

        if (!messagesToAdd.isEmpty()) {
            // The old size is the index of the first appended row, so only the added range is
            // announced to the adapter.
            int startPosition = chatMessages.size();

            chatMessages.addAll(messagesToAdd);

            chatAdapter.notifyItemRangeInserted(startPosition, messagesToAdd.size());

            scrollToBottom();
        }
    }

    /**
     * A polled message is new when no shown message has its id; times are not compared, since the
     * device's and the server's clocks may differ and one second can hold several messages. With an
     * empty list, everything is new.
     */
    private List<LiveChatMessage> findNewMessages(List<LiveChatMessage> newData) {
        // Example: with shown ids {a, b} and polled ids [a, b, c], only c is returned, in the
        // order the server gave.
        List<LiveChatMessage> newMessages = new ArrayList<>();

        if (chatMessages.isEmpty()) {
            newMessages.addAll(newData);
        } else {
            Set<String> shownIds = new HashSet<>();
            for (LiveChatMessage shown : chatMessages) {
                shownIds.add(shown.getMessageId());
            }

            for (LiveChatMessage message : newData) {
                if (!shownIds.contains(message.getMessageId())) {
                    newMessages.add(message);
                }
            }
        }

        return newMessages;
    }

    private void getLiveChatList() {
        if (liveBean == null) return;

        EasyHttp.post("/UserApi/getLiveChatList")
                .params("liveId", liveBean.getId())
                .execute(new MyCallBack<LiveChatListEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(LiveChatListEntity entity) {
                        if (entity != null && entity.getIsSuccess() == 1 && entity.getData() != null) {
                            handleChatData(entity);

                            // Polling starts only after a successful initial load, even if the
                            // history is empty; a failed load shows a message and no polling ever
                            // starts.
                            if (isLiving && !isAutoRefreshStarted) {
                                startAutoRefresh();
                            }
                        } else {
                            String msg = entity != null ? entity.getMsg() : "获取聊天记录失败";
                            MyToastUtil.showCustomToast(LiveChatFragment.this.getContext(), msg);
                        }
                    }
                });
    }

    private void handleChatData(LiveChatListEntity entity) {
        List<LiveChatMessage> newData = entity.getData();
        // An empty history leaves the list as it is, including any rows sent before the answer
        // came.
        if (newData == null || newData.isEmpty()) return;

        // The whole list is replaced, so rows that were added locally before this answer came are
        // discarded.
        chatMessages.clear();
        chatMessages.addAll(newData);

        chatAdapter.notifyDataSetChanged();

        scrollToBottom();
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < indicatorDots.size(); i++) {
            // Exactly one dot is selected, the one at the current page; others are cleared.
            indicatorDots.get(i).setSelected(i == position);
        }
    }

    private void updateTempMessageStatus(LiveChatMessage tempMessage, boolean isSuccess) {
        int position = chatMessages.indexOf(tempMessage);
        if (position != -1) {
            chatAdapter.notifyItemChanged(position);
        }
    }

}
