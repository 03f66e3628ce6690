/*
 * Lists the entries of the countries string-array resource in a vertical RecyclerView, where
 * FamousPlacesAdapter turns each string into a row. It also loads a banner ad into the adView
 * layout.
 */
package com.zenroro.navigation.gpsroutefinder.Activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.navigation.gpsroutefinder.R;
import com.zenroro.navigation.gpsroutefinder.Utils.MyApplication;

import app.ui.adapters.FamousPlacesAdapter;

public class FamousPlaces extends AppCompatActivity {

public RecyclerView recyclerView;
public LinearLayoutManager layoutManager;
public FamousPlacesAdapter adapter;
public String[] countries;


@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_famous);

        countries=getResources().getStringArray(R.array.countries);

        recyclerView=(RecyclerView) findViewById(R.id.rv);

        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // it can skip a full relayout when the items change.
        recyclerView.setHasFixedSize(true);

        layoutManager=new LinearLayoutManager(this);

        recyclerView.setLayoutManager(layoutManager);

        // The adapter receives this activity as its context along with the loaded array.
        adapter=new FamousPlacesAdapter(this,countries);

        recyclerView.setAdapter(adapter);


        MyApplication myApplication = (MyApplication) getApplication();
        LinearLayout linearLayout = findViewById(R.id.adView);
        myApplication.loadBannerAd(linearLayout) ;

}
}
