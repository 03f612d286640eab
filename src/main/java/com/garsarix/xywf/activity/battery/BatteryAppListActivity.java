package com.garsarix.xywf.activity.battery;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.adapter.BatteryAppListAdapter;
import com.garsarix.xywf.base.BaseActivity;
import com.garsarix.xywf.bi.track.page.PageClickType;
import com.garsarix.xywf.bi.track.page.PageTrackUtils;
import com.garsarix.xywf.model.AppFileModel;
import com.garsarix.xywf.utils.AppListUtil;
import com.garsarix.xywf.utils.SharePreferenceUtil;
import com.garsarix.xywf.widgets.recycleview.LRecyclerView;
import com.garsarix.xywf.widgets.recycleview.OnItemClickListener;
import com.garsarix.xywf.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import java.util.ArrayList;
import java.util.List;

public class BatteryAppListActivity extends BaseActivity {

    @BindView(R.id.lrv_app)
    LRecyclerView mRecyclerView;
    @BindView(R.id.iv_all)
    ImageView mICheckBox;
    @BindView(R.id.ll_layout)
    LinearLayout mLayout;
    @BindView(R.id.tv_no)
    TextView mNoApp;
    @BindView(R.id.tv_total)
    TextView mTotalApp;
    BatteryAppListAdapter mAdapter;
    List<AppFileModel> allList = new ArrayList<>();
    List<AppFileModel> uninstallList = new ArrayList<>();
    boolean selectAll = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_battery_app;
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.battery_opt_title));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(this, LinearLayoutManager.VERTICAL, new int[]{1, 1}));

        showLoading();

        new Thread(new Runnable() {
            @Override
            public void run() {
                List<AppFileModel> appFileModels = AppListUtil.getRunAppList(BatteryAppListActivity.this);
                Message message = new Message();
                message.what = 1;
                message.obj = appFileModels;
                handler.sendMessage(message);
            }
        }).start();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, BatteryAppListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private boolean isAll() {
        List<AppFileModel> models = mAdapter.getList();
        if (models != null && models.size() > 0) {
            int size = models.size();
            int count = 0;
            for (AppFileModel model : models) {
                boolean isSelect = model.isSelect();
                if (isSelect) {
                    count++;
                } else {
                    return false;
                }
            }

            if (count == size) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                hideLoading();
                List<AppFileModel> models = (List<AppFileModel>) msg.obj;
                if (models != null && models.size() > 0) {
                    allList = models;
                    mAdapter = new BatteryAppListAdapter();
                    mAdapter.setList(models);
                    mRecyclerView.setAdapter(mAdapter);
                    mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            List<AppFileModel> models = mAdapter.getList();
                            if (models != null && models.size() > 0) {
                                AppFileModel fileModel = models.get(position);

                                boolean isSelect = fileModel.isSelect();

                                fileModel.setSelect(!isSelect);
                                mRecyclerView.notifyDataSetChanged();

                                mICheckBox.setImageResource(isAll() ? R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox);
                            }
                        }
                    });
                    mTotalApp.setText(StringFog.decrypt("") + models.size() + StringFog.decrypt(""));
                    mLayout.setVisibility(View.VISIBLE);
                    mNoApp.setVisibility(View.GONE);
                } else {
                    mLayout.setVisibility(View.GONE);
                    mNoApp.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @OnClick(R.id.rl_top)
    public void selectClick() {
        List<AppFileModel> models = mAdapter.getList();
        if (models != null && models.size() > 0) {
            selectAll = !selectAll;
            mICheckBox.setImageResource(selectAll ? R.drawable.ic_checkbox_selected : R.drawable.ic_checkbox);
            for (AppFileModel model : models) {
                model.setSelect(selectAll);
                mRecyclerView.notifyDataSetChanged();
            }
        }
    }

    @OnClick(R.id.uninstall)
    public void uninstall() {
        if (mAdapter == null) {
            return;
        }

        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));

        List<AppFileModel> models = mAdapter.getList();

        uninstallList.clear();

        if (models != null && models.size() > 0) {
            for (AppFileModel model : models) {
                if (model.isSelect()) uninstallList.add(model);
            }
        }
        SharePreferenceUtil.put(this, StringFog.decrypt(""), System.currentTimeMillis());
        BatteryAnimationActivity.start(this);
        finish();
    }
}
