// Stand-in for the map's location component (LocationComponent): keeps its state; draws nothing.
package f.e.h.o;

public class j {
    public k options;
    public boolean activated;
    public boolean enabled;
    public int cameraMode;
    public int renderMode;

    /** Activates the component. */
    public void b(k options) {
        this.options = options;
        activated = true;
    }

    public void i(boolean enabled) {
        this.enabled = enabled;
    }

    public void g(int cameraMode) {
        this.cameraMode = cameraMode;
    }

    public void k(int renderMode) {
        this.renderMode = renderMode;
    }
}
