package unnamed;

/**
 * Navigation option blocks of the start-up routing, chosen by index; each is invoked with the
 * NavOptionsSpec of one navigate call.
 * 5: to the screen a pending file selection belongs to: single top, so it is not stacked twice.
 * 6 to 9: from the loading screen to the first screen (network choice, welcome, passphrase
 * unlock, home): the loading entry is popped, so back does not return to it.
 */
public final class NavigationConfig implements ActionFunction2 {
    private final int index;

    public NavigationConfig(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object options) {
        switch (index) {
            case 5:
                ((NavOptionsSpec) options).launchSingleTop = true;
                break;
            case 6:
            case 7:
            case 8:
            case 9:
                ((NavOptionsSpec) options).popUpTo("loading", new NavigationConfig(100));
                break;
            case 100:
                // The pop-up block of 6 to 9: the loading entry itself goes too.
                ((PopUpOptions) options).inclusive = true;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown navigation options " + index);
        }
        return Unit.INSTANCE;
    }
}
