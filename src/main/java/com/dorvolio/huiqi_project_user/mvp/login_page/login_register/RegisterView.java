/*
 * Callbacks for the registration presenter: loading show/hide, the registration result or error
 * message, and the SMS-code request result or error message.
 */
package com.dorvolio.huiqi_project_user.mvp.login_page.login_register;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;

public interface RegisterView {

    void showLoading();

    void hideLoading();

    void loadDataSuccess(CommonResultParamet commonResultParamet);

    void loadDataFailure(String errorMsg);

    void getMobileCodeSuccess(CommonResultParamet commonResultParamet);

    void getMobileCodeFailure(String msg);

}
