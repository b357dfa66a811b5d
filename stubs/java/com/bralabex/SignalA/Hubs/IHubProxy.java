// Stands in for the SignalA SignalR client's hub proxy (com.bralabex.SignalA, a renamed copy of the
// SignalA library that no registry serves).
package com.bralabex.SignalA.Hubs;

public interface IHubProxy {
    /** Registers the callback for the hub event of that name; a later registration replaces it. */
    void On(String eventName, HubOnDataCallback callback);
}
