/*
 * Shows a popup bubble above a tapped map marker and lets subclasses react when that bubble is
 * touched. The first tap on a marker builds one BubbleOverlayView; each tap fills it, pins it at
 * the marker's GeoPoint and pans the map there. Bubbles of other BubbleItemizedOverlay instances
 * on the same map are hidden first, so one bubble shows at a time. Later taps reuse the same view.
 * A touch listener on the bubble calls onBubbleTap only when the concrete class declares that
 * method itself.
 */
package uk.co.bralarix.GolfFinder.map;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;

import java.util.List;

import uk.co.bralarix.GolfFinder.R;
import uk.co.bralarix.GolfFinder.model.Course;

public abstract class BubbleItemizedOverlay<Item> extends ItemizedOverlay<OverlayItem> {

	private View clickRegion;
	/**
	 * Read only when the bubble is first built, so changing it later does not move an existing
	 * bubble.
	 */
	private int viewOffset;
	private final MapView mapView;
	private BubbleOverlayView bubbleView;
	private final MapController mc;

	/**
	 * Passed to the bubble when it is built; a later setCourse does not change what that bubble
	 * shows.
	 */
	private Course course;

	public BubbleItemizedOverlay(Drawable defaultMarker, MapView mapView, Course course) {
		super(defaultMarker);
		this.mapView = mapView;
		viewOffset = 0;
		mc = mapView.getController();
		this.course = course;
	}

	public Course getCourse() {
		return course;
	}

	public void setCourse(Course course) {
		this.course = course;
	}

	public void setBubbleBottomOffset(int pixels) {
		viewOffset = pixels;
	}

	protected boolean onBubbleTap(int index) {
		return false;
	}

	@Override
	protected final boolean onTap(int index) {
		boolean isRecycled;
		GeoPoint point = createItem(index).getPoint();

		// Reusing the view means a later tap only repositions it, instead of adding a second child
		// to the map.
		if (bubbleView == null) {
			bubbleView = new BubbleOverlayView(mapView.getContext(), viewOffset, course);
			clickRegion = bubbleView.findViewById(R.id.layout);
			isRecycled = false;
		} else {
			isRecycled = true;
		}

		bubbleView.setIndex(index);
		bubbleView.setVisibility(View.GONE);

		List<Overlay> mapOverlays = mapView.getOverlays();
		if (mapOverlays.size() > 1) {
			hideOtherBubbles(mapOverlays);
		}

		bubbleView.setData(createItem(index));

		MapView.LayoutParams params = new MapView.LayoutParams(
				MapView.LayoutParams.WRAP_CONTENT, 
				MapView.LayoutParams.WRAP_CONTENT, 
				point, 
				MapView.LayoutParams.BOTTOM_CENTER);
		// MODE_MAP with BOTTOM_CENTER pins the bubble's bottom centre to the marker's point, so
		// the bubble pans with the map.
		params.mode = MapView.LayoutParams.MODE_MAP;

		setBubbleTouchListener(index);

		bubbleView.setVisibility(View.VISIBLE);

		if (isRecycled) {
			bubbleView.setLayoutParams(params);
		} else {
			mapView.addView(bubbleView, params);
		}

		mc.animateTo(point);
		return true;
	}

	@Override
	public boolean onTap(GeoPoint p, MapView mapView) {
		List<Overlay> mapOverlays = mapView.getOverlays();
		if (mapOverlays.size() > 1) {
			hideOtherBubbles(mapOverlays); 
		}
		mapView.invalidate();
		return super.onTap(p, mapView);
	}

	private void hideBubble() {
		if (bubbleView != null) {
			bubbleView.setVisibility(View.GONE);
		}
	}

	private void hideOtherBubbles(List<Overlay> overlays) {
		for (Overlay overlay : overlays) {
			if (overlay instanceof BubbleItemizedOverlay<?> && overlay != this) {
				((BubbleItemizedOverlay<?>) overlay).hideBubble();
			}
		}
	}

	private void setBubbleTouchListener(final int thisIndex) {
		try {
			// getDeclaredMethod checks only the runtime class, not its superclasses; if that class
			// does not declare onBubbleTap, the NoSuchMethodException skips the listener.
			getClass().getDeclaredMethod("onBubbleTap", int.class);
			clickRegion.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					boolean result = false;
					// Returning true on ACTION_DOWN keeps the gesture's ACTION_UP coming here,
					// which then fires onBubbleTap with this tap's index.
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						result = true;
					} else if (event.getAction() == MotionEvent.ACTION_UP) {
						onBubbleTap(thisIndex);
						result = true;
					}
					return result;
				}
			});

		} catch (SecurityException e) {
			Log.e("BubbleItemizedOverlay", "setBubbleTouchListener reflection SecurityException"); //$NON-NLS-1$
		} catch (NoSuchMethodException e) {
			// do nothing because subclass didn't override onBubbleTap(int)
		}
	}
}
