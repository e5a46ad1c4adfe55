/*
 * Handles the feedback screen's network work: uploading one image, deleting uploaded images by id,
 * and submitting the feedback form with optional attached files. Each method shows the loading
 * indicator and hands a request and an ApiCallback to addSubscription. In the callback the
 * indicator is hidden before the FeedBackView gets the result or message. submitFeedBack builds a
 * key-to-value map, which RetrofitRequestBodyUtil turns into request parts.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine_feedback;

import android.text.TextUtils;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.retrofit.RetrofitRequestBodyUtil;
import com.dorvolio.huiqi_project_user.ui.activity.mine.FeedBackActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FeedBackPresenter extends BasePresenter<FeedBackView> {

    private FeedBackActivity mActivity;

    public FeedBackPresenter(FeedBackView view) {
        attachView(view);
        // The cast means the view passed in must be a FeedBackActivity; any other FeedBackView
        // implementation makes this constructor throw ClassCastException.
        mActivity = (FeedBackActivity) view;
    }

    /**
     * 上传一张图片 获取图片id
     * @param file
     * @param type
     */
    public void getUploadImg(File file, String type){
        mvpView.showLoading();
        // The file's content becomes the request body with a multipart/form-data media type, and
        // type is sent beside it. The returned CommonResultParamet goes to addImgSuccess.
        RequestBody requestFile =  RequestBody.create(MediaType.parse("multipart/form-data"), file);
        addSubscription(apiStores.uploadImg(requestFile,type), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet paramet) {
                mvpView.hideLoading();
                mvpView.addImgSuccess(paramet);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.addImgFailure(msg);
            }


            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 根据图片id 将图片删除
     * @param imgIds
     */
    public void deleteImageIds(String imgIds, final int position) {
        mvpView.showLoading();
        // imgIds is passed as one string. position is held final only so deletePhotosSuccess can
        // tell the view which photo the result is for.
        addSubscription(apiStores.delete_imgIds(imgIds), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet paramet) {
                mvpView.hideLoading();
                mvpView.deletePhotosSuccess(paramet,position);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.deletePhotosFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    public void submitFeedBack(String content, String feedBackType, String contactInfo, List<File> fileList){
        mvpView.showLoading();
        // A null list gives a zero-length array, so the loop is skipped. With three files, the
        // array holds them in list order at indexes 0 to 2.
        File[] files = new File[fileList == null ? 0 : fileList.size()];
        for (int i = 0; i < files.length; i++) {
            files[i] = fileList.get(i);
        }
        Map<String,Object> map = new HashMap<>();
        map.put("feedbackType",feedBackType);
        map.put("feedbackContent",content);
        // The contact key is sent only for non-empty text, so null or "" leaves it out of the
        // request entirely.
        if (!(TextUtils.isEmpty(contactInfo))){
            map.put("contactInformation",contactInfo);
        }
        // Files are added only when at least one exists. For a null or empty list the map holds
        // just the feedback type and content keys.
        if (fileList!=null&&fileList.size() > 0) {
            map.put("files",files);
        }
        // RetrofitRequestBodyUtil converts the map's values, including the File array, into named
        // request bodies.
        Map<String, RequestBody> requestBodyMap = RetrofitRequestBodyUtil.getRequestBodyMap(map);
        addSubscription(apiStores.feed_back_submit(requestBodyMap),new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet paramet) {
                mvpView.hideLoading();
                mvpView.updateFeedBackSuccess(paramet);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.updateFeedBackFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
