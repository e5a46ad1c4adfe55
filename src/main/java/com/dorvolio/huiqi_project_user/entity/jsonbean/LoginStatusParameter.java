/*
 * Request body for a login-status query: a nullable Integer detail flag and a list of account
 * strings. The field names keep their capital letters and underscore exactly as written.
 */
package com.dorvolio.huiqi_project_user.entity.jsonbean;

import java.util.List;

/**
 * Description:登录状态查询
 */
public class LoginStatusParameter {

    private Integer IsNeedDetail;
    private List<String> To_Account;

    public LoginStatusParameter(Integer isNeedDetail, List<String> to_Account) {
        IsNeedDetail = isNeedDetail;
        To_Account = to_Account;
    }


    public Integer getIsNeedDetail() {
        return IsNeedDetail;
    }

    public void setIsNeedDetail(Integer isNeedDetail) {
        IsNeedDetail = isNeedDetail;
    }

    public List<String> getTo_Account() {
        return To_Account;
    }

    public void setTo_Account(List<String> to_Account) {
        To_Account = to_Account;
    }

}
