// Stand-in for the Meizu push SDK (not served): turns the push service's broadcast into the
// callback that its extra "method" names, and posts an arriving notification as the SDK does.
package com.meizu.cloud.pushsdk;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.meizu.flyme.push.intent.MESSAGE";
    public static final String EXTRA_METHOD = "method";
    public static final String EXTRA_TEXT = "text";
    public static final String EXTRA_MESSAGE = "message";

    public static Intent intent(Context context, String method) {
        return new Intent(ACTION).setPackage(context.getPackageName()).putExtra(EXTRA_METHOD, method);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String text = intent.getStringExtra(EXTRA_TEXT);
        Object message = intent.getSerializableExtra(EXTRA_MESSAGE);
        switch (String.valueOf(intent.getStringExtra(EXTRA_METHOD))) {
            case "onRegister": onRegister(context, text); break;
            case "onRegisterStatus": onRegisterStatus(context, (RegisterStatus) message); break;
            case "onUnRegister": onUnRegister(context, Boolean.parseBoolean(text)); break;
            case "onUnRegisterStatus": onUnRegisterStatus(context, (UnRegisterStatus) message); break;
            case "onPushStatus": onPushStatus(context, (PushSwitchStatus) message); break;
            case "onSubTagsStatus": onSubTagsStatus(context, (SubTagsStatus) message); break;
            case "onSubAliasStatus": onSubAliasStatus(context, (SubAliasStatus) message); break;
            case "onMessage": onMessage(context, text); break;
            case "onFlymeMessage": onMessage(context, intent); break;
            case "onPlatformMessage": onMessage(context, text, (String) message); break;
            case "onNotifyMessageArrived": onNotifyMessageArrived(context, text); break;
            case "onNotificationClicked": onNotificationClicked(context, (MzPushMessage) message); break;
            case "onNotificationDeleted": onNotificationDeleted(context, (MzPushMessage) message); break;
            case "onNotificationArrived": notificationArrived(context, (MzPushMessage) message); break;
        }
    }

    private void notificationArrived(Context context, MzPushMessage message) {
        PushNotificationBuilder builder = new PushNotificationBuilder(context.getPackageName());
        onUpdateNotificationBuilder(builder);
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(builder.getmStatusbarIcon())
                .setContentTitle(message.getTitle())
                .setContentText(message.getContent())
                .build();
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(message.getNotifyId(), notification);
        onNotificationArrived(context, message);
    }

    public abstract void onRegister(Context context, String pushid);

    public abstract void onMessage(Context context, String message);

    public abstract void onMessage(Context context, Intent intent);

    public abstract void onMessage(Context context, String message, String platformExtra);

    public abstract void onUnRegister(Context context, boolean success);

    public abstract void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus);

    public abstract void onRegisterStatus(Context context, RegisterStatus registerStatus);

    public abstract void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus);

    public abstract void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus);

    public abstract void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus);

    public abstract void onUpdateNotificationBuilder(PushNotificationBuilder builder);

    public abstract void onNotificationArrived(Context context, MzPushMessage mzPushMessage);

    public abstract void onNotificationClicked(Context context, MzPushMessage mzPushMessage);

    public abstract void onNotificationDeleted(Context context, MzPushMessage mzPushMessage);

    public abstract void onNotifyMessageArrived(Context context, String message);
}
