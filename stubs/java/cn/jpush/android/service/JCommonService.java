// Stand-in for the JPush SDK (cn.jpush), not served by any registry.
// The SDK's keep-alive service, declared by the app; it offers no binding.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
