package com.lanvitor.sysmsglib.entity;

import com.lanvitor.sysmsglib.entity.msgsettting.Subscriptions;

import java.io.Serializable;
import java.util.List;

/**
 * The "data" of the subscription settings answer: one entry per subscription group.
 */
public class SubscribeSettingsEntity implements Serializable {
    public List<Subscriptions> settings;
}
