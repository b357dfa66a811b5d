package com.lanvitor.android.sdk.pureshare.model;

/**
 * One entry of the share panel: its icon, its name and what a tap on it does.
 */
public class Operation {

    public interface OnItemClickListener {
        void onItemClick(Operation operation);
    }

    private int img;
    private String name;
    private OnItemClickListener onItemClickListener;

    public Operation(int img, String name, OnItemClickListener onItemClickListener) {
        this.img = img;
        this.name = name;
        this.onItemClickListener = onItemClickListener;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }
}
