/*
 * Holds one chat message with its sender, content, time, type, gift details and send status, and
 * lets it pass between Android components as a Parcelable. Plain setters fill the fields.
 * writeToParcel flattens all eleven fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Adding or reordering a field means changing
 * both methods together, or every later value is read from the wrong slot.
 */
package com.calnolin.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveChatMessage implements Parcelable {

    /**
     * Possible values for messageType. Nothing in this class checks that messageType is one of
     * them.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_VOICE = 3;
    public static final int TYPE_SYSTEM = 4;
    public static final int TYPE_GIFT = 5;

    private String id;
    private int liveId;
    private String userId;
    private String userName;
    private String userHeadIco;
    private String content;
    private long time;
    private int messageType;
    /**
     * 礼物名称
     */
    private String giftName;
    /**
     * 礼物数量
     */
    private int giftCount;

    /**
     * 发送状态
     */
    private int sendStatus;

    public LiveChatMessage() {
    }

    public String getContent() {
        return content;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getLiveId() {
        return liveId;
    }

    /**
     * Exposed under the name messageId but backed by the field id, so setMessageId and
     * getMessageId work on the first value in the parcel.
     */
    public String getMessageId() {
        return id;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public long getTime() {
        return time;
    }

    public String getUserHeadIco() {
        return userHeadIco;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public void setMessageId(String id) {
        this.id = id;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserHeadIco(String userHeadIco) {
        this.userHeadIco = userHeadIco;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel layout: string id, int liveId, four strings, long time, int
        // messageType, string giftName, then the ints giftCount and sendStatus.
        dest.writeString(this.id);
        dest.writeInt(this.liveId);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userHeadIco);
        dest.writeString(this.content);
        dest.writeLong(this.time);
        dest.writeInt(this.messageType);
        dest.writeString(this.giftName);
        dest.writeInt(this.giftCount);
        dest.writeInt(this.sendStatus);
    }

    /**
     * Must read exactly the types and order that writeToParcel writes. A mismatch, such as reading
     * an int where a string was written, shifts every later field.
     */
    public LiveChatMessage(Parcel in) {
        this.id = in.readString();
        this.liveId = in.readInt();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userHeadIco = in.readString();
        this.content = in.readString();
        this.time = in.readLong();
        this.messageType = in.readInt();
        this.giftName = in.readString();
        this.giftCount = in.readInt();
        this.sendStatus = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. newArray only allocates an
     * array of the given size with every slot null.
     */
    public static final Creator<LiveChatMessage> CREATOR = new Creator<LiveChatMessage>() {
        @Override
        public LiveChatMessage createFromParcel(Parcel source) {
            return new LiveChatMessage(source);
        }

        @Override
        public LiveChatMessage[] newArray(int size) {
            return new LiveChatMessage[size];
        }
    };
}
