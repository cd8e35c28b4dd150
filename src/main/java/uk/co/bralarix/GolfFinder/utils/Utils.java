/*
 * Helpers for measuring the straight-line distance between two latitude/longitude points through
 * Android's Location, and for reading a text asset into one string.
 */
package uk.co.bralarix.GolfFinder.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.location.Location;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Utils {
	
	/**
	 * Returns metres from the current point to the destination; note the destination pair comes
	 * first in the arguments.
	 */
	public static float calculateDistance(double dest_lat, double dest_long, double current_lat, double current_long) {
		
		// The provider string is only a label; distanceTo uses only the coordinates.
		Location location = new Location("reverseGeocoded");
		location.setLatitude(dest_lat);
		location.setLongitude(dest_long);
		
		Location currentLocation = new Location("reverseGeocoded");
		currentLocation.setLatitude(current_lat);
		currentLocation.setLongitude(current_long);
		
		return currentLocation.distanceTo(location);
	}
	
    public static String getStringFromAssetsFile(String filename, Context ctx) throws IOException {

        AssetManager am = ctx.getAssets();
        // If the asset is missing, open throws before the try, so nothing needs closing.
        InputStream fIn = am.open(filename);
        // Bytes are decoded with the platform default charset.
        BufferedReader br = new BufferedReader(new InputStreamReader(fIn));
        StringBuffer sb = new StringBuffer();
        try {
            String eachLine = br.readLine();

            while (eachLine != null) {
                sb.append(eachLine);
                // readLine strips terminators, so lines are rejoined with "\n" and non-empty
                // output always ends with one; an empty file gives "".
                sb.append("\n");
                eachLine = br.readLine();
            }
        } finally {
            // Closing the reader closes the asset stream too, after a read error as well.
            br.close();
        }
        
        return sb.toString();
    }
}
