/*
 * Renders a live-room chat list with three row layouts: ordinary user messages, system notices and
 * gift notices. getItemViewType maps each message's type code to a view type, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder picks one bind method per holder class. The
 * message list is the caller's own list, held by reference. The adapter has no method to change
 * it, so new messages arrive through that list. Every bind method turns the message time from
 * seconds into milliseconds before formatting it with seconds precision.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.app.R;
import com.calnolin.app.entity.LiveChatMessage;
import com.calnolin.app.util.EmojiUtil;
import com.calnolin.app.util.TimeUtils;

import java.util.List;

/**
 * 直播聊天信息适配器
 */
public class LiveChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference from the constructor. getItemCount treats a null list as empty.
     */
    private List<LiveChatMessage> messageList;
    private Context context;
    
    // 消息类型
    private static final int VIEW_TYPE_TEXT = 1;
    private static final int VIEW_TYPE_SYSTEM = 2;
    private static final int VIEW_TYPE_GIFT = 3;

    public LiveChatAdapter(Context context, List<LiveChatMessage> messageList) {
        this.context = context;
        this.messageList = messageList;
    }

    @Override
    public int getItemViewType(int position) {
        LiveChatMessage message = messageList.get(position);
        // 4 为系统消息，5 为礼物消息，其余按文本消息处理
        switch (message.getMessageType()) {
            case 4:
                return VIEW_TYPE_SYSTEM;
            case 5:
                return VIEW_TYPE_GIFT;
            // Any unknown type code falls back to the text layout, so it is shown as an ordinary
            // user message.
            default:
                return VIEW_TYPE_TEXT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        
        // The default case also covers any view type other than the three defined, which matches
        // getItemViewType's fallback.
        switch (viewType) {
            case VIEW_TYPE_SYSTEM:
                View systemView = inflater.inflate(R.layout.live_chat_message_system, parent, false);
                return new SystemMessageViewHolder(systemView);
                
            case VIEW_TYPE_GIFT:
                View giftView = inflater.inflate(R.layout.live_chat_message_gift, parent, false);
                return new GiftMessageViewHolder(giftView);
                
            case VIEW_TYPE_TEXT:
            default:
                View textView = inflater.inflate(R.layout.live_chat_message_text, parent, false);
                return new TextMessageViewHolder(textView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveChatMessage message = messageList.get(position);
        
        // Dispatch is by holder class rather than view type, so each holder is bound by the method
        // written for its own layout.
        if (holder instanceof TextMessageViewHolder) {
            bindTextMessage((TextMessageViewHolder) holder, message);
        } else if (holder instanceof SystemMessageViewHolder) {
            bindSystemMessage((SystemMessageViewHolder) holder, message);
        } else if (holder instanceof GiftMessageViewHolder) {
            bindGiftMessage((GiftMessageViewHolder) holder, message);
        }
    }

    @Override
    public int getItemCount() {
        return messageList != null ? messageList.size() : 0;
    }
    
    /**
     * 绑定文本消息
     */
    private void bindTextMessage(TextMessageViewHolder holder, LiveChatMessage message) {
        // 设置用户头像
        Glide.with(context)
                .load(message.getUserHeadIco())
                .error(R.mipmap.ic_default_avatar)
                .placeholder(R.mipmap.ic_default_avatar)
                .circleCrop()
                .into(holder.ivUserAvatar);


        // 设置用户名
        holder.tvUserName.setText(message.getUserName());
        
        // 设置消息内容
        String content = message.getContent();
        // Empty or null content sets empty text, because a recycled holder may still show an
        // earlier message.
        if (!TextUtils.isEmpty(content)) {
            SpannableString text = EmojiUtil.transText(context, content, holder.tvMessage);
            holder.tvMessage.setText(text);
        } else {
            holder.tvMessage.setText("");
        }
        
        // 设置时间戳
        String timeString = TimeUtils.formatMillisTo(message.getTime() * 1000L,"yyyy/MM/dd HH:mm:ss");
        holder.tvTimestamp.setText(timeString);
    }
    
    /**
     * 绑定系统消息
     */
    private void bindSystemMessage(SystemMessageViewHolder holder, LiveChatMessage message) {
        // 设置系统消息内容

        String content = message.getContent();
        // As with text rows, empty content clears the view so that no earlier notice stays
        // visible.
        if (!TextUtils.isEmpty(content)) {
            SpannableString text = EmojiUtil.transText(context, content, holder.tvSystemMessage);
            holder.tvSystemMessage.setText(text);
        } else {
            holder.tvSystemMessage.setText("");
        }

        // 设置时间戳
        String timeString = TimeUtils.formatMillisTo(message.getTime() * 1000L,"yyyy/MM/dd HH:mm:ss");
        holder.tvTimestamp.setText(timeString);
    }
    
    /**
     * 绑定礼物消息
     */
    private void bindGiftMessage(GiftMessageViewHolder holder, LiveChatMessage message) {
        // 设置用户头像
        Glide.with(context)
                .load(message.getUserHeadIco())
                .error(R.mipmap.bg_default_portrait)
                .placeholder(R.mipmap.bg_default_portrait)
                .circleCrop()
                .into(holder.ivUserAvatar);
        
        // 设置用户名
        holder.tvUserName.setText(message.getUserName());
        
        // 设置礼物消息
        String giftMessage;
        String giftName = message.getGiftName();
        int giftCount = message.getGiftCount();
        // For a gift named Rose with count 3, the text ends in "Rose x3". A null name is formatted
        // as the literal word null.
        giftMessage = String.format("送出了 %s x%d", giftName, giftCount);

        // The gift text goes through the same EmojiUtil conversion as chat content before it is
        // shown.
        SpannableString text = EmojiUtil.transText(context, giftMessage, holder.tvGiftMessage);
        holder.tvGiftMessage.setText(text);
        // 设置时间戳
        String timeString = TimeUtils.formatMillisTo(message.getTime() * 1000L,"yyyy/MM/dd HH:mm:ss");
        holder.tvTimestamp.setText(timeString);
    }
    
    // 普通文本消息ViewHolder
    public static class TextMessageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are found once per holder, so binding does not search the view tree on every bind.
         */
        ImageView ivUserAvatar;
        TextView tvUserName;
        TextView tvMessage;
        TextView tvTimestamp;
        
        public TextMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            ivUserAvatar = itemView.findViewById(R.id.ivUserAvatar);
            tvUserName = itemView.findViewById(R.id.tvUserName);
            tvMessage = itemView.findViewById(R.id.tvMessage);
            tvTimestamp = itemView.findViewById(R.id.tvTimestamp);
        }
    }
    
    // 系统消息ViewHolder
    public static class SystemMessageViewHolder extends RecyclerView.ViewHolder {
        /**
         * System rows have no avatar or user name, only the notice text and its time.
         */
        TextView tvSystemMessage;
        TextView tvTimestamp;

        public SystemMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSystemMessage = itemView.findViewById(R.id.tvSystemMessage);
            tvTimestamp = itemView.findViewById(R.id.tvTimestamp);
        }
    }

    
    // 礼物消息ViewHolder
    public static class GiftMessageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Same view ids as the text holder except the message view, so the gift layout reuses
         * those ids.
         */
        ImageView ivUserAvatar;
        TextView tvUserName;
        TextView tvGiftMessage;

        TextView tvTimestamp;
        
        public GiftMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            ivUserAvatar = itemView.findViewById(R.id.ivUserAvatar);
            tvUserName = itemView.findViewById(R.id.tvUserName);
            tvGiftMessage = itemView.findViewById(R.id.tvGiftMessage);
            tvTimestamp = itemView.findViewById(R.id.tvTimestamp);
        }
    }
}
