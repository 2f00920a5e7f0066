package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getMyFamilyList, and the reply of the family calls that read only isSuccess
 * (addFamily, joinFamilyWithCode, bindDevice, passPrescription).
 */
public class FamilyEntity implements Serializable {

    private int isSuccess;
    private List<Family> data;

    public int getIsSuccess() {
        return isSuccess;
    }

    public List<Family> getData() {
        return data;
    }
}
