// Stand-in for a style property value (PropertyValue): a name and a value.
package f.e.h.v.b;

public class c<T> {
    public final String name;
    public final T value;

    public c(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
