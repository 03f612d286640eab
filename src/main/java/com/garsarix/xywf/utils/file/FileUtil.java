package com.garsarix.xywf.utils.file;

import com.garsarix.xywf.StringFog;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FileUtil {

    // 该方法遍历所有文件夹，并输出
    public static List<File> traverseFolder1(String path) {


        List<File> fileList = new ArrayList<File>();

        int fileNum = 0, folderNum = 0;
        File file = new File(path);
        if (file.exists()) {
            LinkedList<File> list = new LinkedList<File>();
            File[] files = file.listFiles();
            if (files != null) for (File child : files) {
                if (child.isDirectory()) {
                    System.out.println(StringFog.decrypt("") + child.getAbsolutePath());
                    list.add(child);
                    folderNum++;
                } else {
                    fileList.add(child);
                    System.out.println(StringFog.decrypt("") + child.getAbsolutePath());
                    fileNum++;
                }
            }
            File folder;
            while (!list.isEmpty()) {
                folder = list.removeFirst();
                files = folder.listFiles();
                if (files != null) for (File child : files) {
                    if (child.isDirectory()) {
                        System.out.println(StringFog.decrypt("") + child.getAbsolutePath());
                        list.add(child);
                        folderNum++;
                    } else {
                        fileList.add(child);
                        System.out.println(StringFog.decrypt("") + child.getAbsolutePath());
                        fileNum++;
                    }
                }
            }
        } else {
            System.out.println(StringFog.decrypt(""));
        }
        System.out.println(StringFog.decrypt("") + folderNum + StringFog.decrypt("") + fileNum);
        return fileList;
    }

    // 该方法通过递归遍历所有文件夹，并输出
    public static List<File> traverseFolder2(String path) {
        List<File> fileList = new ArrayList<File>();

        File file = new File(path);
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                System.out.println(StringFog.decrypt(""));
                return null;
            } else {
                for (File child : files) {
                    if (child.isDirectory()) {
                        System.out.println(StringFog.decrypt("") + child.getAbsolutePath());
                        List<File> subList = traverseFolder2(child.getAbsolutePath());
                        if (subList != null) fileList.addAll(subList);
                    } else {
                        fileList.add(child);
                        System.out.println(StringFog.decrypt("") + child.getAbsolutePath());
                    }
                }
            }
        } else {
            System.out.println(StringFog.decrypt(""));
        }
        return fileList;
    }

    public static List<File> getFileList(String strPath) {
        List<File> filelist = new ArrayList<>();
        File dir = new File(strPath);
        File[] files = dir.listFiles(); // 该文件目录下文件全部放入数组
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                String fileName = files[i].getName();
                if (files[i].isDirectory()) { // 判断是文件还是文件夹
                    filelist.addAll(getFileList(files[i].getAbsolutePath())); // 递归遍历子目录
                } else if (fileName.endsWith(StringFog.decrypt(""))) { // 判断文件名后缀
                    String strFileName = files[i].getAbsolutePath();
                    System.out.println(StringFog.decrypt("") + strFileName);
                    filelist.add(files[i]);
                }
            }
        }
        return filelist;
    }

    /**
     * 获取一个目录的size
     */
    public static long getFolder(File f) {
        long size = 0;
        if (f == null) {
            return 0;

        }
        if (!f.isDirectory()) {
            return 0;
        }
        File flist[] = f.listFiles();
        if (flist == null || flist.length <= 0) {
            return 0;
        }
        for (File aFlist : flist) {
            if (aFlist.isFile()) {
                size = size + aFlist.length();
            } else if (aFlist.isDirectory()) {
                size = size + aFlist.length();
                size = size + getFolder(aFlist);
            }
        }
        return size;
    }

    public static long getFolder(File f, String extendName) {
        long size = 0;
        if (f == null) {
            return 0;

        }
        if (!f.isDirectory()) {
            return 0;
        }
        File flist[] = f.listFiles();
        if (flist == null || flist.length <= 0) {
            return 0;
        }
        for (File aFlist : flist) {
            if (aFlist.isFile() && aFlist.getName().endsWith(extendName)) {
                size = size + aFlist.length();
            } else if (aFlist.isDirectory()) {
                size = size + aFlist.length();
                size = size + getFolder(aFlist, extendName);
            }
        }
        return size;
    }


    /**
     * 清空缓存
     */
    public static int clearFolder(java.io.File dir, long time) {
        int deleteNum = 0;
        if (dir == null || !dir.isDirectory()) {
            return 0;
        }
        try {
            for (java.io.File file : dir.listFiles()) {
                if (file.isDirectory()) {
                    deleteNum += clearFolder(file, time);
                }
                if (file.lastModified() < time) {
                    if (file.delete()) {
                        deleteNum++;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deleteNum;
    }

    /**
     * 格式化文件大小
     */
    public static String formatFileSize(long length) {
        if (length == 0) {
            return StringFog.decrypt("");
        }
        String result;
        java.text.DecimalFormat df = new java.text.DecimalFormat(StringFog.decrypt(""));
        if (length < 1024) {
            result = df.format((double) length) + StringFog.decrypt("");

        } else if (length < 1048576) {
            result = df.format((double) length / 1024) + StringFog.decrypt("");

        } else if (length < 1073741824) {
            result = df.format((double) length / 1048576) + StringFog.decrypt("");
        } else {
            result = df.format((double) length / 1073741824) + StringFog.decrypt("");
        }
        return result;
    }

}
