/*
 * Holds a response made of an integer success flag, a token string and a user record in the nested
 * DataBean. The token sits on the outer object, not inside DataBean, so code that needs both reads
 * them from two places. Both classes are Serializable and hold only fields with matching
 * accessors. Nothing is validated or derived here.
 */
package com.calnolin.app.entity;

import java.io.Serializable;

public class LoginRegEntity implements Serializable {

    /**
     * Null until setData is called. After that, getData hands back the same DataBean instance that
     * was set.
     */
    private DataBean data;

    private int isSuccess;

    private String token;

    /**
     * Replaces any earlier DataBean as a whole. The old and new fields are not merged.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return this.data;
    }

    /**
     * A plain int. This class attaches no meaning to any particular value.
     */
    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public int getIsSuccess() {
        return this.isSuccess;
    }

    /**
     * Stored as given, so an empty or null token is accepted.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return this.token;
    }

    /**
     * A flat record of user fields. Fields typed Object accept any value, so readers have to check
     * the runtime type before casting. The String and int fields have fixed types, with defaults
     * of null and 0.
     */
    public static class DataBean implements Serializable {
        /**
         * age and the other Object fields carry no type rule here. A getter returns whatever was
         * last set, or null.
         */
        private Object age;

        private Object appOpenId;

        private Object appleId;

        private Object birthday;

        /**
         * Kept as one raw string. Nothing in this class parses it.
         */
        private String configs;

        /**
         * int fields such as createrId, grade, id and status read 0 when never set, which cannot
         * be told apart from a real 0.
         */
        private int createrId;

        private int grade;

        private String headIco;

        private int id;

        private Object idCard;

        private Object isDoctor;

        private Object isPharmacist;

        private Object isVip;

        private Object manageAreaNames;

        /**
         * memberList and roleFunctionsList are typed Object, so any list stored here comes back as
         * Object and the caller must cast it.
         */
        private Object memberList;

        private String mobile;

        private Object mpOpenId;

        private String name;

        /**
         * Held as a plain String with its own getter and setter. No field is transient, so this
         * one is part of the serialized form along with the rest.
         */
        private String password;

        private Object prentSalesmanName;

        private Object roleFunctionsList;

        private Object saOpenId;

        private Object sex;

        private Object shareId;

        private int status;

        private String unionId;

        public void setAge(Object age) {
            this.age = age;
        }

        public Object getAge() {
            return this.age;
        }

        public void setAppOpenId(Object appOpenId) {
            this.appOpenId = appOpenId;
        }

        public Object getAppOpenId() {
            return this.appOpenId;
        }

        public void setAppleId(Object appleId) {
            this.appleId = appleId;
        }

        public Object getAppleId() {
            return this.appleId;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public Object getBirthday() {
            return this.birthday;
        }

        public void setConfigs(String configs) {
            this.configs = configs;
        }

        public String getConfigs() {
            return this.configs;
        }

        public void setCreaterId(int createrId) {
            this.createrId = createrId;
        }

        public int getCreaterId() {
            return this.createrId;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public int getGrade() {
            return this.grade;
        }

        public void setHeadIco(String headIco) {
            this.headIco = headIco;
        }

        public String getHeadIco() {
            return this.headIco;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return this.id;
        }

        public void setIdCard(Object idCard) {
            this.idCard = idCard;
        }

        public Object getIdCard() {
            return this.idCard;
        }

        public void setIsDoctor(Object isDoctor) {
            this.isDoctor = isDoctor;
        }

        public Object getIsDoctor() {
            return this.isDoctor;
        }

        public void setIsPharmacist(Object isPharmacist) {
            this.isPharmacist = isPharmacist;
        }

        public Object getIsPharmacist() {
            return this.isPharmacist;
        }

        public void setIsVip(Object isVip) {
            this.isVip = isVip;
        }

        public Object getIsVip() {
            return this.isVip;
        }

        public void setManageAreaNames(Object manageAreaNames) {
            this.manageAreaNames = manageAreaNames;
        }

        public Object getManageAreaNames() {
            return this.manageAreaNames;
        }

        public void setMemberList(Object memberList) {
            this.memberList = memberList;
        }

        public Object getMemberList() {
            return this.memberList;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile() {
            return this.mobile;
        }

        public void setMpOpenId(Object mpOpenId) {
            this.mpOpenId = mpOpenId;
        }

        public Object getMpOpenId() {
            return this.mpOpenId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPassword() {
            return this.password;
        }

        public void setPrentSalesmanName(Object prentSalesmanName) {
            this.prentSalesmanName = prentSalesmanName;
        }

        public Object getPrentSalesmanName() {
            return this.prentSalesmanName;
        }

        public void setRoleFunctionsList(Object roleFunctionsList) {
            this.roleFunctionsList = roleFunctionsList;
        }

        public Object getRoleFunctionsList() {
            return this.roleFunctionsList;
        }

        public void setSaOpenId(Object saOpenId) {
            this.saOpenId = saOpenId;
        }

        public Object getSaOpenId() {
            return this.saOpenId;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public Object getSex() {
            return this.sex;
        }

        public void setShareId(Object shareId) {
            this.shareId = shareId;
        }

        public Object getShareId() {
            return this.shareId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return this.status;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public String getUnionId() {
            return this.unionId;
        }
    }
}
