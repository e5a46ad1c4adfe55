/*
 * Extracts the text between the first startText and the next endText after it.
 */
package com.dorvolio.huiqi_project_user.utils;

/**
 * 类的功能描述：字符串处理类
 */
public class StringUtils {
    /**
     * 取出字符串中 startText 与 endText 之间的文本
     */
    public static String subString(String str, String startText, String endText) {

        // Example: "a[b]c" with "[" and "]" gives indices 1 and 3, then "[b", then "b" once
        // startText is dropped; a missing marker returns a message string instead.
        int startIndex = str.indexOf(startText);
        // 从 startText 之后开始查找 endText
        int endIndex = str.indexOf(endText, startIndex + startText.length());

        if (startIndex < 0) {
            return "字符串 :---->" + str + "<---- 中不存在 " + startText + ", 无法截取目标字符串";
        }
        if (endIndex < 0) {
            return "字符串 :---->" + str + "<---- 中不存在 " + endText + ", 无法截取目标字符串";
        }
        // 开始截取
        return str.substring(startIndex, endIndex).substring(startText.length());
    }
}
