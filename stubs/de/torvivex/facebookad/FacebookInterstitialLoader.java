/*
 * Stand-in for the Facebook interstitial: the ad network can't be had here. It logs the placement and
 * reports the ad shown, and reaches no network.
 */
package de.torvivex.facebookad;

import android.content.Context;
import android.util.Log;

import de.dalmelor.admanager.InterstitialLoader;

public class FacebookInterstitialLoader implements InterstitialLoader{

    @Override
    public boolean showInterstitial(final Context context, final String placement){
        Log.i("Facebook", "interstitial " + placement);
        return true;
    }
}
