/*
 * Checks MainActivity on its own. One test confirms that setup reaches the resumed state and that
 * a document picked through pickerLauncher is recorded on the picker broker's pending request. The
 * other confirms that a send route passes its wallet id and address as navigation arguments. Both
 * build the activity with Robolectric and idle the main looper before inspecting it.
 */
package net.tordario.wallet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import net.tordario.wallet.StartupTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Authorization;
import unnamed.LifecycleState;
import unnamed.PendingRequest;
import unnamed.Request;
import unnamed.WalletNavigator;
import unnamed.WalletRoutes;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void theActivityResumesAndThePickedDocumentIsRecordedForTheRequestInFlight() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LifecycleState.RESUMED, activity.lifecycleRegistry.state);

        Authorization launch = new Authorization(1, 1, 1, false);
        // The request gets id 7 and a deadline of 60,000,000,000 ns, one minute ahead on the
        // System.nanoTime clock. It is set before the launch so the picker's result has a request
        // to be recorded on.
        activity.getPickerBroker().pending = new PendingRequest(7, new Request(null, null), launch, null, false, null,
                System.nanoTime() + 60_000_000_000L);
        activity.pickerLauncher.launch(new String[] {"application/json"});
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.getAction());

        // Only the Uri's string is checked, as resultUri, together with the id of the request it
        // was recorded on.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://docs/backup.json")));
        PendingRequest recorded = activity.getPickerBroker().pending;
        assertTrue(recorded.resultRecorded);
        assertEquals("content://docs/backup.json", recorded.resultUri);
        assertEquals(7, recorded.requestId);
    }

    @Test
    public void aSendRouteGivesItsDestinationTheWalletIdAndAddress() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WalletNavigator navigator = StartupTest.navigator(activity);
        assertNotNull(navigator);

        // The route carries wallet w1 and address bc1q w, with its space kept in the argument.
        // With null given for the utxo, getString returns null.
        WalletNavigator.navigateTo(navigator, WalletRoutes.buildSendPath("w1", null, false, "bc1q w", null, 0));
        Bundle arguments = navigator.navController.currentEntry().arguments.bundle();
        assertEquals("w1", arguments.getString("walletId"));
        assertEquals("bc1q w", arguments.getString("address"));
        assertNull(arguments.getString("utxo"));
    }
}
