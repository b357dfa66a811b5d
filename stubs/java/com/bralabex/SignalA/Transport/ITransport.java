// Stands in for the SignalA SignalR client's transport type (com.bralabex.SignalA, a renamed copy of
// the SignalA library that no registry serves).
package com.bralabex.SignalA.Transport;

public interface ITransport {
}
