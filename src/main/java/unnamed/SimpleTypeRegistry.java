package unnamed;

import java.lang.reflect.Method;

/**
 * Message-info registry of one kind: type 0 ({@link #GENERATED}) serves generated messages
 * (subclasses of BaseMessage), type 1 serves nothing.
 */
public final class SimpleTypeRegistry implements TypeRegistry {
    public static final SimpleTypeRegistry GENERATED = new SimpleTypeRegistry(0);

    public final int type;

    public SimpleTypeRegistry(int type) {
        this.type = type;
    }

    @Override
    public boolean hasService(Class cls) {
        return type == 0 && BaseMessage.class.isAssignableFrom(cls);
    }

    /** The message info built by the message's default instance (its buildMessageInfo). */
    @Override
    public RawMessageInfo getService(Class cls) {
        if (type != 0) {
            throw new IllegalStateException("This should never be called.");
        }
        if (!BaseMessage.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Unsupported message type: " + cls.getName());
        }
        try {
            Object defaultInstance = cls.getMethod("getDefaultInstance").invoke(null);
            Method build = defaultInstance.getClass().getMethod("buildMessageInfo");
            build.setAccessible(true);
            return (RawMessageInfo) build.invoke(defaultInstance);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for " + cls.getName(), e);
        }
    }
}
