package hindi.status;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a prebuilt SQLite file shipped in the assets folder, copying it into app storage the first
 * time it is missing.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	public static String databaseName;
	// Absolute path of the database file as reported by the context
	public static String databasePath;

	public SQLiteDatabase database;

	public final Context context;

	/**
	 * Constructor Takes and keeps a reference of the passed context in order to
	 * access to the application assets and resources.
	 */
	public DatabaseHelper(Context context, String databaseName) {
		super(context, databaseName, null, 1);
		this.context = context;
		// The path already ends in the database name, and that name is appended again wherever the
		// file is opened or written.
		databasePath = context.getDatabasePath(databaseName).getAbsolutePath();
		this.databaseName = databaseName;
		// Opening happens eagerly, so constructing the helper may copy the asset file before
		// returning.
		getDatabase();

	}


	

	/**
	 * Reports whether the file can be opened read-only; any SQLException counts as absent, and the
	 * probe handle is closed right away.
	 */
	private boolean checkDatabase() {
		SQLiteDatabase checkDB = null;
		try {
			String myPath = databasePath + databaseName;
			checkDB = SQLiteDatabase.openDatabase(myPath, null,	SQLiteDatabase.OPEN_READONLY);

		} catch (SQLException e) {
		}
		if (checkDB != null) {
			checkDB.close();
		}
		return checkDB == null ? false : true;
	}

	/**
	 * Copies your database from your local assets-folder to the just created empty database in the system folder, from where it can be accessed and handled.
	 * This is done by transferring bytestream.
	 */

	
	private void copyDatabase() throws IOException {
		InputStream mInput = context.getAssets().open(databaseName);
		
		String outFileName = databasePath + databaseName;
		OutputStream mOutput = new FileOutputStream(outFileName);
		byte[] mBuffer = new byte[1024];
		int mLength;
		// Stops when read returns -1 at end of stream; each chunk is at most 1024 bytes.
		while ((mLength = mInput.read(mBuffer)) > 0) {
			mOutput.write(mBuffer, 0, mLength);
		}
		mOutput.close();
		mInput.close();
	}

	public void prepareDatabase() {
		boolean dbExist = checkDatabase();
		if (!dbExist) {
			// Called before the copy so the framework creates the database directory the output
			// stream writes into.
			this.getReadableDatabase();
			try {
				copyDatabase();
			} catch (IOException mIOException) {
				// A failed copy is turned into an Error, so startup stops instead of running
				// without data.
				throw new Error("Error copying database!");
			}
		}
	}

	/**
	 * Opens the database once and caches it; later calls return the same read-write handle.
	 */
	public SQLiteDatabase getDatabase(){
		String myPath = databasePath + databaseName;
		if (database == null){
			prepareDatabase();
			database=SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
		}
		return database;
	}

	@Override
	public synchronized void close() {
		if(database != null){
			database.close();
		}
		// The cached handle is closed first, then the helper's own handle.
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
