/*
 * Loads one order's details for a screen. queryOrderDetails shows the loading indicator and sends
 * the request through addSubscription. It then passes either the result or the error code and
 * message to OrderDetailsView, hiding the indicator in each callback.
 */
package com.dorvolio.huiqi_project_user.mvp.shop_details.order_details;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.order.OrderDetailsActivity;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsView> {

    private OrderDetailsActivity mActivity;

    public OrderDetailsPresenter(OrderDetailsView orderDetailsView) {
        attachView(orderDetailsView);
        // Casting here means the view must be an OrderDetailsActivity, or construction fails with
        // ClassCastException.
        mActivity = (OrderDetailsActivity) orderDetailsView;
    }

    /**
     * 查询订单详情
     * @param userId 用户id
     * @param orderId 订单id
     */
    public void queryOrderDetails(String userId, String orderId) {
        mvpView.showLoading();
        addSubscription(apiStores.query_order_details(userId, orderId), new ApiCallback<OrderDetailsResultBean>() {
            @Override
            public void onSuccess(OrderDetailsResultBean resultBean) {
                mvpView.hideLoading();
                mvpView.getDataSuccess(resultBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                // Both code and msg are forwarded unchanged to the view.
                mvpView.getDataFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
