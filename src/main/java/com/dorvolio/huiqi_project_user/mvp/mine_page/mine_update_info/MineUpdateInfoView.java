/*
 * Callbacks the edit-profile presenter calls: show and hide loading, plus a success and failure
 * pair for the profile query, the image upload and the profile update; only updateFailure gets no
 * errorType.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine_update_info;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine.UserInfoBeanResult;

public interface MineUpdateInfoView {

    void showLoading();

    void hideLoading();

    void uploadImgSuccess(CommonResultParamet resultParamet);
    void uploadImgFailure(int errorType,String errorMsg);

    void getDataSuccess(UserInfoBeanResult resultBean);
    void getDataFailure(int errorType,String errorMsg);

    void updateSuccess(CommonResultParamet resultParamet);
    void updateFailure(String errorMsg);
}
