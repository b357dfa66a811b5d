/*
 * Declares a content provider whose only working part is database set-up. onCreate opens the app
 * database for writing through a nested SQLiteOpenHelper. That helper builds the tables from the
 * asset db.sql and, when the version rises, drops the known tables and rebuilds them. The insert,
 * query, update, delete and type methods return null or zero and touch no data.
 */
package com.velvimex.ui.basecomponents.application;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.velvimex.ui.businesscomponents.db.CYPDBHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class CYPContentProvider extends ContentProvider {
    private SQLiteDatabase sqlDB;
    private DatabaseHelper dbHelper;

    @Override
    public boolean onCreate() {
        dbHelper = new DatabaseHelper(this.getContext());
        // Opening for writing at provider start runs the helper's onCreate or onUpgrade as needed;
        // the result is true because dbHelper was just assigned.
        sqlDB = dbHelper.getWritableDatabase();
        return dbHelper != null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }


    @NBSInstrumented
    private class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            // Name and version come from CYPDBHelper.DaoConfig; raising dbVersion is what leads to
            // onUpgrade.
            super(context, CYPDBHelper.DaoConfig.dbName, null,
                    CYPDBHelper.DaoConfig.dbVersion);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // create tables from assets/db.sql
            build(getContext(), "db.sql", db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // All rows in the listed tables are lost; onCreate then runs db.sql again to recreate
            // them.
            if (newVersion > oldVersion) {
                // drop tables
                AutoExecSQL(db, "DROP TABLE IF EXISTS tb_car_auction");
                AutoExecSQL(db, "DROP TABLE IF EXISTS tb_config");
                AutoExecSQL(db, "DROP TABLE IF EXISTS tb_user");
                AutoExecSQL(db, "DROP TABLE IF EXISTS tb_user_right");
                AutoExecSQL(db, "DROP TABLE IF EXISTS tb_visit");
                AutoExecSQL(db, "DROP TABLE IF EXISTS tb_city");
                AutoExecSQL(db, "DROP TABLE IF EXISTS fileDownloading");

                onCreate(db);
            }
        }

        private void build(Context context, final String filename, SQLiteDatabase db) {
            try (InputStreamReader inputReader = new InputStreamReader(
                        context.getResources().getAssets().open(filename));
                 BufferedReader buffReader = new BufferedReader(inputReader)) {
                String line = "";

                // Each line is executed as one statement, so every statement in db.sql must fit on
                // a single line.
                while ((line = buffReader.readLine()) != null) {
                    AutoExecSQL(db, line);
                }
            } catch (IOException e) {
                // On a read error the exception is only printed, leaving whatever lines ran before
                // it applied.
                e.printStackTrace();
            }

        }

        // executes the statement through the NBS instrumentation
        private void AutoExecSQL(SQLiteDatabase db, String sql) {
            NBSSQLiteInstrumentation.execSQL(db, sql);
        }

    }
}
