/*
 * Wraps a single doctor in the same record type the doctor list uses, next to a success code.
 */
package com.calnolin.app.entity;

import java.io.Serializable;

/**
 * Response of /UserApi/getDoctorInfoById: one doctor.
 */
public class DoctorDetailEntity implements Serializable {

    private int isSuccess;
    private DoctorListEntity.DataBean data;

    public int getIsSuccess() {
        return isSuccess;
    }

    public DoctorListEntity.DataBean getData() {
        return data;
    }
}
