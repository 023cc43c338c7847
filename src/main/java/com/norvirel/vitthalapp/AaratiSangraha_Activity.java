/*
 * Shows a list of entry names read from the local database, under a banner ad. The "category"
 * extra picks the query: 0 loads the aarati collection, and 1 loads the gurucharitra entries of
 * the section given by the "haripath" extra. The resulting names, together with the category and
 * section number, go to SangrahaListAdapter, which backs the ListView.
 */
package com.norvirel.vitthalapp;

import Adapter.SangrahaListAdapter;

import Helper.DatabaseAccess;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class AaratiSangraha_Activity extends AppCompatActivity {

    ListView Sangraha_ListView;
    List<String> SangrahaName;
    List<String> SangrahaText;
    SangrahaListAdapter sangrahaListAdapter;
    int mCategory;
    int haripath_number;
    AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aarati_sangraha_activity_layout);

        mAdView=findViewById(R.id.adView);
        AdRequest adRequest= new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Sangraha_ListView=findViewById(R.id.sangraha_listView);

        //get category
        //0-aartisangraha
        //1-gurucharitra
        mCategory=getIntent().getIntExtra("category",0);
        //get haripath number
        haripath_number=getIntent().getIntExtra("haripath",0);

        // Both queries run between open() and close(), so the adapter receives only the lists
        // already returned here.
        DatabaseAccess databaseAccess=DatabaseAccess.getInstance(this);
        databaseAccess.open();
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

        System.out.println("Size size size : "+SangrahaName.size()+" cat :"+mCategory);
        // The category and section number travel with the names. AaratiSangraha_Text_Activity
        // reruns the same query from these values, so they must describe the list shown here.
        sangrahaListAdapter= new SangrahaListAdapter(this,SangrahaName,mCategory,haripath_number);
        Sangraha_ListView.setAdapter(sangrahaListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
