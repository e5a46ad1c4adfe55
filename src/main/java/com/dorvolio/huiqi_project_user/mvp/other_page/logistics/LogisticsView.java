/*
 * Callbacks that LogisticsPresenter drives: loading toggles plus one success and one failure
 * result for a logistics lookup.
 */
package com.dorvolio.huiqi_project_user.mvp.other_page.logistics;

import com.dorvolio.huiqi_project_user.mvp.other_page.order.LogisticsResultBean;

public interface LogisticsView {

    void showLoading();

    void hideLoading();

    void getLogisticsDataSuccess(LogisticsResultBean model);

    void getLogisticsDataFailure(String msg);
}
