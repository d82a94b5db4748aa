/*
 * Checks the database that the application's Hilt component provides, one DAO at a time. For each
 * DAO the test writes a row and reads it back with equality checks. It then deletes each
 * wallet-scoped table's rows for w1 and confirms that the reads come back empty. Suspend DAO
 * methods are called from Java by handing them the Continuation that run gets from runBlocking.
 * The schema version is also pinned to 13, so a version change must be reflected here.
 */
package net.tordario.wallet.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import net.tordario.wallet.data.local.entity.AddressBookEntryEntity;
import net.tordario.wallet.data.local.entity.SavedSignerEntity;
import net.tordario.wallet.data.local.entity.TransactionLabelEntity;
import net.tordario.wallet.data.local.entity.UtxoMetadataEntity;
import net.tordario.wallet.data.local.entity.WalletEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponent;
import unnamed.DeviceChecks;
import unnamed.MultiActionFunction;

@RunWith(RobolectricTestRunner.class)
public class ClenchDatabaseTest {
    /**
     * Adapts a one-argument suspend call to runBlocking's two-argument block by dropping the
     * scope. The result comes back untyped, so callers cast it.
     */
    static Object run(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke((Continuation<Object>) cont));
    }

    @Test
    public void eachDaoTheJobsUseStoresAndReadsBackItsRows() throws Exception {
        AppComponent app = (AppComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        ClenchDatabase db = (ClenchDatabase) app.databaseProvider.get();
        // Opening the writable database runs any creation or upgrade first, so the version read is
        // the one the database class declares.
        assertEquals(13, db.connectionManager.openHelper.getWritableDatabase().getVersion());
        // getWalletByName is later queried with "w1", the first constructor argument, not with the
        // "Main" in the second.
        WalletEntity wallet = new WalletEntity("w1", "Main", "wpkh(a)", "wpkh(b)", true, false, 5L, "testnet",
                null, false, new byte[] {1, 2}, "f00dbabe", "m/84'/1'/0'", null);
        run(c -> app.walletLocalStore().saveWallet(wallet, c));
        assertEquals(wallet, run(c -> app.walletLocalStore().getWalletByName("w1", c)));
        // After updateSeedState("w1", true), the row is expected to report a passphrase while
        // staying not watch-only. getAllWallets returns only this row, so index 0 is this wallet.
        run(c -> app.walletLocalStore().updateSeedState("w1", true, c));
        WalletEntity seeded = (WalletEntity) ((List) run(c -> app.walletLocalStore().getAllWallets(c))).get(0);
        assertTrue(!seeded.isWatchOnly() && seeded.getHasPassphrase());

        // The first argument joins the wallet id and the transaction id with a colon; getForWallet
        // finds the row by the second argument, w1.
        TransactionLabelEntity label = new TransactionLabelEntity("w1:tx", "w1", "tx", "rent", 7L);
        run(c -> app.transactionLabelDao().save(label, c));
        assertEquals(Collections.singletonList(label), run(c -> app.transactionLabelDao().getForWallet("w1", c)));

        AddressBookEntryEntity payee = new AddressBookEntryEntity("k", "w1", "Bob", "tb1qbob", 9L, 8L);
        run(c -> app.addressBookDao().save(payee, c));
        assertEquals(Collections.singletonList(payee), run(c -> app.addressBookDao().getForWallet("w1", c)));

        UtxoMetadataEntity coin = new UtxoMetadataEntity("tx:0", "w1", null, true);
        // This row is saved through DeviceChecks.runSuspending with a kind-17 MultiActionFunction
        // on the DAO and the database, not with a direct DAO call. It is read back with
        // getForWallet like the other rows.
        run(c -> DeviceChecks.runSuspending(c, new MultiActionFunction(17, app.utxoMetadataDao(), coin), db, false, true));
        assertEquals(Collections.singletonList(coin), run(c -> app.utxoMetadataDao().getForWallet("w1", c)));

        SavedSignerEntity signer = new SavedSignerEntity("s", "Cosigner", "tpubX", "aabbccdd", "m/48'/1'/0'/2'", "testnet",
                "MULTISIG_NATIVE_SEGWIT", null, null, true, 1L, 2L);
        // Saved signers are listed by network, not by wallet, and none of the deletes below
        // touches savedSignerDao.
        run(c -> db.savedSignerDao().insert(signer, c));
        assertEquals(Collections.singletonList(signer), run(c -> db.savedSignerDao().listByNetwork("testnet", c)));

        // Wallet reset (WalletResetCoroutine) clears the wallet's rows through each DAO.
        run(c -> db.transactionDao().deleteForWallet("w1", c));
        run(c -> app.transactionLabelDao().deleteForWallet("w1", c));
        run(c -> app.utxoMetadataDao().deleteForWallet("w1", c));
        run(c -> app.addressBookDao().deleteForWallet("w1", c));
        run(c -> app.walletLocalStore().deleteForWallet("w1", c));
        // After the deletes, every lookup for w1 is null or empty. transactionDao is cleared but
        // never read back.
        assertNull(run(c -> app.walletLocalStore().getWalletByName("w1", c)));
        assertTrue(((List) run(c -> app.transactionLabelDao().getForWallet("w1", c))).isEmpty());
        assertTrue(((List) run(c -> app.utxoMetadataDao().getForWallet("w1", c))).isEmpty());
        assertTrue(((List) run(c -> app.addressBookDao().getForWallet("w1", c))).isEmpty());
    }
}
