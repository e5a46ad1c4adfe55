package com.mcxtzhang.indexlib.IndexBar.bean;

// Stand-in for SuspensionIndexBar's BaseIndexPinyinBean (com.mcxtzhang, not served): a row whose index tag IndexBar takes
// from the pinyin of getTarget(), unless isNeedToPinyin() is false.
public abstract class BaseIndexPinyinBean extends BaseIndexBean {
    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    public abstract String getTarget();

    public boolean isNeedToPinyin() {
        return true;
    }
}
