package com.garsarix.xywf.activity.clean;

import android.content.Context;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.garsarix.xywf.R;
import com.garsarix.xywf.activity.finish.FinishActivity;
import com.garsarix.xywf.activity.finish.FinishAnimationActivity;
import com.garsarix.xywf.base.BaseActivity;
import com.garsarix.xywf.model.RubbishUiModel;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;
import com.garsarix.xywf.utils.file.FileMain;
import com.garsarix.xywf.utils.file.FileRubbish;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Junk clean: scans the storage (FileMain), lists the junk categories with their sizes, deletes the entries of the
 * selected ones (FileRubbish) and goes on to the result page.
 */
public class CleanActivity extends BaseActivity {

    private TextView mTotalSize;
    private TextView mScanFile;
    private LinearLayout mCategoryList;
    private Button mCleanButton;

    private ArrayList<RubbishUiModel> mCategories;

    public static void start(Context context) {
        Intent intent = new Intent(context, CleanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.cache_title));
        mTotalSize = findViewById(R.id.clean_total_size);
        mScanFile = findViewById(R.id.clean_scan_file);
        mCategoryList = findViewById(R.id.clean_category_list);
        mCleanButton = findViewById(R.id.btn_clean);
        mCleanButton.setOnClickListener(v -> clean());
        EventBus.getDefault().register(this);
        FileMain.scanner(this, uiModels -> runOnUiThread(() -> showCategories(uiModels)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage<File, Long> event) {
        if (event.getType() == EventType.PROGRESS) {
            Pair<File, Long> pair = event.getMessage();
            mTotalSize.setText(Formatter.formatShortFileSize(this, pair.second));
            mScanFile.setText(pair.first.getName());
        }
    }

    private void showCategories(ArrayList<RubbishUiModel> uiModels) {
        mCategories = uiModels;
        long total = 0;
        for (RubbishUiModel model : uiModels) {
            total += model.getMb();
            View row = getLayoutInflater().inflate(R.layout.item_clean_category, mCategoryList, false);
            CheckBox check = row.findViewById(R.id.category_check);
            TextView size = row.findViewById(R.id.category_size);
            check.setText(model.getText());
            check.setChecked(model.isStatus());
            check.setOnCheckedChangeListener((buttonView, isChecked) -> model.setStatus(isChecked));
            size.setText(Formatter.formatShortFileSize(this, model.getMb()));
            mCategoryList.addView(row);
        }
        mTotalSize.setText(Formatter.formatShortFileSize(this, total));
        mScanFile.setVisibility(View.INVISIBLE);
        mCleanButton.setVisibility(View.VISIBLE);
    }

    private void clean() {
        ArrayList<RubbishUiModel> selected = new ArrayList<>();
        for (RubbishUiModel model : mCategories) {
            if (model.isStatus()) {
                selected.add(model);
            }
        }
        FileRubbish.clearFolder(selected);
        FinishAnimationActivity.start(this, FinishActivity.EVENT_DEEP_CLEAN);
        finish();
    }

    @Override
    protected void onToolbarClick() {
        if (mCategories == null) {
            showPersuadeDialog();
        } else {
            super.onToolbarClick();
        }
    }

    @Override
    public void onBackPressed() {
        if (mCategories == null) {
            showPersuadeDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        FileMain.stop();
        dismissPersuadeDialog();
        super.onDestroy();
    }
}
