package unnamed

/*
 * Names ComposeUiSupport's helpers use for classes the Java code knows under other names; each is
 * the same class, so values pass between the two sides unchanged.
 */

/** A rectangle of float edges (FloatBounds). */
typealias BoundsRect = FloatBounds

/** A composable lambda: the body of a slot, run with the composer and its changed flags (LazyLayoutKey). */
typealias ComposableBlock = LazyLayoutKey

/** The collection whose elements are being printed (so one holding itself is shown as a marker). */
typealias OwnerCollection = Collection<*>

/** The composite key hash of the current group (KeyHashes). */
typealias ComposerKeys = KeyHashes

/** The text style local and the text element (TextComposables). */
typealias TextStyles = TextComposables

/** The shape of a surface: its corner size in dp (shapes are not drawn; see Surfaces). */
typealias SurfaceShape = Float

/** A snackbar being shown: what it says (visuals) and who waits for it (SnackbarRequest). */
typealias SnackbarDataHolder = SnackbarRequest

/** The settings menu's view model (BackupViewModel: SigningScreenContent restarts MenuScreen with one). */
typealias SettingsViewModel = BackupViewModel

/** The raw-transaction screen's view model (Picker: its draft holds the raw transaction text). */
typealias DetailViewModel = Picker
