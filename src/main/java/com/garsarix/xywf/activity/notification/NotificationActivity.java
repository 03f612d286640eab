package com.garsarix.xywf.activity.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.custom.permission.StormPermission;
import com.custom.permission.action.PermissionAction;
import com.custom.permission.option.PermissionRationaleOption;
import com.library.ads.FAdsSplash;
import com.garsarix.xywf.R;
import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.activity.other.CustomLackPermissionActivity;
import com.garsarix.xywf.adapter.NotificationAdapter;
import com.garsarix.xywf.base.BaseActivity;
import com.garsarix.xywf.bi.track.function.FunctionEventModel;
import com.garsarix.xywf.bi.track.page.PageClickType;
import com.garsarix.xywf.bi.track.page.PageTrackUtils;
import com.garsarix.xywf.db.NotificationHelper;
import com.garsarix.xywf.model.NotificationUIModel;
import com.garsarix.xywf.utils.NotificationUtil;
import com.garsarix.xywf.utils.SharePreferenceUtil;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;
import com.garsarix.xywf.widgets.recycleview.LRecyclerView;
import com.garsarix.xywf.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通知栏清理~
 */
public class NotificationActivity extends BaseActivity {

    NotificationAdapter notificationAdapter;
    NotificationHelper notificationHelper;
    View headerView;

    @BindView(R.id.ll_no_permission)
    LinearLayout mNoPermissionLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout mNoDataLayout;
    @BindView(R.id.ll_permission)
    LinearLayout mPermissionLayout;
    @BindView(R.id.lrv_notification)
    LRecyclerView lRecyclerView;
    @BindView(R.id.fadsLayout)
    RelativeLayout fadsLayout;
    @BindView(R.id.fadsNativeLayout)
    RelativeLayout fadsNativeLayout;

    TextView mNotificationNum;
    MenuItem mMenuSetting;

    public static void start(Context context) {
        Intent starter = new Intent(context, NotificationActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void attachActivity() {
        showToolbarIcon();
        setToolbarTitle(getString(R.string.notification_clean_title));
        notificationHelper = new NotificationHelper(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setReverseLayout(false);
        lRecyclerView.setLayoutManager(linearLayoutManager);
        lRecyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(NotificationActivity.this, LinearLayout.VERTICAL, new int[]{1, 1}));
        notificationAdapter = new NotificationAdapter(this);
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_notification_header, null);
        mNotificationNum = headerView.findViewById(R.id.tv_num);
        updateUI();
    }

    private void updateUI() {
        if (NotificationUtil.enableNotification(this)) {
            mNoPermissionLayout.setVisibility(View.GONE);
            initLocal();
            FunctionEventModel.track(this, StringFog.decrypt(""));
        } else {
            mNoPermissionLayout.setVisibility(View.VISIBLE);
            mPermissionLayout.setVisibility(View.GONE);
            FunctionEventModel.track(this, StringFog.decrypt(""));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_notification, menu);
        mMenuSetting = menu.findItem(R.id.notification_setting);
        setMenu();
        return true;
    }


    private void setMenu() {
        if (mMenuSetting == null) return;
        if (NotificationUtil.enableNotification(this)) {
            mMenuSetting.setVisible(true);
        } else {
            mMenuSetting.setVisible(false);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.notification_setting) {
            PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
            startActivity(new Intent(this, NotificationSettingActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                hideLoading();
                List<NotificationUIModel> notificationList = (List<NotificationUIModel>) msg.obj;
                if (notificationList != null && notificationList.size() > 0) {
                    FunctionEventModel.track(NotificationActivity.this, 1);
                    mNoDataLayout.setVisibility(View.GONE);
                    mPermissionLayout.setVisibility(View.VISIBLE);
                    notificationAdapter.setList(notificationList);
                    lRecyclerView.setAdapter(notificationAdapter);
                    mNotificationNum.setText("" + notificationList.size());
                    lRecyclerView.addHeaderView(headerView);
                } else {
                    FunctionEventModel.track(NotificationActivity.this, 0);
                    mNoDataLayout.setVisibility(View.VISIBLE);
                    mPermissionLayout.setVisibility(View.GONE);

                }

            }
        }
    };


    private void initLocal() {
        showLoading();
        new Thread(new Runnable() {
            public void run() {
                List<NotificationUIModel> notificationList = notificationHelper.query();
                Message message = new Message();
                message.what = 1;
                message.obj = notificationList;
                handler.sendMessage(message);
            }
        }).start();
    }


    @OnClick(R.id.request_permission)
    public void requestPermission() {
        FunctionEventModel.track(this, StringFog.decrypt(""));
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
        FAdsSplash.TURN_OFF = true;
        StormPermission.with(this)
                .rationaleOption(PermissionRationaleOption.DIALOG)
                .withCustomLackPermissionPage(CustomLackPermissionActivity.class)
                .permission(StringFog.decrypt(""))
                .withPersuadePage(false)
                .withPersuadeDialog(false)
                .onGranted(new PermissionAction() {
                    @Override
                    public void onAction(List<String> permissions) {
                        FunctionEventModel.track(NotificationActivity.this, StringFog.decrypt(""));
                        FAdsSplash.TURN_OFF = false;
                        setMenu();
                        updateUI();
                    }
                })
                .onDenied(new PermissionAction() {
                    @Override
                    public void onAction(List<String> permissions) {
                        FunctionEventModel.track(NotificationActivity.this, StringFog.decrypt(""));
                        FAdsSplash.TURN_OFF = false;
                    }
                })
                .request();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage message) {
        if (message.getType() == EventType.NOTIFY_LIST) {
            initLocal();
        }
    }

    @OnClick(R.id.btn_clear_notification)
    public void clearNotification() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringFog.decrypt(""));
        String num = mNotificationNum.getText().toString();
        SharePreferenceUtil.put(this, StringFog.decrypt(""), num);
        startActivity(new Intent(this, NotificationAnimationActivity.class));
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
