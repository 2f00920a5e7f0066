/*
 * Holds two public string constants for an application ID and its secret.
 */
package com.calnolin.app.util;

public class ConfilgUtils {

    // 微信应用ID与密钥
    public static final String WXAPPID = "YOUR_WX_APP_ID";
    public static final String WXAPPSECRET = "YOUR_WX_APP_SECRET";

}
