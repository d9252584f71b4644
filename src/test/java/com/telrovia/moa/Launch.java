/*
 * Runs the app's start once and prints what it produced rather than asserting anything. It sets
 * the maker and creates the lazily loaded Application. It then sets up MainActivity and drains the
 * main looper before printing the device token. When -Dshare names a file, it also opens
 * UploadActivity with that file and prints the upload path and the page the screen loaded.
 */
package com.telrovia.moa;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

/**
 * The app's start, with Robolectric as its host: Build.MANUFACTURER from -Dmaker, the Application
 * that the manifest names, then the launcher activity. With -Dshare=FILE, the file is then shared
 * to UploadActivity as ACTION_SEND does.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Launch {
    @Test
    public void start() {
        // Sends android.util.Log output to stdout, so the app's own logs appear between the
        // printed results.
        ShadowLog.stream = System.out;
        // With no -Dmaker the maker is xiaomi. This must come before the first getApplication
        // call, because with lazy loading that call creates the app, and its push set-up then
        // reads the maker.
        ShadowBuild.setManufacturer(System.getProperty("maker", "xiaomi"));
        RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Runs what was posted to the main looper, such as broadcast deliveries, so the token
        // printed next reflects them.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("device token: " + PushUtils.getDeviceToken());
        String share = System.getProperty("share");
        if (share != null) {
            Intent send = new Intent(Intent.ACTION_SEND).setData(Uri.fromFile(new File(share)));
            UploadActivity upload = Robolectric.buildActivity(UploadActivity.class, send).setup().get();
            // Expects the WebView to be the first child of the content view's first child. Another
            // layout shape makes these casts fail.
            ViewGroup root = (ViewGroup) ((ViewGroup) upload.findViewById(android.R.id.content)).getChildAt(0);
            System.out.println("upload file: " + PushUtils.getUploadFile());
            System.out.println("page: " + shadowOf((WebView) root.getChildAt(0)).getLastLoadedUrl());
        }
    }
}
