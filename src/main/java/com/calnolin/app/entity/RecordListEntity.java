package com.calnolin.app.entity;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Response of /UserApi/getRecordList: detection records of a member.
 */
public class RecordListEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A detection record. Chat record messages carry it too (read with fastjson, hence the
     * setters).
     */
    public static class DataBean implements Serializable {

        private int id;
        /**
         * 0 while the record is bound to no member.
         */
        private int memberId;
        private int reagentTypeId;
        private String reagentTypeSubName;
        /**
         * 0 report error, 1 report ready, 2 AI report in progress, 3 awaiting review.
         */
        private int status;
        /**
         * Detection time, epoch seconds.
         */
        private long time;

        /**
         * The detection time as "yyyy-MM-dd HH:mm", or "" when the record has none.
         */
        public String getFormattedDisplayTime() {
            if (time <= 0) {
                return "";
            }
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time * 1000L));
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public int getReagentTypeId() {
            return reagentTypeId;
        }

        public void setReagentTypeId(int reagentTypeId) {
            this.reagentTypeId = reagentTypeId;
        }

        public String getReagentTypeSubName() {
            return reagentTypeSubName;
        }

        public void setReagentTypeSubName(String reagentTypeSubName) {
            this.reagentTypeSubName = reagentTypeSubName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
