package app.map.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.zenroro.navigation.gpsroutefinder.MapBox.Poly_Line;
import com.mapbox.geojson.Point;

import f.e.c.b.a.d.i_2;
import f.e.c.b.a.d.j;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Appends the first geocoding result's text to the start or end label of line, chosen by side.
 */
public class GeocodeCallback implements Callback<j> {

    public final Poly_Line line;
    /**
     * 0 updates startLabel and 1 updates endLabel; any other value only shows the toast.
     */
    public final int side;

    public GeocodeCallback(final Poly_Line line, int side) {
        this.line = line;
        this.side = side;
    }

    @Override
    public void onResponse(Call<j> call, Response<j> response) {
        // An error status such as 401 or 404 has no body; it is treated like a failure.
        if (response.body() == null) return;
        List<i_2> results = response.body().b();
        if (results.size() > 0) {
            double[] center = results.get(0).m();
            Point lat_long = null;
            if (center != null && center.length == 2) {
                lat_long = Point.fromLngLat(center[0], center[1]);
            }
            i_2 result = results.get(0);
            if (side == 0) {
                // Appends, so text already in the label is kept. The suffix becomes a period, e.g.
                // "Mirpur, Dhaka, Bangladesh" turns into "Mirpur.".
                line.startLabel += result.j();
                line.startLabel = line.startLabel.replace(", Dhaka" + ", Bangladesh", ".");
            }
            if (side == 1) {
                line.endLabel += result.j();
                line.endLabel = line.endLabel.replace(", Dhaka" + ", Bangladesh", ".");
            }
            Toast.makeText(line, "" + result.j(), Toast.LENGTH_LONG).show();
            Log.d("MyActivity", "onResponse: " + lat_long);
        } else {
            Toast.makeText(line, "Not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Failures are only printed; labels stay unchanged and no toast appears.
     */
    @Override
    public void onFailure(Call<j> call, Throwable t) {
        t.printStackTrace();
    }
}
