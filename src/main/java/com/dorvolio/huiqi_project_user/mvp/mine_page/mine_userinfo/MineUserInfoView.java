/*
 * Callbacks for the user information presenter: show and hide loading, plus success and failure
 * pairs for the profile query and the follow action.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine_userinfo;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine.UserInfoBeanResult;

public interface MineUserInfoView {

    void showLoading();

    void hideLoading();

    void getDataSuccess(UserInfoBeanResult resultBean);
    void getDataFailure(int errorType,String errorMsg);

    void focusGoodsDataSuccess(CommonResultParamet resultParamet);
    void focusGoodsDataFailure(String errorMsg);
}
