/*
 * Abstract base with one hook, onDestroyAds, that every subclass must implement.
 */
package com.app.data.model;

public abstract class BaseNativeAdModel {

    public abstract void onDestroyAds();

}
