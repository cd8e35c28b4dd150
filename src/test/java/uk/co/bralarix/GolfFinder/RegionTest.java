/*
 * Walks find-by-region from the home screen. A region name is tapped on the region map, a county
 * is picked from the list that opens, and its courses must come A to Z and open in CourseDetail.
 * The two Irish regions must list separate counties. MyCourseListActivity must show an empty list
 * for a county without courses, and a toast with no adapter once the database file is gone.
 */
package uk.co.bralarix.GolfFinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uk.co.bralarix.GolfFinder.model.Course;

/**
 * Find by region from home.
 */
@RunWith(RobolectricTestRunner.class)
public class RegionTest {

	private Activity regionMap;

	@Before
	public void openFindByRegion() throws Exception {
		Activity home = Robolectric.buildActivity(GolfFinderActivity.class).setup().get();
		home.findViewById(R.id.findRegion).performClick();
		// Screens.next starts the screen the click asked for, so each test begins on the region
		// map.
		regionMap = Screens.next(home);
	}

	@Test
	public void aCountyOfARegionListsItsCoursesAToZAndOpensOne() throws Exception {
		// Taps the view whose text is exactly South East; the list that opens holds county names
		// as plain strings.
		Screens.tap(regionMap, "South East");
		ListActivity counties = (ListActivity) Screens.next(regionMap);
		ListView countyRows = counties.getListView();
		// The county is found by value rather than by position, so a change in the county list
		// does not break the test.
		int surrey = items(countyRows).indexOf("Surrey");
		// performItemClick is given a row view made by the adapter for that position.
		countyRows.performItemClick(countyRows.getAdapter().getView(surrey, null, countyRows), surrey, surrey);

		ListActivity courses = (ListActivity) Screens.next(counties);
		assertTrue(courses instanceof MyCourseListActivity);
		List<Object> names = new ArrayList<Object>();
		for (Object course : items(courses.getListView())) {
			names.add(((Course) course).getCourse_name());
		}
		// The ten Surrey courses in alphabetical order; the count matches what CourseDatabaseTest
		// expects for Surrey.
		assertEquals(Arrays.asList("Burhill Golf Club", "Coombe Hill Golf Club",
				"Royal Mid-Surrey Golf Club", "St George's Hill Golf Club", "The Addington Golf Club",
				"Walton Heath Golf Club", "Wentworth Club", "West Hill Golf Club", "Woking Golf Club",
				"Worplesdon Golf Club"), names);

		// A null view is enough here; position 6 is Wentworth Club in the list above.
		courses.getListView().performItemClick(null, 6, 6);
		Intent detail = shadowOf(courses).getNextStartedActivity();
		assertEquals(CourseDetail.class.getName(), detail.getComponent().getClassName());
		assertEquals("Wentworth Club", ((Course) detail.getSerializableExtra("course")).getCourse_name());

		courses.findViewById(R.id.map_list).performClick();
		assertTrue(courses.isFinishing());
	}

	@Test
	public void northernIrelandAndIrelandEachListTheirOwnCounties() throws Exception {
		// Both county lists are started from the same region map, and each Screens.next takes the
		// intent that was started next.
		Screens.tap(regionMap, "Northern Ireland");
		List<Object> north = items(((ListActivity) Screens.next(regionMap)).getListView());
		Screens.tap(regionMap, "Ireland");
		List<Object> ireland = items(((ListActivity) Screens.next(regionMap)).getListView());

		assertTrue(north.contains("County Antrim"));
		assertFalse(north.contains("Dublin"));
		assertTrue(ireland.contains("Dublin"));
		assertFalse(ireland.contains("County Antrim"));
	}

	@Test
	public void aCountyWithoutCoursesListsNoneAndAMissingDatabaseSaysSo() {
		// Built straight from the action and the county extra, skipping the region screens.
		Intent cornwall = new Intent("uk.co.bralarix.MYCOURSELISTACTIVITY").putExtra("county", "Cornwall");
		ListActivity courses = Robolectric.buildActivity(MyCourseListActivity.class, cornwall).setup().get();
		// A county without courses gets an empty adapter, not a null one.
		assertEquals(0, courses.getListAdapter().getCount());

		// deleteDatabase removes the copy, so the next start cannot open it.
		courses.deleteDatabase("golffinderukandireland.db");
		courses = Robolectric.buildActivity(MyCourseListActivity.class, cornwall).setup().get();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error loading db"));
		// After the failure no adapter is set, so getListAdapter gives null.
		assertEquals(null, courses.getListAdapter());
	}

	/**
	 * Copies the adapter's items, so that strings and Course objects alike can be searched with
	 * indexOf and contains.
	 */
	private static List<Object> items(ListView rows) {
		List<Object> items = new ArrayList<Object>();
		ListAdapter adapter = rows.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			items.add(adapter.getItem(i));
		}
		return items;
	}
}
