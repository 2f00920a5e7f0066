/*
 * Two text helpers. One turns a second count into either a zero-padded clock string with a leading
 * day count or a spelled-out Chinese duration. The other parses integers leniently, falling back
 * to a decimal parse and then to a default.
 */
package com.calnolin.app.util;

public class StringConvertUtils {
    /**
     * 将秒数转化为时分秒的格式
     * @param seconds 秒数
     * @param addZero 是否添加零
     * */
    public static String convertSecondsToTime(long seconds,boolean addZero){
        // Negative input returns an error text in place of a time, so callers cannot tell it apart
        // from a result by type.
        if (seconds<0){
            return "输入错误";
        }
        // 计算天数
        long days = seconds / (24 * 60 * 60);
        // 计算小时
        long hours = (seconds % (24 * 60 * 60)) / 3600;
        // 计算分钟
        long minutes = (seconds % 3600) / 60;
        // 计算秒数
        long secs = seconds % 60;

        // Example 90061 seconds: days 1, hours 1, minutes 1, secs 1, giving "1天01:01:01" here or
        // "1天1小时1分1秒" below. 3605 seconds gives "01:00:05" or "1小时5秒", since zero minutes are
        // skipped while hours show whenever days exist.
        if (addZero){
            // 格式化输出
            if (days > 0){
                return String.format("%d天%02d:%02d:%02d", days, hours, minutes, secs);
            }else{
                return String.format("%02d:%02d:%02d", hours, minutes, secs);
            }
        }else {
            StringBuilder sb = new StringBuilder();

            // 添加天数
            if (days > 0) {
                sb.append(days).append("天");
            }

            // 添加小时（如果有天数或小时数大于0）
            if (hours > 0 || days > 0) {
                sb.append(hours).append("小时");
            }

            // 添加分钟
            if (minutes > 0) {
                sb.append(minutes).append("分");
            }

            // 总是添加秒
            sb.append(secs).append("秒");

            return sb.toString();
        }
    }

    /**
     * String 转 Integer
     * @param str 输入的字符串
     * @param defaultValue 转换失败时的默认值
     * @return 转换后的整数
     */
    public static int stringToInt(String str, int defaultValue) {
        // Null, empty and whitespace-only input return defaultValue without any parse attempt.
        if (str == null || str.trim().isEmpty()) {
            return defaultValue;
        }

        try {
            // 去除前后空格
            String trimmed = str.trim();

            // 尝试直接转换为整数
            return Integer.parseInt(trimmed);
        } catch (NumberFormatException e) {
            // The decimal fallback truncates toward zero ("3.9" gives 3, "-3.9" gives -3) and
            // clamps out-of-range values, so "3000000000" gives 2147483647.
            try {
                // 处理包含小数点的情况
                double d = Double.parseDouble(str.trim());
                return (int) d;
            } catch (NumberFormatException e1) {
                return defaultValue;
            }
        }
    }

    /**
     * 重载方法：使用默认值0
     * @param str 输入的字符串
     * @return 转换后的整数
     */
    public static int stringToInt(String str) {
        return stringToInt(str, 0);
    }
}
