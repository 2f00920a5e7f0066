/*
 * Holds one chat record as a serializable tree. An outer entity with an integer success flag wraps
 * a DataBean, and the DataBean holds two nested user records plus ids, a message text, an unread
 * count and timing fields. Every member is a plain field with a getter and a setter and no logic,
 * so values are read back exactly as they were set. Fields typed Object carry whatever value was
 * stored, so a reader must check the runtime type before casting. Both userInfo fields use
 * UserInfo1Bean, while UserInfo2Bean repeats the same field names with concrete types for several
 * of them.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object walks the whole tree. Every non-transient value inside it,
 * including whatever sits in the Object fields and the list, must itself be serializable, or
 * writing throws NotSerializableException.
 */
public class ChatInfoEntity implements Serializable {

    /**
     * Left unset, this reads as 0, so a missing flag cannot be told apart from an explicit 0.
     */
    private int isSuccess;
    /**
     * Null until set, so callers must check it before reaching into the nested fields.
     */
    private DataBean data;

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static and nested, so it can be created without an outer instance. It is Serializable like
     * its parent, so the tree can be written as one unit.
     */
    public static class DataBean implements Serializable {

        /**
         * Like the other int fields here, defaults to 0 when never set.
         */
        private int id;
        /**
         * A plain count with no bounds, and nothing in this class stops a negative value or resets
         * it.
         */
        private int noReadCount;
        /**
         * user2 and user1 are int ids kept apart from the userInfo records. No code here keeps
         * user1 equal to userInfo1.getId() or user2 equal to userInfo2.getId().
         */
        private int user2;
        private int user1;
        /**
         * Declared with UserInfo1Bean, the same type as userInfo1, so both user records share one
         * shape and the same Object-typed fields.
         */
        private UserInfo1Bean userInfo2;
        private UserInfo1Bean userInfo1;
        /**
         * sessionId, nickName and headIco are typed Object at this level, while UserInfo1Bean
         * keeps headIco as a String, so the two headIco values need different handling.
         */
        private Object sessionId;
        private Object nickName;
        /**
         * Stored exactly as given, with no trimming or length check, and may be null.
         */
        private String content;
        private Object headIco;
        /**
         * A long whose unit the code does not state, defaulting to 0 when unset.
         */
        private long time;
        /**
         * Never derived from time inside this class, so the two can disagree unless whoever fills
         * the record sets both.
         */
        private String timeStr;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNoReadCount() {
            return noReadCount;
        }

        public void setNoReadCount(int noReadCount) {
            this.noReadCount = noReadCount;
        }

        public int getUser2() {
            return user2;
        }

        public void setUser2(int user2) {
            this.user2 = user2;
        }

        public int getUser1() {
            return user1;
        }

        public void setUser1(int user1) {
            this.user1 = user1;
        }

        public UserInfo1Bean getUserInfo2() {
            return userInfo2;
        }

        /**
         * Stores the given reference, so later changes to that UserInfo1Bean show through this
         * DataBean.
         */
        public void setUserInfo2(UserInfo1Bean userInfo2) {
            this.userInfo2 = userInfo2;
        }

        public UserInfo1Bean getUserInfo1() {
            return userInfo1;
        }

        public void setUserInfo1(UserInfo1Bean userInfo1) {
            this.userInfo1 = userInfo1;
        }

        public Object getSessionId() {
            return sessionId;
        }

        public void setSessionId(Object sessionId) {
            this.sessionId = sessionId;
        }

        public Object getNickName() {
            return nickName;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Object getHeadIco() {
            return headIco;
        }

        public void setHeadIco(Object headIco) {
            this.headIco = headIco;
        }

        /**
         * Returns the raw long, and no conversion to timeStr or any other form happens here.
         */
        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }

        /**
         * A static nested user record that is Serializable. Each getter returns the stored value
         * itself, not a copy.
         */
        public static class UserInfo1Bean implements Serializable {

            private int id;
            /**
             * A wildcard list, so its elements can only be read as Object. The setter stores the
             * given list as is, so later changes by the caller show here.
             */
            private List<?> roleFunctionsList;
            /**
             * createrId, grade, status and isDoctor are ints that read as 0 when never set.
             */
            private int createrId;
            /**
             * Object fields such as this one stay null until set and need a type check before any
             * cast.
             */
            private Object prentSalesmanName;
            private Object mpOpenId;
            private String name;
            private Object mobile;
            /**
             * Kept as raw text, and nothing in this class parses it.
             */
            private String configs;
            private Object saOpenId;
            private Object appOpenId;
            private Object unionId;
            private String headIco;
            /**
             * sex, birthday and age are Object here, while UserInfo2Bean declares them as int,
             * String and int. Values from this record therefore need a type check before
             * arithmetic or comparison.
             */
            private Object sex;
            private Object birthday;
            private Object age;
            /**
             * password and idCard are Object here but String in UserInfo2Bean.
             */
            private Object password;
            private Object idCard;
            private int grade;
            private Object appleId;
            /**
             * An int code with no range check, so any value, negative included, is stored.
             */
            private int status;
            private Object isVip;
            private Object isPharmacist;
            /**
             * isDoctor is an int, while isVip and isPharmacist are Object, so only isDoctor can be
             * compared directly with a number.
             */
            private int isDoctor;
            private Object shareId;
            private Object manageAreaNames;
            /**
             * Typed Object rather than List, so a reader must cast it before iterating.
             */
            private Object memberList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns the stored list itself, so edits made through the result change this record.
             */
            public List<?> getRoleFunctionsList() {
                return roleFunctionsList;
            }

            public void setRoleFunctionsList(List<?> roleFunctionsList) {
                this.roleFunctionsList = roleFunctionsList;
            }

            public int getCreaterId() {
                return createrId;
            }

            public void setCreaterId(int createrId) {
                this.createrId = createrId;
            }

            public Object getPrentSalesmanName() {
                return prentSalesmanName;
            }

            public void setPrentSalesmanName(Object prentSalesmanName) {
                this.prentSalesmanName = prentSalesmanName;
            }

            public Object getMpOpenId() {
                return mpOpenId;
            }

            public void setMpOpenId(Object mpOpenId) {
                this.mpOpenId = mpOpenId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getMobile() {
                return mobile;
            }

            public void setMobile(Object mobile) {
                this.mobile = mobile;
            }

            /**
             * Returns the configs text unchanged, and callers parse it themselves if they need to.
             */
            public String getConfigs() {
                return configs;
            }

            public void setConfigs(String configs) {
                this.configs = configs;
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

            public Object getUnionId() {
                return unionId;
            }

            public void setUnionId(Object unionId) {
                this.unionId = unionId;
            }

            public String getHeadIco() {
                return headIco;
            }

            public void setHeadIco(String headIco) {
                this.headIco = headIco;
            }

            public Object getSex() {
                return sex;
            }

            public void setSex(Object sex) {
                this.sex = sex;
            }

            public Object getBirthday() {
                return birthday;
            }

            public void setBirthday(Object birthday) {
                this.birthday = birthday;
            }

            public Object getAge() {
                return age;
            }

            public void setAge(Object age) {
                this.age = age;
            }

            public Object getPassword() {
                return password;
            }

            public void setPassword(Object password) {
                this.password = password;
            }

            public Object getIdCard() {
                return idCard;
            }

            public void setIdCard(Object idCard) {
                this.idCard = idCard;
            }

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public Object getAppleId() {
                return appleId;
            }

            public void setAppleId(Object appleId) {
                this.appleId = appleId;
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

            public Object getIsPharmacist() {
                return isPharmacist;
            }

            public void setIsPharmacist(Object isPharmacist) {
                this.isPharmacist = isPharmacist;
            }

            public int getIsDoctor() {
                return isDoctor;
            }

            public void setIsDoctor(int isDoctor) {
                this.isDoctor = isDoctor;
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

            public Object getMemberList() {
                return memberList;
            }

            public void setMemberList(Object memberList) {
                this.memberList = memberList;
            }
        }

        /**
         * Repeats the field names of UserInfo1Bean, but keeps mobile, birthday, password and
         * idCard as String and sex and age as int. Unlike the other types in this file, it does
         * not implement Serializable.
         */
        public static class UserInfo2Bean {

            private int id;
            private List<?> roleFunctionsList;
            private int createrId;
            private Object prentSalesmanName;
            private Object mpOpenId;
            private String name;
            /**
             * A String here, where UserInfo1Bean holds mobile as Object.
             */
            private String mobile;
            private String configs;
            private Object saOpenId;
            private Object appOpenId;
            private Object unionId;
            private String headIco;
            /**
             * As an int, sex reads as 0 when never set, so an absent value and an explicit 0 look
             * the same.
             */
            private int sex;
            /**
             * Held as a String exactly as given, and nothing here parses or checks its format.
             */
            private String birthday;
            /**
             * An int stored independently of birthday, and this class never computes one from the
             * other.
             */
            private int age;
            /**
             * password and idCard are plain Strings, set and returned unchanged.
             */
            private String password;
            private String idCard;
            private int grade;
            private Object appleId;
            /**
             * The same unbounded int code as in UserInfo1Bean.
             */
            private int status;
            private Object isVip;
            private Object isPharmacist;
            private int isDoctor;
            private Object shareId;
            private Object manageAreaNames;
            /**
             * memberList stays Object in this variant too, so it still needs a cast before use.
             */
            private Object memberList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Like its counterpart, returns the stored list itself rather than a copy.
             */
            public List<?> getRoleFunctionsList() {
                return roleFunctionsList;
            }

            public void setRoleFunctionsList(List<?> roleFunctionsList) {
                this.roleFunctionsList = roleFunctionsList;
            }

            public int getCreaterId() {
                return createrId;
            }

            public void setCreaterId(int createrId) {
                this.createrId = createrId;
            }

            public Object getPrentSalesmanName() {
                return prentSalesmanName;
            }

            public void setPrentSalesmanName(Object prentSalesmanName) {
                this.prentSalesmanName = prentSalesmanName;
            }

            public Object getMpOpenId() {
                return mpOpenId;
            }

            public void setMpOpenId(Object mpOpenId) {
                this.mpOpenId = mpOpenId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getConfigs() {
                return configs;
            }

            public void setConfigs(String configs) {
                this.configs = configs;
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

            public Object getUnionId() {
                return unionId;
            }

            public void setUnionId(Object unionId) {
                this.unionId = unionId;
            }

            public String getHeadIco() {
                return headIco;
            }

            public void setHeadIco(String headIco) {
                this.headIco = headIco;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public int getGrade() {
                return grade;
            }

            public void setGrade(int grade) {
                this.grade = grade;
            }

            public Object getAppleId() {
                return appleId;
            }

            public void setAppleId(Object appleId) {
                this.appleId = appleId;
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

            public Object getIsPharmacist() {
                return isPharmacist;
            }

            public void setIsPharmacist(Object isPharmacist) {
                this.isPharmacist = isPharmacist;
            }

            public int getIsDoctor() {
                return isDoctor;
            }

            public void setIsDoctor(int isDoctor) {
                this.isDoctor = isDoctor;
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

            public Object getMemberList() {
                return memberList;
            }

            public void setMemberList(Object memberList) {
                this.memberList = memberList;
            }
        }
    }
}
