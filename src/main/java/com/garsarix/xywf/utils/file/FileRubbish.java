package com.garsarix.xywf.utils.file;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.model.RubbishFileModel;
import com.garsarix.xywf.model.RubbishUiModel;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FileRubbish {

    public interface CallBack {
        void result(ArrayList<RubbishUiModel> list);
    }

    private static HashMap<String, List<File>> cacheList = new HashMap<>();
    private static ArrayList<File> nullList = new ArrayList<>();//空文件及空文件夹
    private static ArrayList<File> logList = new ArrayList<>();//日志
    private static ArrayList<File> apkList = new ArrayList<>();//安装包
    private static long totalSize = 0;
    private static boolean stopped = false;
    private static String root = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static void clearFolder(ArrayList<RubbishUiModel> list) {
        if (list == null || list.size() == 0) {
            return;
        }

        FileExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        ArrayList<RubbishFileModel> innerList = list.get(i).getList();

                        if (innerList != null && innerList.size() > 0) {
                            for (RubbishFileModel rubbishFileModel : innerList) {
                                if (!TextUtils.isEmpty(rubbishFileModel.getPath()) && rubbishFileModel.isStatus()) {
                                    clearFolder(new File(rubbishFileModel.getPath()), System.currentTimeMillis());
                                }
                            }
                        }
                    }
                }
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
            cacheList.clear();
            nullList.clear();
            logList.clear();
            apkList.clear();
            FileExecutor.removeAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<File> traverseFolder1(String path) {
        List<File> currFileList = new ArrayList<>();
        LinkedList<File> folderList = null;
        File root = new File(path);
        if (root.exists()) {
            folderList = new LinkedList<>();
            File[] files = root.listFiles();
            if (files != null) for (File file : files) {
                if (file.isDirectory()) {
                    folderList.add(file);
                } else {
                    currFileList.add(file);
                    totalSize += file.length();
                    sendEvent(file, totalSize);
                }
            }

            while (folderList.isEmpty() == false) {
                File folder = folderList.removeFirst();
                File[] children = folder.listFiles();
                if (children != null) for (File child : children) {
                    if (child.isDirectory()) {
                        folderList.add(child);
                    } else {
                        currFileList.add(child);
                        totalSize += child.length();
                        sendEvent(child, totalSize);
                    }
                }
            }
        }

        return currFileList;
    }

    public static void scanner(final Context cxt, final CallBack back) {
        stopped = false;
        totalSize = 0;
        cacheList.clear();
        nullList.clear();
        logList.clear();
        apkList.clear();

        File dir = Environment.getExternalStorageDirectory();
        if (dir == null || !dir.exists()) {
            stop();
            back.result(new ArrayList<RubbishUiModel>());
            return;
        }

        final File[] files = dir.listFiles();
        if (files == null || files.length == 0) {
            stop();
            back.result(new ArrayList<RubbishUiModel>());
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

                    ArrayList<RubbishUiModel> list = new ArrayList<>();
                    RubbishUiModel cacheM = getCacheLength(cxt, StringFog.decrypt(""), cacheList);
                    RubbishUiModel nullM = getLength(cxt, StringFog.decrypt(""), nullList);
                    RubbishUiModel logM = getLength(cxt, StringFog.decrypt(""), logList);
                    RubbishUiModel fileM = getLength(cxt, StringFog.decrypt(""), apkList);

                    list.add(cacheM);
                    list.add(nullM);
                    list.add(logM);
                    list.add(fileM);

                    back.result(list);
                }
            });

        }
    }

    private static RubbishUiModel getCacheLength(Context cxt, String title, HashMap<String, List<File>> map) {
        RubbishUiModel model = new RubbishUiModel();
        model.setText(title);
        model.setStatus(true);
        model.setType(1);

        if (map == null || map.size() == 0) {
            return model;
        }

        ArrayList<File> fileList = new ArrayList<>();
        fileList.clear();
        ArrayList<RubbishFileModel> models = new ArrayList<>();
        PackageManager pm = cxt.getPackageManager();
        long mb = 0;
        for (Map.Entry<String, List<File>> entry : map.entrySet()) {
            try {
                fileList.addAll(entry.getValue());
                PackageInfo packageInfo = pm.getPackageInfo(entry.getKey(), 0);

                if (packageInfo != null) {
                    RubbishFileModel sizeModel = new RubbishFileModel();
                    Drawable drawable = packageInfo.applicationInfo.loadIcon(pm);
                    String label = packageInfo.applicationInfo.loadLabel(pm).toString();
                    sizeModel.setIcon(drawable);
                    sizeModel.setName(label);
                    sizeModel.setStatus(true);
                    sizeModel.setPath(root + StringFog.decrypt("") + entry.getKey() + StringFog.decrypt(""));
                    ArrayList<File> files = (ArrayList<File>) entry.getValue();
                    if (files != null && files.size() > 0) {
                        long size = 0;
                        for (int i = 0; i < files.size(); i++) {
                            size += files.get(i).length();
                        }
                        mb += size;
                        sizeModel.setSize(size);
                    }

                    if (sizeModel.getSize() > 0) {
                        models.add(sizeModel);
                    }
                }
            } catch (Exception e) {
            }
        }
        model.setList(models);
        if (mb > 0) {
            model.setMb(mb);
        } else {
            model.setMb(0);
        }
        return model;
    }

    private static RubbishUiModel getLength(Context cxt, String title, ArrayList<File> list) {
        RubbishUiModel model = new RubbishUiModel();
        model.setText(title);
        model.setStatus(false);
        model.setType(1);

        if (list == null || list.size() == 0) {
            return model;
        }

        ArrayList<RubbishFileModel> models = new ArrayList<>();
        long mb = 0;
        for (int i = 0; i < list.size(); i++) {
            RubbishFileModel sizeModel = new RubbishFileModel();
            sizeModel.setName(list.get(i).getName());
            long size = list.get(i).length();
            mb += size;
            sizeModel.setSize(size);
            sizeModel.setStatus(true);
            sizeModel.setPath(list.get(i).getAbsolutePath());
            Drawable drawable = null;
            if (list.get(i).isDirectory()) {
                drawable = cxt.getResources().getDrawable(R.drawable.ic_folder);
            } else {
                if (list.get(i).getName().endsWith(StringFog.decrypt(""))) {
                    drawable = cxt.getResources().getDrawable(R.drawable.ic_apk);
                } else {
                    drawable = cxt.getResources().getDrawable(R.drawable.ic_file);
                }
            }
            sizeModel.setIcon(drawable);
            models.add(sizeModel);
        }
        model.setList(models);
        if (mb > 0) {
            model.setMb(mb);
        } else {
            model.setMb(0);
        }
        return model;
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
        long lastModified = file.lastModified();
        long currentTimeMillis = System.currentTimeMillis();

        if (file.length() == 0 || currentTimeMillis - lastModified > 1471228928L) {
            nullList.add(file);
            totalSize += file.length();
            sendEvent(file, totalSize);

        } else if (fileName.matches(root + StringFog.decrypt("")) || fileName.endsWith(StringFog.decrypt("")) || fileName.contains(StringFog.decrypt(""))) {
            logList.add(file);
            totalSize += file.length();
            sendEvent(file, totalSize);

        } else if (fileName.endsWith(StringFog.decrypt(""))) {
            apkList.add(file);
            totalSize += file.length();
            sendEvent(file, totalSize);

        } else {
            sendEvent(file, totalSize);
        }
    }

    private static void getFolder(File dir) {
        if (stopped) {
            return;
        }

        if (dir == null) {
            return;
        }

        if (!dir.isDirectory()) {
            return;
        }

        String path = dir.getAbsolutePath();
        if (path.equalsIgnoreCase(root + StringFog.decrypt(""))) {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                //遍历缓存
                for (int i = 0, length = files.length; i < length; i++) {
                    File file = files[i];
                    List<File> cachedFiles = traverseFolder1(path + StringFog.decrypt("") + file.getName() + StringFog.decrypt(""));
                    cacheList.put(file.getName(), cachedFiles);
                }
            } else {
                //空
                if (stopped) {
                    return;
                }
                nullList.add(dir);
                totalSize += dir.length();
                sendEvent(dir, totalSize);
            }
        } else {
            File[] files = dir.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0, length = files.length; i < length; i++) {
                    File file = files[i];
                    if (file.isFile()) {
                        getFile(file);
                    } else if (file.isDirectory()) {
                        if (!unFolder(file)) {
                            getFolder(file);
                        }
                    }
                }
            } else {
                //空
                if (stopped) {
                    return;
                }
                nullList.add(dir);
                totalSize += dir.length();
                sendEvent(dir, totalSize);
            }
        }
    }

    private static boolean unFolder(File file) {
        return StringFog.decrypt("").equalsIgnoreCase(file.getName()) || StringFog.decrypt("").equals(file.getName()) ||
                StringFog.decrypt("").equals(file.getName()) || file.getName().startsWith(StringFog.decrypt(""));
    }

    public static void sendEvent(File f, long length) {
        if (stopped) {
            return;
        }

        EventBus.getDefault().post(new EventBusMessage<File, Long>(EventType.RUBBISH_PROGRESS, new Pair<File, Long>(f, length)));
    }
}
