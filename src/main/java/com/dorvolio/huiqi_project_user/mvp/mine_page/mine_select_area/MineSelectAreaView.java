/*
 * Callbacks that receive area lists, each as a `SelectProvince`, or an error message.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine_select_area;

import com.dorvolio.huiqi_project_user.ui.activity.mine.SelectProvince;

public interface MineSelectAreaView {
    void showLoading();

    void hideLoading();

    void getDataSuccess(SelectProvince selectProvince);

    void getDataFailure(String msg);
}
