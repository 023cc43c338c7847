/*
 * Fills a SimpleAdapter grid with the frame drawables. A tap stores the frame index in
 * selectedFrame and shows a CameraActivity dialog fragment. The chosen photo comes back through
 * the shared preference "uri": onResume reads it, blanks it at once, and then saveFramedPhoto
 * composes and writes the picture before starting AppGallary. The frame index is kept in a field
 * between the tap and the later resume.
 */
package com.norvirel.vitthalapp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import livewallpaper.SharedPreferenceManager;

/**
 * Grid of the photo frames. Tapping a frame shows CameraActivity. Once it has stored the chosen
 * photo under "uri", the photo and the frame over it are saved as one picture in
 * PHOTO_FRAMES_FOLDER, and the gallery opens.
 */
public class PhotoFramesGrid_Activity extends AppCompatActivity {

    GridView mFramesGrid;
    /**
     * Index into the frame arrays. It is set on tap and read in saveFramedPhoto, so both arrays
     * must list frames in the same order.
     */
    int selectedFrame;
    SharedPreferenceManager sfm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photoframes_grid_activity);
        sfm = new SharedPreferenceManager(this);

        // SimpleAdapter binds each map's "frame" Integer to cell_image. An Integer bound to an
        // ImageView is taken as a drawable resource id.
        int[] frames = new Constants(this).SetIntPhotoFrames2();
        List<Map<String, Integer>> cells = new ArrayList<>();
        // Only the first PHOTO_FRAMES_COUNT entries are shown, so the array must hold at least
        // that many.
        for (int i = 0; i < Constants.PHOTO_FRAMES_COUNT; i++) {
            Map<String, Integer> cell = new HashMap<>();
            cell.put("frame", frames[i]);
            cells.add(cell);
        }
        mFramesGrid = findViewById(R.id.frames_grid);
        mFramesGrid.setAdapter(new SimpleAdapter(this, cells, R.layout.grid_cell,
                new String[]{"frame"}, new int[]{R.id.cell_image}));
        mFramesGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedFrame = position;
                // The fragment is shown over this screen. Its result returns through preferences,
                // not a callback, and is picked up in onResume.
                new CameraActivity().show(getFragmentManager(), "camera");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // CameraActivity's result arrives before this screen resumes.
        sfm.connectDB();
        String uri = sfm.getString("uri");
        // Blanking the key before acting means a later resume, such as returning from the gallery,
        // finds nothing stored and saves nothing again.
        sfm.setString("uri", "");
        // closeDB commits the blanking write.
        sfm.closeDB();
        if (!uri.isEmpty()) {
            saveFramedPhoto(Uri.parse(uri));
            startActivity(new Intent(this, AppGallary.class));
        }
    }

    void saveFramedPhoto(Uri uri) {
        try {
            // A fresh Constants builds the frame bitmaps, and selectedFrame picks the one tapped.
            Bitmap frame = new Constants(this).SetBitmapPhotoFrames()[selectedFrame];
            InputStream in = getContentResolver().openInputStream(uri);
            Bitmap photo = BitmapFactory.decodeStream(in);
            in.close();

            // The output takes the frame's size. For example, a 600 by 800 frame gives a 600 by
            // 800 ARGB picture whatever the photo's size.
            Bitmap framed = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(framed);
            // The photo is stretched to the frame's size without keeping its aspect ratio. Drawing
            // it first lets the frame's transparent parts show the photo underneath.
            canvas.drawBitmap(Bitmap.createScaledBitmap(photo, frame.getWidth(), frame.getHeight(), true),
                    Constants.X_VALUE, Constants.Y_VALUE, null);
            canvas.drawBitmap(frame, 0, 0, null);

            File folder = new File(Environment.getExternalStorageDirectory(), Constants.PHOTO_FRAMES_FOLDER);
            folder.mkdirs();
            // The millisecond timestamp in the name keeps successive saves from overwriting each
            // other.
            FileOutputStream out = new FileOutputStream(new File(folder, "Frame" + System.currentTimeMillis() + ".png"));
            framed.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (Exception e) {
            System.out.println("PhotoFramesGrid_Activity : " + e);
        }
    }
}
