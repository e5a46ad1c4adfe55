package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// Stand-in for the JPush SDK (not served): the service the app's PushService extends; no push
// connection is kept, broadcasts come from the host.
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
