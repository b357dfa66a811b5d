/*
 * Persists an Integer under the preference key "session_interval_time" through PersistentIdentity,
 * using an inline serializer that turns it into text and back and supplies a default of 30000 when
 * nothing is stored.
 */
package com.lanvitor.android.sdk.alltrack.lib.data.persistent;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

public class PersistentSessionIntervalTime extends PersistentIdentity<Integer> {

    /**
     * 生成
     */
    public PersistentSessionIntervalTime(Future<SharedPreferences> loadStoredPreferences) {
        super(loadStoredPreferences, "session_interval_time", new PersistentSerializer<Integer>() {
            @Override
            public Integer load(String value) {
                // Integer.valueOf throws NumberFormatException for any stored text that is not a
                // decimal integer.
                return Integer.valueOf(value);
            }

            @Override
            public String save(Integer item) {
                // A null item is saved as an empty string rather than the text "null".
                return item == null ? "" : item.toString();
            }

            @Override
            public Integer create() {
                return 30 * 1000;
            }
        });
    }

}
