/*
 * Response for a video's comments. obj holds a count and a flat list of top-level comments, each
 * with its own list of replies. Every class is read-only and filled by Gson, so fields missing
 * from the JSON stay null or 0. A reply has the same fields as a comment, except that it has no
 * like count and no replies of its own, and its avatar field is called userHead.
 */
package com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.util.List;

/**
 * Comments of a video (not paged): each top-level comment with its replies.
 */
public class ShopEvaluateResult extends BaseModel {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        /**
         * Read as the server sent it, not counted from list, so the two are independent values.
         */
        private int commentNum;
        /**
         * Null when the JSON has no list.
         */
        private List<ListBean> list;

        public int getCommentNum() {
            return commentNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String commentId;
            private String userId;
            private String userName;
            private String userNickName;
            private String userHeadUrl;
            private String content;
            private long createTime;
            /**
             * 0 when the JSON leaves this field out.
             */
            private int praseCount;
            /**
             * Replies go only one level deep: a reply has no reply list of its own. The list is
             * null when absent.
             */
            private List<UserCommentReplyListBean> userCommentReplyList;

            public String getCommentId() {
                return commentId;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public String getUserHeadUrl() {
                return userHeadUrl;
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getPraseCount() {
                return praseCount;
            }

            public List<UserCommentReplyListBean> getUserCommentReplyList() {
                return userCommentReplyList;
            }

            public static class UserCommentReplyListBean {

                /**
                 * A reply is identified by replyId, not by commentId.
                 */
                private String replyId;
                private String userId;
                private String userName;
                private String userNickName;
                /**
                 * The JSON key here is userHead, while a top-level comment uses userHeadUrl, so
                 * code that reads avatars by one name misses the other.
                 */
                private String userHead;
                private String content;
                private long createTime;

                public String getReplyId() {
                    return replyId;
                }

                public String getUserId() {
                    return userId;
                }

                public String getUserName() {
                    return userName;
                }

                public String getUserNickName() {
                    return userNickName;
                }

                public String getUserHead() {
                    return userHead;
                }

                public String getContent() {
                    return content;
                }

                public long getCreateTime() {
                    return createTime;
                }
            }
        }
    }
}
