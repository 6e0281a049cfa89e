/*
 * Shows a single fixed screen. After the base activity setup, it inflates its layout and then asks
 * MyAd to show an ad, which MyAd skips when its stored flag is set.
 */
package com.evmero.laptopproblemsolution.ListViewItems;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evmero.laptopproblemsolution.UI.MyAd;
import com.myvienna.laptopproblemsolution.R;

public class ListItem3Heading2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_item3_heading2);
        new MyAd(this).showMyAd();
    }
}
