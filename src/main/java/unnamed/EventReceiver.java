package unnamed;

/** Receives events handed to it one by one. */
public interface EventReceiver {
    void accept(Object event);
}
