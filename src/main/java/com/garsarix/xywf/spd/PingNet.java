package com.garsarix.xywf.spd;

import android.util.Log;

import androidx.core.util.Pair;

import com.garsarix.xywf.StringFog;
import com.garsarix.xywf.utils.bus.EventBusMessage;
import com.garsarix.xywf.utils.bus.EventType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.EventBus;

public class PingNet {
    private static final String TAG = "";
    public static PingNetEntity ping(PingNetEntity pingNetEntity) {
        String ip = pingNetEntity.getIp();
        BigDecimal totalTime = new BigDecimal(0);
        String pingCommand = StringFog.decrypt("")
                + pingNetEntity.getPingCount() + StringFog.decrypt("")
                + pingNetEntity.getPingWtime() + " " + ip;
        /*
         * waitFor()返回值：0 通，其他：ping访问出错
         */
        Process pingProcess = null;
        BufferedReader bufferedReader = null;
        try {
            pingProcess = Runtime.getRuntime().exec(pingCommand);
            if (pingProcess == null) {
                Log.e(TAG, StringFog.decrypt(""));
                append(pingNetEntity.getResultBuffer(), StringFog.decrypt(""));
                // 明确地表示未ping通
                pingNetEntity.setResult(false);
                pingNetEntity.setPingTimeStr(null);
                return pingNetEntity;
            }
            int pingTimes = 0;
            bufferedReader = new BufferedReader(new InputStreamReader(pingProcess.getInputStream()));
            String lineStr;
            while ((lineStr = bufferedReader.readLine()) != null) {
                Log.e(TAG, StringFog.decrypt("") + lineStr);
                append(pingNetEntity.getResultBuffer(), lineStr);
                BigDecimal time = getTime(lineStr);
                if (null != time) {
                    EventBus.getDefault().post(new EventBusMessage(EventType.PING_TESTING, new Pair(pingTimes, time.floatValue())));
                    totalTime = totalTime.add(time);//计算次数的总时差
                    pingTimes++;//ping的次数+1
                }


            }
            if( pingTimes>0){
                totalTime= totalTime.divide(new BigDecimal(pingTimes),2, RoundingMode.HALF_UP);
                pingNetEntity.setPingTime(totalTime.floatValue());
                pingNetEntity.setPingTimeStr(totalTime.stripTrailingZeros().toPlainString() + StringFog.decrypt(""));
            }else {
                pingNetEntity.setPingTime(0F);
                pingNetEntity.setPingTimeStr(null);
            }
            int status = pingProcess.waitFor();
            if (status == 0) {
                Log.v(TAG, StringFog.decrypt("") + pingCommand);
                append(pingNetEntity.getResultBuffer(), StringFog.decrypt("") + pingCommand);
                pingNetEntity.setResult(true);
            } else {// 返回失败
                append(pingNetEntity.getResultBuffer(), StringFog.decrypt(""));
                pingNetEntity.setPingTimeStr(null);
                pingNetEntity.setResult(false);
            }
            Log.v(TAG, StringFog.decrypt(""));
            append(pingNetEntity.getResultBuffer(), StringFog.decrypt(""));
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        } finally {
            Log.v(TAG, StringFog.decrypt(""));
            if (pingProcess != null) {
                pingProcess.destroy();
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.v(TAG, StringFog.decrypt("") + pingNetEntity.getResultBuffer().toString());
        return pingNetEntity;
    }

    private static void append(StringBuffer res, String nextStr) {
        if (res != null) {
            res.append(nextStr);
            res.append("\n");
        }
    }

    /**
     * 从 ping 输出中提取耗时，提取不到时返回 null
     */
    private static BigDecimal getTime(String pingInfo) {
        // 结果
        String resultTime = null;
        String[] lines = pingInfo.split("\n");
        for (String line : lines) {
            if (line.contains(StringFog.decrypt(""))) {
                String time = line.substring(line.indexOf(StringFog.decrypt("")) + StringFog.decrypt("").length());
                time = time.substring(0, time.indexOf(StringFog.decrypt("")));
                Log.e(TAG, StringFog.decrypt("") + time);
                resultTime = time;
            }

        }
        if (resultTime != null) {
            return new BigDecimal(resultTime.toString().trim());
        } else {
            return null;
        }
    }

}
