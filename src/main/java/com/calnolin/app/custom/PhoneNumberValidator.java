/*
 * Checks and formats phone numbers after stripping whitespace, hyphens and parentheses. Numbers
 * starting with '+' are matched against a generic international pattern, and all others against an
 * eleven-digit mainland pattern. isChinaPhoneNumber also strips a '+86' prefix, formatPhoneNumber
 * regroups digits for display, and getPhoneNumberType combines the two checks.
 */
package com.calnolin.app.custom;

import java.util.regex.Pattern;

/**
 * 手机号验证工具类
 */
public class PhoneNumberValidator {

    // 中国大陆手机号正则表达式
    private static final Pattern CHINA_PHONE_PATTERN = Pattern.compile(
            "^((13[0-9])|(14[5,7,9])|(15[0-3,5-9])|(16[5,6])|(17[0-8])|(18[0-9])|(19[1,8,9]))\\d{8}$"
    );
    
    // 国际手机号正则表达式（支持国家代码）
    private static final Pattern INTERNATIONAL_PHONE_PATTERN = Pattern.compile(
            "^\\+[0-9]{7,15}$"
    );
    
    /**
     * 验证手机号是否有效
     * @param phoneNumber 手机号
     * @return 是否有效
     */
    public static boolean isValidPhoneNumber(String phoneNumber) {
        // Null or blank input is rejected before cleaning. The cleaning removes only whitespace,
        // hyphens and parentheses, so "(138) 1234-5678" becomes "13812345678", while dots or other
        // marks make the match fail.
        if (phoneNumber == null || phoneNumber.trim().isEmpty()) {
            return false;
        }
        
        // 移除所有空格和特殊字符
        String cleanNumber = phoneNumber.replaceAll("[\\s\\-\\(\\)]", "");
        
        // 验证国际手机号
        if (cleanNumber.startsWith("+")) {
            // Any '+' number goes only to the international pattern, which is a plus followed by 7
            // to 15 digits, so "+8613812345678" passes here.
            return INTERNATIONAL_PHONE_PATTERN.matcher(cleanNumber).matches();
        }
        
        // 验证中国大陆手机号
        return CHINA_PHONE_PATTERN.matcher(cleanNumber).matches();
    }
    
    /**
     * 验证是否为中国大陆手机号
     * @param phoneNumber 手机号
     * @return 是否为中国大陆手机号
     */
    public static boolean isChinaPhoneNumber(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.trim().isEmpty()) {
            return false;
        }

        // 移除所有空格和特殊字符
        String cleanNumber = phoneNumber.replaceAll("[\\s\\-\\(\\)]", "");
        
        // 移除可能存在的"+86"前缀
        if (cleanNumber.startsWith("+86")) {
            // Only the '+86' form is stripped. "8613812345678" keeps its 13 digits and fails the
            // eleven-digit pattern.
            cleanNumber = cleanNumber.substring(3);
        }
        
        return CHINA_PHONE_PATTERN.matcher(cleanNumber).matches();
    }
    
    /**
     * 格式化手机号显示
     * @param phoneNumber 手机号
     * @return 格式化后的手机号
     */
    public static String formatPhoneNumber(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.trim().isEmpty()) {
            return phoneNumber;
        }
        
        // 移除所有空格和特殊字符
        String cleanNumber = phoneNumber.replaceAll("[\\s\\-\\(\\)]", "");
        
        // 格式化国际手机号
        if (cleanNumber.startsWith("+")) {
            if (cleanNumber.length() > 3) {
                // 在前三个字符（国家代码）与其余部分之间加空格
                String countryCode = cleanNumber.substring(0, 3);
                // The split always falls after three characters, so "+8613812345678" becomes "+86
                // 13812345678" and "+14155550123" becomes "+14 155550123".
                String number = cleanNumber.substring(3);
                return countryCode + " " + number;
            }
            return cleanNumber;
        }
        
        // 格式化中国大陆手机号 (xxx xxxx xxxx)
        if (cleanNumber.length() == 11) {
            // Any eleven-character cleaned string is grouped 3-4-4 without validation. Other
            // lengths return the original input, not the cleaned string.
            return cleanNumber.substring(0, 3) + " " + 
                   cleanNumber.substring(3, 7) + " " + 
                   cleanNumber.substring(7);
        }
        
        return phoneNumber;
    }
    
    /**
     * 获取手机号类型描述
     * @param phoneNumber 手机号
     * @return 手机号类型描述
     */
    public static String getPhoneNumberType(String phoneNumber) {
        if (!isValidPhoneNumber(phoneNumber)) {
            return "无效手机号";
        }
        
        // This check runs only after the general one passes, so a '+86' number is labelled
        // mainland once its prefix is stripped.
        if (isChinaPhoneNumber(phoneNumber)) {
            return "中国大陆手机号";
        }
        
        return "国际手机号";
    }
}
