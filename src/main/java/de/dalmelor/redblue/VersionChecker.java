package de.dalmelor.redblue;

import android.os.Build;

/**
 * Tells whether the device runs at least a given Android release.
 */
public class VersionChecker{

    public static boolean isAtLeast(final int versionCode){
        return Build.VERSION.SDK_INT >= versionCode;
    }
}
