/*
 * A function object whose mode, fixed at construction, picks one action on its argument. Most
 * modes cast the argument to a library type and release it with close, or with destroy for
 * AddressInfo, TxIn and TxOut, then return Unit. Mode 17 instead formats a byte as two lowercase
 * hex digits. Several mode numbers share the same behavior, and any mode outside 0 to 28 takes the
 * default branch.
 */
package unnamed;

import java.util.Arrays;

import org.pelrador.Address;
import org.pelrador.AddressInfo;
import org.pelrador.Amount;
import org.pelrador.Descriptor;
import org.pelrador.FeeRate;
import org.pelrador.FullScanRequest;
import org.pelrador.FullScanRequestBuilder;
import org.pelrador.Persister;
import org.pelrador.Psbt;
import org.pelrador.Script;
import org.pelrador.SyncRequest;
import org.pelrador.SyncRequestBuilder;
import org.pelrador.Transaction;
import org.pelrador.TxBuilder;
import org.pelrador.TxIn;
import org.pelrador.TxOut;
import org.pelrador.Txid;
import org.pelrador.Update;
import org.pelrador.Wallet;

public final class ResourceCloser2 implements ActionFunction2 {
    /**
     * There is no range check: negative values and values above 28 all fall through to the default
     * branch.
     */
    public final int mode;

    public ResourceCloser2(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every case casts first, so an argument of the wrong type throws ClassCastException
        // before anything is released.
        switch (this.mode) {
            case 0:
                Wallet wallet = (Wallet) obj;
                // Calling getClass on a null argument throws NullPointerException, so close is
                // never reached for null.
                wallet.getClass();
                wallet.close();
                return Unit.INSTANCE;
            // Modes 1 and 27 behave the same way, each closing an Update.
            case 1:
                Update update = (Update) obj;
                update.getClass();
                update.close();
                return Unit.INSTANCE;
            case 2:
                SyncRequest syncRequest = (SyncRequest) obj;
                syncRequest.getClass();
                syncRequest.close();
                return Unit.INSTANCE;
            case 3:
                SyncRequestBuilder syncRequestBuilder = (SyncRequestBuilder) obj;
                syncRequestBuilder.getClass();
                syncRequestBuilder.close();
                return Unit.INSTANCE;
            // AddressInfo is released through destroy instead of close, as TxIn and TxOut are in
            // modes 24 and 25.
            case 4:
                AddressInfo addressInfo = (AddressInfo) obj;
                addressInfo.getClass();
                addressInfo.destroy();
                return Unit.INSTANCE;
            case 5:
                Psbt psbt = (Psbt) obj;
                psbt.getClass();
                psbt.close();
                return Unit.INSTANCE;
            case 6:
                TxBuilder txBuilder = (TxBuilder) obj;
                txBuilder.getClass();
                txBuilder.close();
                return Unit.INSTANCE;
            // Modes 6, 7, 8 and 13 all close a TxBuilder in the same way.
            case 7:
                TxBuilder txBuilder2 = (TxBuilder) obj;
                txBuilder2.getClass();
                txBuilder2.close();
                return Unit.INSTANCE;
            case 8:
                TxBuilder txBuilder3 = (TxBuilder) obj;
                txBuilder3.getClass();
                txBuilder3.close();
                return Unit.INSTANCE;
            case 9:
                FeeRate feeRate = (FeeRate) obj;
                feeRate.getClass();
                feeRate.close();
                return Unit.INSTANCE;
            // Modes 10 and 21 both close a Script.
            case 10:
                Script script = (Script) obj;
                script.getClass();
                script.close();
                return Unit.INSTANCE;
            case 11:
                Persister persister = (Persister) obj;
                persister.getClass();
                persister.close();
                return Unit.INSTANCE;
            // Modes 12, 16 and 22 all close an Address.
            case 12:
                Address address = (Address) obj;
                address.getClass();
                address.close();
                return Unit.INSTANCE;
            case 13:
                TxBuilder txBuilder4 = (TxBuilder) obj;
                txBuilder4.getClass();
                txBuilder4.close();
                return Unit.INSTANCE;
            // Modes 14 and 15 close a ClientHolder from this package rather than a type from the
            // imported library.
            case 14:
                ClientHolder clientHolder = (ClientHolder) obj;
                clientHolder.getClass();
                clientHolder.close();
                return Unit.INSTANCE;
            case 15:
                ClientHolder clientHolder2 = (ClientHolder) obj;
                clientHolder2.getClass();
                clientHolder2.close();
                return Unit.INSTANCE;
            case 16:
                Address address2 = (Address) obj;
                address2.getClass();
                address2.close();
                return Unit.INSTANCE;
            // Mode 17 returns a String rather than Unit; masking with 255 turns a signed byte into
            // 0 to 255, so the byte -1 gives "ff" and the byte 10 gives "0a".
            case 17:
                // Arrays.copyOf copies the one-element array, which becomes the varargs for
                // format.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 18:
                Txid txid = (Txid) obj;
                txid.getClass();
                txid.close();
                return Unit.INSTANCE;
            case 19:
                Descriptor descriptor = (Descriptor) obj;
                descriptor.getClass();
                descriptor.close();
                return Unit.INSTANCE;
            case 20:
                Amount amount = (Amount) obj;
                amount.getClass();
                amount.close();
                return Unit.INSTANCE;
            case 21:
                Script script2 = (Script) obj;
                script2.getClass();
                script2.close();
                return Unit.INSTANCE;
            case 22:
                Address address3 = (Address) obj;
                address3.getClass();
                address3.close();
                return Unit.INSTANCE;
            case 23:
                Transaction transaction = (Transaction) obj;
                transaction.getClass();
                transaction.close();
                return Unit.INSTANCE;
            case 24:
                TxIn txIn = (TxIn) obj;
                txIn.getClass();
                txIn.destroy();
                return Unit.INSTANCE;
            case 25:
                TxOut txOut = (TxOut) obj;
                txOut.getClass();
                txOut.destroy();
                return Unit.INSTANCE;
            // Modes 19 and 26 both close a Descriptor.
            case 26:
                Descriptor descriptor2 = (Descriptor) obj;
                descriptor2.getClass();
                descriptor2.close();
                return Unit.INSTANCE;
            case 27:
                Update update2 = (Update) obj;
                update2.getClass();
                update2.close();
                return Unit.INSTANCE;
            // Mode 28 closes a FullScanRequest; its builder is handled only by the default branch
            // below.
            case 28:
                FullScanRequest fullScanRequest = (FullScanRequest) obj;
                fullScanRequest.getClass();
                fullScanRequest.close();
                return Unit.INSTANCE;
            // Mode 29 and every other value outside 0 to 28 end up here.
            default:
                FullScanRequestBuilder fullScanRequestBuilder = (FullScanRequestBuilder) obj;
                fullScanRequestBuilder.getClass();
                fullScanRequestBuilder.close();
                return Unit.INSTANCE;
        }
    }
}
