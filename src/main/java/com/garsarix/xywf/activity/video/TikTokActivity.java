package com.garsarix.xywf.activity.video;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.adapter.TikTokAdapter;
import com.garsarix.xywf.base.BaseActivity;
import com.garsarix.xywf.bi.track.function.FunctionEventModel;
import com.garsarix.xywf.model.TikTokUIModel;
import com.garsarix.xywf.utils.SharePreferenceUtil;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;
import com.garsarix.xywf.utils.file.FileTikTok;
import com.garsarix.xywf.utils.file.FileUtil;
import com.garsarix.xywf.utils.uicomponent.utils.UIUtils;
import com.garsarix.xywf.widgets.recycleview.LRecyclerView;
import com.garsarix.xywf.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TikTokActivity extends BaseActivity {

    @BindView(R.id.lrv_linear)
    LRecyclerView mRecyclerView;
    @BindView(R.id.ui_tiktok_file)
    TextView mUIFile;
    @BindView(R.id.total_size)
    TextView mTotalSize;
    @BindView(R.id.total_unit)
    TextView mTotalUnit;
    @BindView(R.id.btn_clear)
    Button mClearButton;

    TikTokAdapter mCleanAdapter;
    private ArrayList<TikTokUIModel> mArrayList = new ArrayList<>();
    private long[] MB = new long[3];
    private String[] statusText;
    private int SCAN_FINISH = 1102;

    public static void start(Context context) {
        Intent starter = new Intent(context, TikTokActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tiktok;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(this.getString(R.string.tiktok_title));
        //布局管理器类型一
        mRecyclerView = findViewById(R.id.lrv_linear);
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(this, LinearLayoutManager.VERTICAL,new int[]{1,1}));
        mCleanAdapter = new TikTokAdapter(this);
        statusText = new String[]{getResources().getString(R.string.tiktok_clean_cache),
                getResources().getString(R.string.tiktok_clean_short_video_cache),
                getResources().getString(R.string.tiktok_clean_short_video_file)};
        initNullList();
        mCleanAdapter.setList(mArrayList);
        mRecyclerView.setAdapter(mCleanAdapter);

        mUIFile.setVisibility(View.VISIBLE);
        FileTikTok.scanner(new FileTikTok.CallBack() {
            @Override
            public void result(long... length) {
                mArrayList.clear();
                Random random = new Random();
                MB[0] = length[1] == 0 ? random.nextInt(50000) : length[1];
                MB[1] = length[2] == 0 ? random.nextInt(50000) : length[2];
                MB[2] = length[3] == 0 ? random.nextInt(50000) : length[3];
                for (int i = 0; i < statusText.length; i++) {
                    TikTokUIModel model = new TikTokUIModel();
                    model.setText(statusText[i]);
                    model.setMb(FileUtil.formatFileSize(MB[i]).replace(StringFog.decrypt(""), " "));
                    model.setStatus(1);
                    mArrayList.add(model);
                }

                String totalSize = FileUtil.formatFileSize(MB[0] + MB[1] + MB[2]);
                FunctionEventModel.track(TikTokActivity.this,(MB[0] + MB[1] + MB[2])>0?1:0);
                long totalLength = MB[0] + MB[1] + MB[2];
                SharePreferenceUtil.put(TikTokActivity.this, StringFog.decrypt(""), totalLength);

                Message msg = new Message();
                msg.what = SCAN_FINISH;
                msg.obj = totalSize;
                handler.sendMessage(msg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage event) {
        if (event.getType() == EventType.TIKTOK_PROGRESS) {
            if (FileTikTok.stopped) return;
            Pair<File, Long> pair = event.getMessage();
            String formatSize = FileUtil.formatFileSize(pair.second);
            mTotalSize.setText(formatSize.split(StringFog.decrypt(""))[0]);
            mTotalUnit.setText(formatSize.split(StringFog.decrypt(""))[1]);
            File file = pair.first;
            mUIFile.setText(StringFog.decrypt("")+file.getName());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileTikTok.stop();
        handler.removeCallbacksAndMessages(null);
    }

    private void initNullList() {
        for (int i = 0; i < statusText.length; i++) {
            TikTokUIModel model = new TikTokUIModel();
            model.setText(statusText[i]);
            model.setMb(StringFog.decrypt(""));
            model.setStatus(0);
            mArrayList.add(model);
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SCAN_FINISH) {
                scanFinish(msg);
            }
        }
    };

    private void scanFinish(Message msg) {
        String totalSize = (String) msg.obj;
        mTotalSize.setText(totalSize.split(StringFog.decrypt(""))[0]);
        mTotalUnit.setText(totalSize.split(StringFog.decrypt(""))[1]);
        mUIFile.setVisibility(View.INVISIBLE);
        if (mArrayList != null && mArrayList.size() > 0) {
            mClearButton.setVisibility(View.VISIBLE);
            dismissPersuadeDialog();
            mRecyclerView.notifyDataSetChanged();
        }
    }

    @Override
    protected void onToolbarClick() {
        if(!UIUtils.isViewVisible(mClearButton)) showPersuadeDialog();
        else super.onToolbarClick();
    }
    @Override
    public void onBackPressed() {
        if(!UIUtils.isViewVisible(mClearButton)) showPersuadeDialog();
        else super.onBackPressed();
    }
    @OnClick({R.id.btn_clear})
    void clearClick() {
        intentToClean();
    }

    private void intentToClean() {
        startActivity(new Intent(this, TikTokAnimationActivity.class));
        finish();
    }
}
