package com.dorvolio.huiqi_project_user.mvp.find_page.find_recomment;

/**
 * Body of the video report request; reasonsReporting is the reason id "0".."5".
 */
public class ReportRecordParameter {

    private String baseId;
    private String userId;
    private String reportUserId;
    private String reasonsReporting;

    public ReportRecordParameter(String baseId, String userId, String reportUserId, String reasonsReporting) {
        this.baseId = baseId;
        this.userId = userId;
        this.reportUserId = reportUserId;
        this.reasonsReporting = reasonsReporting;
    }
}
