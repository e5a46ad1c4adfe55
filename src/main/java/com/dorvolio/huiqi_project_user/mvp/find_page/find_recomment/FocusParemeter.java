package com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment;

/**
 * Body of the follow request; type "1" follows, "0" unfollows.
 */
public class FocusParemeter {

    private String userId;
    private String objectId;
    private String type;

    public FocusParemeter(String userId, String objectId, String type) {
        this.userId = userId;
        this.objectId = objectId;
        this.type = type;
    }
}
