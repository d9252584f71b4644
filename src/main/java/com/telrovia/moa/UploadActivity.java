/*
 * Receives a file opened or shared into the app, resolves it to a path, and hosts the DCloud
 * runtime that shows Upload.html. The URI comes from the intent data or, failing that, from the
 * first ClipData item. ContentUriUtil turns it into a path stored in PushUtils.UploadFilePath,
 * where getUploadFile exposes it. If no EntryProxy exists yet, WebviewModeListener creates the
 * webview once the core is ready; otherwise this activity creates it directly.
 */
package com.telrovia.moa;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import io.dcloud.EntryProxy;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.IWebviewStateListener;
import io.dcloud.feature.internal.sdk.SDK;

import java.util.UUID;

public class UploadActivity extends Activity {

    boolean doHardAcc = true;

    IWebview webview = null;

    EntryProxy mEntryProxy = null;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        FrameLayout rootView = new FrameLayout(this);
        rootView.setBackgroundColor(Color.WHITE);

        setContentView(rootView);

        Intent intent = getIntent();
        Uri uri = intent.getData();
        // When data is null, the first ClipData item is used; getClipData needs API 16.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN&&uri==null&&intent.getClipData()!=null){
            ClipData c = intent.getClipData();
            ClipData.Item item = c.getItemAt(0);
            if(item!=null){
                uri = item.getUri();
            }
        }

        if( uri != null ) {
            PushUtils.UploadFilePath = ContentUriUtil.getPath(this, uri);
        } else {
            // Reset to empty so a path from an earlier upload is not shown again.
            PushUtils.UploadFilePath = "";
            Toast.makeText(this, "获取不到上传的文件", Toast.LENGTH_SHORT).show();
        }

        mEntryProxy = EntryProxy.getInstnace();
        if( mEntryProxy == null ) {
            // The listener receives the root view so it can attach the webview it builds in
            // onCoreInitEnd.
            mEntryProxy = EntryProxy.init(this, new WebviewModeListener(this, rootView));
            mEntryProxy.onCreate(this, savedInstanceState, SDK.IntegratedMode.WEBVIEW, null);
        }
        else {
            mEntryProxy.onCreate(this, savedInstanceState, SDK.IntegratedMode.WEBVIEW, null);
            // A random UUID gives each webview a distinct id.
            webview = SDK.createWebview(this, "file:///android_asset/apps/LnOA/www/Upload.html", UUID.randomUUID().toString(), new IWebviewStateListener() {
                @Override
                public Object onCallBack(int i, Object o) {
                    switch (i) {
                        // webview 就绪：先隐藏再挂到根视图
                        case -1:
                            IWebview iWebview = (IWebview) o;
                            iWebview.obtainFrameView().obtainMainView().setVisibility(View.INVISIBLE);
                            SDK.attach(rootView, iWebview);
                            break;

                        // Type 1 reveals the view that the -1 case hid before attaching it.
                        case 1:
                            webview.obtainFrameView().obtainMainView().setVisibility(View.VISIBLE);
                            break;
                    }
                    return null;
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the shared entry proxy along with this activity.
        mEntryProxy.onStop(this);
    }
}
