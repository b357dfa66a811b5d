// Stands in for Skeleton (com.ethanhua:skeleton, not served by a registry):
// a placeholder shown in place of content until it loads.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
