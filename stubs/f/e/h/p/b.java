// Stand-in for the map's annotation manager (AnnotationManager): holds the marker container.
package f.e.h.p;

public class b {
    /** The marker container. */
    public final x i = new x();
}
