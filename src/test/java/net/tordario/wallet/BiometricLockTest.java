/*
 * Stores biometric lock mode in the clench_settings preferences before launch, enrols a sensor
 * through the BiometricSensor shadow, and then answers the start-up prompt three times in order: a
 * cancel, a failure after asking again with Unlock, and finally a success. After each answer the
 * main looper is idled so the app's callback runs before the assertion.
 */
package net.tordario.wallet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import net.tordario.wallet.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** Biometric mode: the start asks the sensor; a cancel or an unrecognised finger leaves the app locked, a success opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BiometricSensor.class)
public class BiometricLockTest {
    @Test
    public void theStartAsksForTheBiometricUnlockAndOnlyASuccessOpensTheApp() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the mode is stored before the activity reads it.
        app.getSharedPreferences("clench_settings", Context.MODE_PRIVATE).edit().putString("lock_mode", "biometric").commit();
        // Enrolment comes before the build, so the first start already sees a usable biometric.
        BiometricSensor.enroll(app);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // The start raises the prompt by itself, without a tap.
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());

        BiometricSensor.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(StartupTest.find(screen, "Wallet locked"));

        StartupTest.control(StartupTest.find(screen, "Unlock")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A failed attempt keeps the prompt up, so the later success answers this same session.
        BiometricSensor.failure();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(StartupTest.find(screen, "Wallet locked"));

        BiometricSensor.success();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(StartupTest.find(screen, "Wallet locked"));
        // await waits for the next screen, which may only appear after background work.
        assertNotNull(StartupTest.await(screen, "Choose network"));
    }
}
