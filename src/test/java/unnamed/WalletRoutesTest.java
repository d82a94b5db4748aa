/*
 * Checks how WalletRoutes.buildSendPath keeps or drops its optional query parameters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletRoutesTest {
    @Test
    public void sendPathKeepsOnlyTheGivenOptionalParameters() {
        // A last argument of 30 gives the bare path; with 0 the values are kept and
        // percent-encoded, a colon as %3A and a space as %20.
        assertEquals("send/w1", WalletRoutes.buildSendPath("w1", "x", true, "a", "b", 30));
        assertEquals("send/w1?utxo=tx%3A0&cpfp=true&address=bc1q&label=my%20pay",
                WalletRoutes.buildSendPath("w1", "tx:0", true, "bc1q", "my pay", 0));
        assertEquals("send/w1?utxo=", WalletRoutes.buildSendPath("w1", "", false, " ", "", 0));
    }
}
