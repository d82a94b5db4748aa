package net.tordario.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import com.journeyapps.barcodescanner.BarcodeView;

import devices.QrCameraFrames;
import devices.TapCard;

import net.tordario.wallet.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowBiometricPrompt;

/**
 * The app's start: does the host's part (Android's, here Robolectric's) and no more. It starts
 * {@link ClenchApplication} and {@link MainActivity}, then reads user actions, one a line, from the
 * file given as first argument or from standard input:
 * <pre>
 *   tap TEXT            click the control that shows TEXT (for a switch's label, the switch)
 *   tap TEXT #N         click the N-th control (from the top) that shows exactly TEXT
 *   type LABEL = TEXT   type TEXT into the field labelled LABEL
 *                       (tap and type scroll a control in a scrolling container into view, and
 *                       refuse one outside the window or with no size: a finger can't reach it)
 *   back                press back
 *   tag KIND [CVC [testnet]]  hold a card to the phone: the TAPSIGNER or SATSCARD stand-in
 *                       (stubs/devices/TapCard) of that kind and CVC (default 123456), made with
 *                       its own keys at its first tap and kept for the session
 *   ndef TEXT           deliver an NDEF intent whose message holds the URI or text TEXT
 *   scan [TEXT]         hold the camera up to TEXT's QR code (to a sight with no code without
 *                       TEXT) in the scanner the app opened (a frame of an animated code each);
 *                       back leaves a scanner still open
 *   biometric success   the biometric sensor recognises the user (the prompt on screen succeeds)
 *   biometric failure   the sensor doesn't recognise the finger (the prompt stays up)
 *   biometric cancel    the user dismisses the prompt
 *   pick [FILE]         choose FILE in the system file picker the app opened (a file to save is
 *                       written there); without FILE, back out of the picker
 *   background [MS]     the app goes to the background (Home) for MS milliseconds, then comes back
 *   wait [MS]           let MS milliseconds pass (0: none), then let the main looper run what is due
 *   quit                end (standard input through Maven never ends by itself)
 * </pre>
 * After the start and after each action it prints what the screen shows and writes a screenshot
 * to screenshots/NN.png. The device has a strong biometric and a screen lock enrolled
 * ({@link BiometricSensor}). Robolectric needs its runner to set up Android, so the session runs
 * through JUnit; it is not a test (surefire doesn't pick nested classes).
 */
public final class AppLauncher {
    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("launcher.script", args[0]);
        }
        Result result = new JUnitCore().run(Request.method(Session.class, "run"));
        result.getFailures().forEach(failure -> failure.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The system file picker activity opened answers with file, as a document of its own content
     * URI (read and written through the content resolver), or backs out when file is null; gives
     * the picker's intent.
     */
    public static Intent answerPicker(Activity activity, File file) {
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        if (picker == null) {
            throw new IllegalArgumentException("no file picker is open");
        }
        if (file == null) {
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
            return picker.intent;
        }
        android.net.Uri document = android.net.Uri.parse("content://com.android.externalstorage.documents/document/"
                + android.net.Uri.encode(file.getAbsolutePath()));
        org.robolectric.shadows.ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        resolver.registerInputStreamSupplier(document, () -> {
            try {
                return new java.io.FileInputStream(file);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
        resolver.registerOutputStreamSupplier(document, () -> {
            try {
                return new FileOutputStream(file);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(document));
        return picker.intent;
    }

    /** The phone's camera: one back-facing camera mounted at 90 degrees, which the app may use. */
    public static void installCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Plays the system and the camera for the scan host asked for: starts the scanner activity
     * (unless scanner is the one still open), shows its camera a frame with text's QR code (with
     * no code when text is empty) and hands the scanner's result back once it has finished. Gives
     * the scanner when it is still open, else null.
     */
    public static ActivityController<? extends Activity> scan(Activity host, ActivityController<? extends Activity> scanner, String text) {
        if (scanner == null) {
            if (shadowOf(host).peekNextStartedActivityForResult() == null) {
                throw new IllegalStateException("the app opened no scanner");
            }
            Intent request = shadowOf(host).peekNextStartedActivityForResult().intent;
            try {
                scanner = Robolectric.buildActivity(Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request).setup();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        Camera camera = ((BarcodeView) scanner.get().findViewById(com.google.zxing.client.android.R.id.zxing_barcode_surface)).s;
        if (camera != null) {
            Camera.Size size = camera.getParameters().getPreviewSize();
            shadowOf(camera).invokePreviewCallback(QrCameraFrames.frame(text, size.width, size.height));
        }
        shadowOf(Looper.getMainLooper()).idle();
        return returnScan(host, scanner);
    }

    /** Hands a finished scanner's result back to host; gives the scanner while it is still open. */
    public static ActivityController<? extends Activity> returnScan(Activity host, ActivityController<? extends Activity> scanner) {
        if (!scanner.get().isFinishing()) {
            return scanner;
        }
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).receiveResult(request, shadowOf(scanner.get()).getResultCode(), shadowOf(scanner.get()).getResultIntent());
        scanner.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        return null;
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {BiometricSensor.class, CardTags.CardIsoDep.class})
    public static final class Session {
        private ActivityController<MainActivity> controller;
        /** The scanner the app opened, while it is open. */
        private ActivityController<? extends Activity> scanner;
        private int step;
        /** The cards held to the phone so far, by kind, CVC and network. */
        private final Map<String, TapCard> cards = new HashMap<>();

        @Test
        public void run() throws IOException, InterruptedException {
            installCamera();
            BiometricSensor.enroll(RuntimeEnvironment.getApplication());
            CardTags.nfcOn();
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            settle();
            show("start");
            String script = System.getProperty("launcher.script");
            try (BufferedReader in = new BufferedReader(script == null
                    ? new InputStreamReader(System.in, StandardCharsets.UTF_8)
                    : new FileReader(script, StandardCharsets.UTF_8))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    if (line.equals("quit")) {
                        break;
                    }
                    try {
                        act(line);
                    } catch (RuntimeException e) {
                        System.out.println("! " + line + ": " + e);
                    }
                    settle();
                    show(line);
                }
            }
        }

        private void act(String line) throws InterruptedException {
            String[] parts = line.split("\\s+", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            switch (parts[0]) {
                case "tap": {
                    java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.*) #(\\d+)").matcher(arg);
                    View view = nth.matches() ? nth(root(), nth.group(1), Integer.parseInt(nth.group(2)))
                            : find(root(), arg, false);
                    if (view == null) {
                        throw new IllegalArgumentException("nothing shows \"" + arg + "\"");
                    }
                    reach(view, arg);
                    View shown = view;
                    while (!view.isClickable() && view.getParent() instanceof View) {
                        view = (View) view.getParent();
                    }
                    // A label beside a switch (no clickable row around it): the switch of its row.
                    View toggle = view.isClickable() ? null : switchBeside(shown);
                    (toggle != null ? toggle : view).performClick();
                    break;
                }
                case "type": {
                    int eq = arg.indexOf('=');
                    String label = (eq < 0 ? arg : arg.substring(0, eq)).trim();
                    View view = find(root(), label, true);
                    if (!(view instanceof EditText)) {
                        throw new IllegalArgumentException("no field labelled \"" + label + "\"");
                    }
                    reach(view, label);
                    ((EditText) view).setText(eq < 0 ? "" : arg.substring(eq + 1).trim());
                    break;
                }
                case "back":
                    if (scanner != null) {
                        scanner.get().onBackPressed();
                        scanner = returnScan(controller.get(), scanner);
                    } else {
                        controller.get().onBackPressed();
                    }
                    break;
                case "scan":
                    scanner = scan(controller.get(), scanner, arg);
                    break;
                case "tag": {
                    String[] card = arg.split("\\s+");
                    TapCard.Kind kind = TapCard.Kind.valueOf(card[0].toUpperCase(java.util.Locale.ROOT));
                    String cvc = card.length > 1 ? card[1] : "123456";
                    boolean testnet = card.length > 2 && card[2].equals("testnet");
                    CardTags.tap(controller, cards.computeIfAbsent(kind + " " + cvc + " " + testnet,
                            key -> TapCard.make(kind, cvc, testnet)));
                    break;
                }
                case "ndef": {
                    NdefRecord record = arg.contains(":")
                            ? NdefRecord.createUri(arg) : NdefRecord.createTextRecord("en", arg);
                    controller.newIntent(ndefIntent(new NdefMessage(record)));
                    break;
                }
                case "biometric":
                    switch (arg) {
                        case "success":
                            BiometricSensor.success();
                            break;
                        case "failure":
                            BiometricSensor.failure();
                            break;
                        case "cancel":
                            BiometricSensor.cancel();
                            break;
                        default:
                            throw new IllegalArgumentException("biometric success, failure or cancel");
                    }
                    break;
                case "pick":
                    answerPicker(controller.get(), arg.isEmpty() ? null : new File(arg));
                    break;
                case "background": {
                    controller.pause().stop();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(arg.isEmpty() ? 0 : Long.parseLong(arg)));
                    controller.restart().resume();
                    break;
                }
                case "wait": {
                    long ms = arg.isEmpty() ? 0 : Long.parseLong(arg);
                    Thread.sleep(ms);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
                    break;
                }
                default:
                    throw new IllegalArgumentException("unknown action " + parts[0]);
            }
        }

        private static Intent ndefIntent(NdefMessage message) {
            byte[] id = {4, 1, 2, 3, 4, 5, 6};
            Intent intent = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED);
            intent.putExtra(NfcAdapter.EXTRA_TAG, CardTags.tag(id));
            intent.putExtra(NfcAdapter.EXTRA_ID, id);
            intent.putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] {message});
            return intent;
        }

        /** The switch in the row around view (up to two levels up) that holds one, or null. */
        private static View switchBeside(View view) {
            View row = view;
            for (int level = 0; level < 3 && row.getParent() instanceof View; level++, row = (View) row.getParent()) {
                View found = firstSwitch(row);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }

        private static View firstSwitch(View view) {
            if (view instanceof CompoundButton) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = firstSwitch(((ViewGroup) view).getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        private View root() {
            return (scanner != null ? scanner.get() : controller.get()).getWindow().getDecorView();
        }

        /** The shown view whose text (or, for a field, its hint) is text; exact matches first. */
        private static View find(View view, String text, boolean fieldsOnly) {
            View exact = search(view, text, fieldsOnly, true);
            return exact != null ? exact : search(view, text, fieldsOnly, false);
        }

        /** The n-th (from 1, top to bottom) shown view whose text is exactly text, or null. */
        private static View nth(View root, String text, int n) {
            java.util.List<View> found = new java.util.ArrayList<>();
            java.util.ArrayDeque<View> stack = new java.util.ArrayDeque<>(java.util.List.of(root));
            while (!stack.isEmpty()) {
                View view = stack.pop();
                if (view.getVisibility() != View.VISIBLE) {
                    continue;
                }
                if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
                    found.add(view);
                }
                if (view instanceof ViewGroup) {
                    for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                        stack.push(((ViewGroup) view).getChildAt(i));
                    }
                }
            }
            return n >= 1 && n <= found.size() ? found.get(n - 1) : null;
        }

        private static View search(View view, String text, boolean fieldsOnly, boolean exact) {
            if (view.getVisibility() != View.VISIBLE) {
                return null;
            }
            if (view instanceof TextView && (!fieldsOnly || view instanceof EditText)) {
                TextView textView = (TextView) view;
                String shown = String.valueOf(view instanceof EditText ? textView.getHint() : textView.getText());
                if (exact ? shown.equals(text) : shown.contains(text)) {
                    return view;
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = search(group.getChildAt(i), text, fieldsOnly, exact);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /**
         * Refuses view (what shows text, a TEXT) when a finger can't reach it: scrolled into view
         * first where it lies in a scrolling container, it must have a size and show at least in
         * part inside the window (the screenshot's), not cut off by what holds it.
         */
        private void reach(View view, String text) {
            View root = root();
            layOut(root);
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            Rect shown = new Rect(0, 0, view.getWidth(), view.getHeight());
            for (View child = view; child != root && child.getParent() instanceof View; child = (View) child.getParent()) {
                View parent = (View) child.getParent();
                shown.offset(child.getLeft() - parent.getScrollX(), child.getTop() - parent.getScrollY());
                if (!shown.intersect(0, 0, parent.getWidth(), parent.getHeight())) {
                    shown.setEmpty();
                    break;
                }
            }
            if (shown.isEmpty()) {
                throw new IllegalArgumentException("\"" + text + "\" lies outside the window or has no size: a finger can't reach it");
            }
        }

        /**
         * Lays the window's views out at the phone's size, 1080 x 1920 pixels, then tells them it
         * is about to draw, as the system does (a text field brings its cursor into view).
         */
        private static void layOut(View root) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            root.getViewTreeObserver().dispatchOnPreDraw();
        }

        /** Runs what is due on the main looper, giving the app's background work (database reads) time to hand results on. */
        private static void settle() throws InterruptedException {
            for (int i = 0; i < 5; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(40);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        private void show(String action) throws IOException {
            System.out.println("== " + step + ": " + action);
            View root = root();
            print(root, "  ");
            android.hardware.biometrics.BiometricPrompt prompt = ShadowBiometricPrompt.getCurrentPrompt();
            if (prompt != null) {
                System.out.println("  (biometric prompt: " + prompt.getTitle() + ")");
            }
            layOut(root);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            root.draw(canvas);
            File dir = new File("screenshots");
            dir.mkdirs();
            File file = new File(dir, String.format("%02d.png", step++));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (screenshot " + file + ")");
        }

        private static void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            String state = view.isEnabled() ? "" : " (disabled)";
            if (view instanceof EditText) {
                EditText field = (EditText) view;
                System.out.println(indent + "field \"" + field.getHint() + "\": " + field.getText() + state);
            } else if (view instanceof CompoundButton) {
                CompoundButton toggle = (CompoundButton) view;
                System.out.println(indent + "[" + (toggle.isChecked() ? "x" : " ") + "] " + toggle.getText() + state);
            } else if (view instanceof Button) {
                System.out.println(indent + "button [" + ((Button) view).getText() + "]" + state);
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(indent + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent);
                }
            }
        }
    }
}
