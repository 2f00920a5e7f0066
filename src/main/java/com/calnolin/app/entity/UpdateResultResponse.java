package com.calnolin.app.entity;

/**
 * Reply of /UserApi/addPhrases, /UserApi/updatePhrases and /UserApi/deletePhrases.
 */
public class UpdateResultResponse extends BaseEntity {

    public boolean isSuccess() {
        return getIsSuccess() == 1;
    }
}
