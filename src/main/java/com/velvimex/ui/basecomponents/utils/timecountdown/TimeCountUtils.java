package com.velvimex.ui.basecomponents.utils.timecountdown;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One clock for all list countdowns: each second every registered entity loses a second and its
 * listener hears of it. An entity is kept by its key, so registering one again replaces it; it is
 * dropped when it reaches zero.
 */
public class TimeCountUtils {

    public interface TimeCountDownListener {
        void timeChanged(TimeCountDownEntity info);
    }

    private static final Map<Integer, TimeCountDownEntity> ENTITIES = new LinkedHashMap<>();
    private static Handler handler;
    private static final Runnable TICK = new Runnable() {
        @Override
        public void run() {
            List<TimeCountDownEntity> all = new ArrayList<>(ENTITIES.values());
            for (TimeCountDownEntity e : all) {
                TimeUtils left = e.getTime().decrease();
                e.changeTime(left);
                if (left.getIntTime() <= 0) {
                    ENTITIES.remove(e.getKey());
                }
                if (e.getLinstener() != null) {
                    e.getLinstener().timeChanged(e);
                }
            }
            if (!ENTITIES.isEmpty()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public static synchronized void addTimeCountDown(TimeCountDownEntity entity) {
        if (entity == null || entity.getTime() == null || entity.getTime().getIntTime() <= 0) {
            return;
        }
        boolean idle = ENTITIES.isEmpty();
        ENTITIES.put(entity.getKey(), entity);
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (idle) {
            handler.postDelayed(TICK, 1000);
        }
    }
}
