/*
 * Carries a list of sessions with a numeric success flag, with each session held as a nested
 * LiveBean. Both types are Serializable, so the whole list can be stored or passed as one object.
 * LiveBean turns its free-form status string into the checks isNext, isLiveing and isOver. It then
 * combines the over state with the video URL to decide whether a replay exists.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

public class LiveListEntity implements Serializable {

    /**
     * Null until setData is called, so callers must check it before iterating.
     */
    private List<LiveBean> data;

    private int isSuccess;

    public void setData(List<LiveBean> data) {
        this.data = data;
    }

    public List<LiveBean> getData() {
        return this.data;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public int getIsSuccess() {
        return this.isSuccess;
    }

    public static class LiveBean implements Serializable {

        private int id;

        private String name;

        private String detail;

        private long startTime;

        private long endTime;

        private String img;

        private String videoUrl;

        private String allowRole;

        /**
         * Compared by exact, case-sensitive match against "NEXT", "LIVEING" and "OVER". Any other
         * value, including null or "liveing", makes all three checks false.
         */
        private String status;

        private int reservationNum;

        private boolean isReservation;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return this.id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getDetail() {
            return this.detail;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getStartTime() {
            return this.startTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getEndTime() {
            return this.endTime;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImg() {
            return this.img;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoUrl() {
            return this.videoUrl;
        }

        public void setAllowRole(String allowRole) {
            this.allowRole = allowRole;
        }

        public String getAllowRole() {
            return this.allowRole;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return this.status;
        }

        public void setReservationNum(int reservationNum) {
            this.reservationNum = reservationNum;
        }

        public int getReservationNum() {
            return this.reservationNum;
        }

        public void setIsReservation(boolean isReservation) {
            this.isReservation = isReservation;
        }

        public boolean getIsReservation() {
            return this.isReservation;
        }

        public boolean isNext() {
            // Putting the literal first keeps the check false, rather than throwing, when status
            // is null.
            return "NEXT".equals(status);
        }

        public boolean isLiveing() {
            return "LIVEING".equals(status);
        }

        public boolean isOver() {
            return "OVER".equals(status);
        }

        public boolean hasReplay() {
            // Needs both the over state and a non-empty URL. Status "OVER" with videoUrl "" gives
            // false, and status "LIVEING" with any URL also gives false.
            return isOver() && videoUrl != null && !videoUrl.isEmpty();
        }

        /**
         * Gives the same value as getIsReservation, because both names read the one isReservation
         * field.
         */
        public boolean isReservation() {
            return getIsReservation();
        }
    }
}
