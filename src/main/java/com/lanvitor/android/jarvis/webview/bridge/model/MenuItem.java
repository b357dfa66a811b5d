package com.lanvitor.android.jarvis.webview.bridge.model;

/**
 * An entry of the "more" menu: text and an icon given as URL or as a drawable id (0 for none).
 */
public class MenuItem {
    private final int id;
    private final String text;
    private final String icon;
    private final int iconRes;

    public MenuItem(int id, String text, String icon) {
        this(id, text, icon, 0);
    }

    public MenuItem(int id, String text, String icon, int iconRes) {
        this.id = id;
        this.text = text;
        this.icon = icon;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }

    public int getIconRes() {
        return iconRes;
    }
}
