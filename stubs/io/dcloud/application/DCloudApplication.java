// Stand-in for the DCloud 5+ runtime (a host program, not served): its Application, which hands
// the app context to the UTS runtime as the runtime does.
package io.dcloud.application;

import android.app.Application;

import io.dcloud.uts.UTSAndroid;

public class DCloudApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        UTSAndroid.setAppContext(this);
    }
}
