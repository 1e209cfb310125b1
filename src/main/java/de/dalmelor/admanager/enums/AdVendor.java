package de.dalmelor.admanager.enums;

/**
 * The ad networks that loaders can be registered for.
 */
public enum AdVendor{
    AdMob,
    Facebook
}
