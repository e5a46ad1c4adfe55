/*
 * Carries one push type string in a public, mutable field.
 */
package com.dorvolio.huiqi_project_user.event;

public class JpushMessage {

    public String jpushType;



    public JpushMessage(String jpushType) {
        this.jpushType = jpushType;
    }
}
