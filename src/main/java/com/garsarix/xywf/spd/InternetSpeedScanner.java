package com.garsarix.xywf.spd;

import android.app.Activity;
import android.util.Log;

import androidx.core.util.Pair;

import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;

import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.SpeedTestSocket;
import fr.bmartel.speedtest.inter.ISpeedTestListener;
import fr.bmartel.speedtest.model.SpeedTestError;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 网络测速
 */
public class InternetSpeedScanner {

    private static final String TAG = "";
    private InternetSpeedModel mInternetSpeedModel;

    public InternetSpeedScanner(final Activity activity) {
        this.mInternetSpeedModel=new InternetSpeedModel();
    }

    /**
     * 测速主调用
     */
    public Observable<Void> pingTask(){
        return Observable.create(new ObservableOnSubscribe<Void>() {
            @Override
            public void subscribe(ObservableEmitter<Void> emitter) throws Exception{
                mInternetSpeedModel=new InternetSpeedModel();
                PingNetEntity pingNetEntity= new PingNetEntity(StringFog.decrypt(""), 5, 5, new StringBuffer());
                pingNetEntity= PingNet.ping(pingNetEntity);
                Log.e(StringFog.decrypt(""), pingNetEntity.getIp());
                Log.e(StringFog.decrypt(""), StringFog.decrypt("")+ pingNetEntity.getPingTime());
                Log.e(StringFog.decrypt(""), pingNetEntity.isResult()+"");
                mInternetSpeedModel.setPingProgress(pingNetEntity.getPingTime());
                EventBus.getDefault().post(new EventBusMessage<>(EventType.SPEED_TEST_SUCCESS, new Pair(SpeedTestType.PING.getId(), mInternetSpeedModel)));
                if (!emitter.isDisposed()) {
                    SpeedDownloadTestTask(emitter);
                }
            }
        }).subscribeOn(Schedulers.newThread());
    }

    /**
     * 测速-下载
     */
    private void SpeedDownloadTestTask(final ObservableEmitter<Void> emitter){
        final SpeedTestSocket speedTestSocket = new SpeedTestSocket();
        speedTestSocket.addSpeedTestListener(new ISpeedTestListener() {
            @Override
            public void onCompletion(SpeedTestReport report) {
                // called when download/upload is complete
                Log.v(TAG, StringFog.decrypt("") + report.getTransferRateOctet());
                Log.v(TAG, StringFog.decrypt("") + report.getTransferRateBit());
                EventBus.getDefault().post(new EventBusMessage<>(EventType.SPEED_TEST_SUCCESS, new Pair(SpeedTestType.DOWNLOAD.getId(), mInternetSpeedModel)));
                if (!emitter.isDisposed()) {
                    SpeedUploadTestTask(emitter);
                }
            }

            @Override
            public void onProgress(float percent, SpeedTestReport report) {
                // called to notify download/upload progress
                Log.v(TAG, StringFog.decrypt("") + percent + StringFog.decrypt(""));
                Log.v(TAG, StringFog.decrypt("") + report.getTransferRateOctet());
                Log.v(TAG, StringFog.decrypt("") + report.getTransferRateBit());
                // 当前速度
                mInternetSpeedModel.setDownloadSpeed(report.getTransferRateBit());
                mInternetSpeedModel.setDownloadProgress(percent);
                EventBus.getDefault().post(new EventBusMessage<>(EventType.SPEED_DOWNLOAD_TESTING, new Pair(SpeedTestType.DOWNLOAD.getId(), mInternetSpeedModel)));
            }

            @Override
            public void onError(SpeedTestError speedTestError, String errorMessage) {
                // called when a download/upload error occur
                String message = StringFog.decrypt("") +speedTestError +StringFog.decrypt("");
                EventBus.getDefault().post(new EventBusMessage<>(EventType.SPEED_TEST_FAILED, new Pair(SpeedTestType.DOWNLOAD.getId(), message)));
            }
        });
        speedTestSocket.startDownload(StringFog.decrypt(""));
    }

    /**
     * 测速-上传
     */
    private  void SpeedUploadTestTask(final ObservableEmitter<Void> emitter){
        final SpeedTestSocket speedTestSocket = new SpeedTestSocket();
        speedTestSocket.addSpeedTestListener(new ISpeedTestListener() {
            @Override
            public void onCompletion(SpeedTestReport report) {
                // called when download/upload is complete
                Log.v(TAG, StringFog.decrypt("") + report.getTransferRateOctet());
                Log.v(TAG, StringFog.decrypt("") + report.getTransferRateBit());
                if (!emitter.isDisposed()) {
                    EventBus.getDefault().post(new EventBusMessage<>(EventType.SPEED_TEST_SUCCESS, new Pair(SpeedTestType.UPLOAD.getId(), mInternetSpeedModel)));
                }
            }

            @Override
            public void onProgress(float percent, SpeedTestReport report) {
                // called to notify download/upload progress
                Log.v(TAG, StringFog.decrypt("") + percent + StringFog.decrypt(""));
                Log.v(TAG, StringFog.decrypt("") + report.getTransferRateOctet());
                Log.v(TAG, StringFog.decrypt("") + report.getTransferRateBit());
                // 当前速度
                mInternetSpeedModel.setUploadProgress(percent);
                mInternetSpeedModel.setUploadSpeed(report.getTransferRateBit());
                EventBus.getDefault().post(new EventBusMessage<>(EventType.SPEED_UPLOAD_TESTING, new Pair(SpeedTestType.UPLOAD.getId(), mInternetSpeedModel)));
            }

            @Override
            public void onError(SpeedTestError speedTestError, String errorMessage) {
                // called when a download/upload error occur
                String message = StringFog.decrypt("") +speedTestError +errorMessage;
                EventBus.getDefault().post(new EventBusMessage<>(EventType.SPEED_TEST_FAILED, new Pair(SpeedTestType.UPLOAD.getId(), message)));
            }
        });
        speedTestSocket.startFixedUpload(StringFog.decrypt(""), 1000000, 10000);
    }


}
