package com.calnolin.app.entity;

import java.util.List;

/**
 * Response of /UserApi/getConsultationOrderListByUserId: the user's past consultations.
 */
public class ConsultationHistoryEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A past consultation: the same consultation order that the doctor's lists carry.
     */
    public static class DataBean extends ConsultationEntity.Order {
    }
}
