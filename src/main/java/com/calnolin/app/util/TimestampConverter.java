/*
 * Turns an epoch timestamp into text in the device's default time zone and locale, either as one
 * full date-time string or as seven separate fields. Both public methods use the same
 * seconds-or-milliseconds test, build a Date and format it, and main runs each on one sample
 * value.
 */
package com.calnolin.app.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Only a value whose decimal form is exactly 10 characters long is multiplied by 1000; for example
 * 1740106285 becomes 1740106285000 ms. A 13-digit value, or a value of any other length, is used
 * unchanged as milliseconds.
 */
public class TimestampConverter {
    /**
     * 将时间戳（秒级或毫秒级）转换为完整的日期时间字符串
     * @param timestamp 时间戳（10位秒级或13位毫秒级）
     * @return 格式化的日期时间字符串 (yyyy-MM-dd HH:mm:ss.SSS)
     */
    @SuppressLint("SimpleDateFormat")
    public static String convertTimestamp(long timestamp) {
        // 判断是秒级还是毫秒级
        long milliseconds = (String.valueOf(timestamp).length() == 10) ? timestamp * 1000 : timestamp;
        
        // 创建日期对象
        Date date = new Date(milliseconds);
        
        // 格式化日期输出
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());

        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between callers. With this pattern a seconds input always ends in .000.
        return sdf.format(date);
    }

    /**
     * 获取时间戳各个日期时间组件
     * @param timestamp 时间戳（10位秒级或13位毫秒级）
     * @return 包含年、月、日、时、分、秒、毫秒的字符串数组
     */
    public static String[] getDateTimeComponents(long timestamp) {
        // 判断是秒级还是毫秒级
        long milliseconds = (String.valueOf(timestamp).length() == 10) ? timestamp * 1000 : timestamp;
        
        // 创建日期对象
        Date date = new Date(milliseconds);
        
        // 定义各个组件的格式化器
        SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        // Each field has its own formatter over the same Date, so all seven strings describe one
        // instant. MM, dd, HH, mm and ss are zero-padded to two digits, so March is 03, not 3.
        SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.getDefault());
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.getDefault());
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH", Locale.getDefault());
        SimpleDateFormat minuteFormat = new SimpleDateFormat("mm", Locale.getDefault());
        SimpleDateFormat secondFormat = new SimpleDateFormat("ss", Locale.getDefault());
        SimpleDateFormat millisecondFormat = new SimpleDateFormat("SSS", Locale.getDefault());

        // 提取各个组件
        String year = yearFormat.format(date);
        String month = monthFormat.format(date);
        String day = dayFormat.format(date);
        String hour = hourFormat.format(date);
        String minute = minuteFormat.format(date);
        String second = secondFormat.format(date);
        String millisecond = millisecondFormat.format(date);

        // The order is fixed: year, month, day, hour, minute, second, millisecond at indexes 0 to
        // 6, and main reads them by position.
        return new String[]{year, month, day, hour, minute, second, millisecond};
    }

    // 示例：如何在主函数中使用这些方法
    public static void main(String[] args) {
        // 示例时间戳 (秒级)
        long timestamp = 1740106285;
        
        // 获取完整的日期时间字符串
        String fullDateTime = convertTimestamp(timestamp);
        // The sample has 10 digits, so both calls treat it as seconds.
        System.out.println("完整日期时间: " + fullDateTime);
        
        // 获取各个组件
        String[] components = getDateTimeComponents(timestamp);
        System.out.println("年: " + components[0] + 
                         ", 月: " + components[1] + 
                         ", 日: " + components[2] + 
                         ", 时: " + components[3] + 
                         ", 分: " + components[4] + 
                         ", 秒: " + components[5] + 
                         ", 毫秒: " + components[6]);
    }
}
