package com.velvimex.core.base.components.newpullview;

/**
 * Pull-to-refresh of the drag lists: which pulls a list answers.
 */
public class PullToRefreshBase {

    public enum Mode {
        /** No pulls. */
        DISABLED,
        /** A pull down at the top refreshes. */
        PULL_DOWN_TO_REFRESH,
        /** Reaching the end loads the next page. */
        PULL_UP_TO_REFRESH,
        /** Both. */
        BOTH;

        public boolean canPullDown() {
            return this == PULL_DOWN_TO_REFRESH || this == BOTH;
        }

        public boolean canPullUp() {
            return this == PULL_UP_TO_REFRESH || this == BOTH;
        }
    }
}
