/*
 * Carries one department's doctors as a success code and a list of DataBean records. DataBean is
 * the doctor model other responses reuse: DoctorDetailEntity wraps one, and DoctorInfoEntityNew's
 * profile extends it. Its department field nests a DepartmentEntity record. Every field of
 * DataBean has a public getter and setter, so a reader that fills objects through setters can
 * rebuild a doctor from the JSON of a chat message.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getDoctorInfoList: the doctors of a department.
 */
public class DoctorListEntity implements Serializable {

    private int isSuccess;
    private List<DataBean> data;

    public int getIsSuccess() {
        return isSuccess;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A doctor. It travels in Intent extras and in chat messages (read with fastjson, hence the
     * setters).
     */
    public static class DataBean implements Serializable {

        /**
         * The record's own id; userId below is the separate id used for the chat peer.
         */
        private int id;
        /**
         * The doctor's user, the other side of the chat.
         */
        private int userId;
        private String name;
        private String headIco;
        private String title;
        /**
         * A full department record nested in the doctor, not just its id; its own setters let the
         * same reader fill it.
         */
        private DepartmentEntity.DataBean department;
        private String goodAt;
        /**
         * Introduction.
         */
        private String content;
        private String workingIn;
        private String certificateNo;
        private String certificateImg;
        /**
         * Price of a text consultation.
         */
        private double price1;
        /**
         * Price of a video consultation.
         */
        private double price2;
        /**
         * 1 when the doctor offers text consultations.
         */
        private int hasTextService;
        /**
         * 1 when the doctor offers video consultations.
         */
        private int hasVideoCallService;
        /**
         * 1 once the doctor is verified.
         */
        private int status;
        /**
         * Presence flag; unlike the 0/1 int flags above, it is a boolean.
         */
        private boolean online;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Id of the doctor's own user account, the one on the other side of a chat.
         */
        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadIco() {
            return headIco;
        }

        public void setHeadIco(String headIco) {
            this.headIco = headIco;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the nested department object itself; it stays null until set, since Java leaves
         * an unassigned reference field null.
         */
        public DepartmentEntity.DataBean getDepartment() {
            return department;
        }

        public void setDepartment(DepartmentEntity.DataBean department) {
            this.department = department;
        }

        public String getGoodAt() {
            return goodAt;
        }

        public void setGoodAt(String goodAt) {
            this.goodAt = goodAt;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getWorkingIn() {
            return workingIn;
        }

        public void setWorkingIn(String workingIn) {
            this.workingIn = workingIn;
        }

        public String getCertificateNo() {
            return certificateNo;
        }

        public void setCertificateNo(String certificateNo) {
            this.certificateNo = certificateNo;
        }

        public String getCertificateImg() {
            return certificateImg;
        }

        public void setCertificateImg(String certificateImg) {
            this.certificateImg = certificateImg;
        }

        /**
         * Text consultation price as a double, so an amount such as 9.9 is held in binary floating
         * point and not as an exact decimal.
         */
        public double getPrice1() {
            return price1;
        }

        public void setPrice1(double price1) {
            this.price1 = price1;
        }

        public double getPrice2() {
            return price2;
        }

        public void setPrice2(double price2) {
            this.price2 = price2;
        }

        public int getHasTextService() {
            return hasTextService;
        }

        public void setHasTextService(int hasTextService) {
            this.hasTextService = hasTextService;
        }

        public int getHasVideoCallService() {
            return hasVideoCallService;
        }

        public void setHasVideoCallService(int hasVideoCallService) {
            this.hasVideoCallService = hasVideoCallService;
        }

        /**
         * Verification is the value 1; any other value is stored as it arrives.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isOnline() {
            return online;
        }

        public void setOnline(boolean online) {
            this.online = online;
        }
    }
}
