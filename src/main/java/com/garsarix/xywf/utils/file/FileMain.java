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

public class FileMain {
    public interface CallBack {
        void result(ArrayList<RubbishUiModel> uiModels);
    }

    private static HashMap<String, List<File>> cacheList = new HashMap<>();
    private static ArrayList<File> nullList = new ArrayList<>();
    private static ArrayList<File> logList = new ArrayList<>();
    private static ArrayList<File> apkList = new ArrayList<>();

    private static long totalSize = 0;
    private static boolean stopped = false;
    private static String root = Environment.getExternalStorageDirectory().getAbsolutePath();

    //清除指定文件夹
    public static void clearFolder(final ArrayList<RubbishUiModel> uiModels){
        if (uiModels == null || uiModels.size() ==0) return;
        FileExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (uiModels!=null && uiModels.size()>0){
                    for (int i=0; i<uiModels.size(); i++){
                        final ArrayList<RubbishFileModel> list = uiModels.get(i).getList();
                        if (list!=null && list.size()>0){
                            for (RubbishFileModel fileModel:list){
                                if (TextUtils.isEmpty(fileModel.getPath())||!fileModel.isStatus()) continue;
                                File file = new File(fileModel.getPath());
                                clearFolder(file,System.currentTimeMillis());
                            }
                        }
                    }
                }
            }
        });
    }

    public static void clearFolder(File file,long time){
        if (file!=null && file.exists()) {
            file.setWritable(true);
            if(file.isDirectory()){//如果是目录
                File[] files = file.listFiles();//递归删除目录中的子目录下
                if (files != null) for (File child:files){
                    if(child.isDirectory()){
                        clearFolder(child,time);
                    }else if (child.isFile() && child.lastModified()<time){
                        child.delete();
                    }
                }
                 file.delete();
            }else{//如果是文件，删除
                file.delete();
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
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    //获取文件夹下的所有文件
    public static List<File> traverseFolder1(String path) {
        List<File> list = new ArrayList<>();
        File file = new File(path);
        if (file.exists()) {
            LinkedList<File> folders = new LinkedList<>();
            File[] files = file.listFiles();
            if (files != null) for (File child : files) {
                if (child.isDirectory()) {
                    folders.add(child);
                } else {
                    list.add(child);
                    totalSize+= child.length();
                    sendEvent(child,totalSize);
                }
            }
            while (!folders.isEmpty()) {
                File folder = folders.removeFirst();
                files = folder.listFiles();
                if (files != null) for (File child : files) {
                    if (child.isDirectory()) {
                        folders.add(child);
                    } else {
                        list.add(child);
                        totalSize+= child.length();
                        sendEvent(child,totalSize);
                    }
                }
            }
        }
        return list;
    }

    public static void scanner(final Context cxt, final CallBack back) {
        stopped = false;
        totalSize = 0;
        cacheList.clear();
        nullList.clear();
        logList.clear();
        apkList.clear();
        File file = Environment.getExternalStorageDirectory();
        if (file==null || !file.exists()) {
            stop();
            back.result(new ArrayList<RubbishUiModel>());
            return;
        }
        final File[] dir = file.listFiles();
        if (dir == null || dir.length == 0) {
            stop();
            back.result(new ArrayList<RubbishUiModel>());
            return;
        } else {
            if (dir!=null && dir.length>0){
                FileExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        for (int i=0; i<dir.length; i++) {
                            File f = dir[i];
                            if (f.isFile()) {
                                getFile(f);
                            } else if (f.isDirectory()) {
                                if (!unFolder(f)) {
                                    getFolder(f);
                                }
                            }
                        }
                        stopped = true;
                        ArrayList<RubbishUiModel> list = new ArrayList<>();
                        RubbishUiModel cacheModel = getCacheLength(cxt, StringFog.decrypt(""),cacheList);
                        RubbishUiModel nullModel = getLength(cxt, StringFog.decrypt(""),nullList);
                        RubbishUiModel logModel = getLength(cxt, StringFog.decrypt(""),logList);
                        RubbishUiModel apkModel = getLength(cxt, StringFog.decrypt(""),apkList);

                        list.add(cacheModel);
                        list.add(nullModel);
                        list.add(logModel);
                        list.add(apkModel);
                        back.result(list);
                    }
                });
            }
        }
    }


    private static RubbishUiModel getCacheLength(Context context, String name, HashMap<String,List<File>> map) {
        RubbishUiModel uiModel = new RubbishUiModel();
        uiModel.setText(name);
        uiModel.setStatus(true);
        uiModel.setType(1);
        if (map == null || map.size() ==0) return uiModel;
        List<File> allFile = new ArrayList<>();
        long value = 0;
        allFile.clear();
        ArrayList<RubbishFileModel> list = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        for (Map.Entry<String, List<File>> entry : map.entrySet()) {
            try {
                allFile.addAll(entry.getValue());
                PackageInfo packageInfo = packageManager.getPackageInfo(entry.getKey(), 0);
                if (packageInfo != null){
                    RubbishFileModel model = new RubbishFileModel();
                    Drawable icon = packageInfo.applicationInfo.loadIcon(packageManager);
                    String appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                    model.setIcon(icon);
                    model.setName(appName);
                    model.setStatus(true);
                    model.setPath(root+ StringFog.decrypt("")+entry.getKey()+StringFog.decrypt(""));

                    ArrayList<File> files = (ArrayList<File>) entry.getValue();
                    if (files!=null && files.size()>0){
                        long valueChild = 0;
                        for (int i=0; i<files.size(); i++) {
                            valueChild += files.get(i).length();
                        }
                        value += valueChild;
                        model.setSize(valueChild);
                    }
                    if (model.getSize()>0) list.add(model);
                }
             }catch (Exception e){
            }
        }
        uiModel.setList(list);
        //所有文件内存不为空
        if (value>0){
            uiModel.setMb(value);
        }else {
            uiModel.setMb(0);
        }
        return uiModel;
    }
    
    private static RubbishUiModel getLength(Context context,String name, ArrayList<File> list) {
        RubbishUiModel uiModel = new RubbishUiModel();
        uiModel.setText(name);
        uiModel.setStatus(false);
        uiModel.setType(1);
        if (list == null || list.size() == 0)
            return uiModel;

        ArrayList<RubbishFileModel> arrayList = new ArrayList<>();
        long value = 0;
        for (int i = 0; i < list.size(); i++) {
            RubbishFileModel model = new RubbishFileModel();
            model.setName(list.get(i).getName());
            long size = list.get(i).length();
            value += size;
            model.setSize(size);
            model.setStatus(true);
            model.setPath(list.get(i).getAbsolutePath());
            Drawable drawable;
            if (list.get(i).isDirectory()){
                drawable = context.getResources().getDrawable(R.drawable.ic_folder);
            }else {
                if (list.get(i).getName().endsWith(StringFog.decrypt(""))){
                    drawable = context.getResources().getDrawable(R.drawable.ic_apk);
                }else {
                    drawable = context.getResources().getDrawable(R.drawable.ic_file);
                }
            }
            model.setIcon(drawable);
            arrayList.add(model);
        }
        uiModel.setList(arrayList);
        //所有文件内存不为空
        if (value>0){
            uiModel.setMb(value);
        }else {
            uiModel.setMb(0);
        }
        return uiModel;
    }

    private static void getFile(File f) {
        if (f == null) {
            return;
        }
        if (!f.isFile()) {
            return;
        }
        handleFile(f);
    }

    private static void handleFile(File file) {
        if (stopped) return;
        String path = file.getAbsolutePath();
        long time = System.currentTimeMillis() - file.lastModified();
        if (file.length() == 0 || time > 1471228928L) {
            nullList.add(file);
            totalSize+=file.length();
            sendEvent(file,totalSize);
        } else {
            if (path.matches(root+ StringFog.decrypt("")) || path.endsWith(StringFog.decrypt(""))||path.contains(StringFog.decrypt(""))) {
                logList.add(file);
                totalSize+=file.length();
                sendEvent(file,totalSize);
            } else if (path.endsWith(StringFog.decrypt(""))) {
                apkList.add(file);
                totalSize+=file.length();
                sendEvent(file,totalSize);
            } else {
                sendEvent(file,totalSize);
            }
        }
    }

    private static void getFolder(File f) {
        if (stopped) return;
        if (f == null) {
            return;
        }
        if (!f.isDirectory()) {
            return;
        }

        String path = f.getAbsolutePath();
        if (path.equalsIgnoreCase(root+ StringFog.decrypt(""))) {
            File[] dir = f.listFiles();
            if (dir!=null && dir.length>0){
                for (File child : dir) {
                    String newpath = path + StringFog.decrypt("") + child.getName()+ StringFog.decrypt("");
                    List<File> data = traverseFolder1(newpath);
                    cacheList.put(child.getName(),data);
                }
            }else {
                if (stopped) return;
                nullList.add(f);
                totalSize+=f.length();
                sendEvent(f,totalSize);
            }
        } else {
            File[] children = f.listFiles();
            if (children!=null && children.length>0){
                for (File child : children) {
                    if (child.isFile()) {
                        getFile(child);
                    } else if (child.isDirectory()) {
                        if (!unFolder(child)) {
                            getFolder(child);
                        }
                    }
                }
            }else {
                if (stopped) return;
                nullList.add(f);
                totalSize+=f.length();
                sendEvent(f,totalSize);
            }
        }
    }

    private static boolean unFolder(File f) {
        return StringFog.decrypt("").equalsIgnoreCase(f.getName()) ||
                StringFog.decrypt("").equals(f.getName()) ||
                StringFog.decrypt("").equals(f.getName()) ||
                f.getName().startsWith(StringFog.decrypt(""));
    }

    public static void sendEvent(File f, long value) {
        if (stopped) return;
        Pair<File,Long> pair = new Pair<>(f,value);
        EventBus.getDefault().post(new EventBusMessage<>(EventType.PROGRESS, pair));
    }
}
