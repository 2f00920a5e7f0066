package com.calnolin.app.entity;

/**
 * Response of /UserApi/getContentTypeList: the article categories, in the same form as the
 * community's categories (id, name, chosen on the phone).
 */
public class ContentTypeEntity extends BbsTypeEntity {
}
