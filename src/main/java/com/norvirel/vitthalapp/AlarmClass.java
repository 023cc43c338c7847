/*
 * Full-screen alarm screen that turns the display on, shows above the lock screen and loops a tone
 * at full media volume until its stop button is touched. The tone is picked by an index read from
 * the "SetAsSp" preferences under "alarmtone", which selects an asset file name in
 * Constants.songList. One MediaPlayer serves the whole activity: a touch on the button stops it
 * and finishes the screen, and onDestroy stops and releases it. Back presses are ignored, so the
 * button is the screen's own way out.
 */
package com.norvirel.vitthalapp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

public class AlarmClass extends Activity {
   /**
    * The player is created with the activity and released only in onDestroy, after which it must
    * not be used.
    */
   MediaPlayer mp=new MediaPlayer();
    private ArrayList<String> songsList = Constants.songList;
    SharedPreferences sharedPreferences;
    private Ringtone ringtone;private AudioManager audioManager;
    private Window window;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        window = getWindow();
        // These window flags let the alarm wake the screen and appear over the keyguard without
        // the user unlocking first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // requestWindowFeature must be called before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_alarm_class);
        Button stopalarm = findViewById(R.id.stopalarm);
        TextView alarm_title=findViewById(R.id.alarm_title);
        alarm_title.setText("\u0964\u0964 \u0936\u094D\u0930\u0940 \u0939\u0930\u0940 \u0935\u093f\u0920\u094D\u0920\u0932 \u0964\u0964");
        Animation shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake);

        stopalarm.startAnimation(shakeAnimation);
        sharedPreferences=getSharedPreferences("SetAsSp",MODE_PRIVATE);
        // The default of 0 picks the first tone when none has been saved. An index outside
        // songsList makes get throw; the catch below only prints it, so the screen opens silent.
        int  tune=sharedPreferences.getInt("alarmtone",0);
        try {
            // play the chosen tone at full media volume, looping until stopped
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_SHOW_UI);
            AssetManager assetManager=getAssets();
            // An asset descriptor covers a slice of the APK, so the start offset and length must
            // be passed along with the file descriptor. The player's documentation allows closing
            // the descriptor once setDataSource returns.
            AssetFileDescriptor descriptor = assetManager.openFd(songsList.get(tune));
            mp.reset();
            mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            // Looping is set before prepare and start, so the tone repeats until stop is called.
            mp.setLooping(true);
            mp.prepare();
            mp.start();
        }

        catch (Exception e)
        {
            System.out.println("AlarmClass : "+ e);
        }


// The listener reacts to the first touch event of any kind, usually ACTION_DOWN. Calling stop here
// and again in onDestroy is allowed, since stop is valid on a player that is already stopped.
stopalarm.setOnTouchListener(new View.OnTouchListener() {

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        mp.stop();
 finish(); return false; }});

	}

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop is called before release, which frees the player's native resources.
        mp.stop();
        mp.release();
    }
}
