/*
 * Request body for a reply. Its six strings are set once in the constructor, and with no getters
 * it is read only when serialized.
 */
package com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list;

/**
 * Body of a reply; replyUserId "" replies to the comment itself.
 */
public class ReplayCommentParameter {

    private String baseId;
    private String commentId;
    private String replyUserId;
    private String superId;
    private String userId;
    private String content;

    public ReplayCommentParameter(String baseId, String commentId, String replyUserId, String superId, String userId, String content) {
        this.baseId = baseId;
        this.commentId = commentId;
        this.replyUserId = replyUserId;
        this.superId = superId;
        this.userId = userId;
        this.content = content;
    }
}
