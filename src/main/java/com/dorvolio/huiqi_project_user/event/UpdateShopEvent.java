/*
 * Carries a like state, a list position and a like count. The fields are public and also have
 * getters and setters, so direct field access and the accessors read and write the same values.
 */
package com.dorvolio.huiqi_project_user.event;

public class UpdateShopEvent {

    public boolean isLike;
    public int position;
    public int likeNumber;

    public UpdateShopEvent(boolean isLike, int position, int likeNumber) {
        this.isLike = isLike;
        this.position = position;
        this.likeNumber = likeNumber;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }
}
