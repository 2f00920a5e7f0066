package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getFamilyUserList (the members of one family), and the reply of the calls
 * that change a family or its members.
 */
public class FamilyMemberResponse implements Serializable {

    private int isSuccess;
    private List<FamilyMember> data;

    public int getIsSuccess() {
        return isSuccess;
    }

    public List<FamilyMember> getData() {
        return data;
    }

    /**
     * A user who belongs to the family.
     */
    public static class FamilyMember implements Serializable {

        private int id;
        private String name;
        private String headIco;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadIco() {
            return headIco;
        }
    }
}
