/*
 * Drives the followed-items screen: each public method builds a request through the inherited
 * apiStores, registers it with addSubscription together with an ApiCallback, and routes the
 * outcome to a matching success or failure method on the attached FocusView. The comment, reply,
 * delete, praise and follow actions first require a non-empty userId; without one they post a
 * LoginEvent on the default EventBus and send nothing, so the view gets no callback. None of these
 * methods calls showLoading, yet every callback path calls hideLoading, so the view must tolerate
 * hides that have no matching show.
 */
package com.dorvolio.huiqi_project_user.mvp.focus_page;

import android.text.TextUtils;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.event.LoginEvent;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment.FocusParemeter;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment.UserLikeParameter;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.InsertCommentParameter;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.ReplayCommentParameter;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.ShopEvaluateResult;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class FocusPresenter extends BasePresenter<FocusView> {

    /**
     * Attaching here sets mvpView before any request method can run.
     */
    public FocusPresenter(FocusView view) {
        attachView(view);
    }

    /**
     * Loads one page of followed items with a fixed page size of "20", sent as a string like page.
     * isRefresh is not used here; it is carried into the callback and handed back unchanged to
     * getDataSuccess alongside the result.
     */
    public void queryFocusOrder(String userId, String page, final boolean isRefresh){
        addSubscription(apiStores.query_focus_object(userId,page,"20"),new ApiCallback<FindShopBean>() {
            @Override
            public void onSuccess(FindShopBean model) {
                mvpView.hideLoading();
                mvpView.getDataSuccess(model,isRefresh);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getDataFailure(code,msg);
            }

            // onFinish also calls hideLoading, on top of the call in onSuccess or onFailure, so
            // one request can hide the loading state twice.
            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * userId is passed through unchecked here, so an empty id still sends the request, unlike the
     * write methods below.
     */
    public void queryCommentList(String commodityId,String userId){
        addSubscription(apiStores.query_commodity_comment(commodityId,userId),new ApiCallback<ShopEvaluateResult>() {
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

    public void insertCommentList(String commodityId,String userId,String commodityComment){
        // TextUtils.isEmpty is true for both null and "", so either value posts LoginEvent and
        // returns with no request and no view callback.
        if(TextUtils.isEmpty(userId)){
            EventBus.getDefault().post(new LoginEvent());
            return;
        }
        // Unlike replayComment, the comment text is not checked here, so an empty commodityComment
        // is sent as is.
        InsertCommentParameter parameter = new InsertCommentParameter(commodityId,userId,commodityComment);
        addSubscription(apiStores.insert_commodity_comment(parameter),new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet model) {
                mvpView.hideLoading();
                // isAdd is true after both a new comment and a reply and false only in
                // deleteComment, so the view handles adding and removing through one success
                // method.
                mvpView.insertEvaluateDataSuccess(model,true);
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
     * commentId, replyUserId and supperId are forwarded into ReplayCommentParameter without
     * checks.
     */
    public void replayComment(String commodityId,String commentId,String replyUserId,String supperId,String userId,String commodityComment){
        if(TextUtils.isEmpty(userId)){
            EventBus.getDefault().post(new LoginEvent());
            return;
        }
        // Checks run in the order login, comment text, commodityId, and the first failure returns;
        // for example userId "" with empty text only posts LoginEvent and shows no toast. This
        // toast asks the user to enter comment content.
        if(TextUtils.isEmpty(commodityComment)){
            ToastUtil.showToast("请输入评论内容");
            return;
        }
        // An empty userId has already returned above, so only an empty commodityId reaches this
        // toast, which reports a system parameter error.
        if(TextUtils.isEmpty(commodityId)|| TextUtils.isEmpty(userId)){
            ToastUtil.showToast("系统参数错误");
            return;
        }
        ReplayCommentParameter parameter = new ReplayCommentParameter(commodityId,commentId,replyUserId,supperId,userId,commodityComment);
        addSubscription(apiStores.replay_commodity_comment(parameter),new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet model) {
                mvpView.hideLoading();
                mvpView.insertEvaluateDataSuccess(model,true);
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
     * Success reuses insertEvaluateDataSuccess with isAdd false, and failure shares
     * insertEvaluateDataFailure with the add paths.
     */
    public void deleteComment(String userId,String commentId){
        if(TextUtils.isEmpty(userId)){
            EventBus.getDefault().post(new LoginEvent());
            return;
        }
        addSubscription(apiStores.delete_commodity_comment(userId,commentId),new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet model) {
                mvpView.hideLoading();
                mvpView.insertEvaluateDataSuccess(model,false);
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
     * commodityPraiseStatus is sent exactly as given; the presenter neither flips nor validates
     * it, so the caller decides the value sent.
     */
    public void praiseGoods(String userId,String commodityId,String commodityPraiseStatus){
        if(TextUtils.isEmpty(userId)){
            EventBus.getDefault().post(new LoginEvent());
            return;
        }
        UserLikeParameter parameter = new UserLikeParameter(userId,commodityId,commodityPraiseStatus);
        addSubscription(apiStores.praise_goods(parameter),new ApiCallback<CommonResultParamet>() {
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
     * Same login gate and pass-through as praiseGoods, but with commodityCollectionStatus and the
     * focusGoods view callbacks.
     */
    public void focusGoods(String userId,String commodityId,String commodityCollectionStatus){
        if(TextUtils.isEmpty(userId)){
            EventBus.getDefault().post(new LoginEvent());
            return;
        }
        FocusParemeter paremeter = new FocusParemeter(userId,commodityId,commodityCollectionStatus);
        addSubscription(apiStores.focus_object(paremeter),new ApiCallback<CommonResultParamet>() {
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
     * Has no login check, so the request is sent even when the user is logged out.
     */
    public void playGoods(String commodityId){
        addSubscription(apiStores.play_object(commodityId),new ApiCallback<CommonResultParamet>() {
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
}
