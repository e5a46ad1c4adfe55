/*
 * Loads, updates and deletes a user's system messages and reports each outcome to a MineMsgView.
 * Every method first checks userId. When it is null or empty, the method posts a LoginEvent on the
 * default EventBus and returns without sending a request or calling the view. Otherwise it
 * registers the request through addSubscription, and on success or failure it hides loading and
 * passes the result on. Updating and deleting share the same view callbacks.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.home_msg;

import android.text.TextUtils;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.event.LoginEvent;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class MineMsgPresenter extends BasePresenter<MineMsgView>{

    public MineMsgPresenter(MineMsgView view) {
        attachView(view);
    }

    /**
     * 获取系统消息
     * @param userId
     */
    public void querySysMsgList(String userId){
        // TextUtils.isEmpty is true for both null and ""; for a userId of "" no request starts and
        // hideLoading is not called, so the LoginEvent is the only effect.
        if(TextUtils.isEmpty(userId)){
            EventBus.getDefault().post(new LoginEvent());
            return;
        }

        addSubscription(apiStores.query_system_msg_im(userId), new ApiCallback<MineMsgResult>() {

            @Override
            public void onSuccess(MineMsgResult result) {
                mvpView.hideLoading();
                mvpView.getDataSuccess(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 更新系统消息
     * @param userId
     * @param sysMsgId
     * @param flag
     * @param position
     */
    public void updateSysMsgList(String userId, String sysMsgId, int flag, int position){
        if(TextUtils.isEmpty(userId)){
            EventBus.getDefault().post(new LoginEvent());
            return;
        }

        // flag and position are not sent to the server. The callback captures them and passes them
        // back unchanged, so the view can find the row it acted on.
        addSubscription(apiStores.update_system_msg(userId, sysMsgId), new ApiCallback<CommonResultParamet>() {

            @Override
            public void onSuccess(CommonResultParamet result) {
                mvpView.hideLoading();
                mvpView.updateDataSuccess(result, flag, position);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.updateDataFailure(msg);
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
     * @param sysMsgId
     * @param flag
     * @param position
     */
    public void deleteSysMsgList(String userId, String sysMsgId, int flag, int position){
        if(TextUtils.isEmpty(userId)){
            EventBus.getDefault().post(new LoginEvent());
            return;
        }

        addSubscription(apiStores.delete_system_msg(userId, sysMsgId), new ApiCallback<CommonResultParamet>() {

            @Override
            public void onSuccess(CommonResultParamet result) {
                mvpView.hideLoading();
                // Reports through updateDataSuccess just as updateSysMsgList does, so flag and
                // position are what the view gets to tell which row and action finished.
                mvpView.updateDataSuccess(result, flag, position);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.updateDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
