/*
 * An ExpandStateListener that ignores every event; the Live_Map passed to its constructor is not
 * kept.
 */
package app.map.callbacks;

import com.zenroro.navigation.gpsroutefinder.MapBox.Live_Map;

import app.ui.expand.ExpandStateListener;

public class NoOpActionListener implements ExpandStateListener {

    public NoOpActionListener(Live_Map map) {}

    @Override
    public void onStart() {}

    @Override
    public void onProgress(int index) {}

    @Override
    public void onFinish() {}
}
