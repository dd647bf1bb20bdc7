/* Stand-in for the Google Mobile Ads SDK, which cannot be had here: no ad network, so no ad is served. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
