// Stand-in for the DCloud 5+ runtime (a host program, not served): the proxy that starts its core
// once and keeps it for the screens that come later.
package io.dcloud;

import android.app.Activity;
import android.os.Bundle;

import io.dcloud.common.DHInterface.ICore;
import io.dcloud.feature.internal.sdk.SDK;

public class EntryProxy {
    private static EntryProxy instance;

    private final ICore.ICoreStatusListener listener;
    private ICore core;

    private EntryProxy(ICore.ICoreStatusListener listener) {
        this.listener = listener;
    }

    public static EntryProxy getInstnace() {
        return instance;
    }

    public static EntryProxy init(Activity activity, ICore.ICoreStatusListener listener) {
        instance = new EntryProxy(listener);
        return instance;
    }

    public void onCreate(Activity activity, Bundle savedInstanceState, SDK.IntegratedMode mode, Object extra) {
        if (core == null) {
            core = new ICore() {
            };
            listener.onCoreReady(core);
            listener.onCoreInitEnd(core);
        }
    }

    public void onStop(Activity activity) {
        listener.onCoreStop();
    }
}
