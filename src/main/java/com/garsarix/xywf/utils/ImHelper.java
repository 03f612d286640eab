package com.garsarix.xywf.utils;

import java.io.File;
import java.util.List;

public class ImHelper {

    public static long getFileListSize(List<File> files) {
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        return size;
    }
}
