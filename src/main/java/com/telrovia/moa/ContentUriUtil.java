package com.telrovia.moa;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a shared file's uri into a file path: a file:// uri gives its path, a content:// uri the
 * _data column of its row. Returns null when there is none.
 */
public class ContentUriUtil {
    public static String getPath(Context context, Uri uri) {
        // The scheme is compared ignoring case, so "FILE:" also counts; a uri with no scheme goes
        // on to the query.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        // A null cursor is allowed here, since try-with-resources skips close on null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Throws IllegalArgumentException if the provider's row has no _data column.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        }
        return null;
    }
}
