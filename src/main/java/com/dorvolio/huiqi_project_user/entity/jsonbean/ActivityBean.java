/*
 * Plain data holder for one activity entry: an id, a theme string, two invitation counts and a
 * logo value. The constructor sets all of them and setters change each one. Nothing ties
 * inventCount to inventTotal, so either may hold any int, including negatives or a count above the
 * total.
 */
package com.dorvolio.huiqi_project_user.entity.jsonbean;

public class ActivityBean {
    private int activityId;
    private String activityThem;
    private int inventTotal;
    private int inventCount;
    private int activityLogo;

    /**
     * Stores the arguments as given, with no validation or null checks.
     */
    public ActivityBean(int activityId, String activityThem, int inventTotal, int inventCount, int activityLogo) {
        this.activityId = activityId;
        this.activityThem = activityThem;
        this.inventTotal = inventTotal;
        this.inventCount = inventCount;
        this.activityLogo = activityLogo;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getActivityThem() {
        return activityThem;
    }

    public void setActivityThem(String activityThem) {
        this.activityThem = activityThem;
    }

    public int getInventTotal() {
        return inventTotal;
    }

    public void setInventTotal(int inventTotal) {
        this.inventTotal = inventTotal;
    }

    public int getInventCount() {
        return inventCount;
    }

    public void setInventCount(int inventCount) {
        this.inventCount = inventCount;
    }

    public int getActivityLogo() {
        return activityLogo;
    }

    public void setActivityLogo(int activityLogo) {
        this.activityLogo = activityLogo;
    }
}
