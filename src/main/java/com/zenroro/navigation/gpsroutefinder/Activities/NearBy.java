package com.zenroro.navigation.gpsroutefinder.Activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.navigation.gpsroutefinder.R;
import com.zenroro.navigation.gpsroutefinder.Utils.MyApplication;

import app.ui.adapters.NearByAdapter;

/**
 * Grid of nearby place categories handled by NearByAdapter.
 */
public class NearBy extends AppCompatActivity implements NearByAdapter.ItemClickListener {

    /**
     * Holds place category labels despite the field name. Array order is the grid's display order.
     */
    public String[] countryNames = {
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


            RecyclerView rvAnimals = findViewById(R.id.rvNumbers);


            // Set layout manager to position the items
            rvAnimals.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
            // Create adapter with the place types
            adapter = new NearByAdapter(getApplicationContext(), countryNames);
            // Attach the adapter to the recyclerview to populate items
            adapter.clickListener = this;
            rvAnimals.setAdapter(adapter);


            // Banner setup shares the try with the list. If the list setup throws, the banner is
            // never loaded.
            LinearLayout adContainerView = findViewById(R.id.adView);
            ((MyApplication) getApplication()).a(adContainerView);

        } catch (Exception ex) {
        }
    }


}
