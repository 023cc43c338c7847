/*
 * Shows the god drawable in a bare ImageView and plays the default audio asset through one
 * MediaPlayer. The player is prepared in onCreate, started in onResume, paused in onPause and
 * released in onDestroy. It lives as long as the activity, so returning to the screen resumes the
 * track where it stopped.
 */
package livewallpaper;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;

import com.norvirel.vitthalapp.Constants;
import com.norvirel.vitthalapp.R;

/**
 * The mobile temple: the god image, with the default aarti from the assets playing in a loop while
 * the screen is in front.
 */
public class AndengineActivity extends Activity {

    MediaPlayer mp = new MediaPlayer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView god = new ImageView(this);
        god.setImageResource(R.drawable.g1);
        setContentView(god);
        try {
            // openFd works only for an asset stored uncompressed. The offset and length select its
            // bytes inside the package file.
            AssetFileDescriptor descriptor = getAssets().openFd(Constants.LIVE_WALLPAPER_DEFAULT_AUDIO);
            mp.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mp.setLooping(true);
            // The blocking prepare must finish before onResume calls start(). A failure here is
            // only printed.
            mp.prepare();
        } catch (Exception e) {
            System.out.println("AndengineActivity : " + e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mp.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mp.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release() frees the native player, and the field must not be used afterwards.
        mp.release();
    }
}
