/*
 * Carries one chat message: a chat id plus a nested Msg with its own id, a long time value, an int
 * type and text content. Both classes implement Serializable, so the pair can be serialized
 * together, and neither has any logic beyond field access.
 */
package com.calnolin.app.entity;

import java.io.Serializable;

public class WebSocketMessage implements Serializable {

    /**
     * Stored apart from the message's own id inside Msg; the two values are never checked against
     * each other.
     */
    private int chatId;
    private Msg msg;

    public int getChatId() {
        return chatId;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public static class Msg implements Serializable {

        private int fm;
        private int t;
        private int id;
        /**
         * Uses long, so values past the int range, such as millisecond counts, fit without
         * overflow.
         */
        private long time;
        private int type;
        private String content;

        public int getFm() {
            return fm;
        }

        public void setFm(int fm) {
            this.fm = fm;
        }

        public int getT() {
            return t;
        }

        public void setT(int t) {
            this.t = t;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
