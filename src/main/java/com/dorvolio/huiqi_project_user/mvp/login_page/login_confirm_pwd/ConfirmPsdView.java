/*
 * Callbacks for the password-reset presenter: loading show/hide, the reset result or its error
 * message, and the SMS-code request result or its error message.
 */
package com.dorvolio.huiqi_project_user.mvp.login_page.login_confirm_pwd;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;

public interface ConfirmPsdView {

    void showLoading();

    void hideLoading();

    void loadDataSuccess(CommonResultParamet commonResultParamet);

    void loadDataFailure(String errorMsg);

    void getMobileCodeSuccess(CommonResultParamet commonResultParamet);

    void getMobileCodeFailure(String msg);

}
