/*
 * Callbacks that FocusPresenter drives, one success/failure pair per request; hideLoading arrives
 * on every result path, possibly twice per request, and never after a matching showLoading from
 * that presenter.
 */
package com.dorvolio.huiqi_project_user.mvp.focus_page;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;
import com.dorvolio.huiqi_project_user.mvp.find_page.find.FindShopBean;
import com.dorvolio.huiqi_project_user.mvp.find_page.find_video_list.ShopEvaluateResult;

public interface FocusView {
    void showLoading();
    void hideLoading();

    void getDataSuccess(FindShopBean result,boolean isRefresh);
    void getDataFailure(int code,String msg);

    void getEvaluateDataSuccess(ShopEvaluateResult result);
    void getEvaluateDataFailure(String msg);

    /**
     * isAdd is true after an insert or reply and false after a delete, since all three requests
     * share this pair.
     */
    void insertEvaluateDataSuccess(CommonResultParamet result,boolean isAdd);
    void insertEvaluateDataFailure(String msg);

    void praiseGoodsDataSuccess(CommonResultParamet result);
    void praiseGoodsDataFailure(String msg);

    void focusGoodsDataSuccess(CommonResultParamet result);
    void focusGoodsDataFailure(String msg);

    void playGoodsDataSuccess(CommonResultParamet result);
    void playGoodsDataFailure(String msg);
}
