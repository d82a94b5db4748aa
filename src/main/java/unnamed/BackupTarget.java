package unnamed;

/**
 * What a file-picker request is for, within its backup action: the settings backup, the recovery
 * backup, one signer slot of a multisig setup... A picked file is handed back only to the target
 * it was asked for.
 */
public interface BackupTarget {
}
