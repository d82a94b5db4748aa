package unnamed;

import org.pelrador.Descriptor;
import org.pelrador.DescriptorPublicKey;
import org.pelrador.DescriptorSecretKey;
import org.pelrador.Mnemonic;
import org.pelrador.Psbt;
import org.pelrador.PsbtFinalizeException;
import org.pelrador.Transaction;

public final class ResourceCloser implements ActionFunction2 {
    /**
     * Fixed at construction; any value not matched by a case falls to the DescriptorPublicKey
     * default.
     */
    public final int index;

    public ResourceCloser(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object bdkResource) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                ((ClientHolder) bdkResource).close();
                return unit;
            case 1:
                ((ClientHolder) bdkResource).close();
                return unit;
            case 2:
                ((ClientHolder) bdkResource).close();
                return unit;
            case 3:
                ((Transaction) bdkResource).close();
                return unit;
            case 4:
                Psbt psbt = (Psbt) bdkResource;
                // getClass does nothing here except throw NullPointerException on a null argument
                // before close runs.
                psbt.getClass();
                psbt.close();
                return unit;
            case 5:
                ((Descriptor) bdkResource).close();
                return unit;
            case 6:
                ((Descriptor) bdkResource).close();
                return unit;
            case 7:
                ((Transaction) bdkResource).close();
                return unit;
            case 8:
                // The only non-path branch that returns something other than Unit: the exception's
                // toString.
                return ((PsbtFinalizeException) bdkResource).toString();
            case 9:
                ((Psbt) bdkResource).close();
                return unit;
            case 10:
                ((Psbt) bdkResource).close();
                return unit;
            case 11:
                ((Transaction) bdkResource).close();
                return unit;
            case 12:
                ((Psbt) bdkResource).close();
                return unit;
            case 13:
                ((Transaction) bdkResource).close();
                return unit;
            case 14:
                ((Transaction) bdkResource).close();
                return unit;
            // Secret keys, mnemonics and public keys are released with destroy rather than close.
            case 15:
                ((DescriptorSecretKey) bdkResource).destroy();
                return unit;
            case 16:
                ((Mnemonic) bdkResource).destroy();
                return unit;
            case 17:
                ((Psbt) bdkResource).close();
                return unit;
            case 18:
                String path = (String) bdkResource;
                if (StringUtils2.endsWith(path, "/0/*") || path.endsWith("/1/*")) {
                    return StringUtils2.replace(path, "/1/*", "/0/*");
                }

                return path.concat("/0/*");
            case 19:
                String path1 = (String) bdkResource;
                if (StringUtils2.endsWith(path1, "/0/*") || path1.endsWith("/1/*")) {
                    return StringUtils2.replace(path1, "/0/*", "/1/*");
                }

                return path1.concat("/1/*");
            // Cases 20 and 21 repeat cases 18 and 19 exactly.
            case 20:
                String path2 = (String) bdkResource;
                if (StringUtils2.endsWith(path2, "/0/*") || path2.endsWith("/1/*")) {
                    return StringUtils2.replace(path2, "/1/*", "/0/*");
                }

                return path2.concat("/0/*");
            case 21:
                String path3 = (String) bdkResource;
                if (StringUtils2.endsWith(path3, "/0/*") || path3.endsWith("/1/*")) {
                    return StringUtils2.replace(path3, "/0/*", "/1/*");
                }

                return path3.concat("/1/*");
            case 22:
                ((Psbt) bdkResource).close();
                return unit;
            case 23:
                ((DescriptorSecretKey) bdkResource).destroy();
                return unit;
            case 24:
                ((Mnemonic) bdkResource).destroy();
                return unit;
            case 25:
                ((DescriptorPublicKey) bdkResource).destroy();
                return unit;
            case 26:
                ((DescriptorSecretKey) bdkResource).destroy();
                return unit;
            case 27:
                ((Mnemonic) bdkResource).destroy();
                return unit;
            case 28:
                ((DescriptorSecretKey) bdkResource).destroy();
                return unit;
            // Any index above 28, or negative, destroys a DescriptorPublicKey, just as case 25
            // does.
            default:
                ((DescriptorPublicKey) bdkResource).destroy();
                return unit;
        }
    }
}
