/*
 * Callbacks for a waiting screen; a login failure carries both a code and a message.
 */
package com.dorvolio.huiqi_project_user.mvp.main_page.waiting;

public interface WaitingView {

    void showLoading();

    void hideLoading();

    void getMobileCodeFailure(String msg);

    void loginFailure(int code, String msg);

}
