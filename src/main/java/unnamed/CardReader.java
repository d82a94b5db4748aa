package unnamed;

import android.nfc.Tag;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

/** Reads a Coinkite tap card (TAPSIGNER or SATSCARD) over NFC. */
public final class CardReader {
    private CardReader() {
    }

    /**
     * Connects to the tag, selects the Coinkite applet and returns the status it answers with:
     * kind, firmware, birth height, TAPSIGNER path and backup count, SATSCARD address and slots,
     * network, retry delay, the card's public key and current nonce. A lost connection throws
     * UncheckedIOException; a tag that is not a Coinkite card throws IllegalStateException.
     */
    public static CoinkiteTapCardStatus readStatus(Tag tag) {
        try (TapProtocol.Session session = TapProtocol.Session.open(tag)) {
            return toStatus(session.status);
        } catch (IOException e) {
            throw new UncheckedIOException("Coinkite Tap card NFC transceive failed: " + e.getMessage(), e);
        }
    }

    /** The status reading of one status map. */
    static CoinkiteTapCardStatus toStatus(ResponseMap status) {
        Object path = status.get("path");
        Object slots = status.get("slots");
        Object address = status.get("addr");
        Object version = status.get("ver");
        return new CoinkiteTapCardStatus(
                Boolean.TRUE.equals(status.get("tapsigner")),
                version == null ? null : String.valueOf(version),
                TapProtocol.getLongField(status, "birth"),
                path instanceof List ? (List) path : null,
                TapProtocol.getLongField(status, "num_backups"),
                TapProtocol.getLongField(status, "auth_delay"),
                TapProtocol.toHex(TapProtocol.getBytesField(status, "pubkey")),
                TapProtocol.toHex(TapProtocol.getBytesField(status, "card_nonce")),
                address instanceof String ? (String) address : null,
                slots instanceof List ? (List) slots : null,
                status.has("testnet") ? Boolean.valueOf(Boolean.TRUE.equals(status.get("testnet"))) : null,
                status.has("tampered") ? Boolean.valueOf(Boolean.TRUE.equals(status.get("tampered"))) : null);
    }

    /**
     * About the app (route settings/about): Back, then the first commit's about page
     * (WalletUiLambda 0): the app's name and version, what it is built with, and the rows of its
     * source code and releases (web pages, ClickAction 0 and 1), the open-source licenses and the
     * privacy policy.
     */
    public static void Screen(Action onBack, Action onLicenses, Action onPrivacy, Composer composer, int changed) {
        android.content.Context context = (android.content.Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        ScreenFrame.begin("About", onBack, null, composer);
        new WalletUiLambda(context, onLicenses, onPrivacy, 0).invoke(new PaddingSpec(0.0F), composer, Integer.valueOf(0));
        ScreenFrame.end(composer);
    }

    private static VectorIcon successIcon;

    /** The check-in-a-circle icon (Filled.CheckCircle, drawn as a square): built on first use and kept. */
    public static VectorIcon successIcon() {
        VectorIcon icon = successIcon;
        if (icon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            IconPathBuilder path = new IconPathBuilder(0);
            path.moveTo(2.0F, 2.0F);
            path.verticalLineTo(22.0F);
            path.horizontalLineTo(22.0F);
            path.verticalLineTo(2.0F);
            path.close();
            // The check, cut out: from (5, 12) down to (10, 17) and up to (19, 8).
            path.moveTo(10.0F, 17.0F);
            path.lineTo(5.0F, 12.0F);
            path.lineTo(6.41F, 10.59F);
            path.lineTo(10.0F, 14.17F);
            path.lineTo(17.59F, 6.58F);
            path.lineTo(19.0F, 8.0F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, new SolidFill(ColorConstants.BLACK));
            icon = successIcon = builder.build();
        }
        return icon;
    }

    /** The label of the SATSCARD spend code's field. */
    public static final Object keyboardOptions = (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        TextComposables.Text("SATSCARD spend code (6 digits)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    };

    /** The label of the button that stops waiting for a SATSCARD. */
    public static final Object buttonStyle = ScreenFrame.label("Cancel");
}
