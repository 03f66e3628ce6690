/*
 * Shows a scrolling list of place names for one country. onCreate reads the country key from the
 * launching intent, and loadPlaces maps that key to a string-array resource stored in placeNames.
 * Only then is PlacesAdapter built from placeNames and the same key, so the lookup must come
 * first. A banner ad is loaded into the adView container at the end of the same guarded block.
 */
package com.zenroro.navigation.gpsroutefinder.Activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.navigation.gpsroutefinder.R;
import com.zenroro.navigation.gpsroutefinder.Utils.MyApplication;

import app.gps.route.finder.adapters.PlacesAdapter;

public class PlacesActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public PlacesAdapter adapter;
    /**
     * Key received from the intent; it is passed unchanged to both loadPlaces and the adapter.
     */
    public String country;
    /**
     * Stays null until loadPlaces matches a key; a key with no case leaves it null, or leaves the
     * array from an earlier call.
     */
    public String[] placeNames;

    /**
     * Every setup step shares one try block, so the first exception ends setup with no message.
     * For example, a missing country extra makes the switch in loadPlaces throw
     * NullPointerException, and then no layout manager, adapter or banner ad is attached.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_places);
        try {
            // Keys are matched exactly, so the sender must use the upper-case spellings listed in
            // loadPlaces, such as "DOMINICAN REPUBLIC" with its space.
            country = getIntent().getStringExtra("country");
            loadPlaces(country);

            recyclerView = (RecyclerView) findViewById(R.id.rv);
            // Tells RecyclerView that its own size does not depend on the adapter's contents, so
            // item changes need not relayout the list itself.
            recyclerView.setHasFixedSize(true);

            layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);

            // Built after loadPlaces so it receives the looked-up array rather than null; the
            // country key is handed on alongside it.
            adapter = new PlacesAdapter(this, placeNames, country);
            recyclerView.setAdapter(adapter);

            // The cast requires the application object to be a MyApplication; otherwise the
            // ClassCastException is caught below and the banner is skipped.
            MyApplication application = (MyApplication) getApplication();
            LinearLayout adContainerView = findViewById(R.id.adView);
            application.loadBannerAd(adContainerView);

        } catch (Exception e) {
        }
    }

    /**
     * Selects the place-name array with a case-sensitive String switch; each case reads one
     * resource array and breaks. There is no default, so an unmatched key leaves placeNames as it
     * was. A null key throws NullPointerException, because a String switch calls hashCode on it.
     */
    public void loadPlaces(String country) {
        switch (country) {
            // Case labels and resource names are not always spelled alike (this key reads
            // R.array.turky). When adding or renaming a country, keep the label, the array name
            // and the sender's key in step.
            case "TURKEY":
                placeNames = getResources().getStringArray(R.array.turky);
                break;
            case "RUSSIA":
                placeNames = getResources().getStringArray(R.array.russia);
                break;
            case "GUATEMALA":
                placeNames = getResources().getStringArray(R.array.guatemala);
                break;
            case "CHINA":
                placeNames = getResources().getStringArray(R.array.china);
                break;
            case "ALGERIA":
                placeNames = getResources().getStringArray(R.array.algeria);
                break;
            case "INDONESIA":
                placeNames = getResources().getStringArray(R.array.indonesia);
                break;
            case "MOROCCO":
                placeNames = getResources().getStringArray(R.array.morocco);
                break;
            case "EQUADOR":
                placeNames = getResources().getStringArray(R.array.equador);
                break;
            case "BRAZIL":
                placeNames = getResources().getStringArray(R.array.brazil);
                break;
            case "INDIA":
                placeNames = getResources().getStringArray(R.array.india);
                break;
            case "THAILAND":
                placeNames = getResources().getStringArray(R.array.thailand);
                break;
            case "FRANCE":
                placeNames = getResources().getStringArray(R.array.france);
                break;
            // Multi-word keys keep their spaces here while resource names use underscores; for
            // example, "UNITED STATES" reads R.array.united_states.
            case "DOMINICAN REPUBLIC":
                placeNames = getResources().getStringArray(R.array.dominican_republic);
                break;
            case "EGYPT":
                placeNames = getResources().getStringArray(R.array.egypt);
                break;
            case "ISRAEL":
                placeNames = getResources().getStringArray(R.array.israel);
                break;
            case "UNITED STATES":
                placeNames = getResources().getStringArray(R.array.united_states);
                break;
            case "JORDAN":
                placeNames = getResources().getStringArray(R.array.jordan);
                break;
            case "POLAND":
                placeNames = getResources().getStringArray(R.array.poland);
                break;
            case "MALAYSIA":
                placeNames = getResources().getStringArray(R.array.malaysia);
                break;
            case "COLOMBIA":
                placeNames = getResources().getStringArray(R.array.colombia);
                break;
            case "BOLIVIA":
                placeNames = getResources().getStringArray(R.array.bolivia);
                break;
            case "SPAIN":
                placeNames = getResources().getStringArray(R.array.spain);
                break;
            case "PERU":
                placeNames = getResources().getStringArray(R.array.peru);
                break;
            case "PAKISTAN":
                placeNames = getResources().getStringArray(R.array.pakistan);
                break;
            case "GERMANY":
                placeNames = getResources().getStringArray(R.array.germany);
                break;
            case "VENEZUELA":
                placeNames = getResources().getStringArray(R.array.venezuela);
                break;
            case "IRAQ":
                placeNames = getResources().getStringArray(R.array.iraq);
                break;
            case "SAUDI ARABIA":
                placeNames = getResources().getStringArray(R.array.saudi_arabia);
                break;
            case "TAIWAN":
                placeNames = getResources().getStringArray(R.array.taiwan);
                break;
            case "SUDAN":
                placeNames = getResources().getStringArray(R.array.sudan);
                break;
            case "MEXICO":
                placeNames = getResources().getStringArray(R.array.mexico);
                break;
            case "ITALY":
                placeNames = getResources().getStringArray(R.array.italy);
                break;
            case "ARGENTINA":
                placeNames = getResources().getStringArray(R.array.argentina);
                break;
            case "SERBIA":
                placeNames = getResources().getStringArray(R.array.serbia);
                break;
            case "CZECH":
                placeNames = getResources().getStringArray(R.array.czech);
                break;
            case "NETHERLANDS":
                placeNames = getResources().getStringArray(R.array.netherlands);
                break;
            case "ROMANIA":
                placeNames = getResources().getStringArray(R.array.romania);
                break;
            case "URUGUAY":
                placeNames = getResources().getStringArray(R.array.uruguay);
                break;
            case "BELGIUM":
                placeNames = getResources().getStringArray(R.array.belgium);
                break;
            case "HONG KONG":
                placeNames = getResources().getStringArray(R.array.hong_kong);
                break;
            case "VIETNAM":
                placeNames = getResources().getStringArray(R.array.vietnam);
                break;
            // Last case; adding a country takes a new label here plus a matching string-array
            // resource.
            case "OMAN":
                placeNames = getResources().getStringArray(R.array.oman);
                break;

        }
    }
}
