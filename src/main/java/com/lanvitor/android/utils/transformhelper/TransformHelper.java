/*
 * Batches conversions of source values into results off the main thread and delivers each result
 * back to the view that asked for it. A call to transform first tries the optional cache, then
 * builds a TransformInfo, which tags the view and fires onPreProcess, and hands it to mIntegrable
 * together with a fresh IntegrableNextActionImpl. When mIntegrable invokes perform with a batch,
 * one pool task runs mTransformable over every source and posts the results to the main thread.
 * There each result is cached, and the listener runs only if the view's tag still points at that
 * request.
 */
package com.lanvitor.android.utils.transformhelper;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 数据转换助手, 可将 {@link View} 和 {@link Transformable} 的转换过程委托给 {@link TransformHelper},
 * 并提交{@link OnProcessListener} 进行对转换过程的监听
 *
 * <p>目前支持:
 * <ul>
 *   <li>多个 {@link Transformable} 控制同一个 {@link View}</li>
 *   <li>多个 {@link View} 使用同一个 {@link TransformHelper}</li>
 *   <li>对转换结果进行缓存</li>
 * </ul>
 */
public final class TransformHelper<F, T> {
  /**
   * Three fixed threads, named "TransformHelper", drain a LIFO queue, so the most recently
   * submitted batch is picked up before older waiting ones.
   */
  public static ExecutorService EXECUTOR_SERVICE = new ThreadPoolExecutor(3, 3,
      60, TimeUnit.SECONDS,
      new LinkedBlockingStack<Runnable>(),
      new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
          return new Thread(r, "TransformHelper");
        }
      });

  /**
   * Bound to the main looper, so cache writes and listener callbacks after a transform always run
   * on the UI thread.
   */
  private static final Handler HANDLER = new Handler(Looper.getMainLooper());

  private final Integrable<TransformInfo<F, T>> mIntegrable;

  private final Transformable<F, T> mTransformable;

  /**
   * May be null, in which case every request is transformed.
   */
  private final MapCache<F, T> mMapCache;

  /**
   * 构造函数
   * @param transformable 必须
   * @param cache 可以为 null
   */
  public TransformHelper(Integrable<TransformInfo<F, T>> integrable,
                         Transformable<F, T> transformable,
                         MapCache<F, T> cache) {
    mIntegrable = integrable;
    mTransformable = transformable;
    mMapCache = cache;
  }

  /**
   *
   * @param view 绑定转换结果的 view
   * @param from 必须
   * @param onProcessListener 可以为 null
   */
  public void transform(View view, F from, OnProcessListener<F, T> onProcessListener) {
    // A null source is rejected before any view tagging or listener callback happens.
    if (from == null) throw new NullPointerException();
    if (mMapCache != null) {
      T to = mMapCache.get(from);
      // On a cache hit with a listener, the result is delivered synchronously and nothing is
      // queued. With no listener, a hit falls through and the value is transformed again.
      if (to != null && onProcessListener != null) {
        onProcessListener.onFinish(view, from, to);
        return;
      }
    }
    // Creating the info overwrites the view's tag, which makes any earlier pending request for the
    // same view stale.
    TransformInfo<F, T> info = new TransformInfo<F, T>(view, from, onProcessListener);
    mIntegrable.addItem(info, new IntegrableNextActionImpl());
  }

  /**
   * Bridges mIntegrable to the worker pool. mFutureCount counts delayed re-runs that are scheduled
   * but have not fired yet.
   */
  private final class IntegrableNextActionImpl implements Integrable.NextAction<TransformInfo<F, T>> {
    private int mFutureCount = 0;

    @Override
    public void perform(final TransformInfo<F, T>[] array) {
      if (array == null || array.length == 0) throw new IllegalArgumentException();
      EXECUTOR_SERVICE.execute(new Runnable() {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
          NBSRunnableInstrumentation.preRunMethod(this);
          final Object[] resultArray;
          // The array comes from the transformable so its runtime element type matches what
          // onTransform expects. Sources are copied in batch order.
          Object[] buffer = mTransformable.newOriginDataArray(array.length);
          for (int i = 0; i < array.length; ++i) {
            buffer[i] = array[i].mFrom;
          }
          // Results are matched to requests by index, so the returned array must have at least
          // array.length entries, with result i belonging to array[i].
          resultArray = mTransformable.onTransform(buffer);
          HANDLER.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
              NBSRunnableInstrumentation.preRunMethod(this);
              for (int i = 0; i < array.length; ++i) {
                TransformInfo<F, T> info = array[i];
                // A result is cached even when its view has been collected or rebound, so a later
                // request for the same source can hit.
                if (mMapCache != null) {
                  mMapCache.put(info.getFrom(), (T) resultArray[i]);
                }
                // 仅当 view 仍绑定此次转换时才回调
                TransformInfo<F, T> tag = info.getViewTag();
                // This is an identity check: if the view was garbage-collected, getViewTag returns
                // null, and if it was re-requested, the tag is a newer info; either way the
                // callback is skipped.
                if (info == tag && info.mListener != null) {
                  info.mListener.onFinish(info.getView(), info.getFrom(), (T) resultArray[i]);
                }
              }
              NBSRunnableInstrumentation.sufRunMethod(this);
            }
          });
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      });
    }

    @Override
    public void runAgainAfter(long deltaMillis) {
      // The counter is raised before posting so that willBeCalledAgainInFuture is already true
      // when this method returns.
      ++mFutureCount;
      HANDLER.postDelayed(new Runnable() {
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        @Override
        public void run() {
          NBSRunnableInstrumentation.preRunMethod(this);
          --mFutureCount;
          // The re-run adds no item, with null, and passes this same action, so mIntegrable can
          // process whatever it has gathered in the meantime.
          mIntegrable.addItem(null, IntegrableNextActionImpl.this);
          NBSRunnableInstrumentation.sufRunMethod(this);
        }
      }, deltaMillis);
    }

    @Override
    public boolean willBeCalledAgainInFuture() {
      return mFutureCount > 0;
    }

  }

  /**
   * ThreadPoolExecutor enqueues through offer, and every insert method here pushes to the head, so
   * the queue acts as a stack.
   */
  private static final class LinkedBlockingStack<T> extends LinkedBlockingDeque<T> {
    @Override
    public boolean add(T t) {
      super.addFirst(t);
      return true;
    }

    @Override
    public boolean offer(T t) {
      return super.offerFirst(t);
    }

    @Override
    public void put(T t) throws InterruptedException {
      super.putFirst(t);
    }

    @Override
    public boolean offer(T t, long l, TimeUnit timeUnit) throws InterruptedException {
      return super.offerFirst(t, l, timeUnit);
    }
  }

}
