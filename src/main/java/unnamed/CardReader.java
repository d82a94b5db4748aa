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
     * About the app (route settings/about): Back, the open-source licenses, privacy.
     */
    public static void Screen(Action onBack, Action onLicenses, Action onPrivacy, Composer composer, int changed) {
        android.content.Context context = (android.content.Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        ScreenFrame.show("About", onBack, appVersionLine(context), composer,
                "Open-source licenses", onLicenses,
                "Privacy", onPrivacy);
    }

    /** The app's name and installed version, e.g. "Clench Wallet 1.0"; the name alone when the version can't be read. */
    private static String appVersionLine(android.content.Context context) {
        android.content.pm.PackageManager packageManager = context.getPackageManager();
        String name = String.valueOf(context.getApplicationInfo().loadLabel(packageManager));
        try {
            String version = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? name : name + " " + version;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return name;
        }
    }
}
