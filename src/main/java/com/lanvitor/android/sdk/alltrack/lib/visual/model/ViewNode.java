package com.lanvitor.android.sdk.alltrack.lib.visual.model;

/**
 * Where a view sits in its window: its path of class names and indexes from the root, its
 * position in a list (or "-" when it is in none), and its text content.
 */
public class ViewNode {
    private String viewContent;
    private String viewPosition;
    private String viewPath;

    public ViewNode(String viewContent, String viewPosition, String viewPath) {
        this.viewContent = viewContent;
        this.viewPosition = viewPosition;
        this.viewPath = viewPath;
    }

    public String getViewContent() {
        return viewContent;
    }

    public String getViewPosition() {
        return viewPosition;
    }

    public String getViewPath() {
        return viewPath;
    }
}
