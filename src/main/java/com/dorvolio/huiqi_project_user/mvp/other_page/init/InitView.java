/*
 * Callbacks InitPresenter uses: loading toggles, plus the category result or a failure code and
 * message.
 */
package com.dorvolio.huiqi_project_user.mvp.other_page.init;

public interface InitView {

    void showLoading();

    void hideLoading();

    void getDataSuccess(CommodityCategoryBean model);

    void getDataFailure(int code, String msg);

}
