package unnamed;

/**
 * Packed colours: a colour is a long holding its 32-bit ARGB in the high 32 bits (the low bits
 * are 0). 0 is transparent black; UNSPECIFIED (16) means no colour given.
 */
public final class ColorUtils {
    /** Read by the application component when it lists the view-model keys, to load this class. */
    public static final int ID = 0;

    /** No colour given: the element's default applies. */
    public static final long UNSPECIFIED = 16L;

    private ColorUtils() {
    }

    /** The packed colour of the ARGB value (e.g. 0xFF6200EE; only its low 32 bits are read). */
    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The packed colour of an ARGB int (as android.graphics.Color gives it). */
    public static long parseColorInt(Integer argb) {
        return fromArgb(argb & 0xFFFFFFFFL);
    }

    /** The ARGB int of the packed colour, as android.graphics.Color takes it. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** Whether the packed colour is a colour (not UNSPECIFIED). */
    static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }

    /** The remembered scroll position (pixels from the top, 0 at first) of a scrolling column. */
    public static MutableState rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == EmptyMarker.INSTANCE) {
            state = SnapshotStates.mutableStateOf(Integer.valueOf(0));
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }

    /**
     * The modifier of a column that scrolls vertically with the state (its offset in pixels) when
     * enabled: the column shows inside a ScrollView (ImagePainter.ScrollColumn).
     */
    public static Modifier verticalScroll(Modifier modifier, MutableState state, boolean enabled) {
        return enabled ? Modifiers.chain(modifier, new Modifiers.VerticalScroll(state)) : modifier;
    }

    /** The modifier followed by a background of the colour (the shape is not shown). */
    public static Modifier background(Modifier modifier, long color, Object shape) {
        return Modifiers.chain(modifier, new ValueNodeElement(color,
                shape instanceof ShapeProvider ? (ShapeProvider) shape : BiometricAuth.RECTANGLE));
    }

    /**
     * Where the master key of the encrypted preferences (ReceiveSender.MASTER_KEY_ALIAS) is kept,
     * read from its KeyInfo in the Android Keystore. Throws when there is no Android Keystore or no
     * such key; callers fall back to ConnectionLabel.UNKNOWN.
     */
    public static ConnectionLabel currentLabel() throws java.security.GeneralSecurityException, java.io.IOException {
        java.security.KeyStore keyStore = java.security.KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        java.security.Key key = keyStore.getKey(ReceiveSender.MASTER_KEY_ALIAS, null);
        if (!(key instanceof javax.crypto.SecretKey)) {
            throw new java.security.KeyStoreException("No master key " + ReceiveSender.MASTER_KEY_ALIAS);
        }
        javax.crypto.SecretKeyFactory factory = javax.crypto.SecretKeyFactory.getInstance(key.getAlgorithm(), "AndroidKeyStore");
        android.security.keystore.KeyInfo info =
                (android.security.keystore.KeyInfo) factory.getKeySpec((javax.crypto.SecretKey) key, android.security.keystore.KeyInfo.class);
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            switch (info.getSecurityLevel()) {
                case android.security.keystore.KeyProperties.SECURITY_LEVEL_STRONGBOX:
                    return ConnectionLabel.STRONGBOX;
                case android.security.keystore.KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT:
                    return ConnectionLabel.TRUSTED_ENVIRONMENT;
                case android.security.keystore.KeyProperties.SECURITY_LEVEL_SOFTWARE:
                    return ConnectionLabel.SOFTWARE;
                default:
                    return ConnectionLabel.UNKNOWN;
            }
        }
        return info.isInsideSecureHardware() ? ConnectionLabel.TRUSTED_ENVIRONMENT : ConnectionLabel.SOFTWARE;
    }

    /** The label of the wallet screen's recovery button: "Recover". */
    public static final LazyLayoutKey RECOVERY_BUTTON_CONTENT = new LazyLayoutKey(-1140926434,
            (TriFunction) (scope, composer, changed) -> {
                TextComposables.Text("Recover", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                return Unit.INSTANCE;
            }, false);

    /**
     * The value of the composition local that node reads: its default, since a modifier node is
     * not linked to the composition's providers (the plain-view runtime attaches no nodes).
     */
    public static Object lookup(ModifierNode node, LocalKey key) {
        return key.defaultValue();
    }
}
