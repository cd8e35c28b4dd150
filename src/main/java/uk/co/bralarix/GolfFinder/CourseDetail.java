/*
 * Shows every field of one Course and offers two buttons: back, which closes the screen, and
 * route, which hands a Google Maps directions URL to whatever app handles ACTION_VIEW. The Course
 * and the user's coordinates come from intent extras, and onCreate copies them into fields so
 * onClick can build the route later. Both buttons share this activity as their click listener and
 * are told apart by view id.
 */
package uk.co.bralarix.GolfFinder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import uk.co.bralarix.GolfFinder.model.Course;

public class CourseDetail extends Activity implements View.OnClickListener {

	private Course course;
	/**
	 * Stay 0 when the caller sends no "current_lat" or "current_lng", because Bundle.getFloat
	 * returns 0 for a missing key; MyCourseListActivity sends neither, so routes started from
	 * there begin at 0,0.
	 */
	private float currentLatitude = 0;
	private float currentLongitude = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coursedetail);

		TextView name = (TextView) findViewById(R.id.name);
		TextView address = (TextView) findViewById(R.id.address);
		TextView postcode = (TextView) findViewById(R.id.postcode);
		TextView telephone = (TextView) findViewById(R.id.telephone);
		TextView course_club_type = (TextView) findViewById(R.id.course_club_type);
		TextView handicap_cert_req = (TextView) findViewById(R.id.handicap_cert_req);
		TextView soft_spikes_req = (TextView) findViewById(R.id.soft_spikes_req);
		TextView green_fees_wd = (TextView) findViewById(R.id.green_fees_wd);
		TextView green_fees_we = (TextView) findViewById(R.id.green_fees_we);
		TextView pro_shop = (TextView) findViewById(R.id.pro_shop);
		TextView club_hire = (TextView) findViewById(R.id.club_hire);
		TextView trolley_hire = (TextView) findViewById(R.id.trolley_hire);
		TextView buggy_hire = (TextView) findViewById(R.id.buggy_hire);
		TextView driving_range = (TextView) findViewById(R.id.driving_range);
		TextView course_type = (TextView) findViewById(R.id.course_type);
		TextView holes = (TextView) findViewById(R.id.holes);
		TextView yardage = (TextView) findViewById(R.id.yardage);
		TextView par = (TextView) findViewById(R.id.par);

		// Clicks are only delivered after onCreate returns, so registering the listener before
		// course is read does no harm.
		findViewById(R.id.route).setOnClickListener(this);

		if (this.getIntent().getExtras() != null) {
			currentLatitude = this.getIntent().getExtras()
					.getFloat("current_lat");
			currentLongitude = this.getIntent().getExtras()
					.getFloat("current_lng");
			// Comes from the "course" extra put by MyListActivity and MyCourseListActivity.
			course = (Course) this.getIntent().getExtras()
					.getSerializable("course");

			name.setText(course.getCourse_name());
			address.setText(course.getCourse_address());
			postcode.setText(course.getCourse_postcode());
			telephone.setText(course.getCourse_telephone());
			course_club_type.setText(course.getCourse_course_club_type());
			handicap_cert_req.setText(course.getCourse_handicap_cert_req());
			soft_spikes_req.setText(course.getCourse_soft_spikes_req());
			green_fees_wd.setText(course.getCourse_green_fees_wd());
			green_fees_we.setText(course.getCourse_green_fees_we());
			pro_shop.setText(course.getCourse_pro_shop());
			club_hire.setText(course.getCourse_club_hire());
			trolley_hire.setText(course.getCourse_trolley_hire());
			buggy_hire.setText(course.getCourse_buggy_hire());
			driving_range.setText(course.getCourse_driving_range());
			course_type.setText(course.getCourse_course_type());
			holes.setText(course.getCourse_holes());
			yardage.setText(course.getCourse_yardage());
			par.setText(course.getCourse_par());
		}

		findViewById(R.id.back).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The two checks are separate ifs, but back and route have distinct ids, so one click runs
		// at most one branch.
		if (v.getId() == R.id.back) {
			CourseDetail.this.finish();
		}

		if (v.getId() == R.id.route) {
			// Float concatenation builds the query directly; for example a user at 51.5,-2.25 and
			// a course at 52.0,-1.5 give saddr=51.5,-2.25&daddr=52.0,-1.5.
			Uri uri = Uri.parse("http://maps.google.com/maps?&saddr="
					+ currentLatitude + "," + currentLongitude + "&daddr="
					+ course.getLatitude() + "," + course.getLongitude());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		}
	}
}
