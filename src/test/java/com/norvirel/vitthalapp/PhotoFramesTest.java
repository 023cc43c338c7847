/*
 * Drives the photo-frame flow under Robolectric: the home tile opens the frames grid, tapping a
 * frame shows the dialog tagged "camera", and its gallery or camera button starts a picker whose
 * result is handed back while the grid is stopped. Each framing test then reads the single file in
 * the frames folder on external storage and checks the centre pixel for the photo and a pixel near
 * the left edge for the chosen frame's border. The gallery test goes on through the gallery grid
 * and the single-picture pager. The camera tests register PhoneMediaStore before the grid opens.
 */
package com.norvirel.vitthalapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NATIVE graphics mode lets Bitmap compress, decode and getPixel work on real pixels, which every
 * colour check needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFramesTest {

    /**
     * Every test photo is filled with this colour. JPEG changes it slightly, so tests compare it
     * with assertNear, not assertEquals.
     */
    private static final int PHOTO = 0xFF00FF00;
    /** The border colours of the placeholder frames photoframe_1 and photoframe_2. */
    private static final int FRAME_1 = 0xFFC62828;
    private static final int FRAME_2 = 0xFF1565C0;

    /**
     * A test sees an empty folder at its start, so savedPicture's count of one is the picture that
     * test made.
     */
    private static File folder() {
        return new File(Environment.getExternalStorageDirectory(), Constants.PHOTO_FRAMES_FOLDER);
    }

    /**
     * Encodes a 60 by 90 image of PHOTO as JPEG at quality 100. The same bytes serve as the
     * gallery's content stream and as the camera's output file.
     */
    private static byte[] photo() {
        Bitmap photo = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        return bytes.toByteArray();
    }

    /**
     * Adds the absolute red, green and blue differences and ignores alpha. For example, channels
     * (0,255,0) against (3,252,2) give 3+3+2 = 8, which passes because it is under 24. The failure
     * message is the actual colour in hex.
     */
    private static void assertNear(int expected, int actual) {
        int distance = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(Integer.toHexString(actual), distance < 24);
    }

    /**
     * The grid is reached through the home screen's tile, so it gets the intent the app itself
     * builds. Screens.tile has already checked that the intent targets PhotoFramesGrid_Activity.
     */
    private static ActivityController<PhotoFramesGrid_Activity> openFrames() {
        return Robolectric.buildActivity(PhotoFramesGrid_Activity.class,
                Screens.tile(R.id.circleView4, PhotoFramesGrid_Activity.class)).setup();
    }

    /** Taps the frame, then the dialog's button, and returns what the button asked for. */
    private static ShadowActivity.IntentForResult choose(PhotoFramesGrid_Activity frames, int frame, int button) {
        // The frame index serves as the child index, the position and the id at once. This holds
        // while the frames are laid out as children from 0.
        frames.mFramesGrid.performItemClick(frames.mFramesGrid.getChildAt(frame), frame, frame);
        // Idling lets the dialog fragment be committed, so the lookup by its tag finds it.
        shadowOf(Looper.getMainLooper()).idle();
        CameraActivity dialog = (CameraActivity) frames.getFragmentManager().findFragmentByTag("camera");
        Screens.touch(dialog.getView().findViewById(button));
        // The returned request keeps its request code, and answer() hands that code back with the
        // result.
        return shadowOf(frames).getNextStartedActivityForResult();
    }

    /** The photo comes back while the frames screen is behind the picker, as on a phone. */
    private static void answer(ActivityController<PhotoFramesGrid_Activity> frames,
                               ShadowActivity.IntentForResult request, Intent result) {
        // Stopping before the result and restarting after it is the order a device uses, so
        // onActivityResult runs while the grid is stopped.
        frames.pause().stop();
        shadowOf(frames.get()).receiveResult(request.intent, Activity.RESULT_OK, result);
        frames.restart().resume();
    }

    /** The one framed picture saved so far. */
    private static Bitmap savedPicture() {
        File[] saved = folder().listFiles();
        // Exactly one file must exist, so a flow that saves twice fails here.
        assertEquals(1, saved.length);
        return BitmapFactory.decodeFile(saved[0].getPath());
    }

    @Test
    public void galleryPhotoIsFramedAndShownInTheGallery() {
        ActivityController<PhotoFramesGrid_Activity> frames = openFrames();
        // The grid must show one cell for each of Constants.PHOTO_FRAMES_COUNT frames.
        assertEquals(Constants.PHOTO_FRAMES_COUNT, frames.get().mFramesGrid.getAdapter().getCount());

        // Frame index 1 must give FRAME_2's border, and the camera test shows index 0 gives
        // FRAME_1.
        ShadowActivity.IntentForResult pick = choose(frames.get(), 1, R.id.gallery);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // This makes openInputStream on the URI return the JPEG bytes, the way a media provider
        // would.
        shadowOf(frames.get().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(photo()));
        answer(frames, pick, new Intent().setData(photo));

        Bitmap framed = savedPicture();
        assertNear(PHOTO, framed.getPixel(framed.getWidth() / 2, framed.getHeight() / 2));
        // The border pixel at x = 5 must match exactly, while the centre pixel only has to come
        // near the photo colour.
        assertEquals(FRAME_2, framed.getPixel(5, framed.getHeight() / 2));

        // After saving, the grid must start AppGallary, and that intent builds the gallery here.
        AppGallary gallery = Robolectric.buildActivity(AppGallary.class,
                shadowOf(frames.get()).getNextStartedActivity()).setup().get();
        GridView grid = gallery.findViewById(R.id.gridview);
        assertEquals(1, grid.getAdapter().getCount());
        assertNotNull(((BitmapDrawable) ((ImageView) grid.getChildAt(0)).getDrawable()).getBitmap());

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        AppGallary_Single single = Robolectric.buildActivity(AppGallary_Single.class,
                shadowOf(gallery).getNextStartedActivity()).setup().get();
        TextView name = (TextView) single.viewPager.getChildAt(0).findViewById(R.id.page_name);
        // The first page's name label must equal the name of the one saved file.
        assertEquals(folder().listFiles()[0].getName(), name.getText().toString());
    }

    @Test
    public void cameraPhotoIsFramedToo() throws Exception {
        Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY);
        ActivityController<PhotoFramesGrid_Activity> frames = openFrames();
        ShadowActivity.IntentForResult capture = choose(frames.get(), 0, R.id.camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test plays the camera: the output URI's path is used as a plain file path, and the
        // photo is written there.
        FileOutputStream camera = new FileOutputStream(output.getPath());
        camera.write(photo());
        camera.close();
        // The result data is null, as from a camera given EXTRA_OUTPUT, so the grid must read the
        // file it named.
        answer(frames, capture, null);

        Bitmap framed = savedPicture();
        assertNear(PHOTO, framed.getPixel(framed.getWidth() / 2, framed.getHeight() / 2));
        assertEquals(FRAME_1, framed.getPixel(5, framed.getHeight() / 2));
    }

    @Test
    public void cameraWithoutPhotoSavesNothing() {
        Robolectric.setupContentProvider(PhoneMediaStore.class, MediaStore.AUTHORITY);
        ActivityController<PhotoFramesGrid_Activity> frames = openFrames();
        // This is an OK result with no file ever written, and not even the frames folder may be
        // created.
        answer(frames, choose(frames.get(), 0, R.id.camera), null);
        assertFalse(folder().exists());
    }

    @Test
    public void emptyGallerySaysSo() throws Exception {
        Robolectric.buildActivity(AppGallary.class).setup();
        assertEquals("Nothing to Display", ShadowToast.getTextOfLatestToast());
        // A folder that can't be listed, here because a file stands in its place, says so too.
        ShadowToast.reset();
        // A plain file now sits where the folder should be, so listing it yields no entries.
        assertTrue(folder().createNewFile());
        Robolectric.buildActivity(AppGallary.class).setup();
        assertEquals("Nothing to Display", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pagesWithCheckboxes() {
        String[] paths = new String[6];
        for (int i = 0; i < paths.length; i++) {
            // None of these files exist, so the pages must build without a readable image.
            paths[i] = new File(Environment.getExternalStorageDirectory(), "p" + i + ".jpg").getPath();
        }
        Intent intent = new Intent().putExtra("position", 1).putExtra("ViewSize", 6).putExtra("filepath", paths);
        ViewPager pager = Robolectric.buildActivity(AppGallary_Single1.class, intent).setup().get().viewPager;
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Only the pages the pager has created as children are checked. With ViewPager's default
        // offscreen limit of one, that is pages 0 to 2 around position 1.
        for (int i = 0; i < pager.getChildCount(); i++) {
            assertNotNull(pager.getChildAt(i).findViewById(R.id.checkboxSelectedImg));
        }
    }
}
