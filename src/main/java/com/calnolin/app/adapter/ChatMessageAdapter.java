/*
 * Renders a chat conversation in a RecyclerView. Each ChatMessageEntity's messageType picks a
 * layout and holder class in onCreateViewHolder. onBindViewHolder then dispatches on the holder's
 * class to a per-type bind method, which parses the message's JSON content with fastjson and fills
 * the views. Bubble-style types also mirror themselves by direction, using two weighted Space
 * views and avatar visibility. Taps reach one OnMessageClickListener, and state shared across
 * binds is the message list, the id of the voice playing now and a flag for received avatars. List
 * edits go through add, update and remove methods that send matching notify calls, and static
 * factories build notice, product and quick-reply messages whose content the binders read back.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calnolin.app.R;
import com.calnolin.app.custom.flow.FlowLayout;
import com.calnolin.app.custom.flow.TagFlowLayout;
import com.calnolin.app.entity.ChatMessageEntity;
import com.calnolin.app.entity.DepartmentEntity;
import com.calnolin.app.entity.DoctorListEntity;
import com.calnolin.app.entity.GoodscarListEntity;
import com.calnolin.app.entity.OrderItem;
import com.calnolin.app.entity.OrderListEntity;
import com.calnolin.app.entity.PrescriptionEntity;
import com.calnolin.app.entity.QuickReplyEntity;
import com.calnolin.app.entity.RecordListEntity;
import com.calnolin.app.util.EmojiUtil;
import com.calnolin.app.util.OrderStatusUtil;
import com.calnolin.app.util.SpanBuilder;
import com.luck.picture.lib.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 聊天消息适配器
 * 支持文本、图片、语音、时间、检查记录、订单、问诊单、处方单等消息类型
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Tag for the parse-failure logs in the bind methods. onCreateViewHolder logs under its own
     * literal tag instead.
     */
    private static final String TAG = "ChatMessageAdapter";
    
    /**
     * Used to inflate layouts, start Glide loads, resolve colors and drawables and show toasts. It
     * is held for the adapter's whole lifetime.
     */
    private Context context;
    /**
     * Backing list in display order; its indexes are the adapter positions. Every mutation below
     * edits it and then sends the matching notify call. setMessageList swaps in the caller's own
     * list object rather than copying it.
     */
    private List<ChatMessageEntity> messageList;
    /**
     * Left package-private. Every dispatch site null-checks it, so taps are ignored until a
     * listener is set.
     */
    OnMessageClickListener onMessageClickListener;
    /**
     * Holds the id of the voice message playing now, in String form, or null when none is playing.
     * bindVoiceMessage compares String.valueOf(message.getId()) against it to choose between the
     * animated and the static icon. It is written only by updateVoicePlayingState.
     */
    private String currentPlayingVoiceId; // 当前播放的语音ID
    /**
     * When true, every received bubble shows the bundled daozhen_avatar image instead of loading
     * message.getSenderAvatar(). Only the two-argument constructor can set it; the other
     * constructor leaves it false.
     */
    private boolean isDaoZhen = false;
    
    /**
     * 消息点击监听器接口
     */
    public interface OnMessageClickListener {
        void onImageClick(ChatMessageEntity message, ImageView imageView);
        void onVideoClick(ChatMessageEntity message, ImageView imageView);
        void onVoiceClick(ChatMessageEntity message);
        void onRecordClick(ChatMessageEntity message, RecordListEntity.DataBean record);
        void onOrderClick(ChatMessageEntity message, OrderListEntity.DataBean order);
        void onConsultationClick(ChatMessageEntity message, JSONObject consultationData);
        void onPrescriptionClick(ChatMessageEntity message, PrescriptionEntity prescription);
        void onQuickReplyClick(ChatMessageEntity message, QuickReplyEntity.DataDTO item); // 快速回答点击
        void onDepartmentReselectClick(ChatMessageEntity message, int departmentId, String departmentName); // 重新选择科室
        void onDoctorTextConsultationClick(ChatMessageEntity message, DoctorListEntity.DataBean doctor); // 医生图文问诊点击
        void onDoctorVideoConsultationClick(ChatMessageEntity message, DoctorListEntity.DataBean doctor); // 医生视频问诊点击
        void onProductClick(ChatMessageEntity message, GoodscarListEntity.DataBean.ProductBean product);
    }
    
    /**
     * Replaces any earlier listener. Passing null stops all dispatch, because every call site
     * checks for null first.
     */
    public void setOnMessageClickListener(OnMessageClickListener listener) {
        onMessageClickListener = listener;
    }
    
    /**
     * Starts with an empty list and turns on stable ids, so RecyclerView keys rows by getItemId
     * rather than by position. RecyclerView rejects that flag once an observer is registered, so
     * it has to be set here, before the adapter is attached.
     */
    public ChatMessageAdapter(Context context, boolean isDaoZhen) {
        this.context = context;
        this.messageList = new ArrayList<>();
        this.isDaoZhen = isDaoZhen;
        
        // 设置RecyclerView优化
        setHasStableIds(true);
    }
    
    /**
     * Same setup as the other constructor, with isDaoZhen left false.
     */
    public ChatMessageAdapter(Context context) {
        this.context = context;
        this.messageList = new ArrayList<>();
        
        // 设置RecyclerView优化
        setHasStableIds(true);
    }
    
    /**
     * Returns the message id when it is nonzero and falls back to the position otherwise. For
     * example, a message with id 0 at position 5 gets item id 5. Real ids therefore need to be
     * nonzero for the stable-id keying to follow a message as it moves.
     */
    @Override
    public long getItemId(int position) {
        ChatMessageEntity message = messageList.get(position);
        return message.getId() != 0 ? message.getId() : position;
    }
    
    /**
     * The message type doubles as the view type. The numeric codes in onCreateViewHolder, in the
     * static factories and in stored messages must therefore agree.
     */
    @Override
    public int getItemViewType(int position) {
        return messageList.get(position).getMessageType();
    }
    
    /**
     * Maps each type code to a layout and holder class. Any code not listed, such as 3 or 5, falls
     * through to the text layout. onBindViewHolder then binds it as text and shows its
     * getTextContent().
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        Log.e("TAG", "onCreateViewHolder: ====>" + viewType);
        switch (viewType) {
            case 1: // 文本消息
                return new TextViewHolder(inflater.inflate(R.layout.item_chat_message_text, parent, false));
            case 2: // 图片消息
                return new ImageViewHolder(inflater.inflate(R.layout.item_chat_message_image, parent, false));
            case 4: // 语音消息
                return new VoiceViewHolder(inflater.inflate(R.layout.item_chat_message_voice, parent, false));
            // Type 30 is the time divider that addMessage inserts. It reuses the
            // item_chat_message_location layout, and tvTime is the only view of it that gets read.
            case 30: // 时间消息
                return new TimeViewHolder(inflater.inflate(R.layout.item_chat_message_location, parent, false));
            case 6: // 检查记录
                return new RecordViewHolder(inflater.inflate(R.layout.item_chat_message_record, parent, false));
            case 7: // 订单
                return new OrderViewHolder(inflater.inflate(R.layout.item_chat_message_order, parent, false));
            case 8: // 商品
                return new ProductViewHolder(inflater.inflate(R.layout.item_chat_message_product, parent, false));
            case 9: // 问诊单
                return new ConsultationViewHolder(inflater.inflate(R.layout.item_chat_message_consultation, parent, false));
            case 10: // 处方单
                return new PrescriptionViewHolder(inflater.inflate(R.layout.item_chat_message_prescription, parent, false));
            case 100: // 提示信息
                return new NoticeViewHolder(inflater.inflate(R.layout.item_chat_message_notice, parent, false));
            case 998: // 快速回答
                return new QuickReplyViewHolder(inflater.inflate(R.layout.item_chat_message_quick_reply, parent, false));
            case 997: // 科室分配消息
                return new DepartmentViewHolder(inflater.inflate(R.layout.item_chat_message_department, parent, false));
            // Type 999 is the waiting indicator. bindLoadingMessage leaves the inflated dots
            // layout exactly as it was inflated.
            case 999: // 等待动画
                return new LoadingViewHolder(inflater.inflate(R.layout.item_loading_dots, parent, false));
            default: // 默认文本消息
                return new TextViewHolder(inflater.inflate(R.layout.item_chat_message_text, parent, false));
        }
    }
    
    /**
     * Dispatches on the holder's runtime class rather than on the view type. This is how the
     * fallback TextViewHolder created for unknown codes still gets the text binding. The holder
     * classes are unrelated siblings, so the order of the instanceof checks does not change the
     * result.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        
        ChatMessageEntity message = messageList.get(position);
        
        // 根据ViewHolder类型绑定数据
        if (holder instanceof TextViewHolder) {
            bindTextMessage((TextViewHolder) holder, message);
        } else if (holder instanceof ImageViewHolder) {
            bindImageMessage((ImageViewHolder) holder, message);
        } else if (holder instanceof VoiceViewHolder) {
            bindVoiceMessage((VoiceViewHolder) holder, message);
        } else if (holder instanceof TimeViewHolder) {
            bindTimeMessage((TimeViewHolder) holder, message);
        } else if (holder instanceof RecordViewHolder) {
            bindRecordMessage((RecordViewHolder) holder, message);
        } else if (holder instanceof OrderViewHolder) {
            bindOrderMessage((OrderViewHolder) holder, message);
        } else if (holder instanceof ConsultationViewHolder) {
            bindConsultationMessage((ConsultationViewHolder) holder, message);
        } else if (holder instanceof PrescriptionViewHolder) {
            bindPrescriptionMessage((PrescriptionViewHolder) holder, message);
        } else if (holder instanceof LoadingViewHolder) {
            bindLoadingMessage((LoadingViewHolder) holder, message);
        } else if (holder instanceof NoticeViewHolder) {
            bindNoticeMessage((NoticeViewHolder) holder, message);
        } else if (holder instanceof QuickReplyViewHolder) {
            bindQuickReplyMessage((QuickReplyViewHolder) holder, message);
        } else if (holder instanceof DepartmentViewHolder) {
            bindDepartmentMessage((DepartmentViewHolder) holder, message);
        } else if (holder instanceof ProductViewHolder) {
            bindProductMessage((ProductViewHolder) holder, message);
        }
    }
    
    @Override
    public int getItemCount() {
        // The count follows messageList directly, so any change made to the list outside the
        // notify methods must be followed by a notify call from the caller.
        return messageList.size();
    }
    
    /**
     * 绑定文本消息
     */
    private void bindTextMessage(TextViewHolder holder, ChatMessageEntity message) {
        // 获取文本消息内容
        String textContent = message.getTextContent();
        
        // 设置文本内容
        if (!TextUtils.isEmpty(textContent)) {
            // 使用 EmojiUtil 处理文本中的表情符号
            SpannableString spannableString = EmojiUtil.transText(context, textContent, holder.tvContent);
            // EmojiUtil builds the spannable from the raw text, and the spannable replaces any
            // plain string in the view.
            holder.tvContent.setText(spannableString);
        } else {
            holder.tvContent.setText("");
        }
        
        // 根据消息方向设置布局和样式
        boolean isSent = message.getDirection() == 1; // 方向：0-接收，1-发送
        
        // The sent and received branches each set both avatar visibilities, both space weights,
        // the background and the text color. A recycled holder therefore fully switches sides.
        if (isSent) {
            // 发送的消息：靠右显示
            holder.ivAvatarLeft.setVisibility(View.GONE);
            holder.ivAvatarRight.setVisibility(View.VISIBLE);
            
            // 设置间距
            updateSpaceWeight(holder.spaceLeft, 1.0f);
            // A weight of 1 on the left space and 0 on the right pushes the bubble to the right
            // edge. The received branch swaps the two weights to pin the bubble left.
            updateSpaceWeight(holder.spaceRight, 0.0f);
            
            // 设置发送消息的背景
            holder.tvContent.setBackgroundResource(R.drawable.bg_message_send_arrow);
            holder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.white));
            
            // 加载头像（如果有的话）
            if (!TextUtils.isEmpty(message.getSenderAvatar())) {
                // The sent avatar is loaded only when a URL is present. An empty URL starts no
                // Glide request, and the view keeps whatever image it already has.
                Glide.with(context).load(message.getSenderAvatar()).into(holder.ivAvatarRight);
            }
            
        } else {
            // 接收的消息：靠左显示
            holder.ivAvatarLeft.setVisibility(View.VISIBLE);
            holder.ivAvatarRight.setVisibility(View.GONE);
            
            // 设置间距
            updateSpaceWeight(holder.spaceLeft, 0.0f);
            updateSpaceWeight(holder.spaceRight, 1.0f);
            
            // 设置接收消息的背景
            holder.tvContent.setBackgroundResource(R.drawable.bg_message_receive_arrow);
            // Received text uses the dark color_33 against the receive background, while sent text
            // uses white on the send background.
            holder.tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_33));
            
            // 隐藏状态图标
            holder.ivStatus.setVisibility(View.GONE);
            
            // 加载头像
            if (isDaoZhen){
                // A local resource is set synchronously here, so no Glide request is issued for
                // the left avatar when the flag is on.
                holder.ivAvatarLeft.setImageResource(R.mipmap.daozhen_avatar);
            }else {
                Glide.with(context).load(message.getSenderAvatar()).into(holder.ivAvatarLeft);
            }
        }
    }
    
    /**
     * 绑定图片消息
     */
    private void bindImageMessage(ImageViewHolder holder, ChatMessageEntity message) {
        // 设置圆角
        RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(16));
       
        // 解析JSON格式的图片消息内容
        String content = message.getContent();
        // The content is expected to be a JSON object, and its "url" key holds the address of the
        // image to show.
        JSONObject jsonObject = JSON.parseObject(content);
        String imageUrl = jsonObject.getString("url");
        
        // 使用 Glide 加载图片
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(holder.ivImage);
        
        // 根据消息方向设置布局
        boolean isSent = message.getDirection() == 1; // 方向：0-接收，1-发送
        
        // The sent side mirrors the text bubble: right avatar, left space weighted 1, and the
        // sender avatar loaded only when its URL is non-empty.
        if (isSent) {
            // 自己发送的消息，靠右显示
            holder.ivAvatarLeft.setVisibility(View.GONE);
            holder.ivAvatarRight.setVisibility(View.VISIBLE);
            
            updateSpaceWeight(holder.spaceLeft, 1.0f);
            updateSpaceWeight(holder.spaceRight, 0.0f);
            
            // 加载头像
            if (!TextUtils.isEmpty(message.getSenderAvatar())) {
                Glide.with(context).load(message.getSenderAvatar()).into(holder.ivAvatarRight);
            }
            
            // 设置发送状态
            if (message.getSendStatus() == 2) { // 已发送
                holder.progressBar.setVisibility(View.GONE);
                holder.ivStatus.setVisibility(View.GONE);
            }
        } else {
            // 收到的消息，靠左显示
            holder.ivAvatarLeft.setVisibility(View.VISIBLE);
            holder.ivAvatarRight.setVisibility(View.GONE);
            
            updateSpaceWeight(holder.spaceLeft, 0.0f);
            updateSpaceWeight(holder.spaceRight, 1.0f);
            
            // Received images never show progress or status, so both are hidden on every received
            // bind.
            holder.ivStatus.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            
            // 加载头像
            if (isDaoZhen){
                holder.ivAvatarLeft.setImageResource(R.mipmap.daozhen_avatar);
            }else {
                Glide.with(context).load(message.getSenderAvatar()).into(holder.ivAvatarLeft);
            }
        }
        
        // 设置点击事件
        holder.ivImage.setOnClickListener(v -> handleImageClick(message, holder, v));
    }
    
    /**
     * 绑定语音消息
     */
    private void bindVoiceMessage(VoiceViewHolder holder, ChatMessageEntity message) {

        message.getVoiceDuration();

        // 根据消息方向设置布局
        boolean isSent = message.getDirection() == 1; // 方向：0-接收，1-发送
        
        // 检查当前语音是否正在播放
        boolean isCurrentVoice = String.valueOf(message.getId()).equals(currentPlayingVoiceId);
        
        if (isSent) {
            // 自己发送的语音消息，靠右显示
            holder.ivAvatarLeft.setVisibility(View.GONE);
            holder.ivAvatarRight.setVisibility(View.VISIBLE);
            
            // 设置间距
            updateSpaceWeight(holder.spaceLeft, 1.0f);
            updateSpaceWeight(holder.spaceRight, 0.0f);
            
            // 设置语音图标和背景
            holder.llVoiceContent.setBackgroundResource(R.drawable.bg_message_send_arrow);
            
            // Sent bubbles show the right-hand icon and hide the left one; received bubbles do the
            // reverse. Both visibilities are set on every bind so a recycled holder switches
            // cleanly.
            holder.ivVoiceIcon.setVisibility(View.GONE);
            holder.ivVoiceIconRight.setVisibility(View.VISIBLE);
            
            // 根据播放状态设置图标动画（适用于自己发送的语音消息）
            if (isCurrentVoice) {
                // 正在播放，设置帧动画
                holder.ivVoiceIconRight.setImageResource(R.drawable.voice_right_animation);
                // The animation-list drawable is set fresh, then read back from the view and cast.
                // start is skipped when the animation is already running, so rebinding the playing
                // row does not restart its frames.
                AnimationDrawable animDrawable = (AnimationDrawable) holder.ivVoiceIconRight.getDrawable();
                if (animDrawable != null && !animDrawable.isRunning()) {
                    animDrawable.start();
                }
                holder.ivVoiceIconRight.setAlpha(1.0f);
            } else {
                // 未播放，停止动画并显示默认图标
                if (holder.ivVoiceIcon.getDrawable() instanceof AnimationDrawable) {
                    AnimationDrawable animDrawable = (AnimationDrawable) holder.ivVoiceIcon.getDrawable();
                    if (animDrawable != null && animDrawable.isRunning()) {
                        animDrawable.stop();
                    }
                }
                // Setting the static voice_right drawable replaces any animation drawable held by
                // the right icon.
                holder.ivVoiceIconRight.setImageResource(R.drawable.voice_right);
                holder.ivVoiceIconRight.setAlpha(1.0f);
            }
            
            // 加载头像
            if (!TextUtils.isEmpty(message.getSenderAvatar())) {
                Glide.with(context).load(message.getSenderAvatar()).into(holder.ivAvatarRight);
            }
            
            // 设置发送状态
            if (message.getSendStatus() == 2) { // 已发送
                holder.ivStatus.setVisibility(View.GONE);
            }
        } else {
            // 收到的语音消息，靠左显示
            holder.ivAvatarLeft.setVisibility(View.VISIBLE);
            holder.ivAvatarRight.setVisibility(View.GONE);
            
            updateSpaceWeight(holder.spaceLeft, 0.0f);
            updateSpaceWeight(holder.spaceRight, 1.0f);
            
            // 设置语音图标和背景
            holder.llVoiceContent.setBackgroundResource(R.drawable.bg_message_receive_arrow);

            
            holder.ivVoiceIconRight.setVisibility(View.GONE);
            holder.ivVoiceIcon.setVisibility(View.VISIBLE);
            
            // 根据播放状态设置图标动画
            if (isCurrentVoice) {
                // 正在播放，设置帧动画
                holder.ivVoiceIcon.setImageResource(R.drawable.voice_left_animation);
                // The received side follows the same pattern with voice_left_animation on the left
                // icon. Frames start only when not already running.
                AnimationDrawable animDrawable = (AnimationDrawable) holder.ivVoiceIcon.getDrawable();
                if (animDrawable != null && !animDrawable.isRunning()) {
                    animDrawable.start();
                }
                holder.ivVoiceIcon.setAlpha(1.0f);
            } else {
                // 未播放，停止动画并显示默认图标
                if (holder.ivVoiceIcon.getDrawable() instanceof AnimationDrawable) {
                    AnimationDrawable animDrawable = (AnimationDrawable) holder.ivVoiceIcon.getDrawable();
                    if (animDrawable != null && animDrawable.isRunning()) {
                        animDrawable.stop();
                    }
                }
                holder.ivVoiceIcon.setImageResource(R.drawable.voice_left);
                holder.ivVoiceIcon.setAlpha(1.0f);
            }
            
            // 隐藏状态图标
            holder.ivStatus.setVisibility(View.GONE);
            
            // 加载头像
            if (isDaoZhen){
                holder.ivAvatarLeft.setImageResource(R.mipmap.daozhen_avatar);
            }else {
                Glide.with(context).load(message.getSenderAvatar()).into(holder.ivAvatarLeft);
            }
        }
        
        // 设置点击事件
        holder.llVoiceContent.setOnClickListener(v -> handleVoiceClick(message, v));
    }
    
    /**
     * 绑定时间消息
     */
    private void bindTimeMessage(TimeViewHolder holder, ChatMessageEntity message) {
        // Shows the preformatted time string stored on the message. For dividers built by
        // addMessage, this is the string copied from the message that follows the divider.
        holder.tvTime.setText(message.getTimeStr());
    }
    
    /**
     * 绑定检查记录消息
     */
    private void bindRecordMessage(RecordViewHolder holder, ChatMessageEntity message) {
        // Any exception in this block falls to the catch, including a null record from empty
        // content. The catch shows fixed defaults and wires a click that passes no record. The
        // layout code after the try runs in both cases.
        try {
            // 解析检查记录数据
            RecordListEntity.DataBean record = JSON.parseObject(message.getContent(), RecordListEntity.DataBean.class);
            
            // 设置检查记录图标
            int reagentTypeId = record.getReagentTypeId();
            
            // The icon address is built from the reagent type id only when that id is positive.
            // For 0 or below, no icon load is started.
            if (reagentTypeId > 0) {
                String iconUrl = "http://oss.clinic.example/uploadFile/device/type" + reagentTypeId + ".png";
                
                Glide.with(context)
                        .load(iconUrl)
                        .into(holder.ivRecordIcon);
            }
            
            // 设置真实的检查记录数据
            // 检查项目名称
            String reagentTypeSubName = record.getReagentTypeSubName();
            // Shows the sub-name returned by getReagentTypeSubName() for the record.
            holder.tvRecordName.setText(reagentTypeSubName);
            
            // 检查时间
            String formattedDisplayTime = record.getFormattedDisplayTime();
            // A null or empty display time shows the unknown label in place of a timestamp.
            if (formattedDisplayTime != null && !formattedDisplayTime.isEmpty()) {
                holder.tvRecordTime.setText("检测时间: " + formattedDisplayTime);
            } else {
                holder.tvRecordTime.setText("检测时间: 未知");
            }
            
            // 检查状态
            int status = record.getStatus();
            // Status codes 0 to 3 map to fixed labels. Any other code shows empty text, so a
            // recycled row does not keep a previous label.
            switch (status) {
                case 0:
                    holder.tvRecordStatus.setText("报告异常");
                    break;
                case 1:
                    holder.tvRecordStatus.setText("报告已生成");
                    break;
                case 2:
                    holder.tvRecordStatus.setText("AI报告生成中");
                    break;
                case 3:
                    holder.tvRecordStatus.setText("等待审核");
                    break;
                default:
                    holder.tvRecordStatus.setText("");
                    break;
            }
            
            // 设置点击事件
            holder.itemView.setOnClickListener(v -> handleRecordDetailClick(message, record, v));
            
        } catch (Exception e) {
            Log.e(TAG, "解析检查记录失败: " + e.getMessage());
            // 设置默认数据
            holder.tvRecordName.setText("检查记录");
            holder.tvRecordTime.setText("检测时间: 未知");
            holder.tvRecordStatus.setText("");
            
            // 解析失败时的点击事件
            holder.itemView.setOnClickListener(v -> handleRecordClick(message, v));
        }
        
        // 根据消息方向设置布局
        boolean isSent = message.getDirection() == 1; // 方向：0-接收，1-发送
        
        // The layout part is the same as in the other bubble binds: sent goes right and hides
        // status only when sendStatus is 2; received goes left and always hides status.
        if (isSent) {
            // 发送的消息：靠右显示
            holder.ivAvatarLeft.setVisibility(View.GONE);
            holder.ivAvatarRight.setVisibility(View.VISIBLE);
            updateSpaceWeight(holder.spaceLeft, 1.0f);
            updateSpaceWeight(holder.spaceRight, 0.0f);
            
            // 加载头像
            if (!TextUtils.isEmpty(message.getSenderAvatar())) {
                Glide.with(context).load(message.getSenderAvatar()).into(holder.ivAvatarRight);
            }
            
            // 设置发送状态
            if (message.getSendStatus() == 2) { // 已发送
                holder.ivStatus.setVisibility(View.GONE);
            }
        } else {
            // 接收的消息：靠左显示
            holder.ivAvatarLeft.setVisibility(View.VISIBLE);
            holder.ivAvatarRight.setVisibility(View.GONE);
            updateSpaceWeight(holder.spaceLeft, 0.0f);
            updateSpaceWeight(holder.spaceRight, 1.0f);
            
            // 接收的消息不需要状态图标
            holder.ivStatus.setVisibility(View.GONE);
            
            // 加载头像
            if (isDaoZhen){
                holder.ivAvatarLeft.setImageResource(R.mipmap.daozhen_avatar);
            }else {
                Glide.with(context).load(message.getSenderAvatar()).into(holder.ivAvatarLeft);
            }
        }
    }
    
    /**
     * 绑定订单消息
     */
    private void bindOrderMessage(OrderViewHolder holder, ChatMessageEntity message) {
        // Two nested try blocks are used. The outer one guards the order header and the inner one
        // only the product row, so a malformed products string still leaves the order number,
        // status and amount shown.
        try {
            // 解析订单数据
            OrderListEntity.DataBean order = JSON.parseObject(message.getContent(), OrderListEntity.DataBean.class);
            
            // 订单状态映射
            String statusText = getOrderStatusText(order.getStatus());
            holder.tvOrderNo.setText("订单编号: " + order.getOrderNo());
            holder.tvOrderStatus.setText(statusText);
            // For example, an allPrice of 12.5 shows as "¥ 12.50". The product price below uses
            // the same two-decimal format without the space.
            holder.tvOrderAmount.setText(String.format("¥ %.2f", order.getAllPrice()));
            
            // 解析产品信息
            try {
                // The products field is itself a JSON array string inside the order JSON, which is
                // why it needs a second parse into OrderItem.
                String productsJson = order.getProducts();
                if (!TextUtils.isEmpty(productsJson)) {
                    // 解析产品数组
                    List<OrderItem> products = JSON.parseArray(productsJson, OrderItem.class);
                    if (products != null && !products.isEmpty()) {
                        // Only the first product is shown. An order with three items shows the
                        // image, name, spec, count and price of item 0.
                        OrderItem product = products.get(0); // 显示第一个产品
                        
                        // 设置产品图片
                        if (product.getProduct() != null && product.getProduct().getImgs() != null && !product.getProduct().getImgs().isEmpty()) {
                            // The first image URL of that product is loaded; a product with a null
                            // or empty image list starts no load.
                            String imgUrl = product.getProduct().getImgs().get(0); // 使用第一张图片
                            Glide.with(context).load(imgUrl).into(holder.ivProduct);
                        }
                        
                        // 设置产品名称
                        if (product.getProduct() != null) {
                            holder.tvProductName.setText(product.getProduct().getName());
                        }
                        
                        // 设置产品规格
                        if (product.getProduct() != null && product.getProduct().getU8Product() != null) {
                            try {
                                // 解析 u8Product 数组
                                List<U8Product> u8Products = JSON.parseArray(product.getProduct().getU8Product(), U8Product.class);
                                if (u8Products != null && !u8Products.isEmpty()) {
                                    holder.tvProductSpec.setText(u8Products.get(0).getCInvStd());
                                }
                            } catch (Exception e) {
                                // 如果解析失败，使用默认规格
                                holder.tvProductSpec.setText("规格信息");
                            }
                        }
                        
                        // 设置产品数量和价格
                        holder.tvQuantity.setText("x" + product.getNumber());
                        // For example, a product with number 2 and price 8 shows "x2" and "¥8.00".
                        holder.tvProductPrice.setText(String.format("¥%.2f", product.getPrice()));
                    }
                }
            } catch (Exception e) {
                // 解析失败时使用默认值
                Log.e(TAG, "解析产品信息失败: " + e.getMessage());
                // This catch resets only the product row to placeholders. The header fields set
                // above keep their parsed values.
                holder.tvProductName.setText("商品名称");
                holder.tvProductSpec.setText("规格信息");
                holder.tvQuantity.setText("x1");
                holder.tvProductPrice.setText("¥0.00");
            }
            
            // 设置点击事件
            holder.itemView.setOnClickListener(v -> handleOrderDetailClick(message, order, v));
            
        } catch (Exception e) {
            Log.e(TAG, "解析订单失败: " + e.getMessage());
            // 设置默认数据
            holder.tvOrderNo.setText("订单编号: 未知");
            holder.tvOrderStatus.setText("未知状态");
            holder.tvOrderAmount.setText("¥ 0.00");
            holder.tvProductName.setText("商品名称");
            holder.tvProductSpec.setText("规格信息");
            holder.tvQuantity.setText("x1");
            holder.tvProductPrice.setText("¥0.00");
            
            // 解析失败时的点击事件
            holder.itemView.setOnClickListener(v -> handleOrderClick(message, v));
        }
        
        // 根据消息方向设置布局
        boolean isSent = message.getDirection() == 1; // 方向：0-接收，1-发送
        
        if (isSent) {
            // 发送的消息：靠右显示
            holder.ivAvatarLeft.setVisibility(View.GONE);
            holder.ivAvatarRight.setVisibility(View.VISIBLE);
            updateSpaceWeight(holder.spaceLeft, 1.0f);
            updateSpaceWeight(holder.spaceRight, 0.0f);
            
            // 加载头像
            if (!TextUtils.isEmpty(message.getSenderAvatar())) {
                Glide.with(context).load(message.getSenderAvatar()).into(holder.ivAvatarRight);
            }
            
            // 设置发送状态
            if (message.getSendStatus() == 2) { // 已发送
                holder.ivStatus.setVisibility(View.GONE);
            }
        } else {
            // 接收的消息：靠左显示
            holder.ivAvatarLeft.setVisibility(View.VISIBLE);
            holder.ivAvatarRight.setVisibility(View.GONE);
            updateSpaceWeight(holder.spaceLeft, 0.0f);
            updateSpaceWeight(holder.spaceRight, 1.0f);
            
            // 接收的消息不需要状态图标
            holder.ivStatus.setVisibility(View.GONE);
            
            // 加载头像
            if (isDaoZhen){
                holder.ivAvatarLeft.setImageResource(R.mipmap.daozhen_avatar);
            }else {
                Glide.with(context).load(message.getSenderAvatar()).into(holder.ivAvatarLeft);
            }
        }
    }
    
    /**
     * 绑定商品消息
     */
    private void bindProductMessage(ProductViewHolder holder, ChatMessageEntity message) {
        // The content is parsed into a ProductBean. On any exception the catch resets the texts,
        // cancels any Glide request on the image and removes the card click, so a recycled holder
        // keeps no earlier product's image or listener.
        try {
            // 解析商品数据
            GoodscarListEntity.DataBean.ProductBean product = JSON.parseObject(message.getContent(), GoodscarListEntity.DataBean.ProductBean.class);
            
            // 设置商品标题
            String productTitle = product.getName();
            // An empty name leaves the title view unchanged.
            if (!TextUtils.isEmpty(productTitle)) {
                holder.tvProductTitle.setText(productTitle);
            }
            
            // 设置销量信息
            int salesCount = product.getSellNumber();
            // For example, a sellNumber of 120 shows "销量 120", and a price of 9.9 shows "¥9.90".
            holder.tvSalesInfo.setText("销量 " + salesCount);
            
            // 设置价格
            double price = product.getPrice();
            holder.tvPrice.setText(String.format("¥%.2f", price));
            
            // 加载商品图片
            String productImage = "";
            // 查找第一个图片
            List<String> imgs = JSON.parseArray(product.getImgs(), String.class);

            if (imgs != null && imgs.size() > 0) {
                productImage = imgs.get(0);
            }
            
            if (!TextUtils.isEmpty(productImage)) {
                Glide.with(context).load(productImage).into(holder.ivProductImage);
            }
            
            // 设置点击事件
            holder.llProductCard.setOnClickListener(v -> {
                if (onMessageClickListener != null) {
                    onMessageClickListener.onProductClick(message, product);
                }
            });
            
        } catch (Exception e) {
            Log.e(TAG, "解析商品消息失败: " + e.getMessage());
            // 设置默认值
            holder.tvProductTitle.setText("商品名称");
            holder.tvSalesInfo.setText("销量 0");
            holder.tvPrice.setText("¥0.00");
            Glide.with(context).clear(holder.ivProductImage);
            holder.llProductCard.setOnClickListener(null);
        }
        
        // 根据消息方向设置布局
        boolean isSent = message.getDirection() == 1; // 方向：0-接收，1-发送
        
        if (isSent) {
            // 发送的消息：靠右显示
            holder.ivAvatarLeft.setVisibility(View.GONE);
            holder.ivAvatarRight.setVisibility(View.VISIBLE);
            updateSpaceWeight(holder.spaceLeft, 1.0f);
            updateSpaceWeight(holder.spaceRight, 0.0f);
            
            // 设置发送消息的背景
            holder.itemView.findViewById(R.id.llProductCard).setBackgroundResource(R.drawable.bg_message_send_arrow);
            
            // 加载头像
            if (!TextUtils.isEmpty(message.getSenderAvatar())) {
                Glide.with(context).load(message.getSenderAvatar()).into(holder.ivAvatarRight);
            }
            
            // 设置发送状态 - 已发送不显示，失败显示警告
            switch (message.getSendStatus()) {
                case 2: // 已发送
                    holder.ivStatus.setVisibility(View.GONE);
                    break;
                case 3: // 发送失败
                    holder.ivStatus.setVisibility(View.VISIBLE);
                    holder.ivStatus.setImageResource(R.drawable.ic_msg_failed);
                    break;
            }
        } else {
            // 接收的消息：靠左显示
            holder.ivAvatarLeft.setVisibility(View.VISIBLE);
            holder.ivAvatarRight.setVisibility(View.GONE);
            updateSpaceWeight(holder.spaceLeft, 0.0f);
            updateSpaceWeight(holder.spaceRight, 1.0f);
            
            // 设置接收消息的背景
            holder.itemView.findViewById(R.id.llProductCard).setBackgroundResource(R.drawable.bg_message_receive_arrow);
            
            holder.ivStatus.setVisibility(View.GONE);
            
            // 加载头像
            if (isDaoZhen){
                holder.ivAvatarLeft.setImageResource(R.mipmap.daozhen_avatar);
            }else {
                Glide.with(context).load(message.getSenderAvatar()).into(holder.ivAvatarLeft);
            }
        }
    }
    
    /**
     * 绑定问诊单消息
     */
    private void bindConsultationMessage(ConsultationViewHolder holder, ChatMessageEntity message) {
        // The content is parsed by PrescriptionEntity.parseFromJson, and the member data is
        // required to fill the form. A null entity or member takes the placeholder branch, and
        // exceptions take the catch.
        try {
            // 解析问诊单数据
            PrescriptionEntity prescription = PrescriptionEntity.parseFromJson(message.getContent());
            
            if (prescription != null && prescription.getMember() != null) {
                PrescriptionEntity.MemberData member = prescription.getMember();
                
                // 设置就诊人信息
                holder.tvPatientName.setText(member.getName() != null ? member.getName() : "未知");
                holder.tvPatientGender.setText(member.getSexText());
                holder.tvPatientAge.setText(member.getAgeText()+"岁");
                
                // 设置病情描述
                String sickness = prescription.getContent();
                // The condition description comes from the top-level content of the entity, not
                // from the member. Null or empty shows "无".
                holder.tvConditionDescription.setText(sickness != null && !sickness.isEmpty() ? sickness : "无");
                
                // 设置既往史
                String historySick = member.getHistorySick();
                // The history fields treat null, empty and the literal string "null" alike and
                // show "无", so a null that was serialized as text never appears in the form.
                holder.tvPastMedicalHistory.setText(historySick != null && !historySick.isEmpty() && !historySick.equals("null") ? historySick : "无");
                
                // 设置过敏史
                String historyAllergy = member.getHistoryAllergy();
                holder.tvAllergyHistory.setText(historyAllergy != null && !historyAllergy.isEmpty() && !historyAllergy.equals("null") ? historyAllergy : "无");
                
                // 设置家族史
                String geneticSick = member.getGeneticSick();
                holder.tvFamilyHistory.setText(geneticSick != null && !geneticSick.isEmpty() && !geneticSick.equals("null") ? geneticSick : "无");
                
                // 设置肝肾功能
                String liverStatus = member.getLiverStatus()==1 ? "正常" : "异常";
                String kidneyStatus = member.getKidneyStatus() == 1 ? "正常" : "异常";
                // A liver or kidney status of 1 reads as normal, as AddMemberActivity saves it. Any
                // other value reads as abnormal.
                holder.tvLiverFunction.setText(liverStatus);
                holder.tvKidneyFunction.setText(kidneyStatus);

                // 根据状态设置字体颜色
                if ("异常".equals(liverStatus)) {
                    holder.tvLiverFunction.setTextColor(ContextCompat.getColor(context, R.color.color_FF5722)); // 橙色警告
                } else {
                    holder.tvLiverFunction.setTextColor(ContextCompat.getColor(context, R.color.color_33)); // 默认颜色
                }
                
                if ("异常".equals(kidneyStatus)) {
                    holder.tvKidneyFunction.setTextColor(ContextCompat.getColor(context, R.color.color_FF5722)); // 橙色警告
                } else {
                    holder.tvKidneyFunction.setTextColor(ContextCompat.getColor(context, R.color.color_33)); // 默认颜色
                }

                // 设置点击事件
                holder.itemView.setOnClickListener(v -> handleConsultationDetailClick(message, v));
            } else {
                // 数据解析失败，设置默认值
                holder.tvPatientName.setText("就诊人：未知");
                // Without member data, placeholders are shown here and the click passes no
                // consultation data.
                holder.tvPatientGender.setText("未知");
                holder.tvPatientAge.setText("未知");
                holder.tvConditionDescription.setText("无");
                holder.tvPastMedicalHistory.setText("无");
                holder.tvAllergyHistory.setText("无");
                holder.tvFamilyHistory.setText("无");
                holder.tvLiverFunction.setText("正常");
                holder.tvKidneyFunction.setText("正常");
                holder.tvLiverFunction.setTextColor(ContextCompat.getColor(context, R.color.color_33));
                holder.tvKidneyFunction.setTextColor(ContextCompat.getColor(context, R.color.color_33));
                holder.itemView.setOnClickListener(v -> handleConsultationClick(message, v));
            }
            
        } catch (Exception e) {
            // Parse errors show the same placeholders as missing member data, and the click still
            // works but passes null data.
            Log.e(TAG, "解析患者信息失败: " + e.getMessage());
            // 设置默认值
            holder.tvPatientName.setText("就诊人：未知");
            holder.tvPatientGender.setText("未知");
            holder.tvPatientAge.setText("未知");
            holder.tvConditionDescription.setText("无");
            holder.tvPastMedicalHistory.setText("无");
            holder.tvAllergyHistory.setText("无");
            holder.tvFamilyHistory.setText("无");
            holder.tvLiverFunction.setText("正常");
            holder.tvKidneyFunction.setText("正常");
            
            // 即使解析失败也要设置点击事件
            holder.itemView.setOnClickListener(v -> handleConsultationClick(message, v));
        }
        
        // 根据消息方向设置布局
        boolean isSent = message.getDirection() == 1; // 方向：0-接收，1-发送
        
        // Direction handling follows the shared pattern; sent rows hide the status icon only when
        // sendStatus is 2.
        if (isSent) {
            // 发送的消息：靠右显示
            holder.ivAvatarLeft.setVisibility(View.GONE);
            holder.ivAvatarRight.setVisibility(View.VISIBLE);
            updateSpaceWeight(holder.spaceLeft, 1.0f);
            updateSpaceWeight(holder.spaceRight, 0.0f);
            
            // 加载头像
            if (!TextUtils.isEmpty(message.getSenderAvatar())) {
                Glide.with(context).load(message.getSenderAvatar()).into(holder.ivAvatarRight);
            }
            
            // 设置发送状态
            if (message.getSendStatus() == 2) { // 已发送
                holder.ivStatus.setVisibility(View.GONE);
            }
        } else {
            // 接收的消息：靠左显示
            holder.ivAvatarLeft.setVisibility(View.VISIBLE);
            holder.ivAvatarRight.setVisibility(View.GONE);
            updateSpaceWeight(holder.spaceLeft, 0.0f);
            updateSpaceWeight(holder.spaceRight, 1.0f);
            
            // 接收的消息不需要状态图标
            holder.ivStatus.setVisibility(View.GONE);
            
            // 加载头像
            if (isDaoZhen){
                holder.ivAvatarLeft.setImageResource(R.mipmap.daozhen_avatar);
            }else {
                Glide.with(context).load(message.getSenderAvatar()).into(holder.ivAvatarLeft);
            }
        }
    }
    
    /**
     * 绑定处方单消息
     */
    private void bindPrescriptionMessage(PrescriptionViewHolder holder, ChatMessageEntity message) {
        // The prescription card needs member data and the prescription block together. If either
        // is missing, it shows placeholders and hides the order button.
        try {
            // 解析处方数据
            PrescriptionEntity prescription = PrescriptionEntity.parseFromJson(message.getContent());
            
            if (prescription != null && prescription.getMember() != null && prescription.getPrescription() != null) {
                PrescriptionEntity.MemberData member = prescription.getMember();
                
                // 设置就诊人信息
                holder.tvPatientName.setText(member.getName() != null ? member.getName() : "未知");
                holder.tvPatientGender.setText(member.getSexText());
                // Unlike the consultation card, the age text is shown with no suffix.
                holder.tvPatientAge.setText(member.getAgeText());
                
                // 设置诊断标签
                String firstSickness = prescription.getPrescription().getFirstSickness();
                // Only the first diagnosis is shown, and further down only the first drug. Null or
                // empty values show fixed placeholder text.
                holder.tvDiagnosis.setText(firstSickness != null && !firstSickness.isEmpty() ? firstSickness : "无");
                
                // 设置首个药品信息
                PrescriptionEntity.DrugItem firstDrug = prescription.getPrescription().getFirstDrug();
                if (firstDrug != null && firstDrug.getDrug() != null) {
                    holder.tvMedicineName.setText(firstDrug.getDrug().getDrugName());
                    holder.tvMedicineUsage.setText(firstDrug.getUsageDescription());
                    holder.tvMedicineQuantity.setText(firstDrug.getQuantityDescription());
                } else {
                    holder.tvMedicineName.setText("药品名称");
                    holder.tvMedicineUsage.setText("用法用量");
                    holder.tvMedicineQuantity.setText("x1 盒");
                }
                
                // 设置一键下单按钮
                boolean isSent = message.getDirection() == 1; // 方向：0-接收，1-发送
                // The order button is shown only on received prescriptions. Sent ones hide it in
                // the else branch below.
                if (!isSent) {
                    // 只有接收的消息才显示一键下单按钮
                    holder.btnOrder.setVisibility(View.VISIBLE);
                    
                    // 处方单仅限当日有效
                    boolean isTodayValid = isPrescriptionTodayValid(message.getTime());
                    
                    // 对今日进行判定 能否可以点击下单
                    if (isTodayValid) {
                        // 今日有效：可以点击下单
                        holder.btnOrder.setEnabled(true);
                        holder.btnOrder.setText("一键下单");
                        holder.btnOrder.setTextColor(ContextCompat.getColor(context, R.color.white));
                        holder.btnOrder.setBackgroundResource(R.drawable.bg_button_primary);
                        // The enabled button hands the listener the parsed PrescriptionEntity for
                        // ordering.
                        holder.btnOrder.setOnClickListener(v -> {
                            if (onMessageClickListener != null) {
                                onMessageClickListener.onPrescriptionClick(message, prescription);
                            }
                        });
                    } else {
                        // 非今日，处方单过期：按钮不可用
                        holder.btnOrder.setEnabled(false);
                        holder.btnOrder.setText("处方单已过期");
                        holder.btnOrder.setTextColor(ContextCompat.getColor(context, R.color.color_999));
                        holder.btnOrder.setBackgroundResource(R.drawable.bg_button_disabled);
                        holder.btnOrder.setOnClickListener(v -> {
                            // 处方单过期，提示仅当日有效
                            ToastUtils.showToast(context,"处方单仅当日有效");
                        });
                    }
                    
                } else {
                    // 发送的消息不显示一键下单按钮
                    holder.btnOrder.setVisibility(View.GONE);
                }
            } else {
                // 数据解析失败，设置默认值
                holder.tvPatientName.setText("未知");
                holder.tvPatientGender.setText("未知");
                holder.tvPatientAge.setText("未知");
                holder.tvDiagnosis.setText("无");
                holder.tvMedicineName.setText("药品名称");
                holder.tvMedicineUsage.setText("用法用量");
                holder.tvMedicineQuantity.setText("x1 盒");
                // Both failure paths hide the button, so a recycled holder never shows an order
                // action left from a previous prescription.
                holder.btnOrder.setVisibility(View.GONE);
            }
            
        } catch (Exception e) {
            Log.e(TAG, "解析处方单失败: " + e.getMessage());
            // 设置默认值
            holder.tvPatientName.setText("未知");
            holder.tvPatientGender.setText("未知");
            holder.tvPatientAge.setText("未知");
            holder.tvDiagnosis.setText("无");
            holder.tvMedicineName.setText("药品名称");
            holder.tvMedicineUsage.setText("用法用量");
            holder.tvMedicineQuantity.setText("x1 盒");
            holder.btnOrder.setVisibility(View.GONE);
        }
        
        // 根据消息方向设置布局
        boolean isSent = message.getDirection() == 1; // 方向：0-接收，1-发送
        
        // The layout follows the shared pattern. The order-button decision above used its own copy
        // of the same direction test.
        if (isSent) {
            // 发送的消息：靠右显示
            holder.ivAvatarLeft.setVisibility(View.GONE);
            holder.ivAvatarRight.setVisibility(View.VISIBLE);
            updateSpaceWeight(holder.spaceLeft, 1.0f);
            updateSpaceWeight(holder.spaceRight, 0.0f);
            
            // 加载头像
            if (!TextUtils.isEmpty(message.getSenderAvatar())) {
                Glide.with(context).load(message.getSenderAvatar()).into(holder.ivAvatarRight);
            }
            
            // 设置发送状态
            if (message.getSendStatus() == 2) { // 已发送
                holder.ivStatus.setVisibility(View.GONE);
            }
        } else {
            // 接收的消息：靠左显示
            holder.ivAvatarLeft.setVisibility(View.VISIBLE);
            holder.ivAvatarRight.setVisibility(View.GONE);
            updateSpaceWeight(holder.spaceLeft, 0.0f);
            updateSpaceWeight(holder.spaceRight, 1.0f);
            
            // 接收的消息不需要状态图标
            holder.ivStatus.setVisibility(View.GONE);
            
            // 加载头像
            if (isDaoZhen){
                holder.ivAvatarLeft.setImageResource(R.mipmap.daozhen_avatar);
            }else {
                Glide.with(context).load(message.getSenderAvatar()).into(holder.ivAvatarLeft);
            }
        }
    }
    
    /**
     * 绑定等待动画消息
     */
    private void bindLoadingMessage(LoadingViewHolder holder, ChatMessageEntity message) {

    }
    
    /**
     * 停止所有语音消息的动画
     */
    private void stopAllVoiceAnimations() {

    }
    
    /**
     * 绑定提示信息消息
     */
    private void bindNoticeMessage(NoticeViewHolder holder, ChatMessageEntity message) {
        // The content is parsed before branching. For notice type 1 the object is not used; for
        // other types its "text" key is read. Content that yields no object ends in the catch,
        // which shows a fixed placeholder text.
        try {
            // 解析通知内容
            JSONObject jsonObject = JSON.parseObject(message.getContent());
            
            // 检查消息类型，如果是1则显示导诊指南样式
            int noticeType = message.getNoticeType();
            
            // Notice type 1 shows a fixed three-part text, all at size 14 with normal weight. The
            // bracketed title in the middle uses the back_home color and the rest uses color_5e.
            if (noticeType == 1) {
                // 导诊指南消息 - 使用SpanBuilder实现富文本样式
                SpanBuilder spanBuilder = new SpanBuilder()
                    .addStyleSection("根据国家互联网诊疗相关规定，请仔细阅读", 14, context.getResources().getColor(R.color.color_5e), Typeface.NORMAL)
                    .addStyleSection("《互联网诊疗风险告知及知情同意书》", 14, context.getResources().getColor(R.color.back_home), Typeface.NORMAL)
                    .addStyleSection("，如非复诊，我们仅提供医疗咨询服务，继续咨询即表示您已知悉相关规则与风险并同意相关条款。平安好医生平台具备互联网医院资质，并获得国家互联网医院经营牌照，问诊医生均具备专业资质。", 14, context.getResources().getColor(R.color.color_5e), Typeface.NORMAL);
                
                spanBuilder.into(holder.tvNoticeText);
                // Gravity and background are set in both branches. The two styles share recycled
                // holders, so each branch has to undo the other's settings.
                holder.tvNoticeText.setGravity(Gravity.START);

                holder.tvNoticeText.setBackgroundResource(R.drawable.bg_chat_notice_daozhen);
            } else {
                // 普通提示信息
                String text = jsonObject.getString("text");
                // An empty text leaves the view's existing text in place.
                if (!TextUtils.isEmpty(text)) {
                    holder.tvNoticeText.setText(text);
                }
                holder.tvNoticeText.setGravity(Gravity.CENTER);
                holder.tvNoticeText.setTextColor(context.getResources().getColor(R.color.color_5e));
                // Resource 0 removes the background that the type-1 branch may have set on this
                // holder.
                holder.tvNoticeText.setBackgroundResource(0);
            }
            
        } catch (Exception e) {
            Log.e(TAG, "解析提示信息失败: " + e.getMessage());
            holder.tvNoticeText.setText("提示信息");
        }
    }

    /**
     * Builds a type-100 received-side notice stamped with the current time in seconds. Its content
     * is {"text": content}, which is exactly the key bindNoticeMessage reads for ordinary notices.
     */
    public static ChatMessageEntity createNoticeMessage(Context context,String content) {
        ChatMessageEntity message = new ChatMessageEntity();
        message.setMessageType(100); // 提示信息类型
        message.setDirection(0); // 系统消息
        message.setTime(System.currentTimeMillis() / 1000);
        // 创建JSON格式的提示信息
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("text", content);
        message.setContent(jsonObject.toJSONString());

        return message;
    }
    
    /**
     * 创建带样式的提示信息
     */
    private SpannableString createNoticeSpannableText(String text) {
        // Colors the span from the first "《" through the first "》", both included. For example, in
        // "请阅读《协议》" the marks sit at indices 3 and 6, so the span covers [3, 7). Nothing is
        // colored if either mark is missing or the closing mark comes first.
        SpannableString spannableString = new SpannableString(text);
        
        // 查找《》标签的位置
        int startIndex = text.indexOf("《");
        int endIndex = text.indexOf("》");
        
        if (startIndex != -1 && endIndex != -1 && endIndex > startIndex) {
            // 设置蓝色文字样式
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.color_2196F3)
            );
            spannableString.setSpan(colorSpan, startIndex, endIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        
        return spannableString;
    }
    
    /**
     * 创建商品消息
     */
    public static ChatMessageEntity createProductMessage(Context context, String productTitle, int salesCount, 
                                                       double price, String productBgUrl, String tagBgUrl,
                                                       String tagText1, String tagText2, String tagText3) {
        // Builds a type-8 received-side message stamped in seconds. The product fields are stored
        // as a JSON object under the keys title, sales, price, backgroundUrl, shieldUrl and
        // shieldText1 to shieldText3.
        ChatMessageEntity message = new ChatMessageEntity();
        message.setMessageType(8); // 商品消息类型
        message.setDirection(0); // 系统消息
        message.setTime(System.currentTimeMillis() / 1000);
        
        // 创建JSON格式的商品数据
        JSONObject productData = new JSONObject();
        productData.put("title", productTitle);
        productData.put("sales", salesCount);
        productData.put("price", price);
        productData.put("backgroundUrl", productBgUrl);
        productData.put("shieldUrl", tagBgUrl);
        productData.put("shieldText1", tagText1);
        productData.put("shieldText2", tagText2);
        productData.put("shieldText3", tagText3);
        
        message.setContent(productData.toJSONString());
        return message;
    }
    
    /**
     * 创建快速回答消息
     */
    public static ChatMessageEntity createQuickReplyMessage(Context context, List<QuickReplyEntity.DataDTO> quickReplyList) {
        // Builds a type-998 received-side message with its page reset to 0. The list is stored as
        // a JSON array string, which bindQuickReplyMessage and nextQuickReplyPage both parse back
        // on every call.
        ChatMessageEntity message = new ChatMessageEntity();
        message.setMessageType(998); // 快速回答消息类型
        message.setDirection(0); // 系统消息
        message.setTime(System.currentTimeMillis() / 1000);
        
        // 初始化当前页码为0
        message.setCurrentQuickReplyPage(0);
        
        // 将快速回答数据序列化为JSON字符串
        String jsonContent = JSON.toJSONString(quickReplyList);
        message.setContent(jsonContent);
        
        return message;
    }
    
    /**
     * 绑定快速回答消息，每页8个项目
     */
    private void bindQuickReplyMessage(QuickReplyViewHolder holder, ChatMessageEntity message) {
        // The list is parsed again from content on each bind, and the page is read from the
        // message itself. The page therefore survives recycling, and nextQuickReplyPage only has
        // to change the message and refresh.
        try {
            List<QuickReplyEntity.DataDTO> quickReplyList = JSON.parseArray(message.getContent(), QuickReplyEntity.DataDTO.class);
            
            if (quickReplyList != null && !quickReplyList.isEmpty()) {
                int totalCount = quickReplyList.size();
                // Rounds up so a partial last page counts. For example, 19 items give ceil(19 / 8)
                // = 3 pages.
                int totalPages = (int) Math.ceil((double) totalCount / 8);
                
                int currentPage = message.getCurrentQuickReplyPage();
                // A negative stored page is clamped to 0 for this bind only; the stored value is
                // not changed.
                if (currentPage < 0) {
                    currentPage = 0;
                }
                
                // 截取当前页的数据
                int startIndex = currentPage * 8;
                // With 19 items, page 2 starts at index 16 and shows subList(16, 19), which is 3
                // tags. The min stops the slice from running past the end.
                List<QuickReplyEntity.DataDTO> currentPageData = quickReplyList.subList(startIndex, Math.min(startIndex + 8, totalCount));
                
                // 换一批按钮
                holder.tvChangeBatch.setVisibility(View.VISIBLE);
                // For example, page index 1 of 3 shows "换一批 (2/3)".
                holder.tvChangeBatch.setText(String.format("换一批 (%d/%d)", currentPage + 1, totalPages));
                holder.tvChangeBatch.setOnClickListener(v -> handleQuickReplyPageClick(message, v));
                
                // 设置标签
                QuickReplyTagAdapter tagAdapter = new QuickReplyTagAdapter(context, currentPageData);
                holder.tagFlowLayout.setAdapter(tagAdapter);
                // startIndex is captured so that a tag's position within the page can be mapped
                // back to the full list in handleQuickReplyTagClick.
                holder.tagFlowLayout.setOnTagClickListener((view, position, parent) ->
                        handleQuickReplyTagClick(startIndex, message, quickReplyList, view, position, parent));
            } else {
                // With no items, only the change button is hidden.
                holder.tvChangeBatch.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e(TAG, "解析快速回答消息失败: " + e.getMessage());
        }
    }
    
    /**
     * 切换到下一页快速回答
     */
    public void nextQuickReplyPage(ChatMessageEntity message) {
        // The list is parsed again only to count pages, and the new page is stored on the message.
        // notifyDataSetChanged then rebinds every row, not just this one.
        try {
            String content = message.getContent();
            List<QuickReplyEntity.DataDTO> quickReplyList = JSON.parseArray(content, QuickReplyEntity.DataDTO.class);
            
            if (quickReplyList != null && !quickReplyList.isEmpty()) {
                int itemsPerPage = 8; // 每页8个项目
                int totalPages = (int) Math.ceil((double) quickReplyList.size() / itemsPerPage);
                
                int currentPage = message.getCurrentQuickReplyPage();
                // The list is non-empty here, so totalPages is at least 1 and the modulo is
                // defined. For example, with 3 pages, page 2 wraps to (2 + 1) % 3 = 0.
                currentPage = (currentPage + 1) % totalPages; // 循环到下一页
                
                // 更新消息的当前页码
                message.setCurrentQuickReplyPage(currentPage);
                
                // 通知数据变化
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e(TAG, "切换快速回答页码失败: " + e.getMessage());
        }
    }
    
    /**
     * 获取订单状态文本
     */
    private String getOrderStatusText(int code) {
        // A thin wrapper so the order binding reads its status label from one place.
        return OrderStatusUtil.getOrderStatusText(code);
    }
    
    /**
     * 解析订单商品信息
     */
    private String getOrderProductInfo(String productsJson) {
        // Null or empty input returns the no-items label without parsing.
        if (TextUtils.isEmpty(productsJson)) {
            return "无商品信息";
        }
        
        try {
            // 使用Gson解析商品JSON数组
            Gson gson = new Gson();
            // Gson needs a TypeToken to keep the List<OrderItem> element type that erasure would
            // otherwise lose.
            java.lang.reflect.Type listType = new TypeToken<List<OrderItem>>(){}.getType();
            List<OrderItem> products = gson.fromJson(productsJson, listType);
            
            if (products != null && !products.isEmpty()) {
                OrderItem firstProduct = products.get(0);
                // Returns the first item's product name. A first item with a null product, or any
                // parse error, ends at the parse-failure label returned below.
                if (firstProduct.getProduct() != null) {
                    String productName = firstProduct.getProduct().getName();
                    return productName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return "商品信息解析失败";
    }
    
    /**
     * 处理图片点击
     */
    void handleImageClick(ChatMessageEntity message, ImageViewHolder holder, View view) {
        // Forwards the tap only when a listener is set. The holder's image view goes to the
        // listener, and the view argument is not used.
        if (onMessageClickListener != null) {
            onMessageClickListener.onImageClick(message, holder.ivImage);
        }
    }
    
    /**
     * 处理语音点击
     */
    void handleVoiceClick(ChatMessageEntity message, View view) {
        if (onMessageClickListener != null) {
            onMessageClickListener.onVoiceClick(message);
        }
    }
    
    /**
     * 处理检查记录点击
     */
    void handleRecordClick(ChatMessageEntity message, View view) {
        // Fallback used when the record failed to parse; the listener gets a null record.
        if (onMessageClickListener != null) {
            onMessageClickListener.onRecordClick(message, null);
        }
    }
    
    /**
     * 处理检查记录详情点击
     */
    void handleRecordDetailClick(ChatMessageEntity message, RecordListEntity.DataBean record, View view) {
        // Used when the record parsed; it passes the record object shown on the card.
        if (onMessageClickListener != null) {
            onMessageClickListener.onRecordClick(message, record);
        }
    }
    
    /**
     * 处理订单点击
     */
    void handleOrderClick(ChatMessageEntity message, View view) {
        // Fallback for an order that failed to parse; the listener gets a null order.
        if (onMessageClickListener != null) {
            onMessageClickListener.onOrderClick(message, null);
        }
    }
    
    /**
     * 处理订单详情点击
     */
    void handleOrderDetailClick(ChatMessageEntity message, OrderListEntity.DataBean order, View view) {
        if (onMessageClickListener != null) {
            onMessageClickListener.onOrderClick(message, order);
        }
    }
    
    /**
     * 处理问诊单点击
     */
    void handleConsultationClick(ChatMessageEntity message, View view) {
        // Fallback for a consultation without member data or one that failed to parse; the
        // listener gets null data.
        if (onMessageClickListener != null) {
            onMessageClickListener.onConsultationClick(message, null);
        }
    }
    
    /**
     * 处理问诊单详情点击
     */
    void handleConsultationDetailClick(ChatMessageEntity message, View view) {
        if (onMessageClickListener != null) {
            // 将 JSON 字符串解析为 JSONObject
            JSONObject consultationData = JSON.parseObject(message.getContent());
            onMessageClickListener.onConsultationClick(message, consultationData);
        }
    }
    
    /**
     * 处理快速回答点击，position为当前页内位置，startIndex为当前页起始下标
     */
    public boolean handleQuickReplyTagClick(int startIndex, ChatMessageEntity message, List<QuickReplyEntity.DataDTO> quickReplyList, View view, int position, FlowLayout parent) {
        // Maps a position within the page back to the full list. For example, on page 1
        // (startIndex 8), the tag at position 3 is item 11. It always returns true, whether or not
        // a listener is set.
        if (onMessageClickListener != null) {
            onMessageClickListener.onQuickReplyClick(message, quickReplyList.get(startIndex + position));
        }
        return true;
    }
    
    /**
     * 处理快速回答页面切换点击
     */
    void handleQuickReplyPageClick(ChatMessageEntity message, View view) {
        // The "change batch" tap only advances the page. All refreshing happens inside
        // nextQuickReplyPage.
        nextQuickReplyPage(message);
    }
    
    /**
     * 检查处方单是否有效 - 判断消息时间是否为今日，不是今日则失效（过期）
     */
    private boolean isPrescriptionTodayValid(long messageTimeSeconds) {
        // Compares calendar days, not a rolling 24 hours. A prescription sent at 23:50 and checked
        // at 00:05 the next day gives two different date strings and returns false. Both dates are
        // formatted in the device's default time zone.
        try {
            // 将秒转换为毫秒
            long messageTimeMillis = messageTimeSeconds * 1000;
            
            // 获取消息时间（发送时间）
            Date messageDate = new Date(messageTimeMillis);
            
            // 获取当前日期
            Date currentDate = new Date();
            
            // 格式化日期为年月日字符串，去掉时分秒
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String messageDateStr = dateFormat.format(messageDate);
            String currentDateStr = dateFormat.format(currentDate);
            
            // 判断是否为同一天
            return messageDateStr.equals(currentDateStr);
            
        } catch (Exception e) {
            Log.e(TAG, "检查处方单有效期失败: " + e.getMessage());
            // Any failure counts as expired, which disables ordering.
            return false; // 解析失败时认为处方单过期
        }
    }
    
    /**
     * 更新空间权重
     */
    private void updateSpaceWeight(Space space, float weight) {
        // 宽高为0，由权重决定占位
        space.setLayoutParams(new LinearLayout.LayoutParams(0, 0, weight));
    }
    
    /**
     * 绑定科室分配消息
     */
    private void bindDepartmentMessage(DepartmentViewHolder holder, ChatMessageEntity message) {
        // The content holds the doctor list as a JSON array, while the department comes from a
        // separate field on the message. A parse error skips both the department and doctor parts
        // and still runs the layout code below.
        try {
            // 使用 fastjson 解析 DoctorListEntity.DataBean 数组数据
            List<DoctorListEntity.DataBean> doctorList = JSON.parseArray(message.getContent(), DoctorListEntity.DataBean.class);
            DepartmentEntity.DataBean dept = message.getDept();
            
            // 设置科室信息
            if (dept != null) {
                String departmentName = dept.getName();
                int departmentId = dept.getId();
                // For example, a department named 内科 shows "为您分配至【内科】".
                String departmentText = "为您分配至【" + departmentName + "】";
                holder.tvDepartmentText.setText(departmentText);
                
                // 设置重新选择科室点击事件
                holder.tvReselectDepartment.setOnClickListener(v -> handleDepartmentReselectClick(message, departmentId, departmentName, v));
            }

            
            if (doctorList != null && !doctorList.isEmpty()) {
                // 有医生数据，显示RecyclerView
                holder.tvNoData.setVisibility(View.GONE);
                holder.rvDoctorList.setVisibility(View.VISIBLE);
                
                // 创建科室医生适配器
                DoctorInDepartmentAdapter doctorAdapter = new DoctorInDepartmentAdapter(context);
                holder.rvDoctorList.setLayoutManager(new LinearLayoutManager(context));
                holder.rvDoctorList.setAdapter(doctorAdapter);
                
                // 设置医生数据
                doctorAdapter.setDoctorList(doctorList);
                
                // 设置医生点击事件
                doctorAdapter.setOnDoctorActionListener(new DoctorInDepartmentAdapter.OnDoctorActionListener() {
                    // Both inner callbacks forward only the message and the doctor to the outer
                    // listener.
                    @Override
                    public void onTextConsultationClick(DoctorListEntity.DataBean doctor, int scheduleId) {
                        if (onMessageClickListener != null) {
                            onMessageClickListener.onDoctorTextConsultationClick(message, doctor);
                        }
                    }
                    
                    @Override
                    public void onVideoConsultationClick(DoctorListEntity.DataBean doctor, int scheduleId) {
                        if (onMessageClickListener != null) {
                            onMessageClickListener.onDoctorVideoConsultationClick(message, doctor);
                        }
                    }
                });
            } else {
                // 没有医生数据，显示暂无数据
                holder.tvNoData.setVisibility(View.VISIBLE);
                holder.rvDoctorList.setVisibility(View.GONE);
            }
            
        } catch (Exception e) {
            Log.e(TAG, "解析科室分配消息失败: " + e.getMessage());
        }
        
        // 根据消息方向设置布局
        boolean isSent = message.getDirection() == 1; // 方向：0-接收，1-发送
        
        if (isSent) {
            // 发送的消息：靠右显示
            holder.ivAvatarLeft.setVisibility(View.GONE);
            holder.ivAvatarRight.setVisibility(View.VISIBLE);
            updateSpaceWeight(holder.spaceLeft, 1.0f);
            // This has the same effect as updateSpaceWeight with weight 0. This holder has no
            // status icon, so there is nothing to hide here.
            holder.spaceRight.setLayoutParams(new LinearLayout.LayoutParams(0, 0, 0.0f));
            
            // 加载头像
            if (!TextUtils.isEmpty(message.getSenderAvatar())) {
                Glide.with(context).load(message.getSenderAvatar()).into(holder.ivAvatarRight);
            }
        } else {
            // 接收的消息：靠左显示
            holder.ivAvatarLeft.setVisibility(View.VISIBLE);
            holder.ivAvatarRight.setVisibility(View.GONE);
            updateSpaceWeight(holder.spaceLeft, 0.0f);
            updateSpaceWeight(holder.spaceRight, 1.0f);
            
            // 加载头像
            if (isDaoZhen){
                holder.ivAvatarLeft.setImageResource(R.mipmap.daozhen_avatar);
            }else {
                Glide.with(context).load(message.getSenderAvatar()).into(holder.ivAvatarLeft);
            }
        }
    }
    
    /**
     * 处理科室重新选择点击
     */
    public void handleDepartmentReselectClick(ChatMessageEntity message, int departmentId, String departmentName, View view) {
        // Forwards the department captured at bind time, not one read again from the message.
        if (onMessageClickListener != null) {
            onMessageClickListener.onDepartmentReselectClick(message, departmentId, departmentName);
        }
    }
    
    /**
     * 添加消息
     */
    public void addMessage(ChatMessageEntity message) {
        // The first message is added alone, with no time divider.
        if (messageList.isEmpty()) {
            messageList.add(message);
            notifyItemInserted(0);
            return;
        }
        int insertPosition = messageList.size();
        // A divider is inserted when the new message is more than 3000 time units after the last
        // one. For example, times 1000 then 4001 differ by 3001, so the divider goes at the old
        // size and the message after it. Each insert gets its own notify call.
        if (message.getTime() - messageList.get(insertPosition - 1).getTime() > 3000) {
            ChatMessageEntity timeMessage = new ChatMessageEntity();
            // The divider takes its text from the new message's time string and keeps the default
            // id. getItemId therefore keys it by position.
            timeMessage.setTimeStr(message.getTimeStr());
            timeMessage.setMessageType(30);
            messageList.add(insertPosition, timeMessage);
            notifyItemInserted(insertPosition);
            insertPosition = insertPosition + 1;
        }
        messageList.add(insertPosition, message);
        notifyItemInserted(insertPosition);
    }
    
    /**
     * 批量更新消息
     */
    public void updateMessages(List<ChatMessageEntity> messages) {
        // Nothing happens for a null or empty batch. Otherwise each message is handled alone, and
        // each match sends its own notifyItemChanged.
        if (messageList == null || messages == null || messages.isEmpty()) {
            return;
        }
        
        // 批量更新每个消息的内容
        for (ChatMessageEntity message : messages) {
            updateMessage(message);
        }
    }
    
    /**
     * 更新消息
     */
    public void updateMessage(ChatMessageEntity chatMessageEntity) {
        if (messageList == null || chatMessageEntity == null) {
            return;
        }
        
        // The lookup relies on ChatMessageEntity.equals. The stored entry is replaced by the
        // passed object and only that row is rebound.
        int position = messageList.indexOf(chatMessageEntity);
        if (position != -1) {
            messageList.set(position, chatMessageEntity);
            notifyItemChanged(position);
        }
    }
    
    /**
     * 删除消息
     */
    public void removeMessage(ChatMessageEntity chatMessageEntity) {
        if (messageList == null || chatMessageEntity == null) {
            return;
        }
        
        // The first entry equal to the argument is removed, and only that row is notified.
        int position = messageList.indexOf(chatMessageEntity);
        if (position != -1) {
            messageList.remove(position);
            notifyItemRemoved(position);
        }
    }
    
    /**
     * 根据位置删除消息
     */
    public void removeMessage(int position) {
        // Positions out of range are ignored rather than throwing.
        if (messageList != null && position >= 0 && position < messageList.size()) {
            messageList.remove(position);
            notifyItemRemoved(position);
        }
    }
    
    /**
     * 设置消息列表
     */
    public void setMessageList(List<ChatMessageEntity> messageList) {
        // Adopts the caller's list by reference, so later changes the caller makes to it show up
        // here. A full refresh is sent because the old and new contents are not compared.
        this.messageList = messageList;
        notifyDataSetChanged();
    }
    
    /**
     * 根据消息ID更新消息
     */
    public void updateMessageById(int messageId, ChatMessageEntity newMessage) {
        if (messageList == null || newMessage == null) {
            return;
        }
        
        // Replaces only the first message with a matching id and stops there.
        for (int i = 0; i < messageList.size(); i++) {
            ChatMessageEntity message = messageList.get(i);
            if (message.getId() == messageId) {
                messageList.set(i, newMessage);
                notifyItemChanged(i);
                break;
            }
        }
    }
    
    /**
     * 根据位置更新消息
     */
    public void updateMessageAtPosition(int position, ChatMessageEntity newMessage) {
        // Invalid positions and a null replacement are ignored.
        if (messageList == null || position < 0 || position >= messageList.size() || newMessage == null) {
            return;
        }
        
        messageList.set(position, newMessage);
        notifyItemChanged(position);
    }
    
    /**
     * 获取消息列表中指定消息的位置
     */
    public int findMessagePosition(ChatMessageEntity message) {
        if (messageList == null || message == null) {
            return -1;
        }
        // Uses equals, like updateMessage and removeMessage, so it returns -1 when no entry is
        // equal.
        return messageList.indexOf(message);
    }
    
    /**
     * 根据消息ID查找位置
     */
    public int findMessagePositionById(int messageId) {
        if (messageList == null) {
            return -1;
        }
        
        // Linear scan that returns the first position whose id matches, or -1.
        for (int i = 0; i < messageList.size(); i++) {
            ChatMessageEntity message = messageList.get(i);
            if (message.getId() == messageId) {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * 获取最后一条消息
     * @return 最后一条消息实体，如果列表为空则返回null
     */
    public ChatMessageEntity getLastMessage() {
        // Returns null rather than throwing when the list is empty.
        if (messageList != null && !messageList.isEmpty()) {
            return messageList.get(messageList.size() - 1);
        }
        return null;
    }
    
    /**
     * 消息差异回调类
     */
    public static class MessageDiffCallback extends DiffUtil.Callback {
        /**
         * Both lists are held by reference, so neither may change while a diff is being computed.
         */
        private List<ChatMessageEntity> oldList;
        private List<ChatMessageEntity> newList;
        
        public MessageDiffCallback(List<ChatMessageEntity> oldList, List<ChatMessageEntity> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }
        
        @Override
        public int getOldListSize() {
            return oldList.size();
        }
        
        @Override
        public int getNewListSize() {
            return newList.size();
        }
        
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // 比较消息ID
            ChatMessageEntity oldItem = oldList.get(oldItemPosition);
            ChatMessageEntity newItem = newList.get(newItemPosition);
            // Rows count as the same item when their ids match.
            return oldItem.getId() == newItem.getId();
        }
        
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // 比较消息内容
            ChatMessageEntity oldItem = oldList.get(oldItemPosition);
            ChatMessageEntity newItem = newList.get(newItemPosition);
            // Content equality is delegated to ChatMessageEntity.equals.
            return oldItem.equals(newItem);
        }
    }
    
    /**
     * 更新语音播放状态
     * @param voiceId 语音消息ID
     * @param isPlaying 是否正在播放
     */
    public void updateVoicePlayingState(String voiceId, boolean isPlaying) {
        // Stopping clears the playing id whatever voiceId is passed; for example, ("42", false)
        // sets it to null. Every row is rebound so that old animations stop and the new one
        // starts.
        this.currentPlayingVoiceId = isPlaying ? voiceId : null;
        notifyDataSetChanged(); // 刷新所有项目以更新动画状态
    }
    
    // 文本消息 ViewHolder
    public static class TextViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        YLCircleImageView ivAvatarLeft, ivAvatarRight;
        ImageView ivStatus;
        Space spaceLeft, spaceRight;
        
        /**
         * Views are looked up once per holder. The text, image, voice, record, order, product,
         * consultation and prescription layouts must all define spaceLeft, spaceRight, both
         * avatars and ivStatus, because their binds rely on them.
         */
        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
            ivAvatarLeft = itemView.findViewById(R.id.ivAvatarLeft);
            ivAvatarRight = itemView.findViewById(R.id.ivAvatarRight);
            ivStatus = itemView.findViewById(R.id.ivStatus);
            spaceLeft = itemView.findViewById(R.id.spaceLeft);
            spaceRight = itemView.findViewById(R.id.spaceRight);
        }
    }
    
    /**
     * Holds the three dot views of item_loading_dots. bindLoadingMessage does not change them.
     */
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        private View dot1;
        private View dot2;
        private View dot3;
        
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            dot1 = itemView.findViewById(R.id.dot1);
            dot2 = itemView.findViewById(R.id.dot2);
            dot3 = itemView.findViewById(R.id.dot3);
        }
    }
    
    // 提示信息消息ViewHolder
    public static class NoticeViewHolder extends RecyclerView.ViewHolder {
        TextView tvNoticeText;
        
        public NoticeViewHolder(@NonNull View itemView) {
            super(itemView);
            // The notice layout has a single text view, and bindNoticeMessage restyles it for each
            // notice kind.
            tvNoticeText = itemView.findViewById(R.id.tvNoticeText);
        }
    }
    
    // 图片消息 ViewHolder
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        YLCircleImageView ivAvatarLeft, ivAvatarRight;
        ImageView ivStatus;
        /**
         * The progress bar exists only in the image layout; the image bind hides it for received
         * images and for sent ones with status 2.
         */
        ProgressBar progressBar;
        Space spaceLeft, spaceRight;
        
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            ivAvatarLeft = itemView.findViewById(R.id.ivAvatarLeft);
            ivAvatarRight = itemView.findViewById(R.id.ivAvatarRight);
            ivStatus = itemView.findViewById(R.id.ivStatus);
            progressBar = itemView.findViewById(R.id.progressBar);
            spaceLeft = itemView.findViewById(R.id.spaceLeft);
            spaceRight = itemView.findViewById(R.id.spaceRight);
        }
    }
    
    // 语音消息 ViewHolder
    public static class VoiceViewHolder extends RecyclerView.ViewHolder {
        /**
         * llVoiceContent is a ConstraintLayout; it carries the bubble background and the voice
         * tap.
         */
        ConstraintLayout llVoiceContent;
        TextView tvDurationLeft, tvDurationRight;
        /**
         * ivVoiceIcon serves received bubbles and ivVoiceIconRight serves sent ones. Only one of
         * them is visible at a time.
         */
        ImageView ivVoiceIcon, ivVoiceIconRight;
        YLCircleImageView ivAvatarLeft, ivAvatarRight;
        ImageView ivStatus;
        Space spaceLeft, spaceRight;
        
        public VoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            llVoiceContent = itemView.findViewById(R.id.llVoiceContent);
            tvDurationLeft = itemView.findViewById(R.id.tvDurationLeft);
            tvDurationRight = itemView.findViewById(R.id.tvDurationRight);
            ivVoiceIcon = itemView.findViewById(R.id.ivVoiceIcon);
            ivVoiceIconRight = itemView.findViewById(R.id.ivVoiceIconRight);
            ivAvatarLeft = itemView.findViewById(R.id.ivAvatarLeft);
            ivAvatarRight = itemView.findViewById(R.id.ivAvatarRight);
            ivStatus = itemView.findViewById(R.id.ivStatus);
            spaceLeft = itemView.findViewById(R.id.spaceLeft);
            spaceRight = itemView.findViewById(R.id.spaceRight);
        }
    }
    
    // 时间消息 ViewHolder
    public static class TimeViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        
        public TimeViewHolder(@NonNull View itemView) {
            super(itemView);
            // The time divider layout exposes only tvTime.
            tvTime = itemView.findViewById(R.id.tvTime);
        }
    }
    
    // 检查记录消息 ViewHolder
    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        ImageView ivRecordIcon;
        TextView tvRecordName, tvRecordTime, tvRecordStatus;
        YLCircleImageView ivAvatarLeft, ivAvatarRight;
        ImageView ivStatus;
        Space spaceLeft, spaceRight;
        
        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            ivRecordIcon = itemView.findViewById(R.id.ivRecordIcon);
            tvRecordName = itemView.findViewById(R.id.tvRecordName);
            tvRecordTime = itemView.findViewById(R.id.tvRecordTime);
            tvRecordStatus = itemView.findViewById(R.id.tvRecordStatus);
            ivAvatarLeft = itemView.findViewById(R.id.ivAvatarLeft);
            ivAvatarRight = itemView.findViewById(R.id.ivAvatarRight);
            ivStatus = itemView.findViewById(R.id.ivStatus);
            spaceLeft = itemView.findViewById(R.id.spaceLeft);
            spaceRight = itemView.findViewById(R.id.spaceRight);
        }
    }
    
    // 订单消息 ViewHolder
    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderNo, tvOrderStatus, tvOrderAmount;
        ImageView ivProduct;
        TextView tvProductName, tvProductSpec;
        TextView tvQuantity, tvProductPrice;
        YLCircleImageView ivAvatarLeft, ivAvatarRight;
        ImageView ivStatus;
        Space spaceLeft, spaceRight;
        
        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvOrderNo = itemView.findViewById(R.id.tvOrderNo);
            tvOrderStatus = itemView.findViewById(R.id.tvOrderStatus);
            tvOrderAmount = itemView.findViewById(R.id.tvOrderAmount);
            ivProduct = itemView.findViewById(R.id.ivProduct);
            tvProductName = itemView.findViewById(R.id.tvProductName);
            tvProductSpec = itemView.findViewById(R.id.tvProductSpec);
            tvQuantity = itemView.findViewById(R.id.tvQuantity);
            tvProductPrice = itemView.findViewById(R.id.tvProductPrice);
            ivAvatarLeft = itemView.findViewById(R.id.ivAvatarLeft);
            ivAvatarRight = itemView.findViewById(R.id.ivAvatarRight);
            ivStatus = itemView.findViewById(R.id.ivStatus);
            spaceLeft = itemView.findViewById(R.id.spaceLeft);
            spaceRight = itemView.findViewById(R.id.spaceRight);
        }
    }
    
    // 商品消息 ViewHolder
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        /**
         * The product card is both the bubble background and the tap target.
         */
        ConstraintLayout llProductCard;
        ImageView ivProductImage;
        TextView tvProductTitle, tvSalesInfo, tvPrice;
        YLCircleImageView ivAvatarLeft, ivAvatarRight;
        ImageView ivStatus;
        Space spaceLeft, spaceRight;
        
        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            llProductCard = itemView.findViewById(R.id.llProductCard);
            ivProductImage = itemView.findViewById(R.id.ivProductImage);
            tvProductTitle = itemView.findViewById(R.id.tvProductTitle);
            tvSalesInfo = itemView.findViewById(R.id.tvSalesInfo);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            ivAvatarLeft = itemView.findViewById(R.id.ivAvatarLeft);
            ivAvatarRight = itemView.findViewById(R.id.ivAvatarRight);
            ivStatus = itemView.findViewById(R.id.ivStatus);
            spaceLeft = itemView.findViewById(R.id.spaceLeft);
            spaceRight = itemView.findViewById(R.id.spaceRight);
        }
    }
    
    // 问诊单消息 ViewHolder
    public static class ConsultationViewHolder extends RecyclerView.ViewHolder {
        TextView tvPatientName, tvPatientGender, tvPatientAge;
        TextView tvConditionDescription;
        TextView tvPastMedicalHistory, tvAllergyHistory, tvFamilyHistory;
        TextView tvLiverFunction, tvKidneyFunction;
        YLCircleImageView ivAvatarLeft, ivAvatarRight;
        ImageView ivStatus;
        Space spaceLeft, spaceRight;
        
        public ConsultationViewHolder(@NonNull View itemView) {
            super(itemView);
            // 就诊人信息区域
            tvPatientName = itemView.findViewById(R.id.tvPatientName);
            tvPatientGender = itemView.findViewById(R.id.tvPatientGender);
            tvPatientAge = itemView.findViewById(R.id.tvPatientAge);
            tvConditionDescription = itemView.findViewById(R.id.tvConditionDescription);
            tvPastMedicalHistory = itemView.findViewById(R.id.tvPastMedicalHistory);
            tvAllergyHistory = itemView.findViewById(R.id.tvAllergyHistory);
            tvFamilyHistory = itemView.findViewById(R.id.tvFamilyHistory);
            tvLiverFunction = itemView.findViewById(R.id.tvLiverFunction);
            tvKidneyFunction = itemView.findViewById(R.id.tvKidneyFunction);
            ivAvatarLeft = itemView.findViewById(R.id.ivAvatarLeft);
            ivAvatarRight = itemView.findViewById(R.id.ivAvatarRight);
            ivStatus = itemView.findViewById(R.id.ivStatus);
            spaceLeft = itemView.findViewById(R.id.spaceLeft);
            spaceRight = itemView.findViewById(R.id.spaceRight);
        }
    }
    
    // 处方单消息 ViewHolder
    public static class PrescriptionViewHolder extends RecyclerView.ViewHolder {
        TextView tvPatientName, tvPatientGender, tvPatientAge;
        TextView tvDiagnosis; // 诊断标签
        TextView tvMedicineName, tvMedicineUsage, tvMedicineQuantity;
        /**
         * Button for ordering from a received prescription; it is enabled, restyled or hidden by
         * the prescription bind.
         */
        Button btnOrder; // 一键下单按钮
        YLCircleImageView ivAvatarLeft, ivAvatarRight;
        ImageView ivStatus;
        Space spaceLeft, spaceRight;
        
        public PrescriptionViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPatientName = itemView.findViewById(R.id.tvPatientName);
            tvPatientGender = itemView.findViewById(R.id.tvPatientGender);
            tvPatientAge = itemView.findViewById(R.id.tvPatientAge);
            tvDiagnosis = itemView.findViewById(R.id.tvDiagnosis);
            tvMedicineName = itemView.findViewById(R.id.tvMedicineName);
            tvMedicineUsage = itemView.findViewById(R.id.tvMedicineUsage);
            tvMedicineQuantity = itemView.findViewById(R.id.tvMedicineQuantity);
            btnOrder = itemView.findViewById(R.id.btnOrder);
            ivAvatarLeft = itemView.findViewById(R.id.ivAvatarLeft);
            ivAvatarRight = itemView.findViewById(R.id.ivAvatarRight);
            ivStatus = itemView.findViewById(R.id.ivStatus);
            spaceLeft = itemView.findViewById(R.id.spaceLeft);
            spaceRight = itemView.findViewById(R.id.spaceRight);
        }
    }
    
    /**
     * 科室分配消息 ViewHolder
     */
    public static class DepartmentViewHolder extends RecyclerView.ViewHolder {
        TextView tvDepartmentText;     // 科室名称文本
        TextView tvReselectDepartment; // 重新选择科室链接
        YLCircleImageView ivAvatarLeft;
        YLCircleImageView ivAvatarRight;
        Space spaceLeft;
        Space spaceRight;
        RecyclerView rvDoctorList;     // 医生列表
        TextView tvNoData;             // 暂无数据提示
        
        public DepartmentViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDepartmentText = itemView.findViewById(R.id.tvDepartmentText);
            tvReselectDepartment = itemView.findViewById(R.id.tvReselectDepartment);
            ivAvatarLeft = itemView.findViewById(R.id.ivAvatarLeft);
            ivAvatarRight = itemView.findViewById(R.id.ivAvatarRight);
            spaceLeft = itemView.findViewById(R.id.spaceLeft);
            spaceRight = itemView.findViewById(R.id.spaceRight);
            // The doctor list RecyclerView has the layout id doctorList.
            rvDoctorList = itemView.findViewById(R.id.doctorList);
            tvNoData = itemView.findViewById(R.id.tvNoData);
        }
    }
    
    // 快速回答消息 ViewHolder
    public static class QuickReplyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Label that shows the current page and total page count, and advances the page on tap.
         */
        TextView tvChangeBatch; // 换一批按钮
        /**
         * Flow container whose adapter is replaced on each bind with the current page's tags.
         */
        TagFlowLayout tagFlowLayout; // 快速回答标签容器
        
        public QuickReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvChangeBatch = itemView.findViewById(R.id.tvChangeBatch);
            tagFlowLayout = itemView.findViewById(R.id.tagFlowLayout);
        }
    }
    
    /**
     * 内部类：产品信息
     */
    public static class ProductInfo {
        /**
         * Plain bean holding a product detail, a quantity and a price, with getters and setters
         * only.
         */
        private ProductDetail product;
        private int number;
        private double price;
        
        // Getter方法
        public ProductDetail getProduct() { return product; }
        public int getNumber() { return number; }
        public double getPrice() { return price; }
        
        // Setter方法
        public void setProduct(ProductDetail product) { this.product = product; }
        public void setNumber(int number) { this.number = number; }
        public void setPrice(double price) { this.price = price; }
    }
    
    /**
     * 内部类：产品详情
     */
    public static class ProductDetail {
        /**
         * Plain bean with an image URL list, a name and u8Product kept as a raw JSON string.
         */
        private List<String> imgs;
        private String name;
        private String u8Product;
        
        // Getter方法
        public List<String> getImgs() { return imgs; }
        public String getName() { return name; }
        public String getU8Product() { return u8Product; }
        
        // Setter方法
        public void setImgs(List<String> imgs) { this.imgs = imgs; }
        public void setName(String name) { this.name = name; }
        public void setU8Product(String u8Product) { this.u8Product = u8Product; }
    }
    
    /**
     * 内部类：U8产品信息
     */
    public static class U8Product {
        /**
         * bindOrderMessage parses the u8Product array string into this type and shows the first
         * entry's getCInvStd() as the product spec.
         */
        private String cInvStd;
        
        // Getter方法
        public String getCInvStd() { return cInvStd; }
        
        // Setter方法
        public void setCInvStd(String cInvStd) { this.cInvStd = cInvStd; }
    }

}
