/*
 * Carries one int refresh type, which stays zero until setRefreshType is called.
 */
package com.dorvolio.huiqi_project_user.event;

public class RefreshTabEvent {

    private int refreshType;

    public int getRefreshType() {
        return refreshType;
    }

    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }
}
