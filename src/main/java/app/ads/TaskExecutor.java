package app.ads;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    public static final ScheduledThreadPoolExecutor executor;

    static {
        executor = new ScheduledThreadPoolExecutor(30);
        executor.setKeepAliveTime(60L, TimeUnit.SECONDS);
        // Rejected tasks are silently dropped.
        executor.setRejectedExecutionHandler((runnable, threadPoolExecutor) -> {
        });
    }
}
