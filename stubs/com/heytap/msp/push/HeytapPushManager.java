// Stand-in for the OPPO/OnePlus (HeyTap) push SDK (not served; its push server can't be had here):
// it acts as a phone of those makers, whose push service registers this app and asks the user to
// allow its notifications in the settings.
package com.heytap.msp.push;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

public class HeytapPushManager {
    private static Context context;

    public static void init(Context appContext, boolean debug) {
        context = appContext.getApplicationContext();
    }

    public static boolean isSupportPush() {
        return Build.MANUFACTURER.equalsIgnoreCase("oppo") || Build.MANUFACTURER.equalsIgnoreCase("OnePlus");
    }

    public static void register(Context appContext, String appKey, String appSecret, ICallBackResultService callback) {
        String registerId = UUID.nameUUIDFromBytes((appKey + appContext.getPackageName()).getBytes()).toString();
        callback.onRegister(0, registerId);
    }

    public static void requestNotificationPermission() {
        context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
