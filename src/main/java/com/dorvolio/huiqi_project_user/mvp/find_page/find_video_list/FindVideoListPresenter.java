/*
 * Loads video lists and comments for the video list screen, and sends comment, like, follow and
 * play actions to the server. Each public method may check its inputs, then builds a request
 * through apiStores and hands it to addSubscription with an ApiCallback. That callback's success
 * and failure branches call the matching FindVideoListView method. The view passed in must also be
 * a VideoListActivity, because most actions that need a user id post a LoginEvent on EventBus and
 * close that activity when the id is empty.
 */
package com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list;

import android.text.TextUtils;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.event.LoginEvent;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment.FocusParemeter;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment.UserLikeParameter;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.video_play.VideoListActivity;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Every callback below calls hideLoading in its success or failure branch and again in onFinish.
 * Most methods also never call showLoading, so a view must cope with hideLoading arriving more
 * than once or with no loader showing.
 */
public class FindVideoListPresenter extends BasePresenter<FindVideoListView> {

    /**
     * This is the same object as the view, kept under its activity type so the login checks can
     * finish the screen.
     */
    private VideoListActivity  mActivity;
    public FindVideoListPresenter(FindVideoListView mvpView) {
        attachView(mvpView);
        // The cast throws ClassCastException unless the view is a VideoListActivity, so this
        // presenter cannot serve any other screen.
        this.mActivity=(VideoListActivity)mvpView;
    }



    //查询和看ta数据
    public void queryMineVideoOrder(String invite_user_id, String lastId, String pageMode,final boolean isRefresh){
        // Only this method and queryTopicVideo show the loader before sending their request.
        mvpView.showLoading();
        // Requests pages of 20 items, and passes lastId and pageMode to the server exactly as
        // given.
        addSubscription(apiStores.query_find_order(invite_user_id, lastId, pageMode, "20"), new ApiCallback<FindShopBean>() {
            @Override
            public void onSuccess(FindShopBean model) {
                mvpView.hideLoading();
                // isRefresh is final so the callback can capture it, and it is passed back
                // unchanged so the view can decide whether to replace or extend its list.
                mvpView.getDataSuccess(model,isRefresh);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getDataFailure(code,msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    //查询喜欢的数据
    public void queryLikeVideoOrder(String invite_user_id, String lastId, String pageMode,final boolean isRefresh){
        // The result goes to the like callbacks rather than getDataSuccess, so the view can tell
        // this list apart from the others.
        addSubscription(apiStores.query_like_video_list(invite_user_id,lastId,pageMode,"20"), new ApiCallback<FindShopBean>() {
            @Override
            public void onSuccess(FindShopBean model) {
                mvpView.hideLoading();
                mvpView.getLikeDataSuccess(model,isRefresh);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getLikeDataFailure(code,msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }


    //查询关联商品
    public void queryVideoList(String commodity_id, String shop_id, String lastId,final boolean isRefresh){
        // Pages here hold 10 items, not 20. The result shares getDataSuccess and getDataFailure
        // with the other list queries, so the view cannot tell which query produced it.
        addSubscription(apiStores.query_similar_goods(commodity_id, shop_id,lastId,"10"), new ApiCallback<FindShopBean>() {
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

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    //查询评论
    public void queryCommentList(String commodity_id,String lastId){
        // No page size is sent with this request, and on failure only the message reaches the view
        // because the code is dropped.
        addSubscription(apiStores.query_commodity_comment(commodity_id,lastId), new ApiCallback<ShopEvaluateResult>() {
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


    //查询话题
    //话题ID 和标签ID 不能都为空
    public void queryTopicVideo(String lastId, String topic_id,
                                String tag_id, String pageMode,final boolean isRefresh){
        // At least one id must be non-empty: topic_id "" with tag_id null shows the toast and
        // returns before showLoading, so no request is sent and no loader appears.
        if(TextUtils.isEmpty(topic_id) && TextUtils.isEmpty(tag_id)){
            ToastUtil.showToast("参数错误");
            return;

        }
        mvpView.showLoading();
        addSubscription(apiStores.query_topic_list(lastId, topic_id, tag_id,pageMode,"20"), new ApiCallback<FindShopBean>() {
            @Override
            public void onSuccess(FindShopBean model) {
                mvpView.hideLoading();
                // Topic results are reported through the general list callbacks, not
                // getTopicDataSuccess.
                mvpView.getDataSuccess(model,isRefresh);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getDataFailure(code,msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    //添加评论
    public void insertCommentList(String goodsId, String userId,String content){
        // An empty userId asks for login and closes the screen. The content is sent without any
        // check here.
        if(TextUtils.isEmpty(userId)){
            EventBus.getDefault().post(new LoginEvent());
            mActivity.finish();
            return;
        }
        InsertCommentParameter parameter = new InsertCommentParameter(goodsId, userId, content);
        addSubscription(apiStores.insert_commodity_comment(parameter), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet model) {
                mvpView.hideLoading();
                // true tells the view that a comment was added, as opposed to deleted.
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


    //回复评论
    public void replayComment(String commodity_id, String replay_user_comment_id, String replay_user_reply_id,String replay_user_id,
                              String user_id, String content){

        // The checks run in this order: login first, then empty content, then the commodity id.
        // Each one returns before any request is built.
        if(TextUtils.isEmpty(user_id)){
            EventBus.getDefault().post(new LoginEvent());
            mActivity.finish();
            return;
        }

        if(TextUtils.isEmpty(content)){
            ToastUtil.showToast("请输入评论内容");
            return;
        }
        if(TextUtils.isEmpty(commodity_id) || TextUtils.isEmpty(user_id)){
            ToastUtil.showToast("系统参数错误");
            return;
        }
        // The reply target ids are passed as given, even when empty.
        ReplayCommentParameter parameter = new ReplayCommentParameter(commodity_id, replay_user_comment_id,
                replay_user_reply_id,replay_user_id, user_id, content);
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


    //删除自己的评论
    public void deleteComment(String call_user,String id){
        // call_user is the acting user's id. Without it the method asks for login and closes the
        // screen.
        if(TextUtils.isEmpty(call_user)){
            EventBus.getDefault().post(new LoginEvent());
            mActivity.finish();
            return;
        }
        addSubscription(apiStores.delete_commodity_comment(call_user,id), new ApiCallback<CommonResultParamet>() {
            @Override
            public void onSuccess(CommonResultParamet model) {
                mvpView.hideLoading();
                // false marks a deletion, so the view can handle this result differently from an
                // add or a reply, which share these callbacks.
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


    //点赞
    public void praiseGoods(String user_id,String commodity_id,String shop_id){
        // An empty user_id asks for login and closes the screen instead of sending the like.
        if(TextUtils.isEmpty(user_id)){
            EventBus.getDefault().post(new LoginEvent());
            mActivity.finish();
            return;
        }
        UserLikeParameter parameter = new UserLikeParameter(user_id, commodity_id, shop_id);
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


    //关注或取消关注
    public void focusGoods(String user_id,String object_id,String type){
        // Unlike the other login checks, this one posts LoginEvent but leaves the activity open.
        if(TextUtils.isEmpty(user_id)){
            EventBus.getDefault().post(new LoginEvent());
            return;
        }

        FocusParemeter paremeter = new FocusParemeter(user_id, object_id, type);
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


    //播放商品
    public void playGoods(String object_id){
        // No user id is needed here, so the request is sent for any object_id.
        addSubscription(apiStores.play_object(object_id), new ApiCallback<CommonResultParamet>() {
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


    //搜索商品
    public void querySearchVideo(String commodity_name,String price_sort,String lastId,final boolean isRefresh){
        // Requests pages of 20 items, and passes the name filter and price_sort through as given.
        // Results come back through the search callbacks, separate from the other lists.
        addSubscription(apiStores.query_search_video(commodity_name,price_sort,lastId,"20"), new ApiCallback<FindShopBean>() {
            @Override
            public void onSuccess(FindShopBean model) {
                mvpView.hideLoading();
                mvpView.getSearchDataSuccess(model,isRefresh);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getSearchDataFailure(code,msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }
}
