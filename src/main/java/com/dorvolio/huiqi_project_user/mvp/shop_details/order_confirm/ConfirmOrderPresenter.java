/*
 * Backs an order confirmation screen with two requests: queryConfirmData loads the data the screen
 * shows, and confirmOrder submits the order. Each sends its call through addSubscription and
 * routes the ApiCallback outcome to ConfirmOrderView, hiding the loading indicator in every
 * callback. Neither method calls showLoading itself.
 */
package com.dorvolio.huiqi_project_user.mvp.shop_details.order_confirm;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.ConfirmOrderActivity;

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderView> {

    private ConfirmOrderActivity mActivity;

    public ConfirmOrderPresenter(ConfirmOrderView confirmOrderView) {
        attachView(confirmOrderView);
        // The view is cast to ConfirmOrderActivity, so constructing this presenter with any other
        // ConfirmOrderView implementation throws ClassCastException.
        mActivity = (ConfirmOrderActivity) confirmOrderView;
    }

    /**
     * 查询确认订单界面中的数据
     * @param userId 用户id
     * @param shopId  店铺id
     */
    public void queryConfirmData(String userId, String shopId) {
        // Success hands the whole ConfirmOrderResultBean to the view; failure passes only the
        // message and drops the code.
        addSubscription(apiStores.query_confirm_data(userId, shopId), new ApiCallback<ConfirmOrderResultBean>() {
            @Override
            public void onSuccess(ConfirmOrderResultBean resultBean) {
                mvpView.hideLoading();
                mvpView.getDataSuccess(resultBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 确认订单
     * @param userCode
     * @param userId
     * @param shopId
     * @param goodsMorder
     * @param applyPhone
     * @param goodsOrderNote
     * @param invoiceType
     * @param invoiceTitle
     * @param invoiceCode
     * @param shopName
     * @param goodsAmt
     * @param useDisacount
     * @param modelType
     * @param payWay
     */
    public void confirmOrder(String userCode, String userId, String shopId, String goodsMorder,
                             String applyPhone, String goodsOrderNote, String invoiceType,
                             String invoiceTitle, String invoiceCode, String shopName,
                             String goodsAmt, String useDisacount, String modelType,
                             String payWay) {
        // All fourteen values, amounts and flags included, travel as strings and are packed into
        // ConfirmOrderParameter in the same order as this method's parameters; no value is checked
        // here before packing.
        ConfirmOrderParameter parameter = new ConfirmOrderParameter(userCode, userId, shopId, goodsMorder, applyPhone, goodsOrderNote,
                invoiceType, invoiceTitle, invoiceCode, shopName, goodsAmt, useDisacount,
                modelType, payWay);
        // userCode and userId reach confirm_order twice: once as separate arguments and once
        // inside the parameter object.
        addSubscription(apiStores.confirm_order(userCode, userId, parameter), new ApiCallback<ConfirmOrderSuccessResult>() {

            @Override
            public void onSuccess(ConfirmOrderSuccessResult resultBean) {
                mvpView.hideLoading();
                mvpView.confirmOrderSuccess(resultBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.confirmOrderFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
