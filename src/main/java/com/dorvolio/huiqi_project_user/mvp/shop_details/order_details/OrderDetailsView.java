/*
 * Callbacks for loading state and for the order-details result or its error code and message.
 */
package com.dorvolio.huiqi_project_user.mvp.shop_details.order_details;

public interface OrderDetailsView {

    void showLoading();

    void hideLoading();

    void getDataSuccess(OrderDetailsResultBean resultBean);

    void getDataFailure(int code, String msg);

}
