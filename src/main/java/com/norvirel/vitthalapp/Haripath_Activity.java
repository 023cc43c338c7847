/*
 * Menu of five buttons labelled from the haripath_list string array. Tapping one opens
 * AaratiSangraha_Activity in category 1, passing the button's index 0 to 4 as the "haripath"
 * extra, which selects which entries that screen queries. The activity implements the click
 * listener itself, so one onClick serves all five buttons.
 */
package com.norvirel.vitthalapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Haripath_Activity extends AppCompatActivity implements View.OnClickListener{

    Button mOptn1,mOptn2,mOptn3,mOptn4,mOptn5;
    String[] mOptn_list;
    /**
     * The key must match the "haripath" extra name that AaratiSangraha_Activity and
     * AaratiSangraha_Text_Activity read.
     */
    public static final String INTENT_VALUE="haripath";
    /**
     * Starts at 0 and keeps its last value between clicks.
     */
    public int haripath_number=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gurucharitra);
        mOptn1=findViewById(R.id.optn1);
        mOptn2=findViewById(R.id.optn2);
        mOptn3=findViewById(R.id.optn3);
        mOptn4=findViewById(R.id.optn4);
        mOptn5=findViewById(R.id.optn5);

        // The array needs at least five entries, or indexing below throws.
        mOptn_list=getResources().getStringArray(R.array.haripath_list);
        mOptn1.setText(mOptn_list[0]);
        mOptn2.setText(mOptn_list[1]);
        mOptn3.setText(mOptn_list[2]);
        mOptn4.setText(mOptn_list[3]);
        mOptn5.setText(mOptn_list[4]);

        mOptn1.setOnClickListener(this);
        mOptn2.setOnClickListener(this);
        mOptn3.setOnClickListener(this);
        mOptn4.setOnClickListener(this);
        mOptn5.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each button id maps to its position in haripath_list. A view id not listed here leaves
        // the previous value, so it still opens a section.
        switch (view.getId())
        {
            case R.id.optn1:haripath_number=0;break;
            case R.id.optn2:haripath_number=1;break;
            case R.id.optn3:haripath_number=2;break;
            case R.id.optn4:haripath_number=3;break;
            case R.id.optn5:haripath_number=4;break;
        }
        Intent intent=new Intent(Haripath_Activity.this,AaratiSangraha_Activity.class);
        // Category 1 selects the gurucharitra branch of the query in AaratiSangraha_Activity.
        intent.putExtra("category",1);
        intent.putExtra(INTENT_VALUE,haripath_number);
        startActivity(intent);
    }
}
