// Stand-in for a paint property value (PaintPropertyValue).
package f.e.h.v.b;

public class b<T> extends c<T> {
    public b(String name, T value) {
        super(name, value);
    }
}
