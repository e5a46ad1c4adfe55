/*
 * Callbacks that FocusFansPresenter uses to report to the screen: loading indicator control,
 * separate success and failure pairs for the followed list and the fans list, and a follow result
 * tagged with the row position the presenter was given.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine_fans;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;

public interface FocusFansView {

    /**
     * 显示进度条
     */
    void showLoading();

    /**
     * 隐藏进度条
     */
    void hideLoading();

    /**
     * 获取列表数据成功
     *
     * @param result
     */
    void getDataSuccess(FocusFansResult result, boolean isRefresh);

    /**
     * 获取列表数据失败
     */
    void getDataFailure(int code, String message);

    /**
     * 获取粉丝数据成功
     *
     * @param result
     */
    void getFansDataSuccess(FocusFansResult result, boolean isRefresh);

    /**
     * 获取粉丝数据失败
     */
    void getFansDataFailure(int code, String message);


    /**
     * 取消关注数据成功
     *
     * @param paramet
     */
    void getFocusDataSuccess(CommonResultParamet paramet, int position);

    /**
     * 获取取消关注数据失败
     */
    void getFocusDataFailure(String message);


}
