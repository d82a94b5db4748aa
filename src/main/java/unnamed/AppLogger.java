package unnamed;

import android.os.Build;
import android.util.Log;
import java.text.BreakIterator;

/**
 * Logging gated by the platform's per-tag log level, character-break lookup in text, an int
 * check, and the QR code image.
 */
public class AppLogger {
    /**
     * Whether messages of the priority (Log.DEBUG, Log.WARN, ...) are logged for the tag. Before
     * API 26 tags longer than 23 characters are cut to 23, the longest the platform accepts there.
     */
    public static final boolean isLoggable(int priority, String tag) {
        return Log.isLoggable(platformTag(tag), priority);
    }

    /**
     * Writes an entry under the tag at the priority when that priority is logged for the tag. The
     * entry carries no message text.
     */
    public static final void log(int priority, String tag) {
        if (isLoggable(priority, tag)) {
            Log.println(priority, platformTag(tag), "");
        }
    }

    /** Logs the message as a warning under the tag, when warnings are logged for it. */
    public static final void warn(String tag, String message) {
        if (isLoggable(Log.WARN, tag)) {
            Log.w(platformTag(tag), message);
        }
    }

    private static String platformTag(String tag) {
        if (Build.VERSION.SDK_INT < 26 && tag.length() > 23) {
            return tag.substring(0, 23);
        }
        return tag;
    }

    /**
     * Offset of the next character boundary after the offset (whole user-perceived characters, so
     * a surrogate pair or a combined sequence is stepped over at once), or -1 if there is none.
     */
    public static final int nextBreak(int offset, CharSequence text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text.toString());
        return iterator.following(offset);
    }

    /** Offset of the character boundary before the offset, or -1 if there is none. */
    public static final int previousBreak(int offset, CharSequence text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text.toString());
        return iterator.preceding(offset);
    }

    /** Checks that the value is not negative; throws IllegalArgumentException otherwise. */
    public static final void validate(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Expected a non-negative value, got " + value);
        }
    }

    /** A new observed state holding the value. */
    public static final MutableState stateOf(Object value) {
        return new MutableState(value);
    }

    /**
     * A state remembered at this point of composition whose value is set to the value on every
     * pass, so that callbacks made earlier read the latest value.
     */
    public static final MutableState rememberUpdated(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new MutableState(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(value);
        return state;
    }

    /**
     * Ends a screen's NFC session with a TAPSIGNER: reader mode ends, the card read, status,
     * message, card id and file name clear, the progress flag turns off and, with wipePin, the PIN
     * entered (a char[] or text) is wiped.
     */
    public static final void resetNfcSession(android.app.Activity activity, android.nfc.NfcAdapter adapter, ValueState card,
            ValueState status, ValueState pin, ValueState message, ValueState uid, ValueState progress, ValueState fileName,
            boolean wipePin) {
        if (activity != null && adapter != null) {
            adapter.disableReaderMode(activity);
        }
        card.setValue(null);
        status.setValue(null);
        message.setValue(null);
        uid.setValue(null);
        progress.setValue(Boolean.FALSE);
        fileName.setValue(null);
        if (wipePin) {
            Object value = pin.getValue();
            if (value instanceof char[]) {
                java.util.Arrays.fill((char[]) value, '\0');
                pin.setValue(null);
            } else {
                pin.setValue("");
            }
        }
    }

    /**
     * The import form's card read once Read by NFC armed it (NfcTapsignerHandler, the tag handed on
     * with the PIN and the set-up flag taken at tap time): one tag at a time (busy), the
     * TAPSIGNER's single-sig native segwit account key read with the PIN, the card picking its key
     * first when setUp (SetupUtils.buildNativeSegwitCosigner, on the network of controller's
     * repository). Then, on the main thread: the read is disarmed (armed off, the PIN holder
     * emptied, loading off) and taps are ignored for a moment (lockTime, an epoch deadline); the
     * key goes to keyState, its fingerprint to fingerprintState, the card's message to statusState
     * and the form's text (controller.update), import becomes possible (canImport) and the set-up
     * ends; a card never set up shows the form's Uninitialized TAPSIGNER card (uninitializedState);
     * a failure shows in errorState. Once the read was cancelled (loading off) a tap only disarms
     * it. The device, backups and new-PIN states are the handler's, not this read's.
     */
    public static final void processTapsignerTag(java.util.concurrent.atomic.AtomicBoolean busy, android.content.Context context,
            NfcSessionController controller, MutableState2 keyState, MutableState2 canImport, MutableState2 backups,
            MutableState2 statusState, MutableState2 errorState, android.app.Activity hostActivity, android.nfc.NfcAdapter nfcAdapter,
            MutableState2 deviceState, MutableState2 armed, MutableState2 pinHolder, MutableState2 setUpState, MutableState2 newPinState,
            MutableState2 fingerprintState, MutableState2 uninitializedState, MutableState2 loadingState, MutableState2 lockTime,
            android.nfc.Tag tag, android.app.Activity activity, DeviceInfo device, char[] pin, boolean setUp, boolean newPin) {
        if (!Boolean.TRUE.equals(loadingState.getValue())) {
            // The read was cancelled (Cancel NFC read ends loading): it is disarmed, the card not read.
            java.util.Arrays.fill(pin, '0');
            activity.runOnUiThread(() -> {
                armed.setValue(Boolean.FALSE);
                pinHolder.setValue(null);
            });
            return;
        }
        if (!busy.compareAndSet(false, true)) {
            return;
        }
        String key = null;
        String message;
        boolean notSetUp = false;
        try {
            CosignerSetup setup = SetupUtils.buildNativeSegwitCosigner(tag, pin, controller.repository.nodeConfig.isTestnet(), setUp);
            key = setup.keyInfo;
            message = setup.message;
        } catch (SetupUtils.NotSetUp e) {
            message = e.getMessage();
            notSetUp = true;
        } catch (RuntimeException e) {
            message = e.getMessage() != null ? e.getMessage() : "Could not read the card";
        } finally {
            java.util.Arrays.fill(pin, '0');
            busy.set(false);
        }
        String read = key;
        String text = message;
        boolean uninitialized = notSetUp;
        activity.runOnUiThread(() -> {
            armed.setValue(Boolean.FALSE);
            pinHolder.setValue(null);
            loadingState.setValue(Boolean.FALSE);
            lockTime.setValue(Long.valueOf(System.currentTimeMillis() + 1500L));
            uninitializedState.setValue(Boolean.valueOf(uninitialized));
            if (read != null) {
                setUpState.setValue(Boolean.FALSE);
                setFlag(canImport, true);
                keyState.setValue(read);
                fingerprintState.setValue(read.substring(1, 9));
                statusState.setValue(text);
                controller.update(read);
            } else {
                statusState.setValue(null);
                errorState.setValue(text);
            }
        });
    }

    /** Sets a Boolean state to flag. */
    public static final void setFlag(ValueState state, boolean flag) {
        state.setValue(Boolean.valueOf(flag));
    }

    /**
     * Always throws IllegalArgumentException for a required navigation argument missing from its
     * bundle, and never returns normally.
     */
    public static final void missingKey(String key) {
        throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
    }

    private static final int KEY_QR_IMAGE = 0x51526364;

    /**
     * A QR code of the contents, drawn black on white in the size the modifier gives (sharp
     * module edges, kept square); quietZone is the white margin around it, in modules. Contents
     * too long for a QR code show no image.
     */
    public static final void qrImage(String contents, Modifier modifier, int quietZone, Composer composer, int changed) {
        QrNode node = ComposableUtils.startElement(composer, KEY_QR_IMAGE, QrNode::new);
        node.modifier = modifier;
        node.contents = contents == null ? "" : contents;
        node.quietZone = quietZone;
        node.refresh();
        ComposableUtils.endElement(composer);
    }

    /** The QR image: an ImageView holding one pixel per module, scaled up without smoothing. */
    static final class QrNode extends ComposableUtils.ElementNode {
        String contents = "";
        int quietZone;
        private String shownContents;
        private int shownQuietZone = -1;

        @Override
        protected android.view.View createView(android.content.Context context) {
            android.widget.ImageView image = new android.widget.ImageView(context);
            image.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
            // A code given only a width is as tall as it is wide.
            image.setAdjustViewBounds(true);
            return image;
        }

        @Override
        void update(android.view.View view) {
            super.update(view);
            if (contents.equals(shownContents) && quietZone == shownQuietZone) {
                return;
            }
            android.widget.ImageView image = (android.widget.ImageView) view;
            android.graphics.Bitmap bitmap = encode(contents, quietZone);
            if (bitmap == null) {
                image.setImageDrawable(null);
            } else {
                android.graphics.drawable.BitmapDrawable drawable =
                        new android.graphics.drawable.BitmapDrawable(view.getResources(), bitmap);
                drawable.setFilterBitmap(false);
                image.setImageDrawable(drawable);
            }
            shownContents = contents;
            shownQuietZone = quietZone;
        }

        /** One pixel per module, black on white; null when the contents can't be encoded. */
        private static android.graphics.Bitmap encode(String contents, int quietZone) {
            if (contents.isEmpty()) {
                return null;
            }
            java.util.Map<com.google.zxing.EncodeHintType, Object> hints =
                    new java.util.EnumMap<>(com.google.zxing.EncodeHintType.class);
            hints.put(com.google.zxing.EncodeHintType.MARGIN, Math.max(0, quietZone));
            hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8");
            com.google.zxing.common.BitMatrix matrix;
            try {
                matrix = new com.google.zxing.qrcode.QRCodeWriter()
                        .encode(contents, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0, hints);
            } catch (com.google.zxing.WriterException e) {
                return null;
            }
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            return android.graphics.Bitmap.createBitmap(pixels, width, height, android.graphics.Bitmap.Config.ARGB_8888);
        }
    }
}
