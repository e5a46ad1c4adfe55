/*
 * Callbacks for the activity-details presenter: loading show/hide, the details bean or an error
 * code and message, and the record-insert result or an error code and message.
 */
package com.dorvolio.huiqi_project_user.mvp.main_activity.details;

import com.dorvolio.huiqi_project_user.entity.jsonbean.CommonResultParamet;

public interface ActivityDetailsView {

    void showLoading();

    void hideLoading();

    void getDataSuccess(ActivityItemBean activityItemBean);

    void getDataFailure(int errorCode, String errorMsg);

    void insertRecordSuccess(CommonResultParamet commonResultParamet);

    void insertRecordFailure(int errorCode, String errorMsg);
}
