package com.garsarix.xywf.manager;

import android.os.Environment;

import androidx.core.util.Pair;

import com.garsarix.xywf.utils.ImHelper;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;
import com.garsarix.xywf.utils.file.FileExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The files a chat app (WeChat, QQ) keeps in external storage, by category: images, videos, downloads, voice
 * messages, emoji, and its cache (the part the scan page deletes at once). A file belongs to the category of the
 * first folder on its path, from the app's folder down, that the subclass names; other files are left out.
 * <p>
 * scan() walks the app's folders on a background thread and posts on EventBus 4007 (file, bytes found so far) for
 * each file found, then 4008 (cache bytes, total bytes), 4002-4006 (bytes, first folder) for image, video,
 * download, voice and emoji, and 4011 (cache bytes, total bytes) when done. deleteCache() deletes the cache files
 * and posts 6001 (cache bytes left, total bytes left).
 */
public abstract class ImManager {

    protected static final int IMAGE = 0;
    protected static final int VIDEO = 1;
    protected static final int DOWNLOAD = 2;
    protected static final int VOICE = 3;
    protected static final int EMOJI = 4;
    protected static final int CACHE = 5;

    private List<LinkedList<File>> files = newLists();
    private long totalCleanSize;
    private long cacheSize;

    /**
     * The app's folders, relative to external storage.
     */
    protected abstract String[] getRootDirs();

    /**
     * The category (IMAGE to CACHE) of the files under a folder of this name, or -1.
     */
    protected abstract int getCategory(String dirName);

    public void scan() {
        FileExecutor.execute(() -> {
            List<LinkedList<File>> found = newLists();
            File[] firstDirs = new File[CACHE + 1];
            long[] total = new long[1];
            File storage = Environment.getExternalStorageDirectory();
            for (String rootDir : getRootDirs()) {
                File root = new File(storage, rootDir);
                walk(root, getCategory(root.getName()), found, firstDirs, total);
            }
            long cache = ImHelper.getFileListSize(found.get(CACHE));
            synchronized (this) {
                files = found;
                totalCleanSize = total[0];
                cacheSize = cache;
            }
            EventBus.getDefault().post(new EventBusMessage<>(EventType.IM_ASSURED_SCANNED_FILE, new Pair<>(cache, total[0])));
            for (int category = IMAGE; category <= EMOJI; category++) {
                EventBus.getDefault().post(new EventBusMessage<>(EventType.IM_IMAGE_DONE_ACTION + category,
                        new Pair<>(ImHelper.getFileListSize(found.get(category)), firstDirs[category])));
            }
            EventBus.getDefault().post(new EventBusMessage<>(EventType.IM_DEEP_SCAN_DONE, new Pair<>(cache, total[0])));
        });
    }

    private void walk(File dir, int category, List<LinkedList<File>> found, File[] firstDirs, long[] total) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        if (category >= 0 && firstDirs[category] == null) {
            firstDirs[category] = dir;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                walk(child, category >= 0 ? category : getCategory(child.getName()), found, firstDirs, total);
            } else if (category >= 0) {
                found.get(category).add(child);
                total[0] += child.length();
                EventBus.getDefault().post(new EventBusMessage<>(EventType.IM_SCANNED_FILE, new Pair<>(child, total[0])));
            }
        }
    }

    /**
     * Deletes the cache files off the main thread, then posts 6001 (cache bytes left, total bytes left).
     */
    public void deleteCache() {
        FileExecutor.execute(() -> {
            List<File> cache;
            synchronized (this) {
                cache = new ArrayList<>(files.get(CACHE));
            }
            List<File> deleted = new ArrayList<>();
            long deletedSize = 0;
            for (File file : cache) {
                long length = file.length();
                if (!file.exists() || file.delete()) {
                    deleted.add(file);
                    deletedSize += length;
                }
            }
            long cacheLeft;
            long totalLeft;
            synchronized (this) {
                files.get(CACHE).removeAll(deleted);
                cacheSize -= deletedSize;
                totalCleanSize -= deletedSize;
                cacheLeft = cacheSize;
                totalLeft = totalCleanSize;
            }
            EventBus.getDefault().post(new EventBusMessage<>(EventType.IM_CLEAN_ASSURED_DONE, new Pair<>(cacheLeft, totalLeft)));
        });
    }

    /**
     * Drops the files deleted since the scan (on the clean pages) and counts the bytes of those left. The clean
     * pages call it when they close, the scan page when it closes; the lists stay for the pages still open.
     */
    public synchronized void remove() {
        long total = 0;
        for (LinkedList<File> list : files) {
            Iterator<File> iterator = list.iterator();
            while (iterator.hasNext()) {
                File file = iterator.next();
                if (file.exists()) {
                    total += file.length();
                } else {
                    iterator.remove();
                }
            }
        }
        totalCleanSize = total;
        cacheSize = ImHelper.getFileListSize(files.get(CACHE));
    }

    /**
     * Bytes of every file found (cache included), less what deleteCache and remove took off.
     */
    public synchronized long getTotalCleanSize() {
        return totalCleanSize;
    }

    public synchronized LinkedList<File> getImage() {
        return files.get(IMAGE);
    }

    public synchronized LinkedList<File> getVideo() {
        return files.get(VIDEO);
    }

    public synchronized LinkedList<File> getDownload() {
        return files.get(DOWNLOAD);
    }

    public synchronized LinkedList<File> getVoice() {
        return files.get(VOICE);
    }

    public synchronized LinkedList<File> getEmoji() {
        return files.get(EMOJI);
    }

    private static List<LinkedList<File>> newLists() {
        List<LinkedList<File>> lists = new ArrayList<>();
        for (int category = IMAGE; category <= CACHE; category++) {
            lists.add(new LinkedList<>());
        }
        return lists;
    }
}
