package de.dalmelor.admanager;

import android.content.Context;

/**
 * Shows the full screen ad of one ad network; tells whether one was shown.
 */
public interface InterstitialLoader{

    boolean showInterstitial(Context context, String placement);
}
