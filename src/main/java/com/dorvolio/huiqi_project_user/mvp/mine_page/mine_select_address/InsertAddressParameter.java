/*
 * Bundles the nine values of an address save request. They are set once through the constructor
 * and never changed, since the class has no setters and no getters.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine_select_address;

/**
 * Body of the add/update address requests; addressId is "" when adding.
 */
public class InsertAddressParameter {

    private String userId;
    private String addressId;
    private String userName;
    private String userSex;
    private String userTelephone;
    private String userRegion;
    private String userDetailedArea;
    private String userZipCode;
    private boolean isDefault;

    public InsertAddressParameter(String userId, String addressId, String userName, String userSex, String userTelephone,
                                  String userRegion, String userDetailedArea, String userZipCode, boolean isDefault) {
        this.userId = userId;
        // The constructor does not check this value, so null passed where "" is meant for a new
        // address is stored as it is.
        this.addressId = addressId;
        this.userName = userName;
        this.userSex = userSex;
        this.userTelephone = userTelephone;
        this.userRegion = userRegion;
        this.userDetailedArea = userDetailedArea;
        this.userZipCode = userZipCode;
        this.isDefault = isDefault;
    }
}
