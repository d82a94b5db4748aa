/*
 * Gives a result for one argument, picked by the index the object was built with. For index 21 it
 * compiles the wallets query on the given session and looks up each column's position once. It
 * then turns each row into a WalletEntity and closes the statement however the read ends. Indexes
 * 24 and 25 format one byte as hex, and any other index throws when invoke is called.
 */
package unnamed;

import java.util.ArrayList;

import net.tordario.wallet.data.local.entity.WalletEntity;

/**
 * One function object whose work is chosen by index. Index 21 reads every stored wallet (its
 * argument is the DatabaseSession), newest first.
 */
public final class Transform implements ActionFunction2 {
    /**
     * Set once by the constructor and read on every invoke call; the constructor does not check
     * it, so a bad index fails only at the first call.
     */
    public final int index;

    public Transform(int index) {
        this.index = index;
    }

    /**
     * What the argument must be depends on the index: a DatabaseSession for 21 and a Byte for 24
     * and 25. Any other type fails with a ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object o) {
        switch (this.index) {
            case 21: {
                DatabaseSession session = (DatabaseSession) o;
                // Fails with a NullPointerException on a null session before any statement is
                // compiled.
                session.getClass();
                SqliteStatement statement = session.compileStatement("SELECT * FROM wallets ORDER BY createdAtEpochMs DESC");
                try {
                    // Each column position is found once, before the loop, so every row reads its
                    // fields by position; a missing column fails here, before any row is read.
                    int idColumn = CursorUtils.getColumnIndexOrThrow(statement, "id");
                    int nameColumn = CursorUtils.getColumnIndexOrThrow(statement, "name");
                    int descriptorColumn = CursorUtils.getColumnIndexOrThrow(statement, "descriptor");
                    int changeDescriptorColumn = CursorUtils.getColumnIndexOrThrow(statement, "changeDescriptor");
                    int watchOnlyColumn = CursorUtils.getColumnIndexOrThrow(statement, "isWatchOnly");
                    int multisigColumn = CursorUtils.getColumnIndexOrThrow(statement, "isMultisig");
                    int createdAtColumn = CursorUtils.getColumnIndexOrThrow(statement, "createdAtEpochMs");
                    int networkColumn = CursorUtils.getColumnIndexOrThrow(statement, "network");
                    int preferredHardwareWalletColumn = CursorUtils.getColumnIndexOrThrow(statement, "preferredHardwareWallet");
                    int passphraseColumn = CursorUtils.getColumnIndexOrThrow(statement, "hasPassphrase");
                    int identiconColumn = CursorUtils.getColumnIndexOrThrow(statement, "identiconBytes");
                    int masterFingerprintColumn = CursorUtils.getColumnIndexOrThrow(statement, "masterFingerprint");
                    int derivationPathColumn = CursorUtils.getColumnIndexOrThrow(statement, "derivationPath");
                    int importedViaDeviceColumn = CursorUtils.getColumnIndexOrThrow(statement, "importedViaDevice");
                    ArrayList<WalletEntity> list = new ArrayList<>();
                    // Each step that returns true adds one entity in query order; a table with no
                    // rows gives an empty list.
                    while (statement.step()) {
                        // Flags are integers where non-zero is true; optional columns map NULL to null.
                        list.add(new WalletEntity(statement.getText(idColumn), statement.getText(nameColumn),
                                statement.getText(descriptorColumn), statement.getText(changeDescriptorColumn),
                                statement.getLong(watchOnlyColumn) != 0L, statement.getLong(multisigColumn) != 0L,
                                statement.getLong(createdAtColumn), statement.getText(networkColumn),
                                statement.isNull(preferredHardwareWalletColumn) ? null : statement.getText(preferredHardwareWalletColumn),
                                statement.getLong(passphraseColumn) != 0L,
                                statement.isNull(identiconColumn) ? null : statement.getBlob(identiconColumn),
                                statement.isNull(masterFingerprintColumn) ? null : statement.getText(masterFingerprintColumn),
                                statement.isNull(derivationPathColumn) ? null : statement.getText(derivationPathColumn),
                                statement.isNull(importedViaDeviceColumn) ? null : statement.getText(importedViaDeviceColumn)));
                    }
                    return list;
                } finally {
                    // Runs whether the list is returned or a column lookup or row read throws, so
                    // the statement is never left open.
                    statement.close();
                }
            }
            case 24:
            case 25:
                // One byte of a fingerprint as two upper-case hex digits: (byte) -1 gives "FF".
                return String.format("%02X", ((Byte) o) & 0xff);
            // The message names the index, so an index of 7 gives "No transform 7".
            default:
                throw new IllegalArgumentException("No transform " + this.index);
        }
    }
}
