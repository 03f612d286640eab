package com.garsarix.xywf.utils.file;

import android.os.Environment;

import androidx.core.util.Pair;

import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FileWaterMelon {

    public static final int EVENT_RUBBISH = 3001;
    public static final int EVENT_VIDEO_CACHE = 3002;
    public static final int EVENT_VIDEO_FILE = 3003;

    private static ArrayList<File> rubbishList = new ArrayList<>();
    private static ArrayList<File> videoCacheList = new ArrayList<>();
    private static ArrayList<File> videoFileList = new ArrayList<>();

    private static long totalSize = 0;

    public static boolean stopped = false;
    private static String root = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static void clearFolder(int event, final CallBack callBack) {
        switch (event) {
            case EVENT_RUBBISH:
                clearFolder(rubbishList, callBack);
                break;
            case EVENT_VIDEO_CACHE:
                clearFolder(videoCacheList, callBack);
                break;
            case EVENT_VIDEO_FILE:
                clearFolder(videoFileList, callBack);
                break;
            default:
                break;
        }

    }


    private static void clearFolder(final ArrayList<File> files, final CallBack callBack) {
        FileExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (files != null && files.size() > 0) {

                    for (int i = 0; i < files.size(); i++) {
                        clearFolder(new File(files.get(i).getAbsolutePath()), System.currentTimeMillis());
                    }
                }

                callBack.result(0L);
            }
        });
    }

    public static void clearFolder(File folder, long time) {
        if (folder != null && folder.exists()) {
            folder.setWritable(true);
            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                if (files != null) for (File file : files) {
                    if (file.isDirectory()) {
                        clearFolder(file, time);
                    } else if (file.isFile()) {
                        if (file.lastModified() < time) {
                            file.delete();
                        }
                    }
                }
                folder.delete();
            } else {
                folder.delete();
            }
        }
    }

    public static void stop() {
        try {
            stopped = true;
            totalSize = 0;
            rubbishList.clear();
            videoCacheList.clear();
            videoFileList.clear();
            FileExecutor.removeAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface CallBack {
        void result(long... sizes);
    }

    public static void scanner(final CallBack callBack) {
        stopped = false;
        totalSize = 0;
        rubbishList.clear();
        videoCacheList.clear();
        videoFileList.clear();

        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + StringFog.decrypt("");
        final File rootFile = new File(root);

        if (!rootFile.exists()) {
            stop();
            callBack.result(0, 0, 0, 0);
            return;
        }
        final File[] rootFiles = rootFile.listFiles();

        if (rootFiles == null || rootFiles.length == 0) {
            stop();
            callBack.result(0, 0, 0, 0);
            return;
        }
        if (rootFiles != null && rootFiles.length > 0) {

            FileExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < rootFiles.length; i++) {
                        File file = rootFiles[i];

                        if (file.isFile()) {
                            getFile(file);
                        } else if (file.isDirectory()) {
                            if (!unFolder(file)) {
                                getFolder(file);
                            }
                        }


                    }


                    stopped = true;
                    long rubbishSize = groupLength(rubbishList);
                    long videoCache = groupLength(videoCacheList);
                    long videoFile = groupLength(videoFileList);


                    callBack.result(totalSize, rubbishSize, videoCache, videoFile);

                }
            });

        }
    }


    private static long groupLength(ArrayList<File> files) {
        long len = 0;
        if (files == null || files.size() == 0) {
            return len;
        }
        for (int i = 0; i < files.size(); i++) {
            len += files.get(i).length();
        }
        return len;
    }


    private static void getFile(File file) {
        if (file == null) {
            return;
        }
        if (!file.isFile()) {
            return;
        }

        handleFile(file);
    }


    private static void handleFile(File file) {
        if (stopped) {
            return;
        }
        String filePath = file.getAbsolutePath();

        if (filePath.matches(root + StringFog.decrypt(""))) {

            rubbishList.add(file);
            totalSize = totalSize + file.length();
            sendEvent(file, totalSize);
        } else if (filePath.matches(root + StringFog.decrypt(""))) {

            videoCacheList.add(file);
            totalSize = totalSize + file.length();
            sendEvent(file, totalSize);
        } else if (filePath.matches(root + StringFog.decrypt(""))) {

            videoFileList.add(file);
            totalSize = totalSize + file.length();
            sendEvent(file, totalSize);
        } else {
            sendEvent(file, totalSize);
        }
    }


    private static void getFolder(File f) {
        if (f == null) {
            return;

        }
        if (!f.isDirectory()) {
            return;
        }
        File fileList[] = f.listFiles();
        if (fileList == null || fileList.length <= 0) {

            if (stopped) {
                return;
            }

            rubbishList.add(f);
            totalSize = totalSize + f.length();
            sendEvent(f, totalSize);
            return;
        }

        for (File aList : fileList) {
            if (aList.isFile()) {
                getFile(aList);
            } else if (aList.isDirectory()) {
                if (!unFolder(aList)) {
                    getFolder(aList);
                }
            }
        }

    }


    private static boolean unFolder(File f) {
        if (StringFog.decrypt("").equals(f.getName())) {
            return true;
        }
        if (StringFog.decrypt("").equals(f.getName())) {
            return true;
        }

        if (StringFog.decrypt("").equals(f.getName())) {
            return true;
        }
        return false;
    }

    public static void sendEvent(File file, long length) {
        if (stopped) {
            return;
        }
        EventBusMessage<File, Long> msg = new EventBusMessage<>(EventType.WATER_MELON_UI, new Pair<File, Long>(file, length));
        EventBus.getDefault().post(msg);
    }

}
