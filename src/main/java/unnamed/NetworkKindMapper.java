package unnamed;

/** Card colours, and the authentication asked before an action. */
public final class NetworkKindMapper {
    /** The key of the "Copy" item of the text context menu. */
    public static final Object copyId = "TextContextMenu.Copy";
    /** The key of the "Select all" item of the text context menu. */
    public static final Object selectAllId = "TextContextMenu.SelectAll";

    private NetworkKindMapper() {
    }

    /**
     * Card colours with the container colour (bit 0 of defaults: the theme's surfaceVariant) and
     * the theme's onSurface content colour.
     */
    public static ColorRef cardColors(long containerColor, Composer composer, int changed) {
        AppColors colors = (AppColors) composer.consume(ColorSchemeKt.LocalAppColors);
        long container = ColorUtils.isSpecified(containerColor) ? containerColor : colors.surfaceVariant;
        return new ColorRef(container, colors.onSurface);
    }

    /**
     * Asks for the user's authentication before an action: the biometric prompt titled title over
     * host (the device credential accepted on API 30 and up); onSuccess runs once authenticated,
     * onError gets the message of a failure or dismissal. With no host, or nothing enrolled to
     * authenticate with, onError gets what to set up instead and onSuccess never runs.
     */
    public static void authenticate(BiometricHost host, android.content.Context context, String title, Action onSuccess,
            ActionFunction2 onError) {
        if (host != null && BiometricAuth.canAuthenticate(context)) {
            BiometricAuth.authenticate(host, title, null, onSuccess, onError, null, false);
        } else {
            onError.invoke(android.os.Build.VERSION.SDK_INT < 30
                    ? "Cryptographic authentication on Android 8-10 requires an enrolled strong biometric. Enroll a strong biometric in Android settings, then retry."
                    : "Configure a strong biometric or device credential in Android settings, then retry.");
        }
    }
}
