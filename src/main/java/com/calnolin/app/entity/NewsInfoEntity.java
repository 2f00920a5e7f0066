package com.calnolin.app.entity;

import java.io.Serializable;

/**
 * Response of /UserApi/getContentInfo: one article, the same item that the content lists carry.
 */
public class NewsInfoEntity implements Serializable {

    private ContentListEntity.DataBean data;

    public ContentListEntity.DataBean getData() {
        return data;
    }
}
