package com.garsarix.xywf.base;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.adapter.CleanupAdapter;
import com.garsarix.xywf.model.CleanUpUiModel;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;
import com.garsarix.xywf.utils.file.FileExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A page of files of one clean type (an age bucket or a picture group): a header, the file list, a bar to delete
 * the selected files or save them to the Download folder, and an empty view. Subclasses fill the list (initList)
 * and decide what happens around delete / save (ads, tracking, the event after a delete).
 */
public abstract class BaseCleanFragment extends BaseFragment {
    protected String cleanType;
    protected int position;
    protected TextView deleteSuggest;
    protected TextView saveTo;
    protected RecyclerView fileList;
    protected View bottomActionContainer;
    protected View noContentContainer;
    protected CleanupAdapter cleanupAdapter;
    protected List<CleanUpUiModel> cleanUpUiModels = new ArrayList<>();
    protected List<File> files = new ArrayList<>();
    private long totalDeletedSize;

    private static final String ARG_CLEAN_TYPE = "clean_type";
    private static final String ARG_POSITION = "position";

    /** For the fragment manager, which re-creates a fragment and hands it its arguments again. */
    public BaseCleanFragment() {
    }

    public BaseCleanFragment(String cleanType, int position) {
        Bundle args = new Bundle();
        args.putString(ARG_CLEAN_TYPE, cleanType);
        args.putInt(ARG_POSITION, position);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cleanType = requireArguments().getString(ARG_CLEAN_TYPE);
        position = requireArguments().getInt(ARG_POSITION);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clean;
    }

    @Override
    protected void attachFragment() {
        deleteSuggest = mView.findViewById(R.id.delete_suggest);
        saveTo = mView.findViewById(R.id.save_to);
        fileList = mView.findViewById(R.id.file_list);
        bottomActionContainer = mView.findViewById(R.id.bottom_action_container);
        noContentContainer = mView.findViewById(R.id.no_content_container);
        showLoading();
        initList();
        saveTo.setOnClickListener(v -> {
            onSaveTrack();
            onSaveToSelected(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        });
        mView.findViewById(R.id.delete_selected).setOnClickListener(v -> {
            onDeleteTrack();
            onDeleteSelected();
        });
    }

    public abstract void initList();

    protected abstract void onDeleteSelected();

    protected abstract void onSaveToSelected(String targetPath);

    protected abstract void onSaveTrack();

    protected abstract void onDeleteTrack();

    /**
     * @param pair the number of files this delete removed, and the bytes deleted on this page so far
     */
    protected abstract void postDeletedEvent(Pair<Integer, Long> pair);

    /**
     * Deletes the selected files off the main thread, then drops them from the list and calls postDeletedEvent.
     */
    protected void deleteSelectedFiles() {
        List<CleanUpUiModel> selected = getSelectedModels();
        FileExecutor.execute(() -> {
            List<CleanUpUiModel> deleted = new ArrayList<>();
            long deletedSize = 0;
            for (CleanUpUiModel model : selected) {
                File file = new File(model.getPath());
                if (!file.exists() || file.delete()) {
                    deleted.add(model);
                    deletedSize += model.getSize();
                }
            }
            long size = deletedSize;
            fileList.post(() -> {
                cleanUpUiModels.removeAll(deleted);
                for (CleanUpUiModel model : deleted) {
                    files.remove(new File(model.getPath()));
                }
                totalDeletedSize += size;
                if (cleanupAdapter != null) {
                    cleanupAdapter.notifyDataSetChanged(cleanUpUiModels);
                }
                if (cleanUpUiModels.isEmpty()) {
                    fileList.setVisibility(View.GONE);
                    bottomActionContainer.setVisibility(View.GONE);
                    noContentContainer.setVisibility(View.VISIBLE);
                }
                hideLoading();
                postDeletedEvent(new Pair<>(deleted.size(), totalDeletedSize));
            });
        });
    }

    /**
     * Copies the selected files into targetPath off the main thread, then posts 7001 (number copied, targetPath).
     */
    protected void copySelectedFiles(String targetPath) {
        List<CleanUpUiModel> selected = getSelectedModels();
        FileExecutor.execute(() -> {
            File dir = new File(targetPath);
            dir.mkdirs();
            int copied = 0;
            for (CleanUpUiModel model : selected) {
                if (copyFile(new File(model.getPath()), new File(dir, model.getName()))) {
                    copied++;
                }
            }
            int count = copied;
            fileList.post(() -> {
                hideLoading();
                EventBus.getDefault().post(new EventBusMessage<>(EventType.CLEANER_COPY_SELECTED_DONE, new Pair<>(count, targetPath)));
            });
        });
    }

    private List<CleanUpUiModel> getSelectedModels() {
        List<CleanUpUiModel> selected = new ArrayList<>();
        for (CleanUpUiModel model : cleanUpUiModels) {
            if (model.isSelected()) {
                selected.add(model);
            }
        }
        return selected;
    }

    private static boolean copyFile(File source, File target) {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
