// Stand-in for the Xiaomi push SDK (not served; its push server can't be had here): registering
// makes this app's push id and hands it back by a broadcast to the app's receiver.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    private static final String PREFS = "mipush";

    public static void registerPush(Context context, String appId, String appKey) {
        // Ignores appId and makes the id locally, with no push server.
        String regId = UUID.nameUUIDFromBytes((appKey + context.getPackageName()).getBytes()).toString();
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("regId", regId).commit();
        MiPushCommandMessage message = new MiPushCommandMessage(COMMAND_REGISTER, 0);
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION).setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, message));
    }

    public static String getRegId(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("regId", null);
    }
}
