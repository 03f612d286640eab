package com.garsarix.xywf.utils.file;

import android.annotation.SuppressLint;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.util.Log;

import com.garsarix.xywf.StringFog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class StorageFileUtil {
    private final static String TAG = StringFog.decrypt("");
    private static String[] units = {StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt(""), StringFog.decrypt("")};

    @SuppressLint("ObsoleteSdkInt")
    public static float queryWithStorageManager(Context context) {
        StorageManager storageManager = (StorageManager) context.getSystemService(StringFog.decrypt(""));

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                @SuppressLint("PrivateApi")
                Method getVolumePaths = StorageManager.class.getDeclaredMethod(StringFog.decrypt(""));
                StorageVolume[] volumePaths = (StorageVolume[]) getVolumePaths.invoke(storageManager);

                Method getPath = null;
                long totalSpace = 0;
                long freeSpace = 0;
                if (volumePaths != null) {
                    for (StorageVolume volumePath : volumePaths) {
                        if (getPath == null) {
                            getPath = volumePath.getClass().getDeclaredMethod(StringFog.decrypt(""));
                        }
                        File file = (File) getPath.invoke(volumePath);
                        totalSpace += file.getTotalSpace();
                        freeSpace += file.getUsableSpace();
                    }
                }
                Log.d(TAG, StringFog.decrypt("") + getUnit(totalSpace, 1024) + StringFog.decrypt("") + getUnit(freeSpace, 1024));
                return ((totalSpace - freeSpace) / (1f * totalSpace) * 100f);

            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                return 50;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return 50;
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                return 50;
            }
        }

        try {
            @SuppressLint("PrivateApi")
            Method getVolumes = StorageManager.class.getDeclaredMethod(StringFog.decrypt(""));
            List<Object> volumePaths = (List<Object>) getVolumes.invoke(storageManager);

            long realTotalSpace = 0;
            long usedSpace = 0;
            long realfreeSpace = 0;

            for (Object volumePath : volumePaths) {
                Field type = volumePath.getClass().getField(StringFog.decrypt(""));
                int fsType = type.getInt(volumePath);
                Log.d(TAG, StringFog.decrypt("") + fsType);

                if (fsType == 1) {
                    long volumeSize;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Method getUuid = volumePath.getClass().getDeclaredMethod(StringFog.decrypt(""));
                        String uuid = (String) getUuid.invoke(volumePath);
                        volumeSize = getTotalSize(context, uuid);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                        Method getTotalSize = StorageManager.class.getMethod(StringFog.decrypt(""));
                        volumeSize = (long) getTotalSize.invoke(storageManager);
                    } else {
                        volumeSize = 0;
                    }

                    Method isAvailable = volumePath.getClass().getDeclaredMethod(StringFog.decrypt(""));
                    if (((boolean) isAvailable.invoke(volumePath))) {
                        Method getPath = volumePath.getClass().getDeclaredMethod(StringFog.decrypt(""));
                        File file = (File) getPath.invoke(volumePath);
                        if (volumeSize == 0) {
                            volumeSize = file.getTotalSpace();
                        }

                        realfreeSpace = volumeSize - file.getTotalSpace();
                        usedSpace += volumeSize - file.getFreeSpace();
                        realTotalSpace += volumeSize;
                    }
                    Log.d(TAG, StringFog.decrypt("") + fsType + StringFog.decrypt("") + getUnit(volumeSize, 1024) + StringFog.decrypt("") + getUnit(usedSpace, 1024) + StringFog.decrypt("") + getUnit(volumeSize - usedSpace, 1024));
                } else if (fsType == 0) {
                    Method isAvailable = volumePath.getClass().getDeclaredMethod(StringFog.decrypt(""));
                    if (((boolean) isAvailable.invoke(volumePath))) {
                        Method getPath = volumePath.getClass().getDeclaredMethod(StringFog.decrypt(""));
                        File file = (File) getPath.invoke(volumePath);
                        usedSpace += (file.getTotalSpace() - file.getFreeSpace());
                        realTotalSpace += file.getTotalSpace();
                    }
                }

            }

            Log.d(TAG, StringFog.decrypt("") + getUnit(realTotalSpace, 1024) +
                    StringFog.decrypt("") + getUnit(usedSpace, 1024) +
                    StringFog.decrypt("") + getUnit(realTotalSpace - usedSpace, 1024) +
                    StringFog.decrypt("") + getUnit(realfreeSpace, 1024));
            Log.d(TAG, StringFog.decrypt("") + getUnit(realTotalSpace, 1000) +
                    StringFog.decrypt("") + getUnit(usedSpace, 1000) +
                    StringFog.decrypt("") + getUnit(realTotalSpace - usedSpace, 1000) +
                    StringFog.decrypt("") + getUnit(realfreeSpace, 1000));
            return usedSpace / (1f * realTotalSpace) * 100f;
        } catch (java.lang.SecurityException e) {
            Log.e(TAG, StringFog.decrypt(""));
            return 50;
        } catch (Exception e) {
            return queryWithStatFs();
        }
    }

    private static float queryWithStatFs() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());

        long blockCount = statFs.getBlockCount();
        long blockSize = statFs.getBlockSize();
        long availableCount = statFs.getAvailableBlocks();
        long freeCount = statFs.getFreeBlocks();

        Log.d(TAG, StringFog.decrypt("") + getUnit(blockCount * blockSize, 1024));
        Log.d(TAG, StringFog.decrypt("") + getUnit(availableCount * blockSize, 1024));
        Log.d(TAG, StringFog.decrypt("") + getUnit(freeCount * blockSize, 1024));
        return (float) ((blockCount - availableCount) * blockSize) / (blockCount * blockSize) * 100f;
    }

    private static String getUnit(float source, float unit) {
        int idx = 0;
        while (source > unit && idx < 4) {
            source /= unit;
            ++idx;
        }
        return String.format(Locale.getDefault(), StringFog.decrypt(""), source, units[idx]);
    }

    // Getting the total size of the volume
    private static long getTotalSize(Context context, String uuid) {
        try {
            final UUID storageUuid;
            if (uuid == null) {
                storageUuid = StorageManager.UUID_DEFAULT;
            } else {
                storageUuid = UUID.fromString(uuid);
            }

            StorageStatsManager ssm = context.getSystemService(StorageStatsManager.class);
            return ssm.getTotalBytes(storageUuid);

        } catch (NoSuchFieldError | NoClassDefFoundError | NullPointerException | IOException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
