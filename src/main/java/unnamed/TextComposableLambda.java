/*
 * A composable lambda that draws one Text for a DeviceInfo, with variant choosing what is shown: 0
 * the displayName, 1 the description, 2 the description padded and styled with the theme's
 * secondary color and bodySmall typography, and any other value "displayName - description". Each
 * branch follows the same skipping pattern, drawing only when the composer says to run and
 * otherwise skipping to the end of the group, and every branch returns Unit.
 */
package unnamed;

public final class TextComposableLambda implements Function2 {
    public final int variant;
    public final DeviceInfo info;

    public TextComposableLambda(int variant, DeviceInfo info) {
        this.variant = variant;
        this.info = info;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Never set to true, so shouldExecute receives true unless the low two bits of flags equal
        // 2.
        boolean active = false;
        DeviceInfo info = this.info;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) value;
                    int flags = (Integer) changed;
                    // For example, flags 2 gives mask 2 and passes false, letting the composer
                    // skip; flags 0 or 1 pass true.
                    int mask = flags & 3;
                    if (composer.shouldExecute(flags & 1, mask != 2 ? true : active)) {
                        String model = info.displayName;
                        // Only the string is supplied; every other argument is a zero or null.
                        TextComposables.Text(model, null, 0L, 0L, null,
                                null, 0L, null,
                                0L, 0, false,
                                0, 0, null,
                                composer, 0, 0, 0x3FFFE);
                    } else {
                        // Skipping to the group end keeps the composer's group structure
                        // consistent when the body is not run.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) value;
                    int flags = (Integer) changed;
                    int mask = flags & 3;
                    if (composer.shouldExecute(flags & 1, mask != 2 ? true : active)) {
                        String model = info.description;
                        TextComposables.Text(model, null, 0L, 0L, null,
                                null, 0L, null,
                                0L, 0, false,
                                0, 0, null,
                                composer, 0, 0, 0x3FFFE);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) value;
                    int flags = (Integer) changed;
                    int mask = flags & 3;
                    if (composer.shouldExecute(flags & 1, mask != 2 ? true : active)) {
                        String model = info.description;
                        // Colors and typography are read from the composition through
                        // composer.consume, so the text follows the active theme; padding values 6
                        // and 2 come from ModifierFactory.
                        TextComposables.Text(model, ModifierFactory.padding(ComposeDefaults.INSTANCE, 6.0f, 2.0f), ((AppColors) composer.consume(ColorSchemeKt.LocalAppColors)).secondary,
                                0L, null, null,
                                0L, null,
                                0L, 0, false,
                                0, 0, ((AppTypography) composer.consume(ThemeKey.TYPOGRAPHY)).bodySmall,
                                composer, 48, 0, 0x1FFF8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Covers every variant other than 0, 1 and 2, negative values included.
            default:
                {
                    Composer composer = (Composer) value;
                    int flags = (Integer) changed;
                    int mask = flags & 3;
                    if (composer.shouldExecute(flags & 1, mask != 2 ? true : active)) {
                        // Built each time the body runs, e.g. displayName "A" and description "B"
                        // give "A - B".
                        String combined = info.displayName + " - " + info.description;
                        TextComposables.Text(combined, null, 0L, 0L, null,
                                null, 0L, null,
                                0L, 0, false,
                                0, 0, null,
                                composer, 0, 0, 0x3FFFE);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
