/*
 * Holds one chat message and works out how it should be shown. Server fields are copied in through
 * the setters or through fromApiData. Direction is stored only as the fromMe flag. Several pairs
 * of accessors read and write the same field: getType and getMessageType both use type,
 * getTimestamp and getTime both use time, and getSenderId, getSenderName and getSenderAvatar use
 * fm, nickName and headIco. getTextContent can pull a "text" value out of JSON content and caches
 * it in textContent. setContent clears that cache, so content must be written through setContent
 * for the cache to stay in step.
 */
package com.calnolin.app.entity;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Serializable;

public class ChatMessageEntity implements Serializable {

    private int id;
    private int chatId;
    private int type;
    private int fm;
    /**
     * Typed as Object, so it holds whatever the deserializer produced for this key; nothing in
     * this class reads it beyond the getter.
     */
    private Object fmUser;
    private int t;
    private long time;
    private String content;
    private int isRead;
    /**
     * The only place direction is stored. getDirection and setDirection turn it into
     * DIRECTION_SEND or DIRECTION_RECEIVE and back.
     */
    private boolean fromMe;
    private String headIco;
    private String nickName;
    private String timeStr;
    
    // 消息方向常量
    public static final int DIRECTION_RECEIVE = 0; // 收到的消息
    public static final int DIRECTION_SEND = 1;    // 发送的消息
    
    // 消息类型常量
    public static final int TYPE_TEXT = 1;       // 文字消息
    public static final int TYPE_IMAGE = 2;      // 图片消息
    public static final int TYPE_VIDEO = 3;      // 视频消息
    public static final int TYPE_VOICE = 4;      // 语音消息
    public static final int TYPE_LOCATION = 5;   // 位置消息
    public static final int TYPE_RECORD = 6;     // 电子病历消息
    public static final int TYPE_ORDER = 7;      // 订单消息
    public static final int TYPE_PRODUCT = 8;    // 挂在商品消息
    public static final int TYPE_CONSULTATION = 9; // 咨询服务消息
    public static final int TYPE_PRESCRIPTION = 10; // 处方消息
    /**
     * The local types 997 to 999 and 100 share the type field with the server types 1 to 10, so
     * setType and setMessageType can set either kind.
     */
    public static final int TYPE_LOADING = 999;  // 加载中的临时消息
    public static final int TYPE_NOTICE = 100;   // 居中显示的类型
    public static final int TYPE_QUICK_REPLY = 998; // 快捷回复消息类型
    public static final int TYPE_DEPARTMENT = 997; // 科室消息类型

    private String videoThumb;

    private String voiceDuration;
    private DepartmentEntity.DataBean dept;
    private int noticeType;

    /**
     * transient keeps the View out of Java serialization, so a message read back from serialized
     * form has a null loadingView.
     */
    private transient View loadingView; // 用于加载过程的视图
    private int sendStatus;
    /**
     * Cache filled by getTextContent or set directly. null means not yet parsed; setContent resets
     * it to null.
     */
    private String textContent; // 用于存储解析后的文本内容
    /**
     * Per-message UI state that starts at page 0; no code here limits its range.
     */
    private int currentQuickReplyPage = 0;  // 快捷回复当前页码

    public int getChatId() {
        return chatId;
    }

    public String getContent() {
        return content;
    }

    public int getCurrentQuickReplyPage() {
        return currentQuickReplyPage;
    }

    public DepartmentEntity.DataBean getDept() {
        return dept;
    }

    /**
     * Derived from fromMe on every call: true gives 1 (send), false gives 0 (receive).
     */
    public int getDirection() {
        return fromMe ? DIRECTION_SEND : DIRECTION_RECEIVE;
    }

    /**
     * 获取显示用的内容字符串
     * @return 显示用的内容
     */
    public String getDisplayContent() {
        // The parsed "text" value comes first. When it is null or blank, this falls back to
        // content, so the bracketed labels below appear only when content is also null or
        // whitespace.
        String textContent = getTextContent();
        if (textContent != null && !textContent.trim().isEmpty()) {
            return textContent;
        }
        
        // 根据消息类型显示不同的内容
        switch (type) {
            // Only image, voice and video get a label. For other types, blank content becomes the
            // blank content itself, or "" when it is null.
            case TYPE_IMAGE:
                return "[图片]";
            case TYPE_VOICE:
                return "[语音]";
            case TYPE_VIDEO:
                return "[视频]";
            default:
                return content != null ? content : "";
        }
    }

    public int getFm() {
        return fm;
    }

    public Object getFmUser() {
        return fmUser;
    }

    public String getHeadIco() {
        return headIco;
    }

    public int getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public View getLoadingView() {
        return loadingView;
    }

    public int getMessageType() {
        return type;
    }

    public String getNickName() {
        return nickName;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    /**
     * Alias of getHeadIco; both read headIco.
     */
    public String getSenderAvatar() {
        return headIco;
    }

    /**
     * Alias of getFm; the sender id lives in fm.
     */
    public int getSenderId() {
        return fm;
    }

    public String getSenderName() {
        return nickName;
    }

    public int getT() {
        return t;
    }

    /**
     * Returns the cached value first. Otherwise it tries to read a "text" member from JSON
     * content, and if that fails it returns the raw content. Example: content {"text":"hi"}
     * returns "hi" and caches it; content "hi" returns "hi" uncached.
     */
    public String getTextContent() {
        if (textContent != null) {
            return textContent;
        }

        // Cheap substring check so plain messages skip the JSON parser. Content that contains a
        // brace and "text" but is not a JSON object still reaches the parser, and the catch below
        // handles it.
        if (content != null && content.contains("{") && content.contains("\"text\"")) {
            try {
                JsonObject jsonObject = JsonParser.parseString(content).getAsJsonObject();
                if (jsonObject.has("text")) {
                    // getAsString throws for a JSON null, object or array value. The catch below
                    // then returns the raw content instead.
                    textContent = jsonObject.get("text").getAsString();
                    return textContent;
                }
            } catch (Exception e) {
                // 解析失败，使用原始内容
            }
        }
        // Non-JSON content is not cached, so every call on such a message repeats the substring
        // check.
        return content;
    }

    public long getTime() {
        return time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public long getTimestamp() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public String getVoiceDuration() {
        return voiceDuration;
    }

    public boolean isFromMe() {
        return fromMe;
    }

    /**
     * 检查消息对象是否有效
     * @return 是否有效
     */
    public boolean isValidMessage() {
        // Checks only raw content, not parsed text. A message whose content is null or whitespace
        // is invalid whatever its type.
        return content != null && !content.trim().isEmpty();
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public void setContent(String content) {
        this.content = content;
        // Without this reset, getTextContent would keep returning text parsed from the previous
        // content.
        this.textContent = null; // 重置缓存的文本内容
    }

    public void setCurrentQuickReplyPage(int currentQuickReplyPage) {
        this.currentQuickReplyPage = currentQuickReplyPage;
    }

    public void setDept(DepartmentEntity.DataBean dept) {
        this.dept = dept;
    }

    /**
     * Any value other than DIRECTION_SEND counts as received; for example setDirection(5) leaves
     * fromMe false and getDirection returns 0.
     */
    public void setDirection(int direction) {
        fromMe = (direction == DIRECTION_SEND);
    }

    public void setFm(int fm) {
        this.fm = fm;
    }

    public void setFmUser(Object fmUser) {
        this.fmUser = fmUser;
    }

    public void setFromMe(boolean fromMe) {
        this.fromMe = fromMe;
    }

    public void setHeadIco(String headIco) {
        this.headIco = headIco;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }

    /**
     * Writes the same field as setType.
     */
    public void setMessageType(int type) {
        this.type = type;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    /**
     * Alias of setHeadIco.
     */
    public void setSenderAvatar(String headIco) {
        this.headIco = headIco;
    }

    /**
     * Alias of setFm.
     */
    public void setSenderId(int fm) {
        this.fm = fm;
    }

    public void setSenderName(String nickName) {
        this.nickName = nickName;
    }

    public void setT(int t) {
        this.t = t;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    /**
     * Alias of setTime; both write time.
     */
    public void setTimestamp(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

    public void setVoiceDuration(String voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public static ChatMessageEntity fromApiData(int id, int chatId, int type, int fm, Object fmUser, 
                                              int t, long time, String content, int isRead, 
                                              boolean fromMe, String headIco, String nickName, String timeStr) {
        // Builds a message from raw API values through the setters. Passing content through
        // setContent leaves textContent null, so the first getTextContent call does the parsing.
        // sendStatus, dept and the other UI fields keep their defaults.
        ChatMessageEntity entity = new ChatMessageEntity();
        entity.setId(id);
        entity.setChatId(chatId);
        entity.setType(type);
        entity.setFm(fm);
        entity.setFmUser(fmUser);
        entity.setT(t);
        entity.setTime(time);
        entity.setContent(content);
        entity.setIsRead(isRead);
        entity.setFromMe(fromMe);
        entity.setHeadIco(headIco);
        entity.setNickName(nickName);
        entity.setTimeStr(timeStr);
        return entity;
    }
}
