/*
 * Hands out a single shared cached thread pool, made on first request. The method is synchronized
 * so that callers racing on the first request get the same instance.
 */
package com.garbeza.eeyes.wxapi;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程池
 */
public class ThreadManager {
    private static ExecutorService threadPool;

    public static synchronized ExecutorService getThreadPool() {
        if (threadPool == null) {
            threadPool = Executors.newCachedThreadPool();
        }
        return threadPool;
    }
}
