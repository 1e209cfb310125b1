package de.dalmelor.admanager;

import android.view.ViewGroup;

/**
 * Loads the banner of one ad network into a strip of the screen.
 */
public interface BannerLoader{

    void loadBanner(ViewGroup container);
}
