package com.garsarix.xywf.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.model.NotificationUIModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NotificationHelper {

    private SQLiteHelper sqliteHelper;

    private String TABLE_NAME = StringFog.decrypt("");

    public NotificationHelper(Context context) {
        sqliteHelper = new SQLiteHelper(context);
    }

    public void insert(NotificationUIModel uiModel) {
        try {
            SQLiteDatabase db = sqliteHelper.getWritableDatabase();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(uiModel);
            ContentValues values = new ContentValues();
            values.put(StringFog.decrypt(""), byteArrayOutputStream.toByteArray());
            values.put(StringFog.decrypt(""), uiModel.getPkg());
            db.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public List<NotificationUIModel> query() {
        List<NotificationUIModel> list = new ArrayList<>();
        try {
            SQLiteDatabase db = sqliteHelper.getReadableDatabase();
            Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, null);
            while (cursor.moveToNext()) {
                byte[] data = cursor.getBlob(cursor.getColumnIndex(StringFog.decrypt("")));
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                NotificationUIModel model = (NotificationUIModel) objectInputStream.readObject();
                list.add(model);
            }
            cursor.close();
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (list.size() == 0) {
            list.addAll(NotificationRandom.randomList());
        }
        Collections.sort(list, new Comparator<NotificationUIModel>() {
            @Override
            public int compare(NotificationUIModel m1, NotificationUIModel m2) {
                Long time1 = m1.getTime();
                return Long.valueOf(m2.getTime()).compareTo(time1);
            }
        });
        return list;
    }

    public void delete(String pkg) {
        try {
            SQLiteDatabase db = sqliteHelper.getWritableDatabase();
            db.delete(TABLE_NAME, StringFog.decrypt(""), new String[]{pkg});
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void deleteAll() {
        try {
            SQLiteDatabase db = sqliteHelper.getWritableDatabase();
            db.delete(TABLE_NAME, null, null);
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void update(NotificationUIModel uiModel, String pkg) {
        try {
            SQLiteDatabase db = sqliteHelper.getWritableDatabase();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(uiModel);
            ContentValues values = new ContentValues();
            values.put(StringFog.decrypt(""), byteArrayOutputStream.toByteArray());
            values.put(StringFog.decrypt(""), uiModel.getPkg());
            db.update(TABLE_NAME, values, StringFog.decrypt(""), new String[]{pkg});
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void replace(NotificationUIModel uiModel) {
        try {
            SQLiteDatabase db = sqliteHelper.getWritableDatabase();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(uiModel);
            ContentValues values = new ContentValues();
            values.put(StringFog.decrypt(""), byteArrayOutputStream.toByteArray());
            values.put(StringFog.decrypt(""), uiModel.getPkg());
            db.replace(TABLE_NAME, null, values);
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
