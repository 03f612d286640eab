package com.garsarix.xywf.spd;

/**
 * Stage of the speed test, carried as Pair.first of the 8002-8005 events.
 */
public enum SpeedTestType {
    PING(0), DOWNLOAD(1), UPLOAD(2);

    private final int id;

    SpeedTestType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
