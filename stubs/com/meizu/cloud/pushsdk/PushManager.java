// Stand-in for the Meizu push SDK (not served; its push server can't be had here): registering
// makes this app's push id and hands it back by a broadcast to the app's receiver.
package com.meizu.cloud.pushsdk;

import android.content.Context;

import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;

import java.util.UUID;

public class PushManager {
    public static void register(Context context, String appId, String appKey) {
        String pushId = UUID.nameUUIDFromBytes((appKey + context.getPackageName()).getBytes()).toString();
        context.sendBroadcast(MzPushMessageReceiver.intent(context, "onRegisterStatus").putExtra(MzPushMessageReceiver.EXTRA_MESSAGE, new RegisterStatus(pushId)));
    }
}
