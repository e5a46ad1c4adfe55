/*
 * Read-only holder of four string fields that is filled only by deserialization, since it has
 * neither setters nor a constructor.
 */
package com.dorvolio.huiqi_project_user.entity.jpush;

/**
 * JSON body of a JPush custom message.
 */
public class JpushContentBean {

    private String id;
    private String userType;
    private String pushType;
    private String messageType;

    public String getId() {
        return id;
    }

    public String getUserType() {
        return userType;
    }

    public String getPushType() {
        return pushType;
    }

    public String getMessageType() {
        return messageType;
    }
}
