package com.garsarix.xywf.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.util.Pair;

import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.spd.InternetSpeedModel;
import com.garsarix.xywf.spd.PingNet;
import com.garsarix.xywf.spd.PingNetEntity;
import com.garsarix.xywf.spd.SpeedTestType;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.SpeedTestSocket;
import fr.bmartel.speedtest.inter.ISpeedTestListener;
import fr.bmartel.speedtest.model.SpeedTestError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpeedTestService extends IntentService {

    private final static String ACTION_PING_TEST = StringFog.decrypt("");

    private InternetSpeedModel mInternetSpeedModel;

    private final static String TAG = SpeedTestService.class.getCanonicalName();

    public SpeedTestService() {
        super(StringFog.decrypt(""));
        EventBus.getDefault().register(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setAction(ACTION_PING_TEST);
        intent.setPackage(context.getPackageName());
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_PING_TEST.equals(action)) {
                startPingTask();
            }
        }
    }

    private void startPingTask() {
        mInternetSpeedModel = new InternetSpeedModel();

        PingNetEntity entity = new PingNetEntity(StringFog.decrypt(""), 5, 5, new StringBuffer());

        PingNet.ping(entity);

        Log.e(StringFog.decrypt(""), entity.getIp());
        Log.e(StringFog.decrypt(""), StringFog.decrypt("") + entity.getPingTime());
        Log.e(StringFog.decrypt(""), entity.isResult() + "");

        mInternetSpeedModel.setPingProgress(entity.getPingTime());

        EventBus.getDefault().post(new EventBusMessage<>(EventType.SPEED_TEST_SUCCESS, new Pair<>(SpeedTestType.PING.getId(), mInternetSpeedModel)));

        startSpeedDownloadTestTask();
    }

    private void startSpeedDownloadTestTask() {

        SpeedTestSocket speedTestSocket = new SpeedTestSocket();
        speedTestSocket.addSpeedTestListener(new ISpeedTestListener() {

            @Override
            public void onCompletion(SpeedTestReport report) {
                // called when download/upload is finished
                Log.v(TAG, StringFog.decrypt("") + report.getTransferRateOctet());
                Log.v(TAG, StringFog.decrypt("") + report.getTransferRateBit());
                EventBus.getDefault().post(new EventBusMessage<>(EventType.SPEED_TEST_SUCCESS, new Pair<>(SpeedTestType.DOWNLOAD.getId(), mInternetSpeedModel)));
                // 上传测试
                startSpeedUploadTestTask();
            }

            @Override
            public void onProgress(float percent, SpeedTestReport report) {
                // called to notify download/upload progress
                Log.v(TAG, StringFog.decrypt("") + percent + StringFog.decrypt(""));
                Log.v(TAG, StringFog.decrypt("") + report.getTransferRateOctet());
                Log.v(TAG, StringFog.decrypt("") + report.getTransferRateBit());
                mInternetSpeedModel.setDownloadSpeed(report.getTransferRateBit());
                mInternetSpeedModel.setDownloadProgress(percent);
                EventBus.getDefault().post(new EventBusMessage<>(EventType.SPEED_DOWNLOAD_TESTING, new Pair<>(SpeedTestType.DOWNLOAD.getId(), mInternetSpeedModel)));
            }

            @Override
            public void onError(SpeedTestError speedTestError, String errorMessage) {
                // called when a download/upload error occur
                String errorMsg = StringFog.decrypt("") + speedTestError + StringFog.decrypt("");
                EventBus.getDefault().post(new EventBusMessage<>(EventType.SPEED_TEST_FAILED, new Pair<>(SpeedTestType.DOWNLOAD.getId(), errorMsg)));
            }
        });
        speedTestSocket.startDownload(StringFog.decrypt(""));
    }

    private void startSpeedUploadTestTask() {


        SpeedTestSocket speedTestSocket = new SpeedTestSocket();
        speedTestSocket.addSpeedTestListener(new ISpeedTestListener() {

            @Override
            public void onCompletion(SpeedTestReport report) {
                // called when download/upload is finished
                Log.v(TAG, StringFog.decrypt("") + report.getTransferRateOctet());
                Log.v(TAG, StringFog.decrypt("") + report.getTransferRateBit());

                EventBus.getDefault().post(new EventBusMessage<>(EventType.SPEED_TEST_SUCCESS, new Pair<>(SpeedTestType.UPLOAD.getId(), mInternetSpeedModel)));
            }

            @Override
            public void onProgress(float percent, SpeedTestReport report) {
                // called to notify download/upload progress
                Log.v(TAG, StringFog.decrypt("") + percent + StringFog.decrypt(""));
                Log.v(TAG, StringFog.decrypt("") + report.getTransferRateOctet());
                Log.v(TAG, StringFog.decrypt("") + report.getTransferRateBit());
                mInternetSpeedModel.setUploadProgress(percent);
                mInternetSpeedModel.setUploadSpeed(report.getTransferRateBit());
                EventBus.getDefault().post(new EventBusMessage<>(EventType.SPEED_UPLOAD_TESTING, new Pair<>(SpeedTestType.UPLOAD.getId(), mInternetSpeedModel)));

            }

            @Override
            public void onError(SpeedTestError speedTestError, String errorMessage) {
                // called when a download/upload error occur
                String errorMsg = StringFog.decrypt("") + speedTestError + errorMessage;
                EventBus.getDefault().post(new EventBusMessage<>(EventType.SPEED_TEST_FAILED, new Pair<>(SpeedTestType.UPLOAD.getId(), errorMsg)));
            }
        });

        speedTestSocket.startFixedUpload(StringFog.decrypt(""), 1000000, 10000);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void stopService(EventBusMessage eventBusMessage) {

        if (eventBusMessage.getType() == EventType.SPEED_TEST_EXIT) {
            Log.e(TAG, StringFog.decrypt(""));
        }

    }

}
