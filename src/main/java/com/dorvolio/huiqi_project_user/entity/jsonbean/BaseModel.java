package com.dorvolio.huiqi_project_user.entity.jsonbean;

import java.io.Serializable;

/**
 * Root of every response: {"code": "200", "msg": "", "obj": ...}. code holds a decimal integer.
 */
public class BaseModel implements Serializable {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
