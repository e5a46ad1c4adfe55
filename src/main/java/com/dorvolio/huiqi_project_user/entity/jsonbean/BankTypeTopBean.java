/*
 * List item for an indexed list that holds two bank-type labels, each with its own checked flag,
 * plus a suspension tag. It extends the index library's pinyin bean, but it turns off pinyin
 * conversion and supplies the index tag directly. The constructor stores the labels, flags and
 * suspension tag in fields and passes the index tag to the base class.
 */
package com.dorvolio.huiqi_project_user.entity.jsonbean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

public class BankTypeTopBean extends BaseIndexPinyinBean {
    private String bankTypeOne;
    private String bankTypeTwo;
    private boolean isOneChecked;
    private boolean isTwoChecked;
    private String suspensionTag;

    public BankTypeTopBean(String bankTypeOne, String bankTypeTwo, boolean isOneChecked, boolean isTwoChecked, String suspensionTag, String baseIndexTag) {
        this.bankTypeOne = bankTypeOne;
        this.bankTypeTwo = bankTypeTwo;
        this.isOneChecked = isOneChecked;
        this.isTwoChecked = isTwoChecked;
        this.suspensionTag = suspensionTag;
        // The index tag is kept by the base class setter, not by a field of this class.
        setBaseIndexTag(baseIndexTag);
    }

    public String getBankTypeOne() {
        return bankTypeOne;
    }

    public void setBankTypeOne(String bankTypeOne) {
        this.bankTypeOne = bankTypeOne;
    }

    public String getBankTypeTwo() {
        return bankTypeTwo;
    }

    public void setBankTypeTwo(String bankTypeTwo) {
        this.bankTypeTwo = bankTypeTwo;
    }

    public boolean isOneChecked() {
        return isOneChecked;
    }

    public void setOneChecked(boolean oneChecked) {
        isOneChecked = oneChecked;
    }

    public boolean isTwoChecked() {
        return isTwoChecked;
    }

    public void setTwoChecked(boolean twoChecked) {
        isTwoChecked = twoChecked;
    }

    /**
     * Returns this so calls can be chained, unlike the other setters here.
     */
    public BankTypeTopBean setSuspensionTag(String suspensionTag) {
        this.suspensionTag = suspensionTag;
        return this;
    }

    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }

    @Override
    public String getTarget() {
        // Null target: this bean offers no text for conversion.
        return null;
    }

    @Override
    public boolean isNeedToPinyin() {
        // False together with the null target, so the tag given to the constructor is the only
        // index value.
        return false;
    }
}
