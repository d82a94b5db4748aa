package unnamed;

/** A multisig wallet's setup as it is handed to other signers: its descriptor and its BSMS descriptor record. */
public final class DescriptorBundle {
    public final String multisigDescriptor;
    public final String bsmsRecord;

    public DescriptorBundle(String multisigDescriptor, String bsmsRecord) {
        this.multisigDescriptor = multisigDescriptor;
        this.bsmsRecord = bsmsRecord;
    }
}
