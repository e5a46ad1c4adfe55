/*
 * Response whose obj payload is a plain string instead of an object.
 */
package com.dorvolio.huiqi_project_user.entity.jsonbean;

public class LoginStatusResult extends BaseModel {

    private String obj;

    public String getObj() {
        return obj;
    }
}
