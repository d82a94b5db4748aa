package unnamed;

/**
 * Navigation option blocks of the start-up routing, chosen by index; each is invoked with the
 * NavOptionsSpec of one navigate call.
 * 5: to the screen a pending file selection belongs to: single top, so it is not stacked twice.
 * 3: from connection setup to security onboarding: the network set-up screens are popped, so back
 * does not return to them.
 * 6 to 9: from the loading screen to the first screen (network choice, welcome, passphrase
 * unlock, home): the loading entry is popped, so back does not return to it.
 * 10: from the wallet list to a wallet's home: the previous wallet's home entry and what is above
 * it are popped, so the new home replaces it.
 */
public final class NavigationConfig implements ActionFunction2 {
    private final int index;

    public NavigationConfig(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object options) {
        switch (index) {
            case 3:
                ((NavOptionsSpec) options).popUpTo("network_choice", new NavigationConfig(100));
                break;
            case 5:
                ((NavOptionsSpec) options).launchSingleTop = true;
                break;
            case 6:
            case 7:
            case 8:
            case 9:
                ((NavOptionsSpec) options).popUpTo("loading", new NavigationConfig(100));
                break;
            case 10:
                ((NavOptionsSpec) options).popUpTo("home/{walletId}", new NavigationConfig(100));
                break;
            case 100:
                // The pop-up block of 3 and 6 to 10: the entry popped up to goes too.
                ((PopUpOptions) options).inclusive = true;
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown navigation options " + index);
        }
        return Unit.INSTANCE;
    }
}
