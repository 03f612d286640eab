package com.garsarix.xywf.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garsarix.xywf.StringFog;

public class SQLiteHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = StringFog.decrypt("");

    private static final int VERSION = 1;

    public SQLiteHelper(Context context) {
        super(context, StringFog.decrypt(""), null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(StringFog.decrypt(""));
        db.execSQL(StringFog.decrypt(""));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
