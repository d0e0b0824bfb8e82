/*
 * Reads language categories and status texts from a prebuilt SQLite database that
 * SQLiteAssetHelper copies out of the app's assets. Each language has a category table read for
 * cat_id and cat_name, and a status table whose rows carry cat_id, status_id, status and
 * favourite. getCategory lists one category table, and getStatus picks one category's rows from a
 * status table. Both build SQL by joining the caller's table name, and for statuses the id, into
 * the text, and both return an empty list when no row matches. onUpgrade drops all eighteen tables
 * and then calls onCreate.
 */
package com.zennorel.status.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class MyDatabase extends SQLiteAssetHelper {

    /**
     * SQLiteAssetHelper looks for the asset copy under this name in the app's assets/databases
     * folder.
     */
    private static String DB_NAME = "status.sqlite";
    private static int DB_VERSION = 1;
    private static final String KEY_CATEGORY_ID = "cat_id";
    private static final String KEY_CATEGORY_NAME = "cat_name";


    private static final String KEY_STATUS_ID = "status_id";
    private static final String KEY_STATUS = "status";
    private static final String KEY_FAVOURITE = "favourite";

    public static final String TABLE_ENGLISH_CATEGORY = "english_cat";
    public static final String TABLE_PUNJABI_CATEGORY = "punjabi_cat";
    public static final String TABLE_HINDI_CATEGORY = "hindi_cat";
    public static final String TABLE_GUJARATI_CATEGORY = "gujarati_cat";
    public static final String TABLE_BANGLA_CATEGORY = "bangla_cat";
    public static final String TABLE_TELUGU_CATEGORY = "telugu_cat";
    public static final String TABLE_KANNAD_CATEGORY = "Kannad_cat";
    public static final String TABLE_MARATHI_CATEGORY = "marathi_cat";
    public static final String TABLE_TAMIL_CATEGORY = "tamil_cat";


    public static final String TABLE_ENGLISH_STATUS = "english_status";
    public static final String TABLE_PUNJABI_STATUS = "punjabi_status";
    public static final String TABLE_HINDI_STATUS = "hindi_status";
    public static final String TABLE_GUJARATI_STATUS = "gujarati_status";
    public static final String TABLE_BANGLA_STATUS = "bangla_status";
    public static final String TABLE_TELUGU_STATUS = "telugu_status";
    public static final String TABLE_KANNAD_STATUS = "Kannad_status";
    public static final String TABLE_MARATHI_STATUS = "marathi_status";
    public static final String TABLE_TAMIL_STATUS = "tamil_status";

    private Cursor c;


    public MyDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        // With forced upgrade, raising DB_VERSION makes SQLiteAssetHelper overwrite the installed
        // database with the asset copy instead of running upgrade steps, so values changed on the
        // device are replaced.
        setForcedUpgrade();
    }


    /**
     * Table goes into the SQL unquoted, so it must be an exact table name; for hindi_cat the query
     * is SELECT * FROM hindi_cat ORDER BY cat_id.
     */
    public List<Category> getCategory(String Table) {
        List<Category> categories = new ArrayList<>();
        String selectQuery = "SELECT * FROM "
                + Table + " ORDER BY " + KEY_CATEGORY_ID;
        Log.e("CATEGORY", selectQuery);
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        // moveToFirst is false for an empty result, which skips the loop and returns an empty
        // list; the cursor is still closed.
        if (c.moveToFirst()) {
            do {
                Category category = new Category();
                category.setCat_id(c.getInt(c.getColumnIndex(KEY_CATEGORY_ID)));
                category.setCat_name(c.getString(c.getColumnIndex(KEY_CATEGORY_NAME)));
                Log.e("CATEGORY", c.getString(c.getColumnIndex(KEY_CATEGORY_NAME)));
                categories.add(category);
            } while (c.moveToNext());
        }
        c.close();
        return categories;
    }

    /**
     * category_id is joined in as a bare number. For hindi_status and 3 the query is SELECT * FROM
     * hindi_status where cat_id = 3 ORDER BY RANDOM(), so the rows come in a fresh random order on
     * each call.
     */
    public List<Status> getStatus(String Table, String category_id) {
        List<Status> statuses = new ArrayList<>();
        String selectQuery = "SELECT * FROM "
                + Table + " where " + KEY_CATEGORY_ID + " = " + category_id + " ORDER BY RANDOM()";
        Log.e("Status", selectQuery);
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                Status status = new Status();
                status.setCat_id(c.getInt(c.getColumnIndex(KEY_CATEGORY_ID)));
                status.setStatus_id(c.getInt(c.getColumnIndex(KEY_STATUS_ID)));
                status.setStatus(c.getString(c.getColumnIndex(KEY_STATUS)));
                // favourite is kept as the raw integer column value.
                status.setFavourite(c.getInt(c.getColumnIndex(KEY_FAVOURITE)));
                statuses.add(status);
            } while (c.moveToNext());
        }
        c.close();
        return statuses;
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_KANNAD_STATUS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BANGLA_STATUS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ENGLISH_STATUS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_GUJARATI_STATUS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HINDI_STATUS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MARATHI_STATUS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PUNJABI_STATUS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TAMIL_STATUS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TELUGU_STATUS);

        db.execSQL("DROP TABLE IF EXISTS " + TABLE_KANNAD_CATEGORY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BANGLA_CATEGORY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ENGLISH_CATEGORY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_GUJARATI_CATEGORY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HINDI_CATEGORY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MARATHI_CATEGORY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PUNJABI_CATEGORY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TAMIL_CATEGORY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TELUGU_CATEGORY);

        onCreate(db);

    }
}
