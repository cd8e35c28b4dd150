/*
 * Opens CourseDetail with a Course whose eighteen text fields all differ and checks that each
 * lands in its own view. It then checks that the route button starts a maps URL from the current
 * position to the course, and that back finishes the screen.
 */
package uk.co.bralarix.GolfFinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.co.bralarix.GolfFinder.model.Course;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {

	@Test
	public void showsTheEighteenFieldsRoutesFromThePositionAndGoesBack() {
		String[] fields = new String[18];
		for (int i = 0; i < 18; i++) {
			// The values are distinct, so a field shown in the wrong view fails its assertion.
			fields[i] = "field " + i;
		}
		// The last two floats are the course's latitude and longitude, which become the route's
		// daddr.
		Course course = new Course(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5],
				fields[6], fields[7], fields[8], fields[9], fields[10], fields[11], fields[12],
				fields[13], fields[14], fields[15], fields[16], fields[17], 56.5f, -2.75f);
		Intent intent = new Intent().putExtra("course", course).putExtra("current_lat", 51.5f)
				.putExtra("current_lng", -0.125f);
		Activity detail = Robolectric.buildActivity(CourseDetail.class, intent).setup().get();

		// The order must follow the Course constructor's arguments, so that views[i] shows
		// fields[i].
		int[] views = { R.id.name, R.id.address, R.id.postcode, R.id.telephone, R.id.course_club_type,
				R.id.handicap_cert_req, R.id.soft_spikes_req, R.id.green_fees_wd, R.id.green_fees_we,
				R.id.pro_shop, R.id.club_hire, R.id.trolley_hire, R.id.buggy_hire, R.id.driving_range,
				R.id.course_type, R.id.holes, R.id.yardage, R.id.par };
		for (int i = 0; i < 18; i++) {
			assertEquals(fields[i], ((TextView) detail.findViewById(views[i])).getText().toString());
		}

		detail.findViewById(R.id.route).performClick();
		Intent route = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, route.getAction());
		// saddr comes from the current_lat and current_lng extras and daddr from the course. These
		// floats are exact in binary, so they print as 51.5, -0.125, 56.5 and -2.75.
		assertEquals("http://maps.google.com/maps?&saddr=51.5,-0.125&daddr=56.5,-2.75",
				route.getDataString());

		detail.findViewById(R.id.back).performClick();
		// isFinishing is true only once finish has been called, here by the back button.
		assertTrue(detail.isFinishing());
	}
}
