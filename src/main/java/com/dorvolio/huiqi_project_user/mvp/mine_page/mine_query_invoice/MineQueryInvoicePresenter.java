/*
 * Loads, adds, edits and deletes a user's saved invoice details and reports the outcome to a
 * MineQueryInvoiceView. Add and edit copy an InvoiceResultBean.ObjBean into an
 * InsertInvoiceParameter, choose which fields to send by invoice type, and then send it; edit
 * differs only by also setting the invoice id. Each request goes to addSubscription with an
 * ApiCallback that hides the loading indicator before reporting. Add, edit and delete all report
 * through insertInvoiceDataSuccess and insertInvoiceDataFailure, so the view cannot tell from the
 * callback which of the three finished.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine_query_invoice;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.mine.InvoiceActivity;

public class MineQueryInvoicePresenter extends BasePresenter<MineQueryInvoiceView> {

    private InvoiceActivity mActivity;

    public MineQueryInvoicePresenter(MineQueryInvoiceView view) {
        attachView(view);
        // The view passed in must be an InvoiceActivity, or this cast throws ClassCastException.
        mActivity = (InvoiceActivity) view;
    }

    /**
     * 查询用户发票数据
     * @param userId
     */
    public void queryUserInvoice(String userId){
        // No loading indicator is shown here; the callbacks only hide it.
        addSubscription(apiStores.query_invoice_data(userId), new ApiCallback<InvoiceResultBean>() {
            @Override
            public void onSuccess(InvoiceResultBean paramet) {
                mvpView.hideLoading();
                mvpView.getDataSuccess(paramet);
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
     * 添加发票信息
     * @param userId
     * @param dataBean
     */
    public void insertInvoiceData(String userId, InvoiceResultBean.ObjBean dataBean){

        InsertInvoiceParameter parameter = new InsertInvoiceParameter();
        parameter.setUserId(userId);
        // Type and content are sent as strings built by concatenating with "". This happens before
        // the type-specific fields below are chosen.
        parameter.setInvoiceType(""+dataBean.getInvoiceType());
        parameter.setInvoiceContent(""+dataBean.getInvoiceContent());
        // 按发票类型填写对应字段
        if (dataBean.getInvoiceType() == 0 || dataBean.getInvoiceType() == 2){
            //发票抬头
            parameter.setInvoiceTitle(dataBean.getInvoiceTitle());
            //纳税人识别号
            parameter.setInvoiceTaxNumber(dataBean.getInvoiceTaxNumber());
        }
        // Type 0 enters both this block and the one above, so it sends title, tax number,
        // telephone and email. Type 1 gets only telephone and email, from this block.
        if (dataBean.getInvoiceType() == 0 || dataBean.getInvoiceType() == 1){
            // 收票人联系电话
            parameter.setInvoiceTelephone(dataBean.getInvoiceTelephone());
            // 收票人电子邮箱
            parameter.setInvoiceEmail(dataBean.getInvoiceEmail());
        }
        // Type 2 gets title and tax number from the first block plus the registration, bank and
        // recipient fields here. Any other type value matches no block, so only user id, type and
        // content are sent.
        if (dataBean.getInvoiceType() == 2){
            // 注册地址
            parameter.setRegisteredAddress(dataBean.getRegisteredAddress());
            // The registered telephone is sent only for type 2, together with the registered
            // address.
            parameter.setRegisteredTelephone(dataBean.getRegisteredTelephone());
            // 开户行
            parameter.setBankOfDeposit(dataBean.getBankOfDeposit());
            // 开户账号
            parameter.setBankAccount(dataBean.getBankAccount());
            // 收票人姓名
            parameter.setInvoiceName(dataBean.getInvoiceName());
            // 收票人联系电话
            parameter.setInvoiceTelephone(dataBean.getInvoiceTelephone());
            // 收票人所属地区
            parameter.setInvoiceAddress(dataBean.getInvoiceAddress());
            // 收票人详细地址
            parameter.setInvoiceDetailAddress(dataBean.getInvoiceDetailAddress());
        }
        // The filled parameter object is the request body. On success the server result reaches
        // the view through insertInvoiceDataSuccess.
        addSubscription(apiStores.insert_invoice_data(parameter), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet paramet) {
                mvpView.hideLoading();
                mvpView.insertInvoiceDataSuccess(paramet);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.insertInvoiceDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
    /**
     * 编辑修改发票信息
     * @param userId
     * @param dataBean
     */
    public void updateInvoiceData(String userId, InvoiceResultBean.ObjBean dataBean){

        InsertInvoiceParameter parameter = new InsertInvoiceParameter();
        parameter.setUserId(userId);
        // The invoice id is the only field this method sets that insertInvoiceData does not; the
        // rest of the building is the same.
        parameter.setInvoiceId(dataBean.getInvoiceId());
        parameter.setInvoiceType(""+dataBean.getInvoiceType());
        parameter.setInvoiceContent(""+dataBean.getInvoiceContent());
        // 按发票类型填写对应字段
        if (dataBean.getInvoiceType() == 0 || dataBean.getInvoiceType() == 2){
            //发票抬头
            parameter.setInvoiceTitle(dataBean.getInvoiceTitle());
            //纳税人识别号
            parameter.setInvoiceTaxNumber(dataBean.getInvoiceTaxNumber());
        }
        if (dataBean.getInvoiceType() == 0 || dataBean.getInvoiceType() == 1){
            // 收票人联系电话
            parameter.setInvoiceTelephone(dataBean.getInvoiceTelephone());
            // 收票人电子邮箱
            parameter.setInvoiceEmail(dataBean.getInvoiceEmail());
        }
        // Type 2 skips the telephone-and-email block above, so the recipient telephone set inside
        // this block is the only telephone it sends, and no email is sent.
        if (dataBean.getInvoiceType() == 2){
            // 注册地址
            parameter.setRegisteredAddress(dataBean.getRegisteredAddress());
            parameter.setRegisteredTelephone(dataBean.getRegisteredTelephone());
            // 开户行
            parameter.setBankOfDeposit(dataBean.getBankOfDeposit());
            // 开户账号
            parameter.setBankAccount(dataBean.getBankAccount());
            // 收票人姓名
            parameter.setInvoiceName(dataBean.getInvoiceName());
            // 收票人联系电话
            parameter.setInvoiceTelephone(dataBean.getInvoiceTelephone());
            // 收票人所属地区
            parameter.setInvoiceAddress(dataBean.getInvoiceAddress());
            // 收票人详细地址
            parameter.setInvoiceDetailAddress(dataBean.getInvoiceDetailAddress());
        }
        // Edit results go through the insert callbacks, the same pair used by add and delete.
        addSubscription(apiStores.update_invoice_data(parameter), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet paramet) {
                mvpView.hideLoading();
                mvpView.insertInvoiceDataSuccess(paramet);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.insertInvoiceDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 删除用户发票数据
     * @param userId
     * @param invoiceId
     */
    public void deleteUserInvoice(String userId, String invoiceId){
        // userId and invoiceId are sent as separate arguments, and the outcome is again reported
        // through the insert callbacks.
        addSubscription(apiStores.delete_invoice_data(userId,invoiceId), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet paramet) {
                mvpView.hideLoading();
                mvpView.insertInvoiceDataSuccess(paramet);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.insertInvoiceDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
