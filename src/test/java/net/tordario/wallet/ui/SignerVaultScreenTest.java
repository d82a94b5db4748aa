/*
 * Checks the signer vault screen against the app's database: a signer is saved from the form,
 * saved again with the same key and fingerprint under a new label, then deleted. save fills the
 * form's first three EditTexts in order and returns the text shown after the saved message. saved
 * reads every stored row by blocking on the DAO's suspending call. The second save must update the
 * single row, keeping its id and creation time.
 */
package net.tordario.wallet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.tordario.wallet.ElectrumStandIn;
import net.tordario.wallet.StartupTest;
import net.tordario.wallet.data.local.ClenchDatabase;
import net.tordario.wallet.data.local.entity.SavedSignerEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponent;
import unnamed.WalletNavigator;

/** signer_vault: a signer saved from its Add Signer form, saved again under another label (renamed), then deleted. */
@RunWith(RobolectricTestRunner.class)
public class SignerVaultScreenTest {
    private static final String XPUB = "xpub6CUGRUonZSQ4TWtTMmzXdrXDtypWKiKrhko4egpiMZbpiaQL2jkwSB1icqYh2cfDfVxdx4df189oLKnC5fSwqPfgyP3hooxujYzAu3fDVmz";

    private static void tap(View screen, String label) {
        // Each click is followed by idling the main looper, so the screen's reaction is applied
        // before the next lookup.
        StartupTest.control(StartupTest.find(screen, label)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the form (label, key, fingerprint; the path stays the network's default) and saves it. */
    private static String save(View screen, String label) throws InterruptedException {
        List<EditText> fields = new ArrayList<>();
        // Collects the screen's EditTexts in order; indexes 0 to 2 are used as label, key and
        // fingerprint, so a change in field order breaks the form fill.
        ElectrumStandIn.fields(screen, fields);
        fields.get(0).setText(label);
        fields.get(1).setText(XPUB);
        fields.get(2).setText("d34db33f");
        shadowOf(Looper.getMainLooper()).idle();
        tap(screen, "Save Signer");
        return StartupTest.awaitShown(screen, "Saved " + label + " to Signer Vault");
    }

    private static List<?> saved(ClenchDatabase db) throws InterruptedException {
        return (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.savedSignerDao().getAll((Continuation) c));
    }

    @Test
    public void aSignerIsSavedRenamedAndDeleted() throws Exception {
        AppComponent app = (AppComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        // The database comes from the same Hilt component the app uses, so the rows read here are
        // the ones the screen writes.
        ClenchDatabase db = (ClenchDatabase) app.databaseProvider.get();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        WalletNavigator.navigateTo(StartupTest.navigator(activity), "signer_vault");
        // The empty vault shows both its empty message and the Add Signer form.
        assertTrue(StartupTest.awaitShown(screen, "No saved signers yet.").contains("Saved Signers\nAdd Signer\n"));

        String shown = save(screen, "Cold card");
        assertTrue(shown, shown.contains("Cold card\nDelete\nMultisig native SegWit • mainnet • m/48'/0'/0'/2'\nDevice: manual\nFingerprint: d34db33f\n"));
        SavedSignerEntity first = (SavedSignerEntity) saved(db).get(0);

        shown = save(screen, "Safe deposit");
        // The old label must no longer show, because saving the same key replaces the entry rather
        // than adding a second one.
        assertTrue(shown, shown.contains("Safe deposit\nDelete\n") && !shown.contains("Cold card\n"));
        List<?> rows = saved(db);
        assertEquals(1, rows.size());
        SavedSignerEntity renamed = (SavedSignerEntity) rows.get(0);
        assertEquals(first.getId(), renamed.getId());
        assertEquals("Safe deposit", renamed.getLabel());
        assertEquals(first.getCreatedAtEpochMs(), renamed.getCreatedAtEpochMs());

        // With one signer there is a single Delete button, so find reaches that one.
        tap(screen, "Delete");
        shown = StartupTest.awaitShown(screen, "No saved signers yet.");
        assertFalse(shown, shown.contains("Safe deposit\nDelete\n"));
        assertTrue(saved(db).isEmpty());
    }
}
