/*
 * Callbacks an address list screen implements to receive the fetched address list, or the result
 * of any add, update or delete request.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine_select_address;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;

public interface MineSelectAddressView {
    void showLoading();

    void hideLoading();

    void queryAddressDataSuccess(FindReceivingAddressResultBean findReceivingAddressResultBean);

    void queryAddressDataFailure(String msg);

    void updateAddressDataSuccess(CommonResultParamet commonResultParamet);

    void updateAddressDataFailure(String msg);
}
