/*
 * Pager over ViewSize pages built by ViewPagerAdapter2, starting at the "position" extra, with a
 * click listener that logs the state of a checkbox. The "filepath" array is read only when
 * ViewSize exceeds 5.
 */
package com.norvirel.vitthalapp;

import Adapter.ViewPagerAdapter2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class AppGallary_Single1 extends AppCompatActivity {

    PagerAdapter adapter;
    ViewPager viewPager;
    int position;
    int ViewSize;
    String[] filepath;
    Bitmap[] bitmaps;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appgallary_single1_activity);

        position=getIntent().getIntExtra("position",0);
        ViewSize=getIntent().getIntExtra("ViewSize",0);

        // With ViewSize 3, filepath stays null and the adapter receives null paths. With ViewSize
        // 8, the array comes from the intent. With ViewSize 0 (a missing extra), the pager gets
        // zero pages.
        if(ViewSize>5)
            filepath=getIntent().getStringArrayExtra("filepath");
        viewPager = findViewById(R.id.pager_gallary1);
        adapter = new ViewPagerAdapter2(this,ViewSize,filepath);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        // Here v is the ViewPager itself, so findViewById searches all of its loaded child pages
        // and returns the first checkbox with that id it meets.
        viewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox=v.findViewById(R.id.checkboxSelectedImg);
                System.out.println("Hello....."+checkBox.isChecked());
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
