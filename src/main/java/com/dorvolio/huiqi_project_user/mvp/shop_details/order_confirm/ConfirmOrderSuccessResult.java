/*
 * Holds the result of placing an order: an ObjBean with the new order's id, shop name and amount,
 * all read-only. The ObjBean is Serializable and the outer response is not, so only the inner
 * object can be passed where a Serializable is required.
 */
package com.dorvolio.huiqi_project_user.mvp.shop_details.order_confirm;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.io.Serializable;

/**
 * The placed order, handed on to the pay screen.
 */
public class ConfirmOrderSuccessResult extends BaseModel {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {

        private String orderId;
        private String shopName;
        private double orderAmount;

        public String getOrderId() {
            return orderId;
        }

        public String getShopName() {
            return shopName;
        }

        public double getOrderAmount() {
            return orderAmount;
        }
    }
}
