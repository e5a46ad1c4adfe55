/*
 * Bundles the fourteen values of a place-order request. All are set once through the constructor
 * and held as Strings, including the money fields fee, totalPrice, discount and productPrice. The
 * caller therefore chooses their number format, and the constructor checks none of them.
 */
package com.dorvolio.huiqi_project_user.mvp.shop_details.order_confirm;

/**
 * Body of the place-order request.
 */
public class ConfirmOrderParameter {

    private String userId;
    private String shopId;
    private String addressId;
    private String bestTime;
    private String paymentMethod;
    private String otherPaymentMethod;
    private String fee;
    private String totalPrice;
    private String discount;
    private String productPrice;
    private String tableware;
    private String invoiceId;
    private String remark;
    private String payWay;

    /**
     * The arguments are positional and all are String, so swapping two of them, such as fee and
     * totalPrice, still compiles. Keep the argument order matched to the field order.
     */
    public ConfirmOrderParameter(String userId, String shopId, String addressId, String bestTime, String paymentMethod, String otherPaymentMethod, String fee, String totalPrice, String discount, String productPrice, String tableware, String invoiceId, String remark, String payWay) {
        this.userId = userId;
        this.shopId = shopId;
        this.addressId = addressId;
        this.bestTime = bestTime;
        this.paymentMethod = paymentMethod;
        this.otherPaymentMethod = otherPaymentMethod;
        this.fee = fee;
        this.totalPrice = totalPrice;
        this.discount = discount;
        this.productPrice = productPrice;
        this.tableware = tableware;
        this.invoiceId = invoiceId;
        this.remark = remark;
        this.payWay = payWay;
    }
}
