/*
 * Shared string constants: web domains, a live stream address, app and merchant identifiers, an
 * object-storage base URL and avatar image URLs built from it. All are public static final and
 * fixed when the class loads.
 */
package com.calnolin.app.constant;

public class Constants {

    /**
     * 配置域名
     */
    public static final String WAP_PRO_DOMAIN = "https://wap.example";
    public static final String WAP_TEST_DOMAIN = "https://testwap.example";

    /**
     * 直播域名
     */
    public static final String LIVING_DOMAIN = "http://live.example/stream/live.m3u8";


    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WECHAT_MCH_ID = "YOUR_WECHAT_MCH_ID";


    // OSS配置常量
    public static final String OSS_BASE_URL = "https://oss.example";


    /**
     * Each entry is OSS_BASE_URL plus a path. The array reference is final but its slots are not.
     * An index into it picks one fixed image, so reordering the entries changes what each index
     * returns.
     */
    public static final String[] MEMBER_AVATAR_URLS = new String[]{
            // 妻子
            OSS_BASE_URL + "/uploadFile/face/AUDT_icon_face_wife.png",
            OSS_BASE_URL + "/uploadFile/face/AUDT_icon_face_pilot.png",
            OSS_BASE_URL + "/uploadFile/face/AUDT_icon_face_granddad.png",
            OSS_BASE_URL + "/uploadFile/face/AUDT_icon_face_grandfather.png",
            OSS_BASE_URL + "/uploadFile/face/AUDT_icon_face_grandmom.png",
            OSS_BASE_URL + "/uploadFile/face/AUDT_icon_face_grandmother.png",
            // 儿子
            OSS_BASE_URL + "/uploadFile/face/AUDT_icon_face_son.png",
            // 女儿
            OSS_BASE_URL + "/uploadFile/face/AUDT_icon_face_daughter.png",
    };

}
