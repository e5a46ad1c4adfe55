/*
 * Carries a refresh type and a count that starts at zero, both public.
 */
package com.dorvolio.huiqi_project_user.event;

public class LoginRefreshEvent {

    public int refreshType;

    public int count = 0;


}
