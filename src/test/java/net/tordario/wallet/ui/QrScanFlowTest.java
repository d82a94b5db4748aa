/*
 * Tests that a QR scan started from a screen returns its decoded content to that screen. open()
 * installs a camera, starts MainActivity and navigates straight to a route. Each test taps a Scan
 * button and then passes frame text to AppLauncher.scan. That call returns the scanner's
 * controller while the scanner stays open, and null once it has closed. The screen is checked
 * through its shown text, one element per line, so assertions match whole lines together with
 * their neighbours.
 */
package net.tordario.wallet.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.util.HexFormat;

import net.tordario.wallet.AppLauncher;
import net.tordario.wallet.StartupTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.Bytewords;
import unnamed.WalletNavigator;
import unnamed.WalletRoutes;

/**
 * A scan from the screen that asks for it: the scanner activity opens, decodes what its camera
 * shows, and its result reaches that screen's view model (shown by the screen's frame).
 */
@RunWith(RobolectricTestRunner.class)
public class QrScanFlowTest {
    /**
     * A bare xpub without origin, scanned as a plain text code.
     */
    private static final String XPUB = "xpub6CUGRUonZSQ4TWtTMmzXdrXDtypWKiKrhko4egpiMZbpiaQL2jkwSB1icqYh2cfDfVxdx4df189oLKnC5fSwqPfgyP3hooxujYzAu3fDVmz";

    private MainActivity activity;

    /** The app started, at route, with the phone's camera. */
    private View open(String route, String waitFor) throws InterruptedException {
        AppLauncher.installCamera();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WalletNavigator.navigateTo(StartupTest.navigator(activity), route);
        View screen = activity.getWindow().getDecorView();
        assertTrue(StartupTest.awaitShown(screen, waitFor).contains(waitFor));
        return screen;
    }

    private void tap(View screen, String label) {
        StartupTest.control(StartupTest.find(screen, label)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aScannedPaymentUriFillsSendsAddressAndAmount() throws Exception {
        View screen = open(WalletRoutes.buildSendPath("w1", null, false, null, null, 30), "Scan QR");
        tap(screen, "Scan QR");
        // amount=0.00125 BTC is 0.00125 × 100,000,000 = 125,000 sats, the figure the amount field
        // shows below. The null shows the scanner closed after this single frame.
        assertNull(AppLauncher.scan(activity, null, "bitcoin:bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq?amount=0.00125&label=Rent"));

        // The send screen's recipient and amount fields, then its label field.
        String shown = StartupTest.awaitShown(screen, "\n125000\n");
        assertTrue(shown, shown.contains("\nbc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq\nScan QR\n"));
        assertTrue(shown, shown.contains("\n125000\nSend max: off\nRent\n"));
    }

    /** create_multisig at its signers' step (past the threshold's). */
    private View openSigners() throws InterruptedException {
        View screen = open("create_multisig", "Continue");
        tap(screen, "Continue");
        // A button for Signer 3 shows that the signers step is up with three signers.
        assertTrue(StartupTest.awaitShown(screen, "Scan Signer 3").contains("Scan Signer 3"));
        return screen;
    }

    @Test
    public void aScannedXpubFillsTheCosignerAsked() throws Exception {
        View screen = openSigners();
        tap(screen, "Scan Signer 2");
        // Signer 2's button was tapped, so the key must land in Signer 2's field.
        assertNull(AppLauncher.scan(activity, null, XPUB));

        String shown = StartupTest.awaitShown(screen, XPUB);
        // Only the scanned signer is filled, so the count is 1 of 3.
        assertTrue(shown, shown.contains("Signer keys 1 of 3\n"));
        assertTrue(shown, shown.contains("Scan Signer 2\nPaste\nLoad file\nGenerate phone signer\nSigner 2\n" + XPUB + "\n"));
    }

    @Test
    public void anAnimatedUrKeyFillsTheCosignerOnceItsPartsAreIn() throws Exception {
        View screen = openSigners();
        tap(screen, "Scan Signer 1");
        // A crypto-hdkey (the xpub below, at m/0' of master 3442193e) in fountain-coded parts;
        // part 2 is left out, part 5 (parts 1 and 2 mixed) stands in for it.
        ActivityController<? extends Activity> scanner = AppLauncher.scan(activity, null,
                "UR:CRYPTO-HDKEY/1-3/LPADAXCSHLCYASDWCWKIHDCTOXAXHDCLAXHTKSFGIDOXOEBKIHRSIMPYNYWLLEJZAMLELYSKDMGRAXDWBSREFZHLGEFSRH");
        // The controller returned for the first part is passed back, so each later part feeds the
        // same scanner.
        scanner = AppLauncher.scan(activity, scanner,
                "UR:CRYPTO-HDKEY/3-3/LPAXAXCSHLCYASDWCWKIHDCTFLPMCMDEDWKNVACNHSFPAMTAADDYOEADLFAEYKAOCYEEFWCFFMAYCYEEFWCFFMZMCXVSWS");
        assertNotNull("two parts of three leave the scanner open", scanner);
        // With this part the key is complete, so the scanner closes and returns null.
        assertNull(AppLauncher.scan(activity, scanner,
                "UR:CRYPTO-HDKEY/5-3/LPAHAXCSHLCYASDWCWKIHDCTWSUECPYKVLKONYFSCNOEHKLBTALATPFSCETDATPDCXNNAEMOVEPLLSASGDEEKBCYHEFYTO"));

        String shown = StartupTest.awaitShown(screen, "xpub68Gmy5");
        assertTrue(shown, shown.contains("Signer 1\nxpub68Gmy5EdvgibQVfPdqkBBCHxA5htiqg55crXYuXoQRKfDBFA1WEjWgP6LHhwBZeNK1VTsfTFUHCdrfp1bgwQ9xv5ski8PX9rL2dZXvgGDnw\n"));
        assertTrue(shown, shown.contains("Fingerprint: 3442193e\n"));
    }

    @Test
    public void aMultisigOutputWithAnEcKeyIsNotTakenWithoutIt() throws Exception {
        View screen = openSigners();
        tap(screen, "Scan Signer 1");
        // wsh(sortedmulti(1, an EC key, an HD key)) as a crypto-output
        byte[] output = HexFormat.of().parseHex("d90191d90197a201010282d90132a1035821" + "02" + "11".repeat(32)
                + "d9012fa2035821" + "03" + "22".repeat(32) + "045820" + "33".repeat(32));
        // An output the signers step can't take keeps the scanner open instead of closing with a
        // result.
        assertNotNull("the scanner stays open",
                AppLauncher.scan(activity, null, "ur:crypto-output/" + Bytewords.encode(output)));
    }

    @Test
    public void aFrameWithNoCodeKeepsScanningAndBackingOutChangesNothing() throws Exception {
        View screen = open(WalletRoutes.buildSendPath("w1", null, false, null, null, 30), "Scan QR");
        String before = StartupTest.shown(screen);
        tap(screen, "Scan QR");
        // An empty string is a frame in which no code is found.
        ActivityController<? extends Activity> scanner = AppLauncher.scan(activity, null, "");
        assertNotNull("the scanner stays open on a frame with no code", scanner);

        scanner.get().onBackPressed();
        // Back closes the scanner without a scan, and returnScan delivers that outcome to the
        // activity.
        assertNull(AppLauncher.returnScan(activity, scanner));
        shadowOf(Looper.getMainLooper()).idle();
        // The whole shown text must equal what was shown before the scan, and it is printed on
        // failure.
        assertTrue(StartupTest.shown(screen), StartupTest.shown(screen).equals(before));
    }
}
