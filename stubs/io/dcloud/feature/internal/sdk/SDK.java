// Stand-in for the DCloud 5+ runtime (a host program, not served): its page API, each page a real
// android.webkit.WebView.
package io.dcloud.feature.internal.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.dcloud.common.DHInterface.ICore;
import io.dcloud.common.DHInterface.IFrameView;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.IWebviewStateListener;

public class SDK {
    public enum IntegratedMode { WEBVIEW }

    /**
     * Empty in this stub, so the handler is ignored; the 5+ SDK sets up its runtime from it here.
     */
    public static void initSDK(ICore coreHandler) {
    }

    public static void requestAllFeature() {
    }

    public static IWebview createWebview(Activity activity, String url, String id, final IWebviewStateListener listener) {
        // A bare WebView here, without the plus bridge the 5+ runtime puts into its pages.
        final Page page = new Page(new WebView(activity));
        page.web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String finishedUrl) {
                listener.onCallBack(1, page);
            }
        });
        listener.onCallBack(-1, page);
        page.web.loadUrl(url);
        return page;
    }

    public static void attach(ViewGroup group, IWebview webview) {
        group.addView(webview.obtainFrameView().obtainMainView(),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static class Page implements IWebview, IFrameView {
        final WebView web;

        Page(WebView web) {
            this.web = web;
        }

        @Override
        public IFrameView obtainFrameView() {
            return this;
        }

        @Override
        public View obtainMainView() {
            return web;
        }

        @Override
        public Object obtainWebview() {
            return web;
        }

        @Override
        public void onRootViewGlobalLayout(View rootView) {
            ViewGroup.LayoutParams params = web.getLayoutParams();
            if (params != null && (params.width != rootView.getWidth() || params.height != rootView.getHeight())) {
                params.width = rootView.getWidth();
                params.height = rootView.getHeight();
                web.requestLayout();
            }
        }
    }
}
