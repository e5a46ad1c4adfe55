/*
 * Callback contract FindDetailsPresenter reports to: loading toggles, the comment page, comment
 * changes and likes.
 */
package com.dorvolio.huiqi_project_user.mvp.find_page.find_details;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.ShopEvaluateResult;

public interface FindDetailsView {
    void showLoading();

    void hideLoading();

    void getEvaluateDataSuccess(ShopEvaluateResult model);

    void getEvaluateDataFailure(String mst);

    //用户添加评论的状态
    void insertEvaluateDataSuccess(CommonResultParamet model, boolean isAdd);

    /**
     * Receives only the failure message; the presenter drops the error code before calling this.
     */
    void insertEvaluateDataFailure(String mst);

    //用户给商品点赞的状态
    void praiseGoodsDataSuccess(CommonResultParamet model);

    void praiseGoodsDataFailure(String mst);

}
