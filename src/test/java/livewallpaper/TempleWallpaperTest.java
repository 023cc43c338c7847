/*
 * Checks that the temple screen and the Home wallpaper service both draw the god image g1, by
 * comparing pixels with GOD_COLOUR. The temple screen, opened from the audio_live tile, must loop
 * Constants.LIVE_WALLPAPER_DEFAULT_AUDIO while in front and stop it on pause. The wallpaper test
 * gives the engine a minimal SurfaceHolder that draws into a 300 by 500 bitmap, then reads that
 * bitmap back.
 */
package livewallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvirel.vitthalapp.Constants;
import com.norvirel.vitthalapp.R;
import com.norvirel.vitthalapp.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NATIVE graphics mode gives real pixels to both the ImageView's bitmap and the surface bitmap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TempleWallpaperTest {

    /** The colour of the placeholder god image g1. */
    private static final int GOD_COLOUR = 0xFFFF9933;

    @Test
    public void templeShowsTheGodAndLoopsTheAartiWhileInFront() throws Exception {
        // This must be set before the activity is built, so its player takes the asset and records
        // it by offset.
        Screens.playAssets();
        ActivityController<AndengineActivity> controller = Robolectric.buildActivity(
                AndengineActivity.class, Screens.tile(R.id.audio_live, AndengineActivity.class)).setup();
        AndengineActivity temple = controller.get();

        // The god image must be the first child of the content view.
        ImageView god = (ImageView) ((ViewGroup) temple.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(GOD_COLOUR, ((BitmapDrawable) god.getDrawable()).getBitmap().getPixel(0, 0));
        assertEquals(Screens.asset(temple, Constants.LIVE_WALLPAPER_DEFAULT_AUDIO), shadowOf(temple.mp).getDataSource());
        assertTrue(temple.mp.isPlaying());
        assertTrue(temple.mp.isLooping());

        // Pausing alone must stop the audio; the activity is not destroyed.
        controller.pause();
        assertFalse(temple.mp.isPlaying());
    }

    @Test
    public void wallpaperDrawsTheGodOverTheWholeSurface() {
        final Bitmap surface = Bitmap.createBitmap(300, 500, Bitmap.Config.ARGB_8888);
        // Each lock hands back a canvas on the same bitmap, so drawing lands in it directly and
        // unlockCanvasAndPost has nothing to do. getSurface returns null, so the engine must draw
        // without it.
        SurfaceHolder holder = new SurfaceHolder() {
            public Canvas lockCanvas() { return new Canvas(surface); }
            public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
            public void unlockCanvasAndPost(Canvas canvas) { }
            public void addCallback(Callback callback) { }
            public void removeCallback(Callback callback) { }
            public boolean isCreating() { return false; }
            public void setType(int type) { }
            public void setFixedSize(int width, int height) { }
            public void setSizeFromLayout() { }
            public void setFormat(int format) { }
            public void setKeepScreenOn(boolean screenOn) { }
            public Rect getSurfaceFrame() { return new Rect(0, 0, 300, 500); }
            public Surface getSurface() { return null; }
        };
        Home service = Robolectric.setupService(Home.class);
        // The size change is sent straight to the engine without any registered callbacks. The
        // corner and centre pixels show the image is stretched over the whole surface.
        service.onCreateEngine().onSurfaceChanged(holder, PixelFormat.RGBA_8888, 300, 500);
        assertEquals(GOD_COLOUR, surface.getPixel(0, 0));
        assertEquals(GOD_COLOUR, surface.getPixel(299, 499));
        assertEquals(GOD_COLOUR, surface.getPixel(150, 250));
    }
}
