package com.garsarix.xywf.manager;

import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

/**
 * The pictures the picture clean offers: the gallery's thumbnails (DCIM/.thumbnails), the pictures apps cache
 * (Android/data/&lt;package&gt;/cache), and the screenshots (DCIM/Screenshots, Pictures/Screenshots). A picture is
 * a file with a picture extension.
 */
public class PictureManager {

    private static final Set<String> PICTURE_EXTENSIONS = new HashSet<>(Arrays.asList(
            "jpg", "jpeg", "png", "gif", "webp", "bmp", "heic", "heif"));

    private static PictureManager instance;

    private LinkedList<File> thumbnailPics = new LinkedList<>();
    private LinkedList<File> dataPics = new LinkedList<>();
    private LinkedList<File> dcimScreens = new LinkedList<>();
    private LinkedList<File> picturesScreens = new LinkedList<>();
    private volatile boolean released;

    public static synchronized PictureManager getInstance() {
        if (instance == null) {
            instance = new PictureManager();
        }
        return instance;
    }

    /**
     * Scans on a background thread. Emits the number of pictures found so far, in large type, for each one found,
     * and completes when the four lists are ready.
     */
    public Observable<SpannableStringBuilder> executeScan() {
        return Observable.create((ObservableEmitter<SpannableStringBuilder> emitter) -> {
            released = false;
            File storage = Environment.getExternalStorageDirectory();
            int[] count = new int[1];
            LinkedList<File> thumbnails = new LinkedList<>();
            collect(new File(storage, "DCIM/.thumbnails"), thumbnails, count, emitter);
            LinkedList<File> data = new LinkedList<>();
            File[] apps = new File(storage, "Android/data").listFiles();
            if (apps != null) {
                for (File app : apps) {
                    collect(new File(app, "cache"), data, count, emitter);
                }
            }
            LinkedList<File> dcim = new LinkedList<>();
            collect(new File(storage, "DCIM/Screenshots"), dcim, count, emitter);
            LinkedList<File> pictures = new LinkedList<>();
            collect(new File(storage, "Pictures/Screenshots"), pictures, count, emitter);
            if (released || emitter.isDisposed()) {
                return;
            }
            synchronized (this) {
                thumbnailPics = thumbnails;
                dataPics = data;
                dcimScreens = dcim;
                picturesScreens = pictures;
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    private void collect(File dir, LinkedList<File> pictures, int[] count, ObservableEmitter<SpannableStringBuilder> emitter) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (released || emitter.isDisposed()) {
                return;
            }
            if (child.isDirectory()) {
                collect(child, pictures, count, emitter);
            } else if (isPicture(child)) {
                pictures.add(child);
                count[0]++;
                SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(count[0]));
                text.setSpan(new AbsoluteSizeSpan(72), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                emitter.onNext(text);
            }
        }
    }

    private static boolean isPicture(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot >= 0 && PICTURE_EXTENSIONS.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    /**
     * Stops a scan still running. The lists of the last finished scan stay for the clean page it opens.
     */
    public void release() {
        released = true;
    }

    public synchronized LinkedList<File> getThumbnailPics() {
        return thumbnailPics;
    }

    public synchronized LinkedList<File> getDataPics() {
        return dataPics;
    }

    public synchronized LinkedList<File> getDcimScreens() {
        return dcimScreens;
    }

    public synchronized LinkedList<File> getPicturesScreens() {
        return picturesScreens;
    }
}
