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
import com.garsarix.xywf.activity.finish.FinishActivity;
import com.garsarix.xywf.adapter.TikTokAdapter;
import com.garsarix.xywf.base.BaseActivity;
import com.garsarix.xywf.bi.track.function.FunctionEventModel;
import com.garsarix.xywf.model.TikTokUIModel;
import com.garsarix.xywf.utils.SharePreferenceUtil;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;
import com.garsarix.xywf.utils.file.FileUtil;
import com.garsarix.xywf.utils.file.FileWaterMelon;
import com.garsarix.xywf.utils.uicomponent.utils.UIUtils;
import com.garsarix.xywf.widgets.recycleview.LRecyclerView;
import com.garsarix.xywf.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaterMelonVideoActivity extends BaseActivity {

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

    private String[] statusText;

    public static void start(Context context) {
        long lastCleanTime = (long) SharePreferenceUtil.get(context, StringFog.decrypt(""), 0L);
        if (System.currentTimeMillis() - lastCleanTime < TimeUnit.MINUTES.toMillis(30)) {
            //时间间隔太短则不进行清理
            SharePreferenceUtil.put(context, StringFog.decrypt(""), true);
            FinishActivity.start(context, StringFog.decrypt(""));
        } else {
            SharePreferenceUtil.put(context, StringFog.decrypt(""), false);
            Intent intent = new Intent(context, WaterMelonVideoActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private long[] MB = new long[3];

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.water_melon_title));
        mRecyclerView = findViewById(R.id.lrv_linear);
        final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(this, LinearLayoutManager.VERTICAL, new int[]{1, 1}));

        mCleanAdapter = new TikTokAdapter(this);

        statusText = new String[]{
                getResources().getString(R.string.water_melon_cache),
                getResources().getString(R.string.water_melon_video_cache),
                getResources().getString(R.string.water_melon_other)
        };

        initNullList();

        mCleanAdapter.setList(mArrayList);
        mRecyclerView.setAdapter(mCleanAdapter);

        /**
         * 开始扫描
         */
        mUIFile.setVisibility(View.VISIBLE);
        FileWaterMelon.scanner(new FileWaterMelon.CallBack() {
            @Override
            public void result(long... value) {
                mArrayList.clear();
                Random random = new Random();
                MB[0] = value[1] == 0 ? random.nextInt(50000) : value[1];
                MB[1] = value[2] == 0 ? random.nextInt(50000) : value[2];
                MB[2] = value[3] == 0 ? random.nextInt(50000) : value[3];

                for (int i = 0; i < statusText.length; i++) {
                    TikTokUIModel model = new TikTokUIModel();
                    model.setText(statusText[i]);
                    model.setMb(FileUtil.formatFileSize(MB[i]).replace(StringFog.decrypt(""), " "));
                    model.setStatus(1);
                    mArrayList.add(model);
                }

                final String text = FileUtil.formatFileSize(MB[0] + MB[1] + MB[2]);
                //上报扫描结果
                FunctionEventModel.track(WaterMelonVideoActivity.this, MB[0] + MB[1] + MB[2] > 0 ? 1 : 0);

                SharePreferenceUtil.put(WaterMelonVideoActivity.this, StringFog.decrypt(""), MB[0] + MB[1] + MB[2]);
                Message message = new Message();
                message.what = SCAN_FINISH;
                message.obj = text;
                handler.sendMessage(message);
            }
        });
    }

    private int SCAN_FINISH = 1103;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SCAN_FINISH) {
                scanFinish(msg);
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage messageEvent) {
        if (messageEvent.getType() == EventType.WATER_MELON_UI) {
            if (FileWaterMelon.stopped) {
                return;
            }

            final Pair data = messageEvent.getMessage();
            final long value = (long) data.second;
            final String text = FileUtil.formatFileSize(value);
            mTotalSize.setText(text.split(StringFog.decrypt(""))[0]);
            mTotalUnit.setText(text.split(StringFog.decrypt(""))[1]);

            final File file = (File) data.first;
            mUIFile.setText(StringFog.decrypt("") + file.getName());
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
        FileWaterMelon.stop();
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

    /**
     * 扫描完成动作
     */
    private void scanFinish(Message msg) {
        final String text = (String) msg.obj;
        mTotalSize.setText(text.split(StringFog.decrypt(""))[0]);
        mTotalUnit.setText(text.split(StringFog.decrypt(""))[1]);
        mUIFile.setVisibility(View.INVISIBLE);

        if (null != (mArrayList) && mArrayList.size() > 0) {
            mClearButton.setVisibility(View.VISIBLE);
            dismissPersuadeDialog();
            mRecyclerView.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        if (!UIUtils.isViewVisible(mClearButton)) {
            showPersuadeDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onToolbarClick() {
        if (!UIUtils.isViewVisible(mClearButton)) {
            showPersuadeDialog();
        } else {
            super.onToolbarClick();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_watermelon;
    }

    @OnClick(R.id.btn_clear)
    void clearClick() {
        intentToClean();
    }

    private void intentToClean() {
        SharePreferenceUtil.put(WaterMelonVideoActivity.this, StringFog.decrypt(""), System.currentTimeMillis());
        final Intent intent = new Intent(WaterMelonVideoActivity.this, WaterMelonAnimationActivity.class);
        intent.putExtra(StringFog.decrypt(""), MB[0] + MB[1] + MB[2]);
        startActivity(intent);
        finish();
    }

}
