package uk.co.bralarix.GolfFinder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Screen of region buttons; each opens the counties of its region.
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

/** Called by each region button of the layout; its text names the region. */
public void showCounties(View v)
{
Intent myIntent = new Intent(this, CountyListActivity.class);
myIntent.putExtra("region", ((Button) v).getText().toString());
startActivity(myIntent);
}
}
