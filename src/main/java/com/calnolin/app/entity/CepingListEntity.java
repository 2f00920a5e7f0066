/*
 * Carries the list of self-assessment quizzes. Each quiz holds its questions in TestDetailEntity's
 * question type, so a quiz from this list and its detail share one question model.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getRiskEstimateList: the self-assessment quizzes with their questions.
 */
public class CepingListEntity implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String img;
        private List<TestDetailEntity.DataBean.SubjectsListBean> subjectsList;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        /**
         * Returns the held list itself, so changes made by a caller show in this quiz.
         */
        public List<TestDetailEntity.DataBean.SubjectsListBean> getSubjectsList() {
            return subjectsList;
        }
    }
}
