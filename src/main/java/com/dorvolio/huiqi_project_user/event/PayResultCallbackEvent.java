/*
 * Carries one payment result code string that is set by the constructor.
 */
package com.dorvolio.huiqi_project_user.event;

public class PayResultCallbackEvent {

    public PayResultCallbackEvent(String pay_result_code){
        this.payResultCode = pay_result_code;
    }

    public String payResultCode;
}
