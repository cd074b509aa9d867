/*
 * Formats a double as text with exactly two decimal places, returning "0.00" directly for zero.
 */
package com.solnovik.jiuye.util;

/**
 * 数字处理工具类
 */

public class NumberFormatUtils {

    /**
     * double类型数字转换成带 0.00格式
     */
    public static String formatDecimal(double number) {
        if (number == 0) {
            return "0.00";
        }

        java.text.DecimalFormat df = new java.text.DecimalFormat("0.00");
        return df.format(number);

    }

}
