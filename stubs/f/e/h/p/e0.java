// Stand-in for the map style (Style): keeps its url, images, sources and layers in memory.
package f.e.h.p;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class e0 {
    /** Called with the style once it has loaded. */
    public interface c {
        void a(e0 style);
    }

    public final String url;
    /** Whether the style has loaded. */
    public boolean f;
    public final Map<String, Bitmap> images = new LinkedHashMap<>();
    public final Map<String, Source> sources = new LinkedHashMap<>();
    public final List<Layer> layers = new ArrayList<>();

    public e0(String url) {
        this.url = url;
    }

    /** Adds an image. */
    public void a(String id, Bitmap image, boolean sdf) {
        images.put(id, image);
    }

    /** Adds a layer on top. */
    public void b(Layer layer) {
        layers.add(layer);
    }

    /** Adds a source. */
    public void d(Source source) {
        sources.put(source.id, source);
    }

    /** The source with this id, or null. */
    public Source g(String id) {
        return sources.get(id);
    }
}
