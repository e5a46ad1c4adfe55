/*
 * Sends the details screen's comment and like requests to the remote API and passes each outcome
 * to the attached FindDetailsView. Each public method builds a request and registers it through
 * addSubscription from BasePresenter. This class only hides loading and never shows it, so the
 * caller must start any progress indicator. Inserting, replying and deleting all report through
 * the same insertEvaluateDataSuccess/insertEvaluateDataFailure pair, and a boolean flag tells them
 * apart.
 */
package com.dorvolio.huiqi_project_user.mvp.find_page.find_details;

import android.text.TextUtils;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment.UserLikeParameter;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.InsertCommentParameter;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.ReplayCommentParameter;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.ShopEvaluateResult;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;

public class FindDetailsPresenter extends BasePresenter<FindDetailsView> {

    /**
     * Attaching here, before any request can be made, lets the anonymous callbacks below use
     * mvpView without a null check.
     */
    public FindDetailsPresenter(FindDetailsView mvpView) {
        attachView(mvpView);
    }

    /**
     * Fetches one page of comments for a commodity; page goes to query_commodity_comment as a
     * string, unchecked.
     */
    public void queryCommentList(String commodityId, String page) {
        addSubscription(apiStores.query_commodity_comment(commodityId, page), new ApiCallback<ShopEvaluateResult>() {
            @Override
            public void onSuccess(ShopEvaluateResult model) {
                mvpView.hideLoading();
                mvpView.getEvaluateDataSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getEvaluateDataFailure(msg);
            }

            @Override
            public void onFinish() {
                // hideLoading can be reached both from the result callback and from onFinish, so
                // the view's implementation should tolerate being called more than once.
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Posts a new comment built from the three ids; on success the view is told isAdd = true, the
     * same flag a reply uses, while deleteComment passes false.
     */
    public void insertCommentList(String commodityId, String userId, String orderId) {
        InsertCommentParameter parameter = new InsertCommentParameter(commodityId, userId, orderId);
        addSubscription(apiStores.insert_commodity_comment(parameter), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet model) {
                mvpView.hideLoading();
                mvpView.insertEvaluateDataSuccess(model, true);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.insertEvaluateDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Validates before any network call: an empty comment shows the enter-content toast, and an
     * empty commentId or orderId shows a parameter-error toast; either case returns with no
     * request and no view callback. Example: comment "" with a valid commentId stops at the first
     * check. userId, setUserId and setCommentId are not checked and go to the request as given.
     */
    public void replayComment(String commentId, String userId, String setUserId, String setCommentId, String orderId, String comment) {
        if (TextUtils.isEmpty(comment)) {
            ToastUtil.showToast("请输入评论内容");
            return;
        }
        if (TextUtils.isEmpty(commentId) || TextUtils.isEmpty(orderId)) {
            ToastUtil.showToast("系统参数错误");
            return;
        }
        ReplayCommentParameter parameter = new ReplayCommentParameter(commentId, userId, setUserId, setCommentId, orderId, comment);
        addSubscription(apiStores.replay_commodity_comment(parameter), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet model) {
                mvpView.hideLoading();
                mvpView.insertEvaluateDataSuccess(model, true);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.insertEvaluateDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });

    }

    /**
     * Deletion reuses the insert callbacks but passes isAdd = false, so a view tells removal from
     * addition only by that flag.
     */
    public void deleteComment(String commentId, String orderId) {
        addSubscription(apiStores.delete_commodity_comment(commentId, orderId), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet model) {
                mvpView.hideLoading();
                mvpView.insertEvaluateDataSuccess(model, false);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.insertEvaluateDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Sends a like for the commodity; type is forwarded inside UserLikeParameter as is, and no
     * login check is made here before the request.
     */
    public void praiseGoods(String userId, String commodityId, String type) {
        UserLikeParameter parameter = new UserLikeParameter(userId, commodityId, type);
        addSubscription(apiStores.praise_goods(parameter), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet model) {
                mvpView.hideLoading();
                mvpView.praiseGoodsDataSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.praiseGoodsDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
