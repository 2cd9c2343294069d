/*
 * Opens the local SQLite database named cbus at schema version 1. When the file is first created,
 * it makes two tables: one for saved route searches, holding start and end names, titles and
 * coordinates, and one keyed by lineId that holds udType, a bus line name, an end station name and
 * a congestion text.
 */
package com.talnevo.bus.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final int version=1;
    private static final String name = "cbus";

    public DatabaseHelper(Context context) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createSearchHistory="CREATE TABLE IF NOT EXISTS search_history (historyId integer primary key autoincrement, start_name varchar, start_title varchar,start_latitude double,start_longitude double, end_name varchar, end_title varchar,end_latitude double,end_longitude double)";
        db.execSQL(createSearchHistory);
        String createStationHistory="CREATE TABLE IF NOT EXISTS search_station_history (lineId integer primary key autoincrement, udType integer, busLineName varchar,endStationName varchar,congestionDegree varchar)";
        db.execSQL(createStationHistory);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
