// Stand-in for the map's location component (LocationComponent): keeps its state; draws nothing.
package com.mapbox.mapboxsdk.location;

public class LocationComponent {
    public LocationComponentActivationOptions options;
    public boolean activated;
    public boolean enabled;
    public int cameraMode;
    public int renderMode;

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        this.options = options;
        activated = true;
    }

    public void setLocationComponentEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }
}
