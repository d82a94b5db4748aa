package unnamed;

import java.util.zip.CRC32;

/** Bytewords (BCR-2020-012): bytes as words, here in the minimal form used inside URs. */
public final class y10 {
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

    private y10() {
    }

    /** The bytes followed by their CRC-32 (big-endian), each byte as its word's first and last letters. */
    public static String b(byte[] data) {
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
}
