/*
 * Tests the find-local screen against one fixed position in Richmond Park. Each test opens the
 * screen from a home click, sees the loading dialog and a single overlay, and then receives a GPS
 * fix. AsyncTask work is held in a paused executor, so fix() alone decides the order of
 * main-thread and background steps. The map's overlays, centre and zoom, its bubbles and the list
 * screen are read after that.
 */
package uk.co.bralarix.GolfFinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import uk.co.bralarix.GolfFinder.map.MapItemizedOverlay;
import uk.co.bralarix.GolfFinder.model.Course;

/**
 * Find local from home, with a fix in Richmond Park, London.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalGolfTest {

	/**
	 * Background AsyncTask work waits here until runAll, so the test decides when the course
	 * lookup finishes.
	 */
	private final PausedExecutorService background = new PausedExecutorService();
	/**
	 * Kept so that leaveAndReturn can drive the screen's lifecycle.
	 */
	private ActivityController<? extends Activity> screen;
	private Activity localGolf;
	/**
	 * The latest dialog right after the screen opens; it must be showing before the fix and gone
	 * after it.
	 */
	private Dialog loading;
	private MapView map;

	@Before
	public void fixAfterFindLocal() throws Exception {
		// Must be set before the screen is built, so that any AsyncTask it starts queues on
		// background instead of running at once.
		ShadowPausedAsyncTask.overrideExecutor(background);
		Activity home = Robolectric.buildActivity(GolfFinderActivity.class).setup().get();
		home.findViewById(R.id.findLocal).performClick();
		screen = Screens.open(home);
		localGolf = screen.get();
		loading = ShadowDialog.getLatestDialog();
		map = (MapView) localGolf.findViewById(R.id.mapview);
		assertTrue(loading.isShowing());
		// Before the fix the map holds one overlay; with 25 pins it later makes 1 + 25.
		assertEquals(1, map.getOverlays().size());

		fix();
	}

	private void fix() {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(51.45);
		fix.setLongitude(-0.25);
		// simulateLocation hands the fix to listeners registered with the LocationManager, such as
		// MyLocationOverlay.
		shadowOf(localGolf.getSystemService(LocationManager.class)).simulateLocation(fix);
		// The order matters: idling first runs the main-thread work the fix triggers, runAll then
		// runs the queued background task, and idling again delivers its result to the UI.
		shadowOf(Looper.getMainLooper()).idle();
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void leaveAndReturn() {
		// A full stop and return through onRestart, so that work done on resume, such as
		// re-enabling location or adding overlays, runs again.
		screen.pause().stop().restart().start().resume();
	}

	@Test
	public void theFirstFixPinsTheNearestCoursesAndCentresTheMap() {
		assertFalse(loading.isShowing());
		// One overlay from before the fix plus one pin for each of the 25 courses.
		assertEquals(1 + 25, map.getOverlays().size());
		// 51.45 degrees times 1E6 is 51450000 microdegrees and -0.25 gives -250000, so the map is
		// centred on the fix.
		assertEquals(51450000, map.getMapCenter().getLatitudeE6());
		assertEquals(-250000, map.getMapCenter().getLongitudeE6());
		assertEquals(12, map.getZoomLevel());
	}

	@Test
	public void aFixAfterReturningPinsEachCourseOnce() {
		leaveAndReturn();
		fix();
		// Still 26 after a second fix, so the pins from the first fix are not added twice.
		assertEquals(1 + 25, map.getOverlays().size());
	}

	@Test
	public void aDatabaseThatCannotBeOpenedIsReportedInAToast() {
		// assertTrue confirms the copy really existed and is now gone, so the next lookup cannot
		// open it.
		assertTrue(localGolf.getDatabasePath("golffinderukandireland.db").delete());
		leaveAndReturn();
		fix();
		// Only the prefix is compared, so the message may continue with any detail.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error loading db"));
	}

	@Test
	public void tappingAPinShowsOnlyItsBubbleAndTappingTheBubbleOpensItsCourse() {
		// Index 0 is the overlay present before the fix; pins start at 1.
		MapItemizedOverlay first = (MapItemizedOverlay) map.getOverlays().get(1);
		MapItemizedOverlay second = (MapItemizedOverlay) map.getOverlays().get(2);
		// A tap exactly at the pin's point falls at the bottom centre of its marker, inside the
		// bounds that ItemizedOverlay's hit test uses.
		assertTrue(first.onTap(pointOf(first.getCourse()), map));
		// Each tap adds its bubble as a child of the map, the first at index 0 and the second at
		// index 1.
		View firstBubble = map.getChildAt(0);
		assertTrue(second.onTap(pointOf(second.getCourse()), map));
		View secondBubble = map.getChildAt(1);
		// The second tap hides the first bubble rather than removing it.
		assertEquals(View.GONE, firstBubble.getVisibility());
		assertEquals(View.VISIBLE, secondBubble.getVisibility());

		Course course = second.getCourse();
		assertEquals(course.getCourse_name(), text(secondBubble, R.id.name));
		assertEquals(course.getCourse_address(), text(secondBubble, R.id.address));
		assertEquals(course.getCourse_postcode(), text(secondBubble, R.id.postcode));

		View clickRegion = secondBubble.findViewById(R.id.layout);
		// A down and an up at 0,0 make a full tap on the bubble's layout region, which must start
		// CourseDetail.
		clickRegion.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		clickRegion.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		Intent detail = shadowOf(localGolf).getNextStartedActivity();
		assertEquals(CourseDetail.class.getName(), detail.getComponent().getClassName());
		assertEquals(course.getCourse_name(),
				((Course) detail.getSerializableExtra("course")).getCourse_name());
		// The fix travels as float extras; a delta of 0 asks for an exact match with 51.45f.
		assertEquals(51.45f, detail.getFloatExtra("current_lat", 0), 0);
		assertEquals(-0.25f, detail.getFloatExtra("current_lng", 0), 0);
	}

	@Test
	public void theListShowsTheTwentyFiveNearestNearestFirstAndOpensACourse() throws Exception {
		// On the map screen, map_list opens the list; on the list screen the same id finishes it.
		localGolf.findViewById(R.id.map_list).performClick();
		Activity list = Screens.next(localGolf);
		ListView rows = (ListView) list.findViewById(android.R.id.list);

		assertEquals(25, rows.getCount());
		// The course nearest the fix comes first.
		assertEquals("Richmond Park Golf Course", course(rows, 0).getCourse_name());
		for (int i = 1; i < 25; i++) {
			// Distances never decrease down the list, and Royal St George's must not be among the
			// 25 nearest.
			assertTrue(course(rows, i - 1).getDistance() <= course(rows, i).getDistance());
			assertFalse(course(rows, i).getCourse_name().equals("Royal St George's Golf Club"));
		}
		View row = rows.getAdapter().getView(0, null, rows);
		assertEquals("Roehampton Gate, Priory Lane", text(row, R.id.address));
		// Under one-decimal rounding, "0.4 miles" means between 0.35 and 0.45 miles, which is
		// about 563 to 724 metres after CourseAdapter's division by 1609.344.
		assertEquals("0.4 miles", text(row, R.id.distance));

		// Position and id 3 pick the fourth row. The detail intent must carry that course and the
		// fix's latitude.
		rows.performItemClick(row, 3, 3);
		Intent detail = shadowOf(list).getNextStartedActivity();
		assertEquals(course(rows, 3).getCourse_name(),
				((Course) detail.getSerializableExtra("course")).getCourse_name());
		assertEquals(51.45f, detail.getFloatExtra("current_lat", 0), 0);

		list.findViewById(R.id.map_list).performClick();
		assertTrue(list.isFinishing());
	}

	private static GeoPoint pointOf(Course course) {
		// Degrees are multiplied by 1E6 and truncated to int, the same conversion
		// MyLocationOverlay applies to a fix.
		return new GeoPoint((int) (course.getLatitude() * 1E6), (int) (course.getLongitude() * 1E6));
	}

	private static Course course(ListView rows, int position) {
		return (Course) rows.getItemAtPosition(position);
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}
}
