package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getPrescriptionList: the prescriptions for the pharmacist.
 */
public class PharmacistConsultationEntity implements Serializable {

    private int isSuccess;
    private List<PrescriptionData> data;

    public int getIsSuccess() {
        return isSuccess;
    }

    public List<PrescriptionData> getData() {
        return data;
    }

    /**
     * A prescription to review. It travels in Intent extras.
     */
    public static class PrescriptionData implements Serializable {

        private int id;
        /**
         * 0 awaiting review, 1 passed, 2 rejected.
         */
        private int status;
        private Doctor doctor;
        /**
         * The diagnoses as JSON array text.
         */
        private String sicknessList;
        private long createTime;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public Doctor getDoctor() {
            return doctor;
        }

        public String getSicknessList() {
            return sicknessList;
        }

        public long getCreateTime() {
            return createTime;
        }

        /**
         * The prescribing doctor.
         */
        public static class Doctor implements Serializable {

            private String name;
            private String headIco;

            public String getName() {
                return name;
            }

            public String getHeadIco() {
                return headIco;
            }
        }
    }
}
