package app.ui.adapters;

import android.content.Context;
import android.view.View;

/**
 * One cell per place category; a tap is handed to clickListener with the cell's position.
 */
public class NearByAdapter extends RowAdapter {
    public ItemClickListener clickListener;

    public NearByAdapter(Context context, String[] categories) {
        super(context, categories);
    }

    @Override
    public void onRowClick(View view, int position) {
        clickListener.onItemClick(view, position);
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
