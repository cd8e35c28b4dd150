/*
 * Concrete overlay that keeps its markers in a list. When a bubble is tapped, it opens the
 * CourseDetail screen with the overlay's course and the caller's current position as extras.
 */
package uk.co.bralarix.GolfFinder.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

import uk.co.bralarix.GolfFinder.CourseDetail;
import uk.co.bralarix.GolfFinder.model.Course;

public class MapItemizedOverlay extends BubbleItemizedOverlay<OverlayItem> {

	private ArrayList<OverlayItem> m_overlays = new ArrayList<OverlayItem>();
	private Context context;
	
	private float currentLatitude = 0;
	private float currentLongitude = 0;

	public MapItemizedOverlay(Drawable defaultMarker, MapView mapView, Context context, float colour, Course course, float currentLatitude, float currentLongitude) {
		// boundCenterBottom sets the marker image's bounds so its bottom centre sits on the item's
		// point.
		super(boundCenterBottom(defaultMarker), mapView, course);
		this.context = context;
		this.currentLatitude = currentLatitude;
		this.currentLongitude = currentLongitude;
	}

	public void addOverlay(OverlayItem overlay) {
		m_overlays.add(overlay);
		// populate rereads size and createItem for every item, so it has to follow each add; the
		// focus index is cleared first.
		setLastFocusedIndex(-1);
		populate();
	}

	@Override
	protected OverlayItem createItem(int i) {
		return m_overlays.get(i);
	}

	@Override
	public int size() {
		return m_overlays.size();
	}

	@Override
	protected boolean onBubbleTap(int index) {
		// The base version only returns false; this one always returns true after starting the
		// activity.
		super.onBubbleTap(index);

		Intent i = new Intent(context, CourseDetail.class);
		// The extras carry getCourse(), not the tapped index, so every marker in this overlay
		// opens the same course.
		i.putExtra("course", getCourse());
		i.putExtra("current_lat", this.currentLatitude);
		i.putExtra("current_lng", this.currentLongitude);
		context.startActivity(i);

		return true;
	}
}
