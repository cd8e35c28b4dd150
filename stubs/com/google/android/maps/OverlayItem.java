// Stand-in for the Google Maps v1 add-on (com.google.android.maps): an item of an
// ItemizedOverlay, kept at its point.
package com.google.android.maps;

public class OverlayItem {

	private final GeoPoint point;

	public OverlayItem(GeoPoint point, String title, String snippet) {
		// Title and snippet are dropped, unlike the add-on's OverlayItem, which returns them.
		this.point = point;
	}

	public GeoPoint getPoint() {
		return point;
	}
}
