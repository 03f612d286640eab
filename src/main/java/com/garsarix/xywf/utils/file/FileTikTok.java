package com.garsarix.xywf.utils.file;

import android.os.Environment;

import androidx.core.util.Pair;

import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FileTikTok {

    public interface CallBack {
        void result(long... sizes);
    }

    public static final int EVENT_RUBBISH = 3001;
    public static final int EVENT_VIDEO_CACHE = 3002;
    public static final int EVENT_VIDEO_FILE = 3003;

    private static ArrayList<File> rubbishList = new ArrayList<>();//垃圾
    private static ArrayList<File> videoCacheList = new ArrayList<>();//视频缓存
    private static ArrayList<File> videoFileList = new ArrayList<>();//视频文件
    private static long totalSize = 0;
    public static boolean stopped = false;
    private static String root = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static void clearFolder(int type, CallBack callBack) {
        switch (type) {
            case EVENT_RUBBISH:
                clearFolder(rubbishList, callBack);
                break;
            case EVENT_VIDEO_CACHE:
                clearFolder(videoCacheList, callBack);
                break;

            case EVENT_VIDEO_FILE:
                clearFolder(videoFileList, callBack);
                break;
        }
    }

    private static void clearFolder(final ArrayList<File> list, final CallBack callBack) {
        FileExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        clearFolder(new File(list.get(i).getAbsolutePath()), System.currentTimeMillis());
                    }
                }

                callBack.result(0);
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
                    } else if (file.isFile() && file.lastModified() < time) {
                        file.delete();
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

    public static void scanner(final CallBack callBack) {
        stopped = false;
        totalSize = 0;
        rubbishList.clear();
        videoCacheList.clear();
        videoFileList.clear();

        File videoDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + StringFog.decrypt(""));
        if (!videoDir.exists()) {
            stop();
            callBack.result(0, 0, 0, 0);
            return;
        }

        final File[] files = videoDir.listFiles();
        if (files == null || files.length == 0) {
            stop();
            callBack.result(0, 0, 0, 0);
            return;
        }

        if (files != null && files.length > 0) {
            FileExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < files.length; i++) {
                        File file = files[i];
                        if (file.isFile()) {
                            getFile(file);
                        } else if (file.isDirectory()) {
                            if (!unFolder(file)) {
                                getFolder(file);
                            }
                        }
                    }

                    stopped = true;
                    long rubbishLen = groupLength(rubbishList);
                    long videoCacheLen = groupLength(videoCacheList);
                    long videoFileLen = groupLength(videoFileList);
                    callBack.result(totalSize, rubbishLen, videoCacheLen, videoFileLen);
                }
            });
        }
    }

    private static long groupLength(ArrayList<File> list) {
        if (list == null || list.size() == 0) {
            return 0;
        }

        long len = 0;
        for (int i = 0; i < list.size(); i++) {
            len += list.get(i).length();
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

        String fileName = file.getAbsolutePath();
        if (fileName.matches(root + StringFog.decrypt(""))) {
            rubbishList.add(file);
            totalSize += file.length();
            sendEvent(file, totalSize);
        } else if (fileName.matches(root + StringFog.decrypt("")) ||
                file.getAbsolutePath().matches(root + StringFog.decrypt(""))) {
            videoCacheList.add(file);
            totalSize += file.length();
            sendEvent(file, totalSize);
        } else if (fileName.matches(root + StringFog.decrypt(""))
                || fileName.matches(root + StringFog.decrypt(""))
                || fileName.matches(root + StringFog.decrypt(""))) {
            videoFileList.add(file);
            totalSize += file.length();
            sendEvent(file, totalSize);
        } else {
            sendEvent(file, totalSize);
        }
    }

    private static void getFolder(final File dir) {
        if (dir == null) {
            return;
        }

        if (!dir.isDirectory()) {
            return;
        }

        File[] files = dir.listFiles();
        if (files != null && files.length > 0) {
            for (File f : files) {
                if (f.isFile()) {
                    getFile(f);
                } else if (f.isDirectory()) {
                    if (!unFolder(f)) {
                        getFolder(f);
                    }
                }
            }
        } else {
            //空
            if (stopped) {
                return;
            }
            rubbishList.add(dir);
            totalSize += dir.length();
            sendEvent(dir, totalSize);
        }
    }

    private static boolean unFolder(File file) {
        return StringFog.decrypt("").equals(file.getName()) ||
                StringFog.decrypt("").equals(file.getName()) ||
                StringFog.decrypt("").equals(file.getName());
    }

    public static void sendEvent(File f, long length) {
        if (stopped) {
            return;
        }
        EventBus.getDefault().post(new EventBusMessage<File, Long>(EventType.TIKTOK_PROGRESS, new Pair<File, Long>(f, length)));
    }
}
