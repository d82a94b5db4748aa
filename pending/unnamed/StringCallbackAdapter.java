/*
 * Adapts a single-argument call into a two-argument Function2 call, with the shape chosen by type.
 * Types 0 and 1 place the incoming string first or second and pass null in the other position. Any
 * other type unpacks a Session into its state value and its converted rawValue.
 */
package unnamed;

public final class StringCallbackAdapter implements ActionFunction2 {
    public final int type;
    public final Function2 callback;

    public StringCallbackAdapter(int type, Function2 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit kotlinUnit = Unit.INSTANCE;
        Function2 function2 = this.callback;
        switch (i) {
            case 0: {
                String str = (String) obj;
                // A null string throws NullPointerException here, before the callback runs.
                str.getClass();
                function2.invoke(str, null);
                return kotlinUnit;
            }
            case 1: {
                String str = (String) obj;
                str.getClass();
                function2.invoke(null, str);
                return kotlinUnit;
            }
            // Reached for any type other than 0 or 1. The argument must be a Session, and rawValue
            // passes through the shared holder's converter before it reaches the callback.
            default: {
                SerializerHolder serializerHolder = CollectionUtils.serializerHolder;
                Session session = (Session) obj;
                function2.invoke(session.state.getValue(), serializerHolder.converter.invoke(session.rawValue));
                return kotlinUnit;
            }
        }
    }
}
