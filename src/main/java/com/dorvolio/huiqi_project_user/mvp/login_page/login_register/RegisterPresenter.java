/*
 * Drives the registration screen: getMsgCode requests an SMS code for the phone number, and
 * register submits phone, password, invitation code and that SMS code. Each call shows loading and
 * subscribes through the base presenter. The server result or failure message is then forwarded to
 * RegisterView.
 */
package com.dorvolio.huiqi_project_user.mvp.login_page.login_register;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.login.RegisterActivity;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    private RegisterActivity mActivity;

    public RegisterPresenter(RegisterView view) {
        attachView(view);
        // Requires the view to be a RegisterActivity, or the cast throws ClassCastException.
        mActivity = (RegisterActivity) view;
    }

    public void register(String phone, String password, String invitationCode, String code) {

        mvpView.showLoading();

        // Arguments are reordered for the API call: phone fills both of the first two slots,
        // followed by code, password and invitationCode. This differs from this method's own order
        // of phone, password, invitationCode, code, so mixing the two orders up would send values
        // in the wrong fields.
        addSubscription(apiStores.register(phone, phone, code, password, invitationCode), new ApiCallback<CommonResultParamet>() {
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

        // Sends "1" as the second argument, while the other presenters use "0" and "2" for the
        // same request.
        addSubscription(apiStores.send_msg_code(phone, "1"), new ApiCallback<CommonResultParamet>() {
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
