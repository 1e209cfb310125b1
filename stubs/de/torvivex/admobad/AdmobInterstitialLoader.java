/*
 * Stand-in for the AdMob interstitial: the ad network can't be had here. It logs the placement and
 * reports the ad shown, and reaches no network.
 */
package de.torvivex.admobad;

import android.content.Context;
import android.util.Log;

import de.dalmelor.admanager.InterstitialLoader;

public class AdmobInterstitialLoader implements InterstitialLoader{

    @Override
    public boolean showInterstitial(final Context context, final String placement){
        Log.i("AdMob", "interstitial " + placement);
        return true;
    }
}
