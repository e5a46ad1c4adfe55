/*
 * Drives a paged content feed and the actions on its items: recommended and same-city lists,
 * comments, likes, follows, a play call, reports and activity lists, each result handed to the
 * attached FindRecommendView. Actions that change data for the user (commenting, replying,
 * deleting, liking, following) first check the locally stored user id. When that id is empty, they
 * post a LoginEvent on the default EventBus instead of calling the API. The two list queries
 * instead fall back to an empty user id, so they still run for a signed-out user. Every request is
 * registered through addSubscription, and every callback hides loading before it relays success or
 * failure.
 */
package com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment;

import android.text.TextUtils;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.event.LoginEvent;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.InsertCommentParameter;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.ReplayCommentParameter;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.ShopEvaluateResult;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.utils.SharePrefManager;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class FindRecommendPresenter extends BasePresenter<FindRecommendView> {


    /**
     * The view must be attached here because the callbacks below use mvpView directly, with no
     * null check.
     */
    public FindRecommendPresenter(FindRecommendView mvpView) {
        attachView(mvpView);
    }

    /**
     * Loads a page of recommended items, always asking for 20 per page. If no user id is stored,
     * the passed userId is replaced with an empty string, so a signed-out call sends "" whatever
     * the caller gave. Example: ("42", "3", false) with nothing stored requests ("", "3", "20")
     * and shows loading first.
     */
    public void queryMineVideoOrder(String userId, String page, final boolean isRefresh) {
        if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
            userId = "";
        }
        // A refresh skips showLoading, while hideLoading still runs in the callbacks; isRefresh is
        // final because the anonymous callback captures it and passes it back to the view.
        if (!isRefresh) {
            mvpView.showLoading();
        }
        addSubscription(apiStores.query_recommend_object(userId, page, "20"), new ApiCallback<FindShopBean>() {
            @Override
            public void onSuccess(FindShopBean model) {
                mvpView.hideLoading();
                mvpView.getDataSuccess(model, isRefresh);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getDataFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Same flow as queryMineVideoOrder, but scoped by cityId and reported through the same-city
     * callbacks; cityId is sent unchecked.
     */
    public void querySameCityOrder(String userId, String page, String cityId, final boolean isRefresh) {
        if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
            userId = "";
        }
        if (!isRefresh) {
            mvpView.showLoading();
        }
        addSubscription(apiStores.query_same_city_object(userId, page, cityId, "20"), new ApiCallback<FindShopBean>() {
            @Override
            public void onSuccess(FindShopBean model) {
                mvpView.hideLoading();
                mvpView.getSameCityDataSuccess(model, isRefresh);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getSameCityDataFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Unlike the list queries, this never calls showLoading and does no login check; the caller
     * decides whether to show progress.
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
                mvpView.hideLoading();
            }
        });
    }

    /**
     * The login gate reads the stored id, not the userId argument, so a signed-in session sends
     * whatever userId the caller passes.
     */
    public void insertCommentList(String userId, String objectId, String content) {
        if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
            // Posting LoginEvent and returning means neither the view's success nor its failure
            // callback fires for this call.
            EventBus.getDefault().post(new LoginEvent());
            return;
        }
        InsertCommentParameter parameter = new InsertCommentParameter(userId, objectId, content);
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
     * Checks run in order: login, then non-empty reply text, then non-empty commentId and
     * objectId. The first check that fails ends the call with a LoginEvent or a toast and sends no
     * request. Example: signed in, reply "" stops with the enter-content toast even if commentId
     * is also empty.
     */
    public void replayComment(String commentId, String userId, String replayId, String set_userId, String objectId, String reply_comment) {
        if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
            EventBus.getDefault().post(new LoginEvent());
            return;
        }
        if (TextUtils.isEmpty(reply_comment)) {
            ToastUtil.showToast("请输入评论内容");
            return;
        }
        if (TextUtils.isEmpty(commentId) || TextUtils.isEmpty(objectId)) {
            ToastUtil.showToast("系统参数错误");
            return;
        }
        // replayId and set_userId are not validated and are forwarded as given.
        ReplayCommentParameter parameter = new ReplayCommentParameter(commentId, userId, replayId, set_userId, objectId, reply_comment);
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
     * Needs a signed-in user; on success the view gets isAdd = false, the only path in this class
     * that passes false.
     */
    public void deleteComment(String commentId, String objectId) {
        if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
            EventBus.getDefault().post(new LoginEvent());
            return;
        }
        addSubscription(apiStores.delete_commodity_comment(commentId, objectId), new ApiCallback<CommonResultParamet>() {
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
     * Like and follow share one shape: a login gate, then a parameter object with userId, objectId
     * and type, with each reporting through its own callback pair.
     */
    public void praiseGoods(String userId, String objectId, String type) {
        if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
            EventBus.getDefault().post(new LoginEvent());
            return;
        }
        UserLikeParameter parameter = new UserLikeParameter(userId, objectId, type);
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

    /**
     * FocusParemeter is sent to focus_object; results go to the focus callbacks, not the like
     * ones.
     */
    public void focusGoods(String userId, String objectId, String type) {
        if (TextUtils.isEmpty(SharePrefManager.getUserId())) {
            EventBus.getDefault().post(new LoginEvent());
            return;
        }
        FocusParemeter paremeter = new FocusParemeter(userId, objectId, type);
        addSubscription(apiStores.focus_object(paremeter), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet model) {
                mvpView.hideLoading();
                mvpView.focusGoodsDataSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.focusGoodsDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Needs no login and takes only objectId, so it also runs for signed-out users.
     */
    public void playGoods(String objectId) {
        addSubscription(apiStores.play_object(objectId), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet model) {
                mvpView.hideLoading();
                mvpView.playGoodsDataSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.playGoodsDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Reports have no login gate; the four arguments, including the reason text, are sent as given
     * without emptiness checks.
     */
    public void reportGoods(String userId, String objectId, String objectType, String reason) {
        ReportRecordParameter parameter = new ReportRecordParameter(userId, objectId, objectType, reason);
        addSubscription(apiStores.insert_report_object(parameter), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet model) {
                mvpView.hideLoading();
                mvpView.reportGoodsDataSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.reportGoodsDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }



    /**
     * Fetches an activity list by type; failures pass only the message to the view. This matches
     * most calls here, apart from the two feed queries, which also pass the code.
     */
    public void queryActivityList(String type) {
        addSubscription(apiStores.query_activity_object(type), new ApiCallback<ActivityListBean>() {
            @Override
            public void onSuccess(ActivityListBean model) {
                mvpView.hideLoading();
                mvpView.queryActivityDataSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.queryActivityDataFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

}
