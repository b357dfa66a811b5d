// Stands in for the SignalA SignalR client's connection state holder (com.bralabex.SignalA, a renamed
// copy of the SignalA library that no registry serves).
package com.bralabex.SignalA.Transport;

import com.bralabex.SignalA.ConnectionState;

public class StateBase {

    private final ConnectionState state;

    public StateBase(ConnectionState state) {
        this.state = state;
    }

    public ConnectionState getState() {
        return state;
    }

    /** True while the connection is being made or is up. */
    public boolean getIsRunning() {
        return state == ConnectionState.Connecting || state == ConnectionState.Connected
                || state == ConnectionState.Reconnecting;
    }
}
