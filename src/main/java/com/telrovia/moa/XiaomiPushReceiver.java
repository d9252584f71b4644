/*
 * Handles Xiaomi push SDK broadcasts. Clicking a notification opens MainActivity, and a successful
 * register command stores the SDK's registration id in PushUtils.deviceToken.
 */
package com.telrovia.moa;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class XiaomiPushReceiver extends PushMessageReceiver {

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is required because a broadcast receiver's context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        String command = miPushCommandMessage.getCommand();
        // Other commands, and register results with a non-zero code, leave deviceToken unchanged;
        // failures only log their code.
        if (MiPushClient.COMMAND_REGISTER.equals(command)) {
            if (miPushCommandMessage.getResultCode() == 0) {
                Log.d("lnoa", "onReceiveRegisterResult: success");
                // The id is read back from MiPushClient rather than taken from the command
                // message's arguments.
                String mRegId = MiPushClient.getRegId(context);
                Log.d("lnoa", "getRegId: " + mRegId);
                PushUtils.deviceToken = mRegId;


            } else {
                Log.d("lnoa", "onReceiveRegisterResult: fail" + miPushCommandMessage.getResultCode());

            }
        }
    }
}
