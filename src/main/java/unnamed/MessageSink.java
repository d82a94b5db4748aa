package unnamed;

/**
 * The sweep screen's view model (a merged class; its other members are written by their own
 * callers' owners): its coroutines run in its view-model scope, and it checks Electrum servers
 * through its connection tester.
 */
public final class MessageSink extends CloseableViewModel {
    public final ConnectionTester connectionTester;

    public MessageSink(ConnectionTester connectionTester) {
        this.connectionTester = connectionTester;
    }
}
