/*
 * Action that copies one descriptor string with a label. Mode 0 copies the multisig descriptor,
 * and every other mode copies the BSMS record.
 */
package unnamed;

public final class DescriptorWriter implements Action {
    public final int mode;
    public final TextCopier writer;
    public final DescriptorBundle descriptor;

    public DescriptorWriter(TextCopier writer, DescriptorBundle descriptor, int mode) {
        this.mode = mode;
        this.writer = writer;
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        DescriptorBundle desc = this.descriptor;
        TextCopier writer = this.writer;
        switch (i) {
            case 0:
                writer.copy(desc.multisigDescriptor, "Multisig Descriptor");
                return unit;
            // Any mode other than 0, such as 1 or -5, takes this branch.
            default:
                writer.copy(desc.bsmsRecord, "BSMS Descriptor Record");
                return unit;
        }
    }
}
