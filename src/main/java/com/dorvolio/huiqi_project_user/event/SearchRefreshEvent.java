/*
 * Carries a refresh flag and a page number, false and zero by default.
 */
package com.dorvolio.huiqi_project_user.event;

public class SearchRefreshEvent {

    public boolean isRefresh;

    public int current_page;
}
