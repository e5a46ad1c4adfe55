/*
 * Callbacks that OrderPresenter drives: loading toggles plus a success and failure pair for each
 * order operation it runs.
 */
package com.dorvolio.huiqi_project_user.mvp.other_page.order;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_pay.AliPayResult;

public interface OrderView {

    void showLoading();

    void hideLoading();

    void getDataSuccess(OrderListResultBean model);

    /**
     * Only the list query's failure carries the status code; the other failure callbacks below get
     * the message alone.
     */
    void getDataFailure(int code, String msg);

    void repurchaseDataSuccess(CommonResultParamet model);

    void repurchaseDataFailure(String msg);

    void cancelOrderSuccess(CommonResultParamet model);

    void cancelOrderFailure(String msg);

    void payOrderSuccess(AliPayResult model);

    void payOrderFailure(String msg);

    void remindOrderSuccess(CommonResultParamet model);

    void remindOrderFailure(String msg);

    void confirmReceiptOrderSuccess(CommonResultParamet model);

    void confirmReceiptOrderFailure(String msg);
}
