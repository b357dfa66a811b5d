package com.velvimex.ui.tradinghall.bean;

/**
 * Kinds of row of the car report's configuration list (the report's reportEnum names one); the
 * value is the row's view type.
 */
public enum CarConfigType {
    basic_small(0),
    basic_normal(1),
    basic_image(2),
    basic_image_normal(3),
    basic_text(4);

    private final int value;

    CarConfigType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
