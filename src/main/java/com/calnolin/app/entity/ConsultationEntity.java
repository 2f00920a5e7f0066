/*
 * Models a list of consultation orders, each carrying the user who placed it. The outer object
 * holds isSuccess and a list of Order entries. Each Order stores ids, timestamps, price, status
 * and type, plus a nested User whose many fields mirror a full user record. Missing keys leave
 * primitive fields at 0 and reference fields at null. finishTime, age and sex are boxed so that
 * null can be told apart from a real value.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Plain getter/setter bean. The nested Order and User types are static, so they can be built
 * without an outer instance.
 */
public class ConsultationEntity implements Serializable {

    /**
     * data : [{...}]
     * isSuccess : 1
     */

    private int isSuccess;
    /**
     * Null when the response has no data key; an empty list is only present when the server sends
     * one.
     */
    private List<Order> data;

    public int getIsSuccess() {
        return isSuccess;
    }

    public List<Order> getData() {
        return data;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setData(List<Order> data) {
        this.data = data;
    }

    /**
     * One consultation order. Its user field holds the full User object, and userId holds the same
     * party's id as a plain int.
     */
    public static class Order implements Serializable {
        /**
         * content : 15:22
         * createTime : 1615187986000
         * finishTime : 1615613811100
         * member : null
         * payTime : 1615187986000
         * price : 0
         * receiveTime : 1615187986000
         * status : 4
         * type : 3
         */

        private String content;
        /**
         * Primitive long, so a missing value reads as 0. The sample holds 13-digit numbers.
         */
        private long createTime;
        private int doctorId;
        /**
         * Boxed Long, unlike the other time fields, so an unfinished order can hold null.
         */
        private Long finishTime;
        private int id;
        /**
         * Object-typed; the sample only shows null.
         */
        private Object member;
        /**
         * Primitive int, so it reads 0 when absent even when member is null.
         */
        private int memberId;
        /**
         * Kept as a string, so any leading zeros or letters survive.
         */
        private String orderNo;
        private long payTime;
        /**
         * Stored as double; the sample shows 0.
         */
        private double price;
        private long receiveTime;
        /**
         * Raw status code; the sample shows 4, and no mapping to meaning exists here.
         */
        private int status;
        /**
         * Raw type code; the sample shows 3.
         */
        private int type;
        /**
         * Null when the response leaves out the user object.
         */
        private User user;
        private int userId;

        /**
         * Free text; the sample holds "15:22" as a string, not a parsed time.
         */
        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getDoctorId() {
            return doctorId;
        }

        /**
         * Assigning the result to a primitive long throws NullPointerException while finishTime is
         * null, so check it first.
         */
        public Long getFinishTime() {
            return finishTime;
        }

        public int getId() {
            return id;
        }

        public Object getMember() {
            return member;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        /**
         * Returns 0 when payTime was absent.
         */
        public long getPayTime() {
            return payTime;
        }

        /**
         * Raw double, not rounded for display.
         */
        public double getPrice() {
            return price;
        }

        public long getReceiveTime() {
            return receiveTime;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        /**
         * Check for null before reading nested user fields.
         */
        public User getUser() {
            return user;
        }

        public int getUserId() {
            return userId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDoctorId(int doctorId) {
            this.doctorId = doctorId;
        }

        /**
         * Accepts null to clear the finish time.
         */
        public void setFinishTime(Long finishTime) {
            this.finishTime = finishTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMember(Object member) {
            this.member = member;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        /**
         * Stores the value unchanged, with no rounding or range check.
         */
        public void setPrice(double price) {
            this.price = price;
        }

        public void setReceiveTime(long receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * User record attached to an order. Most of its fields are Object or String because the sample
     * only shows null or empty values for them.
     */
    public static class User implements Serializable {
        /**
         * age : null
         * appOpenId : null
         * appleId : null
         * birthday :
         * clinicUser : null
         * configs :
         * createrId : 0
         * dealerUser : null
         * grade : 0
         * idCard :
         * isDoctor : null
         * isHomeManager : null
         * isPharmacist : null
         * isVip : null
         * manageAreaNames : null
         * memberList : null
         * mpOpenId :
         * password :
         * prentSalesmanName : null
         * roleFunctionsList : null
         * saOpenId :
         * sex : null
         * shareId : null
         * status : 0
         * unionId :
         * withdrawStatus : 0
         */

        private Integer age;
        /**
         * The sample comment shows null; as a String it can hold either null or text.
         */
        private String appOpenId;
        /**
         * Object-typed; any value the deserializer yields is stored.
         */
        private Object appleId;
        /**
         * Kept as a string; the sample is empty and no date parsing happens here.
         */
        private String birthday;
        private Object clinicUser;
        private String configs;
        /**
         * Primitive int; a missing key reads as 0.
         */
        private int createrId;
        private Object dealerUser;
        /**
         * Primitive, so 0 means either a real 0 or a missing key.
         */
        private int grade;
        private String headIco;
        /**
         * User id; the sample comment leaves it out, and it reads 0 when missing.
         */
        private int id;
        private String idCard;
        /**
         * Object-typed flags; the sample shows null. Callers must check the runtime type before
         * treating these as booleans or numbers.
         */
        private Object isDoctor;
        private Object isHomeManager;
        private Object isPharmacist;
        private Object isVip;
        private Object manageAreaNames;
        /**
         * Object despite the list-like name; the sample only shows null.
         */
        private Object memberList;
        private String mobile;
        private String mpOpenId;
        private String name;
        /**
         * Stored and returned as a plain string; the sample shows it empty.
         */
        private String password;
        private Object prentSalesmanName;
        private Object roleFunctionsList;
        private String saOpenId;
        /**
         * Boxed so that a missing sex stays null instead of turning into 0.
         */
        private Integer sex;
        private Object shareId;
        /**
         * Primitive status; the sample shows 0.
         */
        private int status;
        private String unionId;
        /**
         * Primitive; the sample shows 0.
         */
        private int withdrawStatus;

        /**
         * Unboxing into int throws NullPointerException while age is null.
         */
        public Integer getAge() {
            return age;
        }

        public String getAppOpenId() {
            return appOpenId;
        }

        public Object getAppleId() {
            return appleId;
        }

        public String getBirthday() {
            return birthday;
        }

        public Object getClinicUser() {
            return clinicUser;
        }

        public String getConfigs() {
            return configs;
        }

        public int getCreaterId() {
            return createrId;
        }

        public Object getDealerUser() {
            return dealerUser;
        }

        public int getGrade() {
            return grade;
        }

        public String getHeadIco() {
            return headIco;
        }

        public int getId() {
            return id;
        }

        public String getIdCard() {
            return idCard;
        }

        /**
         * Returns the raw Object without converting it.
         */
        public Object getIsDoctor() {
            return isDoctor;
        }

        public Object getIsHomeManager() {
            return isHomeManager;
        }

        public Object getIsPharmacist() {
            return isPharmacist;
        }

        public Object getIsVip() {
            return isVip;
        }

        public Object getManageAreaNames() {
            return manageAreaNames;
        }

        public Object getMemberList() {
            return memberList;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMpOpenId() {
            return mpOpenId;
        }

        public String getName() {
            return name;
        }

        public String getPassword() {
            return password;
        }

        public Object getPrentSalesmanName() {
            return prentSalesmanName;
        }

        public Object getRoleFunctionsList() {
            return roleFunctionsList;
        }

        public String getSaOpenId() {
            return saOpenId;
        }

        /**
         * May return null; check it before unboxing.
         */
        public Integer getSex() {
            return sex;
        }

        public Object getShareId() {
            return shareId;
        }

        /**
         * Returns 0 when the key was missing.
         */
        public int getStatus() {
            return status;
        }

        public String getUnionId() {
            return unionId;
        }

        public int getWithdrawStatus() {
            return withdrawStatus;
        }

        /**
         * Accepts null to clear the age.
         */
        public void setAge(Integer age) {
            this.age = age;
        }

        public void setAppOpenId(String appOpenId) {
            this.appOpenId = appOpenId;
        }

        public void setAppleId(Object appleId) {
            this.appleId = appleId;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setClinicUser(Object clinicUser) {
            this.clinicUser = clinicUser;
        }

        public void setConfigs(String configs) {
            this.configs = configs;
        }

        public void setCreaterId(int createrId) {
            this.createrId = createrId;
        }

        public void setDealerUser(Object dealerUser) {
            this.dealerUser = dealerUser;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setHeadIco(String headIco) {
            this.headIco = headIco;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setIsDoctor(Object isDoctor) {
            this.isDoctor = isDoctor;
        }

        public void setIsHomeManager(Object isHomeManager) {
            this.isHomeManager = isHomeManager;
        }

        public void setIsPharmacist(Object isPharmacist) {
            this.isPharmacist = isPharmacist;
        }

        public void setIsVip(Object isVip) {
            this.isVip = isVip;
        }

        public void setManageAreaNames(Object manageAreaNames) {
            this.manageAreaNames = manageAreaNames;
        }

        public void setMemberList(Object memberList) {
            this.memberList = memberList;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setMpOpenId(String mpOpenId) {
            this.mpOpenId = mpOpenId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPrentSalesmanName(Object prentSalesmanName) {
            this.prentSalesmanName = prentSalesmanName;
        }

        public void setRoleFunctionsList(Object roleFunctionsList) {
            this.roleFunctionsList = roleFunctionsList;
        }

        public void setSaOpenId(String saOpenId) {
            this.saOpenId = saOpenId;
        }

        /**
         * Accepts null, which getSex then returns as is.
         */
        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public void setShareId(Object shareId) {
            this.shareId = shareId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        /**
         * Stores the value unchanged, with no range check.
         */
        public void setWithdrawStatus(int withdrawStatus) {
            this.withdrawStatus = withdrawStatus;
        }
    }
}
