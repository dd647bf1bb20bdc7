/* Stand-in for the Google Mobile Ads SDK, which cannot be had here: no ad network, so no ad is served. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Dropped, so it is never called, unlike the SDK.
     */
    public void setAdListener(AdListener adListener) {
    }

    /** Never fills: there is no ad network here. */
    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
