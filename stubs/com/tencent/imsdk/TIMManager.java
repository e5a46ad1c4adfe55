package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

// Stand-in for the Tencent IM SDK (not served; no IM service here): login succeeds for any user
// id given and logout always succeeds. Callbacks come on the main looper.
public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String loginUser = "";

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void login(final String identifier, String userSig, final TIMCallBack callBack) {
        if (TextUtils.isEmpty(identifier)) {
            post(callBack, 6017, "invalid identifier");
            return;
        }
        loginUser = identifier;
        post(callBack, 0, null);
    }

    public void logout(TIMCallBack callBack) {
        loginUser = "";
        post(callBack, 0, null);
    }

    /** The logged-in user id, or "" when none. */
    public String getLoginUser() {
        return loginUser;
    }

    void post(final TIMCallBack callBack, final int code, final String desc) {
        if (callBack == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (code == 0) {
                    callBack.onSuccess();
                } else {
                    callBack.onError(code, desc);
                }
            }
        });
    }
}
