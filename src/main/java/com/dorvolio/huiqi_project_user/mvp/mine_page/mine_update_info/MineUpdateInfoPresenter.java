/*
 * Runs the edit-profile requests: each method sends one call through apiStores, registers it with
 * addSubscription, and passes the result to the attached MineUpdateInfoView through a matching
 * success or failure method. Only the head image upload shows the loading indicator itself, while
 * every callback hides it. Image files are sent as okhttp bodies typed multipart/form-data.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine_update_info;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine.UserInfoBeanResult;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.mine.UpdateUserInfoActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineUpdateInfoPresenter extends BasePresenter<MineUpdateInfoView> {
    private UpdateUserInfoActivity mActivity;

    public MineUpdateInfoPresenter(MineUpdateInfoView view) {
        attachView(view);
        // The cast throws ClassCastException at construction if the view is any other class, so
        // this presenter works only with UpdateUserInfoActivity.
        mActivity = (UpdateUserInfoActivity) view;
    }

    /**
     * 查询用户的信息
     *
     * @param userId
     */

    public void queryUserInfo(String userId, String userToken) {
        // No showLoading call here, yet every callback hides the indicator, so a caller wanting
        // one must show it before calling.
        addSubscription(apiStores.query_user_info(userId, userToken), new ApiCallback<UserInfoBeanResult>() {
            @Override
            public void onSuccess(UserInfoBeanResult result) {
                mvpView.hideLoading();
                mvpView.getDataSuccess(result);
            }
            @Override
            public void onFailure(int errorType, String message) {
                mvpView.hideLoading();
                mvpView.getDataFailure(errorType,message);
            }

            @Override
            public void onFinish() {
                // Runs as well as the hideLoading in onSuccess or onFailure whenever the callback
                // invokes both, so hideLoading must allow a repeat call.
                mvpView.hideLoading();
            }
        });
    }

    public void uploadHeadImg(File userFile,String userID,String token){
        mvpView.showLoading();
        // The body carries the raw bytes of userFile under the multipart/form-data type; userFile
        // must not be null, because okhttp rejects a null file.
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), userFile);
        addSubscription(apiStores.uploadImg(requestBody,userID,token), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet result) {
                mvpView.hideLoading();
                mvpView.uploadImgSuccess(result);
            }

            @Override
            public void onFailure(int errorType, String message) {
                mvpView.hideLoading();
                mvpView.uploadImgFailure(errorType,message);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 更新用户的信息
     */
    public void updateUserInfo(String userId, String token, String userName, String userSex, String userBirthDay, String userSignature, String address,File imgFile) {
        // A null imgFile becomes an empty body of the same type, so the update is still sent, with
        // a zero-length image body, for example when only the name changes.
        RequestBody requestBody =imgFile!=null
                ?RequestBody.create(MediaType.parse("multipart/form-data"), imgFile)
                        :RequestBody.create(MediaType.parse("multipart/form-data"), "");
        addSubscription(apiStores.update_user_info(userId, token, userName, userSex,userBirthDay,userSignature,address,requestBody), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet result) {
                mvpView.hideLoading();
                mvpView.updateSuccess(result);
            }

            @Override
            public void onFailure(int errorType, String message) {
                mvpView.hideLoading();
                // Only the message reaches the view, and errorType is dropped, unlike the other
                // two failure paths.
                mvpView.updateFailure(message);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
