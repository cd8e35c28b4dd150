/*
 * Lists the courses of the county named in the "county" extra and opens CourseDetail for a tapped
 * course. fillListView reads the county's rows through fetchCountyCourses, builds one Course per
 * row into items and binds items to the list with CourseAdapter. No location is known here, so
 * each distance is 0 and CourseDetail is sent only the course.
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
import java.util.List;

import uk.co.bralarix.GolfFinder.adapter.CourseAdapter;
import uk.co.bralarix.GolfFinder.db.DataBaseHelper;
import uk.co.bralarix.GolfFinder.model.Course;

/**
 * Displays a list of golf courses based on the county selected by the user
 * 
 */
public class MyCourseListActivity extends ListActivity implements
		AdapterView.OnItemClickListener, View.OnClickListener {

	Toast toast;
	private String county;
	private List<Course> items;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_county_courses);

		// The map_list button finishes this screen and returns to the counties.
		findViewById(R.id.map_list).setOnClickListener(this);

		if (this.getIntent().getExtras() != null) {
			// Set by CountyListActivity from the tapped row's text.
			county = this.getIntent().getExtras().getString("county");
		}
		getListView().setOnItemClickListener(this);

		items = new ArrayList<Course>();

		fillListView();
	}

	/**
	 * Appends to items without clearing it, so each call adds another full set of the county's
	 * rows; onCreate calls it once.
	 */
	public void fillListView() {

		DataBaseHelper myDbHelper = new DataBaseHelper(this);
		try {
			myDbHelper.openDataBaseReadWrite();
			Cursor cursor = myDbHelper.fetchCountyCourses(county);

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
					
					// This screen has no current position to measure from, so every course gets a
					// distance of 0.
					course.setDistance(0);
					items.add(course);
				}
			}
			cursor.close();

			// The adapter wraps the same items list, so list position n is items.get(n) in
			// onItemClick.
			CourseAdapter adapter = new CourseAdapter(this, items);
			setListAdapter(adapter);

		} catch (SQLException sqle) {
			// On a query error the adapter is never set and the list stays empty behind the toast.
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
		// No current_lat or current_lng extras are added, so CourseDetail's route starts from its
		// default 0,0.
		i.putExtra("course", course);
		startActivity(i);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.map_list:
			MyCourseListActivity.this.finish();
			break;
		}
	}
}
