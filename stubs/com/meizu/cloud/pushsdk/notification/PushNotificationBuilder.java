// Stand-in for the Meizu push SDK (not served): what a posted notification looks like.
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {
    private final String clickPackageName;
    private int mStatusbarIcon = android.R.drawable.stat_notify_chat;

    public PushNotificationBuilder(String clickPackageName) {
        this.clickPackageName = clickPackageName;
    }

    public void setmStatusbarIcon(int mStatusbarIcon) {
        this.mStatusbarIcon = mStatusbarIcon;
    }

    public int getmStatusbarIcon() {
        return mStatusbarIcon;
    }

    public String getClickPackageName() {
        return clickPackageName;
    }
}
