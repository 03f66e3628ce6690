/*
 * Handles the Retrofit response to a Mapbox geocoding request made for a Poly_Line. The place name
 * of the first matching feature is appended to the start label when side is 0, or to the end label
 * when side is 1, and is shown in a toast. An empty feature list shows "Not found", and a network
 * failure only prints the stack trace.
 */
package app.map.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.api.geocoding.v5.models.GeocodingResponse;
import com.zenroro.navigation.gpsroutefinder.MapBox.Poly_Line;
import com.mapbox.geojson.Point;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeocodeCallback implements Callback<GeocodingResponse> {

    public final Poly_Line line;
    public final int side;

    public GeocodeCallback(final Poly_Line line, int side) {
        this.line = line;
        this.side = side;
    }

    @Override
    public void onResponse(Call<GeocodingResponse> call, Response<GeocodingResponse> response) {
        // An error status such as 401 or 404 has no body; it is treated like a failure.
        if (response.body() == null) return;
        List<CarmenFeature> results = response.body().features();
        if (results.size() > 0) {
            // Only the first feature is used. Its raw center is longitude then latitude.
            double[] center = results.get(0).rawCenter();
            Point lat_long = null;
            // The point is built only from a two-element center, and it is used only in the debug
            // log.
            if (center != null && center.length == 2) {
                lat_long = Point.fromLngLat(center[0], center[1]);
            }
            CarmenFeature result = results.get(0);
            // A side other than 0 or 1 changes no label but still shows the toast.
            if (side == 0) {
                line.startLabel += result.placeName();
                // Replaces the trailing ", Dhaka, Bangladesh" with a period, so an empty label
                // given "Mirpur, Dhaka, Bangladesh" becomes "Mirpur.".
                line.startLabel = line.startLabel.replace(", Dhaka" + ", Bangladesh", ".");
            }
            if (side == 1) {
                line.endLabel += result.placeName();
                line.endLabel = line.endLabel.replace(", Dhaka" + ", Bangladesh", ".");
            }
            Toast.makeText(line, "" + result.placeName(), Toast.LENGTH_LONG).show();
            Log.d("MyActivity", "onResponse: " + lat_long);
        } else {
            Toast.makeText(line, "Not found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<GeocodingResponse> call, Throwable t) {
        t.printStackTrace();
    }
}
