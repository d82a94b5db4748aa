/*
 * Three-valued option: Inherit, SecureOn or SecureOff; no behavior is attached here.
 */
package unnamed;

public enum SecureMode {
    Inherit,
    SecureOn,
    SecureOff
}
