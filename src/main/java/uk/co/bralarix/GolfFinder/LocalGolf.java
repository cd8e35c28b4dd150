/*
 * Shows nearby golf courses as pins on a Google map, with a button that opens the same results as
 * a list. onCreate calls createDataBase, shows a progress dialog, asks GPS and network for
 * location and adds a my-location overlay that centres the map on its own first fix. The first fix
 * reported to MyLocationListener is stored in the static coordinate fields, stops further updates
 * and starts InitMapTask, which loads courses for that point off the UI thread, then replaces the
 * map's pins and dismisses the dialog. onResume and onPause start and stop GPS updates and the
 * overlay's tracking.
 */
package uk.co.bralarix.GolfFinder;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uk.co.bralarix.GolfFinder.db.DataBaseHelper;
import uk.co.bralarix.GolfFinder.map.MapItemizedOverlay;
import uk.co.bralarix.GolfFinder.model.Course;

/**
 * Shows golf courses near your current location on a map
 * 
 */
public class LocalGolf extends MapActivity implements View.OnClickListener {

	private LocationManager lm;
	private LocationListener locationListener;
	/**
	 * Filled on the InitMapTask worker thread and read in onPostExecute on the UI thread;
	 * AsyncTask makes the worker's writes visible there.
	 */
	private List<Course> items;

	private FixedMyLocationOverlay myLocationOverlay;

	private MapView mapView;

	/**
	 * MapActivity requires this; false reports that no route is drawn on the map.
	 */
	protected boolean isRouteDisplayed() {
		return false;
	}

	/**
	 * Static, so the last fix carries over into later instances of this screen; both read 0 until
	 * a fix arrives, and the list button then sends 0,0.
	 */
	public static float currentLatitude = 0;
	public static float currentLongitude = 0;
	
	private ProgressDialog progress;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.localgolf);

		// Dismissed only at the end of InitMapTask, so it stays up until the first location fix
		// has been turned into pins.
		progress = new ProgressDialog(this);
		progress.setMessage("Loading...");
		progress.show();
		
		findViewById(R.id.map_list).setOnClickListener(this);

		items = new ArrayList<Course>();

		DataBaseHelper myDbHelper = new DataBaseHelper(this);
		try {
			// Runs before any query; this helper is closed straight after, and each later load
			// opens its own. An IOException is only logged, while an SQLException is also toasted.
			myDbHelper.createDataBase();
		} catch (SQLException sqle) {
			Toast.makeText(getApplicationContext(),
					"Error loading db" + sqle, Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			e.printStackTrace();
		}

		myDbHelper.close();

		lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		locationListener = new MyLocationListener();
		// Both providers feed the same listener, so whichever reports first wins, and the listener
		// then unregisters itself from both.
		lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0,
				locationListener);
		lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0,
				locationListener);

		mapView = (MapView) findViewById(R.id.mapview);
		mapView.setBuiltInZoomControls(true);

		final MapController mc = mapView.getController();

		myLocationOverlay = new FixedMyLocationOverlay(getApplicationContext(),
				mapView);

		// Separate from MyLocationListener: the overlay tracks its own fix, used here only to pan
		// the map and set zoom level 12 once.
		myLocationOverlay.runOnFirstFix(new Runnable() {
			public void run() {
				mc.animateTo(myLocationOverlay.getMyLocation());
				mc.setZoom(12);
			}
		});

		mapView.getOverlays().add(myLocationOverlay);
	}

	/**
	 * Fills list of items with courses from the database
	 */
	private void addOverlays() {

		// Runs on the AsyncTask worker thread and only refills items; a database error is toasted
		// on the UI thread. All map changes are left to onPostExecute on the UI thread.
		items.clear();
		DataBaseHelper myDbHelper = new DataBaseHelper(this);
		try {
			myDbHelper.openDataBaseReadWrite();
			Cursor cursor = myDbHelper.fetchLocalCourses(currentLatitude,
					currentLongitude);

			// moveToNext from the cursor's starting position visits every row; an empty result
			// leaves items empty and the map without course pins.
			if (cursor.getCount() > 0) {
				while (cursor.moveToNext()) {
					Course course = new Course(
							cursor.getString(cursor.getColumnIndex("name")),
							cursor.getString(cursor.getColumnIndex("address")),
							cursor.getString(cursor.getColumnIndex("postcode")),
							cursor.getString(cursor.getColumnIndex("telephone")),
							cursor.getString(cursor.getColumnIndex("course_club_type")),
							cursor.getString(cursor.getColumnIndex("handicap_cert_req")),
							cursor.getString(cursor.getColumnIndex("soft_spikes_req")),
							cursor.getString(cursor.getColumnIndex("green_fees_wd")),
							cursor.getString(cursor.getColumnIndex("green_fees_we")),
							cursor.getString(cursor.getColumnIndex("proshop")),
							cursor.getString(cursor.getColumnIndex("club_hire")),
							cursor.getString(cursor.getColumnIndex("trolley_hire")),
							cursor.getString(cursor.getColumnIndex("buggy_hire")),
							cursor.getString(cursor.getColumnIndex("driving_range")),
							cursor.getString(cursor.getColumnIndex("course_type")),
							cursor.getString(cursor.getColumnIndex("holes")), 
							cursor.getString(cursor.getColumnIndex("yardage")), 
							cursor.getString(cursor.getColumnIndex("par")), 
							cursor.getFloat(cursor.getColumnIndex("latitude")), 
							cursor.getFloat(cursor.getColumnIndex("longitude")));

					items.add(course);
				}
			}
			cursor.close();
		} catch (final SQLException sqle) {
			runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(getApplicationContext(),
							"Error loading db" + sqle, Toast.LENGTH_SHORT).show();
				}
			});
		}
		myDbHelper.close();
	}

	/**
	 * The population argument is ignored; every course gets the same red pin.
	 */
	public Drawable getPinDrawable(int population) {
		return getResources().getDrawable(R.drawable.red_pin);
	}

	private void addOverlay(MapItemizedOverlay itemizedOverlay) {
		Course course = itemizedOverlay.getCourse();
		// GeoPoint takes whole microdegrees; for example latitude 51.5 becomes 51500000 and
		// longitude -2.25 becomes -2250000, and the int cast truncates any remaining fraction
		// toward zero.
		GeoPoint location = new GeoPoint(
				(int) (course.getLatitude() * 1E6),
				(int) (course.getLongitude() * 1E6));
		OverlayItem overlayitem = new OverlayItem(location,
				course.getCourse_name(), course.getCourse_address());
		// Each course gets its own MapItemizedOverlay holding a single item, and each is added to
		// the map as a separate overlay.
		itemizedOverlay.addOverlay(overlayitem);
		mapView.getOverlays().add(itemizedOverlay);
	}

	private class MyLocationListener implements LocationListener {
		public void onLocationChanged(Location loc) {
			currentLatitude = (float) loc.getLatitude();
			currentLongitude = (float) loc.getLongitude();
			// Only the first fix after registration is used; onResume registers GPS again, so
			// returning to the screen can bring another fix and another reload.
			lm.removeUpdates(this);
			
			new InitMapTask().execute();
		}

		public void onProviderDisabled(String provider) {
		}

		public void onProviderEnabled(String provider) {
		}

		public void onStatusChanged(String provider, int status, Bundle extras) {
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0,
				locationListener);

		myLocationOverlay.enableMyLocation();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Removes the listener from both providers at once, since the same listener was registered
		// for each.
		lm.removeUpdates(locationListener);

		myLocationOverlay.disableMyLocation();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.map_list:

			Intent myIntent = new Intent(LocalGolf.this, MyListActivity.class);
			myIntent.putExtra("current_lat", currentLatitude);
			myIntent.putExtra("current_lng", currentLongitude);
			startActivity(myIntent);
			break;
		}
	}

	public class InitMapTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {

			addOverlays();

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// Pins from an earlier fix give way to these; only the location overlay stays.
			mapView.getOverlays().retainAll(Collections.singleton(myLocationOverlay));
			for (int i = 0; i < items.size(); ++i) {
				// A constant, passed both to getPinDrawable and to the overlay.
				int population = 500;
				Drawable drawable = getPinDrawable(population);

				MapItemizedOverlay itemizedOverlay = new MapItemizedOverlay(
						drawable, mapView, LocalGolf.this, population, items.get(i),
						currentLatitude, currentLongitude);
				addOverlay(itemizedOverlay);
			}

			// Forces a redraw so the replaced overlay list appears at once.
			mapView.invalidate();
			
			progress.dismiss();
		}
	}

}
