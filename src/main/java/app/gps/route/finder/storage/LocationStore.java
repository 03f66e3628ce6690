package app.gps.route.finder.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where favouritePlaces saves places: the preferences file "USER_PREF", which MainActivity reads
 * back through AppPreferences.
 */
public class LocationStore {
    public SharedPreferences preferences;

    public LocationStore(Context context) {
        preferences = context.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE);
    }
}
