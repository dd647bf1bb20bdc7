/*
 * Converts a frequency typed by the user between hertz, kilohertz, megahertz, gigahertz and
 * terahertz, and surrounds the screen with ads from several networks. onCreate sets up Unity, a
 * banner and an interstitial, builds the unit spinner and wires the Calculate and Reset buttons.
 * The spinner only records a position; Calculate clears the outputs, then convert parses the
 * input, fills five unit fields and hands them to setValue. A back press tries one ad network
 * after another and then asks whether to exit.
 */
package com.daltevo.frequency.conversion;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    EditText edt_area;
    TextView edt_khz, edt_hz, edt_mhz, edt_ghz, edt_thz;
    /**
     * Spinner position of the input unit, 0 to 4 in the order of the categories list; starts at 0,
     * hertz, matching the spinner's first item.
     */
    int selected_Index = 0;
    /**
     * Result of the latest conversion, one field per unit; resetValue zeroes them and convert
     * overwrites all five.
     */
    double THz, GHz, MHz, kHz, Hz;

    /**
     * Activity-owned interstitial, tried first on back press; reloaded whenever it closes or the
     * user declines to exit.
     */
    InterstitialAd mInterstitialAd;
    Handler handler = new Handler();

    AdView adview;
    /**
     * Kept in a field so the same instance can be unregistered in onDestroy.
     */
    UnityAdsListener unityAdsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /* RemoveTitleBar */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        unityAdsListener = new UnityAdsListener();

        // Unity is initialised with the app context and game ID; the listener added next only logs
        // its events.
        UnityAds.initialize(getApplicationContext(), ID.unityID);
        UnityAds.addListener(unityAdsListener);

        /* Banner */
        adview = new AdView(this);
        adview.setAdSize(AdSize.SMART_BANNER);
        adview.setAdUnitId(ID.banner_id);

        // The banner is created in code and loaded here, but placed into the layout only after
        // setContentView below.
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);

        adview.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                System.out.println("Banner ads failed code: "+loadAdError.getCode());
                System.out.println("Banner ads failed msg: "+loadAdError.getMessage());
            }
        });

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(ID.fullscreen_id);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();

        // Must precede every findViewById below, which would return null before the layout is
        // inflated.
        setContentView(R.layout.activity_main);

        RelativeLayout adContainer = findViewById(R.id.banner_layout);

        adContainer.addView(adview);

        edt_area = findViewById(R.id.edit_area);
        edt_hz = findViewById(R.id.edit_hz);
        edt_khz = findViewById(R.id.edit_khz);
        edt_mhz = findViewById(R.id.edit_mhz);
        edt_ghz = findViewById(R.id.edit_ghz);
        edt_thz = findViewById(R.id.edit_thz);

        edt_area.setSelection(edt_area.getText().length());

        Spinner spin = findViewById(R.id.spiner1);
        spin.setOnItemSelectedListener(this);

        // The order of these entries fixes the index that convert switches on: 0 is hertz, up to 4
        // for terahertz.
        List<String> categories = new ArrayList<String>();
        categories.add("hertz (Hz)");
        categories.add("kilohertz (kHz)");
        categories.add("megahertz (MHz)");
        categories.add("gigahertz (GHz)");
        categories.add("terahertz (THz)");

        ArrayAdapter<String> dataAdapter;
        dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_text, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin.setAdapter(dataAdapter);

        resetValue();

        findViewById(R.id.btn_calculate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first means that if parsing fails, the outputs show zeros instead of
                // the previous result.
                resetValue();
                System.out.println("selected_Index: " + selected_Index);
                // Double.parseDouble throws NumberFormatException on empty or non-numeric input;
                // catching it here only prints a stack trace.
                try {
                    convert(selected_Index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetValue();
            }
        });
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Zeroes the five result fields and shows each as "0.0", the string form of a zero double.
     */
    public void resetValue() {
        THz = 0;
        GHz = 0;
        MHz = 0;
        kHz = 0;
        Hz = 0;

        edt_hz.setText(Hz+"");
        edt_khz.setText(kHz+"");
        edt_mhz.setText(MHz+"");
        edt_thz.setText(THz+"");
        edt_ghz.setText(GHz+"");
    }

    /**
     * Concatenation uses Double.toString, so values below 0.001 or from ten million up appear in E
     * notation, e.g. 1 Hz gives a THz of 1.0E-12.
     */
    public void setValue(double hz, double khz, double mhz, double ghz, double thz) {
        edt_hz.setText(hz+"");
        edt_khz.setText(khz+"");
        edt_mhz.setText(mhz+"");
        edt_ghz.setText(ghz+"");
        edt_thz.setText(thz+"");
    }

    /**
     * hertz (Hz)
     * kilohertz (kHz)
     * megahertz (MHz)
     * gigahertz (GHz)
     * terahertz (THz)
     **/

    public void convert(int index) {

        System.out.println("Index: " + index);
        System.out.println("mhz: " + MHz);
        System.out.println("hz: " + Hz);
        System.out.println("khz: " + kHz);
        System.out.println("ghz: " + GHz);

        // Throws on blank or non-numeric text before any field changes; the Calculate handler
        // catches it.
        double edit_value = Double.parseDouble(this.edt_area.getText().toString());

        // Every unit starts equal to the input so the selected unit keeps the typed value; the
        // switch overwrites only the other four.
        THz = edit_value;
        GHz = edit_value;
        MHz = edit_value;
        kHz = edit_value;
        Hz = edit_value;

        // Neighbouring units differ by a factor of 1000; e.g. index 2 with input 3 gives about
        // 3000000 Hz, 3000 kHz, 3 MHz, 0.003 GHz, 0.000003 THz.
        switch (index) {
            case 0:
                //Hertz
                kHz = edit_value * 0.001;
                MHz = edit_value * 0.000001;
                GHz = edit_value * 0.000000001;
                THz = edit_value * 0.000000000001;
                break;

            case 1:
                //Kilo Hertz
                Hz = edit_value * 1000;
                MHz = edit_value * 0.001;
                GHz = edit_value * 0.000001;
                THz = edit_value * 0.000000001;
                break;

            case 2:
                //Mega Hertz
                Hz = edit_value * 1000000;
                kHz = edit_value * 1000;
                GHz = edit_value * 0.001;
                THz = edit_value * 0.000001;
                break;

            case 3:
                //Giga Hertz
                Hz = edit_value * 1000000000;
                kHz = edit_value * 1000000;
                MHz = edit_value * 1000;
                THz = edit_value * 0.001;
                break;

            case 4:
                //Tera Hertz
                Hz = edit_value * 1000000000000d;
                kHz = edit_value * 1000000000;
                MHz = edit_value * 1000000;
                GHz = edit_value * 1000;
                break;
            // An index outside 0 to 4 leaves all five fields equal to the input.
            default:
                break;
        }

        setValue(Hz, kHz, MHz, GHz, THz);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only records the unit; nothing is recomputed until Calculate is pressed again.
        this.selected_Index = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onBackPressed() {
        // Tried in order: this activity's interstitial, the application's, Unity's video
        // placement, then StartApp's back-press handler; one per press.
        if (mInterstitialAd.isLoaded()) {
            System.out.println("Admob !!!!!!!!!!!!!!!!");
            mInterstitialAd.show();
        } else {
            // The flag only means the application's ad has loaded; showAds may still show nothing
            // until its press counter passes 3.
            if (SimpleApplication.isLoaded) {
                System.out.println("Admob ------------");
                SimpleApplication.getInstance().showAds();
            } else {

                if(UnityAds.isReady("video")){
                    UnityAds.show(MainActivity.this, "video");
                } else {
                    System.out.println("Admob @@@@@@@@@@@@@@@@@@");
                    StartAppAd.onBackPressed(this);
                }
            }
        }
        // The exit dialog is posted one second after the latest back press, whichever ad was shown;
        // one still pending from an earlier press is dropped so dialogs do not stack.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // super.onBackPressed is never called, so leaving the screen goes only through
                // this dialog.
                AlertDialog.Builder builder1 = new AlertDialog.Builder(MainActivity.this);
                builder1.setMessage("Are you sure you want to exit?");
                // Not cancelable, so back or an outside tap cannot dismiss it; the user must pick
                // Yes or No.
                builder1.setCancelable(false);

                builder1.setPositiveButton(
                        "Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
                            }
                        });

                builder1.setNegativeButton(
                        "No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Declining to exit starts a new load of the activity's
                                // interstitial for the next back press.
                                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                                dialog.cancel();
                            }
                        });

                AlertDialog alert11 = builder1.create();
                alert11.show();

            }
        }, 1000);

    }

    @Override
    protected void onDestroy() {
        // Lets go of what still holds this activity: its Unity listener and a pending exit dialog.
        UnityAds.removeListener(unityAdsListener);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Only logs Unity callbacks; it keeps no state and drives no other code.
     */
    private class UnityAdsListener implements IUnityAdsListener{

        @Override
        public void onUnityAdsReady(String placementId) {
            System.out.println("UNITY ADS: ready placementId: "+placementId);
        }

        @Override
        public void onUnityAdsStart(String placementId) {
            System.out.println("UNITY ADS: start placementId: "+placementId);
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            System.out.println("UNITY ADS: finish ");
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
            System.out.println("UNITY ADS: Error  "+message);
        }
    }
}
