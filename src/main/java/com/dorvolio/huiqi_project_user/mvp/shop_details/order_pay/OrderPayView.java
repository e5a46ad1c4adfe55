/*
 * Callbacks for loading state and for the payment order-info result or failure message.
 */
package com.dorvolio.huiqi_project_user.mvp.shop_details.order_pay;

public interface OrderPayView {

    void showLoading();

    void hideLoading();

    void getOrderInfoSuccess(AliPayResult resultBean);

    void getOrderInfoFailure(String msg);

}
