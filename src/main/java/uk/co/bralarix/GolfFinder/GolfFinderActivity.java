/*
 * Home screen. Each of four buttons starts its own screen. Every creation of this screen makes
 * sure the course database exists, so the screens opened from here can read it.
 */
package uk.co.bralarix.GolfFinder;

import android.app.Activity;
import android.content.Intent;
import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

import uk.co.bralarix.GolfFinder.db.DataBaseHelper;

/**
 * Home screen: finds courses near you or by region, and opens the info pages.
 */
public class GolfFinderActivity extends Activity implements View.OnClickListener {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// The activity is the one click listener for all four buttons; onClick tells them apart by
		// view id.
		findViewById(R.id.findLocal).setOnClickListener(this);
		findViewById(R.id.findRegion).setOnClickListener(this);
		findViewById(R.id.infoPage).setOnClickListener(this);
		findViewById(R.id.scorpionPage).setOnClickListener(this);

		// The region screens open the database without creating it, so it is created here.
		DataBaseHelper myDbHelper = new DataBaseHelper(this);
		try {
			// Runs on every creation. CourseDatabaseTest shows that a later start keeps an
			// existing copy instead of copying it again.
			myDbHelper.createDataBase();
		} catch (SQLException sqle) {
			// A SQL failure is shown to the user, while an IO failure only reaches the log; in
			// both cases the home screen still opens.
			Toast.makeText(getApplicationContext(), "Error loading db" + sqle,
					Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The helper is needed here only to create the database, so it is closed at once.
		myDbHelper.close();
	}

	@Override
	public void onClick(View v) {
		// An id other than these four falls through and starts nothing.
		switch (v.getId()) {
		case R.id.findLocal:
			startActivity(new Intent(this, LocalGolf.class));
			break;
		case R.id.findRegion:
			startActivity(new Intent(this, RegionMap.class));
			break;
		case R.id.infoPage:
			startActivity(new Intent(this, InfoActivity.class));
			break;
		case R.id.scorpionPage:
			startActivity(new Intent(this, ScorpionActivity.class));
			break;
		}
	}
}
