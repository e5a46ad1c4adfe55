/*
 * Serves the user information screen with two requests, a profile query and a follow action, each
 * registered through addSubscription and answered on the attached MineUserInfoView. Before
 * following, it checks the stored login and, when there is none, posts a LoginEvent on the default
 * EventBus instead of calling the server.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine_userinfo;

import android.text.TextUtils;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.event.LoginEvent;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment.FocusParemeter;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine.UserInfoBeanResult;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.mine.UserInformationActivity;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;

import org.greenrobot.eventbus.EventBus;

public class MineUserInfoPresenter extends BasePresenter<MineUserInfoView> {
    private UserInformationActivity mActivity;

    public MineUserInfoPresenter(MineUserInfoView view) {
        attachView(view);
        // Throws ClassCastException unless the view is a UserInformationActivity.
        mActivity = (UserInformationActivity) view;
    }

    public void queryUserInfor(String userId, String userToken) {
        // The indicator is shown before the request and hidden again in each callback.
        mvpView.showLoading();
        addSubscription(apiStores.query_user_info(userId, userToken), new ApiCallback<UserInfoBeanResult>() {
            @Override
            public void onSuccess(UserInfoBeanResult result) {
                mvpView.hideLoading();
                mvpView.getDataSuccess(result);
            }
            @Override
            public void onFailure(int errorType, String message) {
                mvpView.hideLoading();
                mvpView.getDataFailure(errorType,message);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 关注对象（包含好友，商品以及其他人）
     *
     * @param userId
     * @param token
     */
    public void focusGoods(String userId, String token, String goodsId) {
        // Tests the user id kept by SharePrefManager, not the userId argument; a null or empty
        // value means logged out, so no request is made and the view gets no callback.
        if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
            EventBus.getDefault().post(new LoginEvent());
            return;
        }
        // The three values go to the server as one FocusParemeter object rather than as separate
        // arguments.
        FocusParemeter paremeter = new FocusParemeter(userId, token, goodsId);
        addSubscription(apiStores.focus_object(paremeter), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet result) {
                mvpView.hideLoading();
                mvpView.focusGoodsDataSuccess(result);
            }

            @Override
            public void onFailure(int errorType, String message) {
                mvpView.hideLoading();
                // errorType is dropped, and only the message reaches the view.
                mvpView.focusGoodsDataFailure(message);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
