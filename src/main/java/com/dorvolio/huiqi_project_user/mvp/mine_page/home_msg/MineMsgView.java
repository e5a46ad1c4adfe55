/*
 * Callbacks for the system message list; each update result echoes the flag and list position that
 * the caller passed to the presenter.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.home_msg;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;

public interface MineMsgView {

    void showLoading();

    void hideLoading();

    void getDataSuccess(MineMsgResult result);

    void getDataFailure(String msg);

    void updateDataSuccess(CommonResultParamet result, int flag, int position);

    void updateDataFailure(String msg);

}
