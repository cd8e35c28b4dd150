package uk.co.bralarix.GolfFinder;

import android.app.Activity;
import android.os.Bundle;

/**
 * Screen that only inflates the scorpionactivity layout and keeps no state.
 */
public class ScorpionActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scorpionactivity);

	}
	
}
