/*
 * Drives DCloud core startup for UploadActivity when no entry proxy existed yet. onCoreReady
 * initializes the SDK and requests all features. onCoreInitEnd then creates the Upload.html
 * webview, attaches it hidden to the root view, shows it on the type 1 callback, and installs a
 * back-key handler that walks the page history. The root view's global-layout listener forwards
 * each layout pass to the webview so the page tracks the container's size.
 */
package com.telrovia.moa;

import android.app.Activity;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import io.dcloud.common.DHInterface.ICore;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.IWebviewStateListener;
import io.dcloud.feature.internal.sdk.SDK;

import java.util.UUID;

class WebviewModeListener implements ICore.ICoreStatusListener{
    IWebview webview = null;
    LinearLayout btns = null;

    Activity activity = null;

    ViewGroup mRootView = null;

    public WebviewModeListener(Activity activity, ViewGroup rootView){
        this.activity = activity;
        mRootView= rootView;

        btns = new LinearLayout(activity);
        mRootView.setBackgroundColor(Color.WHITE);
        // Fires on every layout pass of the root view, not just the first.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                webview.onRootViewGlobalLayout(mRootView);
            }
        });
    }
    @Override
    public void onCoreInitEnd(ICore coreHandler) {
        // A fresh UUID keeps this webview's id distinct from any other created by the SDK.
        String uniquePath = UUID.randomUUID().toString();

        webview = SDK.createWebview(activity, "file:///android_asset/apps/LnOA/www/Upload.html", uniquePath, new IWebviewStateListener() {
            @Override
            public Object onCallBack(int pType, Object pArgs) {
                switch (pType) {
                    // webview 就绪：先隐藏再挂到根视图
                    case -1:
                        IWebview iWebview = (IWebview) pArgs;
                        iWebview.obtainFrameView().obtainMainView().setVisibility(View.INVISIBLE);
                        SDK.attach(mRootView, iWebview);
                        break;

                    // Reached after the -1 case, so this reveals the view that was attached
                    // hidden.
                    case 1:
                        webview.obtainFrameView().obtainMainView().setVisibility(View.VISIBLE);
                        break;

                }
                return null;
            }
        });

        // Back's key-down goes back in page history when possible and consumes the key. Otherwise
        // the listener returns false and the activity gets the key.
        WebView view = (WebView)webview.obtainWebview();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // A long toast appears on every back key-down, whether or not history can go
                    // back.
                    Toast.makeText(activity, "on back", Toast.LENGTH_LONG).show();
                    if (view.canGoBack()) {
                        view.goBack();
                        return true;
                    }
                }
                return false;
            }
        });


    }

    @Override
    public void onCoreReady(ICore coreHandler) {
        try {
            // An exception from either call is only printed, so onCoreReady returns normally even
            // when setup fails.
            SDK.initSDK(coreHandler);
            SDK.requestAllFeature();
        } catch(Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public boolean onCoreStop() {
        return false;
    }


}
