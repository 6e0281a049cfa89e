/*
 * Shows a list of titles from a string array and opens the matching screen when a row is tapped,
 * using the tapped position as an index into a fixed class array. Pressing back shows a rating
 * dialog instead of leaving at once. goToApp opens this app's store page through a market URI
 * built from the package name. R.array.entries and ENTRIES must keep the same length and order,
 * because nothing maps one to the other.
 */
package com.evmero.laptopproblemsolution.UI;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evmero.laptopproblemsolution.ListViewItems.*;
import com.myvienna.laptopproblemsolution.R;

public class MainActivity extends AppCompatActivity {

    // The entry screens, in the order of the titles in R.array.entries.
    private static final Class<?>[] ENTRIES = {
            ListItem1Heading1.class, ListItem1Heading2.class, ListItem1Heading3.class,
            ListItem2Heading0.class, ListItem2Heading1.class, ListItem2Heading2.class,
            ListItem2Heading3.class, ListItem2Heading4.class, ListItem2Heading5.class,
            ListItem3Heading1.class, ListItem3Heading2.class, ListItem3Heading3.class,
            ListItem3Heading4.class, ListItem3Heading5.class, ListItem5Heading1.class,
            ListItem6Heading1.class, ListItem7Heading1.class, ListItem10Heading1.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ListView listView = findViewById(R.id.listView);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.entries)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes ENTRIES directly. A title at position 18 or beyond would
                // throw ArrayIndexOutOfBoundsException, and a reordered title opens the wrong
                // screen.
                startActivity(new Intent(MainActivity.this, ENTRIES[position]));
            }
        });
    }

    /**
     * super.onBackPressed() is not called, so the activity stays open until the dialog finishes
     * it.
     */
    @Override
    public void onBackPressed() {
        // Asks for a rating before leaving; the dialog's options finish this activity.
        new RatingDialog(this);
    }

    public void goToApp() {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getPackageName())));
    }
}
