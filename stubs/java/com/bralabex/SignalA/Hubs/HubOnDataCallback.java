// Stands in for the SignalA SignalR client's hub event callback (com.bralabex.SignalA, a renamed copy of
// the SignalA library that no registry serves).
package com.bralabex.SignalA.Hubs;

import org.json.JSONArray;

public abstract class HubOnDataCallback {
    public abstract void OnReceived(JSONArray args);
}
