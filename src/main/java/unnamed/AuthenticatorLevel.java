/*
 * Four authenticator levels; ordinals run from 0 for MODERN_STRONG_OR_DEVICE_CREDENTIAL to 3 for
 * UNAVAILABLE.
 */
package unnamed;

public enum AuthenticatorLevel {
    MODERN_STRONG_OR_DEVICE_CREDENTIAL,
    MODERN_STRONG_BIOMETRIC,
    LEGACY_STRONG_BIOMETRIC,
    UNAVAILABLE
}
