package uk.co.bralarix.GolfFinder;

import android.app.Activity;
import android.os.Bundle;

/**
 * Screen that only inflates the regionmap layout and keeps no state.
 */
public class RegionMap extends Activity
{
/** Called when the activity is first created. */
@Override
public void onCreate(Bundle savedInstanceState)
{
super.onCreate(savedInstanceState);
setContentView(R.layout.regionmap);
}
}
