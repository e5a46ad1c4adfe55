/*
 * Loads logistics details for one logistics number and passes them to the LogisticsView, wrapping
 * the request in showLoading and hideLoading calls.
 */
package com.dorvolio.huiqi_project_user.mvp.other_page.logistics;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.mvp.other_page.order.LogisticsResultBean;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.order.LogisticsDetailsActivityActivity;

public class LogisticsPresenter extends BasePresenter<LogisticsView> {
    private LogisticsDetailsActivityActivity mActivity;

    /**
     * The view must be a LogisticsDetailsActivityActivity, since the constructor casts it and any
     * other implementation throws ClassCastException.
     */
    public LogisticsPresenter(LogisticsView view) {
        attachView(view);
        mActivity = (LogisticsDetailsActivityActivity) view;
    }


    public void queryLogisticsDate(String userId, String token, String logisticsNo) {
        mvpView.showLoading();
        // The api takes token before userId, the reverse of this method's parameter order; on
        // failure only the message reaches the view and the code is dropped.
        addSubscription(apiStores.query_logistics_details(token, userId, logisticsNo), new ApiCallback<LogisticsResultBean>() {
            @Override
            public void onSuccess(LogisticsResultBean model) {
                mvpView.hideLoading();
                mvpView.getLogisticsDataSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getLogisticsDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
