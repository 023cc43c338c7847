/*
 * Drives SetAs_Activity, which the home tile opens before each test, through its tone list.
 * Choosing a tone opens an AlertDialog whose item 0 makes the tone the ringtone and whose item 1
 * asks for an alarm time. The ringtone test reads the entry the app inserted into PhoneMediaStore
 * and compares the written file with the asset. The alarm test finds the scheduled alarm, builds
 * AlarmClass from it, and checks the looping playback and the stop button.
 */
package com.norvirel.vitthalapp;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SetAsTest {

    /**
     * A fresh activity for each test, built by openFromTheTile.
     */
    private SetAs_Activity setAs;

    @Before
    public void openFromTheTile() {
        setAs = Robolectric.buildActivity(SetAs_Activity.class,
                Screens.tile(R.id.circleView5, SetAs_Activity.class)).setup().get();
    }

    /** Chooses the tone in the list, then the action in the dialog that opens. */
    private void choose(int tone, int action) {
        ListView tones = setAs.mToneList;
        tones.performItemClick(tones.getChildAt(tone), tone, tone);
        // The latest dialog must be an AlertDialog with an item list, and clickOnItem takes its
        // index.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(action);
    }

    @Test
    public void listsTheTones() {
        String[] titles = new String[setAs.mToneList.getAdapter().getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = (String) setAs.mToneList.getAdapter().getItem(i);
        }
        // The titles must be Constants.SONGLIST_TEXT in the same order.
        assertEquals(Arrays.asList(Constants.SONGLIST_TEXT), Arrays.asList(titles));
        assertEquals(3, titles.length);
    }

    @Test
    public void secondToneBecomesTheRingtone() throws Exception {
        // setupContentProvider returns the provider instance, so the test can read its entries
        // afterwards.
        PhoneMediaStore mediaStore = Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY);
        choose(1, 0);

        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(setAs, RingtoneManager.TYPE_RINGTONE);
        // The last path segment is the id PhoneMediaStore.insert appended, entries.size() after
        // the add, so the entry sits at id minus one. For example, a first insert returns .../1
        // and maps to entries.get(0).
        ContentValues entry = mediaStore.entries.get((int) Long.parseLong(ringtone.getLastPathSegment()) - 1);
        assertEquals(Constants.RINGTONE_TITLE, entry.getAsString(MediaStore.MediaColumns.TITLE));
        assertTrue(entry.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
        InputStream tone = setAs.getAssets().open("aarti_2.mp3");
        byte[] expected = new byte[tone.available()];
        tone.read(expected);
        tone.close();
        // Tone 1 must be the asset aarti_2.mp3, copied byte for byte to the file named in the
        // entry's DATA column.
        assertArrayEquals(expected, Files.readAllBytes(Paths.get(entry.getAsString(MediaStore.MediaColumns.DATA))));
    }

    @Test
    public void thirdToneRingsAtTheAlarmUntilStopped() throws Exception {
        choose(2, 1);
        // A time that has passed today: the alarm goes off tomorrow.
        Calendar past = Calendar.getInstance();
        // Near midnight, for example at 00:01, this gives 23:59, which is later today. The window
        // and hour-and-minute checks still pass.
        past.add(Calendar.MINUTE, -2);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(past.get(Calendar.HOUR_OF_DAY), past.get(Calendar.MINUTE));
        // The positive button delivers the chosen time to the dialog's time-set listener.
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();

        AlarmManager alarmManager = (AlarmManager) setAs.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        // The loop keeps the last alarm whose PendingIntent is not a broadcast.
        for (ShadowAlarmManager.ScheduledAlarm scheduled : shadowOf(alarmManager).getScheduledAlarms()) {
            if (!scheduled.operation.isBroadcast()) {
                alarm = scheduled; // not the home screen's daily reminder
            }
        }
        long now = System.currentTimeMillis();
        // The next occurrence of the chosen time must fall within one day from now.
        assertTrue(alarm.triggerAtTime > now && alarm.triggerAtTime <= now + AlarmManager.INTERVAL_DAY);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(past.get(Calendar.HOUR_OF_DAY), at.get(Calendar.HOUR_OF_DAY));
        assertEquals(past.get(Calendar.MINUTE), at.get(Calendar.MINUTE));

        // Set before AlarmClass is built, so its player accepts the asset descriptor and records
        // it as "asset@" plus its start offset.
        Screens.playAssets();
        Intent ring = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmClass.class.getName(), ring.getComponent().getClassName());
        ActivityController<AlarmClass> controller = Robolectric.buildActivity(AlarmClass.class, ring).setup();
        AlarmClass alarmScreen = controller.get();
        // Tone 2 must play astakam.mp3, told apart from other assets by its start offset in the
        // apk.
        assertEquals(Screens.asset(alarmScreen, "astakam.mp3"), shadowOf(alarmScreen.mp).getDataSource());
        assertTrue(alarmScreen.mp.isPlaying());
        assertTrue(alarmScreen.mp.isLooping());

        // The stop button must stop playback and finish the screen.
        Screens.touch(alarmScreen.findViewById(R.id.stopalarm));
        assertFalse(alarmScreen.mp.isPlaying());
        assertTrue(alarmScreen.isFinishing());
    }
}
