/*
 * Maps the phrase list reply to an isSuccess code and a list of phrases, each with an id and its
 * text.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getPhrasesList: the doctor's quick-reply phrases.
 */
public class ReplyResponseEntity implements Serializable {

    private int isSuccess;
    /**
     * Null when the reply carries no data array.
     */
    private List<Reply> data;

    public int getIsSuccess() {
        return isSuccess;
    }

    public List<Reply> getData() {
        return data;
    }

    public static class Reply implements Serializable {

        private int id;
        private String content;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}
