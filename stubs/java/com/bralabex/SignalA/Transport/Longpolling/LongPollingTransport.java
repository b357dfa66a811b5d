// Stands in for the SignalA SignalR client's long-polling transport (com.bralabex.SignalA, a renamed
// copy of the SignalA library that no registry serves). It carries no network code: this build has no
// push server to poll.
package com.bralabex.SignalA.Transport.Longpolling;

import com.bralabex.SignalA.Transport.ITransport;

public class LongPollingTransport implements ITransport {
}
