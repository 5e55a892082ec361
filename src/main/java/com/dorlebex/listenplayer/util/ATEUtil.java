package com.dorlebex.listenplayer.util;

import android.content.Context;

public class ATEUtil {
    /** The theme configuration the screens apply; the app has only its light theme. */
    public static String getATEKey(Context context) {
        return "light_theme";
    }
}
