/*
 * Function reference that casts its argument to KeyPresenceOrNodeCollector, hands it to the
 * receiver's onEvent and returns Unit.
 */
package unnamed;

public final class EventForwarder extends FunctionReference implements ActionFunction2 {
    @Override
    public final Object invoke(Object obj) {
        KeyPresenceOrNodeCollector event = (KeyPresenceOrNodeCollector) obj;
        ((EventSink) this.receiver).onEvent(event);
        return Unit.INSTANCE;
    }

    public EventForwarder(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }
}
