/*
 * Callbacks for the profile page; unlike the message and invitation views, the failures here also
 * receive the numeric code.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine;

public interface MineView {

    void showLoading();

    void hideLoading();

    void getDataSuccess(UserInfoBeanResult result);

    void getDataFailure(int code, String msg);

    void getActivityInfoSuccess(ActivityInfoBean model);
    void getActivityInfoFailure(int code, String msg);

}
