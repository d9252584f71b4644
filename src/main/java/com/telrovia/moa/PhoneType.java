/*
 * Detects the device vendor by comparing Build.MANUFACTURER case-insensitively with fixed names.
 * It also stores the Meizu push id in a private SharedPreferences file. PushUtils.init uses the
 * checks to pick a push SDK. saveMeizuPubId also mirrors the id into PushUtils.deviceToken, so the
 * in-memory token and the stored one match.
 */
package com.telrovia.moa;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.Log;

public class PhoneType {
    private static final String TAG = "lnoa_sp";

    public static  boolean isHuawei()
    {
        String manufacturer = Build.MANUFACTURER;
        // The raw manufacturer string is logged on every call, which shows what value a failed
        // match compared against.
        Log.i("lnoa", manufacturer);
        if( manufacturer.equalsIgnoreCase("huawei"))
            return true;
        return false;
    }

    public static boolean isXiaomi()
    {
        String manufacturer = Build.MANUFACTURER;
        if( manufacturer.equalsIgnoreCase("xiaomi"))
            return true;
        return false;
    }

    public static boolean isMeizu()
    {
        String manufacturer = Build.MANUFACTURER;
        if( manufacturer.equalsIgnoreCase("meizu"))
            return true;
        return false;
    }

    public static boolean isVivo()
    {
        String manufacturer = Build.MANUFACTURER;
        if( manufacturer.equalsIgnoreCase("vivo"))
            return true;
        return false;
    }

    public static boolean isOppo() {
        String manufacturer = Build.MANUFACTURER;
        if( manufacturer.equalsIgnoreCase("oppo"))
            return true;
        return false;
    }

    /**
     * OnePlus gets its own check, but PushUtils routes it down the same branch as oppo.
     */
    public static boolean isOnePlus() {
        String manufacturer = Build.MANUFACTURER;
        if( manufacturer.equalsIgnoreCase("OnePlus"))
            return true;
        return false;
    }

    public static String getMeizuPubId(@NonNull Context context)
    {
        SharedPreferences sp = context.getSharedPreferences(TAG,Context.MODE_PRIVATE);
        // Returns an empty string when nothing has been stored; PushUtils.init takes that as the
        // cue to register.
        String pubid = sp.getString("meizu-pubid","");
        Log.i("meizu-pub", pubid);
        return pubid;
    }

    public static void saveMeizuPubId(@NonNull Context context, String pubid)
    {
        SharedPreferences sp = context.getSharedPreferences(TAG,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("meizu-pubid", pubid);
        // commit writes synchronously and blocks until the write finishes, so the id is on disk
        // before the callback returns.
        editor.commit();
        PushUtils.deviceToken = pubid;
    }
}
