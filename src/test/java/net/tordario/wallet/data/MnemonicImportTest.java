/*
 * Drives the app's own seed-phrase import against the repository that the application's Hilt
 * component provides, then checks what it stored. The first test imports a valid phrase and finds
 * its per-wallet database file. It asks WalletResetCoroutine for the next unused address and for a
 * revealed one. It then drops the cached state and reloads the wallet through getAddresses. The
 * revealed index must survive the reload, so the next reveal continues from it. The second test
 * changes the last word, expects the save to throw InvalidChecksum, and expects no wallet_ file in
 * the databases directory. Suspend code is driven from plain JUnit threads with runBlocking.
 */
package net.tordario.wallet.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrador.Bip39Exception;
import org.pelrador.KeychainKind;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AddressResult;
import unnamed.AppComponent;
import unnamed.DescriptorFactoryHolder;
import unnamed.ImportCallback;
import unnamed.WalletData;
import unnamed.WalletRepository;
import unnamed.WalletResetCoroutine;
import unnamed.WalletSaveBlock;

/**
 * Importing a seed phrase through the app's own import (WalletSaveBlock, ImportMnemonicWalletCoroutine)
 * on the wallet engine's stand-in: the BIP-84 test vector's addresses, the revealed index kept
 * across a reopening, and a phrase with a wrong last word.
 */
@RunWith(RobolectricTestRunner.class)
public class MnemonicImportTest {
    /**
     * Expected address at receive index 0 for the phrase ending in about. CardJobsTest pays this
     * same address.
     */
    private static final String FIRST = "bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu";
    /**
     * Expected address at receive index 1 for the same phrase.
     */
    private static final String SECOND = "bc1qnjg0jd8228aq7egyzacy8cys3knf9xvrerkf9g";

    /**
     * Builds eleven abandon words followed by last. Only the last word varies, so it alone decides
     * whether the checksum holds.
     */
    private static List<String> phrase(String last) {
        List<String> words = new ArrayList<>(Collections.nCopies(11, "abandon"));
        words.add(last);
        return words;
    }

    /**
     * Reaches the repository through the provider that the application's generated Hilt component
     * exposes.
     */
    private static WalletRepository repository() {
        AppComponent app = (AppComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        return (WalletRepository) app.walletRepositoryProvider.get();
    }

    /**
     * Blocks the calling test thread until block finishes and returns its result. An exception
     * thrown inside is rethrown here, which the checksum test relies on.
     */
    private static Object run(Function2<CoroutineScope, Continuation<Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * The app's import of words (BIP-84, mainnet, no passphrase) into a wallet named Imported: the
     * block the import hands to the IO dispatcher, run under a cache lease.
     */
    private static WalletData importWords(WalletRepository repository, List<String> words) throws InterruptedException {
        // The lease from cacheLeases.run lasts for the whole save and is cast to ImportCallback,
        // the type WalletSaveBlock takes in that place.
        return (WalletData) run((scope, c) -> repository.cacheLeases.run((lease, inner) -> new WalletSaveBlock(repository, words, "",
                (ImportCallback) lease, "Imported", DescriptorFactoryHolder.BIP84, null).invoke(scope, inner), (Continuation) c));
    }

    /** WalletResetCoroutine's kind 1 (next unused address) or 2 (reveal the next one and persist). */
    private static AddressResult address(WalletRepository repository, ImportCallback lease, String walletId, int kind) throws InterruptedException {
        // The caller owns lease and must release it; each call builds a new coroutine of the given
        // kind for walletId.
        return (AddressResult) run((scope, c) -> new WalletResetCoroutine(kind, repository, lease, walletId).invoke((Continuation) c));
    }

    @Test
    public void theBip84TestPhraseGivesItsAddressesAndKeepsTheRevealedIndexAcrossAReopening() throws Exception {
        WalletRepository repository = repository();
        WalletData wallet = importWords(repository, phrase("about"));
        assertTrue(repository.context.getDatabasePath("wallet_" + wallet.id + ".db").exists());
        // The lease is taken by hand so that several address calls can share it. The finally block
        // returns it even when an assertion fails.
        ImportCallback lease = repository.cacheLeases.acquireLease();
        try {
            AddressResult receive = address(repository, lease, wallet.id, 1);
            // Kind 1 gives index 0, and kind 2 then reveals index 1, so the revealed index is 1
            // before the reset.
            assertEquals(0, receive.index);
            assertEquals(FIRST, receive.address);
            AddressResult next = address(repository, lease, wallet.id, 2);
            assertEquals(1, next.index);
            assertEquals(SECOND, next.address);

            // Closed as a restart would leave it, then reopened from its file by the app's own load.
            repository.resetState(wallet.id, lease);
            // After the reset, getAddresses with a count of 2 lists indexes 0 and 1, and they must
            // match the addresses seen before.
            List<?> listed = (List<?>) run((scope, c) -> repository.getAddresses(wallet.id, KeychainKind.EXTERNAL, 2, (Continuation) c));
            assertEquals(FIRST, ((AddressResult) listed.get(0)).address);
            assertEquals(SECOND, ((AddressResult) listed.get(1)).address);
            // The reloaded wallet's derivation index, read from walletCache once getAddresses has
            // run, is still 1, the last index revealed.
            assertEquals("1", String.valueOf(repository.walletCache.get(wallet.id).wallet.derivationIndex(KeychainKind.EXTERNAL)));
            // Revealing again continues from the stored index: 1 + 1 gives 2.
            assertEquals(2, address(repository, lease, wallet.id, 2).index);
        } finally {
            repository.cacheLeases.releaseLease(lease);
        }
    }

    @Test
    public void aPhraseWithAWrongLastWordIsRefused() throws Exception {
        WalletRepository repository = repository();
        try {
            // Ending in abandon instead of about breaks the checksum, so the save is expected to
            // throw before it returns.
            importWords(repository, phrase("abandon"));
            fail("a phrase with a wrong checksum was imported");
        } catch (Exception e) {
            // String.valueOf(e) serves as the failure message, so a report of an unexpected
            // exception names its type.
            assertTrue(String.valueOf(e), e instanceof Bip39Exception.InvalidChecksum);
        }
        // getDatabasePath("x") is used only to reach the databases directory. listFiles returns
        // null if that directory does not exist, and the check counts that as no files.
        File[] stored = repository.context.getDatabasePath("x").getParentFile()
                .listFiles((dir, name) -> name.startsWith("wallet_"));
        assertFalse(stored != null && stored.length > 0);
    }
}
