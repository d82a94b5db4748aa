/*
 * Drives the app's create-wallet flow under Robolectric and checks what ends up in the local
 * store, the key store and the preferences. The first test walks the screens: it reads the twelve
 * numbered seed words, answers the four quiz questions with one wrong choice, checks that nothing
 * is stored, then corrects that answer and expects the wallet's home and a single stored wallet.
 * The second test builds a passphrase wallet through the setup view model, clears its open state
 * as a restart would, and unlocks it through the UI. The helpers share the Hilt component from
 * app() and idle the main looper so queued UI work runs before the next lookup.
 */
package net.tordario.wallet.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.tordario.wallet.StartupTest;
import net.tordario.wallet.data.local.entity.WalletEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrador.KeychainKind;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AddressResult;
import unnamed.AppComponent;
import unnamed.DatabaseKeyStore;
import unnamed.ImportCallback;
import unnamed.NodeConfig;
import unnamed.SetupState;
import unnamed.WalletNavigator;
import unnamed.WalletRepository;
import unnamed.WalletSetupCreationKt;
import unnamed.WalletSetupViewModel;

/** Creating a wallet: its seed shown, checked by the word quiz, stored; a passphrase wallet asks for it. */
@RunWith(RobolectricTestRunner.class)
public class CreateWalletTest {
    /**
     * Reaches the same Hilt singletons the running activity uses, so stores read here are the ones
     * the screens wrote to.
     */
    private static AppComponent app() {
        return (AppComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    private static List<WalletEntity> storedWallets() throws InterruptedException {
        // Blocks on the suspend store call; the lambda's second argument is the continuation the
        // Kotlin function takes.
        return (List<WalletEntity>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> app().walletLocalStore().getAllWallets((Continuation) c));
    }

    /** The first receive address of stored wallet walletId, as the wallet engine derives it. */
    private static String firstAddress(String walletId) throws Exception {
        WalletRepository repository = (WalletRepository) app().walletRepositoryProvider.get();
        // Asks for one address (count 1) on the external keychain, so index 0 below is the first
        // receive address.
        List<AddressResult> addresses = StartupTest.offMain(() -> (List<AddressResult>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.getAddresses(walletId, KeychainKind.EXTERNAL, 1, (Continuation) c)));
        return addresses.get(0).address;
    }

    /** What the screen shows once it is the home of wallet name (its title is the name once its row is read). */
    private static String home(View screen, String name) throws InterruptedException {
        // Waits first for the balance label of the home screen. It then polls up to 1500 times at
        // 20 ms each (about 30 seconds), idling the looper, until the first line is the name. If
        // the name never appears, whatever is shown is returned and the caller's assertion reports
        // it.
        String shown = StartupTest.awaitShown(screen, "\nBalance\n");
        for (int i = 0; i < 1500 && !shown.startsWith(name + "\n"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            shown = StartupTest.shown(screen);
        }
        return shown;
    }

    private static void tap(View view) {
        // Idling after each click lets the click's state changes reach the views before the next
        // find.
        StartupTest.control(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The choice buttons of the quiz question "Word #number" (the row below its title). */
    private static ViewGroup choices(View screen, int number) {
        TextView question = StartupTest.find(screen, "Word #" + number);
        ViewGroup column = (ViewGroup) question.getParent();
        // The choice row is the second sibling after the question's title in the same parent, so
        // any view added between them would change which child this returns.
        return (ViewGroup) column.getChildAt(column.indexOfChild(question) + 2);
    }

    @Test
    public void aNewWalletIsStoredOnceEveryQuizWordIsRight() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        WalletNavigator.navigateTo(StartupTest.navigator(activity), "welcome");
        shadowOf(Looper.getMainLooper()).idle();
        tap(StartupTest.find(screen, "Create New Wallet"));
        StartupTest.field(screen, "Wallet name").setText("Daily");
        tap(StartupTest.find(screen, "Generate seed phrase"));
        String shown = StartupTest.awaitShown(screen, "Write down your seed phrase:");
        List<String> words = new ArrayList<>();
        // Multi-line mode matches lines such as "3. word". Group 2 keeps the words in screen
        // order, so words.get(n - 1) is word number n.
        Matcher numbered = Pattern.compile("(?m)^(\\d+)\\. (\\w+)$").matcher(shown);
        while (numbered.find()) {
            words.add(numbered.group(2));
        }
        assertEquals(shown, 12, words.size());
        tap(StartupTest.find(screen, "Continue"));

        List<Integer> questions = new ArrayList<>();
        // Only the word numbers the quiz asks about are found on screen, and exactly four of the
        // twelve are expected.
        for (int number = 1; number <= 12; number++) {
            if (StartupTest.find(screen, "Word #" + number) != null) {
                questions.add(number);
            }
        }
        assertEquals(4, questions.size());
        // The first question answered with another of its choices: the check refuses it.
        int first = questions.get(0);
        String right = words.get(first - 1);
        ViewGroup firstChoices = choices(screen, first);
        View wrong = null;
        // Each choice is a container whose first child is its label. The first label that differs
        // from the right word becomes the wrong answer, and the loop ends as soon as one is found.
        for (int i = 0; i < firstChoices.getChildCount() && wrong == null; i++) {
            TextView label = (TextView) ((ViewGroup) firstChoices.getChildAt(i)).getChildAt(0);
            if (!right.contentEquals(label.getText())) {
                wrong = label;
            }
        }
        tap(wrong);
        // The other three questions get their right words, so the first answer is the only wrong
        // one.
        for (int number : questions.subList(1, 4)) {
            tap(StartupTest.find(choices(screen, number), words.get(number - 1)));
        }
        tap(StartupTest.find(screen, "Verify"));
        assertNotNull(StartupTest.find(screen, "Incorrect \u2014 try again"));
        // A failed check must leave the store empty.
        assertTrue(storedWallets().isEmpty());

        // Answering the first question again replaces its wrong choice, while the other three
        // answers stay as given.
        tap(StartupTest.find(choices(screen, first), right));
        tap(StartupTest.find(screen, "Verify"));
        shown = home(screen, "Daily");
        assertTrue(shown, shown.startsWith("Daily\n") && shown.contains("\nBalance\n"));
        List<WalletEntity> stored = storedWallets();
        assertEquals(1, stored.size());
        WalletEntity wallet = stored.get(0);
        assertEquals("Daily", wallet.getName());
        assertFalse(wallet.getHasPassphrase());
        // Requires a wpkh descriptor with a key origin on path 84'/0'/0' and an xpub, which
        // matches the bc1q first address checked below.
        assertTrue(wallet.getDescriptor(), wallet.getDescriptor().startsWith("wpkh([") && wallet.getDescriptor().contains("/84'/0'/0']xpub"));
        // The key store keeps the mnemonic as the shown words in order, joined by single spaces.
        assertEquals(String.join(" ", words), ((DatabaseKeyStore) app().keyStoreProvider.get()).getMnemonic(wallet.getId()));
        assertTrue(firstAddress(wallet.getId()).startsWith("bc1q"));
        // The home it opened is the one the next start opens.
        assertEquals(wallet.getId(), ((NodeConfig) app().nodeConfigProvider.get()).preferences.getString("last_viewed_wallet_id", null));
    }

    @Test
    public void aPassphraseWalletAsksForItsPassphraseWhenOpened() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        WalletRepository repository = (WalletRepository) app().walletRepositoryProvider.get();
        WalletSetupViewModel setup = new WalletSetupViewModel(repository);
        List<String> words = new ArrayList<>(java.util.Collections.nCopies(11, "abandon"));
        words.add("about");
        // The state is set directly, with name, word count 12, the words and, as the last
        // argument, the passphrase.
        setup.state.setValue(new SetupState("Vault", 12, words, false, null, "TREZOR"));
        String[] created = new String[1];
        // The new id arrives through the callback, not as a return value; the one-slot array lets
        // the lambda hand it back to the test.
        WalletSetupCreationKt.createWallet(setup, id -> {
            created[0] = id;
            return kotlin.Unit.INSTANCE;
        });
        // Polls up to 500 times at 20 ms each, idling the looper. If no id arrives, the
        // assertion's message is the setup state's error.
        for (int i = 0; i < 500 && created[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(((SetupState) setup.state.getValue()).error, created[0]);
        String address = firstAddress(created[0]);
        // Not the passphrase-less wallet of the same words.
        assertFalse(address, address.equals("bc1qcr8te4kr609gcawutmrza0j4xv80jy8z306fyu"));
        // Created with its passphrase, it is open; a restart leaves it closed and locked again.
        assertTrue(repository.isUnlocked(created[0]));
        // The lease taken from cacheLeases is released in finally, so it is given back even if
        // resetState throws.
        ImportCallback lease = repository.cacheLeases.acquireLease();
        try {
            repository.resetState(created[0], lease);
        } finally {
            repository.cacheLeases.releaseLease(lease);
        }
        // Dropping the id from unlockedWallets together with the reset leaves the wallet as a
        // restart would: closed and locked.
        repository.unlockedWallets.remove(created[0]);

        WalletNavigator.navigateTo(StartupTest.navigator(activity), "wallet_list");
        StartupTest.awaitShown(screen, "Vault");
        tap(StartupTest.find(screen, "Vault"));
        assertNotNull(StartupTest.find(screen, "This wallet uses a passphrase"));
        // Unlock is disabled before any passphrase has been typed.
        assertFalse(StartupTest.control(StartupTest.find(screen, "Unlock")).isEnabled());
        StartupTest.field(screen, "Passphrase").setText("TREZOR");
        shadowOf(Looper.getMainLooper()).idle();
        tap(StartupTest.find(screen, "Unlock"));
        String shown = home(screen, "Vault");
        assertTrue(shown, shown.startsWith("Vault\n") && shown.contains("\nBalance\n"));
        assertTrue(repository.isUnlocked(created[0]));
        // The wallet the passphrase opened is the one it was created as.
        assertEquals(address, firstAddress(created[0]));
        assertTrue(storedWallets().get(0).getHasPassphrase());
    }
}
