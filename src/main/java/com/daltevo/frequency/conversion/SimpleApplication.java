/*
 * Keeps one app-wide interstitial, reachable through the static instance set in onCreate, and
 * throttles its display with a counter stored in shared preferences. onCreate initialises Mobile
 * Ads and loads the ad; its listener sets the static isLoaded flag on load, clears it on close and
 * loads again. showAds posts its work to the handler, where it bumps the stored counter and shows
 * the ad only once the count exceeds 3.
 */
package com.daltevo.frequency.conversion;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SimpleApplication extends Application {

    private static SimpleApplication sInstance;
    public static boolean isLoaded = false;
    InterstitialAd interstitialAd;
    public static int count = 0;
    Handler handler = new Handler();

    public static SimpleApplication getInstance(){
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;

        MobileAds.initialize(getApplicationContext());
        SharedPreferences mPrefs = getApplicationContext().getSharedPreferences("area", Context.MODE_PRIVATE);
        // Only a startup copy; showAds rereads the stored value on every call.
        count = mPrefs.getInt("first_ads", 0);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(ID.fullscreen_id);
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                isLoaded = true;
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                isLoaded = false;
                loadAds();
            }
        });
        loadAds();
    }



    public void loadAds(){
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public void showAds(){
       handler.post(new Runnable() {
           @Override
           public void run() {
               // Example: a stored 3 becomes 4, is committed synchronously, and the ad is shown;
               // calls that leave the count at 1 to 3 show nothing.
               SharedPreferences mPrefs = getApplicationContext().getSharedPreferences("area", Context.MODE_PRIVATE);
               count = mPrefs.getInt("first_ads", 0);
               count++;

               SharedPreferences.Editor editor = mPrefs.edit();
               editor.putInt("first_ads", count);
               editor.commit();

               if(count > 3) {
                   interstitialAd.show();
               }
           }
       });
    }
}
