// Stand-in for a layout property value (LayoutPropertyValue).
package f.e.h.v.b;

public class a<T> extends c<T> {
    public a(String name, T value) {
        super(name, value);
    }
}
