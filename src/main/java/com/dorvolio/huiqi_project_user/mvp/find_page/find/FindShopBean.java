/*
 * Holds the response of both FindPresenter queries: a BaseModel subclass whose obj carries a
 * total, an int type and one page of rows, each row describing a video with its publisher, counts,
 * flags and an optional topic list. Every class in the nesting implements Serializable, so the
 * whole graph can be Java-serialized; with no serialVersionUID declared, the JVM derives one from
 * each class's shape, so adding, removing or renaming fields makes previously serialized instances
 * unreadable. Absent primitive values stay 0 or false and absent references stay null.
 */
package com.dorvolio.huiqi_project_user.mvp.find_page.find;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.io.Serializable;
import java.util.List;

public class FindShopBean extends BaseModel implements Serializable{

    /**
     * Null until setObj is called, so callers reading getObj().getRows() must check both levels.
     */
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Declared static, so it holds no reference to an enclosing FindShopBean and can be created
     * and serialized on its own.
     */
    public static class ObjBean implements Serializable{

                /**
                 * Stored separately from rows; nothing here ties it to rows.size(), so it can
                 * differ from the number of rows in this page.
                 */
                private int total;

                /**
                 * Null when never set; callers iterating rows must treat null and an empty list as
                 * separate cases.
                 */
                private List<RowsBean> rows;

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                /**
                 * This class gives its values no meaning; it is 0 when never set.
                 */
                private int type;

                public List<RowsBean> getRows() {
                    return rows;
                }

                public void setRows(List<RowsBean> rows) {
                    this.rows = rows;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }


                /**
                 * One video entry; its fields are declared in scattered groups between the
                 * accessors, but each field has exactly one getter and setter pair.
                 */
                public static class RowsBean implements Serializable{
                    /**
                     * callBackType has no meaning defined in this class; like the other int fields
                     * it is 0 until set.
                     */
                    private int callBackType;
                    private String userSignature;

                    public int getCallBackType() {
                        return callBackType;
                    }

                    public void setCallBackType(int callBackType) {
                        this.callBackType = callBackType;
                    }

                    public String getUserSignature() {
                        return userSignature;
                    }

                    public void setUserSignature(String userSignature) {
                        this.userSignature = userSignature;
                    }


                    /**
                     * A long, unlike the int counters, so values beyond Integer.MAX_VALUE fit; it
                     * is 0 when never set.
                     */
                    private long currentProgress;


                    public long getCurrentProgress() {
                        return currentProgress;
                    }

                    public void setCurrentProgress(long currentProgress) {
                        this.currentProgress = currentProgress;
                    }

                    /**
                     * The accessors isIsLike and setIsLike describe, under JavaBeans naming, a
                     * property called isLike that matches this field name; isKeepEye follows the
                     * same pattern.
                     */
                    private boolean isLike;
                    // 查询视频列表播放量数目
                    private int playNum;
                    //查询视频列表点赞数目
                    private int userLikeNum;


                    public boolean isIsLike() {
                        return isLike;
                    }

                    public void setIsLike(boolean isLike) {
                        this.isLike = isLike;
                    }

                    public int getPlayNum() {
                        return playNum;
                    }

                    public void setPlayNum(int playNum) {
                        this.playNum = playNum;
                    }

                    public int getUserLikeNum() {
                        return userLikeNum;
                    }

                    public void setUserLikeNum(int userLikeNum) {
                        this.userLikeNum = userLikeNum;
                    }


                    /**
                     * commentNum defaults to 0, and the String fields below default to null when
                     * never set, so display code must handle missing text and URLs.
                     */
                    private int commentNum;
                    private String userHeadUrl;
                    private String videoTheme;
                    private String videoAddress;
                    private String coverImagesUrl;
                    private boolean isKeepEye;
                    /**
                     * baseId is a String rather than a number, so identifiers must be compared
                     * with equals, not ==.
                     */
                    private String baseId;

                    public int getCommentNum() {
                        return commentNum;
                    }

                    public void setCommentNum(int commentNum) {
                        this.commentNum = commentNum;
                    }

                    public boolean isIsKeepEye() {
                        return isKeepEye;
                    }

                    public void setIsKeepEye(boolean isKeepEye) {
                        this.isKeepEye = isKeepEye;
                    }

                    public String getBaseId() {
                        return baseId;
                    }

                    public void setBaseId(String baseId) {
                        this.baseId = baseId;
                    }
                    public String getVideoAddress() {
                        return videoAddress;
                    }

                    public void setVideoAddress(String videoAddress) {
                        this.videoAddress = videoAddress;
                    }


                    private String publisherId;  // 发布者
                    private String userNickName;

                    /**
                     * resultStatus and resultType are plain int codes whose meanings this class
                     * does not define; both are 0 when never set.
                     */
                    private int resultStatus;

                    public String getUserHeadUrl() {
                        return userHeadUrl;
                    }

                    public void setUserHeadUrl(String userHeadUrl) {
                        this.userHeadUrl = userHeadUrl;
                    }

                    public String getCoverImagesUrl() {
                        return coverImagesUrl;
                    }

                    public void setCoverImagesUrl(String coverImagesUrl) {
                        this.coverImagesUrl = coverImagesUrl;
                    }


                    public int getResultStatus() {
                        return resultStatus;
                    }

                    public void setResultStatus(int resultStatus) {
                        this.resultStatus = resultStatus;
                    }

                    public String getPublisherId() {
                        return publisherId;
                    }

                    public void setPublisherId(String publisherId) {
                        this.publisherId = publisherId;
                    }

                    public String getUserNickName() {
                        return userNickName;
                    }

                    public void setUserNickName(String userNickName) {
                        this.userNickName = userNickName;
                    }


                    private int resultType;

                    public int getResultType() {
                        return resultType;
                    }

                    public void setResultType(int resultType) {
                        this.resultType = resultType;
                    }

                    public String getVideoTheme() {
                        return videoTheme;
                    }

                    public void setVideoTheme(String videoTheme) {
                        this.videoTheme = videoTheme;
                    }


                    /**
                     * May be null; each TopicListBean in the list must also be serializable for
                     * the enclosing RowsBean to serialize.
                     */
                    private List<TopicListBean> topicList;

                    public List<TopicListBean> getTopicList() {
                        return topicList;
                    }

                    public void setTopicList(List<TopicListBean> topicList) {
                        this.topicList = topicList;
                    }

                    /**
                     * A topic attached to a video row; topicUserNum and topicVideoNum are int
                     * counts that default to 0, and its four String fields default to null.
                     */
                    public static class TopicListBean implements Serializable {

                        private String topicId;
                        private String topicImagesUrl;
                        private String topicDescribe;
                        private String topicTheme;
                        private int topicUserNum;
                        private int topicVideoNum;

                        public String getTopicId() {
                            return topicId;
                        }

                        public void setTopicId(String topicId) {
                            this.topicId = topicId;
                        }

                        public String getTopicImagesUrl() {
                            return topicImagesUrl;
                        }

                        public void setTopicImagesUrl(String topicImagesUrl) {
                            this.topicImagesUrl = topicImagesUrl;
                        }

                        public String getTopicDescribe() {
                            return topicDescribe;
                        }

                        public void setTopicDescribe(String topicDescribe) {
                            this.topicDescribe = topicDescribe;
                        }

                        public String getTopicTheme() {
                            return topicTheme;
                        }

                        public void setTopicTheme(String topicTheme) {
                            this.topicTheme = topicTheme;
                        }

                        public int getTopicUserNum() {
                            return topicUserNum;
                        }

                        public void setTopicUserNum(int topicUserNum) {
                            this.topicUserNum = topicUserNum;
                        }

                        public int getTopicVideoNum() {
                            return topicVideoNum;
                        }

                        public void setTopicVideoNum(int topicVideoNum) {
                            this.topicVideoNum = topicVideoNum;
                        }
                    }
                }

    }
}
