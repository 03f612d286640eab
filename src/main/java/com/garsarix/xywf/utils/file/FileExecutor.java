package com.garsarix.xywf.utils.file;

import com.garsarix.xywf.StringFog;

import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FileExecutor {
    //线程池
    private static final ScheduledThreadPoolExecutor POOL = new ScheduledThreadPoolExecutor(30);
    private static ArrayList<Runnable> tasks = new ArrayList<>();

    static {
        //线程池动态线程存活时间
        POOL.setKeepAliveTime(60, TimeUnit.SECONDS);
        //拒绝策略：直接丢弃
        POOL.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardPolicy());
    }

    private FileExecutor() {
        throw new IllegalStateException(StringFog.decrypt("") + FileExecutor.class.getName());
    }

    /**
     * 执行周期任务
     *
     * @param runnable 任务
     * @param initialDelay 首次执行延时时间
     * @param delay        间隔时间
     * @param unit     时间单位
     */
    public static ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
        return POOL.scheduleWithFixedDelay(runnable, initialDelay, delay, unit);
    }

    /**
     * 延时执行任务
     *
     * @param runnable 任务
     * @param delay    延时时间
     * @param timeUnit 时间单位
     */
    public static ScheduledFuture<?> execute(Runnable runnable, long delay, TimeUnit timeUnit) {
        return POOL.schedule(runnable, delay, timeUnit);
    }

    /**
     * 执行任务
     *
     * @param runnable 任务
     */
    public static void execute(Runnable runnable) {
        if (tasks == null) {
            tasks = new ArrayList<>();
        }
        tasks.add(runnable);
        POOL.submit(runnable);
    }

    public static void removeAll() {
        if (tasks != null) {
            if (!tasks.isEmpty()) {
                for (int i = 0; i < tasks.size(); ++i) {
                    POOL.remove(tasks.get(i));
                }
            }
            tasks = null;
        }
    }

    /**
     * 从线程池中移除任务
     *
     * @param runnable 任务
     */
    public static void remove(Runnable runnable) {
        if (runnable != null) {
            POOL.remove(runnable);
        }
    }

    /**
     * 线程池是否已终止
     */
    public static boolean isTerminated() {
        return POOL.isTerminated();
    }
}
