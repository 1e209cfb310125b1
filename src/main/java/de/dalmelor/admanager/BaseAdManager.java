package de.dalmelor.admanager;

import android.content.Context;
import android.view.ViewGroup;

import de.dalmelor.admanager.enums.AdVendor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the ad loaders by vendor in the order they were added and asks them in that order.
 */
public class BaseAdManager{

    private final Context context;
    /**
     * With checkImpressions only every n-th call shows an interstitial: the 1st, the (n+1)th, ...
     */
    private final int impressionInterval;
    private int checkedCalls;

    private final Map<AdVendor, BannerLoader> bannerLoaders = new LinkedHashMap<>();
    private final Map<AdVendor, InterstitialLoader> interstitialLoaders = new LinkedHashMap<>();

    public BaseAdManager(final Context context, final int impressionInterval){
        this.context = context;
        this.impressionInterval = impressionInterval;
    }

    protected void addBannerVendorLoader(final AdVendor vendor, final BannerLoader loader){
        bannerLoaders.put(vendor, loader);
    }

    protected void addInterstitialVendorLoader(final AdVendor vendor, final InterstitialLoader loader){
        interstitialLoaders.put(vendor, loader);
    }

    /**
     * Places the banner of the first banner loader into the container.
     */
    public void showBanner(final ViewGroup container){
        if (!bannerLoaders.isEmpty()){
            bannerLoaders.values().iterator().next().loadBanner(container);
        }
    }

    public boolean showInterstitial(final String placement, final boolean checkImpressions){
        if (checkImpressions && checkedCalls++ % impressionInterval != 0){
            return false;
        }
        for (InterstitialLoader loader : interstitialLoaders.values()){
            if (loader.showInterstitial(context, placement)){
                return true;
            }
        }
        return false;
    }
}
