package com.norvirel.vitthalapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: touches views as a finger does, and opens screens from the home screen's tiles.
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
}
