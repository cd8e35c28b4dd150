// Stand-in for the Google Maps v1 add-on (com.google.android.maps): moves its MapView's centre
// and zoom, at once and without animation.
package com.google.android.maps;

public class MapController {

	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void animateTo(GeoPoint point) {
		mapView.center = point;
	}

	public void setZoom(int zoomLevel) {
		// Any level is kept as given, unlike the add-on, whose setZoom limits the level to its
		// valid range.
		mapView.zoom = zoomLevel;
	}
}
