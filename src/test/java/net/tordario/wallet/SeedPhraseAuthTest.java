/*
 * Checks that the seed phrase screen reveals the words only after a biometric check succeeds. The
 * test first saves a BIP-84 wallet of eleven abandon words plus about, using the repository from
 * the application's Hilt component. It then opens view_seed_phrase for that wallet's id and taps
 * Reveal Seed Phrase. With the BiometricSensor shadow installed, the test can enroll a biometric
 * and later report success. Until success, a prompt is current and the twelfth word's line is
 * absent. After success, that line appears. The test uses await where the result comes from
 * background work and find where idling the looper is enough.
 */
package net.tordario.wallet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.tordario.wallet.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBiometricPrompt;

import unnamed.AppComponent;
import unnamed.DescriptorFactoryHolder;
import unnamed.ImportCallback;
import unnamed.WalletData;
import unnamed.WalletNavigator;
import unnamed.WalletRepository;
import unnamed.WalletSaveBlock;

/** view_seed_phrase shows the words only after the biometric prompt succeeds. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BiometricSensor.class)
public class SeedPhraseAuthTest {
    @Test
    public void theSeedPhraseIsShownOnlyAfterAuthentication() throws Exception {
        // Enrolled before the import and the launch, so a biometric exists by the time the reveal
        // asks for one.
        BiometricSensor.enroll(RuntimeEnvironment.getApplication());
        WalletRepository repository = (WalletRepository) ((AppComponent) ((GeneratedComponentManagerHolder)
                RuntimeEnvironment.getApplication()).generatedComponent()).walletRepositoryProvider.get();
        List<String> words = new ArrayList<>(Collections.nCopies(11, "abandon"));
        words.add("about");
        // runBlocking holds the test thread until the wallet is saved and its WalletData is
        // returned. The lease that cacheLeases.run supplies is passed to WalletSaveBlock as its
        // ImportCallback.
        WalletData wallet = (WalletData) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                repository.cacheLeases.run((lease, inner) -> new WalletSaveBlock(repository, words, "", (ImportCallback) lease,
                        "Imported", DescriptorFactoryHolder.BIP84, null).invoke(scope, inner), (Continuation) c));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WalletNavigator.navigateTo(StartupTest.navigator(activity), "view_seed_phrase/" + wallet.id);
        View screen = activity.getWindow().getDecorView();
        StartupTest.control(StartupTest.await(screen, "Reveal Seed Phrase")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        // Checked right after the tap: while the prompt is still open, the numbered words must not
        // be on screen.
        assertNull(StartupTest.find(screen, "12. about"));

        BiometricSensor.success();
        // await polls for up to 30 s, because the words arrive only after background work that
        // success starts.
        assertNotNull(StartupTest.await(screen, "12. about"));
    }
}
