package com.dorvolio.huiqi_project_user.mvp.main_activity.invent_itempass;

import com.dorvolio.huiqi_project_user.entity.jsonbean.LoginStatusResult;

/**
 * Callbacks for the three requests in InventCodePresenter. Each has a Success and a Failure
 * method, and failures receive only the message text.
 */
public interface InventCodeView {

    void showLoading();

    void hideLoading();

    /**
     * 获取登录状态成功
     * @param result
     */
    void getLoginStatusSuccess(LoginStatusResult result);

    /**
     * 获取登录状态失败
     * @param msg
     */
    void getLoginStatusFailure(String msg);

    /**
     * 获取更新信息成功
     * @param result
     */
    void getUpdateInfoSuccess(UpdateVersionModel result);

    /**
     * 获取更新信息失败
     * @param msg
     */
    void getUpdateInfoFailure(String msg);

    /**
     * 获取邀请码信息成功
     * @param result
     */
    void getInventDataSuccess(InventResultBean result);

    /**
     * 获取邀请码信息失败
     * @param msg
     */
    void getInventDataFailure(String msg);
}
