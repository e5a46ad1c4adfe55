/*
 * Immutable pair of banner image url and title, both set once in the constructor.
 */
package com.dorvolio.huiqi_project_user.entity.jsonbean;

/**
 * One banner page: image url and title.
 */
public class VPBannerBean {
    private String imgUrl;
    private String title;

    public VPBannerBean(String imgUrl, String title) {
        this.imgUrl = imgUrl;
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }
}
