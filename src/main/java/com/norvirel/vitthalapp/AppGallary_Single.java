/*
 * Full-screen pager over gallery images that starts at the tapped position. It receives the path
 * and name arrays from AppGallary's extras and hands them to ViewPagerAdapter1.
 */
package com.norvirel.vitthalapp;

import Adapter.ViewPagerAdapter1;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class AppGallary_Single extends Activity {


    PagerAdapter adapter;
    ViewPager viewPager;
    int position;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_gallary__single);

        // A missing "position" opens the first page, and missing array extras come back as null.
        position=getIntent().getIntExtra("position",0);
        String[] filepath=getIntent().getStringArrayExtra("filepath");
        String[] filename=getIntent().getStringArrayExtra("filename");
        viewPager = findViewById(R.id.pager_gallary);
        adapter = new ViewPagerAdapter1(this,filepath,filename);
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the pager has pages; an out-of-range position is clamped by
        // ViewPager.
        viewPager.setCurrentItem(position);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
