/*
 * Holds the user's receiving addresses as a response whose obj is a list of ObjBean rows. Each row
 * pairs server fields with three booleans that the client sets, so a list screen can mark rows on
 * the data itself. addressId is read-only and every other field has a setter, so a row can be
 * edited locally before its values are put into a save request.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine_select_address;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * The user's receiving addresses. userSex: "0" 男士, "1" 女士.
 * delete, edit and select are list states kept on the client.
 */
public class FindReceivingAddressResultBean extends BaseModel {

    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    /**
     * Serializable so a row can be passed where a Serializable is required; its fields are Strings
     * and booleans only.
     */
    public static class ObjBean implements Serializable {

        private String addressId;
        private String userName;
        private String userSex;
        private String userTelephone;
        private String userRegion;
        private String userDetailedArea;
        private String userZipCode;
        /**
         * Its accessors are named isIsDefault and setIsDefault, so tools that derive bean property
         * names from accessors see a property named isDefault.
         */
        private boolean isDefault;
        /**
         * Each of these three flags is false in a newly constructed row, so nothing is marked
         * until client code calls the setters.
         */
        private boolean delete;
        private boolean edit;
        private boolean select;

        public String getAddressId() {
            return addressId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserSex() {
            return userSex;
        }

        public void setUserSex(String userSex) {
            this.userSex = userSex;
        }

        public String getUserTelephone() {
            return userTelephone;
        }

        public void setUserTelephone(String userTelephone) {
            this.userTelephone = userTelephone;
        }

        public String getUserRegion() {
            return userRegion;
        }

        public void setUserRegion(String userRegion) {
            this.userRegion = userRegion;
        }

        public String getUserDetailedArea() {
            return userDetailedArea;
        }

        public void setUserDetailedArea(String userDetailedArea) {
            this.userDetailedArea = userDetailedArea;
        }

        public String getUserZipCode() {
            return userZipCode;
        }

        public void setUserZipCode(String userZipCode) {
            this.userZipCode = userZipCode;
        }

        public boolean isIsDefault() {
            return isDefault;
        }

        public void setIsDefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public boolean isDelete() {
            return delete;
        }

        public void setDelete(boolean delete) {
            this.delete = delete;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
