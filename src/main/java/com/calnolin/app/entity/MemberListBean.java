package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /UserApi/getMemberList and /UserApi/getFamilyMemberList: health members. code is 200
 * when the list is complete.
 */
public class MemberListBean implements Serializable {

    private int code;
    private List<MemberBean> data;

    public int getCode() {
        return code;
    }

    public List<MemberBean> getData() {
        return data;
    }
}
