/*
 * Rates a password by how many of four character classes it contains: digits, lowercase, uppercase
 * and other non-alphanumeric characters. Length matters only for the top level, which needs all
 * four classes and at least eight characters. Otherwise three classes give STRONG, two give GOOD,
 * one gives FAIR and none gives WEAK. getStrengthDescription maps each level to fixed display
 * text.
 */
package com.calnolin.app.custom;

/**
 * 密码强度检测工具类
 */
public class PasswordStrengthChecker {
    
    /**
     * 密码强度等级
     */
    public enum PasswordStrength {
        WEAK(0),      // 弱
        FAIR(1),      // 一般
        GOOD(2),      // 好
        STRONG(3),    // 强
        VERY_STRONG(4); // 非常强
        
        /**
         * Equals the constant's ordinal, from 0 for WEAK up to 4 for VERY_STRONG.
         */
        private final int value;
        
        PasswordStrength(int value) {
            this.value = value;
        }
        
        public int getValue() {
            return value;
        }
    }
    
    /**
     * 检测密码强度
     * 
     * @param password 密码
     * @return 密码强度等级
     */
    public static PasswordStrength checkStrength(String password) {
        boolean hasDigit = false;
        boolean hasLower = false;
        boolean hasUpper = false;
        boolean hasSpecial = false;
        
        // 遍历密码字符
        for (char c : password.toCharArray()) {
            // Each character counts only for the first class it matches. Letters that are neither
            // lower nor upper case, such as CJK ideographs, set no flag, while spaces count as
            // special. A null password throws NullPointerException at toCharArray.
            if (Character.isDigit(c)) {
                hasDigit = true;
            } else if (Character.isLowerCase(c)) {
                hasLower = true;
            } else if (Character.isUpperCase(c)) {
                hasUpper = true;
            } else if (!Character.isLetterOrDigit(c)) {
                hasSpecial = true;
            }
        }
        
        // 计算满足的条件数量
        int categoryCount = 0;
        if (hasDigit) categoryCount++;
        if (hasLower) categoryCount++;
        if (hasUpper) categoryCount++;
        if (hasSpecial) categoryCount++;
        
        // 判断强度
        if (password.length() >= 8 && categoryCount == 4) {
            // Example: "Abc1!" has all four classes but only five characters, so it falls to
            // STRONG. "abcdefgh" is FAIR, and an empty string is WEAK.
            return PasswordStrength.VERY_STRONG;
        } else if (categoryCount >= 3) {
            return PasswordStrength.STRONG;
        } else if (categoryCount >= 2) {
            return PasswordStrength.GOOD;
        } else if (categoryCount >= 1) {
            return PasswordStrength.FAIR;
        } else {
            return PasswordStrength.WEAK;
        }
    }
    
    /**
     * 获取密码强度的描述
     * 
     * @param strength 密码强度
     * @return 描述文本
     */
    public static String getStrengthDescription(PasswordStrength strength) {
        switch (strength) {
            case WEAK:
                return "弱 - 密码不符合最低要求";
            case FAIR:
                return "一般 - 密码符合基本要求";
            case GOOD:
                return "良好 - 密码安全性较好";
            case STRONG:
                return "强 - 密码安全性高";
            case VERY_STRONG:
                return "非常强 - 密码安全性非常高";
            default:
                return "未知";
        }
    }
    
}
