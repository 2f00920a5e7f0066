/*
 * Models a prescription-details response as nested plain beans: an outer wrapper with an int flag
 * and a DataBean carrying a record with ids, timestamps and status, its consultation order, a
 * doctor profile with department, a patient member profile and the prescribed drugs. Apart from
 * getters and setters, the only logic decodes JSON text held inside string fields (drugList,
 * sicknessList, tags, imgs) into lists on demand. Each decode builds a fresh Gson and parses the
 * string again on every call, so nothing is cached and a setter change shows up in the next
 * result. No JSON names are mapped explicitly, so Gson's reflection binding depends on each field
 * name matching its JSON key, and renaming a field changes what binds.
 */
package com.calnolin.app.entity;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Top-level wrapper holding the payload and the response flag. It does not implement Serializable,
 * while every nested bean does, so where Java serialization is needed pass DataBean or below
 * rather than this object.
 */
public class PrescriptionDetailsEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Stays null when the bound JSON has no data key or has it as null, so callers must check it
     * before reading any nested bean.
     */
    private DataBean data;
    /**
     * Primitive, so a missing key leaves it at 0, which cannot be told apart from an explicit 0 in
     * the JSON.
     */
    private int isSuccess;

    public DataBean getData() {
        return data;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * Static nested class, so Gson and Java serialization can create it without an enclosing
     * wrapper instance; the same holds for every bean nested below. Serializing it also writes
     * every non-transient field, including the Object-typed ones, whose runtime values must then
     * be serializable as well.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private <T> List<T> parseList(String json) {
            if (json == null) return null;
            Type type = new TypeToken<List<T>>() {}.getType();
            return new Gson().fromJson(json, type);
        }

        private int chatId;
        private ConsultationOrderBean consultationOrder;
        /**
         * Typed Object, so Gson binding stores whatever the JSON holds: null, a String, a Double
         * for any number, a Boolean, a list for an array or a map for an object. Check the runtime
         * type before casting.
         */
        private Object count;
        /**
         * Primitive long, so an absent key reads as 0 rather than null; the same holds for
         * examineTime and every other int or long field in these beans.
         */
        private long createTime;
        /**
         * Object-typed, with the same runtime-type rule as count; the typed fields here are
         * doctorInfo and doctorId.
         */
        private Object doctor;
        private int doctorId;
        private DoctorInfoBean doctorInfo;
        /**
         * Kept as raw JSON text rather than a typed list. Read it through getDrugListAsList, which
         * decodes it on each call.
         */
        private String drugList;
        private String examineContent;
        private long examineTime;
        private int id;
        /**
         * Typed MemberBean here, while ConsultationOrderBean.member is Object-typed, so a member
         * object binds to a real bean only through this field.
         */
        private MemberBean member;
        private String orderNo;
        private int pharmacistId;
        /**
         * Raw JSON text expected to hold an array of strings; getSicknessListAsList decodes it.
         */
        private String sicknessList;
        private int status;
        private int userId;

        public int getChatId() {
            return chatId;
        }

        public ConsultationOrderBean getConsultationOrder() {
            return consultationOrder;
        }

        public Object getCount() {
            return count;
        }

        public long getCreateTime() {
            return createTime;
        }

        public Object getDoctor() {
            return doctor;
        }

        public int getDoctorId() {
            return doctorId;
        }

        public DoctorInfoBean getDoctorInfo() {
            return doctorInfo;
        }

        public String getDrugList() {
            return drugList;
        }

        // drugList holds either a JSON array of drugs or a single drug object
        public List<DrugBean> getDrugListAsList() {
            // Null passes straight through, so callers must tell an absent list (null) from one
            // with no drugs (an empty list).
            if (drugList == null) return null;
            // Only the very first character picks the branch. Text such as [{...},{...}] comes
            // here and returns two DrugBeans, while the same text with a leading space, an empty
            // string or the literal null falls to the final else and yields an empty list.
            if (drugList.startsWith("[")) {
                try {
                    // The anonymous TypeToken subclass keeps the element type List<DrugBean>, so
                    // Gson builds DrugBean elements instead of generic maps.
                    Type type = new TypeToken<List<DrugBean>>() {}.getType();
                    return new Gson().fromJson(drugList, type);
                } catch (JsonSyntaxException e) {
                    // Malformed array text is caught and turned into a fresh, mutable empty list,
                    // so a broken payload looks the same to the caller as a prescription with no
                    // drugs.
                    return new ArrayList<>();
                }
            } else if (drugList.startsWith("{")) {
                // This branch has no catch, so malformed object text throws JsonSyntaxException to
                // the caller. The result is an immutable one-element list; adding to or removing
                // from it throws UnsupportedOperationException, unlike the empty lists the other
                // branches return.
                return Collections.singletonList(new Gson().fromJson(drugList, DrugBean.class));
            } else {
                // Any other leading character ends here as an empty list rather than an error.
                return new ArrayList<>();
            }
        }

        public String getExamineContent() {
            return examineContent;
        }

        public long getExamineTime() {
            return examineTime;
        }

        public int getId() {
            return id;
        }

        public MemberBean getMember() {
            return member;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getPharmacistId() {
            return pharmacistId;
        }

        public String getSicknessList() {
            return sicknessList;
        }

        public List<String> getSicknessListAsList() {
            // Unlike getDrugListAsList there is no first-character check and no catch: null
            // returns null, and text that Gson cannot read as a list of strings throws
            // JsonSyntaxException to the caller.
            if (sicknessList == null) return null;
            Type type = new TypeToken<List<String>>() {}.getType();
            // Each call parses again and returns a separate list, so editing the result never
            // changes sicknessList; use setSicknessList to store a change.
            return new Gson().fromJson(sicknessList, type);
        }

        public int getStatus() {
            return status;
        }

        public int getUserId() {
            return userId;
        }

        public void setChatId(int chatId) {
            this.chatId = chatId;
        }

        public void setConsultationOrder(ConsultationOrderBean consultationOrder) {
            this.consultationOrder = consultationOrder;
        }

        public void setCount(Object count) {
            this.count = count;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDoctor(Object doctor) {
            this.doctor = doctor;
        }

        public void setDoctorId(int doctorId) {
            this.doctorId = doctorId;
        }

        public void setDoctorInfo(DoctorInfoBean doctorInfo) {
            this.doctorInfo = doctorInfo;
        }

        /**
         * Replaces the raw text only. The next getDrugListAsList call parses whatever is set here,
         * since no decoded list is kept.
         */
        public void setDrugList(String drugList) {
            this.drugList = drugList;
        }

        public void setExamineContent(String examineContent) {
            this.examineContent = examineContent;
        }

        public void setExamineTime(long examineTime) {
            this.examineTime = examineTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPharmacistId(int pharmacistId) {
            this.pharmacistId = pharmacistId;
        }

        public void setSicknessList(String sicknessList) {
            this.sicknessList = sicknessList;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Typed bean for the embedded order. Its createTime, doctorId, orderNo and userId are
         * bound separately from the same-named DataBean fields, and nothing here compares the two.
         */
        public static class ConsultationOrderBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String content;
            private long createTime;
            private int doctorId;
            /**
             * Object rather than long, unlike payTime and receiveTime, so a JSON null stays null
             * here and a number arrives as a Double when Gson binds it.
             */
            private Object finishTime;
            private int id;
            /**
             * member and user are Object-typed, so a nested JSON object becomes a map here, not a
             * MemberBean.
             */
            private Object member;
            private int memberId;
            private String orderNo;
            private long payTime;
            private int price;
            private long receiveTime;
            private int status;
            private int type;
            private Object user;
            private int userId;

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getDoctorId() {
                return doctorId;
            }

            public Object getFinishTime() {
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

            public long getPayTime() {
                return payTime;
            }

            public int getPrice() {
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

            public Object getUser() {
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

            public void setFinishTime(Object finishTime) {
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

            public void setPrice(int price) {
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

            public void setUser(Object user) {
                this.user = user;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }

        /**
         * Doctor profile bean. It nests its own DepartmentBean and also keeps departmentId as a
         * separate primitive; the two are set independently and nothing keeps them in step.
         */
        public static class DoctorInfoBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String certificateImg;
            private String certificateNo;
            private String content;
            private DepartmentBean department;
            private int departmentId;
            private String goodAt;
            /**
             * hasTextService and hasVideoCallService are ints, not booleans, so Gson binding
             * expects JSON numbers, and a JSON true or false in these keys fails to parse.
             */
            private int hasTextService;
            private int hasVideoCallService;
            private String headIco;
            private int id;
            /**
             * Object-typed, so the runtime value depends on the JSON: null, a Boolean, a Double or
             * a String.
             */
            private Object isOnline;
            private String name;
            private int price1;
            private int price2;
            private int status;
            /**
             * Raw JSON text, like drugList; getTagsAsList decodes it into strings.
             */
            private String tags;
            private String title;
            private int userId;
            private String workingIn;

            public String getCertificateImg() {
                return certificateImg;
            }

            public String getCertificateNo() {
                return certificateNo;
            }

            public String getContent() {
                return content;
            }

            public DepartmentBean getDepartment() {
                return department;
            }

            public int getDepartmentId() {
                return departmentId;
            }

            public String getGoodAt() {
                return goodAt;
            }

            public int getHasTextService() {
                return hasTextService;
            }

            public int getHasVideoCallService() {
                return hasVideoCallService;
            }

            public String getHeadIco() {
                return headIco;
            }

            public int getId() {
                return id;
            }

            public Object getIsOnline() {
                return isOnline;
            }

            public String getName() {
                return name;
            }

            public int getPrice1() {
                return price1;
            }

            public int getPrice2() {
                return price2;
            }

            public int getStatus() {
                return status;
            }

            public String getTags() {
                return tags;
            }

            public List<String> getTagsAsList() {
                // Null tags return null; any other text is parsed with no guard, so malformed text
                // throws JsonSyntaxException. Text such as ["a","b"] yields a two-element list, a
                // new one on each call.
                if (tags == null) return null;
                Type type = new TypeToken<List<String>>() {}.getType();
                return new Gson().fromJson(tags, type);
            }

            public String getTitle() {
                return title;
            }

            public int getUserId() {
                return userId;
            }

            public String getWorkingIn() {
                return workingIn;
            }

            public void setCertificateImg(String certificateImg) {
                this.certificateImg = certificateImg;
            }

            public void setCertificateNo(String certificateNo) {
                this.certificateNo = certificateNo;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDepartment(DepartmentBean department) {
                this.department = department;
            }

            public void setDepartmentId(int departmentId) {
                this.departmentId = departmentId;
            }

            public void setGoodAt(String goodAt) {
                this.goodAt = goodAt;
            }

            public void setHasTextService(int hasTextService) {
                this.hasTextService = hasTextService;
            }

            public void setHasVideoCallService(int hasVideoCallService) {
                this.hasVideoCallService = hasVideoCallService;
            }

            public void setHeadIco(String headIco) {
                this.headIco = headIco;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsOnline(Object isOnline) {
                this.isOnline = isOnline;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice1(int price1) {
                this.price1 = price1;
            }

            public void setPrice2(int price2) {
                this.price2 = price2;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setWorkingIn(String workingIn) {
                this.workingIn = workingIn;
            }

            /**
             * Smallest nested bean. A missing department object leaves the parent's department
             * field null rather than an empty DepartmentBean.
             */
            public static class DepartmentBean implements Serializable {
                private static final long serialVersionUID = 1L;

                private int id;
                private String name;
                private int status;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getStatus() {
                    return status;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }

        /**
         * One entry of the drug list. It is built only by getDrugListAsList from the
         * DataBean.drugList text, not bound directly to a DataBean field.
         */
        public static class DrugBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private int day;
            /**
             * Nested drug record; stays null when the entry's JSON has no drug key.
             */
            private DrugDetailBean drug;
            private int drugNumber;
            private String frequency;
            private int onceNumber;
            private String onceUnit;
            private String way;

            public int getDay() {
                return day;
            }

            public DrugDetailBean getDrug() {
                return drug;
            }

            public int getDrugNumber() {
                return drugNumber;
            }

            public String getFrequency() {
                return frequency;
            }

            public int getOnceNumber() {
                return onceNumber;
            }

            public String getOnceUnit() {
                return onceUnit;
            }

            public String getWay() {
                return way;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public void setDrug(DrugDetailBean drug) {
                this.drug = drug;
            }

            public void setDrugNumber(int drugNumber) {
                this.drugNumber = drugNumber;
            }

            public void setFrequency(String frequency) {
                this.frequency = frequency;
            }

            public void setOnceNumber(int onceNumber) {
                this.onceNumber = onceNumber;
            }

            public void setOnceUnit(String onceUnit) {
                this.onceUnit = onceUnit;
            }

            public void setWay(String way) {
                this.way = way;
            }

            /**
             * Inner bean for the record under DrugBean.drug. Its imgs field is again raw JSON
             * text, and its Object fields follow the same runtime-type rule as DataBean.count.
             */
            public static class DrugDetailBean implements Serializable {
                private static final long serialVersionUID = 1L;

                private String detail;
                private String drugKeyId;
                private Object drugLibrary;
                private String drugName;
                private String drugSpec;
                private Object ext;
                private int id;
                /**
                 * Raw JSON text of image entries, decoded by getImgsAsList.
                 */
                private String imgs;
                private String otcType;
                private String packageUnit;
                private int pharmacyId;
                private String pharmacyName;
                /**
                 * A double, unlike the int price fields in the other beans, so a fractional value
                 * in the JSON keeps its fraction here.
                 */
                private double price;
                private int status;
                private int stock;
                private int typeId;

                public String getDetail() {
                    return detail;
                }

                public String getDrugKeyId() {
                    return drugKeyId;
                }

                public Object getDrugLibrary() {
                    return drugLibrary;
                }

                public String getDrugName() {
                    return drugName;
                }

                public String getDrugSpec() {
                    return drugSpec;
                }

                public Object getExt() {
                    return ext;
                }

                public int getId() {
                    return id;
                }

                public String getImgs() {
                    return imgs;
                }

                public List<String> getImgsAsList() {
                    // Same pattern as getTagsAsList: null passes through, malformed text throws
                    // JsonSyntaxException, and each call returns a fresh list whose edits do not
                    // write back to imgs.
                    if (imgs == null) return null;
                    Type type = new TypeToken<List<String>>() {}.getType();
                    return new Gson().fromJson(imgs, type);
                }

                public String getOtcType() {
                    return otcType;
                }

                public String getPackageUnit() {
                    return packageUnit;
                }

                public int getPharmacyId() {
                    return pharmacyId;
                }

                public String getPharmacyName() {
                    return pharmacyName;
                }

                public double getPrice() {
                    return price;
                }

                public int getStatus() {
                    return status;
                }

                public int getStock() {
                    return stock;
                }

                public int getTypeId() {
                    return typeId;
                }

                public void setDetail(String detail) {
                    this.detail = detail;
                }

                public void setDrugKeyId(String drugKeyId) {
                    this.drugKeyId = drugKeyId;
                }

                public void setDrugLibrary(Object drugLibrary) {
                    this.drugLibrary = drugLibrary;
                }

                public void setDrugName(String drugName) {
                    this.drugName = drugName;
                }

                public void setDrugSpec(String drugSpec) {
                    this.drugSpec = drugSpec;
                }

                public void setExt(Object ext) {
                    this.ext = ext;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setImgs(String imgs) {
                    this.imgs = imgs;
                }

                public void setOtcType(String otcType) {
                    this.otcType = otcType;
                }

                public void setPackageUnit(String packageUnit) {
                    this.packageUnit = packageUnit;
                }

                public void setPharmacyId(int pharmacyId) {
                    this.pharmacyId = pharmacyId;
                }

                public void setPharmacyName(String pharmacyName) {
                    this.pharmacyName = pharmacyName;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setStock(int stock) {
                    this.stock = stock;
                }

                public void setTypeId(int typeId) {
                    this.typeId = typeId;
                }
            }
        }

        /**
         * Patient profile bean. Each has* int and its matching text field, such as
         * hasHistoryAllergy and historyAllergy, are stored independently, so a 0 flag does not
         * clear the text.
         */
        public static class MemberBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private int age;
            /**
             * bmi, height and weight are Strings, so values bind as text, and nothing here checks
             * them as numbers or computes one from another.
             */
            private String bmi;
            private int clinicId;
            /**
             * deleted, isDefault, isMenopause and the other flag-like fields are ints, so a JSON
             * boolean in those keys fails to bind, and a missing key reads as 0.
             */
            private int deleted;
            private String geneticSick;
            private int hasGeneticSick;
            private int hasHistoryAllergy;
            private int hasHistorySick;
            private int hasMedicationHistory;
            private String headIco;
            private String height;
            private String historyAllergy;
            private String historySick;
            private int id;
            private int isDefault;
            private int isMenopause;
            private int kidneyStatus;
            private int liverStatus;
            private String medicationHistory;
            private String name;
            private int sex;
            /**
             * userHeadIco and userName are Object-typed, unlike the String headIco and name, so
             * their runtime type depends on the JSON value and may be null.
             */
            private Object userHeadIco;
            private int userId;
            private Object userName;
            private String weight;

            public int getAge() {
                return age;
            }

            public String getBmi() {
                return bmi;
            }

            public int getClinicId() {
                return clinicId;
            }

            public int getDeleted() {
                return deleted;
            }

            public String getGeneticSick() {
                return geneticSick;
            }

            public int getHasGeneticSick() {
                return hasGeneticSick;
            }

            public int getHasHistoryAllergy() {
                return hasHistoryAllergy;
            }

            public int getHasHistorySick() {
                return hasHistorySick;
            }

            public int getHasMedicationHistory() {
                return hasMedicationHistory;
            }

            public String getHeadIco() {
                return headIco;
            }

            public String getHeight() {
                return height;
            }

            public String getHistoryAllergy() {
                return historyAllergy;
            }

            public String getHistorySick() {
                return historySick;
            }

            public int getId() {
                return id;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public int getIsMenopause() {
                return isMenopause;
            }

            public int getKidneyStatus() {
                return kidneyStatus;
            }

            public int getLiverStatus() {
                return liverStatus;
            }

            public String getMedicationHistory() {
                return medicationHistory;
            }

            public String getName() {
                return name;
            }

            public int getSex() {
                return sex;
            }

            public Object getUserHeadIco() {
                return userHeadIco;
            }

            public int getUserId() {
                return userId;
            }

            public Object getUserName() {
                return userName;
            }

            public String getWeight() {
                return weight;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setBmi(String bmi) {
                this.bmi = bmi;
            }

            public void setClinicId(int clinicId) {
                this.clinicId = clinicId;
            }

            public void setDeleted(int deleted) {
                this.deleted = deleted;
            }

            public void setGeneticSick(String geneticSick) {
                this.geneticSick = geneticSick;
            }

            public void setHasGeneticSick(int hasGeneticSick) {
                this.hasGeneticSick = hasGeneticSick;
            }

            public void setHasHistoryAllergy(int hasHistoryAllergy) {
                this.hasHistoryAllergy = hasHistoryAllergy;
            }

            public void setHasHistorySick(int hasHistorySick) {
                this.hasHistorySick = hasHistorySick;
            }

            public void setHasMedicationHistory(int hasMedicationHistory) {
                this.hasMedicationHistory = hasMedicationHistory;
            }

            public void setHeadIco(String headIco) {
                this.headIco = headIco;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public void setHistoryAllergy(String historyAllergy) {
                this.historyAllergy = historyAllergy;
            }

            public void setHistorySick(String historySick) {
                this.historySick = historySick;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }

            public void setIsMenopause(int isMenopause) {
                this.isMenopause = isMenopause;
            }

            public void setKidneyStatus(int kidneyStatus) {
                this.kidneyStatus = kidneyStatus;
            }

            public void setLiverStatus(int liverStatus) {
                this.liverStatus = liverStatus;
            }

            public void setMedicationHistory(String medicationHistory) {
                this.medicationHistory = medicationHistory;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setUserHeadIco(Object userHeadIco) {
                this.userHeadIco = userHeadIco;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }
        }
    }
}
