package app.gps.route.finder.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.adapters.RowAdapter;

/**
 * One row per place of a country; a tap opens a Google Maps search for "place, country".
 */
public class PlacesAdapter extends RowAdapter {
    public String country;

    public PlacesAdapter(Context context, String[] places, String country) {
        super(context, places);
        this.country = country;
    }

    @Override
    public void onRowClick(View view, int position) {
        // The same map query as MainActivity's voice search; without Google Maps nothing opens.
        try {
            Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(rows[position] + ", " + country));
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            context.startActivity(mapIntent);
        } catch (Exception ex) {
        }
    }
}
