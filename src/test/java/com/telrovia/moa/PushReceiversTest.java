/*
 * Checks how the app's push receivers react to the broadcasts each push SDK sends. Each intent is
 * aimed at this package, and the main looper is drained before the asserts. Meizu intents name the
 * callback and carry a serialized message, vivo intents carry a reg id, and Xiaomi intents carry a
 * MiPush message or command. Results are read from toasts, the notification manager, the next
 * started activity, PushUtils' device token and PhoneType's saved Meizu id.
 */
package com.telrovia.moa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.telrovia.lnoa.app.R;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The push services' broadcasts, delivered to the receivers that the manifest declares. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiversTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Setting the package keeps delivery to this app's manifest receivers. Delivery happens on the
     * main looper, so without the idle call the asserts would run before any receiver.
     */
    private void send(Intent intent) {
        app.sendBroadcast(intent.setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The method extra picks which receiver callback runs, and the message extra carries the
     * serialized MzPushMessage.
     */
    private Intent meizu(String method, MzPushMessage message) {
        return MzPushMessageReceiver.intent(app, method).putExtra(MzPushMessageReceiver.EXTRA_MESSAGE, message);
    }

    @Test
    public void meizuClickToastsOnlyCustomContent() {
        // The third constructor argument is the self-defined content, which is the only part that
        // ends up in the toast.
        send(meizu("onNotificationClicked", new MzPushMessage("t", "c", "custom", 3)));
        assertEquals(" 点击自定义消息为：custom", ShadowToast.getTextOfLatestToast());
        int toasts = ShadowToast.shownToastCount();
        // With empty custom content no new toast may appear, so the count must equal the one taken
        // after the first click.
        send(meizu("onNotificationClicked", new MzPushMessage("t", "c", "", 3)));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void meizuOldRegisterSavesIdAndUnregisterToasts() {
        // The onRegister form carries the push id as plain text. The receiver must both save it as
        // the Meizu id and make it the device token.
        send(MzPushMessageReceiver.intent(app, "onRegister").putExtra(MzPushMessageReceiver.EXTRA_TEXT, "mz-1"));
        assertEquals("mz-1", PhoneType.getMeizuPubId(app));
        assertEquals("mz-1", PushUtils.getDeviceToken());
        // The text goes through Boolean.parseBoolean, so "true" becomes success true, shown in the
        // toast after the package name and callback name.
        send(MzPushMessageReceiver.intent(app, "onUnRegister").putExtra(MzPushMessageReceiver.EXTRA_TEXT, "true"));
        assertEquals(app.getPackageName() + " onUnRegister true", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void meizuNotificationCarriesSmallIcon() {
        // The message is posted under its notify id, 7 here, so it is looked up by that id. The
        // icon comes from the builder after the app's onUpdateNotificationBuilder has run, so it
        // must be the app's icon rather than the builder's default.
        send(meizu("onNotificationArrived", new MzPushMessage("t", "c", null, 7)));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(R.drawable.mz_push_notification_small_icon,
                shadowOf(manager).getNotification(7).getSmallIcon().getResId());
    }

    @Test
    public void vivoRegIdSetsToken() {
        // The reg id extra routes the broadcast to onReceiveRegId, which must make it the device
        // token.
        send(new Intent(OpenClientPushMessageReceiver.ACTION).putExtra(OpenClientPushMessageReceiver.EXTRA_REG_ID, "vivo-1"));
        assertEquals("vivo-1", PushUtils.getDeviceToken());
    }

    @Test
    public void xiaomiClickOpensMainActivity() {
        // An empty MiPushMessage is the case expected to bring MainActivity up as the next started
        // activity.
        send(new Intent(PushMessageReceiver.ACTION).putExtra(PushMessageReceiver.EXTRA_MESSAGE, new MiPushMessage()));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void xiaomiFailedRegisterLeavesToken() {
        // A known token is set first, so an unchanged value after the broadcast shows that the
        // register command built with code 70000001 did not replace it.
        PushUtils.deviceToken = "before";
        MiPushCommandMessage failed = new MiPushCommandMessage(MiPushClient.COMMAND_REGISTER, 70000001);
        send(new Intent(PushMessageReceiver.ACTION).putExtra(PushMessageReceiver.EXTRA_MESSAGE, failed));
        assertEquals("before", PushUtils.getDeviceToken());
    }
}
