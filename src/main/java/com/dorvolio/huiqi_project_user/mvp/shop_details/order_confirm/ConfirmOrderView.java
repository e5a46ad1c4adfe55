/*
 * Callbacks ConfirmOrderPresenter uses to report loaded confirmation data, the order submission
 * result, and loading state to the screen.
 */
package com.dorvolio.huiqi_project_user.mvp.shop_details.order_confirm;

public interface ConfirmOrderView {

    void showLoading();

    void hideLoading();

    void getDataSuccess(ConfirmOrderResultBean resultBean);

    void getDataFailure(String msg);

    void confirmOrderSuccess(ConfirmOrderSuccessResult resultBean);

    void confirmOrderFailure(String msg);
}
