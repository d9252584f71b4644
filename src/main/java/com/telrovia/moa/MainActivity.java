/*
 * Launcher activity built on the DCloud PandoraEntry. After the base startup, it builds a view
 * intent for a deep-link URI, writes its serialized form to the debug log, and asks for
 * notification permission on the vendors that PushUtils checks.
 */
package com.telrovia.moa;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import io.dcloud.PandoraEntry;

public class MainActivity extends PandoraEntry {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Intent xintent = new Intent();

        xintent.setAction(Intent.ACTION_VIEW);

        Uri uri = Uri.parse("pushscheme://com.huawei.codelabpush/deeplink?");

        xintent.setData(uri);

        // 给目标应用通过Bundle方式携带参数

        xintent.putExtra("name", "abc");

        xintent.putExtra("age", 180);

        xintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // URI_INTENT_SCHEME encodes the action, data, flags and both extras into one string, so
        // the log line shows the whole intent.
        Log.d("intentUri", xintent.toUri(Intent.URI_INTENT_SCHEME));

        PushUtils.requestOppoNotificationPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
