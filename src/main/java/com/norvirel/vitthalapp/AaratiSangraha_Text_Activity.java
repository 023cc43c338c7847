/*
 * Opens a swipeable pager of full texts for one collection, starting at the entry given by the
 * "pos" extra. It reads the same extras as the list screen and loads names and texts through
 * DatabaseAccess. It then hands both lists and the category to ViewPagerAdapter and moves to the
 * requested page; a banner ad is loaded first.
 */
package com.norvirel.vitthalapp;

import Adapter.ViewPagerAdapter;

import Helper.DatabaseAccess;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class AaratiSangraha_Text_Activity extends AppCompatActivity {

    PagerAdapter adapter;
    ViewPager viewPager;
    int position;
    List<String> SangrahaName;
    List<String> SangrahaText;
    int mCategory;
    int haripath_number;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aarati_sangraha_text_layout);

        mAdView=findViewById(R.id.adView);
        AdRequest adRequest= new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // When "pos" is missing the first page opens; when "haripath" is missing, section 0 is
        // used.
        position=getIntent().getIntExtra("pos",0);
        haripath_number=getIntent().getIntExtra("haripath",0);
        //get category
        //0-aartisangraha
        //1-gurucharitra
        mCategory=getIntent().getIntExtra("category",0);
        System.out.println("position : "+position);
        viewPager = findViewById(R.id.pager1);

        DatabaseAccess databaseAccess=DatabaseAccess.getInstance(this);
        databaseAccess.open();

        // These must be the same queries AaratiSangraha_Activity uses, so that the page at position is
        // the entry at that list position. Categories other than 0 and 1 leave the lists unset.
        if(mCategory==0)
        {
            SangrahaName=databaseAccess.getSangrahaName();
            SangrahaText=databaseAccess.getSangrahaText();
        }
        else if(mCategory==1)
        {
            SangrahaName=databaseAccess.getGurucharitraName(haripath_number);
            SangrahaText=databaseAccess.getGurucharitraText(haripath_number);
        }

        databaseAccess.close();
        System.out.println("databasee : "+SangrahaName);
        // Both the names and the texts go to the adapter, along with the category, so the adapter
        // can build each page from them.
        adapter = new ViewPagerAdapter(this,SangrahaName,SangrahaText,mCategory);
        viewPager.setAdapter(adapter);
        // setCurrentItem must follow setAdapter, because the pager has no pages until an adapter
        // is set. ViewPager clamps the index to the page range: "pos" 12 with 10 entries shows the
        // last page, index 9.
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
