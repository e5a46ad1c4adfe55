/*
 * Callbacks that PublishPresenter drives: a loading pair plus success/failure pairs for the
 * upload-info query and the upload report.
 */
package com.dorvolio.huiqi_project_user.mvp.home_video;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;

public interface PublishView {

    void showLoading();
    void hideLoading();

    void getDataSuccess(UploadInfoResult result);
    void getDataFailure(String msg);

    void uploadSuccess(CommonResultParamet result);
    void uploadFailure(String msg);
}
