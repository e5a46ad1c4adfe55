/*
 * Callbacks the video list presenter uses to hand results to the screen: a loading pair, plus a
 * success and failure pair for each kind of request. List successes echo the caller's isRefresh
 * flag. insertEvaluateDataSuccess receives true after adding or replying to a comment and false
 * after deleting one.
 */
package com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;

public interface FindVideoListView {
    void showLoading();

    /**
     * May be called several times for one request, including when no showLoading came before it.
     */
    void hideLoading();

    void getDataSuccess(FindShopBean model,boolean isRefresh);

    void getDataFailure(int code, String msg);

    void getTopicDataSuccess(FindShopBean model,boolean isRefresh);

    void getTopicDataFailure(int code,String msg);

    void getLikeDataSuccess(FindShopBean model,boolean isRefresh);

    void getLikeDataFailure(int code,String msg);

    void getEvaluateDataSuccess(ShopEvaluateResult model);

    void getEvaluateDataFailure(String msg);

    void insertEvaluateDataSuccess(CommonResultParamet model,boolean isAddSuccess);

    void insertEvaluateDataFailure(String msg);

    void praiseGoodsDataSuccess(CommonResultParamet model);

    void praiseGoodsDataFailure(String msg);

    void focusGoodsDataSuccess(CommonResultParamet model);

    void focusGoodsDataFailure(String msg);

    void playGoodsDataSuccess(CommonResultParamet model);

    void playGoodsDataFailure(String msg);

    void getSearchDataSuccess(FindShopBean model,boolean isRefresh);

    void getSearchDataFailure(int code, String msg);
}
