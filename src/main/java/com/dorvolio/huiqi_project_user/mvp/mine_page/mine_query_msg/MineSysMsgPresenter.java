/*
 * Presenter for the system message screen, which loads a user's messages and marks or deletes one
 * of them through the shared `apiStores` service, then reports back through `MineSysMsgView`. Each
 * method registers its request with `addSubscription` and a callback that forwards the outcome to
 * `mvpView`. Only the list query shows a loading indicator first. The view passed in must be a
 * `SysMsgActivity`, because the constructor casts it.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_msg;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.mine.SysMsgActivity;

public class MineSysMsgPresenter extends BasePresenter<MineSysMsgView> {
    /**
     * Holds the same object as `mvpView`, typed as the concrete activity.
     */
    public SysMsgActivity mActivity;

    public MineSysMsgPresenter(MineSysMsgView view) {
        // `attachView` runs before the cast, so `mvpView` is set even if the cast below then
        // throws `ClassCastException` for a view that is not a `SysMsgActivity`.
        attachView(view);
        this.mActivity = (SysMsgActivity) view;
    }

    /**
     * 查询所有消息
     */
    public void querySysMsgList(String userId) {
        mvpView.showLoading();
        addSubscription(apiStores.query_system_msg(userId, null), new ApiCallback<SysMsgResultBean>() {
            @Override
            public void onSuccess(SysMsgResultBean sysMsgResultBean) {
                mvpView.hideLoading();
                mvpView.getDataSuccess(sysMsgResultBean);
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
     * 更改消息为已读
     */
    public void updateSysMsgList(String userId, String userNewsId, final int flg, final int position) {
        addSubscription(apiStores.update_system_msg(userId, userNewsId), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet commonResultParamet) {
                mvpView.hideLoading();
                mvpView.updateDataSuccess(commonResultParamet, flg, position);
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
     * 删除消息
     */
    public void deleteSysMsgList(String userId, String userNewsId, final int flg, final int position) {
        addSubscription(apiStores.delete_system_msg(userId, userNewsId), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet commonResultParamet) {
                mvpView.hideLoading();
                mvpView.updateDataSuccess(commonResultParamet, flg, position);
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
