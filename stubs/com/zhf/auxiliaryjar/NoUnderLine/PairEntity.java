package com.zhf.auxiliaryjar.NoUnderLine;

/**
 * Stand-in for the NoUnderLine jar's PairEntity (private jar, not served): a piece of text to
 * make tappable and the click type reported with it.
 */
public class PairEntity {
    private final String text;
    private final String clickType;

    public PairEntity(String text, String clickType) {
        this.text = text;
        this.clickType = clickType;
    }

    public String getText() {
        return text;
    }

    public String getClickType() {
        return clickType;
    }
}
