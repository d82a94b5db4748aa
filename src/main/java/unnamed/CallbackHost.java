package unnamed;

/** A back registration that can be switched on and off. */
public interface CallbackHost {
    /** Turns the registration on or off; a disabled one gets no back events. */
    void setEnabled(boolean enabled);
}
