/*
 * Checks Chinese resident ID numbers by length: 15-character numbers must be all digits with a
 * real birth date, and 18-character numbers must also pass a weighted checksum on the last
 * character. Birth dates are checked by a strict yyyyMMdd parse that also rejects dates after now.
 */
package com.elsaria.yitengyunfu.logic.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 居民身份证号校验：18位（出生日期与末位校验码）或15位旧号（出生日期）
 */
public class IdCardUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isValid(String idCard) {
        if (idCard == null) {
            return false;
        }
        if (idCard.length() == 15) {
            // The 15-character form stores a two-digit year at positions 6 to 11, so "19" is
            // prefixed to make a full yyyyMMdd date.
            return idCard.matches("\\d{15}") && isValidBirthday("19" + idCard.substring(6, 12));
        }
        if (idCard.length() != 18 || !idCard.matches("\\d{17}[0-9xX]")) {
            return false;
        }
        if (!isValidBirthday(idCard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // Each of the first 17 digits is multiplied by its WEIGHTS entry and summed, and sum % 11
        // picks the expected character: a remainder of 2 requires 'X', and a lowercase 'x' also
        // passes because of toUpperCase.
        return Character.toUpperCase(idCard.charAt(17)) == CHECK_CODES[sum % 11];
    }

    private static boolean isValidBirthday(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing makes impossible dates such as 19990230 throw ParseException instead
        // of rolling over into March.
        format.setLenient(false);
        try {
            Date birthday = format.parse(yyyyMMdd);
            return !birthday.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
