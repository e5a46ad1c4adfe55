/*
 * Fetches payment order information for a pay screen. queryOrderInfo sends the user id, order id
 * and payment type through addSubscription and returns either the AliPayResult or the failure
 * message to OrderPayView.
 */
package com.dorvolio.huiqi_project_user.mvp.shop_details.order_pay;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.PayDetailsActivity;

public class OrderPayPresenter extends BasePresenter<OrderPayView> {

    private PayDetailsActivity mAcyivity;

    public OrderPayPresenter(OrderPayView orderPayView) {
        attachView(orderPayView);
        // The view must be a PayDetailsActivity; any other OrderPayView implementation makes this
        // cast throw ClassCastException.
        mAcyivity = (PayDetailsActivity) orderPayView;
    }

    /**
     * 查询支付宝订单信息。
     * @param userId 用户id
     * @param oderId 订单id
     * @param payType 支付类型
     */
    public void queryOrderInfo(String userId, String oderId, String payType) {
        // No showLoading is issued before this request, but every callback hides the indicator.
        addSubscription(apiStores.query_order_info(userId, oderId, payType), new ApiCallback<AliPayResult>() {
            @Override
            public void onSuccess(AliPayResult resultBean) {
                mvpView.hideLoading();
                mvpView.getOrderInfoSuccess(resultBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getOrderInfoFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


}
