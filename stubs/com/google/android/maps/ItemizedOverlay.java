// Stand-in for the Google Maps v1 add-on (com.google.android.maps): an overlay of items drawn
// with one marker, which hit-tests a tap against the marker's bounds at each item's point.
package com.google.android.maps;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {

	private final Drawable defaultMarker;
	private final List<Item> items = new ArrayList<Item>();
	private int lastFocusedIndex = -1;

	public ItemizedOverlay(Drawable defaultMarker) {
		this.defaultMarker = defaultMarker;
	}

	/**
	 * Sets the marker's bounds so that its bottom centre sits on the item's point.
	 */
	protected static Drawable boundCenterBottom(Drawable balloon) {
		int width = balloon.getIntrinsicWidth();
		balloon.setBounds(-width / 2, -balloon.getIntrinsicHeight(), width - width / 2, 0);
		return balloon;
	}

	protected abstract Item createItem(int i);

	public abstract int size();

	/**
	 * Takes the items from the subclass; called after the items change.
	 */
	protected final void populate() {
		items.clear();
		for (int i = 0; i < size(); i++) {
			items.add(createItem(i));
		}
	}

	protected void setLastFocusedIndex(int i) {
		lastFocusedIndex = i;
	}

	protected boolean onTap(int index) {
		return false;
	}

	/**
	 * The first item whose marker covers the tapped point gets onTap(index).
	 */
	@Override
	public boolean onTap(GeoPoint p, MapView mapView) {
		// Microdegrees that one pixel spans at the map's zoom, on 256-pixel tiles.
		double perPixel = 360E6 / (256 << mapView.getZoomLevel());
		Rect bounds = defaultMarker.getBounds();
		for (int i = 0; i < items.size(); i++) {
			GeoPoint point = items.get(i).getPoint();
			int x = (int) ((p.getLongitudeE6() - point.getLongitudeE6()) / perPixel);
			int y = (int) ((point.getLatitudeE6() - p.getLatitudeE6()) / perPixel);
			if (x >= bounds.left && x <= bounds.right && y >= bounds.top && y <= bounds.bottom) {
				return onTap(i);
			}
		}
		return false;
	}
}
