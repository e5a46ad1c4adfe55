/*
 * Hands the style library a topic pattern and a caller-chosen colour resource.
 */
package com.dorvolio.huiqi_project_user.view;

import com.koudai.styletextview.BaseRichTextStyle;

/**
 * 话题样式：把 #话题 标成 colorRes 颜色并可点击（规则与发布页话题输入框相同）
 */
public class MyTownTalkPovideStyleData extends BaseRichTextStyle {

    /**
     * A '#' followed by one or more characters of the listed class; matching stops at the first
     * other character, such as a space.
     */
    private static final String TOPIC_REGEX = "#[\\u4e00-\\u9fa5\\w\\-\\uD83D\\uDE00-\\uD83D\\uDE4F]+";

    private final int colorRes;

    public MyTownTalkPovideStyleData(int colorRes) {
        this.colorRes = colorRes;
    }

    @Override
    public String getRegex() {
        return TOPIC_REGEX;
    }

    @Override
    public int getColorRes() {
        return colorRes;
    }
}
