/*
 * Exercises sending from a FundedWallet whose ElectrumStandIn server records each broadcast in its
 * chain file, so broadcastHex checks what actually left the app. Each test opens the wallet
 * itself, and the @After hook closes it. sendAndBroadcast is the shared path from home through
 * review, biometric-gated signing and broadcast. openTheSentTransaction builds on it to reach
 * tx_detail for the fee-bump and cancel tests. BiometricSensor is a Robolectric shadow: enroll
 * registers a biometric, and success answers the pending prompt. Other tests cover refusals, a
 * frozen coin, spending from tx_detail, a PSBT signed outside the app and handed back over NFC,
 * and raw_tx.
 */
package net.tordario.wallet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.nio.file.Files;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.tordario.wallet.BiometricSensor;
import net.tordario.wallet.StartupTest;

import org.junit.After;
import org.junit.Test;
import org.pelrador.Psbt;
import unnamed.WalletHandle;
import unnamed.WalletRepository;
import unnamed.ImportCallback;
import unnamed.AppComponent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Sending from the funded wallet (FundedWallet: the Electrum stand-in, the app pointed at it):
 * the send screen's review, signature and broadcast, what it refuses, tx_detail's fee bump and
 * raw_tx's reading and broadcast of a signed transaction.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BiometricSensor.class)
public class SendFlowTest {
    private static final String PAYEE = "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq";
    /** The send below, signed: 30,000 sats to PAYEE at 2 sat/vB from the funded coin (locktime 110). */
    private static final String SIGNED = "02000000000101303446bc09fa8f0280fdf304bc97480be94591d4c0d63f4b6b93feba4a17c725"
            + "0000000000fdffffff023075000000000000160014e8df018c7e326cc253faac7e46cdc51e68542c4257100100000000001600143e34"
            + "985dca6fddc9fb369940e4c7d8e2873f529c0248304502210087bded04da36b2dcc32bbcf0dc220794af9c41fe4284d4c23f97c3a974"
            + "50567d022068a71a89ac0d48790bd48274a5cc457ccd0939c4088bd20d4ee9022f8444948501210330d54fd0dd420a6e5f8d3624f5f3"
            + "482cae350f79d5f0753bf5beef9c2d91af3c6e000000";
    /**
     * The txid that sendAndBroadcast returns and raw_tx displays for SIGNED; the tests only
     * compare it as text.
     */
    private static final String SIGNED_TXID = "ee8125c533f8c79eedb75bfedcf89ae8a13dfac417de79ec9347b0028d6d4aef";

    /**
     * Null until a test opens a wallet; close() checks for that, so a test that fails before
     * FundedWallet.open leaves nothing to close.
     */
    private FundedWallet wallet;

    @After
    public void close() {
        if (wallet != null) {
            wallet.close();
        }
    }

    /** The chain file's broadcast transactions (hex), in order. */
    private String broadcastHex() throws Exception {
        StringBuilder hex = new StringBuilder();
        // Rereads the whole chain file on each call and collects every "hex" value in file order,
        // one per line with a trailing newline. With no broadcast it returns an empty string,
        // which the refusal tests assert.
        Matcher m = Pattern.compile("\"hex\": \"([0-9a-f]+)\"").matcher(Files.readString(wallet.server.chain.toPath()));
        while (m.find()) {
            hex.append(m.group(1)).append('\n');
        }
        return hex.toString();
    }

    /**
     * From home: 30,000 sats to PAYEE at the standard rate, reviewed, signed (after the biometric
     * prompt that sending asks for by default) and broadcast; its txid.
     */
    private String sendAndBroadcast() throws Exception {
        // Enrolls a biometric so that signing prompts; only BiometricSensor.success below answers
        // that prompt.
        BiometricSensor.enroll(RuntimeEnvironment.getApplication());
        wallet.tap("Send");
        // Waiting for the available balance shows the send screen has loaded before typing. Fields
        // 0, 1 and 2 take the address, the amount and the note; the note, rent, later shows as the
        // transaction's label on home.
        wallet.await("Available: 100,000 sats");
        wallet.type(0, PAYEE);
        wallet.type(1, "30000");
        wallet.type(2, "rent");
        wallet.tap("Review");
        String review = wallet.await("\nFee: ");
        assertTrue(review, review.contains("Review\nPay " + PAYEE + ": 30,000 sats\nChange "));
        wallet.tap("Sign");
        // Signing is held on the biometric prompt, so the signed message must not appear until
        // success is reported.
        assertNull(StartupTest.find(wallet.screen(), "Signed and ready to broadcast."));
        BiometricSensor.success();
        wallet.await("Signed and ready to broadcast.");
        wallet.tap("Broadcast");
        // The txid is taken from the Sent: line as 64 hex digits; find must match before group(1)
        // can be read.
        Matcher sent = Pattern.compile("Sent: ([0-9a-f]{64})").matcher(wallet.await("Sent: "));
        assertTrue(sent.find());
        return sent.group(1);
    }

    /** The first image under view that shows a bitmap (a QR code). */
    private static ImageView qrCode(View view) {
        // Searches depth-first in child order. A view counts only if it is an ImageView currently
        // holding a BitmapDrawable; otherwise each child of a ViewGroup is searched. Null means no
        // such image exists anywhere under view.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            return (ImageView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = qrCode(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The funded wallet's send (sendAndBroadcast), opened in tx_detail from the send screen. */
    private void openTheSentTransaction() throws Exception {
        wallet = FundedWallet.open();
        sendAndBroadcast();
        wallet.tap("View transaction");
        wallet.await("This transaction is unconfirmed.");
    }

    @Test
    public void aSendIsReviewedSignedAndBroadcastAndHomeShowsItAfterASync() throws Exception {
        wallet = FundedWallet.open();
        // Closed as a restart leaves it: it opens again from its file, with the key store's secrets.
        WalletRepository repository = (WalletRepository) ((AppComponent) ((GeneratedComponentManagerHolder)
                RuntimeEnvironment.getApplication()).generatedComponent()).walletRepositoryProvider.get();
        // A lease from cacheLeases covers resetState and is released in finally, so a failing
        // reset does not leave the lease held.
        ImportCallback lease = repository.cacheLeases.acquireLease();
        try {
            repository.resetState(wallet.walletId, lease);
        } finally {
            repository.cacheLeases.releaseLease(lease);
        }
        // After the reset the send still yields exactly SIGNED, and it is the only transaction in
        // the chain file.
        assertEquals(SIGNED_TXID, sendAndBroadcast());
        assertEquals(SIGNED + "\n", broadcastHex());

        wallet.go("home/" + wallet.walletId);
        wallet.tap("Sync");
        // Worked numbers: 100,000 - 30,000 sent - 281 fee leaves 69,719, and the send shows as
        // -30,281, the amount plus the fee.
        String home = wallet.await("-30,281 sats");
        assertTrue(home, home.contains("Balance\n69,719 sats\n"));
        assertTrue(home, home.contains("Sent\n⚠\nrent\nee8125c5…6d4aef\nFee: 281 sats\n-30,281 sats\n"));
    }

    @Test
    public void aSecondVisitToSendStartsFromAnEmptyForm() throws Exception {
        wallet = FundedWallet.open();
        sendAndBroadcast();
        wallet.go("home/" + wallet.walletId);
        wallet.tap("Send");
        // Going home and back to Send must show the new balance of 69,719 sats and none of the
        // earlier address, note, result line or Broadcast button.
        String form = wallet.await("Available: 69,719 sats");
        assertFalse(form, form.contains(PAYEE) || form.contains("rent") || form.contains("Sent: ") || form.contains("Broadcast"));
    }

    @Test
    public void theFeeBumpReplacesTheSendAtAHigherFee() throws Exception {
        openTheSentTransaction();
        // Typed into the second field of tx_detail; the 10 shows back as 10.0 sat/vB in the bump's
        // review.
        wallet.type(1, "10");
        wallet.tap("Bump fee");
        // Bumping also asks for the biometric, and success lets the review step appear.
        BiometricSensor.success();
        wallet.await("Review Fee Bump");
        wallet.tap("Review Fee Bump");
        String bump = wallet.await("Confirm and broadcast");
        assertTrue(bump, bump.contains("New fee: 1,405 sats (10.0 sat/vB)\n"));
        wallet.tap("Confirm and broadcast");
        // The confirm button going away marks the end of the broadcast, so home is synced only
        // afterward.
        StartupTest.awaitGone(wallet.screen(), "Confirm and broadcast");

        wallet.go("home/" + wallet.walletId);
        wallet.tap("Sync");
        // Worked numbers: the replacement costs 30,000 + 1,405 = 31,405 and leaves 100,000 -
        // 31,405 = 68,595. The old -30,281 row must be gone.
        String home = wallet.await("-31,405 sats");
        assertFalse(home, home.contains("-30,281 sats"));
        assertTrue(home, home.contains("Balance\n68,595 sats\n"));
        String onServer = broadcastHex();
        assertFalse(onServer, onServer.contains(SIGNED));
        // split drops the trailing empty string, so a length of 1 means the chain file holds
        // exactly one broadcast transaction, and it is not SIGNED.
        assertEquals(onServer, 1, onServer.split("\n").length);
    }

    @Test
    public void theCancelReplacesTheSendWithOnePayingTheWalletBack() throws Exception {
        openTheSentTransaction();
        // The same second field as in the fee-bump test, here set to 30.
        wallet.type(1, "30");
        wallet.tap("Cancel transaction");
        BiometricSensor.success();
        wallet.await("Review Cancellation Replacement");
        wallet.tap("Review Cancellation Replacement");
        wallet.await("Confirm and broadcast");
        wallet.tap("Confirm and broadcast");
        StartupTest.awaitGone(wallet.screen(), "Confirm and broadcast");

        String onServer = broadcastHex();
        assertFalse(onServer, onServer.contains(SIGNED));
        assertEquals(onServer, 1, onServer.split("\n").length);
        // This fragment also occurs in SIGNED's hex; the cancel's transaction must not contain it.
        assertFalse(onServer, onServer.contains("e8df018c7e326cc253faac7e46cdc51e68542c42"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void hwPsbtBroadcastsThePsbtSignedElsewhereAndHandedBackByNfc() throws Exception {
        wallet = FundedWallet.open();
        wallet.tap("Send");
        wallet.await("Available: 100,000 sats");
        wallet.type(0, PAYEE);
        wallet.type(1, "30000");
        wallet.tap("Review");
        wallet.await("\nFee: ");
        wallet.tap("Export PSBT");
        // A QR signer gets the PSBT as parts of an animated code, a square as wide as the screen.
        wallet.tap("Change device");
        wallet.tap("SeedSigner");
        wallet.await("Part 1 of ");
        // Advancing the main looper by 600 ms moves the animated code from part 1 to part 2; the
        // image found next is the frame then shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        wallet.await("Part 2 of ");
        ImageView code = qrCode(wallet.screen());
        String size = code.getWidth() + "x" + code.getHeight() + " of " + wallet.screen().getWidth();
        // The code must be square and wider than half the decor view; size carries both
        // measurements into the failure message.
        assertTrue(size, code.getWidth() > wallet.screen().getWidth() / 2 && code.getHeight() == code.getWidth());
        String review = wallet.await("Approve transaction");
        // The review shows the same 281-sat fee at 2 sat/vB as the in-app send.
        assertTrue(review, review.contains(" fee 281 sats (2 sat/vB)"));
        wallet.tap("Approve transaction");
        // This button puts the unsigned PSBT on the clipboard, where the next statement reads it
        // back.
        wallet.tap("Copy unsigned PSBT");
        // Signed elsewhere: by the wallet's keys outside the app.
        Psbt psbt = new Psbt(((ClipboardManager) wallet.activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        WalletRepository repository = (WalletRepository) ((AppComponent) ((GeneratedComponentManagerHolder)
                RuntimeEnvironment.getApplication()).generatedComponent()).walletRepositoryProvider.get();
        // Loads the wallet under a lease from cacheLeases.run while blocking the test thread until
        // the handle returns. Its wallet then signs the PSBT object in place, and sign must report
        // true.
        WalletHandle handle = (WalletHandle) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                repository.cacheLeases.run((lease, inner) -> repository.loadWallet(wallet.walletId, (ImportCallback) lease, (Continuation) inner), (Continuation) c));
        assertTrue(handle.wallet.sign(psbt));
        // Handed back by NFC: an NDEF text record of its Base64.
        wallet.activity.onNewIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES,
                new NdefMessage[] {new NdefMessage(NdefRecord.createTextRecord("en", psbt.serialize()))}));
        // After the activity receives the NDEF intent, the screen must report the PSBT as fully
        // signed. Broadcasting it must put exactly SIGNED on the server, the same transaction the
        // in-app signing produces.
        wallet.await("The transaction is fully signed.");
        wallet.tap("Broadcast Transaction");
        wallet.await("Sent: " + SIGNED_TXID);
        assertEquals(SIGNED + "\n", broadcastHex());
    }

    @Test
    public void anInvalidAddressAndAnAmountOverTheBalanceAreRefused() throws Exception {
        wallet = FundedWallet.open();
        wallet.tap("Send");
        wallet.await("Available: 100,000 sats");
        wallet.type(0, "bc1qnotanaddress");
        wallet.type(1, "30000");
        wallet.tap("Review");
        // An address that fails to parse stops at review with this error, before any amount check.
        wallet.await("Not a valid mainnet address");

        wallet.type(0, PAYEE);
        wallet.type(1, "200000");
        wallet.tap("Review");
        // An amount of 200,000 against a 100,000 balance is refused with the needed and available
        // figures. No Sign button appears and nothing reaches the chain file.
        wallet.await("needed=200219, available=100000");
        assertNull(StartupTest.find(wallet.screen(), "Sign"));
        assertEquals("", broadcastHex());
    }

    /** Beside the funded coin, frozen on utxo_list, coins of 50,000 and 40,000 sats: a send of 10,000 spends the larger alone. */
    @Test
    public void aSmallSendBesideAFrozenCoinSpendsOneOfTheOthers() throws Exception {
        wallet = FundedWallet.open();
        String chain = Files.readString(wallet.server.chain.toPath());
        // Rewrites the chain file so its outputs list starts with two more coins to FIRST, at
        // heights 106 and 107, ahead of the existing entries; Sync then picks them up.
        Files.writeString(wallet.server.chain.toPath(), chain.replace("\"outputs\": [", "\"outputs\": [{\"address\": \""
                + FundedWallet.FIRST + "\", \"sats\": 50000, \"height\": 106}, {\"address\": \"" + FundedWallet.FIRST
                + "\", \"sats\": 40000, \"height\": 107}, "));
        wallet.tap("Sync");
        // Worked numbers: 100,000 + 50,000 + 40,000 = 190,000.
        wallet.await("190,000 sats");
        wallet.go("utxo_list/" + wallet.walletId);
        // Waits for the list to include the 40,000 coin, then matches the outpoint ending in :0
        // shown directly above 100,000 sats, which is the funded coin.
        Matcher coin = Pattern.compile("([0-9a-f]{64}:0)\\n100,000 sats").matcher(wallet.await("40,000 sats"));
        assertTrue(coin.find());
        wallet.tap(coin.group(1));
        wallet.tap("Freeze");
        wallet.await("Frozen");
        wallet.go("home/" + wallet.walletId);
        BiometricSensor.enroll(RuntimeEnvironment.getApplication());
        wallet.tap("Send");
        wallet.type(0, PAYEE);
        wallet.type(1, "10000");
        wallet.tap("Review");
        String review = wallet.await("\nFee: ");
        // With the 100,000 coin frozen, the 50,000 coin pays: 50,000 - 10,000 - 281 fee = 39,719
        // change.
        assertTrue(review, review.contains(": 39,719 sats\nFee: 281 sats"));
        wallet.tap("Sign");
        BiometricSensor.success();
        wallet.await("Signed and ready to broadcast.");
        wallet.tap("Broadcast");
        wallet.await("Sent: ");
        // One input (after the version and the segwit marker), paying 10,000 and 39,719 sats back.
        String sent = broadcastHex();
        assertTrue(sent, sent.startsWith("02000000000101") && sent.contains("1027000000000000") && sent.contains("279b000000000000"));
    }

    /** tx_detail's Spend opens send with its coin and Send max on, the amount field empty. */
    @Test
    public void aReceivedCoinSpentFromTxDetailIsReviewed() throws Exception {
        wallet = FundedWallet.open();
        // Tapping the received amount on home opens that transaction's tx_detail.
        wallet.tap("+100,000 sats");
        wallet.tap("Spend");
        wallet.await("Send max: on");
        wallet.type(0, PAYEE);
        wallet.tap("Review");
        String review = wallet.await("\nFee: ");
        // Only the prefix 99, is checked, because Send max pays the whole 100,000 less a fee,
        // which puts the amount just below it.
        assertTrue(review, review.contains("Review\nPay " + PAYEE + ": 99,"));
    }

    @Test
    public void rawTxReadsASignedTransactionAndBroadcastsIt() throws Exception {
        wallet = FundedWallet.open();
        wallet.tap("Broadcast Raw Transaction");
        // Dropping the first character leaves an odd-length string, which is refused before any
        // parsing.
        wallet.type(0, SIGNED.substring(1));
        wallet.await("Not a transaction: Raw transaction hex must have an even number of characters");
        wallet.type(0, "deadbeef");
        wallet.await("Not a transaction: not a valid transaction");
        // deadbeef is even-length hex but not a transaction; Broadcast is still tapped, it is
        // refused, and the chain file stays empty.
        wallet.tap("Broadcast");
        wallet.await("Security check failed: not a valid transaction");
        assertEquals("", broadcastHex());

        wallet.type(0, SIGNED);
        String parsed = wallet.await("Transaction ID: " + SIGNED_TXID);
        // Worked numbers: the second output, 69,719, is 100,000 - 30,000 - 281, the change of the
        // signed send.
        assertTrue(parsed, parsed.contains("Size: 223 bytes, 141 vB\nReplace-by-fee: yes\n#0 " + PAYEE
                + ": 30,000 sats\n#1 bc1q8c6fshw2dlwun7ekn9qwf37cu2rn755upcp6el: 69,719 sats\n"));
        wallet.tap("Broadcast");
        wallet.await("Broadcast: " + SIGNED_TXID);
        assertEquals(SIGNED + "\n", broadcastHex());
    }
}
