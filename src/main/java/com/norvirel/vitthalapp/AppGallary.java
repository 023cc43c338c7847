/*
 * Shows every file in the "Shree Vitthal App" folder of external storage as a grid with a banner
 * ad. The folder listing feeds each absolute path and its index into ImageAdapter, and a second
 * listing builds parallel arrays of paths and names. Tapping a cell passes both arrays and the
 * tapped position to AppGallary_Single. If the folder cannot be listed, a toast is shown instead.
 */
package com.norvirel.vitthalapp;

import Adapter.ImageAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class AppGallary extends Activity {

    private File[] listFile;
    /**
     * FilePathStrings[i] and FileNameStrings[i] describe the same file. Both arrays are filled
     * only when the folder could be listed.
     */
    private String[] FilePathStrings;
    private String[] FileNameStrings;
    private ImageAdapter imageAdapter;

    AdView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appgallary_activity);

        GridView imagegrid = findViewById(R.id.gridview);
        TextView selection_name=findViewById(R.id.selection_name);
        mAdView=findViewById(R.id.ad_view);

        selection_name.setText("Gallery");
        banner_ad();
        String path=Environment.getExternalStorageDirectory().getAbsolutePath() + "/Shree Vitthal App/";

        File file = new File(path);
        // listFiles returns null when the path is not a readable directory, for example when the
        // folder does not exist; that case leads to the toast. An empty folder gives a zero-length
        // array and an empty grid, with no toast.
        File[] files = file.listFiles();

        if (files != null) {

            // The adapter is sized to the file count, and each path is stored at the same index it
            // will occupy in the grid.
            imageAdapter = new ImageAdapter(this, files.length);
            for (int i = 0; i < files.length; i++) {

               imageAdapter.add(files[i].getAbsolutePath(),i);
            }
            imagegrid.setAdapter(imageAdapter);

            // The folder is listed a second time for the arrays. Grid cell i opens array entry i,
            // which holds only if both listings return the same files in the same order.
            listFile = file.listFiles();

            FilePathStrings = new String[listFile.length];
            FileNameStrings = new String[listFile.length];

            for (int i = 0; i < listFile.length; i++) {

                FilePathStrings[i] = listFile[i].getAbsolutePath();
                FileNameStrings[i] = listFile[i].getName();
            }
        }

        else
        {
            Toast.makeText(getApplicationContext(),"Nothing to Display",Toast.LENGTH_SHORT).show();
        }

        // The listener is attached even when no adapter was set, but without an adapter the grid
        // has no cells to tap.
        imagegrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                Intent intent = new Intent(AppGallary.this, AppGallary_Single.class);
                intent.putExtra("filepath", FilePathStrings);
                intent.putExtra("filename", FileNameStrings);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }


    /**
     * Builds a request that registers one test device and loads it into mAdView, so it must run
     * after mAdView has been found.
     */
    public void banner_ad() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
