// Stand-in for the Google Maps v1 add-on (com.google.android.maps): a layer of a MapView.
package com.google.android.maps;

public abstract class Overlay {

	/**
	 * A plain overlay takes no taps.
	 */
	public boolean onTap(GeoPoint p, MapView mapView) {
		return false;
	}
}
