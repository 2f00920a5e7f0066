package com.calnolin.app.entity;

import java.io.Serializable;

/**
 * Response of /UserApi/getDoctorInfo and /UserApi/setDoctorInfo: the signed-in doctor's own profile.
 */
public class DoctorInfoEntityNew implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * The doctor's profile, the same doctor record that the doctor lists carry.
     */
    public static class Data extends DoctorListEntity.DataBean {
    }
}
