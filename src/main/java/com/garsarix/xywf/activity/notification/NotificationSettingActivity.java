package com.garsarix.xywf.activity.notification;

import android.os.Handler;
import android.os.Message;
import android.util.Pair;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garsarix.xywf.R;
import com.garsarix.xywf.adapter.NotificationSettingAdapter;
import com.garsarix.xywf.base.BaseActivity;
import com.garsarix.xywf.model.AppFileModel;
import com.garsarix.xywf.utils.NotificationUtil;
import com.garsarix.xywf.widgets.recycleview.LRecyclerView;
import com.garsarix.xywf.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import java.util.List;

public class NotificationSettingActivity extends BaseActivity {

    @BindView(R.id.lrv_notification_setting)
    LRecyclerView lRecyclerView;

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.notification_setting_title));
        showLoading();
        loadLocalApps();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notifiaction_setting;
    }


    private void loadLocalApps() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                Pair<List<AppFileModel>, List<AppFileModel>> installPair = NotificationUtil.getInstallList(NotificationSettingActivity.this);
                Message message = new Message();
                message.what = 1;
                message.obj = installPair;
                handler.sendMessage(message);
            }

        }).start();
    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                hideLoading();
                Pair<List<AppFileModel>, List<AppFileModel>> installPair = (Pair<List<AppFileModel>, List<AppFileModel>>) msg.obj;
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NotificationSettingActivity.this);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                linearLayoutManager.setReverseLayout(false);
                lRecyclerView.setLayoutManager(linearLayoutManager);
                lRecyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(NotificationSettingActivity.this, LinearLayout.VERTICAL, new int[]{1, 1}));
                NotificationSettingAdapter adapter = new NotificationSettingAdapter(NotificationSettingActivity.this, installPair);
                lRecyclerView.setAdapter(adapter);
            }
        }
    };

}
