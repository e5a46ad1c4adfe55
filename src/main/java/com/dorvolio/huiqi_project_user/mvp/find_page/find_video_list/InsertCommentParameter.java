package com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list;

/**
 * Body of a new top-level comment on a video.
 */
public class InsertCommentParameter {

    private String baseId;
    private String userId;
    private String content;

    public InsertCommentParameter(String baseId, String userId, String content) {
        this.baseId = baseId;
        this.userId = userId;
        this.content = content;
    }
}
