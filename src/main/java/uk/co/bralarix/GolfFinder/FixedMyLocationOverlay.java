/*
 * Subclasses the location overlay without changing its behaviour; the constructor passes the
 * context and map straight to MyLocationOverlay.
 */
package uk.co.bralarix.GolfFinder;

import android.content.Context;

import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;

/**
 * The location overlay of LocalGolf's map.
 */
public class FixedMyLocationOverlay extends MyLocationOverlay {

	public FixedMyLocationOverlay(Context context, MapView mapView) {
		super(context, mapView);
	}
}
