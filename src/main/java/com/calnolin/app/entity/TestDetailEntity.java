/*
 * Maps one quiz. subjectsList holds the questions, each with a title and options that carry a text
 * and a score. rolesList holds result texts, each for a range of total scores. Scores and bounds
 * are strings, so a reader must parse them to integers before adding options up or comparing a
 * total with min and max.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getRiskEstimateInfo: the questions of one quiz and the result texts.
 */
public class TestDetailEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<SubjectsListBean> subjectsList;
        private List<RolesListBean> rolesList;

        public List<SubjectsListBean> getSubjectsList() {
            return subjectsList;
        }

        public List<RolesListBean> getRolesList() {
            return rolesList;
        }

        public static class SubjectsListBean implements Serializable {

            private String title;
            private List<OptionsBean> options;

            public String getTitle() {
                return title;
            }

            public List<OptionsBean> getOptions() {
                return options;
            }

            public static class OptionsBean implements Serializable {

                /**
                 * The option's text, kept apart from its score in val.
                 */
                private String text;
                /**
                 * Score of the option, an integer as text.
                 */
                private String val;

                public String getText() {
                    return text;
                }

                public String getVal() {
                    return val;
                }
            }
        }

        /**
         * A result text for the total scores from min to max (integers as text).
         */
        public static class RolesListBean implements Serializable {

            /**
             * Example: with min "0", max "10" and a total of 7, parsing both bounds gives 0 ≤ 7 ≤
             * 10, so this res applies. Whether the bounds count as inclusive is left to the
             * reader.
             */
            private String min;
            private String max;
            private String res;

            public String getMin() {
                return min;
            }

            public String getMax() {
                return max;
            }

            public String getRes() {
                return res;
            }
        }
    }
}
