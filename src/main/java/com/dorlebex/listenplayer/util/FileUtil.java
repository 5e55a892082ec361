/*
 * Gives the path of an http folder inside the app cache directory; the File is only a path and
 * nothing is created.
 */
package com.dorlebex.listenplayer.util;

import android.content.Context;

import java.io.File;

public class FileUtil {
    public static File getHttpCacheDir(Context context) {
        return new File(context.getCacheDir(), "http");
    }
}
