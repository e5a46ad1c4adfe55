/*
 * Holds the reply to a pay request: an ObjBean with a success flag and body, the order string for
 * the Alipay SDK. Both are read-only, and the class does not tie one to the other, so read the
 * flag as well as the body.
 */
package com.dorvolio.huiqi_project_user.mvp.shop_details.order_pay;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

/**
 * Alipay order string (body) for the Alipay SDK.
 */
public class AliPayResult extends BaseModel {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private boolean success;
        private String body;

        public boolean isSuccess() {
            return success;
        }

        public String getBody() {
            return body;
        }
    }
}
