/*
 * Application subclass that lets the DCloud base class start first, then begins vendor push
 * registration through PushUtils.init, which also keeps this instance for the static helpers.
 */
package com.telrovia.moa;

import io.dcloud.application.DCloudApplication;

public class MyApplication extends DCloudApplication {    
    public MyApplication() {
        super();    
    } 

    @Override
    public void onCreate() {
        super.onCreate();
        PushUtils.init(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
