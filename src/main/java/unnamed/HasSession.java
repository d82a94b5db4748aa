/*
 * Lets any implementer hand out a ViewModelStore through getSession.
 */
package unnamed;

public interface HasSession {
    ViewModelStore getSession();
}
