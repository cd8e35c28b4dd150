/*
 * Binds Course objects into list_row views for the course lists. It reuses recycled rows and shows
 * each course's distance, which is stored in metres, in miles to one decimal.
 */
package uk.co.bralarix.GolfFinder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import uk.co.bralarix.GolfFinder.R;
import uk.co.bralarix.GolfFinder.model.Course;

/**
 * Rows of the course lists: each course's name, address and distance.
 */
public class CourseAdapter extends ArrayAdapter<Course> {

	/**
	 * Course distances are in metres.
	 */
	private static final double METRES_PER_MILE = 1609.344;

	public CourseAdapter(Context context, List<Course> items) {
		super(context, R.layout.list_row, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// Only a null convertView is inflated; a recycled row is refilled in place, so all three
		// texts must be set on every call.
		if (row == null) {
			// The parent supplies layout params, and false leaves attaching the row to the list
			// itself.
			row = LayoutInflater.from(getContext()).inflate(R.layout.list_row, parent, false);
		}
		// The Course comes from the list given to the constructor; Locale.UK keeps the decimal
		// point a dot whatever the device locale.
		Course course = getItem(position);
		((TextView) row.findViewById(R.id.name)).setText(course.getCourse_name());
		((TextView) row.findViewById(R.id.address)).setText(course.getCourse_address());
		// For example, 3701 metres show as "2.3 miles".
		((TextView) row.findViewById(R.id.distance)).setText(String.format(Locale.UK,
				"%.1f miles", course.getDistance() / METRES_PER_MILE));
		return row;
	}
}
