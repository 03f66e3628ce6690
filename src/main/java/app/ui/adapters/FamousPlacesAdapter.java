package app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zenroro.navigation.gpsroutefinder.Activities.PlacesActivity;

/**
 * One row per country; a tap opens PlacesActivity with the country in the "country" extra.
 */
public class FamousPlacesAdapter extends RowAdapter {

    public FamousPlacesAdapter(Context context, String[] countries) {
        super(context, countries);
    }

    @Override
    public void onRowClick(View view, int position) {
        Intent intent = new Intent(context, PlacesActivity.class);
        intent.putExtra("country", rows[position]);
        context.startActivity(intent);
    }
}
