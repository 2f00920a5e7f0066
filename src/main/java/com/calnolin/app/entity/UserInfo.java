/*
 * Plain data holder for one person's health profile: identity fields, body measures, yes/no-style
 * counters paired with free-text histories, organ status text, and owner, clinic and avatar
 * fields. There is no logic; every getter returns the stored field and every setter overwrites it.
 * The class is the element type of the list inside UserInfoResponse.
 */
package com.calnolin.app.entity;

public class UserInfo {

    private int id;
    private String name;
    private int age;
    private int sex;
    /**
     * Height, weight, the four has* counters and bmi are boxed, so they can be null when no value
     * is set, unlike the int fields, which default to 0. Unboxing a null getHeight() into an int
     * throws NullPointerException.
     */
    private Integer height;
    private int isMenopause;
    private Integer weight;
    /**
     * Each text history has a matching has* Integer (historySick with hasHistorySick, and so on),
     * but nothing here keeps the pair consistent. Setting one leaves the other unchanged.
     */
    private String historySick;
    private String geneticSick;
    private String historyAllergy;
    private Integer hasGeneticSick;
    private Integer hasMedicationHistory;
    private Integer hasHistorySick;
    private Integer hasHistoryAllergy;
    private String liverStatus;
    private String kidneyStatus;
    private int deleted;
    /**
     * userId is stored apart from id, and the two are never linked here; callers must choose the
     * right one.
     */
    private int userId;
    private int clinicId;
    private String medicationHistory;
    private int isDefault;
    private String headIco;
    /**
     * bmi is only stored. It is not computed from height and weight, so it can disagree with them
     * unless the caller updates all three together.
     */
    private Float bmi;
    /**
     * userHeadIco and userName sit beside headIco and name as separate values; a setter on one
     * pair never changes the other.
     */
    private String userHeadIco;
    private String userName;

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

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public int getIsMenopause() {
        return isMenopause;
    }

    public void setIsMenopause(int isMenopause) {
        this.isMenopause = isMenopause;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public String getHistorySick() {
        return historySick;
    }

    public void setHistorySick(String historySick) {
        this.historySick = historySick;
    }

    public String getGeneticSick() {
        return geneticSick;
    }

    public void setGeneticSick(String geneticSick) {
        this.geneticSick = geneticSick;
    }

    public String getHistoryAllergy() {
        return historyAllergy;
    }

    public void setHistoryAllergy(String historyAllergy) {
        this.historyAllergy = historyAllergy;
    }

    public Integer getHasGeneticSick() {
        return hasGeneticSick;
    }

    public void setHasGeneticSick(Integer hasGeneticSick) {
        this.hasGeneticSick = hasGeneticSick;
    }

    public Integer getHasMedicationHistory() {
        return hasMedicationHistory;
    }

    public void setHasMedicationHistory(Integer hasMedicationHistory) {
        this.hasMedicationHistory = hasMedicationHistory;
    }

    public Integer getHasHistorySick() {
        return hasHistorySick;
    }

    public void setHasHistorySick(Integer hasHistorySick) {
        this.hasHistorySick = hasHistorySick;
    }

    public Integer getHasHistoryAllergy() {
        return hasHistoryAllergy;
    }

    public void setHasHistoryAllergy(Integer hasHistoryAllergy) {
        this.hasHistoryAllergy = hasHistoryAllergy;
    }

    public String getLiverStatus() {
        return liverStatus;
    }

    public void setLiverStatus(String liverStatus) {
        this.liverStatus = liverStatus;
    }

    public String getKidneyStatus() {
        return kidneyStatus;
    }

    public void setKidneyStatus(String kidneyStatus) {
        this.kidneyStatus = kidneyStatus;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getClinicId() {
        return clinicId;
    }

    public void setClinicId(int clinicId) {
        this.clinicId = clinicId;
    }

    public String getMedicationHistory() {
        return medicationHistory;
    }

    public void setMedicationHistory(String medicationHistory) {
        this.medicationHistory = medicationHistory;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getHeadIco() {
        return headIco;
    }

    public void setHeadIco(String headIco) {
        this.headIco = headIco;
    }

    public Float getBmi() {
        return bmi;
    }

    public void setBmi(Float bmi) {
        this.bmi = bmi;
    }

    public String getUserHeadIco() {
        return userHeadIco;
    }

    public void setUserHeadIco(String userHeadIco) {
        this.userHeadIco = userHeadIco;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
