/*
 * Logs in to Tencent IM and, once the login succeeds, writes the given nickname and avatar URL
 * into the user's own profile. autoLogin skips the login when the SDK already reports this user as
 * logged in. An empty user id does nothing, and both steps report failures only to Logcat.
 */
package com.dorvolio.huiqi_project_user.utils;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;

import java.util.HashMap;

/**
 * 腾讯IM登录：登录后把昵称和头像写入自己的资料
 */
public class ImUtils {
    private static final String TAG = "ImUtils";

    public static void login(String userId, final String nickName, final String headUrl) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // Callers pass no UserSig, so none is sent.
        TIMManager.getInstance().login(userId, "", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "im login failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
                // The profile update runs only inside the success callback, after login.
                updateProfile(nickName, headUrl);
            }
        });
    }

    /**
     * Logs in only when this user is not the one already logged in.
     */
    public static void autoLogin(String userId, String nickName, String headUrl) {
        // TextUtils.equals accepts a null current user, which counts as a different user and leads
        // to a login.
        if (TextUtils.isEmpty(userId) || TextUtils.equals(TIMManager.getInstance().getLoginUser(), userId)) {
            return;
        }
        login(userId, nickName, headUrl);
    }

    private static void updateProfile(String nickName, String headUrl) {
        HashMap<String, Object> profile = new HashMap<>();
        // Empty values are left out of the map, so they are not sent.
        if (!TextUtils.isEmpty(nickName)) {
            profile.put(TIMUserProfile.TIM_PROFILE_TYPE_KEY_NICK, nickName);
        }
        if (!TextUtils.isEmpty(headUrl)) {
            profile.put(TIMUserProfile.TIM_PROFILE_TYPE_KEY_FACEURL, headUrl);
        }
        // When there is nothing to change, no request is made.
        if (profile.isEmpty()) {
            return;
        }
        TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "modifySelfProfile failed: " + code + " desc" + desc);
            }

            @Override
            public void onSuccess() {
            }
        });
    }
}
