package com.dorlebex.listenplayer.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dorlebex.listenplayer.util.ads.config.GetAdsAsyncTask;

/**
 * The launcher: fetches the ads config, then opens the main screen once.
 */
public class SplashScreenActivity extends AppCompatActivity {
    /** Sent with the ads request; no push service sets them in this app. */
    public static String OneSignalUserId = "";
    public static String OneSignalRegistrationId = "";

    private boolean mMainOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GetAdsAsyncTask task = new GetAdsAsyncTask(this);
        task.setOnAdsSuccess(configEntity -> openMain());
        task.execute();
    }

    private void openMain() {
        if (mMainOpened) return;
        mMainOpened = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
