// Stand-in for the Mapbox services exception (ServicesException): an unchecked error with a message.
package f.e.g.c;

public class a extends RuntimeException {

    public a(String message) {
        super(message);
    }
}
