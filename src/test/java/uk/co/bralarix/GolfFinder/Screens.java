/*
 * next and open take the intent a screen started last, resolve it through the package manager to
 * an activity class, and build that class through the full setup lifecycle. tap finds a view whose
 * text is an exact match and clicks it. Each next or open call takes one started intent off the
 * queue, so a test calls them once per intent and in order.
 */
package uk.co.bralarix.GolfFinder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Moves between the app's screens as Android does for a user: taps a view by its text, and starts
 * the activity that the manifest resolves for the intent a screen started last.
 */
final class Screens {

	static Activity next(Activity from) throws ClassNotFoundException {
		return open(from).get();
	}

	static ActivityController<? extends Activity> open(Activity from) throws ClassNotFoundException {
		// Each call removes this intent from the queue, so the next call sees the intent started
		// after it.
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Resolving through the manifest works for intents that name only an action as well as for
		// those naming a component.
		String name = from.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
		return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
				.setup();
	}

	static void tap(Activity activity, String text) {
		ArrayList<View> views = new ArrayList<View>();
		// findViewsWithText matches by substring and ignores case, so the loop below keeps only an
		// exact match; tapping "Ireland" must not hit "Northern Ireland".
		activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
		for (View view : views) {
			if (((TextView) view).getText().toString().equals(text)) {
				view.performClick();
				return;
			}
		}
		// Fails the test when no view shows exactly that text.
		throw new AssertionError("No view shows " + text);
	}
}
