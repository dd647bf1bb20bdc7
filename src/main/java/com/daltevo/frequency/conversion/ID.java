/*
 * Constants naming the ad network IDs that MainActivity and SimpleApplication read when setting up
 * their ads.
 */
package com.daltevo.frequency.conversion;

public class ID {
    public static final String ADMOB_APPID = "YOUR_ADMOB_APP_ID";

    public static final String banner_id = "YOUR_ADMOB_BANNER_ID";
    public static final String fullscreen_id = "YOUR_ADMOB_INTERSTITIAL_ID";

    public static final String STARTAPP = "YOUR_STARTAPP_ID";

    public static final String unityID = "YOUR_UNITY_GAME_ID";
}
