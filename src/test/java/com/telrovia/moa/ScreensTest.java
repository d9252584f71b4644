package com.telrovia.moa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import io.dcloud.EntryProxy;

/** The main screen, its deep link and the upload screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Both upload screens are expected to have loaded this URL last in their WebView.
     */
    private static final String UPLOAD_PAGE = "file:///android_asset/apps/LnOA/www/Upload.html";

    /** A file provider as another app shares through: one row whose _data is the file's path. */
    public static class FilesProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{"/sdcard/Download" + uri.getPath()});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as created, so setupContentProvider can register
            // it.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Expects the WebView as the first child of the content view's first child; another layout
     * makes the casts fail.
     */
    private static WebView page(Activity activity) {
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (WebView) root.getChildAt(0);
    }

    @Test
    public void mainLogsDeepLinkThatOpensNotificationScreen() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent link = Intent.parseUri(ShadowLog.getLogsForTag("intentUri").get(0).msg, Intent.URI_INTENT_SCHEME);

        Intent resolved = new Intent(Intent.ACTION_VIEW, link.getData());
        // Asks the package manager which activity the manifest's intent filters choose for
        // ACTION_VIEW with that data.
        String target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(resolved, 0).activityInfo.name;
        assertEquals(NotificationOpenActivity.class.getName(), target);
        Activity screen = Robolectric.buildActivity(NotificationOpenActivity.class, resolved).setup().get();
        assertEquals(1, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void uploadKeepsSharedPathAndShowsUploadPage() {
        // Sets EntryProxy's static instance to null before the first upload screen. The first
        // screen's webview field must then stay null, while the second, built after it, must get
        // one.
        ReflectionHelpers.setStaticField(EntryProxy.class, "instance", null);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/report.pdf"));
        UploadActivity first = Robolectric.buildActivity(UploadActivity.class, view).setup().get();
        assertEquals("/sdcard/report.pdf", PushUtils.getUploadFile());
        WebView page = page(first);
        assertNull(first.webview);
        assertEquals(UPLOAD_PAGE, shadowOf(page).getLastLoadedUrl());
        // The page stays invisible until the WebViewClient's onPageFinished is called for it.
        assertEquals(View.INVISIBLE, page.getVisibility());
        shadowOf(page).getWebViewClient().onPageFinished(page, UPLOAD_PAGE);
        assertEquals(View.VISIBLE, page.getVisibility());
        // Reports that history exists, so the key listener takes the go-back path.
        shadowOf(page).setCanGoBack(true);
        // View offers no getter for its key listener, so it is read by reflection from the private
        // mListenerInfo.
        View.OnKeyListener back = ReflectionHelpers.getField(ReflectionHelpers.getField(page, "mListenerInfo"), "mOnKeyListener");
        // The back key down must be consumed. After both down and up, goBack must have been called
        // exactly once.
        assertTrue(back.onKey(page, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        back.onKey(page, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(page).getGoBackInvocations());

        Robolectric.setupContentProvider(FilesProvider.class, "files");
        Intent send = new Intent(Intent.ACTION_SEND);
        // The uri travels in ClipData, not in the intent's data, so the screen must read it from
        // there.
        send.setClipData(ClipData.newRawUri("", Uri.parse("content://files/notes.txt")));
        UploadActivity second = Robolectric.buildActivity(UploadActivity.class, send).setup().get();
        assertEquals("/sdcard/Download/notes.txt", PushUtils.getUploadFile());
        assertNotNull(second.webview);
        assertEquals(UPLOAD_PAGE, shadowOf(page(second)).getLastLoadedUrl());
    }

    @Test
    public void uploadWithoutFileToasts() {
        // ACTION_SEND with neither data nor ClipData gives no file to upload, which must end in
        // this toast.
        Robolectric.buildActivity(UploadActivity.class, new Intent(Intent.ACTION_SEND)).setup();
        assertEquals("获取不到上传的文件", ShadowToast.getTextOfLatestToast());
    }
}
