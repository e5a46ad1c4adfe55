/*
 * Callbacks a system message screen must implement to receive list results and the outcome of
 * mark-read or delete requests from `MineSysMsgPresenter`.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_msg;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;

public interface MineSysMsgView {
    void showLoading();

    void hideLoading();

    void getDataSuccess(SysMsgResultBean sysMsgResultBean);

    void getDataFailure(String msg);

    void updateDataSuccess(CommonResultParamet commonResultParamet, int flg, int position);

    void updateDataFailure(String msg);
}
