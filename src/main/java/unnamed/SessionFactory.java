/*
 * Contract for creating sessions from a name and an Action, plus keyed lookup.
 */
package unnamed;

import java.util.Map;

public interface SessionFactory {
    Session createSession(String str, Action action);

    boolean contains(Object obj);

    Map entries();

    Object lookup(String str);
}
