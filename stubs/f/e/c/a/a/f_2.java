// Stand-in for the Mapbox Directions request type (MapboxDirections): sends itself, answering a callback.
package f.e.c.a.a;

import f.e.c.a.a.h.o0;
import retrofit2.Callback;

public abstract class f_2 {

    /** Sends the request; the answer arrives on the main thread. */
    public abstract void b(Callback<o0> callback);
}
