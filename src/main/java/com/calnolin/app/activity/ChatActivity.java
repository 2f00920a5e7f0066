/*
 * Drives one chat from a fixed start: getChatInfo finds the other user, then loads page 1, sends
 * any handed-on messages and reads the time limits, which lead to the consultation order lookup
 * and its countdown. messageList, shownIds, page, hasMore and isLoading are shared by the scroll
 * loader, the five-second page-1 poll and the send path, and shownIds keeps each server id shown
 * once. A send appears at once with status 1 and becomes 2 on reply or 3 on error or after
 * SEND_TIMEOUT; a later poll only gives it the server id. Clicks, touches and posted runnables
 * reach the static methods through listener and runnable classes that carry the activity and an
 * int code.
 */
package com.calnolin.app.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.permissions.XXPermissions;
import com.calnolin.app.BaseActivity;
import com.calnolin.app.MyApplication;
import com.calnolin.app.R;
import com.calnolin.app.adapter.ChatMessageAdapter;
import com.calnolin.app.adapter.EmojiPagerAdapter;
import com.calnolin.app.adapter.OrderSelectAdapter;
import com.calnolin.app.adapter.RecordListAdapter;
import com.calnolin.app.contracts.AddMsgContract;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ActivityChatBinding;
import com.calnolin.app.dialog.DialogQuickReply;
import com.calnolin.app.entity.BaseEntity;
import com.calnolin.app.entity.ChatInfoEntity;
import com.calnolin.app.entity.ChatMessageEntity;
import com.calnolin.app.entity.ChatMessageListEntity;
import com.calnolin.app.entity.ConsultationEntity;
import com.calnolin.app.entity.DoctorDetailEntity;
import com.calnolin.app.entity.DoctorListEntity;
import com.calnolin.app.entity.EmojiEntity;
import com.calnolin.app.entity.GoodscarListEntity;
import com.calnolin.app.entity.OrderListEntity;
import com.calnolin.app.entity.PrescriptionEntity;
import com.calnolin.app.entity.QuickReplyEntity;
import com.calnolin.app.entity.RecordListEntity;
import com.calnolin.app.entity.ReplyResponseEntity;
import com.calnolin.app.entity.UserinfoEntity;
import com.calnolin.app.myinterface.MyCallBack;
import com.calnolin.app.util.AliyunOSSUploader;
import com.calnolin.app.util.AudioRecorderManager;
import com.calnolin.app.util.ChatUtils;
import com.calnolin.app.util.DialogUtils;
import com.calnolin.app.util.EmojiDataUtil;
import com.calnolin.app.util.KeyBoardUtils;
import com.calnolin.app.util.PictrueGlideEngine;
import com.calnolin.app.util.VoicePlayManager;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import permission.PermissionRecord;

/**
 * One conversation (chat id) between the user and a doctor, a patient or customer service (user 0).
 * Messages are loaded by page and kept fresh by reloading the newest page while the screen shows;
 * text, emoji, images, voice, a detection record, an order and quick phrases are sent through
 * addMsg. A running consultation order shows its countdown (ConsultationCountdownTask) and, for the doctor,
 * the panel that finishes or returns it.
 */
public class ChatActivity extends BaseActivity implements ChatMessageAdapter.OnMessageClickListener {
    /**
     * Tag for the Log.e calls that record parse failures.
     */
    private static final String TAG = "ChatActivity";
    /**
     * Also the test for older pages: a page returning fewer than 20 messages sets hasMore to
     * false.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Milliseconds between page-1 reloads while the screen is resumed.
     */
    private static final long REFRESH_INTERVAL = 5000;
    /**
     * Milliseconds after which a message still at status 1 is marked failed (3) by
     * SendTimeoutTask.
     */
    private static final long SEND_TIMEOUT = 15000;

    ActivityChatBinding binding;
    /**
     * Read once in onCreate; its id tells which messages are mine, and getIsDoctor switches the
     * doctor-only parts.
     */
    UserinfoEntity.DataBean userInfo;
    /**
     * The running consultation order of this chat (status 1 waiting for the doctor, 2 in progress),
     * or null. Read and cleared by the countdown task.
     */
    ConsultationEntity.Order consultationOrder;
    // 接诊时限、问诊时限（秒），来自设置 116、117
    long maxReceiveTime;
    long maxFinishTime;
    /**
     * A new Timer is made for each order found, because a cancelled java.util.Timer cannot
     * schedule again.
     */
    Timer mTimer;
    TimerTask mTimerTask;

    /**
     * From the intent; 0 when the extra is absent.
     */
    private int chatId;
    /**
     * Starts at -1 or the intent's userId and is replaced by getChatInfo; 0 means customer service
     * and is excluded from the doctor lookup.
     */
    private int otherUserId = -1;
    /**
     * Name and avatar applied to received messages by fillSender; they stay empty until chat info
     * arrives.
     */
    private String otherName = "";
    private String otherHeadIco = "";
    /**
     * Consumed once by sendStartMessages and then set to null so it is never sent twice.
     */
    private String needSendMsg;
    private String preMsg;

    private ChatMessageAdapter messageAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Replaced wholesale by prependMessages, so any code reading it must go through this field,
     * not an old reference.
     */
    private List<ChatMessageEntity> messageList = new ArrayList<>();
    /**
     * Highest page of older messages loaded so far; raised only after that page succeeds.
     */
    private int page = 1;
    private boolean hasMore = true;
    /**
     * Set before every getMsgList request and cleared in both callbacks; the scroll loader and the
     * timer skip while it is set.
     */
    private boolean isLoading = false;
    /**
     * The timer refresh waits for this, so polled messages get the other user's name and avatar
     * from fillSender.
     */
    private boolean chatLoaded = false;
    // 已显示的消息 id（服务器 id）
    private final Set<Integer> shownIds = new HashSet<>();

    /**
     * Bound to the main looper, so refreshRunnable runs on the UI thread and may touch views.
     */
    private final Handler refreshHandler = new Handler(Looper.getMainLooper());
    private final Runnable refreshRunnable = this::refreshOnTimer;
    /**
     * One Timer for every send timeout; its tasks run on the Timer's own thread, hence the hop to
     * the UI thread in SendTimeoutTask.
     */
    private final Timer sendTimer = new Timer();

    private EmojiPagerAdapter emojiPagerAdapter;
    private AudioRecorderManager audioRecorderManager;
    private RecordListAdapter recordListAdapter;
    private OrderSelectAdapter orderSelectAdapter;
    private DialogQuickReply dialogQuickReply;
    /**
     * Launched from the quick-phrase dialog's add action; its result callback does nothing.
     */
    private ActivityResultLauncher<Void> mAddMsgContract;

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Full display height, compared with the visible frame to detect the soft keyboard.
     */
    private int screenHeight = 0;
    /**
     * Last keyboard state seen, so only a change triggers the delayed scroll.
     */
    private boolean isKeyboardShown = false;

    public static void start(Context context, int chatId) {
        Intent starter = new Intent(context, ChatActivity.class);
        starter.putExtra("chatId", chatId);
        context.startActivity(starter);
    }

    /**
     * Opens the chat and has userId say message in it first (needSendMsg), as customer service
     * greets a user or a booking confirms its terms.
     */
    public static void start(Context context, int chatId, int userId, String message) {
        Intent starter = new Intent(context, ChatActivity.class);
        starter.putExtra("chatId", chatId);
        starter.putExtra("userId", userId);
        starter.putExtra("needSendMsg", message);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        super.onCreate(savedInstanceState);
        userInfo = MyApplication.getInstance().getUserInfo();
        chatId = getIntent().getIntExtra("chatId", 0);
        // Only a first value; getChatInfo overwrites otherUserId from the chat's two users.
        otherUserId = getIntent().getIntExtra("userId", -1);
        needSendMsg = getIntent().getStringExtra("needSendMsg");
        preMsg = getIntent().getStringExtra("preMsg");
        // Registration happens in onCreate because activity result launchers must be registered
        // before the activity is started.
        mAddMsgContract = registerForActivityResult(new AddMsgContract(), result -> { });

        initView();
        initRecyclerView();
        initEmojiPanel();
        initRecorder();
        // View.post delays this action until the root view is attached, after the setup above.
        binding.getRoot().post(new ChatActionRunnable(this, 4));
        // Starts the chain that loads messages, start messages, limits and the consultation order.
        getChatInfo();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(v -> finish());
        // The same ChatClickListener class serves all thirteen clicks, told apart by the int code
        // given to each view.
        binding.btnSend.setOnClickListener(new ChatClickListener(this, 0));
        binding.llRecord.setOnClickListener(new ChatClickListener(this, 1));
        binding.llOrder.setOnClickListener(new ChatClickListener(this, 2));
        binding.llGallery.setOnClickListener(new ChatClickListener(this, 3));
        binding.tvKuaijie.setOnClickListener(new ChatClickListener(this, 4));
        binding.btnJieshu.setOnClickListener(new ChatClickListener(this, 5));
        binding.btntuizhen.setOnClickListener(new ChatClickListener(this, 6));
        binding.ivJiantou.setOnClickListener(new ChatClickListener(this, 7));
        binding.ivVoice.setOnClickListener(new ChatClickListener(this, 8));
        binding.ivKeyboard.setOnClickListener(new ChatClickListener(this, 9));
        binding.ivEmoji.setOnClickListener(new ChatClickListener(this, 10));
        binding.ivMore.setOnClickListener(new ChatClickListener(this, 11));
        binding.llJuBao.setOnClickListener(new ChatClickListener(this, 12));
        binding.rvChatMessages.setOnTouchListener(new ChatTouchListener(this, 0));
        binding.tvRecordButton.setOnTouchListener(new ChatTouchListener(this, 1));
        // With the send action the keyboard's send key reaches onEditorSend through the editor
        // action listener below.
        binding.etInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
        binding.etInput.setOnEditorActionListener(new ActivityEditorActionListener(this, 0));
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 有内容时显示发送按钮，否则显示更多
                boolean hasText = s.toString().trim().length() > 0;
                binding.btnSend.setVisibility(hasText ? View.VISIBLE : View.GONE);
                binding.ivMore.setVisibility(hasText ? View.GONE : View.VISIBLE);
            }
        });
        // Initial state: no send button until text is typed, text input mode, both panels closed,
        // and doctor and time bars hidden until an order is found.
        binding.btnSend.setVisibility(View.GONE);
        binding.tvRecordButton.setVisibility(View.GONE);
        binding.ivKeyboard.setVisibility(View.GONE);
        binding.llEmojiPanel.setVisibility(View.GONE);
        binding.llFunctionPanel.setVisibility(View.GONE);
        binding.llTime.setVisibility(View.GONE);
        binding.llDoctor.setVisibility(View.GONE);
        binding.llDoctorNew.setVisibility(View.GONE);
        binding.tvNoMoreData.setVisibility(View.GONE);
        // 快捷短语只有医生有
        binding.tvKuaijie.setVisibility(userInfo.getIsDoctor() == 1 ? View.VISIBLE : View.GONE);
    }

    private void initRecyclerView() {
        messageAdapter = new ChatMessageAdapter(this);
        messageAdapter.setOnMessageClickListener(this);
        messageAdapter.setMessageList(messageList);
        layoutManager = new LinearLayoutManager(this);
        binding.rvChatMessages.setLayoutManager(layoutManager);
        binding.rvChatMessages.setAdapter(messageAdapter);
        binding.rvChatMessages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 滑到顶部时加载更早的消息
                if (!recyclerView.canScrollVertically(-1) && hasMore && !isLoading && !messageList.isEmpty()) {
                    getMsgList(page + 1);
                }
            }
        });
    }

    private void initEmojiPanel() {
        List<EmojiEntity> emojiList = EmojiDataUtil.getEmojiList(this);
        emojiPagerAdapter = new EmojiPagerAdapter(this, emojiList);
        emojiPagerAdapter.setOnEmojiClickListener(new AdapterCallbackDispatcher(this, 0));
        binding.viewPagerEmoji.setAdapter(emojiPagerAdapter);
        binding.layoutEmojiIndicator.removeAllViews();
        // One indicator dot per emoji page with the first selected, kept in step by the page
        // callback below.
        for (int i = 0; i < emojiPagerAdapter.getPageCount(); i++) {
            View dot = LayoutInflater.from(this).inflate(R.layout.emoji_indicator_dot, binding.layoutEmojiIndicator, false);
            dot.setSelected(i == 0);
            binding.layoutEmojiIndicator.addView(dot);
        }
        binding.viewPagerEmoji.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < binding.layoutEmojiIndicator.getChildCount(); i++) {
                    binding.layoutEmojiIndicator.getChildAt(i).setSelected(i == position);
                }
            }
        });
    }

    private void initRecorder() {
        audioRecorderManager = new AudioRecorderManager(this);
        audioRecorderManager.setRecordCallback(new AudioRecorderManager.RecordCallback() {
            @Override
            public void onRecordStart() {
                binding.tvRecordButton.setText("松开 发送");
            }

            @Override
            public void onRecordFinish(String filePath, int duration) {
                binding.tvRecordButton.setText("按住 说话");
                // A recording shorter than 1 is dropped with a toast and never uploaded.
                if (duration < 1) {
                    MyToastUtil.showCustomToast(ChatActivity.this, "录音时间太短");
                    return;
                }
                // The voice is uploaded first; only the returned URL and the duration go into the
                // message as {"url":..,"duration":..}.
                uploadFile(filePath, url -> {
                    JSONObject content = new JSONObject();
                    content.put("url", url);
                    content.put("duration", duration);
                    sendMessage(ChatMessageEntity.TYPE_VOICE, content.toJSONString());
                });
            }

            @Override
            public void onRecordError(String error) {
                binding.tvRecordButton.setText("按住 说话");
                MyToastUtil.showCustomToast(ChatActivity.this, error);
            }

            @Override
            public void onRecordCancel() {
                binding.tvRecordButton.setText("按住 说话");
            }
        });
        // VoicePlayManager is a shared instance, so its listener is set here and cleared in
        // onDestroy to stop it calling a finished activity.
        VoicePlayManager.getInstance().setOnVoicePlayListener(new VoicePlayManager.OnVoicePlayListener() {
            @Override
            public void onPlayStart(String voiceId) {
                messageAdapter.updateVoicePlayingState(voiceId, true);
            }

            @Override
            public void onPlayComplete(String voiceId) {
                messageAdapter.updateVoicePlayingState(voiceId, false);
            }

            @Override
            public void onPlayError(String voiceId, String errorMsg) {
                messageAdapter.updateVoicePlayingState(voiceId, false);
                MyToastUtil.showCustomToast(ChatActivity.this, "语音播放失败");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first reload comes one interval after resuming; refreshOnTimer then reschedules
        // itself.
        refreshHandler.postDelayed(refreshRunnable, REFRESH_INTERVAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the callback stops polling while the screen is not in front.
        refreshHandler.removeCallbacks(refreshRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        refreshHandler.removeCallbacks(refreshRunnable);
        // Cancels the countdown Timer and task if a consultation order started them.
        stopCountdown();
        // Drops every pending send timeout; a cancelled Timer accepts no new tasks, so this must
        // come last in the screen's life.
        sendTimer.cancel();
        audioRecorderManager.destroy();
        VoicePlayManager.getInstance().stopPlay();
        VoicePlayManager.getInstance().setOnVoicePlayListener(null);
        // isAlive is checked because adding or removing on a dead ViewTreeObserver throws.
        if (globalLayoutListener != null && binding.getRoot().getViewTreeObserver().isAlive()) {
            binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    private void refreshOnTimer() {
        // Skips a tick while a load is running or before chat info, but still reschedules, so the
        // loop never stops on its own.
        if (chatLoaded && !isLoading) {
            getMsgList(1);
        }
        refreshHandler.postDelayed(refreshRunnable, REFRESH_INTERVAL);
    }

    // ---------------------------------------------------------------- chat, messages

    /**
     * 会话信息：对方是谁，然后加载消息、发送待发消息、加载问诊单
     */
    private void getChatInfo() {
        // Failure leaves chatLoaded false, so no messages load and the timer never refreshes.
        EasyHttp.post("/UserApi/getChatInfo")
                .params("chatId", String.valueOf(chatId))
                .execute(new MyCallBack<ChatInfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(ChatActivity.this, "获取聊天信息失败");
                    }

                    @Override
                    public void onSuccess(ChatInfoEntity chatInfoEntity) {
                        ChatInfoEntity.DataBean data = chatInfoEntity.getData();
                        if (data == null) {
                            MyToastUtil.showCustomToast(ChatActivity.this, "获取聊天信息失败");
                            return;
                        }
                        // My side is found by comparing user1 with my id; the other side gives
                        // otherUserId and the profile used for titles and avatars.
                        boolean iAmUser1 = data.getUser1() == userInfo.getId();
                        otherUserId = iAmUser1 ? data.getUser2() : data.getUser1();
                        ChatInfoEntity.DataBean.UserInfo1Bean other = iAmUser1 ? data.getUserInfo2() : data.getUserInfo1();
                        if (other != null) {
                            otherName = other.getName();
                            otherHeadIco = other.getHeadIco();
                        }
                        // User id 0 is customer service and always gets the fixed title, whatever
                        // profile came back.
                        if (otherUserId == 0) {
                            otherName = "在线客服";
                        }
                        binding.tvTitle.setText(otherName);
                        // Set before getMsgList so fillSender already has the other user's name
                        // and avatar.
                        chatLoaded = true;
                        // Messages first, then the handed-on messages, then the limits that lead
                        // to the order lookup.
                        getMsgList(1);
                        sendStartMessages();
                        getSets();
                    }
                });
    }

    /**
     * Page 1 is the newest messages: the first load fills the list, later loads of page 1 add
     * what came since. Higher pages hold older messages and go in front.
     */
    private void getMsgList(int loadPage) {
        // Set for every page, so the timer and the scroll loader both back off during any load.
        isLoading = true;
        EasyHttp.post("/UserApi/getMsgList")
                .params("chatId", String.valueOf(chatId))
                .params("page", String.valueOf(loadPage))
                .params("pageSize", String.valueOf(PAGE_SIZE))
                .execute(new MyCallBack<ChatMessageListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // Cleared before the base handling so the next timer tick can try again.
                        isLoading = false;
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ChatMessageListEntity entity) {
                        isLoading = false;
                        List<ChatMessageEntity> data = entity.getData() != null ? entity.getData() : new ArrayList<>();
                        // Oldest first by time, ties by id; times 100, 90, 100 with ids 7, 3, 5
                        // come out as (90,3), (100,5), (100,7).
                        data.sort((a, b) -> a.getTime() != b.getTime() ? Long.compare(a.getTime(), b.getTime()) : Integer.compare(a.getId(), b.getId()));
                        for (ChatMessageEntity message : data) {
                            fillSender(message);
                        }
                        if (loadPage == 1) {
                            if (messageList.isEmpty()) {
                                // Only the first fill of an empty list decides hasMore; later
                                // page-1 polls leave it to the older-page loader.
                                hasMore = data.size() >= PAGE_SIZE;
                            }
                            mergeNewMessages(data);
                        } else {
                            // Only success moves page forward, so a failed page 3 is asked for
                            // again on the next scroll to the top.
                            page = loadPage;
                            // A full page of 20 means older pages may exist; 7 messages means the
                            // start of the chat is reached.
                            hasMore = data.size() >= PAGE_SIZE;
                            prependMessages(data);
                        }
                        binding.tvNoMoreData.setVisibility(hasMore ? View.GONE : View.VISIBLE);
                    }
                });
    }

    /**
     * Marks a server message as mine when fm equals my id, uses my or the other user's name and
     * avatar, and sets status 2 since the server holds it.
     */
    private void fillSender(ChatMessageEntity message) {
        boolean fromMe = message.getFm() == userInfo.getId();
        message.setFromMe(fromMe);
        message.setNickName(fromMe ? userInfo.getName() : otherName);
        message.setHeadIco(fromMe ? userInfo.getHeadIco() : otherHeadIco);
        message.setSendStatus(2);
        if (TextUtils.isEmpty(message.getTimeStr())) {
            // time is in seconds, hence the multiplication by 1000 before formatting as yyyy-MM-dd
            // HH:mm.
            message.setTimeStr(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(message.getTime() * 1000)));
        }
    }

    /**
     * Adds the server's messages that are not shown yet. A message of mine that was sent from here
     * is matched by type and content and only takes the server's id.
     */
    private void mergeNewMessages(List<ChatMessageEntity> data) {
        boolean received = false;
        for (ChatMessageEntity message : data) {
            // A seen id is skipped, so a message arriving in two overlapping polls is added once.
            if (!shownIds.add(message.getId())) {
                continue;
            }
            // Only my own messages can be echoes of a local send still without a server id.
            ChatMessageEntity local = message.isFromMe() ? findUnconfirmed(message) : null;
            if (local != null) {
                // The local copy stays in place and only takes the id, so the message is not shown
                // twice.
                local.setId(message.getId());
                continue;
            }
            // Any new message from the other user sets received, giving one read call per batch.
            received |= !message.isFromMe();
            // Each new message goes to a posted runnable together with the activity rather than
            // being added inside this loop.
            binding.rvChatMessages.post(new ActivityTaskRunnable(this, message, 2));
        }
        if (received) {
            setMsgIsRead();
        }
    }

    /**
     * Returns the first of my messages with id 0 and the same type and content; two identical
     * unsent texts are matched oldest first, one per server message.
     */
    private ChatMessageEntity findUnconfirmed(ChatMessageEntity message) {
        for (ChatMessageEntity local : messageList) {
            if (local.getId() == 0 && local.isFromMe() && local.getType() == message.getType()
                    && TextUtils.equals(local.getContent(), message.getContent())) {
                return local;
            }
        }
        return null;
    }

    private void prependMessages(List<ChatMessageEntity> older) {
        // Older messages come first, deduplicated through shownIds, followed by the current rows.
        List<ChatMessageEntity> all = new ArrayList<>();
        for (ChatMessageEntity message : older) {
            if (shownIds.add(message.getId())) {
                all.add(message);
            }
        }
        for (ChatMessageEntity message : messageList) {
            // Rows with messageType 30 are left out of the rebuild; every other row is added again
            // through addMessage below.
            if (message.getMessageType() != 30) {
                all.add(message);
            }
        }
        // 重新生成列表（含时间分隔）
        messageList = new ArrayList<>();
        messageAdapter.setMessageList(messageList);
        for (ChatMessageEntity message : all) {
            messageAdapter.addMessage(message);
        }
        // Jumps to the row just after the older messages so the view stays near where the reader
        // was: 20 older messages in a 35-row list give position 20, while a 5-row list caps it at
        // 4.
        layoutManager.scrollToPositionWithOffset(Math.min(older.size(), Math.max(messageList.size() - 1, 0)), 0);
    }

    /**
     * Static so runnables and listeners holding only the activity can add a message; the scroll
     * goes in a runnable posted on the list.
     */
    static void addMessageAndScroll(ChatActivity activity, ChatMessageEntity message) {
        activity.messageAdapter.addMessage(message);
        activity.binding.rvChatMessages.post(new ChatActionRunnable(activity, 7));
    }

    private void setMsgIsRead() {
        // The response is ignored; this only tells the server the chat was read after new incoming
        // messages.
        EasyHttp.post("/UserApi/setMsgIsRead")
                .params("chatId", String.valueOf(chatId))
                .execute(new MyCallBack<BaseEntity>(this) {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                    }
                });
    }

    /**
     * The message the opening screen handed on: preMsg is mine ({"content":{...},"type":n}),
     * needSendMsg is said by the other user.
     */
    private void sendStartMessages() {
        // preMsg is sent as my own message; a string content is used as is, and an object such as
        // {"content":{"text":"hi"},"type":n} is sent as its JSON text {"text":"hi"}.
        if (!TextUtils.isEmpty(preMsg)) {
            try {
                JsonObject msg = JsonParser.parseString(preMsg).getAsJsonObject();
                JsonElement content = msg.get("content");
                sendMessage(msg.get("type").getAsInt(), content.isJsonPrimitive() ? content.getAsString() : content.toString());
            } catch (Exception e) {
                Log.e(TAG, "preMsg 解析失败: " + e.getMessage());
            }
            // Cleared even after a parse failure, so a bad value is not retried.
            preMsg = null;
        }
        if (!TextUtils.isEmpty(needSendMsg)) {
            JSONObject content = new JSONObject();
            content.put("text", needSendMsg);
            // Nulled before the request, so the message is posted at most once.
            needSendMsg = null;
            // Posted on the server as coming from fmUserId, the other user; page 1 is then
            // reloaded to show it.
            EasyHttp.post("/UserApi/needSendMsg")
                    .params("type", String.valueOf(ChatMessageEntity.TYPE_TEXT))
                    .params("fmUserId", String.valueOf(otherUserId))
                    .params("content", content.toJSONString())
                    .execute(new MyCallBack<BaseEntity>(this) {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            getMsgList(1);
                        }
                    });
        }
    }

    private void sendText(String text) {
        // Blank or whitespace-only input is refused with a toast; otherwise the trimmed text
        // becomes {"text":..}.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            MyToastUtil.showCustomToast(this, "请输入消息内容");
            return;
        }
        JSONObject content = new JSONObject();
        content.put("text", text.trim());
        sendMessage(ChatMessageEntity.TYPE_TEXT, content.toJSONString());
    }

    /**
     * Shows the message at once as sending, then posts it; a reply, an error or the timeout
     * settles its state.
     */
    void sendMessage(int type, String content) {
        // The entity is built locally with my id as fm and otherUserId as t; its id stays at the
        // entity's default until the reply or a poll supplies one.
        ChatMessageEntity message = new ChatMessageEntity();
        message.setType(type);
        message.setContent(content);
        message.setChatId(chatId);
        message.setFm(userInfo.getId());
        message.setT(otherUserId);
        message.setFromMe(true);
        message.setNickName(userInfo.getName());
        message.setHeadIco(userInfo.getHeadIco());
        // Seconds, to match the server's time field that getMsgList sorts on.
        message.setTime(System.currentTimeMillis() / 1000);
        message.setTimeStr(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date()));
        message.setSendStatus(1);
        // Shown before the request with status 1, so the user sees the message at once.
        addMessageAndScroll(this, message);
        SendTimeoutTask timeoutTask = new SendTimeoutTask(this, message);
        // If no reply comes within 15 seconds the task marks the message failed; both reply paths
        // cancel it.
        sendTimer.schedule(timeoutTask, SEND_TIMEOUT);
        EasyHttp.post("/UserApi/addMsg")
                .params("fm", String.valueOf(userInfo.getId()))
                .params("type", String.valueOf(type))
                .params("chatId", String.valueOf(chatId))
                .params("t", String.valueOf(otherUserId))
                .params("content", content)
                .execute(new MyCallBack<String>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        timeoutTask.cancel();
                        // Status 3 is the failed state, the same one the timeout sets.
                        message.setSendStatus(3);
                        messageAdapter.updateMessage(message);
                        MyToastUtil.showCustomToast(ChatActivity.this, "发送失败：" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        timeoutTask.cancel();
                        message.setSendStatus(2);
                        try {
                            // The new id is read from data.id; adding it to shownIds stops the
                            // next poll adding the same message again.
                            JsonElement data = JsonParser.parseString(response).getAsJsonObject().get("data");
                            if (data != null && data.isJsonObject() && data.getAsJsonObject().has("id")) {
                                message.setId(data.getAsJsonObject().get("id").getAsInt());
                                shownIds.add(message.getId());
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "addMsg 解析失败: " + e.getMessage());
                        }
                        messageAdapter.updateMessage(message);
                    }
                });
    }

    /**
     * Marks a message failed when no answer to its addMsg came in time.
     */
    static class SendTimeoutTask extends TimerTask {
        final ChatActivity activity;
        final ChatMessageEntity message;

        SendTimeoutTask(ChatActivity activity, ChatMessageEntity message) {
            this.activity = activity;
            this.message = message;
        }

        @Override
        public void run() {
            // Runs on the Timer thread, so the state change is passed to the UI thread through a
            // runnable.
            activity.runOnUiThread(new ObjectActionRunnable(this, 0));
        }

        static void invokeRunBody(SendTimeoutTask task) {
            // Only a message still sending is marked failed, so a timer firing just after a
            // successful reply leaves status 2.
            if (task.message.getSendStatus() == 1) {
                task.message.setSendStatus(3);
                task.activity.messageAdapter.updateMessage(task.message);
            }
        }
    }

    interface UrlCallback {
        void onUrl(String url);
    }

    /**
     * The uploader's callbacks are moved to the UI thread; the callback runs only on success,
     * failure shows a toast and progress is ignored.
     */
    private void uploadFile(String filePath, UrlCallback callback) {
        AliyunOSSUploader.uploadFile(this, filePath, new AliyunOSSUploader.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                runOnUiThread(() -> callback.onUrl(url));
            }

            @Override
            public void onFailure(String error) {
                runOnUiThread(() -> MyToastUtil.showCustomToast(ChatActivity.this, "上传失败：" + error));
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    // ---------------------------------------------------------------- consultation order

    /**
     * 接诊、问诊时限（设置 116、117，秒），然后加载问诊单
     */
    private void getSets() {
        // Sets 116 and 117 are asked for together; the order lookup follows whether or not they
        // load.
        EasyHttp.post("/CommonApi/getSets")
                .params("ids", "116,117")
                .execute(new MyCallBack<String>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Without the limits both stay at 0, but the order is still looked up.
                        getConsultationOrder();
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            JsonElement data = JsonParser.parseString(response).getAsJsonObject().get("data");
                            if (data != null && data.isJsonArray()) {
                                for (JsonElement item : data.getAsJsonArray()) {
                                    JsonObject set = item.getAsJsonObject();
                                    // Values are strings, trimmed then parsed: {"id":116,"value":"
                                    // 300 "} sets maxReceiveTime to 300; a bad value ends the
                                    // loop, keeping limits already read.
                                    long value = Long.parseLong(set.get("value").getAsString().trim());
                                    if (set.get("id").getAsInt() == 116) {
                                        maxReceiveTime = value;
                                    } else if (set.get("id").getAsInt() == 117) {
                                        maxFinishTime = value;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "getSets 解析失败: " + e.getMessage());
                        }
                        getConsultationOrder();
                    }
                });
    }

    /**
     * The doctor looks up the patient's orders with him; the patient looks up the doctor behind
     * the other user and his orders with that doctor. Customer service has none.
     */
    private void getConsultationOrder() {
        // A doctor searches by the other user; anyone else looks for a doctor behind otherUserId,
        // and with 0 or -1 nothing is looked up.
        if (userInfo.getIsDoctor() == 1) {
            EasyHttp.post("/UserApi/getMyConsultationOrderListByUserId")
                    .params("userId", String.valueOf(otherUserId))
                    .execute(new OrderListCallBack());
        } else if (otherUserId > 0) {
            EasyHttp.post("/UserApi/getDoctorInfoByUserId")
                    .params("userId", String.valueOf(otherUserId))
                    .execute(new MyCallBack<DoctorDetailEntity>(this) {
                        // An error from the doctor lookup is treated as the other user not being a
                        // doctor, so no toast is shown.
                        @Override
                        public void onError(ApiException e) {
                            // 对方不是医生
                            showFamilyUser();
                        }

                        @Override
                        public void onSuccess(DoctorDetailEntity entity) {
                            if (entity.getData() == null) {
                                showFamilyUser();
                                return;
                            }
                            EasyHttp.post("/UserApi/getMyConsultationOrderListByDoctorId")
                                    .params("doctorId", String.valueOf(entity.getData().getId()))
                                    .execute(new OrderListCallBack());
                        }
                    });
        } else {
            showFamilyUser();
        }
    }

    private class OrderListCallBack extends MyCallBack<ConsultationEntity> {
        /**
         * An inner class so one callback serves both order lookups and can reach the activity's
         * fields.
         */
        OrderListCallBack() {
            super(ChatActivity.this);
        }

        @Override
        public void onSuccess(ConsultationEntity entity) {
            // Picks the newest order with status 1 or 2 by createTime: orders (status 2, time
            // 100), (1, 200), (3, 300) select the one at 200.
            consultationOrder = null;
            if (entity.getData() != null) {
                for (ConsultationEntity.Order order : entity.getData()) {
                    if ((order.getStatus() == 1 || order.getStatus() == 2)
                            && (consultationOrder == null || order.getCreateTime() > consultationOrder.getCreateTime())) {
                        consultationOrder = order;
                    }
                }
            }
            // Any earlier countdown is stopped first, so at most one runs.
            stopCountdown();
            if (consultationOrder == null) {
                binding.llTime.setVisibility(View.GONE);
                binding.llDoctor.setVisibility(View.GONE);
                binding.llDoctorNew.setVisibility(View.GONE);
                // The doctor side just keeps the bars hidden; the patient side also goes through
                // showFamilyUser.
                if (userInfo.getIsDoctor() != 1) {
                    showFamilyUser();
                }
                return;
            }
            if (userInfo.getIsDoctor() == 1) {
                // Only a doctor gets the panel to finish or return the order; the patient sees the
                // countdown only.
                binding.llDoctorNew.setVisibility(View.VISIBLE);
            }
            mTimer = new Timer();
            mTimerTask = new ConsultationCountdownTask(ChatActivity.this);
            // Fires at once and then every 1000 ms on the Timer's own thread.
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    /**
     * Safe before any order was found; the fields keep the cancelled objects until the next order
     * replaces them.
     */
    private void stopCountdown() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
    }

    /**
     * The patient's side without a running consultation: the doctor's panel and the countdown stay
     * hidden and the chat goes on as between users.
     */
    void showFamilyUser() {
        binding.llDoctor.setVisibility(View.GONE);
        binding.llDoctorNew.setVisibility(View.GONE);
        binding.llTime.setVisibility(View.GONE);
    }

    /**
     * 结束问诊(finish) 或 退诊(return)
     */
    private void changeConsultationOrder(boolean finish) {
        // Without an order there is nothing to change, so no dialog opens.
        if (consultationOrder == null) {
            MyToastUtil.showCustomToast(this, "当前没有进行中的问诊");
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(finish ? "确定结束本次问诊吗？" : "确定退诊吗？费用将退还给患者")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> EasyHttp.post(finish ? "/UserApi/finishConsultationOrder" : "/UserApi/returnConsultationOrder")
                        .params("orderId", String.valueOf(consultationOrder.getId()))
                        .execute(new MyCallBack<BaseEntity>(this) {
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                MyToastUtil.showCustomToast(ChatActivity.this, e.getMessage());
                            }

                            @Override
                            public void onSuccess(BaseEntity baseEntity) {
                                // On success the countdown stops, the bars hide and a notice
                                // message tells the other side, sent like any message.
                                stopCountdown();
                                consultationOrder = null;
                                binding.llTime.setVisibility(View.GONE);
                                binding.llDoctor.setVisibility(View.GONE);
                                binding.llDoctorNew.setVisibility(View.GONE);
                                JSONObject content = new JSONObject();
                                content.put("text", finish ? "医生已结束本次问诊" : "医生已退诊，问诊费用将原路退回");
                                sendMessage(ChatMessageEntity.TYPE_NOTICE, content.toJSONString());
                            }
                        }))
                .show();
    }

    // ---------------------------------------------------------------- clicks (ChatClickListener)

    static void onSendTextClick(ChatActivity activity, View v) {
        // The input is cleared even when sendText refuses blank text.
        activity.sendText(activity.binding.etInput.getText().toString());
        activity.binding.etInput.setText("");
    }

    static boolean onEditorSend(ChatActivity activity, TextView v, int actionId, KeyEvent event) {
        // Only the send action is consumed; other editor actions keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            onSendTextClick(activity, v);
            return true;
        }
        return false;
    }

    static void onSelectRecordClick(ChatActivity activity, View v) {
        // 问诊中发送该就诊人的记录，否则我的全部记录
        EasyHttp.post("/UserApi/getRecordList")
                .params("memberId", String.valueOf(activity.consultationOrder != null ? activity.consultationOrder.getMemberId() : 0))
                .params("page", "1")
                .params("pageSize", "50")
                .execute(new MyCallBack<RecordListEntity>(activity) {
                    @Override
                    public void onSuccess(RecordListEntity entity) {
                        List<RecordListEntity.DataBean> records = entity.getData() != null ? entity.getData() : new ArrayList<>();
                        activity.recordListAdapter = new RecordListAdapter(activity, records);
                        activity.showSelectDialog(R.layout.dialog_select_record, activity.recordListAdapter, records.isEmpty(), 0);
                    }
                });
    }

    static void onSelectOrderClick(ChatActivity activity, View v) {
        // The order list request sends status 0; the dialog shows whatever comes back.
        EasyHttp.post("/UserApi/getOrderList")
                .params("status", "0")
                .execute(new MyCallBack<OrderListEntity>(activity) {
                    @Override
                    public void onSuccess(OrderListEntity entity) {
                        List<OrderListEntity.DataBean> orders = entity.getData() != null ? entity.getData() : new ArrayList<>();
                        activity.orderSelectAdapter = new OrderSelectAdapter(activity, orders);
                        activity.showSelectDialog(R.layout.dialog_select_order, activity.orderSelectAdapter, orders.isEmpty(), 1);
                    }
                });
    }

    /**
     * The record (kind 0) or order (kind 1) picker: a list whose tap selects a row, confirm sends
     * the selected one.
     */
    private void showSelectDialog(int layoutId, android.widget.BaseAdapter adapter, boolean empty, int kind) {
        // kind picks which adapter receives the row tap: 0 records, 1 orders; the confirm listener
        // is given the same kind.
        View view = LayoutInflater.from(this).inflate(layoutId, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        ListView listView = view.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, itemView, position, id) -> {
            if (kind == 0) {
                recordListAdapter.setSelectedPosition(position);
            } else {
                orderSelectAdapter.setSelectedPosition(position);
            }
        });
        view.findViewById(R.id.tvNoData).setVisibility(empty ? View.VISIBLE : View.GONE);
        // The cancel button gets code 0 for the record dialog and 2 otherwise.
        view.findViewById(R.id.btnCancel).setOnClickListener(new AlertDialogClickListener(dialog, kind == 0 ? 0 : 2));
        view.findViewById(R.id.btnConfirm).setOnClickListener(new ChatDialogClickListener(this, dialog, kind));
        dialog.show();
    }

    static void onConfirmRecordClick(ChatActivity activity, AlertDialog dialog, View v) {
        int position = activity.recordListAdapter.getSelectedPosition();
        // A negative position means no row was tapped, so the dialog stays open with a toast.
        if (position < 0) {
            MyToastUtil.showCustomToast(activity, "请选择检测记录");
            return;
        }
        dialog.dismiss();
        // The whole selected record is serialized with fastjson as the message content.
        activity.sendMessage(ChatMessageEntity.TYPE_RECORD, JSON.toJSONString(activity.recordListAdapter.getItem(position)));
    }

    static void onConfirmOrderClick(ChatActivity activity, AlertDialog dialog, View v) {
        int position = activity.orderSelectAdapter.getSelectedPosition();
        if (position < 0) {
            MyToastUtil.showCustomToast(activity, "请选择订单");
            return;
        }
        dialog.dismiss();
        // The selected order is sent the same way as a record, serialized whole.
        activity.sendMessage(ChatMessageEntity.TYPE_ORDER, JSON.toJSONString(activity.orderSelectAdapter.getItem(position)));
    }

    /**
     * The three dismiss helpers only close their dialog; they are kept apart for the listener
     * codes.
     */
    static void dismissRecordDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    static void dismissOrderDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    static void dismissPrescriptionDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    static void onSelectImageClick(ChatActivity activity, View v) {
        // From Android 13 (TIRAMISU) the image read permission replaces external storage; the
        // camera is asked for in both cases.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (XXPermissions.isGranted(activity, permissions)) {
            activity.chooseImage();
        } else if (PermissionRecord.getInstance().hasBeenDenied()) {
            DialogUtils.showPermissionDeniedDialog(activity);
        } else {
            XXPermissions.with(activity).permission(permissions).request((perms, allGranted) -> {
                if (allGranted) {
                    activity.chooseImage();
                } else {
                    // The refusal is recorded so the next tap takes the explanation path.
                    PermissionRecord.getInstance().markDenied();
                }
            });
        }
    }

    private void chooseImage() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictrueGlideEngine.createGlideEngine())
                .isOriginalSkipCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each chosen image is uploaded and sent on its own, so messages appear in
                        // upload completion order.
                        for (LocalMedia media : result) {
                            uploadFile(media.getAvailablePath(), url -> {
                                JSONObject content = new JSONObject();
                                content.put("url", url);
                                sendMessage(ChatMessageEntity.TYPE_IMAGE, content.toJSONString());
                            });
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    static void onQuickPhraseClick(ChatActivity activity, View v) {
        // Choosing a phrase sends its content as plain text; adding one closes the dialog and
        // opens the add screen.
        activity.dialogQuickReply = new DialogQuickReply(activity, new DialogQuickReply.QuickReplyCallBack() {
            @Override
            public void onAdd() {
                activity.dialogQuickReply.dismiss();
                activity.mAddMsgContract.launch(null);
            }

            @Override
            public void onSure(ReplyResponseEntity.Reply replyEntity) {
                activity.dialogQuickReply.dismiss();
                activity.sendText(replyEntity.getContent());
            }
        });
        activity.dialogQuickReply.show();
    }

    static void onFinishOrderClick(ChatActivity activity, View v) {
        activity.changeConsultationOrder(true);
    }

    static void onReturnOrderClick(ChatActivity activity, View v) {
        activity.changeConsultationOrder(false);
    }

    static void onDoctorPanelArrowClick(ChatActivity activity, View v) {
        // Toggles the doctor panel and flips the arrow icon to match.
        boolean open = activity.binding.llDoctor.getVisibility() != View.VISIBLE;
        activity.binding.llDoctor.setVisibility(open ? View.VISIBLE : View.GONE);
        activity.binding.ivJiantou.setImageResource(open ? R.mipmap.jc_shangjiantou : R.mipmap.jc_xiajiantou);
    }

    static void onVoiceModeClick(ChatActivity activity, View v) {
        // Voice mode hides both panels and the keyboard and swaps the input for the hold-to-talk
        // button.
        activity.hidePanels();
        KeyBoardUtils.closeKeybord(activity.binding.etInput, activity);
        activity.binding.etInput.setVisibility(View.GONE);
        activity.binding.tvRecordButton.setVisibility(View.VISIBLE);
        activity.binding.ivVoice.setVisibility(View.GONE);
        activity.binding.ivKeyboard.setVisibility(View.VISIBLE);
    }

    static void onKeyboardModeClick(ChatActivity activity, View v) {
        activity.binding.etInput.setVisibility(View.VISIBLE);
        activity.binding.tvRecordButton.setVisibility(View.GONE);
        activity.binding.ivVoice.setVisibility(View.VISIBLE);
        activity.binding.ivKeyboard.setVisibility(View.GONE);
        activity.binding.etInput.requestFocus();
    }

    static void onEmojiPanelClick(ChatActivity activity, View v) {
        if (activity.binding.llEmojiPanel.getVisibility() == View.VISIBLE) {
            activity.hidePanels();
            return;
        }
        // The emoji panel needs the text input visible, so keyboard mode is restored before the
        // panel opens.
        onKeyboardModeClick(activity, v);
        KeyBoardUtils.closeKeybord(activity.binding.etInput, activity);
        // 等键盘收起后再显示面板
        activity.binding.getRoot().postDelayed(new ChatActionRunnable(activity, 2), 100);
    }

    static void onFunctionPanelClick(ChatActivity activity, View v) {
        if (activity.binding.llFunctionPanel.getVisibility() == View.VISIBLE) {
            activity.hidePanels();
            return;
        }
        KeyBoardUtils.closeKeybord(activity.binding.etInput, activity);
        // As with the emoji panel, the function panel opens 100 ms later, after the keyboard has
        // closed.
        activity.binding.getRoot().postDelayed(new ChatActionRunnable(activity, 3), 100);
    }

    static void onReportClick(ChatActivity activity, View v) {
        // Panels close first; the typed reason is trimmed and checked by reportUser.
        activity.hidePanels();
        EditText etReason = new EditText(activity);
        etReason.setHint("请输入举报原因");
        new AlertDialog.Builder(activity)
                .setTitle("举报")
                .setView(etReason)
                .setNegativeButton("取消", null)
                .setPositiveButton("提交", (dialog, which) -> activity.reportUser(etReason.getText().toString().trim()))
                .show();
    }

    private void reportUser(String reason) {
        // A blank reason is refused after the dialog has already closed, so the user must open it
        // again.
        if (TextUtils.isEmpty(reason)) {
            MyToastUtil.showCustomToast(this, "请输入举报原因");
            return;
        }
        EasyHttp.post("/UserApi/reportUser")
                .params("reporterId", String.valueOf(userInfo.getId()))
                .params("reportedUserId", String.valueOf(otherUserId))
                .params("reason", reason)
                .params("chatId", String.valueOf(chatId))
                .execute(new MyCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showCustomToast(ChatActivity.this, "举报失败：" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        MyToastUtil.showCustomToast(ChatActivity.this, "举报成功，我们会尽快处理");
                    }
                });
    }

    // ---------------------------------------------------------------- touches, emoji, panels

    static boolean onRecyclerTouch(ChatActivity activity, View v, MotionEvent event) {
        // Returning false leaves the touch to the list, so scrolling still works after panels and
        // keyboard close.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.hidePanels();
            KeyBoardUtils.closeKeybord(activity.binding.etInput, activity);
        }
        return false;
    }

    /**
     * Hold to record: down starts, up sends, leaving the button or a cancel drops the recording.
     */
    static boolean handleRecordTouch(ChatActivity activity, View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Without the microphone permission it is requested and false is returned, so this
                // gesture records nothing and the user must press again.
                if (!XXPermissions.isGranted(activity, Manifest.permission.RECORD_AUDIO)) {
                    XXPermissions.with(activity).permission(Manifest.permission.RECORD_AUDIO).request((perms, all) -> {
                        if (!all) {
                            MyToastUtil.showCustomToast(activity, "需要录音权限才能发送语音");
                        }
                    });
                    return false;
                }
                activity.audioRecorderManager.startRecord();
                return true;
            case MotionEvent.ACTION_UP:
                // A y below 0 means the finger was lifted above the button's top edge, which
                // cancels instead of sending.
                if (event.getY() < 0) {
                    activity.audioRecorderManager.cancelRecord();
                } else {
                    activity.audioRecorderManager.stopRecord();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                activity.audioRecorderManager.cancelRecord();
                return true;
            default:
                // Returning true after ACTION_DOWN keeps the later move, up and cancel events of
                // this gesture coming to this listener.
                return true;
        }
    }

    static void insertEmoji(ChatActivity activity, EmojiEntity emojiEntity) {
        EditText etInput = activity.binding.etInput;
        // getSelectionStart can be -1 without a cursor, so it is clamped to 0; text inserted at 3
        // with length 2 puts the cursor at 5.
        int start = Math.max(etInput.getSelectionStart(), 0);
        etInput.getText().insert(start, emojiEntity.getText());
        etInput.setSelection(start + emojiEntity.getText().length());
    }

    private void hidePanels() {
        binding.llEmojiPanel.setVisibility(View.GONE);
        binding.llFunctionPanel.setVisibility(View.GONE);
    }

    static void showEmojiPanel(ChatActivity activity) {
        // Only one panel shows at a time, and the list is scrolled after it opens.
        activity.binding.llFunctionPanel.setVisibility(View.GONE);
        activity.binding.llEmojiPanel.setVisibility(View.VISIBLE);
        activity.binding.rvChatMessages.post(new ChatActionRunnable(activity, 7));
    }

    static void showFunctionPanel(ChatActivity activity) {
        activity.binding.llEmojiPanel.setVisibility(View.GONE);
        activity.binding.llFunctionPanel.setVisibility(View.VISIBLE);
        activity.binding.rvChatMessages.post(new ChatActionRunnable(activity, 7));
    }

    /**
     * Watches the window for the soft keyboard: when it shows, the panels close and the list
     * scrolls to the newest message.
     */
    static void addLayoutListener(ChatActivity activity) {
        // The keyboard counts as shown when the hidden height exceeds 200 dp: at density 3 the
        // limit is 600 px, so a 2400 px screen showing 1500 px reports it shown.
        activity.screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        activity.globalLayoutListener = () -> {
            Rect r = new Rect();
            activity.binding.getRoot().getWindowVisibleDisplayFrame(r);
            int heightDiff = activity.screenHeight - (r.bottom - r.top);
            boolean shown = heightDiff > (int) (200 * activity.getResources().getDisplayMetrics().density);
            if (shown != activity.isKeyboardShown) {
                activity.isKeyboardShown = shown;
                // Only a change of state posts the delayed action; with the keyboard still up,
                // each further layout posts code 0 at once.
                activity.binding.rvChatMessages.postDelayed(new ChatActionRunnable(activity, shown ? 8 : 1), 100);
            } else if (shown) {
                activity.binding.rvChatMessages.post(new ChatActionRunnable(activity, 0));
            }
        };
        ViewTreeObserver observer = activity.binding.getRoot().getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(activity.globalLayoutListener);
        }
    }

    static void scrollOnKeyboardShown(ChatActivity activity) {
        // Panels close as the keyboard appears so both never show together.
        activity.hidePanels();
        smoothScrollToLast(activity);
    }

    static void resetKeyboardHidden(ChatActivity activity) {
        // Clears the flag and scrolls only if the list is longer than the screen.
        activity.isKeyboardShown = false;
        scrollToLastIfLong(activity);
    }

    static void scrollAfterHeightChange(ChatActivity activity) {
        scrollToLastIfLong(activity);
    }

    static void scrollAfterAdjust(ChatActivity activity) {
        smoothScrollToLast(activity);
    }

    /**
     * Scrolls only when the list is longer than the screen, so a short chat keeps its place.
     */
    static void scrollToLastIfLong(ChatActivity activity) {
        // canScrollVertically(1) is true only while content lies below the visible area.
        if (activity.binding.rvChatMessages.canScrollVertically(1)) {
            activity.binding.rvChatMessages.post(new ChatActionRunnable(activity, 6));
        }
    }

    static void smoothScrollToLast(ChatActivity activity) {
        int count = activity.messageAdapter.getItemCount();
        // An empty list has no last position, so nothing scrolls.
        if (count > 0) {
            activity.binding.rvChatMessages.smoothScrollToPosition(count - 1);
        }
    }

    // ---------------------------------------------------------------- message clicks

    @Override
    public void onImageClick(ChatMessageEntity message, ImageView imageView) {
        if (message != null && message.getContent() != null) {
            try {
                ArrayList<LocalMedia> selectList = new ArrayList<>();
                // The image URL is taken from the message content by ChatUtils; a parse or preview
                // failure is only logged.
                selectList.add(LocalMedia.generateLocalMedia(this, ChatUtils.getImageUrlFromMessage(message)));
                PictureSelector.create(this)
                        .openPreview()
                        .setImageEngine(PictrueGlideEngine.createGlideEngine())
                        .startActivityPreview(0, false, selectList);
            } catch (Exception e) {
                Log.e(TAG, "打开图片预览失败", e);
            }
        }
    }

    @Override
    public void onVideoClick(ChatMessageEntity message, ImageView imageView) {
    }

    @Override
    public void onVoiceClick(ChatMessageEntity message) {
        // Playing state reaches the list through the listener set in initRecorder.
        VoicePlayManager.getInstance().playVoiceMessage(this, message);
    }

    @Override
    public void onRecordClick(ChatMessageEntity message, RecordListEntity.DataBean record) {
        if (record == null) {
            MyToastUtil.showCustomToast(this, "检测记录解析失败");
            return;
        }
        // Opens the record's H5 result page with its id and the saved token in the URL.
        WebActivity.start(this, MyApplication.getInstance().getH5DomainUrl() + "/#/pages/home/aiResult?id=" + record.getId()
                + "&token=" + MyApplication.getInstance().getMmkv().getString("token", ""));
    }

    @Override
    public void onOrderClick(ChatMessageEntity message, OrderListEntity.DataBean order) {
        // Only orders in my own messages open the detail screen.
        if (order != null && message.isFromMe()) {
            OrderDetailActivity.start(this, order.getOrderNo());
        }
    }

    @Override
    public void onConsultationClick(ChatMessageEntity message, com.alibaba.fastjson.JSONObject consultationData) {
    }

    /**
     * "一键下单" on a received prescription: the patient agrees to the terms, then pays the
     * prescription's order.
     */
    @Override
    public void onPrescriptionClick(ChatMessageEntity message, PrescriptionEntity prescription) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_prescription_confirm, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // A one-element array so the agree listener can flip the flag and the confirm listener can
        // read it.
        boolean[] isChecks = {false};
        ImageView ivAgree = view.findViewById(R.id.ivAgree);
        ivAgree.setImageResource(R.mipmap.ic_agreement_no);
        ivAgree.setOnClickListener(new PostClickListener(isChecks, ivAgree, 2));
        TextView tvContent = view.findViewById(R.id.tvContent);
        tvContent.setText("诊断：" + prescription.getPrescription().getFirstSickness());
        view.findViewById(R.id.btnCancel).setOnClickListener(new AlertDialogClickListener(dialog, 1));
        view.findViewById(R.id.btnConfirm).setOnClickListener(
                new ChatMultiClickListener(this, isChecks, dialog, messageAdapter.findMessagePosition(message)));
        dialog.show();
    }

    static void toggleAgreeCheck(boolean[] isChecks, ImageView imageView, View v) {
        // Each tap flips the flag and shows the matching agree icon.
        isChecks[0] = !isChecks[0];
        imageView.setImageResource(isChecks[0] ? R.mipmap.ic_agreement_yes : R.mipmap.ic_agreement_no);
    }

    static void onPrescriptionConfirm(ChatActivity activity, boolean[] isChecks, AlertDialog dialog, int position, View v) {
        if (!isChecks[0]) {
            MyToastUtil.showCustomToast(activity, "请先阅读并同意处方购药须知");
            return;
        }
        dialog.dismiss();
        // The content is parsed again from the list instead of using the prescription passed to
        // the click.
        PrescriptionEntity prescription = PrescriptionEntity.parseFromJson(activity.messageList.get(position).getContent());
        if (prescription == null || prescription.getPrescription() == null) {
            return;
        }
        PrescriptionEntity.PrescriptionData data = prescription.getPrescription();
        // 药师审核通过后才有订单可付
        if (data.getStatus() != 1 || TextUtils.isEmpty(data.getOrderNo())) {
            MyToastUtil.showCustomToast(activity, data.getStatus() == 2 ? "处方未通过药师审核" : "处方正在等待药师审核");
            return;
        }
        OrderDetailActivity.start(activity, data.getOrderNo());
    }

    @Override
    public void onQuickReplyClick(ChatMessageEntity message, QuickReplyEntity.DataDTO item) {
        // A quick reply card sends its name as my text.
        sendText(item.getName());
    }

    @Override
    public void onDepartmentReselectClick(ChatMessageEntity message, int departmentId, String departmentName) {
    }

    @Override
    public void onDoctorTextConsultationClick(ChatMessageEntity message, DoctorListEntity.DataBean doctor) {
        // The text and the video consultation buttons both open the same doctor detail screen.
        DoctorDetailActivity.start(this, doctor);
    }

    @Override
    public void onDoctorVideoConsultationClick(ChatMessageEntity message, DoctorListEntity.DataBean doctor) {
        DoctorDetailActivity.start(this, doctor);
    }

    @Override
    public void onProductClick(ChatMessageEntity message, GoodscarListEntity.DataBean.ProductBean product) {
        // Opens the product by its id.
        ProductDetailActivity.start(this, product.getId());
    }
}
