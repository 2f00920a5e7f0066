/*
 * Reply wrapper pairing an int success flag with one nested DataBean of account details: identity,
 * role flags, contact and profile text, and several loosely typed Object fields. The outer class
 * is Serializable and has no logic; its getters and setters store and return values unchanged.
 * DataBean is a static nested class, so it can be created without an outer instance and then
 * attached through setData.
 */
package com.calnolin.app.entity;

import java.io.Serializable;

public class UserinfoEntity implements Serializable {

    /**
     * Stays null until setData is called, so getData().getName() on a fresh instance throws
     * NullPointerException.
     */
    private DataBean data;
    private int isSuccess;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * Holds one account's fields with plain accessors only. No field is derived from another; for
     * example, age is stored apart from the birthday string.
     */
    public static class DataBean {

        /**
         * These Object-typed fields take whatever value is stored, of any type. Callers must check
         * with instanceof before casting, or a ClassCastException follows.
         */
        private Object mpOpenId;
        private Object appOpenId;
        private Object memberList;
        private String unionId;
        private int id;
        private String name;
        private String password;
        private int age;
        /**
         * Starts at -1 rather than the int default 0. A DataBean whose sex was never set reports
         * -1, which stays distinct from an explicit 0.
         */
        private int sex = -1;
        /**
         * isDoctor and isPharmacist are independent ints; nothing here stops both from being set
         * at once.
         */
        private int isDoctor;
        private Object roleFunctionsList;
        private int isPharmacist;
        private int grade;
        private String headIco;
        private Object manageAreaNames;
        private String mobile;
        private int isVip;
        /**
         * Kept as raw text with no parsing or checks, so its format is whatever the producer
         * supplied.
         */
        private String birthday;
        private String idCard;
        private Object prentSalesmanName;
        private int status;
        private Object shareId;
        private int createrId;
        private Object saOpenId;
        /**
         * configs is an unparsed string; any structure inside it must be decoded by the caller.
         */
        private String configs;
        private Object appleId;

        public Object getMpOpenId() {
            return mpOpenId;
        }

        public void setMpOpenId(Object mpOpenId) {
            this.mpOpenId = mpOpenId;
        }

        public Object getAppOpenId() {
            return appOpenId;
        }

        public void setAppOpenId(Object appOpenId) {
            this.appOpenId = appOpenId;
        }

        public Object getMemberList() {
            return memberList;
        }

        public void setMemberList(Object memberList) {
            this.memberList = memberList;
        }

        public String getUnionId() {
            return unionId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getIsDoctor() {
            return isDoctor;
        }

        public void setIsDoctor(int isDoctor) {
            this.isDoctor = isDoctor;
        }

        public Object getRoleFunctionsList() {
            return roleFunctionsList;
        }

        public void setRoleFunctionsList(Object roleFunctionsList) {
            this.roleFunctionsList = roleFunctionsList;
        }

        public int getIsPharmacist() {
            return isPharmacist;
        }

        public void setIsPharmacist(int isPharmacist) {
            this.isPharmacist = isPharmacist;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public String getHeadIco() {
            return headIco;
        }

        public void setHeadIco(String headIco) {
            this.headIco = headIco;
        }

        public Object getManageAreaNames() {
            return manageAreaNames;
        }

        public void setManageAreaNames(Object manageAreaNames) {
            this.manageAreaNames = manageAreaNames;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public Object getPrentSalesmanName() {
            return prentSalesmanName;
        }

        public void setPrentSalesmanName(Object prentSalesmanName) {
            this.prentSalesmanName = prentSalesmanName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getShareId() {
            return shareId;
        }

        public void setShareId(Object shareId) {
            this.shareId = shareId;
        }

        public int getCreaterId() {
            return createrId;
        }

        public void setCreaterId(int createrId) {
            this.createrId = createrId;
        }

        public Object getSaOpenId() {
            return saOpenId;
        }

        public void setSaOpenId(Object saOpenId) {
            this.saOpenId = saOpenId;
        }

        public String getConfigs() {
            return configs;
        }

        public void setConfigs(String configs) {
            this.configs = configs;
        }

        public Object getAppleId() {
            return appleId;
        }

        public void setAppleId(Object appleId) {
            this.appleId = appleId;
        }
    }
}
