/*
 * Callback contract FindRecommendPresenter reports to, with one success/failure pair per request
 * kind plus loading toggles.
 */
package com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.ShopEvaluateResult;

public interface FindRecommendView {
    void showLoading();

    void hideLoading();

    /**
     * isRefresh is the flag the caller passed to queryMineVideoOrder, echoed back so the view can
     * tell a refresh from a non-refresh load.
     */
    void getDataSuccess(FindShopBean model, boolean isRefresh);

    /**
     * code comes straight from the API callback's failure; only the two feed queries receive it.
     */
    void getDataFailure(int code, String mst);

    void getSameCityDataSuccess(FindShopBean model, boolean isRefresh);

    void getSameCityDataFailure(int code, String mst);

    void getEvaluateDataSuccess(ShopEvaluateResult model);

    void getEvaluateDataFailure(String mst);

    //用户添加评论的状态
    void insertEvaluateDataSuccess(CommonResultParamet model, boolean isAdd);

    /**
     * Shared by insert, reply and delete failures, so the message alone tells them apart.
     */
    void insertEvaluateDataFailure(String mst);

    void queryActivityDataSuccess(ActivityListBean bean);

    void queryActivityDataFailure(String msg);

    //用户给商品点赞的状态
    void praiseGoodsDataSuccess(CommonResultParamet model);

    void praiseGoodsDataFailure(String mst);

    //用户关注某人的数据
    void focusGoodsDataSuccess(CommonResultParamet model);

    void focusGoodsDataFailure(String mst);

    //用户播放
    void playGoodsDataSuccess(CommonResultParamet model);

    void playGoodsDataFailure(String mst);

    //用户举报
    void reportGoodsDataSuccess(CommonResultParamet model);

    void reportGoodsDataFailure(String mst);

}
