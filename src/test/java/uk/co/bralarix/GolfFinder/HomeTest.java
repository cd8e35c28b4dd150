/*
 * Drives the home screen. Starting it must leave the database file in place, each of the four
 * buttons must start its own screen, and the info and Scorpion pages must show their string
 * resources.
 */
package uk.co.bralarix.GolfFinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void eachHomeButtonOpensItsScreenAndTheStartCreatesTheDatabase() {
		Activity home = Robolectric.buildActivity(GolfFinderActivity.class).setup().get();
		// setup runs onCreate, which creates the database file.
		assertTrue(home.getDatabasePath("golffinderukandireland.db").exists());

		int[] buttons = { R.id.findLocal, R.id.findRegion, R.id.infoPage, R.id.scorpionPage };
		Class<?>[] screens = { LocalGolf.class, RegionMap.class, InfoActivity.class, ScorpionActivity.class };
		// Buttons and screens pair by index. getNextStartedActivity takes each intent off the
		// queue, so every pass sees only its own click.
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void infoAndScorpionPagesShowTheirText() throws Exception {
		Activity home = Robolectric.buildActivity(GolfFinderActivity.class).setup().get();
		home.findViewById(R.id.infoPage).performClick();
		// Screens.next actually starts the page, so that its text can be read.
		assertEquals(home.getString(R.string.page_info), shownText(Screens.next(home)));
		home.findViewById(R.id.scorpionPage).performClick();
		assertEquals(home.getString(R.string.page_scorpion), shownText(Screens.next(home)));
	}

	/**
	 * Reads the first child of the content frame as a TextView; a page whose root view is not a
	 * TextView fails the cast.
	 */
	private static String shownText(Activity page) {
		ViewGroup content = (ViewGroup) page.findViewById(android.R.id.content);
		return ((TextView) content.getChildAt(0)).getText().toString();
	}
}
