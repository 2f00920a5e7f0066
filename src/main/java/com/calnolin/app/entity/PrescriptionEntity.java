/*
 * Holds a prescription record parsed from JSON with fastjson. parseFromJson builds the outer
 * object, which carries a text field, a MemberData with the patient's profile and a
 * PrescriptionData with the prescription itself. PrescriptionData and DrugDetail keep some lists
 * as raw JSON-array strings and decode them only when a parsed getter is first called, caching the
 * result in a private field. DrugItem entries come from that lazy decode of drugList and combine
 * their own dosage fields with the nested DrugDetail to build display text. Parse errors are
 * printed and become null rather than being thrown, so callers check for null at each level.
 */
package com.calnolin.app.entity;

import com.alibaba.fastjson.JSON;
import com.google.android.gms.internal.mlkit_vision_common.AppHelpers;

import java.util.List;

/**
 * 处方数据实体类
 */
public class PrescriptionEntity {

    private String content;
    private MemberData member;
    private PrescriptionData prescription;

    /**
     * Maps the whole JSON object onto this class through fastjson's bean binding, so values land
     * only for keys that match the setter-backed properties content, member and prescription. Any
     * exception during parsing is printed and turned into a null return instead of propagating, so
     * callers must null-check before reading members.
     */
    public static PrescriptionEntity parseFromJson(String json) {
        try {
            return JSON.parseObject(json, PrescriptionEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getContent() {
        return content;
    }

    public MemberData getMember() {
        return member;
    }

    public PrescriptionData getPrescription() {
        return prescription;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMember(MemberData member) {
        this.member = member;
    }

    public void setPrescription(PrescriptionData prescription) {
        this.prescription = prescription;
    }

    /**
     * Patient profile nested under member. The has-prefixed ints sit beside their matching text
     * fields, and the status and flag ints carry codes that this class does not interpret.
     */
    public static class MemberData {
        private int age;
        private String geneticSick;
        private int hasGeneticSick;
        private int hasHistoryAllergy;
        private int hasHistorySick;
        private String headIco;
        private String historyAllergy;
        private String historySick;
        private int id;
        private int isDefault;
        private int isMenopause;
        private int kidneyStatus;
        private int liverStatus;
        private String name;
        private int sex;
        private int userId;

        public int getAge() {
            return age;
        }

        /**
         * Converts age to display text; for example, 35 becomes "35", and an age never set stays
         * at the int default and shows as "0".
         */
        public String getAgeText() {
            return String.valueOf(age);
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

        public String getHeadIco() {
            return headIco;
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

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        /**
         * Only the value 1 maps to 男; every other value, including the default 0 of an unset
         * field, maps to 女.
         */
        public String getSexText() {
            return sex == 1 ? "男" : "女";
        }

        public int getUserId() {
            return userId;
        }

        public void setAge(int age) {
            this.age = age;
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

        public void setHeadIco(String headIco) {
            this.headIco = headIco;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * Prescription body. drugList and sicknessList arrive as JSON-array strings, and the parsed
     * fields hold their decoded forms once a parsed getter has run; those fields have no setters,
     * so only the lazy getters fill them.
     */
    public static class PrescriptionData {
        private int chatId;
        private long createTime;
        private int doctorId;
        private String drugList;
        private String examineContent;
        private int id;
        private String orderNo;
        /**
         * Cache for getParsedDrugList; null means no decoded list is held yet.
         */
        private List<DrugItem> parsedDrugList;
        private List<String> parsedSicknessList;
        private String sicknessList;
        private int status;
        private int userId;

        public int getChatId() {
            return chatId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getDoctorId() {
            return doctorId;
        }

        public String getDrugList() {
            return drugList;
        }

        public String getExamineContent() {
            return examineContent;
        }

        /**
         * Calls getParsedDrugList, so it triggers the lazy decode. It returns null, not an empty
         * item, when the raw text is missing, fails to parse or decodes to an empty list.
         */
        public DrugItem getFirstDrug() {
            List<DrugItem> drugs = getParsedDrugList();
            if (drugs != null && !drugs.isEmpty()) {
                return drugs.get(0);
            }
            return null;
        }

        /**
         * Unlike getFirstDrug, this returns an empty string for a missing, unparsable or empty
         * list, so the result can be shown directly; for example, sicknessList ["A","B"] yields
         * "A".
         */
        public String getFirstSickness() {
            List<String> sicknesses = getParsedSicknessList();
            if (sicknesses != null && !sicknesses.isEmpty()) {
                return sicknesses.get(0);
            }
            return "";
        }

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public List<DrugItem> getParsedDrugList() {
            // Decodes only when nothing is cached and raw text exists. A cached list is returned
            // as is, even if setDrugList later stores different text. A failed parse leaves the
            // cache null, so the next call parses and prints again.
            if (parsedDrugList == null && drugList != null) {
                try {
                    parsedDrugList = JSON.parseArray(drugList, DrugItem.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return parsedDrugList;
        }

        public List<String> getParsedSicknessList() {
            // Same lazy pattern as getParsedDrugList. Each element of the JSON array is read as a
            // String and the result is cached; a failure leaves the cache null, so the next call
            // retries.
            if (parsedSicknessList == null && sicknessList != null) {
                try {
                    parsedSicknessList = JSON.parseArray(sicknessList, String.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return parsedSicknessList;
        }

        public String getSicknessList() {
            return sicknessList;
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

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDoctorId(int doctorId) {
            this.doctorId = doctorId;
        }

        public void setDrugList(String drugList) {
            this.drugList = drugList;
        }

        public void setExamineContent(String examineContent) {
            this.examineContent = examineContent;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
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
    }

    /**
     * One entry of the prescription's drug list, decoded from drugList. Its dosage fields feed
     * getUsageDescription, while drugNumber and the nested DrugDetail feed getQuantityDescription.
     */
    public static class DrugItem {
        private int day;
        private DrugDetail drug;
        private int drugNumber;
        private String frequency;
        private int onceNumber;
        private String onceUnit;
        /**
         * Price of the drug when it was ordered; set in the products of a drug order.
         */
        private double price;
        private String way;

        public int getDay() {
            return day;
        }

        public DrugDetail getDrug() {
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

        public double getPrice() {
            return price;
        }

        /**
         * Builds text such as x2 盒: drugNumber after an x, then the package unit from DrugDetail,
         * or 盒 when no DrugDetail is attached. A DrugDetail whose packageUnit is null appends the
         * word null, as StringBuilder does.
         */
        public String getQuantityDescription() {
            StringBuilder quantity = new StringBuilder();
            quantity.append("x").append(drugNumber).append(" ");
            if (drug != null) {
                quantity.append(drug.getPackageUnit());
            } else {
                quantity.append("盒");
            }
            return quantity.toString();
        }

        public String getUsageDescription() {
            StringBuilder description = new StringBuilder();
            // For way 口服, onceNumber 1, onceUnit 片 and frequency 每日3次, this builds 口服 每次1片 每日3次
            // 连续使用; any null string field is appended as null.
            description.append(way).append(" 每次").append(onceNumber).append(onceUnit).append(" ").append(frequency).append(" 连续使用");
            // The builder, the day count and the unit 天 are passed to AppHelpers.appendedText, and
            // the string it returns is the description.
            return AppHelpers.appendedText(description, day, "天");
        }

        public String getWay() {
            return way;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setDrug(DrugDetail drug) {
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

        public void setPrice(double price) {
            this.price = price;
        }

        public void setWay(String way) {
            this.way = way;
        }
    }

    /**
     * Catalogue details of a drug nested inside a DrugItem. imgs is a raw JSON array of strings,
     * decoded lazily into parsedImgs in the same way as the lists of PrescriptionData. This price
     * is a field separate from DrugItem's price.
     */
    public static class DrugDetail {
        private String drugKeyId;
        private String drugName;
        private String drugSpec;
        private int id;
        private String imgs;
        private String packageUnit;
        private List<String> parsedImgs;
        private int pharmacyId;
        private String pharmacyName;
        private double price;
        private int status;
        private int stock;
        private int typeId;

        public String getDrugKeyId() {
            return drugKeyId;
        }

        public String getDrugName() {
            return drugName;
        }

        public String getDrugSpec() {
            return drugSpec;
        }

        /**
         * Returns the first decoded image entry, or an empty string when imgs is null, fails to
         * parse or is an empty array, so callers can use the result without a null check.
         */
        public String getFirstImg() {
            List<String> imgs = getParsedImgs();
            if (imgs != null && !imgs.isEmpty()) {
                return imgs.get(0);
            }
            return "";
        }

        public int getId() {
            return id;
        }

        public String getImgs() {
            return imgs;
        }

        public String getPackageUnit() {
            return packageUnit;
        }

        public List<String> getParsedImgs() {
            // Decodes once and caches the result; text set through setImgs after a successful
            // decode is not re-read. A failed parse keeps parsedImgs null, so the next call tries
            // again.
            if (parsedImgs == null && imgs != null) {
                try {
                    parsedImgs = JSON.parseArray(imgs, String.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return parsedImgs;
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

        public void setDrugKeyId(String drugKeyId) {
            this.drugKeyId = drugKeyId;
        }

        public void setDrugName(String drugName) {
            this.drugName = drugName;
        }

        public void setDrugSpec(String drugSpec) {
            this.drugSpec = drugSpec;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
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
