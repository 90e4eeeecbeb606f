/*
 * Runs Task objects on one shared cached pool, which reuses idle threads and starts new ones when
 * none is free. Task.run only calls task, so subclasses put their work in task.
 */
package com.client.tok.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread.
 */
public class ThreadUtil {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public abstract static class Task implements Runnable {
        public abstract void task();

        @Override
        public void run() {
            task();
        }
    }

    public static void execute(Task task) {
        EXECUTOR.execute(task);
    }
}
