package com.garsarix.xywf.utils.file;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.garsarix.xywf.StringFog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileMedia {

    /**
     * 查询媒体库中的文件
     */

    public static List<File> getFilesByType(Context ctx) {
        Cursor cursor = null;
        List<File> files = new ArrayList<File>();
        try {
            String VOLUME_NAME_EXTERNAL = StringFog.decrypt("");
            String FIELD_ID = StringFog.decrypt("");
            String FIELD_NAME = StringFog.decrypt("");
            String FIELD_DATA = StringFog.decrypt("");
            String FIELD_SIZE = StringFog.decrypt("");
            String FIELD_DATE_MODIFIED = StringFog.decrypt("");

            ContentResolver contentResolver = ctx.getContentResolver();
            Uri uri = MediaStore.Files.getContentUri(VOLUME_NAME_EXTERNAL);
            cursor = contentResolver.query(uri, null, null, null, null);
            int idColumn = cursor.getColumnIndexOrThrow(FIELD_ID);
            int nameColumn = cursor.getColumnIndexOrThrow(FIELD_NAME);

            int dataColumn = cursor.getColumnIndexOrThrow(FIELD_DATA);
            int sizeColumn = cursor.getColumnIndexOrThrow(FIELD_SIZE);
            int dateColumn = cursor.getColumnIndexOrThrow(FIELD_DATE_MODIFIED);
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataColumn);
                String shortName = cursor.getString(nameColumn);
                Log.d(StringFog.decrypt(""), StringFog.decrypt("") + path);
                int dotIdx = path.lastIndexOf(StringFog.decrypt(""));
                if (dotIdx == -1)
                    continue;
                int sepIdx = path.lastIndexOf(File.separator);
                if (sepIdx == -1)
                    continue;
                String name = path.substring(sepIdx + 1, path.length());
                long size = cursor.getLong(sizeColumn);
                long date = cursor.getLong(dateColumn);

                File f = new File(path);

            }

        } catch (Exception e) {

            e.printStackTrace();

        } finally {
            if (cursor!=null){
                cursor.close();
            }
        }
        return files;

    }
}
