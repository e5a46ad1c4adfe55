/*
 * Parses a trimmed string to double and returns the caller's default for null, blank or unparsable
 * input, e.g. " 3.5 " gives 3.5 and "abc" gives the default.
 */
package com.dorvolio.huiqi_project_user.utils;

/**
 * 类型转换
 */
public class ConvertUtil {

    // 不能转换时返回 defaultValue
    public static double convertToDouble(String number, double defaultValue) {
        if (number == null || number.trim().isEmpty()) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(number.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
