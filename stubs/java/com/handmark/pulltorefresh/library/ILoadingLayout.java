// Stands in for Android-PullToRefresh (com.handmark.pulltorefresh.library, not served by a registry):
// the texts of the loading rows at the list's ends.
package com.handmark.pulltorefresh.library;

public interface ILoadingLayout {
    void setPullLabel(CharSequence pullLabel);

    void setReleaseLabel(CharSequence releaseLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);
}
