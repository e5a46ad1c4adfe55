/*
 * Immutable share target: an id, a label, an icon and a show flag, all set in the constructor.
 */
package com.dorvolio.huiqi_project_user.entity.jsonbean;

/**
 * One share target; shareIcon is a drawable id.
 */
public class ShareBean {
    private int shareId;
    private String shareName;
    private int shareIcon;
    private boolean show;

    public ShareBean(int shareId, String shareName, int shareIcon, boolean show) {
        this.shareId = shareId;
        this.shareName = shareName;
        this.shareIcon = shareIcon;
        this.show = show;
    }

    public int getShareId() {
        return shareId;
    }

    public String getShareName() {
        return shareName;
    }

    public int getShareIcon() {
        return shareIcon;
    }

    /**
     * Has no setter, so whether the target shows is fixed when the item is built.
     */
    public boolean isShow() {
        return show;
    }
}
