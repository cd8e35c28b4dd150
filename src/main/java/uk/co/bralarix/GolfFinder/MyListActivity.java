/*
 * Lists courses for the coordinates passed in by the map screen and opens CourseDetail for a
 * tapped course. onCreate reads "current_lat" and "current_lng", then fillListView fetches rows
 * with fetchLocalCourses, builds a Course per row, sets its distance from Utils.calculateDistance,
 * sorts items and binds them with CourseAdapter. Taps pass the course and the same coordinates on,
 * so CourseDetail can build a route; the map_list button just finishes back to the map.
 */
package uk.co.bralarix.GolfFinder;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uk.co.bralarix.GolfFinder.adapter.CourseAdapter;
import uk.co.bralarix.GolfFinder.db.DataBaseHelper;
import uk.co.bralarix.GolfFinder.model.Course;
import uk.co.bralarix.GolfFinder.utils.Utils;

/**
 * List of courses based on current location 
 * 
 */
public class MyListActivity extends ListActivity implements
		AdapterView.OnItemClickListener, View.OnClickListener {

	/**
	 * Stay 0 when extras are absent, and Bundle.getFloat also returns 0 for a missing key.
	 */
	private float currentLatitude = 0;
	private float currentLongitude = 0;

	private List<Course> items;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);

		findViewById(R.id.map_list).setOnClickListener(this);

		if (this.getIntent().getExtras() != null) {
			currentLatitude = this.getIntent().getExtras()
					.getFloat("current_lat");
			currentLongitude = this.getIntent().getExtras()
					.getFloat("current_lng");
		}
		getListView().setOnItemClickListener(this);

		items = new ArrayList<Course>();

		fillListView();
	}

	/**
	 * Appends to items without clearing it, so only the single call from onCreate gives one copy
	 * of each row.
	 */
	public void fillListView() {

		DataBaseHelper myDbHelper = new DataBaseHelper(this);
		try {
			myDbHelper.openDataBaseReadWrite();
			Cursor cursor = myDbHelper.fetchLocalCourses(currentLatitude,
					currentLongitude);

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
					
					// Course coordinates go first and the user's second; the course's position is
					// read from the cursor again rather than from course.
					float distance = Utils.calculateDistance(cursor
							.getFloat(cursor.getColumnIndex("latitude")), cursor
							.getFloat(cursor.getColumnIndex("longitude")),
							currentLatitude,
							currentLongitude);

					course.setDistance(distance);
					items.add(course);
				}
				// Collections.sort needs Course to be Comparable and orders by its compareTo;
				// sorting before the adapter is built keeps list positions and items indices in
				// step.
				Collections.sort(items);
			}
			cursor.close();

			CourseAdapter adapter = new CourseAdapter(this, items);
			setListAdapter(adapter);

		} catch (SQLException sqle) {
			// On a query error no adapter is set, so the list stays empty.
			Toast.makeText(getApplicationContext(), "Error loading db" + sqle,
					Toast.LENGTH_SHORT).show();
		}
		myDbHelper.close();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {

		Intent i = new Intent(this, CourseDetail.class);
		Course course = items.get(position);
		i.putExtra("course", course);
		// Forwarded so CourseDetail's route button starts from the user's position instead of 0,0.
		i.putExtra("current_lat", currentLatitude);
		i.putExtra("current_lng", currentLongitude);
		startActivity(i);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.map_list:
			MyListActivity.this.finish();
			break;
		}
	}
}
