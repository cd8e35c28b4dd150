package uk.co.bralarix.GolfFinder.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import uk.co.bralarix.GolfFinder.R;

/**
 * Serves a prebuilt course database shipped as two raw resources and copied once into the app's
 * database folder.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
	private static final String TAG = "DATABASE";
	
	private static String DB_PATH = "/data/data/uk.co.bralarix.GolfFinder/databases/";
	private static String DB_NAME = "golffinderukandireland.db";
	private SQLiteDatabase myDataBase;
	private final Context context;

	/**
	 * Constructor Takes and keeps a reference of the passed context in order to
	 * access to the application resources.
	 * 
	 * @param context
	 */
	public DataBaseHelper(Context context) {

		// The schema comes from the copied file, so onCreate and onUpgrade stay empty and the
		// version stays 1.
		super(context, DB_NAME, null, 1);
		this.context = context;
		DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
	}

	/**
	 * Creates a empty database on the system and rewrites it with your own
	 * database.
	 * */
	public void createDataBase() throws IOException {

		boolean dbExist = checkDataBase();

		if (dbExist) {
			// do nothing - database already exist
			Log.i(TAG, "DataBase exists");
		} else {

			// By calling this method and empty database will be created into
			// the default system path
			// of your application so we are gonna be able to overwrite that
			// database with our database.
			this.getReadableDatabase().close();

			try {

				// The copy overwrites the empty file that getReadableDatabase has just created.
				copyDataBase();
				Log.i(TAG, " Copy DataBase");
			} catch (IOException e) {

				// A failed copy is rethrown as an Error, which callers catching IOException will
				// not catch.
				throw new Error("Error copying database");

			}
		}

	}

	/**
	 * Check if the database already exist to avoid re-copying the file each
	 * time you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private boolean checkDataBase() {

		SQLiteDatabase checkDB = null;

		try {
			String myPath = DB_PATH + DB_NAME;
			// Opening read-only is the existence test: any SQLiteException counts as absent and
			// leads to a fresh copy.
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);

		} catch (SQLiteException e) {

			// database does't exist yet.
			Log.w(TAG, "database does't exist yet");

		}

		if (checkDB != null) {

			checkDB.close();

		}

		return checkDB != null ? true : false;
	}

	/**
	 * Copies your database from the two raw resource parts to the just created
	 * empty database in the system folder, from where it can be accessed and
	 * handled. This is done by transferring bytestream.
	 * */
	private void copyDataBase() throws IOException {
		Log.i(TAG, "Begin coping DataBase");

		// Open the empty db as the output stream
		String outFileName = DB_PATH + DB_NAME;
		// Check if folder exists and if not create one
		File dir = new File(DB_PATH);
		if(!dir.exists())
		{
			dir.mkdir();
		}
		Log.i(TAG, "Opening Coping DataBase");
		OutputStream myOutput = new FileOutputStream(outFileName);
		
		// Transfer bytes from the input file to the output file
		
		byte[] buffer = new byte[1024];
		int length;
		Log.i(TAG, "OutputStream begin writting on local DataBase");
		// First part of the database
	    InputStream inputStream = DataBaseHelper.this.context.getResources().openRawResource(R.raw.golffinderdbaa);
		// The parts are appended aa then ab into one file, so this order must not change.
		while ((length = inputStream.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		// Close the streams close inputstream
		inputStream.close();
		// Second part of the database
		inputStream = DataBaseHelper.this.context.getResources().openRawResource(R.raw.golffinderdbab);
		
		while ((length = inputStream.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		// Close the streams close inputstream
		inputStream.close();
		
		myOutput.flush();
		myOutput.close();
		Log.i("COPY DATA BASE", "end of copyDataBase");

	}

	public void openDataBase() throws SQLException {

		// Open the database
		String myPath = DB_PATH + DB_NAME;
		// Must run after createDataBase; the fetch methods use myDataBase, which is null until
		// this or openDataBaseReadWrite runs.
		myDataBase = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READONLY);

	}

	public void openDataBaseReadWrite() throws SQLException {

		// Open the database
		String myPath = DB_PATH + DB_NAME;
		myDataBase = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READWRITE);

	}
	
	@Override
	public synchronized void close() {

		if (myDataBase != null)
			myDataBase.close();
		super.close();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	// FETCHING DATA
	public Cursor fetchLocalCourses(float currentLat, float currentLng){
		// squared cosine of the latitude scales the longitude difference
		double cosLat = Math.pow(Math.cos(Math.toRadians(currentLat)),2);
		String query = " SELECT *";
		// Squared distance in degrees, used only for ordering, so no square root is needed. At
		// latitude 60 the factor is 0.25, so 1 degree of longitude weighs a quarter of 1 degree of
		// latitude.
		query += ", ((" + currentLat +" - latitude) * (" + currentLat +" - latitude) + (" + currentLng +" - longitude) * (" + currentLng +" - longitude) * " + cosLat + ") as dist ";
		query += " FROM courses";
		query += " ORDER BY dist ASC ";
		// Returns at most the 25 nearest rows, fewer if the table is smaller.
		query += " LIMIT 25 ";
		
		Log.i("query", query);
		return myDataBase.rawQuery(query, null);
	}
	
	public Cursor fetchCountyCourses(String county){
		String query = " SELECT *";
		query += " FROM courses";
		query += " WHERE county=?";
		query += " ORDER BY name ASC";
		Log.i("query", query);
		// The county is bound as a parameter; a null county becomes the text "null".
		return myDataBase.rawQuery(query, new String[] { String.valueOf(county) });
	}
}
