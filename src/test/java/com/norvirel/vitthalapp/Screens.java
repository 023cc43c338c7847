package com.norvirel.vitthalapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileDescriptor;
import java.io.IOException;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: touches views as a finger does, opens screens from the home screen's tiles, and
 * tells which asset Robolectric's media player was given.
 */
public class Screens {

    /** Touches the view down and up, and lets its release animation run out. */
    public static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Opens the home screen, touches the tile and returns the intent that the tile started. */
    public static Intent tile(int tileId) {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        touch(home.findViewById(tileId));
        return shadowOf(home).getNextStartedActivity();
    }

    /** The same, for a tile that starts one of the app's screens: checks that it started that one. */
    public static Intent tile(int tileId, Class<? extends Activity> screen) {
        Intent started = tile(tileId);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Lets the media player take any source; an asset is told apart by where it starts in the apk. */
    public static void playAssets() {
        DataSource.setFileDescriptorTransform(new DataSource.FileDescriptorTransform() {
            @Override
            public String toString(FileDescriptor fd, long offset) {
                return "asset@" + offset;
            }
        });
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(1000, 0);
            }
        });
    }

    /** The source that the media player is given for the asset, after playAssets(). */
    public static DataSource asset(Context context, String name) throws IOException {
        AssetFileDescriptor asset = context.getAssets().openFd(name);
        asset.close();
        return DataSource.toDataSource("asset@" + asset.getStartOffset());
    }
}
