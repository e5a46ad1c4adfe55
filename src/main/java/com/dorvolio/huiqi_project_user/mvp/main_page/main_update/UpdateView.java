/*
 * Callbacks for an update check: success delivers a CommonResultParamet and failure delivers only
 * a message.
 */
package com.dorvolio.huiqi_project_user.mvp.main_page.main_update;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;

public interface UpdateView {

    void showLoading();

    void hideLoading();

    void getUpdateInfoSuccess(CommonResultParamet result);

    void getUpdateInfoFailure(String msg);
}
