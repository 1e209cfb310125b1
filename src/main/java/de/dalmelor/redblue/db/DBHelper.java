/*
 * Opens levels.db at schema version 1. SQLiteOpenHelper calls onCreate on the first
 * getReadableDatabase or getWritableDatabase call, so the import runs on the first query rather
 * than in the constructor. Level reads build fresh DBEntry objects through query(), ordered by
 * _id. save() writes back only the player's cells and the solved flag, so the given field and the
 * solution keep their imported values. Lookups by id and the next-level search both take the first
 * row of such a list.
 */
package de.dalmelor.redblue.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The level database. It is created on the first start and filled from the levels file in the
 * assets: one level a line, its given field and its solution. A mode is the side length of its
 * boards.
 */
public class DBHelper extends SQLiteOpenHelper{

    private static final String TABLE = "levels";
    private static final String LEVELS_FILE = "levels.txt";

    private final Context context;

    public DBHelper(final Context context){
        // No cursor factory. The version is 1, so onUpgrade is not called.
        super(context, "levels.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(final SQLiteDatabase db){
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY, mode INTEGER, field TEXT,"
                + " solution TEXT, user TEXT, solved INTEGER)");
        try{
            final BufferedReader reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open(LEVELS_FILE)));
            String line;
            while ((line = reader.readLine()) != null){
                // Split on single spaces: level[0] is the field and level[1] the solution. A line
                // with no space throws ArrayIndexOutOfBoundsException, which ends the import.
                final String[] level = line.split(" ");
                final ContentValues values = new ContentValues();
                // The side length comes from the cell count: 36 chars give mode 6. A length that
                // is not a square is cut down, so 40 chars also give 6.
                values.put("mode", (int) Math.sqrt(level[0].length()));
                values.put("field", level[0]);
                values.put("solution", level[1]);
                // The player's cells start as the given field, so a new level shows only its given
                // cells and reset() restores the same string.
                values.put("user", level[0]);
                values.put("solved", 0);
                db.insert(TABLE, null, values);
            }
            reader.close();
        } catch (IOException e){
            // Wrapped in an unchecked exception because onCreate cannot declare IOException.
            throw new IllegalStateException("Cannot read " + LEVELS_FILE, e);
        }
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion){
        // There is only the first version.
    }

    public List<Integer> getModes(){
        // A distinct query on mode, ordered by mode, so modes come out ascending with no repeats,
        // e.g. 4, 6, 8.
        final Cursor cursor = getReadableDatabase().query(true, TABLE, new String[]{"mode"}, null,
                null, null, null, "mode", null);
        final List<Integer> modes = new ArrayList<>();
        while (cursor.moveToNext()){
            modes.add(cursor.getInt(0));
        }
        cursor.close();
        return modes;
    }

    public List<DBEntry> getEntriesForMode(final int mode){
        return query("mode = ?", String.valueOf(mode));
    }

    public DBEntry getEntryForId(final int id){
        return first(query("_id = ?", String.valueOf(id)));
    }

    /**
     * The level after the given one in its mode, or null after the mode's last level.
     */
    public DBEntry getNext(final DBEntry entry){
        // Takes the smallest larger id in the same mode, so the next level is not necessarily id +
        // 1.
        return first(query("mode = ? AND _id > ?", String.valueOf(entry.getMode()),
                String.valueOf(entry.getId())));
    }

    public void save(final DBEntry entry){
        final ContentValues values = new ContentValues();
        values.put("user", entry.getUser());
        values.put("solved", entry.isSolved() ? 1 : 0);
        // An id that is not in the table updates no row, and nothing reports it.
        getWritableDatabase().update(TABLE, values, "_id = ?",
                new String[]{String.valueOf(entry.getId())});
    }

    private List<DBEntry> query(final String selection, final String... args){
        // The _id ordering fixes the level order that the level list and getNext rely on. The
        // column indexes below follow this projection.
        final Cursor cursor = getReadableDatabase().query(TABLE,
                new String[]{"_id", "mode", "field", "solution", "user", "solved"}, selection, args,
                null, null, "_id");
        final List<DBEntry> entries = new ArrayList<>();
        while (cursor.moveToNext()){
            entries.add(new DBEntry(cursor.getInt(0), cursor.getInt(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getInt(5) != 0));
        }
        cursor.close();
        return entries;
    }

    private static DBEntry first(final List<DBEntry> entries){
        // Null on an empty list: getEntryForId returns null for an unknown id, and getNext returns
        // null after a mode's last level.
        return entries.isEmpty() ? null : entries.get(0);
    }
}
