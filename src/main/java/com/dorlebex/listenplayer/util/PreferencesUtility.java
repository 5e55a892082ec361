/*
 * Keeps one wrapper around the default shared preferences and reads and writes the saved start
 * page index through it.
 */
package com.dorlebex.listenplayer.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PreferencesUtility {
    private static final String START_PAGE_INDEX = "start_page_index";

    private static PreferencesUtility sInstance;

    private final Context mContext;
    private final SharedPreferences mPreferences;

    private PreferencesUtility(Context context) {
        mContext = context;
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** One instance per application object. */
    public static PreferencesUtility getInstance(Context context) {
        // Contexts are compared by reference, so a different application context, as in a fresh
        // test app, gets a new instance rather than the old preferences.
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new PreferencesUtility(context.getApplicationContext());
        }
        return sInstance;
    }

    public int getStartPageIndex() {
        // Gives 0 when no index has been saved.
        return mPreferences.getInt(START_PAGE_INDEX, 0);
    }

    public void setStartPageIndex(int index) {
        mPreferences.edit().putInt(START_PAGE_INDEX, index).apply();
    }
}
