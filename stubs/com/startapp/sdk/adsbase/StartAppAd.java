/* Stand-in for the StartApp SDK, which cannot be had here: no ad network, so no ad is shown. */
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    public static void onBackPressed(Context context) {
    }
}
