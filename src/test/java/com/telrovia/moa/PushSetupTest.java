/*
 * Checks the push set-up that runs when the Application is created, once per maker. Each test sets
 * Build.MANUFACTURER, creates the app lazily, idles the main looper and reads the device token.
 * Xiaomi, vivo, OPPO and Meizu must give a token. Huawei must give none and send no broadcast, and
 * an unknown maker must show a toast. For Meizu, a second init must reuse the saved id without
 * registering again.
 */
package com.telrovia.moa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

/** The push set-up that the app's start runs, on each maker's phone. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushSetupTest {
    @Before
    public void clearToken() {
        // deviceToken is static, so it is emptied before each test; otherwise a token left over
        // would pass the emptiness checks.
        PushUtils.deviceToken = "";
    }

    private String start(String maker) {
        // Must run before the first getApplication call, since with lazy loading that call creates
        // the app, and its set-up reads the maker.
        ShadowBuild.setManufacturer(maker);
        RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        return PushUtils.getDeviceToken();
    }

    @Test
    public void xiaomiReceivesPushId() {
        assertFalse(start("xiaomi").isEmpty());
    }

    @Test
    public void vivoReceivesPushId() {
        assertFalse(start("vivo").isEmpty());
    }

    @Test
    public void oppoReceivesPushIdAndMainScreenAsksForNotifications() {
        // HeytapPushManager.isSupportPush compares the maker ignoring case, so "OPPO" counts.
        // Opening MainActivity afterwards must start the app notification settings screen.
        assertFalse(start("OPPO").isEmpty());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void meizuSavesPushIdAndUsesItOnNextStartWithoutRegistering() {
        String pushId = start("meizu");
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(pushId.isEmpty());
        assertEquals(pushId, PhoneType.getMeizuPubId(app));

        // Emptying the token and calling init again models a second start. The saved id must come
        // back while the broadcast count stays unchanged, meaning no new register was sent.
        PushUtils.deviceToken = "";
        int broadcasts = shadowOf(app).getBroadcastIntents().size();
        PushUtils.init(app);
        assertEquals(pushId, PushUtils.getDeviceToken());
        assertEquals(broadcasts, shadowOf(app).getBroadcastIntents().size());
    }

    @Test
    public void huaweiRegistersNothing() {
        // A huawei phone gets an empty token and leaves the broadcast list empty.
        assertEquals("", start("huawei"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }

    @Test
    public void unknownMakerToasts() {
        assertEquals("", start("acme"));
        assertEquals("未知设备厂商", ShadowToast.getTextOfLatestToast());
    }
}
