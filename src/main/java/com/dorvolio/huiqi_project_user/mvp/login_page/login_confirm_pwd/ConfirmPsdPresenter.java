/*
 * Drives the password-reset screen: getMsgCode requests an SMS code for a phone number, then
 * updatePwd submits the phone, that code and the new password. Both calls show loading, subscribe
 * through the base presenter and report to ConfirmPsdView. The view gets the result object on
 * success and only the message on failure.
 */
package com.dorvolio.huiqi_project_user.mvp.login_page.login_confirm_pwd;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.login.ConfirmPsdActivity;

public class ConfirmPsdPresenter extends BasePresenter<ConfirmPsdView> {

    private ConfirmPsdActivity mActivity;

    public ConfirmPsdPresenter(ConfirmPsdView view) {
        attachView(view);
        // Requires the view to be a ConfirmPsdActivity; other implementations throw
        // ClassCastException.
        mActivity = (ConfirmPsdActivity) view;
    }

    /**
     * Sends the three values as given, with no emptiness or format check here, so any validation
     * is left to the caller.
     */
    public void updatePwd(String phone, String code, String password) {

        mvpView.showLoading();

        addSubscription(apiStores.update_pwd(phone, code, password), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet commonResultParamet) {

                mvpView.hideLoading();
                mvpView.loadDataSuccess(commonResultParamet);
            }

            @Override
            public void onFailure(int code, String msg) {

                mvpView.hideLoading();
                mvpView.loadDataFailure(msg);
            }

            @Override
            public void onFinish() {

                mvpView.hideLoading();
            }
        });
    }

    public void getMsgCode(String phone) {

        mvpView.showLoading();

        // Passes "2" as the second argument, where the login and registration presenters pass "0"
        // and "1".
        addSubscription(apiStores.send_msg_code(phone, "2"), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet commonResultParamet) {
                mvpView.hideLoading();
                mvpView.getMobileCodeSuccess(commonResultParamet);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getMobileCodeFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


}
