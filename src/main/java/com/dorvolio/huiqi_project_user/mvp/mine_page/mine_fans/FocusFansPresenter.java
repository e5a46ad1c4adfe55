/*
 * Loads paged lists of followed users and of fans for a user, and sends a follow request for one
 * item, reporting each outcome to a FocusFansView. Each method builds its request from its
 * arguments and hands it to addSubscription together with an ApiCallback. In every callback the
 * loading indicator is hidden before the result or error goes to the view. No method here calls
 * showLoading. The isRefresh flag and the list position are not used here; they are passed back to
 * the view unchanged.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine_fans;

import android.util.Log;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment.FocusParemeter;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;

public class FocusFansPresenter extends BasePresenter<FocusFansView> {

    public FocusFansPresenter(FocusFansView view) {
        attachView(view);
    }

    /**
     * 关注列表
     *
     * @param userId
     */
    public void queryFocusList(String userId, String pageNum, String publisherId, final boolean isRefresh) {
        Log.e("publisherId:", publisherId);
        // The page size is fixed at "20" and sent as a string, like pageNum. isRefresh is captured
        // as final so the callback can hand it back to getDataSuccess with the result.
        addSubscription(apiStores.query_focus_fans_list(userId, pageNum, "20", publisherId), new ApiCallback<FocusFansResult>() {
            @Override
            public void onSuccess(FocusFansResult result) {
                mvpView.hideLoading();
                mvpView.getDataSuccess(result, isRefresh);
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
     * 粉丝列表
     *
     * @param userId
     */
    public void queryFansList(String userId, String pageNum, String publisherId, final boolean isRefresh) {
        // The request has the same shape as queryFocusList but calls query_fans_list. Results go
        // to the separate fans callbacks, so one view can keep the two lists apart.
        addSubscription(apiStores.query_fans_list(userId, pageNum, "20", publisherId), new ApiCallback<FocusFansResult>() {
            @Override
            public void onSuccess(FocusFansResult result) {
                mvpView.hideLoading();
                mvpView.getFansDataSuccess(result, isRefresh);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getFansDataFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });

    }


    /**
     * 关注
     *
     * @param userId
     * @param objectId
     */
    public void focusGoods(String userId, String objectId, String type, final int position) {
        // userId, objectId and type are wrapped in a FocusParemeter body. position is kept final
        // so getFocusDataSuccess can be told which row the result belongs to.
        FocusParemeter paremeter = new FocusParemeter(userId, objectId, type);

        addSubscription(apiStores.focus_object(paremeter), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet paramet) {
                mvpView.hideLoading();
                mvpView.getFocusDataSuccess(paramet, position);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                // Only the message reaches the view here; the error code is dropped, unlike in the
                // two list queries.
                mvpView.getFocusDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
