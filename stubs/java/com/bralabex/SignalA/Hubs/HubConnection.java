// Stands in for the SignalA SignalR client's hub connection (com.bralabex.SignalA, a renamed copy of the
// SignalA library that no registry serves). A plain stand-in: it keeps the address, the hub proxies
// with their event callbacks and the connection state (Start: Connecting, Stop: Disconnected, each
// change reported through OnStateChanged), but opens no network connection, so no push arrives.
package com.bralabex.SignalA.Hubs;

import android.content.Context;
import android.content.OperationApplicationException;

import com.bralabex.SignalA.ConnectionState;
import com.bralabex.SignalA.Transport.ITransport;
import com.bralabex.SignalA.Transport.StateBase;

import java.util.HashMap;
import java.util.Map;

public class HubConnection {

    private final String url;
    private final Map<String, HubProxy> proxies = new HashMap<>();
    private StateBase currentState = new StateBase(ConnectionState.Disconnected);
    private String connectionId;

    public HubConnection(String url, Context context, ITransport transport) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** The id the server gave this connection; null until connected. */
    public String getConnectionId() {
        return connectionId;
    }

    public StateBase getCurrentState() {
        return currentState;
    }

    public IHubProxy CreateHubProxy(String hubName) throws OperationApplicationException {
        if (currentState.getState() != ConnectionState.Disconnected) {
            throw new OperationApplicationException("a hub proxy can only be created while disconnected");
        }
        HubProxy proxy = proxies.get(hubName);
        if (proxy == null) {
            proxy = new HubProxy();
            proxies.put(hubName, proxy);
        }
        return proxy;
    }

    public void Start() {
        setState(ConnectionState.Connecting);
    }

    public void Stop() {
        setState(ConnectionState.Disconnected);
        connectionId = null;
    }

    private void setState(ConnectionState state) {
        StateBase old = currentState;
        currentState = new StateBase(state);
        if (old.getState() != state) {
            OnStateChanged(old, currentState);
        }
    }

    public void OnStateChanged(StateBase oldState, StateBase newState) {
    }

    public void OnError(Exception exception) {
    }

    public void OnMessage(String message) {
    }

    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    private static class HubProxy implements IHubProxy {
        private final Map<String, HubOnDataCallback> callbacks = new HashMap<>();

        @Override
        public void On(String eventName, HubOnDataCallback callback) {
            callbacks.put(eventName, callback);
        }
    }
}
