package com.dorvolio.huiqi_project_user.entity.jsonbean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

/**
 * One bank row of the indexed list. The index letter comes from the bank name's pinyin; top rows
 * carry the index tag given by the caller instead.
 */
public class BankCardDetailsBean extends BaseIndexPinyinBean implements Serializable {
    private String bankName;
    private int iconRes;
    private boolean isTop;

    public BankCardDetailsBean(String bankName, int iconRes) {
        this.bankName = bankName;
        this.iconRes = iconRes;
    }

    public String getBankName() {
        return bankName;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * Returns this so calls can be chained.
     */
    public BankCardDetailsBean setTop(boolean top) {
        isTop = top;
        return this;
    }

    @Override
    public String getTarget() {
        return bankName;
    }

    @Override
    public boolean isNeedToPinyin() {
        return !isTop;
    }
}
