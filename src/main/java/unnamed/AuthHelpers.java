package unnamed;

import java.util.Collections;

/** Property setters used in node property blocks. */
public final class AuthHelpers {
    /** References to the accessor properties, in declaration order. */
    public static final Key[] keys = {
        new PropertyRef("contentDescription"),
        new PropertyRef("stateDescription"),
        new PropertyRef("role"),
        new PropertyRef("authenticated"),
        new PropertyRef("testTag"),
        new PropertyRef("send"),
    };

    private AuthHelpers() {
    }

    /** Sets the node's description to the single text {@code description}. */
    public static void requireAuth(AuthContext context, String description) {
        context.put(StyleKeys.contentDescription, Collections.singletonList(description));
    }

    /** Sets the node's role. */
    public static void requireAuthLevel(AuthContext context, int role) {
        context.put(StyleKeys.role, role);
    }

    /** A named property reference. */
    private static final class PropertyRef implements Key {
        private final String name;

        PropertyRef(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "property " + name;
        }
    }
}
