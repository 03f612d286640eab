package app.ads;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    public static final ScheduledThreadPoolExecutor executor;

    static {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(30);
        executor = scheduledThreadPoolExecutor;
        scheduledThreadPoolExecutor.setKeepAliveTime(60L, TimeUnit.SECONDS);
        // Rejected tasks are silently dropped.
        scheduledThreadPoolExecutor.setRejectedExecutionHandler((runnable, threadPoolExecutor) -> {
        });
    }
}
