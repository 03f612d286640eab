package com.garsarix.xywf.spd;

/**
 * Parameters of one ping run (host, count, wait time) and its result (reachable, average time in ms, raw output).
 */
public class PingNetEntity {
    private String ip;
    private int pingCount;
    private int pingWtime;
    private StringBuffer resultBuffer;
    private boolean result;
    private Float pingTime = 0F;
    private String pingTimeStr;

    public PingNetEntity(String ip, int pingCount, int pingWtime, StringBuffer resultBuffer) {
        this.ip = ip;
        this.pingCount = pingCount;
        this.pingWtime = pingWtime;
        this.resultBuffer = resultBuffer;
    }

    public String getIp() {
        return ip;
    }

    public int getPingCount() {
        return pingCount;
    }

    public int getPingWtime() {
        return pingWtime;
    }

    public StringBuffer getResultBuffer() {
        return resultBuffer;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public Float getPingTime() {
        return pingTime;
    }

    public void setPingTime(Float pingTime) {
        this.pingTime = pingTime;
    }

    public void setPingTimeStr(String pingTimeStr) {
        this.pingTimeStr = pingTimeStr;
    }
}
