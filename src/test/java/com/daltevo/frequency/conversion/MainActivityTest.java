/*
 * Drives MainActivity under Robolectric by typing a value, picking a unit in the spinner and
 * clicking calculate, then reads the five result fields back as numbers. Other tests check three
 * more behaviours. Empty or unparsable input and reset both leave zeros. A back press opens an
 * exit dialog one second later, whose buttons either dismiss it or finish the activity. Back
 * presses made while the application's loaded flag is set are counted in shared preferences. The
 * main looper is idled by hand, so posted or delayed work runs only when a test advances it.
 */
package com.daltevo.frequency.conversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Result field ids in the order assertFields expects: expected[i] is checked against
     * FIELDS[i].
     */
    private static final int[] FIELDS = {R.id.edit_hz, R.id.edit_khz, R.id.edit_mhz, R.id.edit_ghz, R.id.edit_thz};

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // setup() runs create, start and resume, so every view can be found before each test.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private void calculate(String input, int unit) {
        ((EditText) activity.findViewById(R.id.edit_area)).setText(input);
        ((Spinner) activity.findViewById(R.id.spiner1)).setSelection(unit);
        // Lets the spinner's selection callback run before the click, so the calculation sees the
        // chosen unit.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_calculate).performClick();
    }

    /** Expected values in Hz, kHz, MHz, GHz, THz order. */
    private void assertFields(double... expected) {
        for (int i = 0; i < FIELDS.length; i++) {
            String shown = ((TextView) activity.findViewById(FIELDS[i])).getText().toString();
            // The tolerance is relative: for 2.5e-12 it is 2.5e-21, and for an expected 0 it is
            // zero, so the field must parse to exactly 0.
            assertEquals(expected[i], Double.parseDouble(shown), expected[i] * 1e-9);
        }
    }

    @Test
    public void startsAndConvertsFromEveryUnit() {
        assertTrue(activity.getApplication() instanceof SimpleApplication);
        ViewGroup banner = activity.findViewById(R.id.banner_layout);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // Index 2 is MHz here, so 2.5 becomes 2.5e6 Hz and 2.5e-6 THz; each step in the spinner
        // scales by a factor of 1000.
        calculate("2.5", 2);
        assertFields(2.5e6, 2.5e3, 2.5, 2.5e-3, 2.5e-6);
        calculate("2.5", 0);
        assertFields(2.5, 2.5e-3, 2.5e-6, 2.5e-9, 2.5e-12);
        calculate("2.5", 1);
        assertFields(2.5e3, 2.5, 2.5e-3, 2.5e-6, 2.5e-9);
        calculate("2.5", 3);
        assertFields(2.5e9, 2.5e6, 2.5e3, 2.5, 2.5e-3);
        calculate("2.5", 4);
        assertFields(2.5e12, 2.5e9, 2.5e6, 2.5e3, 2.5);
    }

    @Test
    public void refusedInputLeavesZeros() {
        // Each refused input follows a valid one, so the zeros show the earlier result was
        // overwritten rather than never written.
        calculate("2.5", 2);
        calculate("", 2);
        assertFields(0, 0, 0, 0, 0);
        calculate("2.5", 2);
        calculate(".", 2);
        assertFields(0, 0, 0, 0, 0);
    }

    @Test
    public void resetClearsResult() {
        calculate("2.5", 2);
        activity.findViewById(R.id.btn_reset).performClick();
        assertFields(0, 0, 0, 0, 0);
    }

    private AlertDialog backPressDialog() {
        activity.onBackPressed();
        // No dialog exists at 999 ms, and one more millisecond brings it, which pins the delay at
        // one second after the press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clears the recorded latest dialog, so later null checks and lookups see only dialogs
        // created afterwards.
        ShadowDialog.reset();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("Are you sure you want to exit?", message.getText().toString());
        return dialog;
    }

    @Test
    public void backPressAsksBeforeExit() {
        // A second press within the second leaves one dialog, a second after the later press.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AlertDialog dialog = backPressDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        backPressDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // A press followed by destroy: one second later no dialog has appeared, so destroying
        // drops the pending dialog.
        activity.onBackPressed();
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backPressCountsApplicationInterstitial() {
        // The flag is static and outlives this test, so the finally block restores false for the
        // other tests.
        SimpleApplication.isLoaded = true;
        try {
            for (int i = 0; i < 4; i++) {
                activity.onBackPressed();
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Four presses give a count of 4 under "first_ads" in the "area" preferences.
            assertEquals(4, activity.getSharedPreferences("area", Context.MODE_PRIVATE).getInt("first_ads", 0));
        } finally {
            SimpleApplication.isLoaded = false;
        }
    }
}
