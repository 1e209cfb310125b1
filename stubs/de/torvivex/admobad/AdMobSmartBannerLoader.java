/*
 * Stand-in for the AdMob banner: the ad network can't be had here. It puts a plain placeholder with
 * the network's name into the banner strip and reaches no network.
 */
package de.torvivex.admobad;

import android.view.ViewGroup;
import android.widget.TextView;

import de.dalmelor.admanager.BannerLoader;

public class AdMobSmartBannerLoader implements BannerLoader{

    @Override
    public void loadBanner(final ViewGroup container){
        final TextView placeholder = new TextView(container.getContext());
        placeholder.setText("AdMob");
        container.addView(placeholder);
    }
}
