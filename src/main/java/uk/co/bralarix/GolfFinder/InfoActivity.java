/*
 * Displays the infoactivity layout and nothing more; it holds no state and handles no clicks.
 */
package uk.co.bralarix.GolfFinder;

import android.app.Activity;
import android.os.Bundle;

public class InfoActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.infoactivity);
	}

}
