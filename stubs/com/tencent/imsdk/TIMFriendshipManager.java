package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for the Tencent IM SDK (not served): profiles are those set in this run by the
// logged-in user (modifySelfProfile); any other user answers with its id only.
public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, TIMUserProfile> profiles = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    /** The locally known profile of the user, or null. */
    public synchronized TIMUserProfile queryUserProfile(String identifier) {
        return profiles.get(identifier);
    }

    /**
     * Nothing is fetched from a server. An id with no profile set by modifySelfProfile in this run
     * comes back as a bare profile with an empty nickname and avatar, and onError is never called.
     */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, final TIMValueCallBack<List<TIMUserProfile>> callBack) {
        final List<TIMUserProfile> result = new ArrayList<>();
        for (String id : identifiers) {
            TIMUserProfile profile = queryUserProfile(id);
            result.add(profile != null ? profile : new TIMUserProfile(id));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(result);
            }
        });
    }

    public void modifySelfProfile(HashMap<String, Object> values, TIMCallBack callBack) {
        String self = TIMManager.getInstance().getLoginUser();
        if (TextUtils.isEmpty(self)) {
            TIMManager.getInstance().post(callBack, 6014, "not logged in");
            return;
        }
        synchronized (this) {
            TIMUserProfile profile = profiles.get(self);
            if (profile == null) {
                profile = new TIMUserProfile(self);
                profiles.put(self, profile);
            }
            if (values.get(TIMUserProfile.TIM_PROFILE_TYPE_KEY_NICK) != null) {
                profile.nickName = values.get(TIMUserProfile.TIM_PROFILE_TYPE_KEY_NICK).toString();
            }
            if (values.get(TIMUserProfile.TIM_PROFILE_TYPE_KEY_FACEURL) != null) {
                profile.faceUrl = values.get(TIMUserProfile.TIM_PROFILE_TYPE_KEY_FACEURL).toString();
            }
        }
        TIMManager.getInstance().post(callBack, 0, null);
    }
}
