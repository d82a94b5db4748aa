package net.tordario.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;
import android.os.Bundle;

import devices.TapCard;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.shadows.ShadowNfcAdapter;

/**
 * The NFC card as Android reaches it, under Robolectric: a phone with NFC on, a tag (NfcA and
 * IsoDep) carrying the card's id, and an IsoDep whose transceive hands each APDU to the card
 * stand-in (stubs/devices/TapCard) with that id. Sessions that tap cards run with
 * {@code @Config(shadows = CardTags.CardIsoDep.class)}.
 */
public final class CardTags {
    private CardTags() {
    }

    /** The phone has NFC hardware and NFC is on. */
    public static void nfcOn() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.nfc", true);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication());
        ((ShadowNfcAdapter) org.robolectric.shadow.api.Shadow.extract(adapter)).setEnabled(true);
    }

    /** A tag with the id, presenting NfcA (1) and IsoDep (3) as a card does. */
    public static Tag tag(byte[] id) {
        Bundle nfcA = new Bundle();
        nfcA.putShort("sak", (short) 0x20);
        nfcA.putByteArray("atqa", new byte[] {4, 0});
        return Tag.createMockTag(id, new int[] {1, 3}, new Bundle[] {nfcA, new Bundle()}, 0L);
    }

    /**
     * Holds the card to the phone: while the activity reads tags in reader mode the tag goes to its
     * reader callback (on a thread of its own, as Android's binder thread), otherwise it comes as
     * an ACTION_TAG_DISCOVERED intent.
     */
    public static void tap(ActivityController<? extends Activity> controller, TapCard card) throws InterruptedException {
        Tag tag = tag(card.id);
        ShadowNfcAdapter adapter = shadowOf(NfcAdapter.getDefaultAdapter(controller.get()));
        if (adapter.isInReaderMode()) {
            Thread reader = new Thread(() -> adapter.dispatchTagDiscovered(tag), "nfc-reader");
            reader.start();
            reader.join(30_000);
        } else {
            Intent intent = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED);
            intent.putExtra(NfcAdapter.EXTRA_TAG, tag);
            intent.putExtra(NfcAdapter.EXTRA_ID, card.id);
            controller.newIntent(intent);
        }
    }

    /** IsoDep over the card stand-in that the tag's id names; a tag of no card is lost. */
    @Implements(IsoDep.class)
    public static class CardIsoDep extends ShadowIsoDep {
        private Tag tag;

        @Implementation
        @Override
        protected void __constructor__(Tag tag) {
            this.tag = tag;
        }

        @Implementation
        @Override
        protected byte[] transceive(byte[] data) throws TagLostException {
            TapCard card = tag == null ? null : TapCard.byId(tag.getId());
            if (card == null) {
                throw new TagLostException("Tag was lost.");
            }
            return card.transceive(data);
        }
    }
}
