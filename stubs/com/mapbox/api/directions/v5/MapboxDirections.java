// Stand-in for the Mapbox Directions request type (MapboxDirections): sends itself, answering a callback.
package com.mapbox.api.directions.v5;

import com.mapbox.api.directions.v5.models.DirectionsResponse;

import retrofit2.Callback;

public abstract class MapboxDirections {

    /** Sends the request; the answer arrives on the main thread. */
    public abstract void enqueueCall(Callback<DirectionsResponse> callback);
}
