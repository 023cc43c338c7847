/*
 * Keeps one process-wide SQLiteOpenHelper whose onCreate builds the database by running the asset
 * script one statement at a time. Callers get the singleton, call open() before any query and
 * close() after. The four getters each run an id-ordered single-column query through column(), and
 * the two haripath getters filter by section.
 */
package Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.norvirel.vitthalapp.Constants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the aarti and Guru Charitra entries. The database is created on first use from the
 * schema-and-data file DATABASE_SQL in the assets. Every list is in id order, so list position i
 * is the same entry in every list of one category.
 */
public class DatabaseAccess {

    private static final String DATABASE_NAME = "vitthal.db";
    private static final String DATABASE_SQL = "vitthal.sql";
    /**
     * onUpgrade is empty, so raising this number runs no script and leaves existing tables as they
     * are.
     */
    private static final int DATABASE_VERSION = 1;

    private static DatabaseAccess instance;
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;

    private DatabaseAccess(final Context context) {
        // onCreate runs when open() first calls getReadableDatabase and the database file does not
        // yet exist.
        openHelper = new SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                try {
                    InputStream in = context.getAssets().open(DATABASE_SQL);
                    ByteArrayOutputStream sql = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int read;
                    // read() returns -1 at end of stream, so looping while it is positive copies
                    // the whole asset into memory.
                    while ((read = in.read(buffer)) > 0) {
                        sql.write(buffer, 0, read);
                    }
                    in.close();
                    // Each statement ends with ";" at the end of its line.
                    for (String statement : sql.toString("UTF-8").split(";\n")) {
                        // Skips the blank remainder after the final ";\n" and any empty pieces
                        // between statements.
                        if (!statement.trim().isEmpty()) {
                            db.execSQL(statement);
                        }
                    }
                } catch (IOException e) {
                    // Wrapping the IOException lets it leave onCreate, which cannot throw checked
                    // exceptions, and it surfaces from open().
                    throw new RuntimeException("Can't read " + DATABASE_SQL, e);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * synchronized so that concurrent first calls build only one instance. The application context
     * is kept so that the static field holds no activity.
     */
    public static synchronized DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Must be called before any getter, since column() queries this field.
     */
    public void open() {
        database = openHelper.getReadableDatabase();
    }

    public void close() {
        if (database != null) {
            database.close();
        }
    }

    public List<String> getSangrahaName() {
        return column("SELECT name FROM " + Constants.SANGRAHA_TABLE_NAME + " ORDER BY id");
    }

    public List<String> getSangrahaText() {
        return column("SELECT text FROM " + Constants.SANGRAHA_TABLE_NAME + " ORDER BY id");
    }

    public List<String> getGurucharitraName(int haripath) {
        return column("SELECT name FROM " + Constants.HARIPATH_TABLE_NAME + " WHERE section = ? ORDER BY id",
                String.valueOf(haripath));
    }

    public List<String> getGurucharitraText(int haripath) {
        return column("SELECT text FROM " + Constants.HARIPATH_TABLE_NAME + " WHERE section = ? ORDER BY id",
                String.valueOf(haripath));
    }

    /**
     * Returns column 0 of every row as a string, in cursor order. An empty result gives an empty
     * list. args bind to the ? placeholders as text, so section 3 is passed as "3".
     */
    private List<String> column(String sql, String... args) {
        List<String> list = new ArrayList<>();
        Cursor cursor = database.rawQuery(sql, args);
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }
}
