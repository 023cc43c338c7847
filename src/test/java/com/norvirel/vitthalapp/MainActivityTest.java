/*
 * Robolectric tests of the home screen. Each test builds a fresh MainActivity through its
 * lifecycle, then clicks its buttons and reads the started intents, toasts, preferences and log
 * lines through shadows. They fix the starting counters and the single analytics screen line, the
 * rate and share intents, the wallpaper tile's intent, the rule that every third tap across
 * buttons waits for an ad to close, and that back stops playback and finishes the screen.
 */
package com.norvirel.vitthalapp;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import livewallpaper.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The data Uri expected on the rate button's view intent.
     */
    private static final Uri STORE_PAGE = Uri.parse("market://details?id=com.norvirel.vitthalapp");

    private MainActivity home;

    @Before
    public void openHome() {
        // setup() runs create, start and resume, so work done in those callbacks has happened
        // before each test body.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeScreenOpens() {
        // Both buttons' backgrounds must be running animation drawables once the screen is up.
        assertTrue(((AnimationDrawable) home.findViewById(R.id.rate_us).getBackground()).isRunning());
        assertTrue(((AnimationDrawable) home.findViewById(R.id.share_app).getBackground()).isRunning());
        SharedPreferences download = home.getSharedPreferences("download", 0);
        // -1 is the fallback, so reading 0 shows the screen wrote each key.
        assertEquals(0, download.getInt("counter1", -1));
        assertEquals(0, download.getInt("counter2", -1));
        // Exactly one line is expected under the tag GAv4, naming the screen through its cd
        // parameter.
        List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("GAv4");
        assertEquals(1, hits.size());
        assertTrue(hits.get(0).msg, hits.get(0).msg.contains("&cd=Home Scene"));
    }

    @Test
    public void countersAfterRating() {
        // Sets the flag before a second instance is built, so that instance's startup sees it.
        home.getSharedPreferences("download", 0).edit().putString("Rate", "rated").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        SharedPreferences download = home.getSharedPreferences("download", 0);
        // With the flag set, startup writes 5 and 11 instead of 0 and 0.
        assertEquals(5, download.getInt("counter1", -1));
        assertEquals(11, download.getInt("counter2", -1));
    }

    @Test
    public void rateOpensTheStorePage() {
        home.findViewById(R.id.rate_us).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_PAGE, store.getData());
    }

    @Test
    public void rateWithoutAStoreSaysSo() {
        // checkActivities(true) makes startActivity fail when nothing resolves the intent, as on a
        // device with no store app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.findViewById(R.id.rate_us).performClick();
        // The exact toast text is expected, including its leading space.
        assertEquals(" Sorry, Not able to open!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheShareText() {
        home.findViewById(R.id.share_app).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share app using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the real send intent as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(Constants.SHARE_APP_TEXT, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The other tiles are tried, each with its screen, in the tests of those screens. */
    @Test
    public void wallpaperTileOpensThePreviewOfHome() {
        Intent wallpaper = Screens.tile(R.id.circleView2);
        // Expects a request to preview a live wallpaper, naming the Home service as its component.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, wallpaper.getAction());
        assertEquals(new ComponentName(home, Home.class),
                wallpaper.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void thirdTapAcrossTilesRunsWhenTheAdIsClosed() {
        ShadowActivity shadow = shadowOf(home);
        // Share and rate taps count together. These are taps one and two, which start their
        // activities at once and are then cleared.
        home.findViewById(R.id.share_app).performClick();
        View rate = home.findViewById(R.id.rate_us);
        rate.performClick();
        shadow.clearNextStartedActivities();

        // The third tap shows the ad and holds back the store intent.
        rate.performClick();
        assertNull("the ad is showing", shadow.getNextStartedActivity());
        // Running the main looper lets the ad close, and only then is the held store intent
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(STORE_PAGE, shadow.getNextStartedActivity().getData());

        // A new ad was loaded when the last one closed: the sixth tap waits for it again.
        rate.performClick();
        rate.performClick();
        shadow.clearNextStartedActivities();
        // Taps four and five have started their activities and been cleared, and the sixth is
        // held.
        rate.performClick();
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void thirdTapWithNoAdLoadedRunsAtOnce() {
        View rate = home.findViewById(R.id.rate_us);
        for (int tap = 1; tap <= 3; tap++) {
            rate.performClick();
        }
        // The ad shown on the third tap has not closed yet, so none is loaded for the sixth.
        for (int tap = 4; tap <= 6; tap++) {
            rate.performClick();
        }
        // Drains every started intent. Taps 1, 2, 4, 5 and 6 start directly, and tap 3's intent is
        // still held, so 6 − 1 = 5.
        int started = 0;
        while (shadowOf(home).getNextStartedActivity() != null) {
            started++;
        }
        assertEquals(5, started);
    }

    @Test
    public void backStopsPlayback() {
        // The shadow marks the player as playing without real audio.
        shadowOf(home.mediaPlayer).setState(ShadowMediaPlayer.State.STARTED);
        home.onBackPressed();
        assertFalse(home.mediaPlayer.isPlaying());
        // Besides stopping the player, back finishes the screen.
        assertTrue(home.isFinishing());
    }
}
