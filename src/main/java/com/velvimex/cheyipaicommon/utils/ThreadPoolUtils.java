package com.velvimex.cheyipaicommon.utils;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolUtils {
	private ThreadPoolUtils() {
	}

	private static int CORE_POOL_SIZE = 5;
	/**
	 * Threads beyond the 5 core threads start only when the 10-slot queue is full. More than 100
	 * running plus 10 queued tasks make execute throw RejectedExecutionException.
	 */
	private static int MAX_POOL_SIZE = 100;
	/**
	 * This value is read in seconds by the constructor below.
	 */
	private static int KEEP_ALIVE_TIME = 10 * 1000;
	private static BlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<Runnable>(
			10);
	private static ThreadFactory threadFactory = new ThreadFactory() {
		private final AtomicInteger integer = new AtomicInteger();

		@Override
		public Thread newThread(Runnable r) {
			return new Thread(r, "api thread:" + integer.getAndIncrement());
		}
	};
	private static ThreadPoolExecutor threadPool = new ThreadPoolExecutor(
			CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME,
			TimeUnit.SECONDS, workQueue, threadFactory);

	/**
	 * 线程池执行一个 Runnable
	 *
	 * @param runnable
	 */
	public static synchronized void execute(Runnable runnable) {
		// cance() replaces the static pool, so tasks submitted after it run on the new pool.
		if (!threadPool.isShutdown() && !threadPool.isTerminated()) {
			threadPool.execute(runnable);
		}
	}

	/**
	 * 取消所有在 Worker 中执行或暂停的任务，清空workQueue
	 */
	public static synchronized void cance() {
		// Does nothing while no task is running. Otherwise shutdownNow interrupts the workers and
		// drains the queue, and a fresh pool takes its place.
		if (threadPool.getActiveCount() > 0) {
			threadPool.shutdownNow();
			workQueue = new ArrayBlockingQueue<Runnable>(10);
			threadPool = new ThreadPoolExecutor(
					CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME,
					TimeUnit.SECONDS, workQueue, threadFactory);
		}
	}
}
