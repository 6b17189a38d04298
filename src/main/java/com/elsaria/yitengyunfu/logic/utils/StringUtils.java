/*
 * Static helpers for empty checks, phone and password format checks, string truncation, and date
 * formatting and parsing.
 */
package com.elsaria.yitengyunfu.logic.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * 字符串、日期和格式校验的工具方法
 */
public class StringUtils {

    private static final Pattern MOBILE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(Object object) {
        // Only null counts as empty here. Any non-null object, including an empty collection,
        // returns false.
        return object == null;
    }

    /**
     * 手机号：1开头的11位数字
     */
    public static boolean isValidPhone(String phone) {
        // The pattern requires exactly 11 digits, starting with 1 and then 3 through 9, so a
        // number starting "12" is rejected.
        return phone != null && MOBILE_PATTERN.matcher(phone).matches();
    }

    /**
     * 密码：长度不低于6位，字母、数字、特殊字符至少包含两种
     */
    public static boolean isValidPassword(String password) {
        if (password == null || password.length() < 6) {
            return false;
        }
        boolean hasLetter = false;
        boolean hasDigit = false;
        boolean hasOther = false;
        for (char c : password.toCharArray()) {
            // Only ASCII letters and digits are sorted into those groups. Every other character,
            // including spaces and non-Latin letters, counts as a special character.
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                hasLetter = true;
            } else if (c >= '0' && c <= '9') {
                hasDigit = true;
            } else {
                hasOther = true;
            }
        }
        int kinds = (hasLetter ? 1 : 0) + (hasDigit ? 1 : 0) + (hasOther ? 1 : 0);
        // "abc123" has letters and digits, two kinds, and passes. "abcdef" has one kind and fails
        // despite its length.
        return kinds >= 2;
    }

    /**
     * 超过length个字符时截断并在末尾加上suffix
     */
    public static String cutString(String str, int length, String suffix) {
        if (str == null || str.length() <= length) {
            return str;
        }
        // The result is length characters plus the whole suffix: "abcdef" with length 3 and suffix
        // "..." gives "abc...". A negative length makes substring throw.
        return str.substring(0, length) + suffix;
    }

    /**
     * 按pattern格式化日期，field为"YEAR"/"MONTH"/"DAY"时先在该字段上加amount（"TODAY"不偏移）
     */
    public static String formatDate(Date date, String pattern, String field, int amount) {
        // Calendar.add clamps to the end of a shorter month, so January 31 plus one MONTH gives
        // the last day of February.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if ("YEAR".equals(field)) {
            calendar.add(Calendar.YEAR, amount);
        } else if ("MONTH".equals(field)) {
            calendar.add(Calendar.MONTH, amount);
        } else if ("DAY".equals(field)) {
            calendar.add(Calendar.DAY_OF_MONTH, amount);
        }
        // Any field other than the three names, including "TODAY" or null, leaves the date
        // unshifted. The formatter uses the default locale and time zone.
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }

    /**
     * 解析"yyyy-MM-dd"格式的日期，格式不对时返回null
     */
    public static Date parseDate(String date) {
        try {
            // A default SimpleDateFormat parses leniently, so a day out of range such as
            // 2021-02-30 rolls over into March instead of giving null.
            return new SimpleDateFormat("yyyy-MM-dd").parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
