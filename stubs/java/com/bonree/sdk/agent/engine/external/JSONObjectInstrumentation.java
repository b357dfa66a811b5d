// Stand-in for the Bonree APM agent (com.bonree), not served by any registry.
// The agent only watches the app; this stand-in records nothing and passes every call through.
package com.bonree.sdk.agent.engine.external;

import org.json.JSONObject;

public class JSONObjectInstrumentation {
    public static String toString(JSONObject object) {
        return object.toString();
    }
}
