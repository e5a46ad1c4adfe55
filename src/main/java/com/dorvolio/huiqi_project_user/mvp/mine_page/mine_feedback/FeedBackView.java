/*
 * Callbacks that FeedBackPresenter reports to: loading indicator control, plus a success and
 * failure pair each for image upload, image deletion and feedback submission. Each failure carries
 * only a message.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine_feedback;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;

public interface FeedBackView{

    /**
     * 显示进度条
     */
    void showLoading();
    /**
     * 隐藏进度条
     */
    void hideLoading();

    /**
     * 上传一张图片获取图片id
     */
    void addImgSuccess(CommonResultParamet paramet);
    void addImgFailure(String msg);


    /**
     * 删除照片
     */
    void deletePhotosSuccess(CommonResultParamet paramet, int position);
    void deletePhotosFailure(String msg);

    /**
     * 上传数据成功
     */
    void updateFeedBackSuccess(CommonResultParamet paramet);
    void updateFeedBackFailure(String msg);
}
