package com.dorvolio.huiqi_project_user.entity.jsonbean;

/**
 * One tab of the vertical category list. The icons stay 0 (none) unless set.
 */
public class MenuBean {
    public String mTitle;
    public int mSelectIcon;
    public int mNormalIcon;

    public MenuBean(String title) {
        this.mTitle = title;
    }
}
