/*
 * Runs order operations against the api store for the order screen: listing by page, repurchase,
 * cancel, fetching payment info, reminding and confirming receipt. Each public method starts one
 * request through addSubscription and maps its outcome to a matching pair of OrderView success and
 * failure callbacks. Every method except queryOrder calls showLoading first, and every callback
 * branch calls hideLoading, which onFinish repeats. The presenter declares no fields of its own.
 */
package com.dorvolio.huiqi_project_user.mvp.other_page.order;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_pay.AliPayResult;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;

public class OrderPresenter extends BasePresenter<OrderView> {
    public OrderPresenter(OrderView view) {
        attachView(view);
    }

    /**
     * page is passed through as a string together with a fixed "20"; both the result and the
     * failure code reach the view, unlike the other operations here, which forward only the
     * failure message.
     */
    public void queryOrder(String token, String userId, String page) {
        addSubscription(apiStores.query_order(token, userId, page, "20"), new ApiCallback<OrderListResultBean>() {
            @Override
            public void onSuccess(OrderListResultBean model) {
                mvpView.hideLoading();
                mvpView.getDataSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getDataFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Asks the server to repurchase the given order; the view receives the raw CommonResultParamet
     * and must inspect it itself, since no field of the result is checked here.
     */
    public void reperchaseOrder(String token, String orderId) {
        mvpView.showLoading();
        addSubscription(apiStores.repurchase_order(token, orderId), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet model) {
                mvpView.hideLoading();
                mvpView.repurchaseDataSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.repurchaseDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Cancels an order by id with the same flow: loading shown, then cancelOrderSuccess with the
     * common result or cancelOrderFailure with the message only.
     */
    public void cancelOrder(String token, String orderId) {
        mvpView.showLoading();
        addSubscription(apiStores.cancel_order(token, orderId), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet model) {
                mvpView.hideLoading();
                mvpView.cancelOrderSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.cancelOrderFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Fetches payment info for an order; tradeType is forwarded unchanged, and the AliPayResult
     * reaches the view through payOrderSuccess.
     */
    public void queryOrderInfo(String token, String tradeType, String orderId) {
        mvpView.showLoading();
        addSubscription(apiStores.query_order_info(token, tradeType, orderId), new ApiCallback<AliPayResult>() {
            @Override
            public void onSuccess(AliPayResult model) {
                mvpView.hideLoading();
                mvpView.payOrderSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.payOrderFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Sends a reminder for an order; unlike cancelOrder it also needs the user id, passed after
     * orderId in the same order the api takes it.
     */
    public void remindOrder(String token,String orderId,String userId) {
        mvpView.showLoading();
        addSubscription(apiStores.remind_order(token, orderId,userId), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet model) {
                mvpView.hideLoading();
                mvpView.remindOrderSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.remindOrderFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Confirms receipt of an order with the same flow as cancelOrder, reporting through
     * confirmReceiptOrderSuccess or confirmReceiptOrderFailure.
     */
    public void confirmReceiptOrder(String token,String orderId) {
        mvpView.showLoading();
        addSubscription(apiStores.confirm_receipt_order(token, orderId), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet model) {
                mvpView.hideLoading();
                mvpView.confirmReceiptOrderSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.confirmReceiptOrderFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
