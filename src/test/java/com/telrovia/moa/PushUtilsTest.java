/*
 * Checks PushUtils' static helpers on a plain test app: the user token's placeholder and setter,
 * the IMEI list gated by READ_PHONE_STATE, and the notification posted under one fixed id.
 */
package com.telrovia.moa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.telrovia.lnoa.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The PushUtils calls that the web pages make after the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PushUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void userTokenIsStored() {
        // Before any set, the getter gives this placeholder text rather than null or an empty
        // string.
        assertEquals("token is null", PushUtils.getUserToken());
        PushUtils.setUserToken("abc");
        assertEquals("abc", PushUtils.getUserToken());
    }

    @Test
    public void uuidNeedsPhoneStatePermission() {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setImei(0, "imei1");
        shadowOf(tm).setImei(1, "imei2");
        // Without READ_PHONE_STATE the result is an empty string, not an exception.
        assertEquals("", PushUtils.getUUId());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // With the permission, the IMEIs of slots 0 and 1 are joined by a comma in slot order.
        assertEquals("imei1,imei2", PushUtils.getUUId());
    }

    @Test
    public void notificationReplacesTheLast() {
        // The second call replaces the first because both use id 1, so only one notification
        // remains.
        PushUtils.sendNotification();
        PushUtils.sendNotification();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals(R.drawable.push, shadowOf(manager).getNotification(1).getSmallIcon().getResId());
    }
}
