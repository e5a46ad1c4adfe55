/*
 * Drives a user search screen and a follow action started from it. Each public method builds one
 * API request, hands it to addSubscription with an ApiCallback, and relays the outcome to the
 * attached SearchUserView through mvpView. The view is attached in the constructor and read in
 * every callback. Every callback hides the loading indicator, whichever outcome arrives.
 */
package com.dorvolio.huiqi_project_user.mvp.search.search_user;

import android.text.TextUtils;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.event.LoginEvent;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment.FocusParemeter;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_fans.FocusFansResult;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;

import org.greenrobot.eventbus.EventBus;

public class SearchUserPresenter extends BasePresenter<SearchUserView> {

    public SearchUserPresenter(SearchUserView searchUserView) {
        attachView(searchUserView);
    }

    /**
     * 查询用户
     * @param userId 用户id
     * @param keyword 关键字
     * @param page 页码
     */
    public void querySearchUser(String userId, String keyword, String page, final boolean isRefresh) {
        // Shows the loading indicator before the request. The page size is always sent as the
        // fixed string "20", and isRefresh is passed unchanged into getDataSuccess alongside the
        // result.
        mvpView.showLoading();
        addSubscription(apiStores.query_search_user(userId, keyword, page, "20"), new ApiCallback<FocusFansResult>() {
            @Override
            public void onSuccess(FocusFansResult resultBean) {
                mvpView.hideLoading();
                mvpView.getDataSuccess(resultBean, isRefresh);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getDataFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 关注
     * @param id
     * @param objType
     * @param userId
     */
    public void focusGoods(String id, String objType, String userId, final int position) {
        // An empty or null stored user id means nobody is logged in, so a LoginEvent is posted on
        // the default EventBus and no follow request is sent.
        if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
            EventBus.getDefault().post(new LoginEvent());
            return;
        }
        FocusParemeter paremeter = new FocusParemeter(id, objType, userId);
        addSubscription(apiStores.focus_object(paremeter), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet resultParamet) {
                mvpView.hideLoading();
                // position is captured from the caller so the view learns which list item the
                // follow applied to; the failure path receives only the message.
                mvpView.getFocusDataSuccess(resultParamet, position);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getFocusDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
