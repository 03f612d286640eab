package com.garsarix.xywf.utils.file;

import android.os.Environment;

import androidx.core.util.Pair;

import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/*
 **
 ** 文件清理
 */
public class FileKs {

    /**
     * 垃圾文件列表
     */
    private static final ArrayList<File> rubbishList = new ArrayList<File>();
    /**
     * 视频缓存文件列表
     */
    private static final ArrayList<File> videoCacheList = new ArrayList<File>();
    /**
     * 视频文件列表
     */
    private static final ArrayList<File> videoFileList = new ArrayList<File>();

    private static long totalSize = 0L;

    public static boolean stopped = false;


    /**
     * 文件根目录
     */
    private static String root = Environment.getExternalStorageDirectory().getAbsolutePath();


    /**
     * 类型文件夹
     */
    public static final int EVENT_RUBBISH = 3001;
    public static final int EVENT_VIDEO_CACHE = 3002;
    public static final int EVENT_VIDEO_FILE = 3003;


    /**
     * 清空特殊的类型文件夹
     *
     * @param typeFile 文件类型
     */
    public static void clearFolder(int typeFile, CallBack callBack) {
        switch (typeFile) {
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

    /**
     * 清空文件夹
     */
    private static void clearFolder(final ArrayList<File> arrayList, CallBack callBack) {
        FileExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (arrayList != null && arrayList.size() > 0) {
                    for (int i = 0; i < arrayList.size(); ++i) {
                        clearFolder(new File(arrayList.get(i).getAbsolutePath()), System.currentTimeMillis());
                    }
                }
                callBack.result(0);
            }
        });
    }

    /**
     * 删除文件或文件夹
     *
     * @param file 文件
     * @param time 事件时间
     */
    public static void clearFolder(File file, long time) {
        if (file != null && file.exists()) {
            file.setWritable(true);
            if (file.isDirectory()) {
                //文件夹
                File[] files = file.listFiles();
                if (files != null) {
                    for (File child : files) {
                        if (child.isDirectory()) {
                            clearFolder(child, time);
                        } else {
                            if (child.isFile()) {
                                if (child.lastModified() < time) {
                                    //如果文件最后的修改时间小于time则删除文件,（规避文件最后修改时间大于事件启动时间就不删除）
                                    child.delete();
                                }
                            }
                        }
                    }
                }
                file.delete();
            } else {
                file.delete();
            }
        }
    }

    /**
     * 停止扫描
     */
    public static void stop() {
        try {
            stopped = true;
            totalSize = 0L;
            rubbishList.clear();
            videoCacheList.clear();
            videoFileList.clear();
            FileExecutor.removeAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 扫描文件
     *
     * @param callBack 回调
     */
    public static void scanner(CallBack callBack) {
        stopped = false;
        totalSize = 0L;
        rubbishList.clear();
        videoCacheList.clear();
        videoFileList.clear();
        final File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + StringFog.decrypt(""));
        if (!file.exists()) {
            stop();
            callBack.result(0, 0, 0, 0);
        } else {

            final File dir[] = file.listFiles();

            if (dir == null || dir.length == 0)//该目录下没有子文件或者子目录
            {
                stop();
                callBack.result(0, 0, 0, 0);
                return;
            }

            if (dir != null && dir.length > 0) {
                FileExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        //获得根目录下  第一个子文件或子目录
                        for (int i = 0; i < dir.length; ++i) {
                            File file = dir[i];
                            if (file.isFile()) {
                                //文件
                                getFile(file);
                            } else if (file.isDirectory()) {
                                //非排除目录
                                if (!unFolder(file)) {
                                    getFolder(file);
                                }
                            }
                        }

                        //总的文件扫描结束
                        stopped = true;

                        long rubbishListLength = groupLength(rubbishList);
                        long videoCacheListLength = groupLength(videoCacheList);
                        long videoFileListLength = groupLength(videoFileList);

                        callBack.result(totalSize, rubbishListLength, videoCacheListLength, videoFileListLength);
                    }
                });
            }
        }
    }


    private static long groupLength(ArrayList<File> arrayList) {
        long length = 0;
        if (arrayList == null || arrayList.size() == 0) {
            return 0L;
        }
        for (int i = 0; i < arrayList.size(); ++i) {
            length += arrayList.get(i).length();
        }
        return length;
    }

    /**
     * 获得文件夹目录下的文件
     *
     * @param file 文件
     */
    private static void getFile(File file) {
        if (file == null) {
            return;
        }

        if (!file.isFile()) {
            return;
        }

        //处理文件
        handleFile(file);
    }

    /**
     * 按路径对文件分类
     *
     * @param file 文件
     */
    private static void handleFile(File file) {
        if (stopped) {
            return;
        }

        String fileName = file.getAbsolutePath();

        if (fileName.matches(root + StringFog.decrypt(""))) {
            //垃圾文件
            rubbishList.add(file);
            totalSize += file.length();
            sendEvent(file, totalSize);
        } else if (fileName.matches(root + StringFog.decrypt(""))) {
            //视频缓存文件
            videoCacheList.add(file);
            totalSize += file.length();
            sendEvent(file, totalSize);
        } else if (fileName.matches(root + StringFog.decrypt(""))) {
            //视频文件
            videoFileList.add(file);
            totalSize += file.length();
            sendEvent(file, totalSize);
        } else {
            sendEvent(file, totalSize);
        }
    }

    /**
     * 获得根目录下除排除文件之外的 文件夹列表
     * 判断目录下是否是文件夹，文件夹里是否包含有文件
     *
     * @param file 输入的文件夹
     */
    private static void getFolder(File file) {
        if (file == null) {
            return;
        }
        if (!file.isDirectory()) {
            return;
        }

        //目录下的文件和文件夹
        File files[] = file.listFiles();
        if (files != null && files.length > 0) {
            for (File child : files) {
                //递归获取文件
                if (child.isFile()) {
                    //文件
                    getFile(child);
                } else if (child.isDirectory()) {
                    //目录
                    if (!unFolder(child)) {
                        getFolder(child);
                    }
                }
            }
        } else {
            //空文件夹
            if (stopped) {
                return;
            }
            rubbishList.add(file);
            totalSize += file.length();
            sendEvent(file, totalSize);
        }
    }

    /**
     * 判断是否为需排除的文件夹
     *
     * @param file 文件夹
     * @return 是否排除
     */
    private static boolean unFolder(File file) {
        String fileName = file.getName();
        return StringFog.decrypt("").equals(fileName) ||
                StringFog.decrypt("").equals(fileName) ||
                StringFog.decrypt("").equals(fileName);
    }

    /**
     * 发送事件
     */
    public static void sendEvent(File file, long size) {
        if (stopped) {
            return;
        }
        EventBus.getDefault().post(new EventBusMessage<File, Number>(EventType.KS_PROGRESS, new Pair<File, Number>(file, size)));
    }

    public interface CallBack {
        void result(long... sizes);
    }
}
