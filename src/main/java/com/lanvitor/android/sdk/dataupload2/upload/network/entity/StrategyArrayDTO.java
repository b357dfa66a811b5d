/*
 * Holds the strategy list carried in a strategy reply's data.
 */
package com.lanvitor.android.sdk.dataupload2.upload.network.entity;

import java.io.Serializable;

public final class StrategyArrayDTO implements Serializable {
    public StrategyDTO[] strategy;
}
