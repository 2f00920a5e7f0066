/*
 * Derives birthday, sex and age from an 18-character identity number by reading fixed positions.
 * Any input that is null or not exactly 18 characters gives null or -1. The 17th character's
 * parity gives the sex code: odd is 1, even is 0. getAge reuses getBirthday and then compares
 * calendar fields with today's date.
 */
package com.calnolin.app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class IDCardUtils {
    /**
     * 根据身份证号码获取用户的生日
     * @param idCard 身份证号码
     */
    public static String getBirthday(String idCard) {
        // 判断身份证号码是否为18位字符，如果是，则进行生日获取操作
        if (idCard != null && idCard.length() == 18) {
            // 截取第7至14位之间的八位数字，得到出生日期字符串
            String birthdayStr = idCard.substring(6, 14);
            // Characters 6 to 13 hold the birth date as eight yyyyMMdd digits, which are
            // reformatted with dashes as yyyy-MM-dd. Any parse failure falls through to the null
            // return.
            try {
                // 将字符串转换为Date对象
                Date birthday = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(birthdayStr);
                // 格式化日期为yyyy-MM-dd格式并返回
                return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(birthday);
            } catch (Exception e) {
                // 日期转换异常处理
                e.printStackTrace();
            }
        }
        // 如果身份证号码不正确或者日期格式转换异常，则返回null
        return null;
    }

    /**
     * 根据身份证号码判断用户的性别
     * @param idCard 身份证号码
     * @return 返回1表示男性，返回0表示女性
     */
    public static int getGender(String idCard) {
        // 判断身份证号码是否为18位字符
        if (idCard != null && idCard.length() == 18) {
            // 截取第17位字符，并转换为整数
            int genderCode = Integer.parseInt(idCard.substring(16, 17));
            // 判断性别并返回相应的整数值
            return genderCode % 2 == 1 ? 1 : 0;
        }
        // 身份证号码不正确，则返回-1
        return -1;
    }

    /**
     * 根据身份证号码判断用户的性别
     * @param idCard 身份证号码
     * @return 返回1表示男性，返回0表示女性，身份证号码不正确返回-1
     */
    public static int getGenderStr(String idCard) {
        // Returns the same int code as getGender, not text.
        return getGender(idCard);
    }

    /**
     * 根据身份证号码获取用户的年龄
     * @param idCard 身份证号码
     * @return 用户的年龄
     */
    public static int getAge(String idCard) {
        if (idCard != null && idCard.length() == 18) {
            // The birthday is parsed once to produce the dashed string and parsed again below to
            // get a Date.
            String birthdayStr = getBirthday(idCard);
            if (birthdayStr == null) {
                return -1; // 如果生日信息获取失败，返回-1表示无效年龄
            }

            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date birthday = sdf.parse(birthdayStr);
                Calendar today = Calendar.getInstance();
                Calendar birthDate = Calendar.getInstance();
                birthDate.setTime(birthday);
                // A birthday later than the current moment is treated as invalid.
                if (birthDate.after(today)) {
                    return -1; // 处理未来生日情况（无效数据）
                }
                int year = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
                int month = today.get(Calendar.MONTH) - birthDate.get(Calendar.MONTH);
                int day = today.get(Calendar.DATE) - birthDate.get(Calendar.DATE);
                // A year is subtracted while this year's birthday is still ahead. For example,
                // birth month 6 day 20 with today month 6 day 19 gives month 0 and day -1, so a
                // year difference of 34 becomes 33.
                if (month < 0 || (month == 0 && day < 0)) {
                    year--;
                }
                return year;
            } catch (Exception e) {
                e.printStackTrace();
                // Any parsing or calendar error is reported as the same -1 used for a wrong
                // length.
                return -1; // 日期解析错误返回-1
            }
        }
        return -1; // 如果身份证号码无效，返回-1表示无效年龄
    }

}
