/*
 * Push and device helper whose state is static and shared across the app. init, called from
 * MyApplication.onCreate, takes the first vendor branch that PhoneType matches and starts that
 * vendor's registration. The resulting id lands in deviceToken, either here, inside async
 * callbacks, or from the vendor receivers. init stores the Application in _application, which
 * getUUId, sendNotification and the user-token methods dereference, so those must not run before
 * init. UploadFilePath is written by UploadActivity and read back through getUploadFile.
 */
package com.telrovia.moa;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.telrovia.lnoa.app.R;
import com.meizu.cloud.pushsdk.PushManager;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

public class PushUtils {
    private static final String TAG = "lnoa";

    static Application _application = null;

    /**
     * Stays empty until some vendor path delivers an id; getDeviceToken returns it unchanged, so
     * callers see an empty string before registration completes.
     */
    public static String deviceToken = "";//设备推送id

    public static String UploadFilePath = "";

    public static void init(Application application)
    {
        if( PhoneType.isHuawei())
        {
            // This vendor branch only logs; no SDK call is made here.
            Log.i("lnoa","huawei push init");
        }
        else if( PhoneType.isXiaomi() )
        {
            // The registration result arrives later in XiaomiPushReceiver.onReceiveRegisterResult,
            // which sets deviceToken.
            MiPushClient.registerPush(application, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        }
        else if( PhoneType.isVivo() )
        {
            final PushClient pushClient = PushClient.getInstance(application);
            // The client is initialized before turnOnPush, and the reg id is read only after the
            // listener reports state 0.
            pushClient.initialize();

            pushClient.turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    // 0代表成功
                    if (state != 0) {
                        Log.i(TAG, "打开push异常:" + state);
                    } else {
                        Log.i(TAG, "打开push成功:" + state);
                        // 获取token
                        deviceToken = pushClient.getRegId();
                    }
                }
            });
        }
        else if( PhoneType.isMeizu() )
        {
            // An id stored by an earlier MeiZuPushReceiver callback skips registration. Only an
            // empty string triggers PushManager.register, whose result comes back through that
            // receiver.
            String pushId = PhoneType.getMeizuPubId(application);
            if (pushId.isEmpty())
                PushManager.register(application, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
            else
                deviceToken = pushId;
        }
        else if( PhoneType.isOppo() || PhoneType.isOnePlus() )
        {
            Log.i(TAG,"初始化OPPO推送");
            HeytapPushManager.init(application, false);
            Log.i(TAG,"注册OPPO推送");
            // If the SDK reports no push support, nothing is registered and deviceToken keeps its
            // value.
            if (HeytapPushManager.isSupportPush()) {
                HeytapPushManager.register(application, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", new ICallBackResultService() {
                    @Override
                    public void onRegister(int i, String s) {
                        // Code 0 is treated as success; any other value is only logged.
                        if(i==0) {
                            Log.i(TAG,"oppo注册成功ID：" + s);
                            deviceToken = s;
                        } else {
                            Log.i(TAG,"oppo注册错误码:" + i);
                        }
                    }

                    @Override
                    public void onUnRegister(int i) {

                    }

                    @Override
                    public void onGetPushStatus(int i, int i1) {

                    }

                    @Override
                    public void onGetNotificationStatus(int i, int i1) {

                    }

                    @Override
                    public void onSetPushTime(int i, String s) {

                    }

                });

            }


        }
        else {
            // Any other manufacturer gets a short toast and no push registration at all.
            Toast.makeText(application.getApplicationContext(), "未知设备厂商", Toast.LENGTH_SHORT).show();
            Log.i(TAG, "未知设备厂商");
        }
        // Assigned last, so the helpers that use _application work only after init has returned.
        _application = application;
    }

    public static String getDeviceToken()
    {
        return deviceToken;
    }

    /**
     * Called from MainActivity.onCreate. Other vendors skip the request.
     */
    public static void requestOppoNotificationPermission() {
        if( PhoneType.isOppo() || PhoneType.isOnePlus() ) {
            HeytapPushManager.requestNotificationPermission();
        }
    }

    /*
   * 获取IMEI
   */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String getUUId() {

        // The service is fetched before the permission check. Without READ_PHONE_STATE the method
        // returns an empty string.
        TelephonyManager tm = (TelephonyManager) _application.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);

        if (ActivityCompat.checkSelfPermission(_application, Manifest.permission.READ_PHONE_STATE) !=
                PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        String ret = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //如果拥有多张SIM卡，就获取第二个SIM卡对应的IMEI
            try {
                String mImei1, mImei2;
                // Reads slots 0 and 1. If slot 1 yields a non-empty IMEI, the result is the two
                // joined with a comma, for example A and B give "A,B"; otherwise slot 0 alone is
                // returned.
                mImei1 = tm.getImei(0);
                mImei2 = tm.getImei(1);

                if (!TextUtils.isEmpty(mImei2))
                    ret = mImei1 + "," + mImei2;
                else
                    ret = mImei1;
            } catch (Exception ex) {
            }
            // ret is assigned only after both reads, so an exception from either read returns an
            // empty string.
            return ret;
        } else
            return "";
    }

    public static void sendNotification(){
        NotificationManager manager = (NotificationManager) _application.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new NotificationCompat.Builder(_application)
                .setSmallIcon(R.drawable.push)
                .setContentTitle("最简单的Notification")
                .setDefaults(NotificationCompat.DEFAULT_SOUND)
                .setContentText("只有小图标、标题、内容")
                .build();
        // Uses the fixed id 1, so each call replaces the previous notification instead of
        // stacking.
        manager.notify(1, notification);
    }

    public static String getUserToken()
    {
        // This fallback text is returned when the token key is absent from sp_1.
        String token = "token is null";
        SharedPreferences sharedPreferences = _application.getSharedPreferences("sp_1", Context.MODE_PRIVATE);
        token = sharedPreferences.getString("token", token);

        return token;
    }

    public static void setUserToken(String token)
    {
        SharedPreferences sharedPreferences = _application.getSharedPreferences("sp_1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("token", token);
        // Written synchronously, so a getUserToken call right after sees the new value.
        editor.commit();
    }

    public static String getUploadFile() {

        return UploadFilePath;
    }
}
