package com.dorvolio.huiqi_project_user.event;

/**
 * Description:个人粉丝关注EVENT
 */
public class FocusFansEvent {
}
