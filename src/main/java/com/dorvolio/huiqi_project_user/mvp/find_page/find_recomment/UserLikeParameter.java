package com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment;

/**
 * Body of the like request; type "1" likes, "0" unlikes.
 */
public class UserLikeParameter {

    private String userId;
    private String baseId;
    private String type;

    public UserLikeParameter(String userId, String baseId, String type) {
        this.userId = userId;
        this.baseId = baseId;
        this.type = type;
    }
}
