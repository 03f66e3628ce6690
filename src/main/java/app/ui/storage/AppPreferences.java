package app.ui.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences file "USER_PREF", the one LocationStore writes the saved places to.
 */
public class AppPreferences {
    public SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE);
    }
}
