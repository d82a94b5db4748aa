/*
 * Drives the wallet's home, receive and transaction-detail screens under Robolectric against a
 * funded wallet opened by FundedWallet, reading what the decor view shows through the StartupTest
 * helpers. Each test calls openWallet first. It stores the FundedWallet, the repository from the
 * app's generated component and the wallet id in fields, and stopServer closes the FundedWallet
 * after every test. Taps go through tap, which clicks the control holding a label and then drains
 * the main looper, so the resulting screen is in place before the next assertion reads it.
 */
package net.tordario.wallet.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.tordario.wallet.StartupTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponent;
import unnamed.WalletRepository;

/**
 * The wallet's own screens from the app's start, on the Electrum server stand-in
 * (stubs/servers/server.py) whose chain pays 100,000 sats to the first address of the BIP-84 test
 * phrase's wallet, imported through the app's own import block; the app is pointed at the server
 * on its settings/electrum screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {
    /**
     * Receive address expected right after the one holding the funds; the receive screen must list
     * it as Address #1.
     */
    private static final String SECOND = "bc1qnjg0jd8228aq7egyzacy8cys3knf9xvrerkf9g";
    /**
     * Set only by openWallet, so it stays null when a test fails before that call; stopServer
     * checks for that.
     */
    private FundedWallet funded;
    /**
     * The repository and walletId let the label test query stored labels directly instead of
     * through the screens.
     */
    private WalletRepository repository;
    private String walletId;

    @After
    public void stopServer() {
        // Null when openWallet threw or was never reached, in which case there is nothing to
        // close.
        if (funded != null) {
            funded.close();
        }
    }

    /**
     * Runs every message queued on the paused main looper, so posted UI work and main-dispatched
     * coroutines finish before the views are read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View screen, String label) {
        // find locates the view showing label, and control gives the view that takes the click;
        // idling afterwards lets the resulting state change draw.
        StartupTest.control(StartupTest.find(screen, label)).performClick();
        idle();
    }

    /**
     * Collects every EditText under view in depth-first child order, so index 0 is the first field
     * in the tree; the label test relies on the detail screen's label box being that first field.
     */
    private static void fields(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fields(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The app on the funded wallet's home (FundedWallet). */
    private MainActivity openWallet() throws Exception {
        funded = FundedWallet.open();
        AppComponent app = (AppComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        // This is the repository the app's component hands out, the one the label test polls for
        // the saved label.
        repository = (WalletRepository) app.walletRepositoryProvider.get();
        walletId = funded.walletId;
        return funded.activity;
    }

    @Test
    public void homeShowsTheFundedBalanceAndItsTransactionAfterSync() throws Exception {
        View screen = openWallet().getWindow().getDecorView();
        // awaitShown returns the screen's text with one entry per line, which is why the checks
        // below match runs separated by newlines.
        String home = StartupTest.awaitShown(screen, "+100,000 sats");
        assertTrue(home, home.contains("Imported\n"));
        assertTrue(home, home.contains("Balance\n100,000 sats\n"));
        assertTrue(home, home.contains("Transactions\nReceived\n✓\n"));
        assertTrue(home, home.contains("+100,000 sats"));
        // On a 1080 x 1920 phone the transaction's spacers are their 8 dp, no more: its amount
        // and the last button show inside the window.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // An explicit measure and layout at exactly 1080 x 1920 fixes the window that the
        // positions below are checked against.
        screen.layout(0, 0, 1080, 1920);
        for (String text : new String[] {"+100,000 sats", "Fund a SATSCARD"}) {
            View view = StartupTest.find(screen, text);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // Passes only when the view has a height and its bottom edge (top plus height) is no
            // lower than 1920.
            assertTrue(text + " at " + at[1] + ", " + view.getHeight() + " high", view.getHeight() > 0 && at[1] + view.getHeight() <= 1920);
        }
        // The row's amount stands beside its direction and txid, at the end, not under them.
        int[] txid = new int[2];
        int[] amount = new int[2];
        StartupTest.find(screen, "25c7174a…463430").getLocationInWindow(txid);
        StartupTest.find(screen, "+100,000 sats").getLocationInWindow(amount);
        // A smaller y for the amount than for the txid puts the amount on the row's first line,
        // and an x over 540 puts it in the right half of the 1080-wide window.
        assertTrue(txid[1] + " / " + amount[1], amount[1] < txid[1] && amount[0] > 540);
    }

    @Test
    public void homesButtonsStayOnTheScreenBelowManyTransactions() throws Exception {
        openWallet();
        StringBuilder outputs = new StringBuilder();
        // Thirty outputs to the first address: output i pays i * 1000 sats at height 70 + i, so i
        // = 30 gives the 30,000 sats at height 100 that is awaited after the sync.
        for (int i = 1; i <= 30; i++) {
            outputs.append(i > 1 ? ", " : "").append("{\"address\": \"" + FundedWallet.FIRST + "\", \"sats\": " + i * 1000 + ", \"height\": " + (70 + i) + "}");
        }
        // Rewrites the chain file the running server reads, replacing the single funding output;
        // the Sync tap below makes the home screen load this longer history.
        Files.writeString(funded.server.chain.toPath(), "{\"network\": \"bitcoin\", \"tip\": 110, \"fee_rate\": 2, \"usd_price\": 65000, "
                + "\"outputs\": [" + outputs + "], \"transactions\": []}");
        funded.tap("Sync");
        funded.await("+30,000 sats");
        // The transaction list scrolls in the height left: the buttons below it stay in a 1080 x 1920 window.
        View screen = funded.screen();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        View button = StartupTest.find(screen, "Broadcast Raw Transaction");
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // Same bound as in the first test: laid out with a height and its bottom within the
        // 1920-pixel window.
        assertTrue(at[1] + ", " + button.getHeight() + " high", button.getHeight() > 0 && at[1] + button.getHeight() <= 1920);
    }

    @Test
    public void receiveShowsTheAddressAfterTheUsedOneAndANewOneOnRequest() throws Exception {
        View screen = openWallet().getWindow().getDecorView();
        StartupTest.awaitShown(screen, "+100,000 sats");
        tap(screen, "Receive");
        String receive = StartupTest.awaitShown(screen, "Address #1");
        assertTrue(receive, receive.contains("Receive Bitcoin\n"));
        assertTrue(receive, receive.contains(SECOND + "\nAddress #1\n"));
        // A new address moves the shown index from #1 to #2.
        tap(screen, "New Address");
        receive = StartupTest.awaitShown(screen, "Address #2");
        assertTrue(receive, receive.contains("Address #2"));
    }

    @Test
    public void aLabelSetInTheTransactionsDetailsShowsInTheList() throws Exception {
        View screen = openWallet().getWindow().getDecorView();
        StartupTest.awaitShown(screen, "+100,000 sats");
        tap(screen, "+100,000 sats");
        String detail = StartupTest.awaitShown(screen, "Save label");
        // Block 105 under the server's tip 110.
        assertTrue(detail, detail.contains("Confirmed (6 confirmations)"));
        List<EditText> label = new ArrayList<>();
        // The label box is the first EditText on the detail screen, so index 0 is used.
        fields(screen, label);
        label.get(0).setText("Salary");
        // Idling delivers the text change before Save reads the field.
        idle();
        tap(screen, "Save label");
        // The label is stored in the screen's own scope: leaving the screen before that would drop it.
        for (int i = 0; i < 500 && ((List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.labelDao.getForWallet(walletId, (Continuation) c))).isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
        tap(screen, "Back");
        String home = StartupTest.awaitShown(screen, "Salary");
        // The row must show direction, check mark, the new label, the shortened txid and the
        // amount in that order.
        assertTrue(home, home.contains("Received\n✓\nSalary\n25c7174a…463430\n+100,000 sats"));
    }
}
