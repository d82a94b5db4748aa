package unnamed;

import java.util.Objects;

/**
 * A request handed from one part of the app to another (a merged class): a file-picker request
 * (the backup action it serves and the screen content that asked for it), or a request that
 * carries one value (the new use cases of a camera session, for example). Compares by content.
 */
public final class Request {
    /** The backup action a file-picker request serves (a BackupAction), or null. */
    public final Object action;
    /** The content of the screen that made a file-picker request (a ComposeUiSupport), or null. */
    public final Object uiSupport;
    /** The value a one-value request carries, or null. */
    public final Object value;

    /** A file-picker request for action, made by the screen content uiSupport. */
    public Request(Object action, Object uiSupport) {
        this.action = action;
        this.uiSupport = uiSupport;
        this.value = null;
    }

    /** A request carrying value. */
    public Request(Object value) {
        this.action = null;
        this.uiSupport = null;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Request)) {
            return false;
        }
        Request that = (Request) other;
        return Objects.equals(action, that.action) && Objects.equals(uiSupport, that.uiSupport) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, uiSupport, value);
    }

    @Override
    public String toString() {
        return value != null ? "Request(value=" + value + ")" : "Request(action=" + action + ", uiSupport=" + uiSupport + ")";
    }
}
