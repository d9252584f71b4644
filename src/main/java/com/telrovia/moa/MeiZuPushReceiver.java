/*
 * Receives callbacks from the Meizu push SDK. The deprecated onRegister and the newer
 * onRegisterStatus both persist the push id through PhoneType.saveMeizuPubId, which also fills
 * PushUtils.deviceToken for the rest of the app. PushUtils.init later reads that stored id to
 * decide whether to register again. Most other callbacks only log. Unregistration and clicks on
 * notifications that carry custom content show a toast through print, which hops to the main
 * thread. onUpdateNotificationBuilder sets the small icon for notifications the SDK builds.
 */
package com.telrovia.moa;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.telrovia.lnoa.app.R;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

/*
 * 魅族接收通道
 */
public class MeiZuPushReceiver extends MzPushMessageReceiver {
    private static final String TAG  = "MzPushMessageReceiver";

    /** 调用PushManager.register(context)方法后，会在此回调注册状态
     * @param context  上下文
     * @param deviceToken  通知栏消息服务token，用于注册和反注册，请勿用于其他用途
     */
    @Override
    @Deprecated
    public void onRegister(Context context, String deviceToken) {
        // The token is logged in full, tagged onRegister, so registration can be followed in
        // logcat.
        Log.i(TAG, "onRegister pushID " + deviceToken);

        PushUtils.deviceToken = deviceToken;
        // Persisting the id lets PushUtils.init reuse it on later launches, because init only
        // calls PushManager.register when the stored id is empty.
        PhoneType.saveMeizuPubId(context, deviceToken);
    }

    /** 接收应用内消息
     * @param context 上下文
     * @param message 应用内消息内容
     */
    @Override
    public void onMessage(Context context, String message) {
        // Pass-through messages with no platform extra are only logged; nothing reaches the app or
        // the web layer.
        Log.i(TAG, "onMessage " + message);
    }

    /** Flyme3推送模式接收应用内消息
     * @param context 上下文
     * @param intent 包含应用内消息所有信息
     */
    @Override
    public void onMessage(Context context, Intent intent) {
        // Only a marker is logged; the intent's contents are not read.
        Log.i(TAG, "flyme3 onMessage ");
    }

    /** 接收应用内消息及平台透传内容
     *
     * @param context   上下文
     * @param message  应用内消息内容
     * @param platformExtra 平台透传消息
     */
    @Override
    public void onMessage(Context context, String message, String platformExtra) {
        // Both the message and the platform extra are logged unparsed.
        Log.i(TAG, "onMessage " + message + " platformExtra " + platformExtra);
    }

    /** 调用PushManager.unRegister(context)方法后，会在此回调反注册状态
     *
     * @param context  上下文
     * @param success  状态码success，表示反注册成功，false表示失败
     */
    @Override
    @Deprecated
    public void onUnRegister(Context context, boolean success) {
        // The result flag is logged and toasted, but the stored id and PushUtils.deviceToken are
        // left as they were.
        Log.i(TAG, "onUnRegister " + success);
        //监听器处理消息后，请手动更新UI,如主线程不同无法弹出Toast
        print(context, context.getPackageName() + " onUnRegister " + success);
    }

    /**
     * Push switch status changes are ignored.
     */
    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }

    /** 新版订阅回调
     *
     * @param context    上下文
     * @param registerStatus    注册状态
     */
    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        //注册状态
        String pubid = registerStatus.getPushId();
        // Stored through the same path as onRegister, so the old and the new registration
        // callbacks both leave the id in preferences and in PushUtils.deviceToken.
        PhoneType.saveMeizuPubId(context, pubid);
        Log.i(TAG, "pubid:" + pubid);
        // The status object is logged through its toString along with the package name.
        Log.i(TAG, "onRegisterStatus " + registerStatus + " " + context.getPackageName());
    }

    /** 新版反订阅回调
     * @param context    上下文
     * @param unRegisterStatus  状态
     */
    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        // Unsubscribing only logs; the stored id is not cleared here.
        Log.i(TAG, "onUnRegisterStatus " + unRegisterStatus + " " + context.getPackageName());
    }

    /** 标签回调
     *
     * @param context    上下文
     * @param pushTagsStatus   标签返回状态
     */
    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus pushTagsStatus) {
        // Tag results are only logged, with the package name, for tracing.
        Log.i(TAG, "onSubTagsStatus " + pushTagsStatus + " " + context.getPackageName());
    }

    /** 别名回调
     *
     * @param context  上下文
     * @param subAliasStatus  别名返回状态
     */
    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        // Alias results are only logged, with the package name.
        Log.i(TAG, "onSubAliasStatus " + subAliasStatus + " " + context.getPackageName());
    }

    /** 图标、跳转动作以及自定义字段、内容需要在MzPushMessageReceiver类的onUpdateNotificationBuilder里设置。
     * @param builder  通知栏内容builder
     */
    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder builder) {
        // Only the small status-bar icon is set; the other builder fields keep what the SDK filled
        // in.
        builder.setmStatusbarIcon(R.drawable.mz_push_notification_small_icon);
        // Logged at error level, so the click target package stands out in the log.
        Log.e(TAG, "current clickpacakge " + builder.getClickPackageName());

    }

    /** 通知栏消息到达回调
     *
     * @param context   上下文
     * @param mzPushMessage     推送消息内容
     */
    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        Log.i(TAG, "onNotificationArrived title " + mzPushMessage.getTitle() +
                "content " + mzPushMessage.getContent() +
                " selfDefineContentString " + mzPushMessage.getSelfDefineContentString() +
                " notifyId " + mzPushMessage.getNotifyId());
    }

    /** 通知栏消息点击回调
     *
     * @param context  上下文
     * @param mzPushMessage   推送消息内容
     */
    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        // The log line joins title, content, custom content and notify id; note that no space
        // precedes the content label.
        Log.i(TAG, "onNotificationClicked title " + mzPushMessage.getTitle() +
                "content " + mzPushMessage.getContent() +
                " selfDefineContentString " + mzPushMessage.getSelfDefineContentString() +
                " notifyId " + mzPushMessage.getNotifyId());
        // Only messages that carry a non-empty custom payload produce a toast; TextUtils.isEmpty
        // treats null and empty alike.
        if(!TextUtils.isEmpty(mzPushMessage.getSelfDefineContentString())) {
            print(context, " 点击自定义消息为：" + mzPushMessage.getSelfDefineContentString());
        }
    }

    /** 通知栏消息删除回调
     *
     * @param context  上下文
     * @param mzPushMessage   推送消息内容
     */
    @Override
    public void onNotificationDeleted(Context context, MzPushMessage mzPushMessage) {
        // Dismissed notifications are only logged, with the same fields as arrival and click.
        Log.i(TAG, "onNotificationDeleted title " + mzPushMessage.getTitle() +
                "content " + mzPushMessage.getContent() +
                " selfDefineContentString " + mzPushMessage.getSelfDefineContentString() +
                " notifyId " + mzPushMessage.getNotifyId());
    }

    /**
     * 通知栏消息广播
     */
    @Override
    public void onNotifyMessageArrived(Context context, String messsage) {
        // The raw message string is logged as received.
        Log.i(TAG, "onNotifyMessageArrived messsage " + messsage);
    }

    /**
     * A toast needs a thread with a Looper. Posting to the context's main looper lets any callback
     * thread call print.
     */
    private void print(final Context context, final String msg) {
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            }
        });
    }
}
