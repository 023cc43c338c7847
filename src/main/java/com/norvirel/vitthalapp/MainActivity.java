/*
 * The launcher menu screen: it shows banner and interstitial ads, starts the rate-us and share
 * frame animations, and registers a daily broadcast alarm for notifications. Seven image buttons
 * open the app's features: the temple scene, the arati list, live-wallpaper selection, photo
 * frames, the set-as screen, the haripath screen, sharing, and the Play Store listing. All buttons
 * share one tap counter. On every third tap the loaded interstitial is shown first, and the
 * button's action runs from the ad's close callback. Media players created with the activity are
 * stopped on pause or back and released on destroy.
 */
package com.norvirel.vitthalapp;

import Helper.NetworkConnection;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import livewallpaper.AndengineActivity;
import livewallpaper.Home;

import notification.NotificationReceiver;

/**
 * Also registered as a Google API connection-failure listener, but its callback does nothing, so
 * the menu behaves the same whatever that connection does.
 */
public class MainActivity extends AppCompatActivity implements
        GoogleApiClient.OnConnectionFailedListener {

    File dirStructure, dirStructureAarati, dirStructureGame, dirStructureMunch;
    private File root;
    private ArrayList<File> fileList;
    private Rect mDisplaySize = new Rect();
    ImageView mMobileTemple, mAaratiText, mLivewallpaper, mPhotoframes, mRingtoneAlarm, mGuruCharitra, mShareApp;

    NetworkConnection nc;
    Runnable myRunnable;

    AlarmManager alarmManager;
    Intent alarmIntent;
    PendingIntent pendingIntent;
    /**
     * Both players are built along with the activity, so they are never null. onPause and
     * onBackPressed stop the first if it is playing, and onDestroy releases both, after which
     * neither may be used again.
     */
    MediaPlayer mediaPlayer=new MediaPlayer(),mediaPlayer_temple_bell=new MediaPlayer();
    private static final String TAG = "MainActivity";
    static final String FTP_HOST = "203.0.113.10";
    static final String FTP_PASS = "YOUR_FTP_PASSWORD";
    static final String FTP_USER = "ftpuser@mail.example";
    /**
     * Two private preference files, "download" and "FireBase"; onCreate opens both and keeps an
     * editor for each.
     */
    SharedPreferences downloadPreferences,fireBasePreferences;

    Boolean mAlreadyRegistered=false;

    File fileDownload = null;
    Boolean download,isDownloaded,isDownloadedCatcher;
    SharedPreferences.Editor downloadEditor,fireBaseEditor;
    Boolean execution=true;
    String[] allFileNames;
    private ProgressDialog mProgressDialog;

    String Mobile="1234567890";
    String UserDeviceId,UserEmail;
    private boolean UserDeviceIdExists=false;

    private AdView mAdView;
    private AnimationDrawable frameAnimation;

    /**
     * A single interstitial is shared by every button. It is loaded in onCreate and loaded again
     * each time a shown ad is closed.
     */
    private InterstitialAd interstitial;

    private GoogleApiClient mGoogleApiClient;
    private ImageView mRateUs;
    ArrayList<String> maintainCount=new ArrayList<>();

    /**
     * Intent extra key read by the arati screen; this class always sends it with value 0.
     */
    public static final String CATEGORY_INTENT="category";

    /**
     * Tap counter shared by all seven buttons, not kept per button. Each action adds one, and
     * reaching 3 resets it to 0 and takes the ad path. Example: rate-us (1), share (2), temple (3
     * → 0, ad shown if loaded).
     */
    private int count=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The banner is filled with a plain request as soon as the layout is set; it has no
        // listener, so a failed load just leaves it empty.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // Preloads the interstitial now so it can be ready by the third tap; a later isLoaded()
        // check decides whether the ad path or the direct action runs.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_id));
        interstitial.loadAd(new AdRequest.Builder().build());

        // The rate-us background must be an AnimationDrawable, or the cast below throws.
        // setOneShot(false) makes the frames loop until the activity goes away.
        mRateUs=findViewById(R.id.rate_us);
        mRateUs.setBackgroundResource(R.drawable.rate_us_animation);
        frameAnimation = (AnimationDrawable) mRateUs.getBackground();
        frameAnimation.setOneShot(false);
        frameAnimation.start();

        // Helper kept for the settings-alert runnable below; it is built with this activity as its
        // context.
        nc = new NetworkConnection(this);

        // Initializes the Mobile Ads SDK with the app id from resources; this runs after the
        // banner and interstitial requests above were already issued.
        MobileAds.initialize(this, getResources().getString(R.string.app_id));

        System.out.println("done done done");
        // The per-device ANDROID_ID from secure settings is kept in a field and printed to
        // standard output.
        UserDeviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        System.out.println("User DeviceID : "+UserDeviceId);

        // Sends the home-screen view hit and schedules the daily notification alarm on every
        // onCreate, so recreating the activity (for example on rotation) repeats both.
        trackerAnalytics();
        notification();


        // Seeds two counters from whether a "Rate" string is stored: with no value, or an empty
        // one, both become 0; otherwise they are set to 5 and 11. commit() writes synchronously so
        // the values are on disk before the buttons can be used.
        downloadPreferences=getSharedPreferences("download",MODE_PRIVATE);
        downloadEditor=downloadPreferences.edit();


        fireBasePreferences=getSharedPreferences("FireBase",MODE_PRIVATE);
        fireBaseEditor=fireBasePreferences.edit();
            if(downloadPreferences.getString("Rate","").equals(""))
            {
                downloadEditor.putInt("counter1",0);
                downloadEditor.putInt("counter2",0);
                downloadEditor.commit();
            }
            else
            {
                downloadEditor.putInt("counter1",5);
                downloadEditor.putInt("counter2",11);
                downloadEditor.commit();
            }

            // When run from any thread, this hops to the UI thread to show the network-settings
            // alert, because dialogs must be shown on the main thread. Any exception is printed
            // instead of thrown.
            myRunnable = new Runnable() {
                @Override
                public void run() {
                    try{
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //show an alert to open Network Setting
                                nc.showSettingsAlert();
                            }
                        });
                    }catch(Exception e)
                    {
                        System.out.println("Runnable exception : "+e);
                    }
                }
            };

        // The ids do not follow the feature order: circleView1 is arati, 2 is live wallpaper, 4 is
        // photo frames, 5 is set-as and 6 is haripath.
        mMobileTemple=findViewById(R.id.audio_live);
        mAaratiText=findViewById(R.id.circleView1);
        mLivewallpaper=findViewById(R.id.circleView2);
        mPhotoframes=findViewById(R.id.circleView4);
        mRingtoneAlarm=findViewById(R.id.circleView5);
        mShareApp=findViewById(R.id.share_app);
        mGuruCharitra=findViewById(R.id.circleView6);

        // frameAnimation now points to the share animation. The rate-us animation keeps running
        // because start() was already called on its own drawable.
        mShareApp.setBackgroundResource(R.drawable.share_app_animation);
        frameAnimation = (AnimationDrawable) mShareApp.getBackground();
        frameAnimation.setOneShot(false);
        frameAnimation.start();

        // Plays the scale animation once on the temple button at creation; the other buttons only
        // animate when touched.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_scale_anim1);
        mMobileTemple.startAnimation(animation);

        // Rate-us click: taps one and two of the shared count open the Play Store at once. The
        // third either shows the interstitial or, if none is loaded, opens the store directly.
        mRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                count++;
                // On the third tap the counter goes back to 0 before any branch, so the next ad
                // chance comes three actions later whatever happens here.
                if(count==3) {
                    count=0;
                    // show() returns before the user can dismiss the ad, so the listener set just
                    // below is in place when onAdClosed fires and runs the store action then.
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    }
                    else
                    {
                        FlurryAgent.logEvent(getResources().getString(R.string.string11));
                        openAppInPlayStore(MainActivity.this);
                    }

                    // The listener is replaced on every third tap even when no ad was shown. The
                    // next ad to close therefore runs the action of whichever button last reached
                    // the third tap.
                    interstitial.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            FlurryAgent.logEvent(getResources().getString(R.string.string11));
                            openAppInPlayStore(MainActivity.this);
                            // Requests the next interstitial right after one closes, so a later
                            // third tap can show an ad again.
                            interstitial.loadAd(new AdRequest.Builder().build());
                        }
                    });
                }
                else
                {
                    // Every Play Store path logs the same Flurry event from string11 before
                    // opening the store, whether it comes straight from the tap or after the ad.
                    FlurryAgent.logEvent(getResources().getString(R.string.string11));
                    openAppInPlayStore(MainActivity.this);
                }

            }
        });

        // Share click: the same three-tap ad gate as rate-us, wrapped around a plain-text share of
        // the store link.
        mShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    count++;
                    if(count==3) {
                        count=0;
                if (interstitial.isLoaded()) {
                    interstitial.show();
                        }
                        else
                        {
                            FlurryAgent.logEvent(getResources().getString(R.string.string9));
                            // ACTION_SEND with text/plain goes through createChooser, so the user
                            // always picks the target app and no default is remembered.
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.putExtra(Intent.EXTRA_TEXT, "This is the most universal Shree Vitthal app "
                                    + "on play store.\n\n" + "Download now -  "
                                    + "https://play.google.com/store/apps/details?id=com.norvirel.vitthalapp");
                            intent.setType("text/plain");
                            startActivity(Intent.createChooser(intent, "Share app using"));
                        }
                        // After the ad is dismissed, the share sheet is opened and the next
                        // interstitial is requested.
                        interstitial.setAdListener(new AdListener(){

                            @Override
                            public void onAdClosed() {
                                FlurryAgent.logEvent(getResources().getString(R.string.string9));
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.putExtra(Intent.EXTRA_TEXT, "This is the most universal Shree Vitthal app "
                                        + "on play store.\n\n" + "Download now -  "
                                        + "https://play.google.com/store/apps/details?id=com.norvirel.vitthalapp");
                                intent.setType("text/plain");
                                startActivity(Intent.createChooser(intent, "Share app using"));
                                interstitial.loadAd(new AdRequest.Builder().build());
                            }
                        });
                    }
                    else
                    {
                        FlurryAgent.logEvent(getResources().getString(R.string.string9));
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, "This is the most universal Shree Vitthal app "
                                + "on play store.\n\n" + "Download now -  "
                                + "https://play.google.com/store/apps/details?id=com.norvirel.vitthalapp");
                        intent.setType("text/plain");
                        startActivity(Intent.createChooser(intent, "Share app using"));
                    }
            }
        });

        // Temple click: opens AndengineActivity through the same three-tap ad gate; its Flurry
        // event comes from string1.
        mMobileTemple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count++;
                if(count==3) {
                    count=0;
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    } else {
                        FlurryAgent.logEvent(getResources().getString(R.string.string1));
                        // The activity is started by class in this app, so no
                        // ActivityNotFoundException handling is needed here as it is for the store
                        // intent.
                        Intent intent=new Intent(MainActivity.this,AndengineActivity.class);
                        startActivity(intent);
                        System.out.println("mobile temple clicked");

                    }
                    interstitial.setAdListener(new AdListener(){

                        @Override
                        public void onAdClosed() {
                            FlurryAgent.logEvent(getResources().getString(R.string.string1));
                            Intent intent=new Intent(MainActivity.this,AndengineActivity.class);
                            startActivity(intent);
                            System.out.println("mobile temple clicked");
                            interstitial.loadAd(new AdRequest.Builder().build());
                        }
                    });
                }
                else
                {
                    FlurryAgent.logEvent(getResources().getString(R.string.string1));
                    Intent intent=new Intent(MainActivity.this,AndengineActivity.class);
                    startActivity(intent);
                    System.out.println("mobile temple clicked");
                }
            }
        });

        // Arati button: handles raw touches instead of a click listener so it can animate press
        // and release. The action runs only after the release animation ends.
        mAaratiText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning true on ACTION_DOWN claims the gesture; without it the view would not
                // get the MOVE and UP events handled below.
                if(event.getAction()==MotionEvent.ACTION_DOWN)
                {
                    Animation bouncezoomin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_down);
                    mAaratiText.startAnimation(bouncezoomin);
                    return true;
                }
                else if(event.getAction()==MotionEvent.ACTION_MOVE)
                {
                    // Any finger movement plays the release animation back, but it does not cancel
                    // the gesture; lifting the finger later still triggers the action.
                    Animation bouncezoomout = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_up);
                    mAaratiText.startAnimation(bouncezoomout);
                    return true;
                }
                else if(event.getAction()==MotionEvent.ACTION_UP) {
                    // The action is chained to onAnimationEnd so the release animation finishes
                    // before the next screen or the ad covers this one.
                    Animation bouncezoomout = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_up);
                    bouncezoomout.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The shared counter is bumped only when the release animation ends,
                            // not at the touch itself, so a tap counts toward the third-tap ad
                            // only once its animation completes.
                            count++;
                            if(count==3) {
                                count=0;
                                if (interstitial.isLoaded()) {
                                    interstitial.show();
                                } else {
                                    FlurryAgent.logEvent(getResources().getString(R.string.string2));
                                    Intent intent = new Intent(MainActivity.this, AaratiSangraha_Activity.class);
                                    // Category 0 is passed on every path, both the direct one and
                                    // the ad-closed one.
                                    intent.putExtra(CATEGORY_INTENT, 0);
                                    startActivity(intent);
                                }
                                interstitial.setAdListener(new AdListener() {

                                    @Override
                                    public void onAdClosed() {
                                        FlurryAgent.logEvent(getResources().getString(R.string.string2));
                                        Intent intent = new Intent(MainActivity.this, AaratiSangraha_Activity.class);
                                        intent.putExtra(CATEGORY_INTENT, 0);
                                        startActivity(intent);
                                        interstitial.loadAd(new AdRequest.Builder().build());
                                    }
                                });
                            }
                            else
                            {
                                FlurryAgent.logEvent(getResources().getString(R.string.string2));
                                Intent intent = new Intent(MainActivity.this, AaratiSangraha_Activity.class);
                                intent.putExtra(CATEGORY_INTENT, 0);
                                startActivity(intent);
                            }
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    // Starting the animation is what leads to the action: onAnimationEnd, set just
                    // above, is the only place the arati screen is opened from this touch.
                    mAaratiText.startAnimation(bouncezoomout);
                    return true;
                }
                // Other actions, such as ACTION_CANCEL, return false, and no animation or action
                // runs for them.
                return false;
            }
        });

        // Live-wallpaper button: the same press and release handling as the arati button. At the
        // end of the release animation it opens the system live-wallpaper picker, preset to this
        // app's Home wallpaper service.
        mLivewallpaper.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction()==MotionEvent.ACTION_DOWN)
                {
                    Animation bouncezoomin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_down);
                    mLivewallpaper.startAnimation(bouncezoomin);
                    return true;
                }
                else if(event.getAction()==MotionEvent.ACTION_MOVE)
                {
                    Animation bouncezoomout = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_up);
                    mLivewallpaper.startAnimation(bouncezoomout);
                    return true;
                }
                else if(event.getAction()==MotionEvent.ACTION_UP) {
                    Animation bouncezoomout = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_up);
                    bouncezoomout.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            count++;
                            if(count==3) {
                                count=0;
                                if (interstitial.isLoaded()) {
                                    interstitial.show();
                                } else {
                                    FlurryAgent.logEvent(getResources().getString(R.string.string3));
                                    // The ACTION_CHANGE_LIVE_WALLPAPER intent, with
                                    // EXTRA_LIVE_WALLPAPER_COMPONENT pointing at Home, opens the
                                    // system preview for that wallpaper directly instead of the
                                    // general list.
                                    Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                                    intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(
                                            MainActivity.this, Home.class));
                                    startActivity(intent);
                                }
                                interstitial.setAdListener(new AdListener(){

                                    @Override
                                    public void onAdClosed() {
                                        FlurryAgent.logEvent(getResources().getString(R.string.string3));
                                        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(
                                                MainActivity.this, Home.class));
                                        startActivity(intent);
                                        interstitial.loadAd(new AdRequest.Builder().build());
                                    }
                                });
                            }
                            else
                            {
                                FlurryAgent.logEvent(getResources().getString(R.string.string3));
                                Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(
                                        MainActivity.this, Home.class));
                                startActivity(intent);
                            }


                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    mLivewallpaper.startAnimation(bouncezoomout);

                    return true;
                }
                return false;
            }
        });


        // Photo-frames button: the same press, move and release handling. The release animation
        // ends in PhotoFramesGrid_Activity, gated by the shared third-tap interstitial.
        mPhotoframes.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction()==MotionEvent.ACTION_DOWN)
                {
                    Animation bouncezoomin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_down);
                    mPhotoframes.startAnimation(bouncezoomin);
                    return true;
                }
                else if(event.getAction()==MotionEvent.ACTION_MOVE)
                {
                    Animation bouncezoomout = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_up);
                    mPhotoframes.startAnimation(bouncezoomout);
                    return true;
                }
                else if(event.getAction()==MotionEvent.ACTION_UP) {
                    Animation bouncezoomout = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_up);
                    bouncezoomout.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            count++;
                            if(count==3) {
                                count=0;
                                if (interstitial.isLoaded()) {
                                    interstitial.show();
                                } else {
                                    FlurryAgent.logEvent(getResources().getString(R.string.string4));
                                    // Same start as the ad-closed and non-third-tap branches
                                    // below; the three paths differ only in whether an ad comes
                                    // first.
                                    Intent intent = new Intent(MainActivity.this, PhotoFramesGrid_Activity.class);
                                    startActivity(intent);
                                }
                                interstitial.setAdListener(new AdListener(){

                                    @Override
                                    public void onAdClosed() {
                                        FlurryAgent.logEvent(getResources().getString(R.string.string4));
                                        Intent intent = new Intent(MainActivity.this, PhotoFramesGrid_Activity.class);
                                        startActivity(intent);
                                        interstitial.loadAd(new AdRequest.Builder().build());
                                    }
                                });
                            }
                            else
                            {
                                FlurryAgent.logEvent(getResources().getString(R.string.string4));
                                Intent intent = new Intent(MainActivity.this, PhotoFramesGrid_Activity.class);
                                startActivity(intent);
                            }
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    mPhotoframes.startAnimation(bouncezoomout);
                    return true;
                }
                return false;
            }
        });


        // Set-as button: the same touch and animation pattern; it opens SetAs_Activity and logs
        // the string8 event.
        mRingtoneAlarm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction()==MotionEvent.ACTION_DOWN)
                {
                    Animation bouncezoomin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_down);
                    mRingtoneAlarm.startAnimation(bouncezoomin);
                    return true;
                }
                else if(event.getAction()==MotionEvent.ACTION_MOVE)
                {
                    Animation bouncezoomout = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_up);
                    mRingtoneAlarm.startAnimation(bouncezoomout);
                    return true;
                }
                else if(event.getAction()==MotionEvent.ACTION_UP) {
                    Animation bouncezoomout = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_up);
                    bouncezoomout.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {

                            count++;
                            if(count==3) {
                                count=0;
                                if (interstitial.isLoaded()) {
                                    interstitial.show();
                                } else {

                                    FlurryAgent.logEvent(getResources().getString(R.string.string8));
                                    // Reached only on a third tap with no loaded ad. The counter
                                    // is already 0 here, so the ad chance is used up even though
                                    // no ad was shown.
                                    Intent intent = new Intent(MainActivity.this, SetAs_Activity.class);
                                    startActivity(intent);

                                }
                                interstitial.setAdListener(new AdListener(){

                                    @Override
                                    public void onAdClosed() {
                                        FlurryAgent.logEvent(getResources().getString(R.string.string8));
                                        Intent intent = new Intent(MainActivity.this, SetAs_Activity.class);
                                        startActivity(intent);
                                        interstitial.loadAd(new AdRequest.Builder().build());
                                    }
                                });
                            }
                            else {

                                FlurryAgent.logEvent(getResources().getString(R.string.string8));
                                Intent intent = new Intent(MainActivity.this, SetAs_Activity.class);
                                startActivity(intent);

                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    mRingtoneAlarm.startAnimation(bouncezoomout);
                    return true;
                }
                return false;
            }
        });
        // Haripath button (view id circleView6): the same press and release handling; it opens
        // Haripath_Activity and logs the string10 event.
        mGuruCharitra.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Animation bouncezoomin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_down);
                    mGuruCharitra.startAnimation(bouncezoomin);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    Animation bouncezoomout = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_up);
                    mGuruCharitra.startAnimation(bouncezoomout);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    Animation bouncezoomout = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_up);
                    bouncezoomout.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {

                            count++;
                            if(count==3) {
                                count=0;
                                if (interstitial.isLoaded()) {
                                    interstitial.show();
                                } else {
                                    FlurryAgent.logEvent(getResources().getString(R.string.string10));
                                    // As with the other touch buttons, the start happens inside
                                    // onAnimationEnd, so it is delayed by the length of the
                                    // button_up animation.
                                    Intent intent = new Intent(MainActivity.this, Haripath_Activity.class);
                                    startActivity(intent);
                                }
                                interstitial.setAdListener(new AdListener(){

                                    @Override
                                    public void onAdClosed() {
                                        FlurryAgent.logEvent(getResources().getString(R.string.string10));
                                        Intent intent = new Intent(MainActivity.this, Haripath_Activity.class);
                                        startActivity(intent);
                                        interstitial.loadAd(new AdRequest.Builder().build());
                                    }
                                });
                            }
                            else {
                                FlurryAgent.logEvent(getResources().getString(R.string.string10));
                                Intent intent = new Intent(MainActivity.this, Haripath_Activity.class);
                                startActivity(intent);
                            }

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    mGuruCharitra.startAnimation(bouncezoomout);
                    return true;
                }
                return false;
            }
        });


    }

    /**
     * Called from onCreate. It gets the app-wide Analytics tracker from the application object;
     * the cast requires the manifest's application class to be VitthalApplication, or it throws
     * ClassCastException.
     */
    public void trackerAnalytics()
    {
        // Obtain the shared Tracker instance.
        VitthalApplication application = (VitthalApplication) getApplication();
        Tracker mTracker = application.getTracker(VitthalApplication.TrackerName.APP_TRACKER);

        // The screen name set on the tracker is attached to this hit and to any later hit sent
        // through the same tracker.
        mTracker.setScreenName("Home Scene");
        mTracker.send(new HitBuilders.AppViewBuilder().build());
        // Enables advertising-id collection on the shared tracker, so the setting also applies to
        // hits later sent through it from other places.
        mTracker.enableAdvertisingIdCollection(true);
    }

    /**
     * Stopping here keeps audio from going on once the menu is hidden. isPlaying() is checked
     * first so an idle player is left untouched.
     */
    @Override
    protected void onPause(){
        super.onPause();
        if(mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    /**
     * Only calls through to the superclass; nothing is refreshed when the menu comes back.
     */
    @Override
    protected void onResume(){
        super.onResume();

    }
    /**
     * Required by OnConnectionFailedListener; failures are ignored and the menu works as usual.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    //Method to Launch Notification
    void notification() {

        // Schedules a daily broadcast to NotificationReceiver at 16:25:00 local time, starting
        // today if that time is still ahead, otherwise tomorrow.
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmIntent = new Intent(MainActivity.this, NotificationReceiver.class);
        // Request code 1 with FLAG_UPDATE_CURRENT yields the same PendingIntent each time.
        // setRepeating then replaces the earlier alarm for it instead of adding a second one, so
        // calling this on every onCreate keeps exactly one daily alarm.
        pendingIntent = PendingIntent.getBroadcast(MainActivity.this, 1, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        final Calendar calendarOther = Calendar.getInstance();
        final Calendar calendarNow = Calendar.getInstance();
        // Only hour, minute and second are set; the date and the milliseconds stay those of the
        // current moment.
        calendarOther.set(Calendar.HOUR_OF_DAY, 16);
        calendarOther.set(Calendar.MINUTE, 25);
        calendarOther.set(Calendar.SECOND, 0);
        // Pushes the first trigger to tomorrow once today's time has passed. For example, at 18:00
        // the first alarm is tomorrow at 16:25, while at 09:00 it is today at 16:25.
        if (calendarNow.after(calendarOther)) {
            Log.d("Hey", "Added a day");
            calendarOther.add(Calendar.DATE, 1);
        }
        // RTC_WAKEUP wakes the device for the broadcast. INTERVAL_DAY repeats it every 24 hours
        // from the first trigger; on newer Android versions the system may batch and deliver it
        // inexactly.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendarOther.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Stops only the first player; the temple-bell player is left alone until onDestroy releases
     * it.
     */
    public void stopPlaying() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }
    /**
     * super.onBackPressed() finishes the activity first, and the player is stopped after that;
     * onPause would also stop it as the activity leaves the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopPlaying();
    }

    /**
     * Release frees the native resources of both players. No later callback of this activity uses
     * them, since onDestroy is the last one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both were created with the activity and never swapped, so each release() here runs
        // exactly once per player.
        mediaPlayer.release();
        mediaPlayer_temple_bell.release();
    }

    /**
     * Opens this app's own store page through the market: scheme, built from getPackageName()
     * rather than a fixed id.
     */
    public void openAppInPlayStore(Context context) {
        // A market: URI resolves only if a store app is installed; without one, startActivity
        // throws and is caught below.
        final Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Starts the intent from the context argument, which every caller here passes as
        // MainActivity.this.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, " Sorry, Not able to open!", Toast.LENGTH_SHORT).show();
        }
    }

}
