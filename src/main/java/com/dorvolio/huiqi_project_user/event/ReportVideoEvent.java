/*
 * Mutable carrier of the four values of a video report. Its fields have the same names as those of
 * ReportRecordParameter, are set one by one through setters and are read back by whoever receives
 * the event.
 */
package com.dorvolio.huiqi_project_user.event;

/**
 * 描述：举报视频event
 */
public class ReportVideoEvent {

    private String baseId;
    private String userId;
    private String reportUserId;
    /**
     * Holds whatever text the setter receives, with no range check.
     */
    private String reasonsReporting;

    public String getBaseId() {
        return baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReportUserId() {
        return reportUserId;
    }

    public void setReportUserId(String reportUserId) {
        this.reportUserId = reportUserId;
    }

    public String getReasonsReporting() {
        return reasonsReporting;
    }

    public void setReasonsReporting(String reasonsReporting) {
        this.reasonsReporting = reasonsReporting;
    }
}
