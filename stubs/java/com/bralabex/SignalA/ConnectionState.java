// Stands in for the SignalA SignalR client's connection state (com.bralabex.SignalA, a renamed copy of
// the SignalA library that no registry serves).
package com.bralabex.SignalA;

public enum ConnectionState {
    Connecting,
    Connected,
    Reconnecting,
    Disconnecting,
    Disconnected
}
