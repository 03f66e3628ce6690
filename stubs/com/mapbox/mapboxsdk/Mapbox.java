// Stand-in for the Mapbox SDK entry point (Mapbox): keeps the access token; loads no native library.
package com.mapbox.mapboxsdk;

import android.content.Context;

public class Mapbox {
    private static final Mapbox INSTANCE = new Mapbox();
    private static String accessToken;

    public static Mapbox getInstance(Context context, String token) {
        accessToken = token;
        return INSTANCE;
    }

    public static String getAccessToken() {
        return accessToken;
    }
}
