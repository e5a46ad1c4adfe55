/*
 * Handles the system message screen: it queries, updates and deletes system messages and fetches
 * one video's details. Every method first requires a non-empty userId argument; when it is null or
 * empty, the method posts a LoginEvent on the default EventBus and returns, so no request is sent
 * and the view gets no callback. Otherwise the call is registered through addSubscription and its
 * outcome is passed to the attached MsgListView, with failures passing only the message.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.msg_list;

import android.text.TextUtils;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.event.LoginEvent;
import com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_msg.SysMsgResultBean;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.home_msg.MsgListDetailsActivity;

import org.greenrobot.eventbus.EventBus;

public class MsgListPresenter extends BasePresenter<MsgListView> {
    private MsgListDetailsActivity mActivity;

    public MsgListPresenter(MsgListView view) {
        attachView(view);
        // Throws ClassCastException unless the view is a MsgListDetailsActivity.
        mActivity = (MsgListDetailsActivity) view;
    }

    public void querySysMsgList(String userId, String token) {
        if (TextUtils.isEmpty(userId)) {
            EventBus.getDefault().post(new LoginEvent());
            return;
        }
        // Only the list query shows the indicator; the other three methods only hide it in their
        // callbacks.
        mvpView.showLoading();
        addSubscription(apiStores.query_system_msg(userId, token), new ApiCallback<SysMsgResultBean>() {
            @Override
            public void onSuccess(SysMsgResultBean result) {
                mvpView.hideLoading();
                mvpView.getDataSuccess(result);
            }

            @Override
            public void onFailure(int errorType, String message) {
                mvpView.hideLoading();
                mvpView.getDataFailure(message);
            }

            @Override
            public void onFinish() {
                // Also hides the indicator after onSuccess or onFailure when both run, so
                // hideLoading must allow repeat calls.
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 修改系统消息
     * @param userId
     * @param token
     * @param flag
     * @param position
     */
    public void updateSysMsgList(String userId, String token,final int flag,final int position) {
        if (TextUtils.isEmpty(userId)) {
            EventBus.getDefault().post(new LoginEvent());
            return;
        }
        // Only userId and token are sent; flag and position stay on the client and are handed back
        // unchanged to updateDataSuccess, and they are final so the anonymous callback can capture
        // them.
        addSubscription(apiStores.update_system_msg(userId, token), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet result) {
                mvpView.hideLoading();
                mvpView.updateDataSuccess(result,flag,position);
            }

            @Override
            public void onFailure(int errorType, String message) {
                mvpView.hideLoading();
                mvpView.updateDataFailure(message);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 删除系统消息
     * @param userId
     * @param token
     * @param flag
     * @param position
     */
    public void deleteSysMsgList(String userId, String token,final int flag,final int position) {
        if (TextUtils.isEmpty(userId)) {
            EventBus.getDefault().post(new LoginEvent());
            return;
        }
        // Uses the same updateDataSuccess and updateDataFailure callbacks as updateSysMsgList, so
        // the view receives the same calls for both; only the flag value it passed in can tell
        // them apart.
        addSubscription(apiStores.delete_system_msg(userId, token), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet result) {
                mvpView.hideLoading();
                mvpView.updateDataSuccess(result,flag,position);
            }

            @Override
            public void onFailure(int errorType, String message) {
                mvpView.hideLoading();
                mvpView.updateDataFailure(message);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 查找好友视频的详情
     * @param userId
     * @param videoId
     */
    public void queryVideoDetails(String userId, String videoId) {
        // Requires a login even though the lookup is keyed by videoId, and no token is sent with
        // this request.
        if (TextUtils.isEmpty(userId)) {
            EventBus.getDefault().post(new LoginEvent());
            return;
        }
        addSubscription(apiStores.query_video_details(userId,videoId), new ApiCallback<VideoDetailsBean>() {
            @Override
            public void onSuccess(VideoDetailsBean result) {
                mvpView.hideLoading();
                mvpView.getVideoDataSuccess(result);
            }

            @Override
            public void onFailure(int errorType, String message) {
                mvpView.hideLoading();
                mvpView.getVideoDataFailure(message);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
