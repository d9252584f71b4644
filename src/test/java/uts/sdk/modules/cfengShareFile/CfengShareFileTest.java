/*
 * Calls the UTS module's JS entry points as the host does. myApiByJs gets an options object whose
 * success, fail and complete callbacks record their name and first argument. The tests check both
 * the order of calls and the object each callback received. The sync call and the battery level
 * read through the app context are checked too.
 */
package uts.sdk.modules.cfengShareFile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.uts.UTSAndroid;
import io.dcloud.uts.UTSCallback;

/** The module's calls as the UTS host makes them from JS. */
@RunWith(RobolectricTestRunner.class)
public class CfengShareFileTest {
    private final List<String> calls = new ArrayList<>();
    private final List<Object> results = new ArrayList<>();

    /**
     * Each callback records the name it was made with and its first argument, then returns null.
     */
    private UTSCallback callback(String name) {
        return new UTSCallback() {
            @Override
            public Object invoke(Object... args) {
                calls.add(name);
                results.add(args[0]);
                return null;
            }
        };
    }

    private void callMyApi(boolean paramA) {
        MyApiOptionsJSONObject options = new MyApiOptionsJSONObject();
        options.setParamA(paramA);
        options.setSuccess(callback("success"));
        options.setFail(callback("fail"));
        options.setComplete(callback("complete"));
        IndexKt.myApiByJs(options);
    }

    @Test
    public void myApiSucceedsWithParamA() {
        callMyApi(true);
        // complete runs after success. results.get(1) is complete's argument, which is the
        // MyApiResult too.
        assertEquals(List.of("success", "complete"), calls);
        MyApiResult result = (MyApiResult) results.get(1);
        assertEquals(85, result.getFieldA());
        assertEquals("some message", result.getFieldC());
    }

    @Test
    public void myApiFailsWithoutParamA() {
        callMyApi(false);
        assertEquals(List.of("fail", "complete"), calls);
        // complete also receives the MyApiFail object, so its code, message and subject are read
        // from there.
        MyApiFail error = (MyApiFail) results.get(1);
        assertEquals(9010001, error.getErrCode());
        assertEquals("custom error mseeage1", error.getErrMsg());
        assertEquals("uts-api", error.getErrSubject());
    }

    @Test
    public void myApiSyncReturnsParamA() {
        // getFieldB echoes the boolean passed in.
        assertEquals(true, IndexKt.myApiSyncByJs(true).getFieldB());
    }

    @Test
    public void batteryLevelFromAppContext() {
        Context app = RuntimeEnvironment.getApplication();
        // Sets the capacity property that the module reads, so 42 gives "42%".
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 42);
        assertEquals("42%", IndexKt.getBatteryLevelByJs());
        // With no app context the level falls back to 0, giving "0%" rather than an exception.
        UTSAndroid.setAppContext(null);
        assertEquals("0%", IndexKt.getBatteryLevelByJs());
    }
}
