/*
 * Runs MainActivity under Robolectric and counts interstitials by the log entries tagged "AdMob"
 * with the message "interstitial menu". Robolectric gives each test a fresh app environment, so
 * the start count begins at zero in every test. The tests rely on the impression interval being 7.
 */
package de.dalmelor.redblue;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Interstitials behind the free starts and the impression count, the banner strip.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private MainActivity start() {
        final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the queued main-looper work, such as the title fragment's commit and the first
        // checked interstitial call it makes.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static long admobInterstitials() {
        return ShadowLog.getLogsForTag("AdMob").stream().filter(log -> log.msg.equals("interstitial menu")).count();
    }

    @Test
    public void firstStartShowsNoInterstitial() {
        final MainActivity activity = start();
        assertEquals(0, admobInterstitials());
        assertFalse(activity.showInterstitial("menu", false));
        assertEquals(0, admobInterstitials());
    }

    @Test
    public void laterStartsShowTheFirstAndEverySeventhCheckedCallThenBanner() {
        // The first start only uses up the free start; finishing it lets the second start show
        // ads.
        start().finish();
        final MainActivity activity = start();
        // the title screen made the first checked call
        assertEquals(1, admobInterstitials());
        // Calls 2 to 7 meet checkedCalls 1 to 6, none a multiple of 7, so all are refused. The
        // next call meets 7, and 7 % 7 == 0 shows it.
        for (int call = 2; call <= 7; call++) {
            assertFalse(activity.showInterstitial("menu", true));
        }
        assertTrue(activity.showInterstitial("menu", true));
        assertEquals(2, admobInterstitials());
        // Unchecked calls skip the counter, so the first loader able to show one does.
        assertTrue(activity.showInterstitial("menu", false));
        // The first child of the banner strip is a text view with the vendor name, so the first
        // registered banner loader filled it.
        final TextView banner = (TextView) ((android.view.ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0);
        assertEquals("AdMob", banner.getText().toString());
    }
}
