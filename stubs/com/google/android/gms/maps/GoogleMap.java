/*
 * Stand-in for Google Maps' GoogleMap (the real maps library works only through the Google Play
 * services app). It draws nothing: it keeps its markers and its camera (the last target, zoom and
 * bounds applied) in public fields so a run can read them back. tapMarker is a user's tap on a
 * marker.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public final List<Marker> markers = new ArrayList<>();
    public LatLng target;
    public float zoom;
    public LatLngBounds bounds;
    public boolean myLocationEnabled;
    private final UiSettings uiSettings = new UiSettings();
    private OnMarkerClickListener onMarkerClickListener;

    public void clear() {
        markers.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public void animateCamera(CameraUpdate update) {
        apply(update);
    }

    public void moveCamera(CameraUpdate update) {
        apply(update);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /**
     * A tap on a marker of this map. Unless the click listener consumes it (returns true), the
     * default happens: the camera centres on the marker and its info window opens.
     */
    public boolean tapMarker(Marker marker) {
        boolean consumed = onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
        if (!consumed) {
            target = marker.position;
            marker.infoWindowShown = true;
        }
        return consumed;
    }

    private void apply(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        if (update.bounds != null) {
            bounds = update.bounds;
        }
    }

    public interface OnMarkerClickListener {
        /** true when the tap is consumed */
        boolean onMarkerClick(Marker marker);
    }
}
