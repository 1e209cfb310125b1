/*
 * Stand-in for the Facebook banner: the ad network can't be had here. It puts a plain placeholder with
 * the network's name into the banner strip and reaches no network.
 */
package de.torvivex.facebookad;

import android.view.ViewGroup;
import android.widget.TextView;

import de.dalmelor.admanager.BannerLoader;

public class FacebookBannerLoader implements BannerLoader{

    @Override
    public void loadBanner(final ViewGroup container){
        final TextView placeholder = new TextView(container.getContext());
        placeholder.setText("Facebook");
        container.addView(placeholder);
    }
}
