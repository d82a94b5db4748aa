package unnamed;

import java.io.Serializable;

/** Locale list of text, as language tags joined by commas; {@link #DEFAULT} is the device's. */
public final class AddressType implements Serializable {
    /** The device's current locales. */
    public static final AddressType DEFAULT = new AddressType(null);

    /** Comma-separated language tags, or null for the device's locales. */
    public final String tags;

    public AddressType(String tags) {
        this.tags = tags;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AddressType && java.util.Objects.equals(((AddressType) other).tags, tags);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(tags);
    }
}
