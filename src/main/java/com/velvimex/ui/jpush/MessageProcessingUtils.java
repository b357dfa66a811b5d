/*
 * Routes a push message's protocol string inside the app. It tags car-detail links with a push
 * referrer and stores any spm query value in shared preferences. It then hands the protocol to
 * Router if a MainActivity is already alive, and otherwise starts SplashActivity with the protocol
 * as an extra.
 */
package com.velvimex.ui.jpush;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaicommon.utils.StringUtils;
import com.velvimex.cheyipaicommon.utils.log.CYPLogger;
import com.velvimex.ui.MainActivity;
import com.velvimex.ui.homepage.activitys.SplashActivity;
import com.lanvitor.android.router.core.Router;

import java.util.LinkedList;

public class MessageProcessingUtils {

    private static final String TAG = "MessageProcessingUtils";
    private static NotificationManager mNM;


    public static void process(Context context, String protocol) {
        if (TextUtils.isEmpty(protocol)) {
            return;
        }

        // The match ignores case: "carDetail?auctionId=7" becomes
        // "carDetail?auctionId=7&refer=messagePush".
        if (protocol.toLowerCase().indexOf("carDetail?auctionId".toLowerCase()) > -1) {
            protocol = protocol + "&refer=messagePush";
        }

        CYPLogger.d(TAG, "MessageProcessingUtils protocol >>> " + protocol);

        // The encoded copy is only parsed for spm; routing below still uses the unencoded
        // protocol.
        String pro = StringUtils.h5AddressEncode(protocol);

        CYPLogger.d(TAG, "MessageProcessingUtils pro >>> " + pro);

        if (!TextUtils.isEmpty(pro)) {
            Uri uri = Uri.parse(pro);
            String spm = uri.getQueryParameter("spm");

            CYPLogger.d(TAG, "MessageProcessingUtils spm >>> " + spm);

            // The stored spm is overwritten only by a present value other than the literal text
            // undefined.
            if (spm != null && !spm.equals("undefined")) {
                SharedPrefersUtils.putValue(context, "spm", spm);
            }
        }


        if (isLaunchedActivity(context, MainActivity.class)) {
            if (CypAppUtils.getTopactivity() != null) {
                Router.start(CypAppUtils.getTopactivity(), protocol);
            } else {
                Router.start(context,protocol);
            }
        } else {

            Intent intent = new Intent(context, SplashActivity.class);
            intent.putExtra("router_protocol", protocol);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Scans the CypAppUtils list of existing activities for any MainActivity instance.
     */
    private static boolean isLaunchedActivity(Context context, Class<?> cls) {
        LinkedList<Activity> list = CypAppUtils.getmExistedActivitys();
        CYPLogger.d(TAG, "isLaunchedActivity >>> " + list.size());
        for (Activity activity : list) {
            if (activity instanceof MainActivity) {
                Log.e("true", "MainActivity已经启动");
                return true;
            }
        }
        Log.e("false", "MainActivity没有启动:");
        return false;
    }

}
