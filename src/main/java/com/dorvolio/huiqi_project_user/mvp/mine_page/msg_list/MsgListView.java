/*
 * Callbacks for the message list presenter: show and hide loading, the results of the message
 * query and the video details lookup, and one shared success and failure pair for both updating
 * and deleting messages.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.msg_list;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_msg.SysMsgResultBean;

public interface MsgListView {

    void showLoading();

    void hideLoading();

    void getDataSuccess(SysMsgResultBean resultBean);
    void getDataFailure(String errorMsg);

    void getVideoDataSuccess(VideoDetailsBean resultBean);
    void getVideoDataFailure(String errorMsg);

    void updateDataSuccess(CommonResultParamet result,int flag,int position);
    void updateDataFailure(String errorMsg);

}
