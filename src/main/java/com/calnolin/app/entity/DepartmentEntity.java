/*
 * Holds the department list reply: a success code and the departments, each an id and a name.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getDepartmentList: the hospital departments.
 */
public class DepartmentEntity implements Serializable {

    private int isSuccess;
    private List<DataBean> data;

    public int getIsSuccess() {
        return isSuccess;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each doctor record in DoctorListEntity nests one of these as its department, so these
     * setters let fastjson fill it when a doctor arrives inside a chat message.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private int status;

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

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
