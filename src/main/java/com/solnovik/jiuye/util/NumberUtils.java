/*
 * Converts 0 to 9999 into Chinese numerals digit by digit, pairing each non-zero digit with its
 * place unit.
 */
package com.solnovik.jiuye.util;

/**
 * 数字转中文数字，如 1 -> 一，12 -> 十二，105 -> 一百零五
 */
public class NumberUtils {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    private NumberUtils() {
    }

    /**
     * 支持 0 到 9999，超出范围时按阿拉伯数字返回
     */
    public static String format(int number) {
        if (number < 0 || number > 9999) {
            return String.valueOf(number);
        }
        if (number == 0) {
            return DIGITS[0];
        }
        String text = String.valueOf(number);
        StringBuilder result = new StringBuilder();
        // Zeros are held back and written as a single 零 only before the next non-zero digit. So
        // 1005 gives 一千零五, and the trailing zeros of 1200 give nothing: 一千二百.
        boolean pendingZero = false;
        for (int i = 0; i < text.length(); i++) {
            int digit = text.charAt(i) - '0';
            // unit is the place of the digit. For 105, the 1 has unit 2 (百), the 0 is held, and
            // the 5 gets 零 then 五: 一百零五. For 110, result is not empty at the tens, so it reads
            // 一百一十.
            int unit = text.length() - 1 - i;
            if (digit == 0) {
                pendingZero = true;
                continue;
            }
            if (pendingZero) {
                result.append(DIGITS[0]);
                pendingZero = false;
            }
            // 10 到 19 读作“十X”而不是“一十X”
            if (!(digit == 1 && unit == 1 && result.length() == 0)) {
                result.append(DIGITS[digit]);
            }
            result.append(UNITS[unit]);
        }
        return result.toString();
    }
}
