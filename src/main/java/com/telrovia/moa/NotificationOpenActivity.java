/*
 * Plain activity that only inflates the activity_notification layout; it reads nothing from the
 * launching intent.
 */
package com.telrovia.moa;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.telrovia.lnoa.app.R;

public class NotificationOpenActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification);
    }
}
