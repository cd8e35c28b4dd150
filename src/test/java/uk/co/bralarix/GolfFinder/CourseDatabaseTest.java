/*
 * Checks that the first start builds the course database by joining two raw resource parts in
 * order. It also checks that a later start leaves an existing copy alone, even after rows have
 * been deleted from it.
 */
package uk.co.bralarix.GolfFinder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.co.bralarix.GolfFinder.db.DataBaseHelper;

@RunWith(RobolectricTestRunner.class)
public class CourseDatabaseTest {

	@Test
	public void theFirstStartCopiesBothPartsInOrderAndLaterStartsKeepTheCopy() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		new DataBaseHelper(context).createDataBase();

		// This is the file the helper writes; the test reads it back directly.
		File copy = context.getDatabasePath("golffinderukandireland.db");
		ByteArrayOutputStream parts = new ByteArrayOutputStream();
		// The parts are joined aa then ab. The copy must match byte for byte, so a swapped order
		// or a missing part fails.
		for (int part : new int[] { R.raw.golffinderdbaa, R.raw.golffinderdbab }) {
			InputStream in = context.getResources().openRawResource(part);
			in.transferTo(parts);
			in.close();
		}
		assertArrayEquals(parts.toByteArray(), Files.readAllBytes(copy.toPath()));

		SQLiteDatabase db = SQLiteDatabase.openDatabase(copy.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		// Deleting Fife marks this copy; if the second createDataBase copied again, Fife's courses
		// would come back.
		db.delete("courses", "county = ?", new String[] { "Fife" });
		db.close();
		DataBaseHelper helper = new DataBaseHelper(context);
		helper.createDataBase();
		helper.openDataBase();
		assertEquals(0, helper.fetchCountyCourses("Fife").getCount());
		// Surrey still lists its 10 courses, so the kept copy is otherwise whole.
		assertEquals(10, helper.fetchCountyCourses("Surrey").getCount());
		helper.close();
	}
}
