/*
 * Callbacks that MineQueryInvoicePresenter reports to: loading indicator control, the loaded
 * invoice data or its error message, and one success and failure pair shared by add, edit and
 * delete.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_invoice;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;

public interface MineQueryInvoiceView {

    /**
     * 显示进度条
     */
    void showLoading();
    /**
     * 隐藏进度条
     */
    void hideLoading();

    /**
     * 获取列表数据成功
     *
     * @param paramet
     */
    void getDataSuccess(InvoiceResultBean paramet);
    void getDataFailure(String msg);


    /**
     * 添加发票信息成功
     * param1 CommonResultParamet
     */
    void insertInvoiceDataSuccess(CommonResultParamet paramet);
    void insertInvoiceDataFailure(String msg);
}
