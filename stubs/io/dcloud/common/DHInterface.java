// Stand-in for the DCloud 5+ runtime (a host program, not served): the interfaces of its core and
// its pages that the app uses.
package io.dcloud.common;

import android.view.View;

public final class DHInterface {
    public interface ICore {
        interface ICoreStatusListener {
            void onCoreInitEnd(ICore coreHandler);

            void onCoreReady(ICore coreHandler);

            boolean onCoreStop();
        }
    }

    public interface IFrameView {
        View obtainMainView();
    }

    public interface IWebview {
        IFrameView obtainFrameView();

        Object obtainWebview();

        void onRootViewGlobalLayout(View rootView);
    }

    public interface IWebviewStateListener {
        Object onCallBack(int pType, Object pArgs);
    }
}
