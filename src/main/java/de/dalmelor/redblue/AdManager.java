/*
 * Registers AdMob and Facebook loaders for both banner and interstitial ads with the base manager,
 * which is built with the context and the value 7.
 */
package de.dalmelor.redblue;

import android.content.Context;

import de.dalmelor.admanager.BaseAdManager;
import de.dalmelor.admanager.enums.AdVendor;
import de.torvivex.admobad.AdMobSmartBannerLoader;
import de.torvivex.admobad.AdmobInterstitialLoader;
import de.torvivex.facebookad.FacebookBannerLoader;
import de.torvivex.facebookad.FacebookInterstitialLoader;

class AdManager extends BaseAdManager{

    public AdManager(final Context context){
        super(context, 7);

        // Each vendor gets one banner loader and one interstitial loader, keyed by its AdVendor
        // value.
        addBannerVendorLoader(AdVendor.AdMob, new AdMobSmartBannerLoader());
        addInterstitialVendorLoader(AdVendor.AdMob, new AdmobInterstitialLoader());

        addBannerVendorLoader(AdVendor.Facebook, new FacebookBannerLoader());
        addInterstitialVendorLoader(AdVendor.Facebook, new FacebookInterstitialLoader());
    }

}
