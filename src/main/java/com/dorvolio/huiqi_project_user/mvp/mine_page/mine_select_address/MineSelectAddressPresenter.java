/*
 * Presenter for the delivery address list screen, which fetches a user's receiving addresses and
 * adds, edits or deletes one through `apiStores`. Each method registers its request with
 * `addSubscription`, whose callback forwards the result to `MineSelectAddressView`. The list query
 * goes to its own query callbacks. Add, update and delete all report through the shared
 * `updateAddressDataSuccess` and `updateAddressDataFailure`. The constructor casts the view to
 * `AddressListActivity`, so only that activity can be passed in.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine_select_address;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.mine.AddressListActivity;

public class MineSelectAddressPresenter extends BasePresenter<MineSelectAddressView> {

    /**
     * Holds the same object as `mvpView`, typed as the concrete activity; no method in this class
     * reads it.
     */
    private AddressListActivity mActivity;

    public MineSelectAddressPresenter(MineSelectAddressView view) {
        attachView(view);
        // Throws `ClassCastException` for any view that is not an `AddressListActivity`, after
        // `attachView` has already run.
        this.mActivity = (AddressListActivity) view;
    }

    /**
     * The only method here that calls `showLoading`; every callback below calls `hideLoading`,
     * whichever one fires.
     */
    public void queryReceiveAddress(String userId) {
        mvpView.showLoading();
        addSubscription(apiStores.query_receive_address(userId), new ApiCallback<FindReceivingAddressResultBean>() {
            @Override
            public void onSuccess(FindReceivingAddressResultBean findReceivingAddressResultBean) {
                mvpView.hideLoading();
                mvpView.queryAddressDataSuccess(findReceivingAddressResultBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.queryAddressDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Sends the whole `InsertAddressParameter` as given, with no checks here. The reply carries no
     * marker of the operation, so the view cannot tell an add from an update or delete by the
     * callback alone.
     */
    public void addReceiveAddress(InsertAddressParameter parameter) {
        addSubscription(apiStores.add_receive_address(parameter), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet commonResultParamet) {
                mvpView.hideLoading();
                mvpView.updateAddressDataSuccess(commonResultParamet);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.updateAddressDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Takes the same parameter type as add and differs only in the endpoint called.
     */
    public void updateReceiveAddress(InsertAddressParameter parameter) {
        addSubscription(apiStores.update_receive_address(parameter), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet commonResultParamet) {
                mvpView.hideLoading();
                mvpView.updateAddressDataSuccess(commonResultParamet);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.updateAddressDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Unlike add and update, identifies the address by user id and `receivingAddressId` instead of
     * a full parameter object.
     */
    public void deleteReceiveAddress(String userId, String receivingAddressId) {
        addSubscription(apiStores.delete_receive_address(userId, receivingAddressId), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet commonResultParamet) {
                mvpView.hideLoading();
                mvpView.updateAddressDataSuccess(commonResultParamet);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.updateAddressDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
