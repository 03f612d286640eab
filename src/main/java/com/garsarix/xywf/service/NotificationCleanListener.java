package com.garsarix.xywf.service;

import android.app.Notification;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.db.NotificationHelper;
import com.garsarix.xywf.db.RedEnvelopeHelper;
import com.garsarix.xywf.model.NotificationUIModel;
import com.garsarix.xywf.utils.NotificationUtil;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;

import org.greenrobot.eventbus.EventBus;

public class NotificationCleanListener extends NotificationListenerService {

    NotificationHelper notificationHelper;
    RedEnvelopeHelper redEnvelopeHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationHelper = new NotificationHelper(this);
        redEnvelopeHelper = new RedEnvelopeHelper(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onListenerConnected() {

        try {
            StatusBarNotification[] activeNotifications = getActiveNotifications();
            if (activeNotifications != null && activeNotifications.length > 0) {
                for (StatusBarNotification sbn : activeNotifications) {
                    parseStatusBarNotification(sbn);
                }
            }
            EventBus.getDefault().post(new EventBusMessage<>(EventType.NOTIFY_LIST, new Pair<>(null, 1)));
        } catch (Exception e) {

        }

    }

    @Override
    public void onListenerDisconnected() {
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {

    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        parseLocal(sbn);
        parseStatusBarNotification(sbn);
        parseBubbleNotification();
    }

    private void parseBubbleNotification() {

        Integer type = 1;

        EventBus.getDefault().post(new EventBusMessage<>(EventType.TOOL_NOTIFICATION_BUBBLE, new Pair<>(type, type)));

    }

    private void parseLocal(StatusBarNotification sbn) {
        try {
            String packageName = sbn.getPackageName();
            if (getPackageName().equals(packageName)) {

                Bundle extras = sbn.getNotification().extras;

                if (extras != null) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        sbn.getNotification().getChannelId();
                    } else {
                        sbn.getKey();
                    }

                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseStatusBarNotification(StatusBarNotification sbn) {
        try {
            String packageName = sbn.getPackageName();

            if (hideUI(packageName)) {
                return;
            }

            Notification notification = sbn.getNotification();

            Bundle extras = notification.extras;

            if (extras != null) {
                // 查找白名单
                if (NotificationUtil.whiteList(this, packageName)) {
                    return;
                }
                int icon = extras.getInt(StringFog.decrypt(""));
                CharSequence title = extras.getCharSequence(StringFog.decrypt(""));
                CharSequence text = extras.getCharSequence(StringFog.decrypt(""));
                long time = sbn.getPostTime();
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(text)) {

                    NotificationUIModel model = new NotificationUIModel();
                    model.setIcon(icon);
                    model.setTitle(title.toString());
                    model.setText(text.toString());
                    model.setPkg(packageName);
                    model.setTime(time);
                    notificationHelper.insert(model);
                    clear(sbn);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean hideUI(String pkg) {
        return StringFog.decrypt("").equals(pkg) || StringFog.decrypt("").equals(pkg);
    }

    public void clear(StatusBarNotification sbn) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)//API 21之前不适用
        {
            cancelNotification(sbn.getKey());
        } else {
            cancelNotification(sbn.getPackageName(), sbn.getTag(), sbn.getId());
        }
    }
}
