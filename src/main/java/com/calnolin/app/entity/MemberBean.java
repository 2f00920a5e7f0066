/*
 * Describes one member record with identity, health-history strings, status flags, owner details
 * and a selection flag. The two convenience constructors set only id, name and headIco, plus
 * isSelected. Every other field keeps its default until setters run. headIco has two accessor
 * pairs, getHeadIco/setHeadIco and getAvatar/setAvatar, and both pairs read and write the same
 * field. Unlike the other entity classes here, it implements neither Serializable nor Parcelable.
 */
package com.calnolin.app.entity;

public class MemberBean {
    private int id;
    private int userId;
    private String name;
    private int age;
    private String historyAllergy;
    private String historySick;
    private String geneticSick;
    /**
     * hasGeneticSick, hasHistoryAllergy and hasHistorySick are Strings, not booleans. Any text can
     * be stored, and the class does not interpret it.
     */
    private String hasGeneticSick;
    private String hasHistoryAllergy;
    private String hasHistorySick;
    private String kidneyStatus;
    private String liverStatus;
    /**
     * headIco and userHeadIco are separate fields with their own accessors, so setting one never
     * changes the other.
     */
    private String headIco;
    private int clinicId;
    /**
     * isMenopause, sex, isDefault and deleted are ints. The class assigns no meaning to their
     * values, and a field that was never set reads 0.
     */
    private int isMenopause;
    private int sex;
    private String userHeadIco;
    private int isDefault;
    private int deleted;
    private String userName;
    /**
     * The selection state is kept on the bean itself. It starts false unless the four-argument
     * constructor passes true.
     */
    private boolean isSelected;

    public MemberBean(int id, String name, String headIco) {
        this.id = id;
        this.name = name;
        this.headIco = headIco;
        // Written out explicitly, though false is already the default for a boolean field.
        this.isSelected = false;
    }

    public MemberBean(int id, String name, String headIco, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.headIco = headIco;
        this.isSelected = isSelected;
    }

    /**
     * Leaves every field at its default: 0 for ints, null for strings and false for isSelected.
     */
    public MemberBean() {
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

    public String getHeadIco() {
        return headIco;
    }

    public void setHeadIco(String headIco) {
        this.headIco = headIco;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getHistoryAllergy() {
        return historyAllergy;
    }

    public void setHistoryAllergy(String historyAllergy) {
        this.historyAllergy = historyAllergy;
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

    public String getHasGeneticSick() {
        return hasGeneticSick;
    }

    public void setHasGeneticSick(String hasGeneticSick) {
        this.hasGeneticSick = hasGeneticSick;
    }

    public String getHasHistoryAllergy() {
        return hasHistoryAllergy;
    }

    public void setHasHistoryAllergy(String hasHistoryAllergy) {
        this.hasHistoryAllergy = hasHistoryAllergy;
    }

    public String getHasHistorySick() {
        return hasHistorySick;
    }

    public void setHasHistorySick(String hasHistorySick) {
        this.hasHistorySick = hasHistorySick;
    }

    public String getKidneyStatus() {
        return kidneyStatus;
    }

    public void setKidneyStatus(String kidneyStatus) {
        this.kidneyStatus = kidneyStatus;
    }

    public String getLiverStatus() {
        return liverStatus;
    }

    public void setLiverStatus(String liverStatus) {
        this.liverStatus = liverStatus;
    }

    public int getIsMenopause() {
        return isMenopause;
    }

    public void setIsMenopause(int isMenopause) {
        this.isMenopause = isMenopause;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * An alias of getHeadIco. After setAvatar("a.png"), getHeadIco returns "a.png", and
     * setHeadIco(null) makes getAvatar return null.
     */
    public String getAvatar() {
        return headIco;
    }

    public void setAvatar(String avatar) {
        this.headIco = avatar;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getClinicId() {
        return clinicId;
    }

    public void setClinicId(int clinicId) {
        this.clinicId = clinicId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeadIco() {
        return userHeadIco;
    }

    public void setUserHeadIco(String userHeadIco) {
        this.userHeadIco = userHeadIco;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }
}
