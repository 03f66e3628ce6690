package app.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.navigation.gpsroutefinder.Activities.PlacesActivity;
import com.zenroro.navigation.gpsroutefinder.R;

/**
 * One row per country; a tap opens PlacesActivity with the country in the "country" extra.
 */
public class FamousPlacesAdapter extends RecyclerView.Adapter<FamousPlacesAdapter.ViewHolder> {
    public Context context;
    public String[] countries;

    public FamousPlacesAdapter(Context context, String[] countries) {
        this.context = context;
        this.countries = countries;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.text.setText(countries[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlacesActivity.class);
                intent.putExtra("country", countries[position]);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return countries.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
        }
    }
}
