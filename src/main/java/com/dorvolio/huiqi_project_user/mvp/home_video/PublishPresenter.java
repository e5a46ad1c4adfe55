/*
 * Runs the video publish requests: queryUploadInfo sends the user id with the video's name, size
 * and duration and hands an UploadInfoResult to the view, while uploadSuccess sends a finished
 * upload's metadata and hands back a common result. Both register an ApiCallback through
 * addSubscription and call hideLoading on every result path and again in onFinish.
 */
package com.dorvolio.huiqi_project_user.mvp.home_video;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.video_upload.PublishActivity;

public class PublishPresenter extends BasePresenter<PublishView> {

    /**
     * Holds the same object as the view, typed as PublishActivity.
     */
    private PublishActivity mActivity;

    public PublishPresenter(PublishView view) {
        attachView(view);
        // The cast requires the view to be a PublishActivity; any other PublishView implementation
        // throws ClassCastException here.
        mActivity = (PublishActivity) view;
    }

    public void queryUploadInfo(String userId,String videoName,String videoSize,String videoDuration) {
        // Only this request shows the loading state first; uploadSuccess never calls showLoading,
        // though its callbacks still hide it.
        mvpView.showLoading();
        UploadVideoParameter parameter = new UploadVideoParameter(userId,videoName,videoSize,videoDuration);
        addSubscription(apiStores.query_upload_video_info(parameter),new ApiCallback<UploadInfoResult>() {
            @Override
            public void onSuccess(UploadInfoResult model) {
                mvpView.hideLoading();
                mvpView.getDataSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * All nine values, including videoPosition, go into UploadSuccessParameter as given, with no
     * empty checks.
     */
    public void uploadSuccess(String userId,String videoId,String videoName,String videoImage,String videoUrl,String videoTypeId,String videoTags,String videoDesc,String videoPosition){
        UploadSuccessParameter parameter = new UploadSuccessParameter(userId,videoId,videoName,videoImage,videoUrl,videoTypeId,videoTags,videoDesc,videoPosition);
        addSubscription(apiStores.upload_sucess_callback(parameter),new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet model) {
                mvpView.hideLoading();
                mvpView.uploadSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.uploadFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
