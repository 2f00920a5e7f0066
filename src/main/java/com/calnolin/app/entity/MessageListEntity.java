/*
 * Holds a message-list response: an int status flag and a list of message records. Each record
 * carries two user ids, a timestamp, text, an unread count and two nested user profile objects.
 * The code computes and checks nothing. Each getter returns the field it names and each setter
 * overwrites it, so a value is whatever was last stored, or the Java default if nothing was. The
 * outer class implements Serializable. The nested record and profile classes are static nested
 * classes with only the implicit no-argument constructor.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Both fields start at their defaults, 0 and null, until they are set. A caller that reads data
 * before setData has run gets null, not an empty list, and must check for it.
 */
public class MessageListEntity implements Serializable {

    /**
     * The result flag is an int, not a boolean. No value is given a meaning here, so callers
     * compare it against whatever values they expect.
     */
    private int isSuccess;
    /**
     * Elements keep the order of the list that was passed in. No sorting, duplicate removal or
     * null filtering happens here, so the list can hold null entries or repeated records.
     */
    private List<DataBean> data;

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * Returns the stored reference itself, not a copy. Adding or removing entries through the
     * returned list changes what this object holds, and anyone else holding the same list sees the
     * change.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the given reference without copying or checking it. Passing null is accepted, and
     * getData then returns null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One message entry. The ids user1 and user2 sit beside the objects userInfo1 and userInfo2,
     * but nothing here ties each id to its profile. If they are filled separately, user1 can
     * differ from userInfo1.getId().
     */
    public static class DataBean {

        private int id;
        private int user1;
        private int user2;
        /**
         * A primitive long, so a missing value reads as 0, never null. timeStr below is a separate
         * string and is never derived from this field.
         */
        private long time;
        private String content;
        /**
         * Kept apart from time. Setting one does not update the other, so the two can describe
         * different moments if only one is changed.
         */
        private String timeStr;
        /**
         * A primitive int, so an absent count reads as 0. Nothing stops a negative value being
         * stored.
         */
        private int noReadCount;
        /**
         * headIco, nickName and sessionId are declared as Object, so a value of any type can be
         * stored. A caller must check and cast before using one, for example with instanceof
         * String, or risk a ClassCastException.
         */
        private Object headIco;
        private Object nickName;
        private Object sessionId;
        /**
         * Two nested profile types with the same field names but some different field types. Code
         * that handles both profiles needs separate handling for each, because the two classes
         * share no supertype other than Object.
         */
        private UserInfo1Bean userInfo1;
        private UserInfo2Bean userInfo2;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser1() {
            return user1;
        }

        public void setUser1(int user1) {
            this.user1 = user1;
        }

        public int getUser2() {
            return user2;
        }

        public void setUser2(int user2) {
            this.user2 = user2;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }

        public int getNoReadCount() {
            return noReadCount;
        }

        public void setNoReadCount(int noReadCount) {
            this.noReadCount = noReadCount;
        }

        /**
         * Returns Object, while both profile classes type their headIco as String. Copying a
         * profile's value into this field needs no cast, but reading this field back into a String
         * does.
         */
        public Object getHeadIco() {
            return headIco;
        }

        public void setHeadIco(Object headIco) {
            this.headIco = headIco;
        }

        public Object getNickName() {
            return nickName;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public Object getSessionId() {
            return sessionId;
        }

        public void setSessionId(Object sessionId) {
            this.sessionId = sessionId;
        }

        public UserInfo1Bean getUserInfo1() {
            return userInfo1;
        }

        public void setUserInfo1(UserInfo1Bean userInfo1) {
            this.userInfo1 = userInfo1;
        }

        public UserInfo2Bean getUserInfo2() {
            return userInfo2;
        }

        public void setUserInfo2(UserInfo2Bean userInfo2) {
            this.userInfo2 = userInfo2;
        }

        /**
         * Profile object held in userInfo1. Compared with UserInfo2Bean, the fields sex, password,
         * birthday, mobile, idCard and age are typed Object here, so their values need a type
         * check and cast before use.
         */
        public static class UserInfo1Bean {

            private int id;
            private String name;
            /**
             * A primitive int, so it reads as 0 when unset. Zero therefore cannot be told apart
             * from an absent value.
             */
            private int grade;
            private Object sex;
            private Object password;
            private Object birthday;
            private String headIco;
            /**
             * Kept as a raw string. Nothing here parses or validates its contents.
             */
            private String configs;
            private Object mobile;
            private Object idCard;
            private Object unionId;
            private Object appleId;
            private Object mpOpenId;
            private Object saOpenId;
            private Object appOpenId;
            private Object age;
            /**
             * isDoctor is a primitive int and reads 0 when absent, while isPharmacist below is an
             * Object and reads null. Code that treats both as flags must handle the two defaults
             * differently.
             */
            private int isDoctor;
            private Object isPharmacist;
            /**
             * createrId and status are primitive ints and default to 0. The surrounding
             * Object-typed fields default to null.
             */
            private int createrId;
            private int status;
            private Object isVip;
            private Object prentSalesmanName;
            private Object memberList;
            private Object shareId;
            private Object manageAreaNames;
            /**
             * A wildcard list. Elements can be read only as Object, and nothing except null can be
             * added through this reference.
             */
            private List<?> roleFunctionsList;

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

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public Object getSex() {
                return sex;
            }

            public void setSex(Object sex) {
                this.sex = sex;
            }

            public Object getPassword() {
                return password;
            }

            public void setPassword(Object password) {
                this.password = password;
            }

            public Object getBirthday() {
                return birthday;
            }

            public void setBirthday(Object birthday) {
                this.birthday = birthday;
            }

            /**
             * Typed String here, unlike the Object-typed headIco on the enclosing record.
             */
            public String getHeadIco() {
                return headIco;
            }

            public void setHeadIco(String headIco) {
                this.headIco = headIco;
            }

            public String getConfigs() {
                return configs;
            }

            public void setConfigs(String configs) {
                this.configs = configs;
            }

            public Object getMobile() {
                return mobile;
            }

            public void setMobile(Object mobile) {
                this.mobile = mobile;
            }

            public Object getIdCard() {
                return idCard;
            }

            public void setIdCard(Object idCard) {
                this.idCard = idCard;
            }

            public Object getUnionId() {
                return unionId;
            }

            public void setUnionId(Object unionId) {
                this.unionId = unionId;
            }

            public Object getAppleId() {
                return appleId;
            }

            public void setAppleId(Object appleId) {
                this.appleId = appleId;
            }

            public Object getMpOpenId() {
                return mpOpenId;
            }

            public void setMpOpenId(Object mpOpenId) {
                this.mpOpenId = mpOpenId;
            }

            public Object getSaOpenId() {
                return saOpenId;
            }

            public void setSaOpenId(Object saOpenId) {
                this.saOpenId = saOpenId;
            }

            public Object getAppOpenId() {
                return appOpenId;
            }

            public void setAppOpenId(Object appOpenId) {
                this.appOpenId = appOpenId;
            }

            public Object getAge() {
                return age;
            }

            public void setAge(Object age) {
                this.age = age;
            }

            public int getIsDoctor() {
                return isDoctor;
            }

            public void setIsDoctor(int isDoctor) {
                this.isDoctor = isDoctor;
            }

            public Object getIsPharmacist() {
                return isPharmacist;
            }

            public void setIsPharmacist(Object isPharmacist) {
                this.isPharmacist = isPharmacist;
            }

            public int getCreaterId() {
                return createrId;
            }

            public void setCreaterId(int createrId) {
                this.createrId = createrId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getIsVip() {
                return isVip;
            }

            public void setIsVip(Object isVip) {
                this.isVip = isVip;
            }

            public Object getPrentSalesmanName() {
                return prentSalesmanName;
            }

            public void setPrentSalesmanName(Object prentSalesmanName) {
                this.prentSalesmanName = prentSalesmanName;
            }

            public Object getMemberList() {
                return memberList;
            }

            public void setMemberList(Object memberList) {
                this.memberList = memberList;
            }

            public Object getShareId() {
                return shareId;
            }

            public void setShareId(Object shareId) {
                this.shareId = shareId;
            }

            public Object getManageAreaNames() {
                return manageAreaNames;
            }

            public void setManageAreaNames(Object manageAreaNames) {
                this.manageAreaNames = manageAreaNames;
            }

            /**
             * Returns the stored list reference, so changes made through it are seen by this
             * object.
             */
            public List<?> getRoleFunctionsList() {
                return roleFunctionsList;
            }

            public void setRoleFunctionsList(List<?> roleFunctionsList) {
                this.roleFunctionsList = roleFunctionsList;
            }
        }

        /**
         * Profile object held in userInfo2. It mirrors UserInfo1Bean field for field, but six
         * fields have concrete types here. sex and age are int, so they read 0 when unset.
         * password, birthday, mobile and idCard are String.
         */
        public static class UserInfo2Bean {

            private int id;
            private String name;
            private int grade;
            /**
             * A primitive int, so an unset value and a stored 0 look the same.
             */
            private int sex;
            private String password;
            /**
             * Stored as a plain string and never parsed into a date here.
             */
            private String birthday;
            private String headIco;
            private String configs;
            private String mobile;
            private String idCard;
            private Object unionId;
            private Object appleId;
            private Object mpOpenId;
            private Object saOpenId;
            private Object appOpenId;
            /**
             * Stored on its own. It is never computed from birthday, so the two can disagree.
             */
            private int age;
            private int isDoctor;
            private Object isPharmacist;
            private int createrId;
            private int status;
            private Object isVip;
            private Object prentSalesmanName;
            private Object memberList;
            private Object shareId;
            private Object manageAreaNames;
            /**
             * Same wildcard typing as in UserInfo1Bean. Reads give Object, and only null can be
             * added.
             */
            private List<?> roleFunctionsList;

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

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getHeadIco() {
                return headIco;
            }

            public void setHeadIco(String headIco) {
                this.headIco = headIco;
            }

            public String getConfigs() {
                return configs;
            }

            public void setConfigs(String configs) {
                this.configs = configs;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public Object getUnionId() {
                return unionId;
            }

            public void setUnionId(Object unionId) {
                this.unionId = unionId;
            }

            public Object getAppleId() {
                return appleId;
            }

            public void setAppleId(Object appleId) {
                this.appleId = appleId;
            }

            public Object getMpOpenId() {
                return mpOpenId;
            }

            public void setMpOpenId(Object mpOpenId) {
                this.mpOpenId = mpOpenId;
            }

            public Object getSaOpenId() {
                return saOpenId;
            }

            public void setSaOpenId(Object saOpenId) {
                this.saOpenId = saOpenId;
            }

            public Object getAppOpenId() {
                return appOpenId;
            }

            public void setAppOpenId(Object appOpenId) {
                this.appOpenId = appOpenId;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public int getIsDoctor() {
                return isDoctor;
            }

            public void setIsDoctor(int isDoctor) {
                this.isDoctor = isDoctor;
            }

            public Object getIsPharmacist() {
                return isPharmacist;
            }

            public void setIsPharmacist(Object isPharmacist) {
                this.isPharmacist = isPharmacist;
            }

            public int getCreaterId() {
                return createrId;
            }

            public void setCreaterId(int createrId) {
                this.createrId = createrId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getIsVip() {
                return isVip;
            }

            public void setIsVip(Object isVip) {
                this.isVip = isVip;
            }

            public Object getPrentSalesmanName() {
                return prentSalesmanName;
            }

            public void setPrentSalesmanName(Object prentSalesmanName) {
                this.prentSalesmanName = prentSalesmanName;
            }

            public Object getMemberList() {
                return memberList;
            }

            public void setMemberList(Object memberList) {
                this.memberList = memberList;
            }

            public Object getShareId() {
                return shareId;
            }

            public void setShareId(Object shareId) {
                this.shareId = shareId;
            }

            public Object getManageAreaNames() {
                return manageAreaNames;
            }

            public void setManageAreaNames(Object manageAreaNames) {
                this.manageAreaNames = manageAreaNames;
            }

            /**
             * Returns the stored reference, not a copy.
             */
            public List<?> getRoleFunctionsList() {
                return roleFunctionsList;
            }

            public void setRoleFunctionsList(List<?> roleFunctionsList) {
                this.roleFunctionsList = roleFunctionsList;
            }
        }
    }
}
