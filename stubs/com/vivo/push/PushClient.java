// Stand-in for the vivo push SDK (not served; its push server can't be had here): turning push on
// makes this app's reg id from the api key in the manifest, answers the listener and broadcasts
// the id to the app's receiver.
package com.vivo.push;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.UUID;

public class PushClient {
    private final Context context;
    private String regId;

    private PushClient(Context context) {
        this.context = context;
    }

    public static PushClient getInstance(Context context) {
        return new PushClient(context.getApplicationContext());
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        String apiKey;
        try {
            apiKey = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("com.vivo.push.api_key");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        regId = UUID.nameUUIDFromBytes((apiKey + context.getPackageName()).getBytes()).toString();
        listener.onStateChanged(0);
        context.sendBroadcast(new Intent(OpenClientPushMessageReceiver.ACTION).setPackage(context.getPackageName())
                .putExtra(OpenClientPushMessageReceiver.EXTRA_REG_ID, regId));
    }

    public String getRegId() {
        return regId;
    }
}
