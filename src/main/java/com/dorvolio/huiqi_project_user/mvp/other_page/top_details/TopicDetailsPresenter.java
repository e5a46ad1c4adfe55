/*
 * Loads a topic's details and a page of its videos, identified by topic id or topic theme, and
 * delivers them to the TopicDetailsView. Both queries refuse to run and show a toast when neither
 * identifier is given; otherwise they show loading, start the request through addSubscription and
 * report success or failure to the view.
 */
package com.dorvolio.huiqi_project_user.mvp.other_page.top_details;

import android.text.TextUtils;

import com.dorvolio.huiqi_project_user.base.BasePresenter;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.retrofit.ApiCallback;
import com.dorvolio.huiqi_project_user.ui.activity.search.TopicDetailsActivity;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;

public class TopicDetailsPresenter extends BasePresenter<TopicDetailsView> {

    private TopicDetailsActivity mActivity;

    /**
     * The view must be a TopicDetailsActivity, or the cast throws ClassCastException.
     */
    public TopicDetailsPresenter(TopicDetailsView view) {
        attachView(view);
        mActivity = (TopicDetailsActivity) view;
    }

    public void queryTopicInfo(String userId, String topicId, String topicTheme) {
        // Either identifier alone is enough: TextUtils.isEmpty treats null and "" alike, so
        // topicId null with topicTheme "x" proceeds, while both null or empty returns before
        // showLoading.
        if (TextUtils.isEmpty(topicId) && TextUtils.isEmpty(topicTheme)) {
            ToastUtil.showToast("参数错误");
            return;
        }
        mvpView.showLoading();
        addSubscription(apiStores.query_topic_info(userId, topicId, topicTheme), new ApiCallback<TopicDetailsInfo>() {
            @Override
            public void onSuccess(TopicDetailsInfo model) {
                mvpView.hideLoading();
                mvpView.getTopicInfoSuccess(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.getTopicInfoFailure(code, msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * isRefresh is final so the anonymous callback can capture it; it is handed back unchanged
     * with the result, and page travels as a string next to a fixed "20".
     */
    public void queryVideo(String userId, String topicId, String topicTheme, String page, final boolean isRefresh) {
        if (TextUtils.isEmpty(topicId) && TextUtils.isEmpty(topicTheme)) {
            ToastUtil.showToast("参数错误");
            return;
        }
        mvpView.showLoading();
        addSubscription(apiStores.query_topic_list(userId, topicId, topicTheme, page, "20"), new ApiCallback<FindShopBean>() {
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
}
