/*
 * Hands out three process-wide executors. Each is created on first request under the class lock
 * and returned unchanged afterwards.
 */
package com.calnolin.app.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private static Executor cachedTheadPool;
    private static Executor singledTheadPool;
    private static Executor fixedTheadPool;

    /**
     * 获取一个可缓存线程池，默认
     * 未被使用60秒后回收
     */
    public static Executor CachedThreadPool() {
        //加锁+缓存 创建单例线程池
        synchronized (ThreadUtils.class) {
            if (cachedTheadPool == null) {
            synchronized (ThreadUtils.class) {
                // A cached pool reuses idle threads and creates new ones without a fixed limit.
                cachedTheadPool = Executors.newCachedThreadPool();
            }
        }
        return cachedTheadPool;
        }
    };

    /**
     *  获取一个只在核心线程中执行的线程池，来控制并发数
     */
    public static Executor SingledThreadPool() {
        synchronized (ThreadUtils.class) {
            if (singledTheadPool == null) {
            synchronized (ThreadUtils.class) {
                // One worker thread, so tasks submitted here run one at a time in submission
                // order.
                singledTheadPool = Executors.newSingleThreadExecutor();
            }
        }
        return singledTheadPool;
        }
    };


    /**
     * 获取一个无回收周期的可控周期线程池
     */
    public static Executor FixedThreadPool(int corePoolSize) {
        // The first caller's corePoolSize fixes the pool size; later calls get the same pool
        // whatever size they pass.
        synchronized (ThreadUtils.class) {
            if (fixedTheadPool == null) {
                synchronized (ThreadUtils.class) {
                    fixedTheadPool = Executors.newFixedThreadPool(corePoolSize);
                }
            }
            return fixedTheadPool;
        }
    }
}
