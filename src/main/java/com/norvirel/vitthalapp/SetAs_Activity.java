/*
 * Lists the tone titles. A tap opens a two-item dialog: the first choice runs setRingtone, and the
 * second runs pickAlarmTime, whose picker calls setAlarm with the chosen time. The tapped list
 * position serves as the index into both SONGLIST_TEXT and songList, so the two must stay aligned.
 * setRingtone copies the asset to a file, enters it in the media store and makes it the default.
 * setAlarm saves the tone index in preferences and schedules AlarmClass through AlarmManager.
 */
package com.norvirel.vitthalapp;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Calendar;

/**
 * Lists the tones of Constants.songList by their titles. The chosen tone can be set as the phone's
 * ringtone, or as the tone of an alarm that opens AlarmClass at a time the user picks.
 */
public class SetAs_Activity extends AppCompatActivity {

    ListView mToneList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_as);
        mToneList = findViewById(R.id.tone_list);
        // Titles come from SONGLIST_TEXT, while the audio asset is later taken from songList at
        // the same index.
        mToneList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, Constants.SONGLIST_TEXT));
        mToneList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int tone, long id) {
                new AlertDialog.Builder(SetAs_Activity.this)
                        .setTitle(Constants.SONGLIST_TEXT[tone])
                        .setItems(new String[]{"Set as Ringtone", "Set Alarm"}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the index into the two-item array: 0 sets the ringtone,
                                // and 1 sets an alarm.
                                if (which == 0) {
                                    setRingtone(tone);
                                } else {
                                    pickAlarmTime(tone);
                                }
                            }
                        }).show();
            }
        });
    }

    /**
     * Copies the tone to RINGTONE_NAME on external storage, enters it in the media store as a
     * ringtone titled RINGTONE_TITLE, and makes it the default ringtone.
     */
    void setRingtone(int tone) {
        try {
            // The file name is fixed, so each new ringtone overwrites the previous copy.
            File ringtone = new File(Environment.getExternalStorageDirectory(), Constants.RINGTONE_NAME);
            // songList entries are opened as asset paths through the AssetManager.
            InputStream in = getAssets().open(Constants.songList.get(tone));
            FileOutputStream out = new FileOutputStream(ringtone);
            byte[] buffer = new byte[4096];
            int read;
            // read() returns -1 at end of stream, so every byte is copied.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.close();

            ContentValues values = new ContentValues();
            // DATA points the media store entry at the copied file.
            values.put(MediaStore.MediaColumns.DATA, ringtone.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, Constants.RINGTONE_TITLE);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            // Chooses the internal or external audio table from the file's path.
            Uri media = MediaStore.Audio.Media.getContentUriForPath(ringtone.getAbsolutePath());
            // The file is entered once: an older entry for it goes first.
            getContentResolver().delete(media, MediaStore.MediaColumns.DATA + "=?", new String[]{ringtone.getAbsolutePath()});
            // The content Uri returned by insert is what becomes the default ringtone, not the
            // file path.
            Uri entry = getContentResolver().insert(media, values);
            RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, entry);
            Toast.makeText(this, "Ringtone set", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            System.out.println("SetAs_Activity : " + e);
            Toast.makeText(this, "Sorry, the ringtone was not set", Toast.LENGTH_SHORT).show();
        }
    }

    void pickAlarmTime(final int tone) {
        // The picker opens at the current time, in 24-hour mode because the last argument is true.
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // tone was captured from the list tap, so the alarm uses the tone chosen before
                // the picker opened.
                setAlarm(tone, hourOfDay, minute);
            }
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
    }

    /**
     * Stores the tone as "alarmtone" for AlarmClass and sets the alarm at the next hourOfDay:minute,
     * tomorrow where that has passed today.
     */
    void setAlarm(int tone, int hourOfDay, int minute) {
        // commit() writes synchronously, so the tone index is stored before the alarm can fire.
        getSharedPreferences("SetAsSp", MODE_PRIVATE).edit().putInt("alarmtone", tone).commit();
        Calendar alarm = Calendar.getInstance();
        alarm.set(Calendar.HOUR_OF_DAY, hourOfDay);
        alarm.set(Calendar.MINUTE, minute);
        alarm.set(Calendar.SECOND, 0);
        alarm.set(Calendar.MILLISECOND, 0);
        // For example, at 18:30, picking 07:00 gives today at 07:00:00, which is earlier than now,
        // so one day is added, while picking 19:00 stays today. Picking 18:30 at 18:30:20 also
        // counts as past, because seconds are zeroed.
        if (alarm.before(Calendar.getInstance())) {
            alarm.add(Calendar.DATE, 1);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent each time, so a new
        // alarm replaces the earlier one instead of adding a second. The alarm is one-shot and
        // wakes the device at wall-clock time.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, AlarmClass.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, alarm.getTimeInMillis(), pendingIntent);
        Toast.makeText(this, "Alarm set", Toast.LENGTH_SHORT).show();
    }
}
