/*
 * Shows the static MainActivity.locations list in a ListView with the platform's one-line row. A
 * tap opens the tapped entry with a VIEW intent, so every entry is used as a URI string.
 */
package com.zenroro.navigation.gpsroutefinder.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenroro.navigation.gpsroutefinder.R;

/**
 * Lists the saved map links of MainActivity.locations; a tap opens the link.
 */
public class SavedLocations extends AppCompatActivity {
    public ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_locations);
        listView = findViewById(R.id.list);
        // ArrayAdapter keeps this list itself rather than a copy, so later additions show only
        // after the adapter is notified.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, MainActivity.locations));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list the adapter shows. With no app able to view
                // the URI, starting the intent throws.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.locations.get(position))));
            }
        });
    }
}
