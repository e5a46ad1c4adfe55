/*
 * Carries a user profile returned by the server: a BaseModel whose obj holds the profile fields.
 * Both levels are plain data whose getters and setters store and return values unchanged, and
 * MineView.getDataSuccess receives the whole result. Unset fields keep Java defaults, so the
 * counts and userSex read 0, userBirthday reads 0L, isKeepEye reads false and strings read null.
 */
package com.dorvolio.huiqi_project_user.mvp.mine_page.mine;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

public class UserInfoBeanResult extends BaseModel {

    /**
     * Null until setObj is called; callers need to check it before reading any profile field.
     */
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        /**
         * This int counter and those below hold whatever value is set; nothing checks them for
         * range or sign.
         */
        private int baseCountNum;
        /**
         * Kept as a raw long; this class applies no conversion, so any formatting has to happen
         * where the value is read.
         */
        private long userBirthday;
        private int keepEyeNum;
        private int likeVideoCountNum;
        private String province;
        private String userName;
        /**
         * userHeadUrl and userHeadIds are separate fields, each set and returned on its own.
         */
        private String userHeadUrl;
        private String userId;
        private String city;
        private int fansNum;
        private String userHeadIds;
        private int userLikeNum;
        /**
         * Its accessors are isKeepEye and setKeepEye, so bean-style tools see a property named
         * keepEye, while the field itself is named isKeepEye.
         */
        private boolean isKeepEye;
        private String userNickName;
        private String userMark;
        /**
         * Stored as a plain int; this class defines no meaning for its values.
         */
        private int userSex;
        private String userSignature;

        public String getUserSignature() {
            return userSignature;
        }

        public void setUserSignature(String userSignature) {
            this.userSignature = userSignature;
        }

        public int getUserSex() {
            return userSex;
        }

        public void setUserSex(int userSex) {
            this.userSex = userSex;
        }

        public int getFansNum() {
            return fansNum;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public int getKeepEyeNum() {
            return keepEyeNum;
        }

        public void setKeepEyeNum(int keepEyeNum) {
            this.keepEyeNum = keepEyeNum;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getUserHeadIds() {
            return userHeadIds;
        }

        public void setUserHeadIds(String userHeadIds) {
            this.userHeadIds = userHeadIds;
        }

        public int getLikeVideoCountNum() {
            return likeVideoCountNum;
        }

        public void setLikeVideoCountNum(int likeVideoCountNum) {
            this.likeVideoCountNum = likeVideoCountNum;
        }

        public int getUserLikeNum() {
            return userLikeNum;
        }

        public void setUserLikeNum(int userLikeNum) {
            this.userLikeNum = userLikeNum;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserHeadUrl() {
            return userHeadUrl;
        }

        public void setUserHeadUrl(String userHeadUrl) {
            this.userHeadUrl = userHeadUrl;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public int getBaseCountNum() {
            return baseCountNum;
        }

        public void setBaseCountNum(int baseCountNum) {
            this.baseCountNum = baseCountNum;
        }

        public long getUserBirthday() {
            return userBirthday;
        }

        public void setUserBirthday(long userBirthday) {
            this.userBirthday = userBirthday;
        }

        public boolean isKeepEye() {
            return isKeepEye;
        }

        public void setKeepEye(boolean keepEye) {
            // Assigns the field directly; the parameter name differs from the field name, so no
            // this qualifier is needed.
            isKeepEye = keepEye;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public String getUserMark() {
            return userMark;
        }

        public void setUserMark(String userMark) {
            this.userMark = userMark;
        }
    }
}
