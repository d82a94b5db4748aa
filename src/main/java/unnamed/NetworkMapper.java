package unnamed;

import org.pelrador.Network;
import org.pelrador.NetworkKind;

/** Helpers shared by several screens and tasks; more members are added by their owners. */
public final class NetworkMapper {
    private NetworkMapper() {
    }

    /** The key kind of a network: MAIN for bitcoin, TEST for every test network. */
    public static NetworkKind toNetworkKind(Network network) {
        return network == Network.BITCOIN ? NetworkKind.MAIN : NetworkKind.TEST;
    }

    /** The composition's {@link ComposeContext} value at key: the provided one, or the key's default. */
    public static Object lookup(unnamed.ComposeContext context, LocalKey key) {
        return context.get(key);
    }

    /**
     * The network choice of the first run (route network_choice): Continue goes on with the
     * network chosen (onContinue).
     */
    public static void Screen(Action onContinue, CloseableViewModel viewModel, Composer composer, int changed) {
        ScreenFrame.show("Choose network", null, null, composer, "Continue", onContinue);
    }
}
