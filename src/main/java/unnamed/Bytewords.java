package unnamed;

import java.util.zip.CRC32;

/** Bytewords (BCR-2020-012): bytes as words, here in the minimal form used inside URs. */
public final class Bytewords {
    /** The 256 words (BCR-2020-012), four letters each, byte 0x00 ("able") first. */
    private static final String WORDS =
            "ableacidalsoapexaquaarchatomauntawayaxisbackbaldbarnbeltbetabiasbluebodybragbrewbulbbuzzcalmcash"
            + "catschefcityclawcodecolacookcostcruxcurlcuspcyandarkdatadaysdelidicedietdoordowndrawdropdrumdull"
            + "dutyeacheasyechoedgeepicevenexamexiteyesfactfairfernfigsfilmfishfizzflapflewfluxfoxyfreefrogfuel"
            + "fundgalagamegeargemsgiftgirlglowgoodgraygrimgurugushgyrohalfhanghardhawkheathelphighhillholyhope"
            + "hornhutsicedideaidleinchinkyintoirisironitemjadejazzjoinjoltjowljudojugsjumpjunkjurykeepkenokept"
            + "keyskickkilnkingkitekiwiknoblamblavalazyleaflegsliarlimplionlistlogoloudloveluaulucklungmainmany"
            + "mathmazememomenumeowmildmintmissmonknailnavyneednewsnextnoonnotenumbobeyoboeomitonyxopenovalowls"
            + "paidpartpeckplaypluspoempoolposepuffpumapurrquadquizraceramprealredorichroadrockroofrubyruinruns"
            + "rustsafesagascarsetssilkskewslotsoapsolosongstubsurfswantacotasktaxitenttiedtimetinytoiltombtoys"
            + "triptunatwinuglyundouniturgeuservastveryvetovialvibeviewvisavoidvowswallwandwarmwaspwavewaxywebs"
            + "whatwhenwhizwolfworkyankyawnyellyogayurtzapszerozestzinczonezoom";

    private Bytewords() {
    }

    /** The bytes followed by their CRC-32 (big-endian), each byte as its word's first and last letters. */
    public static String encode(byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(data);
        long checksum = crc.getValue();
        StringBuilder text = new StringBuilder((data.length + 4) * 2);
        for (byte value : data) {
            append(text, value & 0xFF);
        }
        for (int shift = 24; shift >= 0; shift -= 8) {
            append(text, (int) (checksum >>> shift) & 0xFF);
        }
        return text.toString();
    }

    private static void append(StringBuilder text, int value) {
        text.append(WORDS.charAt(value * 4)).append(WORDS.charAt(value * 4 + 3));
    }

    /**
     * The bytes of minimal bytewords text (two letters a byte) whose last four bytes are their
     * CRC-32; IllegalArgumentException for a letter pair that is no word or a wrong checksum.
     */
    public static byte[] decode(String text) {
        if (text.length() % 2 != 0 || text.length() < 10) {
            throw new IllegalArgumentException("Invalid bytewords length");
        }
        byte[] all = new byte[text.length() / 2];
        for (int i = 0; i < all.length; i++) {
            all[i] = (byte) byteOf(text.charAt(2 * i), text.charAt(2 * i + 1));
        }
        byte[] data = java.util.Arrays.copyOf(all, all.length - 4);
        CRC32 crc = new CRC32();
        crc.update(data);
        long expected = java.nio.ByteBuffer.wrap(all, data.length, 4).getInt() & 0xFFFFFFFFL;
        if (crc.getValue() != expected) {
            throw new IllegalArgumentException("Invalid bytewords checksum");
        }
        return data;
    }

    private static int byteOf(char first, char last) {
        for (int value = 0; value < 256; value++) {
            if (WORDS.charAt(value * 4) == first && WORDS.charAt(value * 4 + 3) == last) {
                return value;
            }
        }
        throw new IllegalArgumentException("Invalid byteword: " + first + last);
    }
}
