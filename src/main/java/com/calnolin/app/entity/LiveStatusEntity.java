package com.calnolin.app.entity;

import java.io.Serializable;

/**
 * Response of /UserApi/getLiveStatus and /UserApi/getLiveInfo: one live; also the reply of
 * /UserApi/liveReservation.
 */
public class LiveStatusEntity implements Serializable {

    private int isSuccess;
    private LiveListEntity.LiveBean data;

    public int getIsSuccess() {
        return isSuccess;
    }

    public LiveListEntity.LiveBean getData() {
        return data;
    }
}
