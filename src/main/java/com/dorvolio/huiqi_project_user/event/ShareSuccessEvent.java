package com.dorvolio.huiqi_project_user.event;

/**
 * 描述：分享成功event
 */
public class ShareSuccessEvent {
}
