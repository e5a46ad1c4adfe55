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

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private boolean success;
        private String body;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }
    }
}
