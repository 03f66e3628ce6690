/*
 * Shows a two-column grid of place categories and, on a tap, opens a Google Maps search for that
 * category around the location that MainActivity last stored. The same array feeds both the
 * adapter and the click handler, so the tapped position picks the search text.
 */
package com.zenroro.navigation.gpsroutefinder.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.navigation.gpsroutefinder.R;
import com.zenroro.navigation.gpsroutefinder.Utils.MyApplication;

import app.ui.adapters.NearByAdapter;

public class NearBy extends AppCompatActivity implements NearByAdapter.ItemClickListener {

    /**
     * Each label is both the grid caption and the literal search query, so changing spelling or
     * order changes what is searched.
     */
    public String[] categoryNames = {
            "Aquarium",
            "Atm",
            "Bicycle",
            "Book shelf",
            "Bowling alley",
            "Bus stop",
            "Cafe",
            "Car dealer",
            "Car deliever",
            "Carrent",
            "Car wash",
            "Casino",
            "Church",
            "Cloth shop",
            "Coffee",
            "Court",
            "Disc jockey",
            "Doctor",
            "Fast food",
            "Gallery",
            "Gas station",
            "Grave",
            "Gym",
            "liquor store",
            "Hospital",
            "Jewellery shop",
            "Jogging",
            "Laundary",
            "Lawyer",
            "Library",
            "Lock smith",
            "Lodging",
            "Mosque",
            "Motorway",
            "Movie rental",
            "Parking",
            "Paint roller",
            "Pet shop",
            "Pharmacy",
            "Plumber",
            "Restaurant",
            "Shose shop",
            "Subway",
            "Taxi",
            "Theater",
            "University",
            "Zoo",};

    public NearByAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by);

        try {


            RecyclerView categoryGrid = findViewById(R.id.rvNumbers);


            // Set layout manager to position the items
            categoryGrid.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
            // Create adapter with the place types
            adapter = new NearByAdapter(getApplicationContext(), categoryNames);
            // Attach the adapter to the recyclerview to populate items
            adapter.clickListener = this;
            categoryGrid.setAdapter(adapter);


            LinearLayout adContainerView = findViewById(R.id.adView);
            ((MyApplication) getApplication()).loadBannerAd(adContainerView);

        } catch (Exception ex) {
        }
    }

    /**
     * Opens a Google Maps search for the tapped category around MainActivity.lastLocation (0,0
     * without one).
     */
    @Override
    public void onItemClick(View view, int position) {
        // Falls back to 0,0 when MainActivity has no fix yet, so the search still opens.
        double latitude = 0;
        double longitude = 0;
        if (MainActivity.lastLocation != null) {
            latitude = MainActivity.lastLocation.getLatitude();
            longitude = MainActivity.lastLocation.getLongitude();
        }
        try {
            // For example, position 6 ("Cafe") at 10.5, 20.25 gives geo:10.5,20.25?q=Cafe; without
            // a fix it gives geo:0.0,0.0?q=Cafe.
            Uri gmmIntentUri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + Uri.encode(categoryNames[position]));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            // Bound to the Maps package, so this throws when the Maps app is missing, and the
            // catch ignores the tap.
            startActivity(mapIntent);
        } catch (Exception ex) {
        }
    }
}
