/*
 * Parses the trimmed string as a BigDecimal. Values of ten thousand or more are divided and
 * truncated to one decimal with trailing zeros removed, e.g. 123456 gives 12.3万, 20000 gives 2万
 * and 150000000 gives 1.5亿. Smaller values come back as plain text, and unparsable or null input
 * is returned unchanged.
 */
package com.dorvolio.huiqi_project_user.utils;

import java.math.BigDecimal;

/**
 * 播放数等大数字转为“万”“亿”的简写
 */
public class DigitalUtils {

    public static String digitalConversion(String num) {
        BigDecimal value;
        try {
            value = new BigDecimal(num.trim());
        } catch (RuntimeException e) {
            return num;
        }
        BigDecimal wan = new BigDecimal(10000);
        BigDecimal yi = new BigDecimal(100000000);
        if (value.compareTo(yi) >= 0) {
            return value.divide(yi, 1, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + "亿";
        }
        if (value.compareTo(wan) >= 0) {
            return value.divide(wan, 1, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + "万";
        }
        return value.toPlainString();
    }
}
