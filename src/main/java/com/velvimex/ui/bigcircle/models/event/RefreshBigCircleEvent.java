package com.velvimex.ui.bigcircle.models.event;

/**
 * Posted on the event bus when the big-circle car detail must load again (for example after a
 * login); type says why (1: logged in).
 */
public class RefreshBigCircleEvent {
    private final int type;

    public RefreshBigCircleEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
