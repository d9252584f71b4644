/*
 * Receives Vivo push SDK callbacks. A notification click only logs its message id and skip
 * content. A new registration id is copied into PushUtils.deviceToken, alongside the id that init
 * reads after turnOnPush.
 */
package com.telrovia.moa;

import android.content.Context;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

/**
 * 实现Push回调
 */
public class VivoPushReceiver extends OpenClientPushMessageReceiver {
	public static final String TAG = VivoPushReceiver.class.getSimpleName();

	/**
	 * 通知消息点击
	 */
	@Override
	public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
		String skipContent = msg.getSkipContent();
		String notifyString = "通知点击 msgId " + msg.getMsgId() + " ;customContent=" + skipContent;
		Log.d(TAG, notifyString);
	}

	@Override
	public void onReceiveRegId(Context context, String regId) {
		String logInfo = "onReceiveRegId regId = " + regId;
		Log.d(TAG, logInfo);
		// This can overwrite the id set in PushUtils.init; whichever callback runs last wins.
		PushUtils.deviceToken = regId;
	}
}
