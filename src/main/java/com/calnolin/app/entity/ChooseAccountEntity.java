/*
 * Models a response that reports a bind result and lists accounts to choose from. The outer object
 * holds isSuccess and a DataBean. DataBean holds bindSuccess and the userList, and each
 * UserListBean describes one account with its id, name, mobile, avatar and counts. All three types
 * implement Serializable, so the whole tree can be passed with Java serialization as long as wxId
 * holds a serializable value.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Plain getter/setter bean. Every field takes its Java default (0 or null) when the response
 * leaves a key out.
 */
public class ChooseAccountEntity implements Serializable {
    /**
     * data : {"bindSuccess":1,"userList":[...]}
     * isSuccess : 1
     */

    private DataBean data;
    /**
     * Returned as a raw int; the sample shows 1, and callers decide which values count as success.
     */
    private int isSuccess;

    public DataBean getData() {
        return data;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * Payload object. Its userList can be null when no list is sent, so check it before iterating.
     */
    public static class DataBean implements Serializable {

        /**
         * bindSuccess : 1
         * userList : [...]
         */

        private int bindSuccess;
        /**
         * Order follows the response. Nothing here sorts the list or removes duplicate accounts.
         */
        private List<UserListBean> userList;

        public int getBindSuccess() {
            return bindSuccess;
        }

        public List<UserListBean> getUserList() {
            return userList;
        }

        public void setBindSuccess(int bindSuccess) {
            this.bindSuccess = bindSuccess;
        }

        public void setUserList(List<UserListBean> userList) {
            this.userList = userList;
        }

        /**
         * One selectable account. Counts are primitive ints, so a missing count reads as 0 and
         * cannot be told apart from a real zero.
         */
        public static class UserListBean implements Serializable {
            /**
             * memberCount : 0
             * orderCount : 1290
             * recordCount : 2648
             * wxId : null
             */

            private String headIco;
            /**
             * Primitive id that defaults to 0 when absent.
             */
            private int id;
            private int memberCount;
            private String mobile;
            private String name;
            private int orderCount;
            private int recordCount;
            /**
             * Object-typed because the sample only shows null; any value the deserializer supplies
             * is kept as is.
             */
            private Object wxId;

            public String getHeadIco() {
                return headIco;
            }

            public int getId() {
                return id;
            }

            public int getMemberCount() {
                return memberCount;
            }

            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public int getOrderCount() {
                return orderCount;
            }

            public int getRecordCount() {
                return recordCount;
            }

            /**
             * Returns Object, so callers must check the runtime type before casting.
             */
            public Object getWxId() {
                return wxId;
            }

            public void setHeadIco(String headIco) {
                this.headIco = headIco;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMemberCount(int memberCount) {
                this.memberCount = memberCount;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrderCount(int orderCount) {
                this.orderCount = orderCount;
            }

            public void setRecordCount(int recordCount) {
                this.recordCount = recordCount;
            }

            public void setWxId(Object wxId) {
                this.wxId = wxId;
            }
        }
    }
}
