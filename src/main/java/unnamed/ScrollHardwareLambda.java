package unnamed;

/**
 * "Load file" of the import form (kind 1): asks the backup repository for a picker of the
 * wallet's file (a hardware wallet's export in hardware mode); when another file choice waits,
 * its error shows instead.
 */
public final class ScrollHardwareLambda implements Action {
    public final BackupRepository backupRepository;
    public final boolean hardwareMode;
    public final MutableState2 errorMessageState;
    public final int kind;

    public ScrollHardwareLambda(BackupRepository backupRepository, boolean hardwareMode, MutableState2 errorMessageState, int kind) {
        this.backupRepository = backupRepository;
        this.hardwareMode = hardwareMode;
        this.errorMessageState = errorMessageState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        errorMessageState.setValue(null);
        if (!backupRepository.submit(new ImportDescriptor(BackupAction.WALLET_IMPORT, new FileRequest(null), CollectionUtils.listOf("*/*")))) {
            errorMessageState.setValue("Finish the current file selection first");
        }
        return Unit.INSTANCE;
    }
}
