/*
 * Binds an array of strings to a RecyclerView. Each holder inflates row_item and keeps its text
 * view, and each bind sets the text from rows[position]. Each bind also sets a click listener that
 * hands that position to the subclass's onRowClick. Subclasses only decide what a tap does.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.navigation.gpsroutefinder.R;

/**
 * A list of texts, one row_item each; a tap on a row goes to onRowClick with its position.
 */
public abstract class RowAdapter extends RecyclerView.Adapter<RowAdapter.ViewHolder> {
    public Context context;
    /**
     * Indexed directly by adapter position; its length is the item count.
     */
    public String[] rows;

    public RowAdapter(Context context, String[] rows) {
        this.context = context;
        this.rows = rows;
    }

    public abstract void onRowClick(View view, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.text.setText(rows[position]);
        // The listener is replaced on every bind, so a recycled holder reports the position it was
        // last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding only sets text.
            text = itemView.findViewById(R.id.text);
        }
    }
}
