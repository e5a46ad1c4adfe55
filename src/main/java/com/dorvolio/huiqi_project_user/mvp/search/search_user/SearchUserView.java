/*
 * Callbacks that SearchUserPresenter uses to report loading state, search results with their
 * refresh flag, and the outcome of a follow request back to the screen.
 */
package com.dorvolio.huiqi_project_user.mvp.search.search_user;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_fans.FocusFansResult;

public interface SearchUserView {

    void showLoading();

    void hideLoading();

    /**
     * 获取用户数据成功
     * @param resultBean
     * @param isRefresh 是否刷新
     */
    void getDataSuccess(FocusFansResult resultBean, boolean isRefresh);

    /**
     * Receives the error code as well as the message, unlike getFocusDataFailure.
     */
    void getDataFailure(int code, String msg);

    /**
     * 关注接口调用成功
     * @param resultParamet 关注成功返回的参数
     * @param position 关注的item。
     */
    void getFocusDataSuccess(CommonResultParamet resultParamet, int position);

    void getFocusDataFailure(String msg);
}
