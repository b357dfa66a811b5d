package com.lanvitor.sysmsglib.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * Push notification settings of a user: the body sent to change them.
 */
public class OptionsEntity implements Serializable {
    public String userId;
    public String app;
    public OptionsBean options;

    public static class OptionsBean implements Serializable {
        public Map<String, Boolean> options;
    }
}
