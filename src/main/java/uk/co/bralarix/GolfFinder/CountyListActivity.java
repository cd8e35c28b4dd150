/*
 * Shows a filterable list of counties for the region passed in the "region" extra, and opens the
 * course list for whichever county is tapped. onCreate picks a fixed county array by substring
 * match on the region text, stores it in the static COUNTIES field and binds it to the list
 * through an ArrayAdapter. A tap sends the tapped row's text as the "county" extra, the key
 * MyCourseListActivity reads.
 */
package uk.co.bralarix.GolfFinder;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class CountyListActivity extends ListActivity {

	/**
	 * Static, so it outlives this screen: if there are no extras, or the region matches no branch,
	 * the array chosen on an earlier launch is shown again.
	 */
	public static String[] COUNTIES = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = this.getIntent().getExtras();
		if (extras != null) {
			String region = extras.getString("region");
			// Branches are tested with contains in this order and the first match wins, so a
			// region text only needs to include one of these phrases somewhere.
			if (region.contains("North West")) {
				COUNTIES = new String[] { "Cheshire", "Cumbria", "Isle of Man",
						"Lancashire", "Manchester", "Merseyside" };
			} else if (region.contains("North East")) {
				COUNTIES = new String[] { "Cleveland", "County Durham",
						"Northumberland", "Tyne and Wear" };
			} else if (region.contains("Yorkshire and Humber")) {
				COUNTIES = new String[] { "Humberside", "North Yorkshire",
						"South Yorkshire", "West Yorkshire" };
			} else if (region.contains("West Midlands")) {
				COUNTIES = new String[] { "Herefordshire", "Shropshire",
						"Staffordshire", "Warwickshire", "West Midlands",
						"Worcestershire" };
			} else if (region.contains("East Midlands")) {
				COUNTIES = new String[] { "Derbyshire", "Leicestershire",
						"Lincolnshire", "Northamptonshire", "Nottinghamshire" };
			} else if (region.contains("Eastern")) {
				COUNTIES = new String[] { "Bedfordshire", "Cambridgeshire",
						"Essex", "Hertfordshire", "Norfolk", "Suffolk" };
			} else if (region.contains("South East")) {
				COUNTIES = new String[] { "Berkshire", "Buckinghamshire",
						"East Sussex", "Hampshire", "Isle of Wight", "Kent",
						"London", "Middlesex", "Oxfordshire", "Surrey",
						"West Sussex" };
			} else if (region.contains("South West")) {
				COUNTIES = new String[] { "Avon", "Channel Islands", "Cornwall",
						"Devon", "Dorset", "Gloucestershire", "Somerset",
						"Wiltshire" };
			} else if (region.contains("Scotland")) {
				COUNTIES = new String[] { "Aberdeen and Grampian", "Borders",
						"Central", "Dumfries and Galloway",
						"Edinburgh and Lothian", "Fife",
						"Glasgow and West Coast", "Highlands",
						"Orkney and Shetland", "Perthshire", "Tayside",
						"Western Isles" };
			} else if (region.contains("Wales")) {
				COUNTIES = new String[] { "Clwyd", "Dyfed", "Gwynedd", "Powys",
						"Glamorgan", "Gwent" };
			} else if (region.contains("Northern Ireland")) {
				COUNTIES = new String[] { "County Antrim", "County Armagh",
						"County Down", "County Londonderry", "County Tyrone" };
			} else if (region.contains("Ireland")) {
				COUNTIES = new String[] { "Carlow", "Cavan", "Clare", "Cork",
						"Donegal", "Dublin", "Galway", "Kerry", "Kildare",
						"Kilkenny", "Laois", "Leitrim", "Limerick", "Longford",
						"Louth", "Mayo", "Meath", "Monaghan", "Offaly",
						"Roscommon", "Sligo", "Tipperary", "Waterford",
						"Westmeath", "Wexford", "Wicklow" };
			}

		}
		setListAdapter(new ArrayAdapter<String>(this,
				R.layout.list_item, COUNTIES));

		ListView lv = getListView();
		// Typing while the list has focus narrows the rows through the ArrayAdapter's filter.
		lv.setTextFilterEnabled(true);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent myIntent = new Intent(
						"uk.co.bralarix.MYCOURSELISTACTIVITY");
				// The cast relies on each list_item row being a TextView. The row's text is sent
				// rather than its position, so the right county is chosen even when the filter has
				// hidden rows and shifted positions.
				myIntent.putExtra("county", ((TextView) view).getText());
				startActivity(myIntent);
			}
		});
	}
}
