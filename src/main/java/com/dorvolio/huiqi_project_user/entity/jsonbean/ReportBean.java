/*
 * List item for a report reason. The checked flag is its only field that can change after
 * construction.
 */
package com.dorvolio.huiqi_project_user.entity.jsonbean;

/**
 * One report reason; reportId becomes the reasonsReporting value.
 */
public class ReportBean {
    private int reportId;
    private String reportContent;
    private boolean checked;

    public ReportBean(int reportId, String reportContent, boolean checked) {
        this.reportId = reportId;
        this.reportContent = reportContent;
        this.checked = checked;
    }

    public int getReportId() {
        return reportId;
    }

    public String getReportContent() {
        return reportContent;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Sets only this item's flag; nothing here clears the flag on the other items.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
