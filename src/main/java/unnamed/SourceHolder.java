package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the {@link ProviderHolder} in use, replaced atomically. */
public final class SourceHolder {
    /** The current ProviderHolder; null until one is set. */
    public final AtomicReference providerRef = new AtomicReference();
}
